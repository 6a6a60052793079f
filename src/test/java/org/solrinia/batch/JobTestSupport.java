package org.solrinia.batch;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.solrinia.batch.configuration.HdpCaAccountConfiguration;
import org.solrinia.batch.configuration.HdpContactConfiguration;
import org.solrinia.batch.configuration.HdpCustomerSmeConfiguration;
import org.solrinia.batch.configuration.HdpFacilitiesConfiguration;
import org.solrinia.batch.configuration.HdpFdAccountConfiguration;
import org.solrinia.batch.configuration.HdpGcinGpinLinkageConfiguration;
import org.solrinia.batch.configuration.HdpLoanAccountConfiguration;
import org.solrinia.batch.configuration.HdpTradeAccountConfiguration;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Job tests run the program as a user does: a temporary import folder (local.import.location), the
 * database emptied first, and the application started with its switches.
 */
public abstract class JobTestSupport {

	protected static final String DAY = "2026-01-31";

	protected final JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource("jdbc:postgresql://localhost:5432/batch", "postgres", "postgres"));

	@TempDir
	protected Path importDir;

	private static boolean schemaReady;

	@BeforeEach
	void emptyDatabaseAndPointAtImportFolder() {
		if (!schemaReady) {
			// the first start makes the tables that the tests fill before they run a job
			run();
			schemaReady = true;
		}
		System.setProperty("local.import.location", importDir.toString());
		List<String> tables = jdbc.queryForList("select table_name from information_schema.tables where table_schema='public' and table_type='BASE TABLE'", String.class);
		if (!tables.isEmpty()) {
			jdbc.execute("truncate " + String.join(", ", tables) + " cascade");
		}
	}

	@AfterEach
	void clearProgramProperties() {
		for (String key : List.of("local.import.location", "trigger.ofbiz.processor", "execute.hadoop.assoc.job", "is.sftp.enabled", "sftp.host", "sftp.port",
				"sftp.username", "sftp.password", "sftp.remote.location", "ofbiz.client.domain", "ofbiz.client.port")) {
			System.clearProperty(key);
		}
	}

	/**
	 * Starts the program with these application arguments; the switches run their jobs while it
	 * starts.
	 */
	protected static ConfigurableApplicationContext start(String... args) {
		return SpringApplication.run(BatchApplication.class, args);
	}

	protected static void run(String... args) {
		start(args).close();
	}

	private static final Map<String, Supplier<FlatFileItemReader<?>>> READERS = Map.of(
			"customer_sme", () -> new HdpCustomerSmeConfiguration().reader(),
			"ca_account", () -> new HdpCaAccountConfiguration().reader(),
			"loan_account", () -> new HdpLoanAccountConfiguration().reader(),
			"fd_account", () -> new HdpFdAccountConfiguration().reader(),
			"trade_account", () -> new HdpTradeAccountConfiguration().reader(),
			"facilities", () -> new HdpFacilitiesConfiguration().reader(),
			"contact", () -> new HdpContactConfiguration().reader(),
			"gcin_gpin_linkage", () -> new HdpGcinGpinLinkageConfiguration().reader());

	/**
	 * Writes x_KIND_01.csv into folder: the header, one pipe-delimited line a row in the column
	 * order of the program's reader for that kind (columns a row does not name stay empty), then the
	 * extra lines as they are.
	 */
	@SafeVarargs
	protected static Path writeFile(Path folder, String kind, List<String> extraLines, Map<String, String>... rows) throws IOException {
		Object lineMapper = ReflectionTestUtils.getField(READERS.get(kind).get(), "lineMapper");
		String[] names = (String[]) ReflectionTestUtils.getField(ReflectionTestUtils.getField(lineMapper, "tokenizer"), "names");
		List<String> lines = new ArrayList<String>();
		lines.add(String.join("|", names));
		for (Map<String, String> row : rows) {
			if (!Arrays.asList(names).containsAll(row.keySet())) {
				throw new IllegalArgumentException(kind + " has no column among " + row.keySet());
			}
			lines.add(String.join("|", Arrays.stream(names).map(name -> row.getOrDefault(name, "")).toArray(String[]::new)));
		}
		lines.addAll(extraLines);
		Files.createDirectories(folder);
		return Files.write(folder.resolve("x_" + kind + "_01.csv"), lines);
	}

	protected int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	/**
	 * Two SME customers, L1 and L2, and an FD account of each, as the tests of the later jobs
	 * start from.
	 */
	protected void writeCustomersAndFdAccounts(String seg1, String assets1, String seg2, String assets2) throws IOException {
		writeFile(importDir, "customer_sme", List.of(),
				Map.of("lcin", "L1", "gcin", "G1", "customer_fullname", "Alpha Pte", "cntry_cde", "SG", "business_dt", DAY, "seg", seg1, "avg_asset_bal", assets1),
				Map.of("lcin", "L2", "gcin", "G2", "customer_fullname", "Beta Pte", "cntry_cde", "SG", "business_dt", DAY, "seg", seg2, "avg_asset_bal", assets2));
		writeFile(importDir, "fd_account", List.of(),
				Map.of("lcin", "L1", "acct_num", "F1", "cntry_cde", "SG", "business_dt", DAY, "acct_ccy_amt", "100.5"),
				Map.of("lcin", "L2", "acct_num", "F2", "cntry_cde", "SG", "business_dt", DAY, "acct_ccy_amt", "900"));
	}

	/**
	 * Header configuration of each type: SME seg (SINGLE) and avg_asset_bal (RANGE) segmentations,
	 * the FD amount as a custom field, and avg_asset_bal as an economic metric.
	 */
	protected void configureHeaders() {
		jdbc.update("insert into hadoop_hdr_master(hdr_id, hdr_file_type, hdr_input_seq, hdr_name, hdr_crm_type, hdr_crm_src_field, hdr_src_key_val, is_active) values "
				+ "('H1','customer_sme','1','seg','SEGMENTATION','SEG_GROUP','seg','Y'), ('H2','customer_sme','2','avg_asset_bal','SEGMENTATION','RANGE_GROUP','avg_asset_bal','Y'), "
				+ "('H3','fd_account','1','acct_ccy_amt','CUSTOM_FIELD','CF_AMT',null,'Y'), ('H4','customer_sme','3','avg_asset_bal','ECONOMIC_METRIC','ECO_GROUP','CF_ECO','Y')");
		jdbc.update("insert into custom_field(custom_field_id, custom_field_name, custom_field_type) values ('CF_SME','Small','SINGLE'), ('CF_MME','Medium','SINGLE'), "
				+ "('CF_LOW','Low','SINGLE'), ('CF_HIGH','High','SINGLE'), ('CF_AMT','Amount','SINGLE'), ('CF_ECO','Assets','SINGLE')");
		jdbc.update("insert into custom_field_group(group_id, group_type, value_capture, grouping_code) values ('SEG_GROUP','SEGMENTATION','SINGLE',null), "
				+ "('RANGE_GROUP','SEGMENTATION','RANGE',null), ('ECO_GROUP','ECONOMIC_METRIC',null,'GC1')");
		jdbc.update("insert into custom_field_value_config(group_id, custom_field_id, value_data, value_min, value_max) values ('SEG_GROUP','CF_SME','SME',null,null), "
				+ "('SEG_GROUP','CF_MME','MME',null,null), ('RANGE_GROUP','CF_LOW',null,'0','500'), ('RANGE_GROUP','CF_HIGH',null,'500','600')");
		jdbc.update("insert into custom_field_grouping_code(custom_field_grouping_code_id, grouping_code) values ('GC1','GROUP-1')");
	}

}
