/*
 * Each test turns on exactly one of the three --execute.complete switches and checks rows in its
 * own table, while the other two tables stay empty. The setup imports customer L1 (SME, 150) and
 * customer L2 (MME, 700). The last test empties the job history and expects the three switches
 * together to launch no job.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.solrinia.batch.JobTestSupport;

/**
 * The segmentation, attribute and economic metric jobs, each after an import and assoc run whose
 * results are then removed, so that only the job under test writes them again.
 */
class PartyValueJobsTest extends JobTestSupport {

	@BeforeEach
	void importedAndAssociated() throws Exception {
		configureHeaders();
		writeCustomersAndFdAccounts("SME", "150", "MME", "700");
		run("--execute.complete.import=Y");
		// The import run has already filled these three tables. Without this truncate, the counts
		// below would include those rows.
		jdbc.execute("truncate custom_field_party_classification, custom_field_value, party_metric_indicator");
	}

	@Test
	void segmentationJobClassifiesEachPartyBySingleValueAndRange() {
		run("--execute.complete.segmentation=Y");

		// L1 gets two rows: SEG_GROUP for SME, and RANGE_GROUP CF_LOW for 150. L2 gets only its
		// SEG_GROUP row. Ordering by group_id desc puts SEG_GROUP before RANGE_GROUP for L1.
		assertEquals(List.of("L1 SEG_GROUP CF_SME SME", "L1 RANGE_GROUP CF_LOW 150", "L2 SEG_GROUP CF_MME MME"), jdbc.queryForList(
				"select concat_ws(' ', party_id, group_id, custom_field_id, group_actual_value) from custom_field_party_classification where is_removed is null order by party_id, group_id desc", String.class));
		assertEquals(0, count("select count(*) from custom_field_value") + count("select count(*) from party_metric_indicator"));
		// "is distinct from" also counts rows whose status is null. So any SME row left without
		// DATAIMP_IMPORTED, null included, fails the check.
		assertEquals(0, count("select count(*) from hdp_customer_sme where import_status_id is distinct from 'DATAIMP_IMPORTED'"));
	}

	@Test
	void attributeJobWritesEachPartysCustomFieldValue() {
		run("--execute.complete.attribute=Y");

		// Each amount is stored as text with two decimals, for example 100.50 for L1 and 900.00
		// for L2.
		assertEquals(List.of("L1 100.50", "L2 900.00"), jdbc.queryForList("select party_id || ' ' || field_value from custom_field_value where custom_field_id='CF_AMT' order by party_id", String.class));
		assertEquals(0, count("select count(*) from custom_field_party_classification") + count("select count(*) from party_metric_indicator"));
		assertEquals(0, count("select count(*) from hdp_fd_account where import_status_id is distinct from 'DATAIMP_IMPORTED'"));
	}

	@Test
	void economicMetricJobWritesEachPartysMetric() {
		run("--execute.complete.economicMetric=Y");

		// property_name joins the group id and the custom field id with a dot. Both parties get
		// grouping code GROUP-1.
		assertEquals(List.of("L1 ECO_GROUP.CF_ECO 150 GROUP-1", "L2 ECO_GROUP.CF_ECO 700 GROUP-1"), jdbc.queryForList(
				"select concat_ws(' ', party_id, property_name, property_value, grouping_code) from party_metric_indicator order by party_id", String.class));
		assertEquals(0, count("select count(*) from custom_field_party_classification") + count("select count(*) from custom_field_value"));
	}

	@Test
	void switchesWithoutActiveStepsLaunchNothing() {
		// The cascade also removes the executions and step executions that depend on the job
		// instances. With it, no earlier step execution is left.
		jdbc.execute("truncate batch_job_instance cascade");

		run("--execute.complete.segmentation=Y", "--execute.complete.attribute=Y", "--execute.complete.economicMetric=Y");

		assertEquals(0, count("select count(*) from batch_job_instance"));
	}

}
