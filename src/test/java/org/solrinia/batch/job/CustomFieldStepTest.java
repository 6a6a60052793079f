/*
 * Runs only CustomFieldConfiguration's import step, inside a job built in the test. It checks that
 * every attribute csv in the import folder is stored, and that a folder with none still completes
 * and stores nothing.
 */
package org.solrinia.batch.job;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.solrinia.batch.JobTestSupport;
import org.solrinia.batch.configuration.CustomFieldConfiguration;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.context.ConfigurableApplicationContext;

class CustomFieldStepTest extends JobTestSupport {

	@Test
	void importStepStoresTheFieldsOfEveryAttributeFile() throws Exception {
		// These are comma separated with a header line, unlike the pipe files of writeFile. Two
		// files show that rows from each are read.
		Files.write(importDir.resolve("attribute-1.csv"), List.of("customFieldId,customFieldName,customFieldFormat", "CF_A,Turnover,NUMBER", "CF_B,Region,TEXT"));
		Files.write(importDir.resolve("attribute-2.csv"), List.of("customFieldId,customFieldName,customFieldFormat", "CF_C,Since,DATE"));

		assertEquals(BatchStatus.COMPLETED, runCustomFieldStep());

		assertEquals(List.of("CF_A Turnover NUMBER", "CF_B Region TEXT", "CF_C Since DATE"), jdbc.queryForList(
				"select concat_ws(' ', custom_field_id, custom_field_name, custom_field_format) from custom_field order by custom_field_id", String.class));

		Files.delete(importDir.resolve("attribute-1.csv"));
		Files.delete(importDir.resolve("attribute-2.csv"));
		// With the files deleted and the table emptied, the second run shows that a folder without
		// attribute files completes with no error and no rows.
		jdbc.execute("truncate custom_field");

		assertEquals(BatchStatus.COMPLETED, runCustomFieldStep());
		assertEquals(0, count("select count(*) from custom_field"));
	}

	private BatchStatus runCustomFieldStep() throws Exception {
		try (ConfigurableApplicationContext context = start()) {
			CustomFieldConfiguration customFieldConfiguration = context.getBean(CustomFieldConfiguration.class);
			// The nanoTime parameter makes each launch a new job instance, so the second launch in
			// the same test is not refused as already complete.
			return context.getBean(JobLauncher.class).run(context.getBean(JobBuilderFactory.class).get("customFieldJob").start(customFieldConfiguration.importStep()).build(),
					new JobParametersBuilder().addLong("run", System.nanoTime()).toJobParameters()).getStatus();
		}
	}

}
