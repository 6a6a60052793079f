/*
 * Its own Spring bean, keeping its captured StepExecution apart from other steps.
 */
package org.solrinia.batch.listener.step;

import org.springframework.stereotype.Component;

@Component
public class CustomerSmeExecutionListener extends ImportStepExecutionListener {

}
