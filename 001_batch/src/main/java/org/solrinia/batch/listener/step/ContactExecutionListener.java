/*
 * Its own bean, so the StepExecution that beforeStep stores isn't shared with other steps.
 */
package org.solrinia.batch.listener.step;

import org.springframework.stereotype.Component;

@Component
public class ContactExecutionListener extends ImportStepExecutionListener {

}
