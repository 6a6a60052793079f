/*
 * Checks that FdAccountFileVerificationSkipper, built with an FdAccountExecutionListener, refuses
 * to skip an IllegalStateException at skip count 0.
 */
package org.solrinia.batch.skipper;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.solrinia.batch.listener.step.FdAccountExecutionListener;

class FileVerificationSkipperTest {

	@Test
	void anErrorOtherThanALineThatDoesNotParseIsNotSkipped() {
		assertFalse(new FdAccountFileVerificationSkipper(new FdAccountExecutionListener()).shouldSkip(new IllegalStateException("database down"), 0));
	}

}
