/*
 * Inserts one log row with a native query. It joins the caller's transaction when one is open, and
 * otherwise begins, commits or rolls back its own.
 */
package org.solrinia.batch.util;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes one row to batch_import_log. Errors are logged and never thrown, so a failing log write
 * does not fail the chunk.
 */
public final class LogWriter {

	private static final Logger log = LoggerFactory.getLogger(LogWriter.class);

	private LogWriter() {
	}

	public static void write(EntityManager entityManager, Long jobExecutionId, Long stepExecutionId, String message, String logType) {
		// Decided once up front: a transaction the caller opened is left for the caller to end,
		// and only one begun here is committed or rolled back here.
		boolean ownTransaction = !entityManager.getTransaction().isActive();
		try {
			if (ownTransaction) {
				entityManager.getTransaction().begin();
			}
			Query query = entityManager.createNativeQuery("insert into batch_import_log(job_execution_id, step_execution_id, log_type, message, created_stamp) values(:jobExecutionId, :stepExecutionId, :logType, :message, :createdStamp)");
			query.setParameter("jobExecutionId", jobExecutionId);
			query.setParameter("stepExecutionId", stepExecutionId);
			query.setParameter("logType", logType);
			query.setParameter("message", message);
			query.setParameter("createdStamp", UtilDateTime.nowTimestamp());
			query.executeUpdate();
			if (ownTransaction) {
				entityManager.getTransaction().commit();
			}
		} catch (Exception e) {
			log.error("error writing " + logType + " log: " + message + ", " + e.getMessage());
			// isActive is checked again because begin or commit may itself have failed, leaving no
			// transaction to roll back.
			if (ownTransaction && entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
		}
	}

}
