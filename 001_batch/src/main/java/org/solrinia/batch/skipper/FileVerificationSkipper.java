/*
 * Decides, as a Spring Batch skip policy for file-import steps, which failed items may be skipped.
 * Each skipped parse error is recorded through LogWriter, with the job and step ids read from the
 * listener that the subclass hands to the constructor.
 */
package org.solrinia.batch.skipper;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.listener.step.ImportStepExecutionListener;
import org.solrinia.batch.util.LogWriter;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.step.skip.SkipLimitExceededException;
import org.springframework.batch.core.step.skip.SkipPolicy;
import org.springframework.batch.item.file.FlatFileParseException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Skips a file line that does not parse and writes it to the import log as PARSING, with the
 * step's ids. Any other error is not skipped.
 */
public abstract class FileVerificationSkipper implements SkipPolicy {

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	private final ImportStepExecutionListener listener;

	protected FileVerificationSkipper(ImportStepExecutionListener listener) {
		this.listener = listener;
	}

	/**
	 * skipCount is never checked, so every parse error is skipped however many came before.
	 */
	@Override
	public boolean shouldSkip(Throwable t, int skipCount) throws SkipLimitExceededException {
		if (!(t instanceof FlatFileParseException)) {
			return false;
		}
		FlatFileParseException parseException = (FlatFileParseException) t;
		StepExecution stepExecution = listener.getStepExecution();
		// A fresh entity manager has no open transaction, so LogWriter begins and commits its own,
		// apart from the chunk's; it is closed in finally even if writing throws.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			// The cause's message is preferred when there is one, so a NumberFormatException from
			// a field read shows its own text.
			LogWriter.write(entityManager, stepExecution.getJobExecutionId(), stepExecution.getId(), "Parsing error at line " + parseException.getLineNumber() + ": "
					+ parseException.getInput() + ", error: " + (t.getCause() == null ? t.getMessage() : t.getCause().getMessage()), "PARSING");
		} finally {
			entityManager.close();
		}
		return true;
	}

}
