/*
 * Checks that with trigger.ofbiz.processor=Y the import and segmentation runs call OFBiz SOAP
 * services instead of filling the local party table. The calls go to an OfbizStandIn HTTP server
 * on a free local port, and the server's log stream records each call. startStandIn must run
 * before any gateway call because it sets the client domain and port properties. stopStandIn
 * closes the server after every test, so every test has to start its own. The second test also
 * checks that DefaultOFBizGateway.checkError tells a success answer from an error answer, and that
 * a server that is gone makes callService throw AxisFault.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.axis2.AxisFault;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.solrinia.batch.JobTestSupport;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;

import com.sun.net.httpserver.HttpServer;

import stubs.ofbiz.OfbizStandIn;

/**
 * trigger.ofbiz.processor=Y against the OFBiz stand-in of stubs/ofbiz on a free port.
 */
class OfbizPathTest extends JobTestSupport {

	/**
	 * Collects everything the server logs. The PrintStream over it is created with auto-flush on,
	 * so the test can read it right after the run.
	 */
	private final ByteArrayOutputStream standInLog = new ByteArrayOutputStream();

	private HttpServer standIn;

	private void startStandIn(String password) throws Exception {
		// Port 0 lets the system choose a free port. The port that was actually bound is read back
		// from the server's address on the next lines.
		standIn = new OfbizStandIn("admin", password, new PrintStream(standInLog, true)).start(0);
		System.setProperty("ofbiz.client.domain", "http://127.0.0.1:");
		System.setProperty("ofbiz.client.port", String.valueOf(standIn.getAddress().getPort()));
	}

	@AfterEach
	void stopStandIn() {
		// Runs after every test. The checkError test stops one server and starts another mid-test;
		// this then stops the last one, which the field still refers to.
		standIn.stop(0);
	}

	@Test
	void writersSendTheirServicesInsteadOfProcessing() throws Exception {
		startStandIn("CHANGE_ME");
		System.setProperty("trigger.ofbiz.processor", "Y");
		writeCustomersAndFdAccounts("SME", "150", "MME", "700");

		run("--execute.complete.import=Y", "--execute.complete.segmentation=Y");

		String log = standInLog.toString();
		// The trailing newline after each service name matters because the server appends " (login
		// refused)" to that same line when the login entries do not match. A match here therefore
		// proves that the call was accepted. The accountIds entry lists both imported customers.
		for (String line : List.of("service dataimporter.importAccounts\n", "service dataimporter.importAccountAssocs\n", "entityName = HdpFdAccount", "entityName = HdpCustomerSme",
				"service dataimporter.importSegmentations\n", "accountIds = L1,L2", "login.username = admin", "login.password = CHANGE_ME")) {
			assertTrue(log.contains(line), line);
		}
		assertFalse(log.contains("(login refused)"));
		// Nothing is written to party locally, but data_import_account still holds one row for
		// each of the two customers.
		assertEquals(0, count("select count(*) from party"));
		assertEquals(2, count("select count(*) from data_import_account"));
	}

	@Test
	void checkErrorTellsAnErrorAnswerFromASuccess() throws Exception {
		startStandIn("CHANGE_ME");
		OFBizGateway gateway = new DefaultOFBizGateway();
		// While the password matches, the server answers responseMessage=success, and
		// checkError(false, …) gives false for that answer.
		assertFalse(gateway.checkError(false, gateway.callService("dataimporter.importAccounts", new HashMap<>(Map.of("accountIds", "L1")))));
		stopStandIn();
		// no server answers any more: the failure reaches the caller
		assertThrows(AxisFault.class, () -> new DefaultOFBizGateway().callService("dataimporter.importAccounts", new HashMap<>(Map.of("accountIds", "L1"))));

		// The new server expects a different password, so the same call now gets an error answer
		// and checkError gives true.
		startStandIn("another");
		gateway = new DefaultOFBizGateway();
		assertTrue(gateway.checkError(false, gateway.callService("dataimporter.importAccounts", new HashMap<>(Map.of("accountIds", "L1")))));
	}

}
