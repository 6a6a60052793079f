/*
 * Checks DataHelper against the Spring Boot test database. It covers name conversion between
 * CamelCase and snake_case, and isActiveStep, which the test expects to be true when the matching
 * step execution wrote rows. stepExecution inserts a job instance, a job execution and one step
 * execution straight into the Spring Batch tables, using their sequences, so no real job has to
 * run.
 */
package org.solrinia.batch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class DataHelperTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Test
	void namesConvertBetweenJavaAndSql() {
		// Each upper-case letter after the first becomes an underscore plus its lower-case form,
		// for example HdpFdAccount becomes hdp_fd_account.
		assertEquals("hdp_fd_account", DataHelper.javaPropToSqlProp("HdpFdAccount"));
		assertEquals("hdp_gcin_gpin_linkage", DataHelper.javaPropToSqlProp("HdpGcinGpinLinkage"));
		// Upper-case input is lower-cased before the underscores are removed. A digit after an
		// underscore is joined on as it is, so addt_1 becomes Addt1. A name that is already
		// camelCase comes back unchanged.
		assertEquals("acctCcyAmt", DataHelper.sqlPropToJavaProp("ACCT_CCY_AMT"));
		assertEquals("contractRefAddt1", DataHelper.sqlPropToJavaProp("contract_ref_addt_1"));
		assertEquals("lglEntLvl4", DataHelper.sqlPropToJavaProp("lgl_ent_lvl4"));
		assertEquals("acctNum", DataHelper.sqlPropToJavaProp("acctNum"));
	}

	@Test
	void aStepIsActiveWhenItWroteRows() {
		// The nanoTime suffix keeps the step name unique, since the inserted rows are never
		// removed and earlier runs leave theirs behind.
		String step = "TestStep" + System.nanoTime();
		long firstRun = stepExecution(step, 2);
		long secondRun = stepExecution(step, 0);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			assertTrue(DataHelper.isActiveStep(entityManager, firstRun, step));
			assertFalse(DataHelper.isActiveStep(entityManager, secondRun, step));
			assertFalse(DataHelper.isActiveStep(entityManager, firstRun, step + "Other"));
			// without an execution id the latest execution of the step decides
			assertFalse(DataHelper.isActiveStep(entityManager, step));
			stepExecution(step, 5);
			assertTrue(DataHelper.isActiveStep(entityManager, step));
		} finally {
			entityManager.close();
		}
	}

	/**
	 * A job execution with one step of that name that wrote so many rows; returns the job
	 * execution id.
	 */
	private long stepExecution(String stepName, int writeCount) {
		// job_key is the new instance id, which keeps each pair of job_name and job_key distinct.
		long instance = jdbc.queryForObject("select nextval('batch_job_seq')", Long.class);
		jdbc.update("insert into batch_job_instance(job_instance_id, version, job_name, job_key) values (?, 0, ?, ?)", instance, stepName + "Job", String.valueOf(instance));
		long execution = jdbc.queryForObject("select nextval('batch_job_execution_seq')", Long.class);
		jdbc.update("insert into batch_job_execution(job_execution_id, version, job_instance_id, create_time) values (?, 0, ?, now())", execution, instance);
		jdbc.update("insert into batch_step_execution(step_execution_id, version, step_name, job_execution_id, start_time, write_count) values (nextval('batch_step_execution_seq'), 0, ?, ?, now(), ?)",
				stepName, execution, writeCount);
		return execution;
	}

}
