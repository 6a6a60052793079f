/*
 * Checks that PropertiesCache returns 1000 from its settings for execute.complete.chunk.count
 * until a system property of that name is set, and that it then returns 7. The property is cleared
 * in finally so later tests read 1000 again.
 */
package org.solrinia.batch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertiesCacheTest {

	@Test
	void aSystemPropertyWinsOverTheSettingsFile() {
		assertEquals("1000", PropertiesCache.getInstance().getProperty("execute.complete.chunk.count"));
		System.setProperty("execute.complete.chunk.count", "7");
		try {
			assertEquals("7", PropertiesCache.getInstance().getProperty("execute.complete.chunk.count"));
		} finally {
			System.clearProperty("execute.complete.chunk.count");
		}
	}

}
