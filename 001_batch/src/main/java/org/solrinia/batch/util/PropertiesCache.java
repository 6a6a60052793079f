package org.solrinia.batch.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of application.properties on the classpath, loaded once. A JVM system property of
 * the same key wins over the file.
 */
public final class PropertiesCache {

	private final Properties properties = new Properties();

	private PropertiesCache() {
		try (InputStream in = PropertiesCache.class.getClassLoader().getResourceAsStream("application.properties")) {
			if (in != null) {
				properties.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read application.properties", e);
		}
	}

	private static class Holder {
		private static final PropertiesCache INSTANCE = new PropertiesCache();
	}

	public static PropertiesCache getInstance() {
		return Holder.INSTANCE;
	}

	public String getProperty(String key) {
		String value = System.getProperty(key, properties.getProperty(key));
		return value == null ? null : value.trim();
	}

}
