/*
 * Gives one emptiness test across value kinds, used for properties, query results and id sets.
 */
package org.solrinia.batch.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class UtilValidate {

	private UtilValidate() {
	}

	/**
	 * True for null, a blank character sequence, an empty collection, map or array.
	 */
	public static boolean isEmpty(Object value) {
		if (value == null) {
			return true;
		}
		if (value instanceof CharSequence) {
			// Whitespace-only text such as "  " counts as empty, since trim removes it all.
			return value.toString().trim().isEmpty();
		}
		if (value instanceof Collection) {
			return ((Collection<?>) value).isEmpty();
		}
		if (value instanceof Map) {
			return ((Map<?, ?>) value).isEmpty();
		}
		if (value.getClass().isArray()) {
			return Array.getLength(value) == 0;
		}
		// Any other object, such as the number zero or an entity, is not empty.
		return false;
	}

	public static boolean isNotEmpty(Object value) {
		return !isEmpty(value);
	}

}
