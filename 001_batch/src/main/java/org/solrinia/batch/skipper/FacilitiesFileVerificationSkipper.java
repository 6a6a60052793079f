/*
 * Ties the parse-error skip policy to the facilities step listener, which supplies the logged ids.
 */
package org.solrinia.batch.skipper;

import org.solrinia.batch.listener.step.FacilitiesExecutionListener;

public class FacilitiesFileVerificationSkipper extends FileVerificationSkipper {

	public FacilitiesFileVerificationSkipper(FacilitiesExecutionListener listener) {
		super(listener);
	}

}
