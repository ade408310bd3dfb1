/*
 * Path helpers for a web application: building directory paths under a root taken from a JVM
 * system property, creating those directories on demand, and matching request URLs against
 * Ant-style patterns. spliteUrlPatterns turns newline-separated text into the pattern list that
 * checkRequestUrl matches against, and getRequestedUrl produces the context-free path to test.
 */
package cn.com.renvevex.core.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

/**
 * 文件路径工具类
 * 
 */
public class PathUtil {
	private static PathMatcher pathMatcher = new AntPathMatcher();

    /**
     * 获取Web应用程序根目录
     * 
     * @return String Web应用程序根目录
     */
    public static String getRootPath() {
        return System.getProperty("newsletter.root");
    }

    public static String getAppPath() {
        return getAppPath("");
    }

    public static String getAppPath(String... relativePath) {
        // The single-argument overloads pass true, so they create the directory as a side effect.
        return getAppPath(relativePath,true) ;
    }
    /**
     * 获取指定相对路径的绝对路径。
     * 
     * @param relativePath
     *            相对路径
     * @param createPath
     *            路径不存在时是否创建目录
     * @return Web应用程序指定相对路径的绝对路径
     */
    public static String getAppPath(String[] relativePath , final Boolean createPath) {
        String filePath = getRootPath();
        // An unset root property gives null, and the path is then built from an empty string.
        if (filePath == null) {
            filePath = "";
        }
        // Each non-blank segment is appended with a trailing slash added if it lacks one; for
        // example root /app/ with segments "data" and "img" gives /app/data/img/.
        for (String path : relativePath) {
            if (StringUtils.isNotBlank(path)) {
                filePath += path + (!path.endsWith("/") && !path.endsWith("\\") ? "/" : "");
            }
        }
        // Collapses doubled separators left by joining, such as a segment that starts with a slash
        // following one that ends with a slash.
        filePath = filePath.replace("//", "/").replace("\\\\", "\\");
        
        if(createPath){
			File dir = new File(filePath);
			if(!dir.exists()){
				dir.mkdirs();
			}
		}
        return filePath;
    }
    
    
    /**
     * 验证请求路径资源所属
     * @param requestUrl
     * @param urlResources
     * @return
     */
    public static boolean checkRequestUrl(String requestUrl ,List<String> urlResources){
    	boolean isExisted = false;
    	
    	if(urlResources != null){
    		for(String url : urlResources){
    			// Both sides are lowercased, so matching ignores case; the first matching pattern
    			// ends the loop, and a null or empty list gives false.
    			isExisted = pathMatcher.match(url.toLowerCase(),requestUrl.toLowerCase());
    			if(isExisted){
    				break ;
    			}
    		}
    	}
    	
    	return isExisted ;
    }
    
    
    
    /**
     * 按换行拆分路径模式
     * @param urlPatterns
     * @return
     */
    public static List<String> spliteUrlPatterns(String urlPatterns){
        List<String> urls = null ;
        if(StringUtils.isNotBlank(urlPatterns)){
	        // StringUtils.split drops empty tokens, and trimming each line also removes a trailing
	        // carriage return from CRLF text; blank input returns null, not an empty list.
	        String[] tmp = StringUtils.split(urlPatterns, "\n") ;
	        urls = new ArrayList<String>() ;
	        for(String url : tmp){
	        	if(StringUtils.isNotBlank(url)){
		        	urls.add(url.trim()) ;
	        	}
	        }
        }
        return urls ;
    }
    
    
    /**
     * 获取请求路径信息
     * @param req   request
     * @return  请求路径信息
     */
    public static String getRequestedUrl(ServletRequest req){
    	// The cast requires an HTTP request.
    	HttpServletRequest request = (HttpServletRequest)req ;
    	String url = request.getRequestURI();
		String context = request.getContextPath();
		
		// The context prefix is removed only when a slash follows it, e.g. /shop/item/1 with
		// context /shop gives /item/1; with the root context "" the test is on "/", and replacing
		// "" leaves the URL unchanged.
		if(url.startsWith(context + "/"))//去掉上下文路径
		{
			url = url.replaceFirst(context, "") ;
		}
		return url ;
    }
}
