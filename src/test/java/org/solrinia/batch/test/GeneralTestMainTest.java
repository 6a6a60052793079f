/*
 * Captures System.out while GeneralTest.main runs with no arguments, and expects the trimmed
 * output to be exactly 10000. The finally block restores the original stream even if main throws.
 */
package org.solrinia.batch.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class GeneralTestMainTest {

	@Test
	void mainPrintsTheRepeatedIdOnce() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			GeneralTest.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("10000", printed.toString().trim());
	}

}
