/*
 * Runs the import through its application switch, with execute.hadoop.assoc.job set to N, on files
 * written by writeFile. It checks the staged rows, the import log entries, the created parties and
 * the account manager relationship across repeated runs.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.solrinia.batch.JobTestSupport;

class ImportJobTest extends JobTestSupport {

	/**
	 * Only three fields where the SME reader expects many, so this extra line cannot be parsed and
	 * is expected as a PARSING log entry.
	 */
	private static final String SME_FAULTY_LINE = "L9|only|three";

	@Test
	void importLoadsEveryKindLogsBadLinesAndMakesParties() throws Exception {
		System.setProperty("execute.hadoop.assoc.job", "N");
		// L2 appears twice, so the second row is expected as a DUPLICATE log entry. L1 carries the
		// four count columns checked below.
		writeFile(importDir, "customer_sme", List.of(SME_FAULTY_LINE),
				Map.of("lcin", "L2", "gcin", "G2", "customer_fullname", "Beta Pte", "cntry_cde", "SG", "business_dt", DAY),
				Map.of("lcin", "L2", "gcin", "G2", "customer_fullname", "Beta Again", "cntry_cde", "SG", "business_dt", DAY),
				Map.of("lcin", "L1", "gcin", "G1", "customer_fullname", "Alpha Pte", "cntry_cde", "SG", "business_dt", DAY, "count_of_cash_remit_txn_branch", "7",
						"count_of_fx_transaction", "3", "count_of_fx_transaction_dol", "4", "count_of_fx_transaction_manual", "5"));
		// account takes the column names as arguments because the kinds name them differently:
		// snake case for CA, loan and FD, camel case for trade and facilities.
		writeFile(importDir, "ca_account", List.of(), account("lcin", "acct_num", "cntry_cde", "business_dt", "L1", "C1"), account("lcin", "acct_num", "cntry_cde", "business_dt", "L2", "C2"));
		writeFile(importDir, "loan_account", List.of(), account("lcin", "acct_num", "cntry_cde", "business_dt", "L1", "N1"), account("lcin", "acct_num", "cntry_cde", "business_dt", "L2", "N2"));
		writeFile(importDir, "fd_account", List.of(), account("lcin", "acct_num", "cntry_cde", "business_dt", "L1", "F1"), account("lcin", "acct_num", "cntry_cde", "business_dt", "L2", "F2"));
		writeFile(importDir, "trade_account", List.of(), account("lcin", "acctNum", "cntryCde", "businessDt", "L1", "T1"), account("lcin", "acctNum", "cntryCde", "businessDt", "L2", "T2"));
		writeFile(importDir, "facilities", List.of(), account("lcin", "facId", "cntryCde", "businessDt", "L1", "FA1"), account("lcin", "facId", "cntryCde", "businessDt", "L2", "FA2"));
		// Only the Individual contact is kept. The corporate one is expected as an IGNORE log
		// entry, which is why hdp_contact holds one row.
		writeFile(importDir, "contact", List.of(),
				Map.of("lcin", "L1", "rp_identityno", "P1", "rp_designation", "DIR", "rp_type", "Individual", "cntry_cde", "SG", "business_dt", DAY),
				Map.of("lcin", "L2", "rp_identityno", "P2", "rp_designation", "DIR", "rp_type", "corporate", "cntry_cde", "SG", "business_dt", DAY));
		writeFile(importDir, "gcin_gpin_linkage", List.of(), Map.of("gcin", "G1", "gpin", "P1", "businessDt", DAY), Map.of("gcin", "G2", "gpin", "P2", "businessDt", DAY));

		run("--execute.complete.import=Y");

		assertEquals("COMPLETED", jdbc.queryForObject("select status from batch_job_execution e join batch_job_instance i on i.job_instance_id=e.job_instance_id where job_name='importHadoopJob'", String.class));
		for (String table : List.of("hdp_customer_sme", "hdp_ca_account", "hdp_loan_account", "hdp_fd_account", "hdp_trade_account", "hdp_facilities", "hdp_gcin_gpin_linkage")) {
			// Each kind stores its two rows. For customer_sme the faulty line and the repeated L2
			// are left out, which also leaves two.
			assertEquals(2, count("select count(*) from " + table), table);
		}
		assertEquals(1, count("select count(*) from hdp_contact"));
		assertEquals("7 3 4 5", jdbc.queryForObject("select concat_ws(' ', count_of_cash_remit_txn_branch, count_of_fx_transaction, count_of_fx_transaction_dol, count_of_fx_transaction_manual) "
				+ "from hdp_customer_sme where lcin='L1'", String.class));
		// the processors stamp one batch id a step
		assertEquals(1, count("select count(distinct batch_id) from hdp_customer_sme where batch_id is not null and import_status_id='DATAIMP_IMPORTED'"));
		assertEquals(2, count("select count(*) from hdp_fd_account where batch_id is not null"));

		Map<String, Object> parsing = jdbc.queryForMap("select * from batch_import_log where log_type='PARSING'");
		assertTrue(parsing.get("message").toString().contains(SME_FAULTY_LINE));
		// The parsing log entry is tied to the SME step's execution and to the job execution that
		// step belongs to.
		assertEquals(stepExecutionId("HdpCustomerSmeImportStep"), parsing.get("step_execution_id"));
		assertEquals(jdbc.queryForObject("select job_execution_id from batch_step_execution where step_name='HdpCustomerSmeImportStep'", Long.class), parsing.get("job_execution_id"));
		assertTrue(jdbc.queryForObject("select message from batch_import_log where log_type='DUPLICATE'", String.class).contains("lcin: L2"));
		assertTrue(jdbc.queryForObject("select message from batch_import_log where log_type='IGNORE'", String.class).contains("rp_type: corporate"));

		assertParties("Alpha Pte", "Beta Pte");

		// The second run gives L1 a new name and omits gcin. The same two parties must remain,
		// with group and company names taken from the new file.
		writeFile(importDir, "customer_sme", List.of(),
				Map.of("lcin", "L1", "customer_fullname", "Alpha Holdings", "cntry_cde", "SG", "business_dt", DAY),
				Map.of("lcin", "L2", "customer_fullname", "Beta Pte", "cntry_cde", "SG", "business_dt", DAY));
		run("--execute.complete.import=Y");

		assertParties("Alpha Holdings", "Beta Pte");
	}

	@Test
	void theAccountManagerFollowsRm1bankidAcrossRuns() throws Exception {
		System.setProperty("execute.hadoop.assoc.job", "N");
		// Two logins whose party ids, PM1 and PM2, are the expected targets of the manager
		// relationship.
		jdbc.update("insert into user_login(user_login_id, party_id) values ('RM1','PM1'), ('RM2','PM2')");

		// Four runs: RM1, a switch to RM2, an empty rm1bankid, then RM2 again. The second value is
		// the expected active manager party, and empty means none.
		for (String[] run : new String[][] { { "RM1", "PM1" }, { "RM2", "PM2" }, { "", "" }, { "RM2", "PM2" } }) {
			writeFile(importDir, "customer_sme", List.of(), Map.of("lcin", "L1", "customer_fullname", "Alpha Pte", "cntry_cde", "SG", "business_dt", DAY, "rm1bankid", run[0]));
			run("--execute.complete.import=Y");

			// The ids are joined with commas, so two active relationships would show as a mismatch
			// rather than pass.
			assertEquals(run[1], String.join(",", jdbc.queryForList("select party_id_to from party_relationship where party_id_from='L1' and role_type_id_to='ACCOUNT_MANAGER' and thru_date is null",
					String.class)), "active manager after rm1bankid '" + run[0] + "'");
		}
	}

	/**
	 * Checks both parties L1 and L2: enabled PARTY_GROUP rows, group and company names in lcin
	 * order, one ACCOUNT role each, one RESPONSIBLE_FOR link to admin each, and an EXT_PARTY_ID
	 * identification each.
	 */
	private void assertParties(String name1, String name2) {
		assertEquals(List.of("L1", "L2"), jdbc.queryForList("select party_id from party where party_type_id='PARTY_GROUP' and status_id='PARTY_ENABLED' order by party_id", String.class));
		assertEquals(List.of(name1, name2), jdbc.queryForList("select group_name from party_group order by party_id", String.class));
		assertEquals(List.of(name1, name2), jdbc.queryForList("select company_name from party_supplemental_data order by party_id", String.class));
		assertEquals(2, count("select count(*) from party_role where role_type_id='ACCOUNT'"));
		assertEquals(2, count("select count(*) from party_relationship where party_id_to='admin' and role_type_id_to='EMPLOYEE' and party_relationship_type_id='RESPONSIBLE_FOR'"));
		assertEquals(List.of("L1", "L2"), jdbc.queryForList("select id_value from party_identification where party_identification_type_id='EXT_PARTY_ID' order by id_value", String.class));
	}

	private Long stepExecutionId(String stepName) {
		return jdbc.queryForObject("select step_execution_id from batch_step_execution where step_name=?", Long.class, stepName);
	}

	/**
	 * Builds one row from the four given column names, with country SG and the fixed day. Map.of
	 * rejects two equal column names.
	 */
	private static Map<String, String> account(String lcinColumn, String keyColumn, String countryColumn, String dayColumn, String lcin, String key) {
		return Map.of(lcinColumn, lcin, keyColumn, key, countryColumn, "SG", dayColumn, DAY);
	}

}
