/*
 * Spring Batch decider bean named AssocJobFlowDecision that ignores both executions and always
 * returns COMPLETED, so any flow routed through it follows its COMPLETED transition.
 */
package org.solrinia.batch.decider;

import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.job.flow.FlowExecutionStatus;
import org.springframework.batch.core.job.flow.JobExecutionDecider;
import org.springframework.stereotype.Component;

@Component(value="AssocJobFlowDecision")
public class AssocJobFlowDecision implements JobExecutionDecider {

	public FlowExecutionStatus decide(JobExecution jobExecution, StepExecution stepExecution) {
		return FlowExecutionStatus.COMPLETED;
	}

}
