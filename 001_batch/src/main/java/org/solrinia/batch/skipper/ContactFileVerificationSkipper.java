/*
 * Passes the contact listener to FileVerificationSkipper, and the parameter type limits wiring to
 * ContactExecutionListener.
 */
package org.solrinia.batch.skipper;

import org.solrinia.batch.listener.step.ContactExecutionListener;

public class ContactFileVerificationSkipper extends FileVerificationSkipper {

	public ContactFileVerificationSkipper(ContactExecutionListener listener) {
		super(listener);
	}

}
