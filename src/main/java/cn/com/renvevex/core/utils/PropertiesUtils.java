/*
 * Loads one properties file from the classpath once, in the constructor, and then answers every
 * lookup from that in-memory copy. A missing or unreadable file fails construction instead of
 * producing an empty instance.
 */
package cn.com.renvevex.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取类路径下的properties文件（UTF-8）
 *
 */
public class PropertiesUtils {

	private final Properties properties = new Properties();

	/**
	 * @param fileName 类路径下的文件名，如 common.properties
	 */
	public PropertiesUtils(String fileName) {
		// getResourceAsStream returns null rather than throwing when the resource is absent, so
		// the check is what turns that into an exception.
		InputStream in = PropertiesUtils.class.getClassLoader().getResourceAsStream(fileName);
		if (in == null) {
			throw new IllegalArgumentException(fileName + " not found on the classpath");
		}
		// Reading through a UTF-8 reader instead of Properties.load(InputStream), which assumes
		// ISO-8859-1, keeps non-Latin text intact; try-with-resources closes the reader and with
		// it the stream.
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			properties.load(reader);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + fileName, e);
		}
	}

	/**
	 * A key that is not in the file gives null.
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
