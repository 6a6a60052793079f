package org.solrinia.batch.util;

import java.util.List;

import javax.persistence.Query;

public final class QueryUtil {

	private QueryUtil() {
	}

	/**
	 * The first row of the query, or null when there is none.
	 */
	public static Object getSingleResult(Query query) {
		List<?> results = query.getResultList();
		return results.isEmpty() ? null : results.get(0);
	}

}
