package org.solrinia.batch.util;

import java.util.concurrent.atomic.AtomicInteger;

public final class UtilMisc {

	private static final AtomicInteger COUNTER = new AtomicInteger();

	private UtilMisc() {
	}

	/**
	 * A new id on every call: the time in milliseconds and a counter, so steps built in the same
	 * millisecond still get different ids.
	 */
	public static String generateBatchId() {
		return System.currentTimeMillis() + String.format("%04d", COUNTER.incrementAndGet() % 10000);
	}

}
