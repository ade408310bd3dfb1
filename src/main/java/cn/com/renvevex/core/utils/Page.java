/*
 * Holds both sides of one paged query: the request (page number, page size, sort properties and
 * directions) and the result (rows of the current page and the total matching row count). In
 * BookDaoTest, findList reads the request fields and then writes back totalRowCount, so one Page
 * can be reused for the next page by changing only pageNo.
 */
package cn.com.renvevex.core.utils;

import cn.com.renvevex.core.constant.CoreConstant;

import java.util.List;

/**
 * 分页对象
 * @param <T>
 */
public class Page<T> {

	/** 页码，从1开始 */
	private int pageNo = CoreConstant.PAGE_DEFAULT_PAGENO;

	/** 每页行数 */
	private int pageSize = CoreConstant.PAGE_DEFAULT_PAGESIZE;

	/** 总行数 */
	private int totalRowCount = CoreConstant.PAGE_TOTAL_ROW_COUNT;

	/** 当前页结果 */
	private List<T> listResult;

	/** 排序属性 */
	private List<String> orderBy;

	/** 排序方向（asc/desc），与orderBy一一对应 */
	private List<String> orderDir;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRowCount() {
		return totalRowCount;
	}

	public void setTotalRowCount(int totalRowCount) {
		this.totalRowCount = totalRowCount;
	}

	public List<T> getListResult() {
		return listResult;
	}

	public void setListResult(List<T> listResult) {
		this.listResult = listResult;
	}

	public List<String> getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(List<String> orderBy) {
		this.orderBy = orderBy;
	}

	public List<String> getOrderDir() {
		return orderDir;
	}

	public void setOrderDir(List<String> orderDir) {
		this.orderDir = orderDir;
	}
}
