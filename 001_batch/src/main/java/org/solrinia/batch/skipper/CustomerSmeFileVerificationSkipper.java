/*
 * Hands FileVerificationSkipper the CustomerSmeExecutionListener, and the parameter type rejects
 * any other step listener at wiring.
 */
package org.solrinia.batch.skipper;

import org.solrinia.batch.listener.step.CustomerSmeExecutionListener;

public class CustomerSmeFileVerificationSkipper extends FileVerificationSkipper {

	public CustomerSmeFileVerificationSkipper(CustomerSmeExecutionListener listener) {
		super(listener);
	}

}
