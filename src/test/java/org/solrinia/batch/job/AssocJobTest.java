/*
 * Runs the import with execute.complete.import=Y on the header setup from JobTestSupport, then
 * checks the assoc job's steps and stored values. It also covers the combined processor's result
 * code and the case with no input files.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.solrinia.batch.BatchConstants;
import org.solrinia.batch.JobTestSupport;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.processor.ProcessorFactory;

class AssocJobTest extends JobTestSupport {

	@Test
	void assocJobRunsTheImportedKindsAndWritesEachPartysValues() throws Exception {
		configureHeaders();
		// L1 gets seg SME and assets 150, L2 gets MME and 700. These values drive the
		// classifications and metrics expected below.
		writeCustomersAndFdAccounts("SME", "150", "MME", "700");
		writeFile(importDir, "ca_account", List.of(), Map.of("lcin", "L1", "acct_num", "C1", "cntry_cde", "SG", "business_dt", DAY));

		run("--execute.complete.import=Y");

		// Only kinds that have a file get a step in importHadoopAssocsJob, so loan, trade and the
		// other kinds have none here. Names are compared in alphabetical order.
		assertEquals(List.of("HdpCaAccountImportStep", "HdpCustomerSmeImportStep", "HdpFdAccountImportStep"), jdbc.queryForList(
				"select step_name from batch_step_execution s join batch_job_execution e on e.job_execution_id=s.job_execution_id join batch_job_instance i on i.job_instance_id=e.job_instance_id "
						+ "where i.job_name='importHadoopAssocsJob' order by step_name", String.class));
		// 150 falls in RANGE_GROUP's 0 to 500 band and gives CF_LOW. 700 lies above the 500 to 600
		// band, so L2 has no RANGE_GROUP row. Ordering by group_id descending puts SEG_GROUP
		// before RANGE_GROUP.
		assertEquals(List.of("L1 SEG_GROUP CF_SME SME", "L1 RANGE_GROUP CF_LOW 150", "L2 SEG_GROUP CF_MME MME"), jdbc.queryForList(
				"select concat_ws(' ', party_id, group_id, custom_field_id, group_actual_value) from custom_field_party_classification where is_removed is null order by party_id, group_id desc", String.class));
		// The FD amounts 100.5 and 900 come back with two decimals.
		assertEquals(List.of("L1 100.50", "L2 900.00"), jdbc.queryForList("select party_id || ' ' || field_value from custom_field_value where custom_field_id='CF_AMT' order by party_id", String.class));
		assertEquals(List.of("L1 ECO_GROUP.CF_ECO 150 GROUP-1", "L2 ECO_GROUP.CF_ECO 700 GROUP-1"), jdbc.queryForList(
				"select concat_ws(' ', party_id, property_name, property_value, grouping_code) from party_metric_indicator order by party_id", String.class));
		assertEquals(0, count("select count(*) from hdp_customer_sme where import_status_id is distinct from 'DATAIMP_IMPORTED'"));
		assertEquals(0, count("select count(*) from hdp_fd_account where import_status_id is distinct from 'DATAIMP_IMPORTED'"));
	}

	@Test
	void theCombinedProcessorAnswersCode200OnSuccess() throws Exception {
		Map<String, Object> context = new HashMap<String, Object>(Map.of("data", new HdpCustomerSme(), "importContext", new HashMap<String, Object>()));

		// Even an empty customer entity with an empty import context gives code 200.
		assertEquals(200, ProcessorFactory.getProcessor(BatchConstants.ProcessorType.COMBINED).process(context).get("code"));
	}

	@Test
	void noImportedKindLaunchesNoAssocJob() {
		run("--execute.complete.import=Y");

		// The run still records one job instance, but with no input files the assoc job is not
		// among them.
		assertEquals(1, count("select count(*) from batch_job_instance"));
		assertEquals(0, count("select count(*) from batch_job_instance where job_name='importHadoopAssocsJob'"));
	}

}
