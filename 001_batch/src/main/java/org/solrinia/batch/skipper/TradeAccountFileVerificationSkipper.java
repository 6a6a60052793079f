/*
 * Binds the file verification skipper to the trade account step's listener, adding nothing else.
 */
package org.solrinia.batch.skipper;

import org.solrinia.batch.listener.step.TradeAccountExecutionListener;

public class TradeAccountFileVerificationSkipper extends FileVerificationSkipper {

	public TradeAccountFileVerificationSkipper(TradeAccountExecutionListener listener) {
		super(listener);
	}

}
