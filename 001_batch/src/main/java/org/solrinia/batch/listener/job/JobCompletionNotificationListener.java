/*
 * Spring component that logs the job name and execution id when a job starts. When the job
 * finishes, it logs the job status followed by one line per step with that step's status and its
 * read, write and skip counts.
 */
package org.solrinia.batch.listener.job;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.StepExecution;
import org.springframework.stereotype.Component;

/**
 * Logs the result of the import job and the counts of each of its steps.
 */
@Component
public class JobCompletionNotificationListener implements JobExecutionListener {

	private static final Logger log = LoggerFactory.getLogger(JobCompletionNotificationListener.class);

	@Override
	public void beforeJob(JobExecution jobExecution) {
		log.info("job " + jobExecution.getJobInstance().getJobName() + " started, execution " + jobExecution.getId());
	}

	@Override
	public void afterJob(JobExecution jobExecution) {
		log.info("job " + jobExecution.getJobInstance().getJobName() + " finished: " + jobExecution.getStatus());
		// Steps are listed in the order getStepExecutions returns them. A job that failed before
		// any step ran logs only the status line.
		for (StepExecution step : jobExecution.getStepExecutions()) {
			log.info("  step " + step.getStepName() + ": " + step.getStatus() + ", read " + step.getReadCount() + ", written " + step.getWriteCount()
					+ ", skipped " + step.getSkipCount());
		}
	}

}
