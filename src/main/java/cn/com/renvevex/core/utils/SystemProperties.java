/*
 * Exposes system.properties through one static lookup; the file is read when the class
 * initialises, so a missing file fails on first use of the class.
 */
package cn.com.renvevex.core.utils;

/**
 * 系统配置，读取类路径下的system.properties
 *
 */
public class SystemProperties {

	private static final PropertiesUtils PROPERTIES = new PropertiesUtils("system.properties");

	public static String getProperty(String key) {
		return PROPERTIES.getProperty(key);
	}
}
