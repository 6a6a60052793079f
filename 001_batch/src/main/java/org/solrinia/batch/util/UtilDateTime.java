/*
 * Gives the current time as a JDBC Timestamp for insert parameters.
 */
package org.solrinia.batch.util;

import java.sql.Timestamp;

public final class UtilDateTime {

	private UtilDateTime() {
	}

	public static Timestamp nowTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

}
