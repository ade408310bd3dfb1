/*
 * Holds shared constants for operation status, root parent id, paging defaults and log cache keys.
 * SECURITY_INDENTIFY_UTILS is the one exception: it is read from common.properties when the
 * interface is initialized, not fixed at compile time.
 */
package cn.com.renvevex.core.constant;

import cn.com.renvevex.core.utils.PropertiesUtils;

public interface CoreConstant {

	/**
	 * 操作状态，成功：1
	 */
    public static final int STATUS_SUCCESS = 1;

    /**
	 * 操作状态，失败：0
	 */
    public static final int STATUS_FAIL = 0;

    /**
	 * 父节点ID编码，默认值0
	 */
    public static final int PARENT_ID = 0;

    /**
	 * 默认页数，第1页
	 */
    public static final int PAGE_DEFAULT_PAGENO = 1;

    /**
	 * 默认每页显示行数，每页10行
	 */
    public static final int PAGE_DEFAULT_PAGESIZE = 10;

    /**
	 * 总计行数，默认为0
	 */
    public static final int PAGE_TOTAL_ROW_COUNT = 0;

    /**
	 * 总计页数，默认为0
	 */
    public static final int PAGE_TOTAL_PAGE_COUNT = 0;

    /**
	 * 日志缓存key，list：RF:LOG:LIST
	 */
    public static final String LOG_JEDIS_LIST_KEY = "RF:LOG:LIST";

    /**
	 * 日志缓存key，list中的一个元素：RF:LOG:LIST:ID
	 */
    public static final String LOG_JEDIS_LIST_ID_KEY = "RF:LOG:LIST:ID";

    /**
	 * 日志缓存key，list的顺序索引：RF:LOG:INDEX
	 */
    public static final String LOG_JEDIS_INDEX_KEY = "RF:LOG:INDEX";

    /**
	 * 安全认证工具类实现类（从common.properties读取）
	 */
	public static final String SECURITY_INDENTIFY_UTILS = readSecurityIndentifyUtils();
    
	/**
	 * Runs once, while the interface is initialized, to fill SECURITY_INDENTIFY_UTILS. As a static
	 * interface method it is implicitly public.
	 */
	static String readSecurityIndentifyUtils() {
		PropertiesUtils propertiesUtils = new PropertiesUtils("common.properties");
		// Returns the value stored under security.indentify.utils as is, with no trimming or
		// default applied here.
		return propertiesUtils.getProperty("security.indentify.utils");
	}
    
}
