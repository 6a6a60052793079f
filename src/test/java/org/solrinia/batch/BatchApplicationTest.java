/*
 * Starts the whole application with no arguments and checks that startup alone launches no job
 * while leaving the listed tables present.
 */
package org.solrinia.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

class BatchApplicationTest {

	@Test
	void startsWithSchemaReadyAndRunsNoJobWithoutSwitch() {
		try (ConfigurableApplicationContext context = SpringApplication.run(BatchApplication.class)) {
			JdbcTemplate jdbc = context.getBean(JdbcTemplate.class);
			Timestamp started = new Timestamp(context.getStartupDate());
			// Only executions created since this context started are counted, so job rows left by
			// earlier runs don't affect the result.
			assertEquals(0, jdbc.queryForObject("select count(*) from batch_job_execution where create_time >= ?", Integer.class, started));
			for (String table : List.of("party_group", "party_role", "party_identification", "user_login", "custom_field_grouping_code", "batch_import_log",
					"hdp_customer_sme", "party", "custom_field_party_classification", "hadoop_hdr_master")) {
				// The where 1=0 query returns no rows but fails if the table is missing, so it
				// checks that the table exists. The table name is the failure message.
				assertEquals(0, jdbc.queryForList("select * from " + table + " where 1=0").size(), table);
			}
		}
	}

}
