/*
 * Ties the parse-error skip policy to the FdAccount step listener, which supplies the logged ids.
 */
package org.solrinia.batch.skipper;

import org.solrinia.batch.listener.step.FdAccountExecutionListener;

public class FdAccountFileVerificationSkipper extends FileVerificationSkipper {

	public FdAccountFileVerificationSkipper(FdAccountExecutionListener listener) {
		super(listener);
	}

}
