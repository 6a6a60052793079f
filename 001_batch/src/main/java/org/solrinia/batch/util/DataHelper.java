package org.solrinia.batch.util;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public final class DataHelper {

	private DataHelper() {
	}

	/**
	 * True when the step of that name in that job execution wrote rows.
	 */
	public static boolean isActiveStep(EntityManager entityManager, Long jobExecutionId, String stepName) {
		Query query = entityManager.createNativeQuery("select write_count from batch_step_execution where step_name=:stepName and job_execution_id=:jobExecutionId");
		query.setParameter("stepName", stepName);
		query.setParameter("jobExecutionId", jobExecutionId);
		return hasWritten(query.getResultList());
	}

	/**
	 * True when the latest execution of a step of that name wrote rows.
	 */
	public static boolean isActiveStep(EntityManager entityManager, String stepName) {
		Query query = entityManager.createNativeQuery("select write_count from batch_step_execution where step_name=:stepName order by step_execution_id desc");
		query.setParameter("stepName", stepName);
		query.setMaxResults(1);
		return hasWritten(query.getResultList());
	}

	private static boolean hasWritten(List<?> writeCounts) {
		for (Object writeCount : writeCounts) {
			if (writeCount != null && ((Number) writeCount).longValue() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * HdpFdAccount to hdp_fd_account: an underscore before each capital that follows a small
	 * letter or a digit, then all in small letters.
	 */
	public static String javaPropToSqlProp(String javaName) {
		return javaName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}

	/**
	 * acct_ccy_amt to acctCcyAmt. A name with no underscore is returned as it is.
	 */
	public static String sqlPropToJavaProp(String sqlName) {
		if (sqlName.indexOf('_') < 0) {
			return sqlName;
		}
		StringBuilder javaName = new StringBuilder();
		for (String part : sqlName.toLowerCase().split("_")) {
			if (part.isEmpty()) {
				continue;
			}
			javaName.append(javaName.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		}
		return javaName.toString();
	}

}
