/*
 * Tests DataUtil against the test database, using a fresh EntityManager for each test after
 * hadoop_hdr_master and hdp_customer_sme are truncated. It covers three things: reading entity
 * values by property name; building a JPQL condition from the key fields that an object shares
 * with an entity, together with the matching parameter binding; and loading active header
 * configuration grouped by file type and ordered by input sequence.
 */
package org.solrinia.batch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.solrinia.batch.entity.HadoopHdrMaster;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class DataUtilTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	private EntityManager entityManager;

	@BeforeEach
	void openEntityManager() {
		jdbc.execute("truncate hadoop_hdr_master, hdp_customer_sme");
		entityManager = entityManagerFactory.createEntityManager();
	}

	@AfterEach
	void closeEntityManager() {
		entityManager.close();
	}

	@Test
	void fieldValuesComeFromGettersEvenWithoutAField() throws Exception {
		HdpFacilities facilities = new HdpFacilities();
		facilities.setLcin("L'1");
		facilities.setFacId("FA1");
		assertEquals("FA1", DataUtil.getFieldValue(facilities, "facId"));
		// The expected value comes from the getter itself, because per the test name
		// primaryCondition has no backing field.
		assertEquals(facilities.getPrimaryCondition(), DataUtil.getFieldValue(facilities, "primaryCondition"));
		// A name with neither a field nor a getter fails with NoSuchFieldException rather than
		// giving null.
		assertThrows(NoSuchFieldException.class, () -> DataUtil.getFieldValue(facilities, "noSuchProperty"));
	}

	@Test
	void recordIdentifierSelectsTheRowsOfTheDataByTheKeysItShares() throws Exception {
		// Three SME rows: L1 on D1, L2 on D1, and L1 on D0.
		jdbc.update("insert into hdp_customer_sme(lcin, cntry_cde, business_dt, gcin) values ('L1','SG','D1','G1'), ('L2','SG','D1','G2'), ('L1','SG','D0','G1')");

		HdpFdAccount account = new HdpFdAccount();
		account.setLcin("L1");
		account.setAcctNum("F1");
		account.setCntryCde("SG");
		account.setBusinessDt("D1");
		// Only L1 on D1 matches. L2 differs in lcin and the other L1 row differs in businessDt,
		// while acctNum plays no part in selecting SME rows.
		assertEquals(List.of("L1 D1"), smeRowsOf(account));

		// a linkage shares only businessDt with the SME key, which identifies no customer
		HdpGcinGpinLinkage linkage = new HdpGcinGpinLinkage();
		linkage.setGcin("G1");
		linkage.setBusinessDt("D1");
		assertEquals(List.of(), smeRowsOf(linkage));
	}

	private List<String> smeRowsOf(Object data) throws Exception {
		// The generated condition text is appended after WHERE 1=1, so it has to fit right after a
		// complete condition.
		Query query = entityManager.createQuery("select p from HdpCustomerSme p WHERE 1=1" + DataUtil.createRecordIdentifier("HdpCustomerSme", data));
		// Must be given the same entity name and data as createRecordIdentifier so that the
		// parameters it binds match the ones named in the query.
		DataUtil.prepareQueryParams("HdpCustomerSme", data, query);
		return ((List<?>) query.getResultList()).stream().map(row -> ((HdpCustomerSme) row).getLcin() + " " + ((HdpCustomerSme) row).getBusinessDt()).collect(Collectors.toList());
	}

	@Test
	@SuppressWarnings("unchecked")
	void headerConfigurationIsGroupedByFileTypeInInputOrder() {
		// H1 is active and H2 has a null is_active, while H3 is marked N. H4 and H5 belong to
		// other CRM types. H6 is an active SEGMENTATION row for contact with a null hdr_name.
		jdbc.update("insert into hadoop_hdr_master(hdr_id, hdr_file_type, hdr_input_seq, hdr_name, hdr_crm_type, is_active) values "
				+ "('H1','customer_sme','10','seg','SEGMENTATION','Y'), ('H2','customer_sme','9','rm','SEGMENTATION',null), ('H3','customer_sme','1','team','SEGMENTATION','N'), "
				+ "('H4','fd_account','1','acct_ccy_amt','CUSTOM_FIELD','Y'), ('H5','facilities','1','osbal','ECONOMIC_METRIC','Y'), ('H6','contact','1',null,'SEGMENTATION','Y')");

		Map<String, Object> segmentation = DataUtil.loadHeaderConfigList(entityManager, "SEGMENTATION");
		assertEquals(List.of("customer_sme"), List.copyOf(segmentation.keySet()));
		// H3 (N) is left out but H2 (null is_active) is kept. rm with input sequence 9 comes
		// before seg with 10, so the order is numeric even though the values are stored as text,
		// where '10' would sort first.
		assertEquals(List.of("rm", "seg"), ((List<HadoopHdrMaster>) segmentation.get("customer_sme")).stream().map(HadoopHdrMaster::getHdrName).collect(Collectors.toList()));

		// COMBINED takes the rows of every type. The keys come back in alphabetical order, and
		// contact is missing because its only row, H6, has no hdr_name.
		assertEquals(List.of("customer_sme", "facilities", "fd_account"), List.copyOf(DataUtil.loadHeaderConfigList(entityManager, "COMBINED").keySet()));
		// An unknown CRM type gives an empty map, not null.
		assertEquals(Map.of(), DataUtil.loadHeaderConfigList(entityManager, "UNKNOWN"));
	}

}
