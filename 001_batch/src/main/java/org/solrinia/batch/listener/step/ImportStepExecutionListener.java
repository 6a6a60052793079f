package org.solrinia.batch.listener.step;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.annotation.AfterStep;
import org.springframework.batch.core.annotation.BeforeStep;

/**
 * Keeps the running step's execution, so the writers and the skip policy of the step can log
 * against its job and step ids. It implements no listener interface: the step builders take it
 * as a plain object and call its annotated methods.
 */
public abstract class ImportStepExecutionListener {

	private static final Logger log = LoggerFactory.getLogger(ImportStepExecutionListener.class);

	private volatile StepExecution stepExecution;

	@BeforeStep
	public void beforeStep(StepExecution stepExecution) {
		this.stepExecution = stepExecution;
	}

	@AfterStep
	public ExitStatus afterStep(StepExecution stepExecution) {
		log.info(stepExecution.getStepName() + " " + stepExecution.getStatus() + ", read: " + stepExecution.getReadCount() + ", written: "
				+ stepExecution.getWriteCount() + ", skipped: " + stepExecution.getSkipCount());
		return null;
	}

	public StepExecution getStepExecution() {
		return stepExecution;
	}

}
