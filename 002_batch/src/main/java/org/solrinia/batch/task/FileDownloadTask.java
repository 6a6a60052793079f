/*
 * Runs the SFTP download once as a batch step. execute delegates to the injected task and returns
 * FINISHED, so the step does not repeat. An exception from the download propagates and fails the
 * step.
 */
package org.solrinia.batch.task;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The SFTP download of FileDownloadImmediateTask as a step's tasklet.
 */
@Component
public class FileDownloadTask implements Tasklet {

	@Autowired
	private FileDownloadImmediateTask fileDownloadImmediateTask;

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		fileDownloadImmediateTask.execute();
		return RepeatStatus.FINISHED;
	}

}
