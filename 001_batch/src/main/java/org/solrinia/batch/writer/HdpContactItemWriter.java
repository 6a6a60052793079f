/*
 * Writes each chunk of HdpContact rows to the database one row at a time, each in its own
 * transaction, so a failing row is logged and skipped while the rest of the chunk still gets
 * stored. Rows whose rp_type is set to anything other than individual are not stored but logged as
 * IGNORE. Every log entry goes through LogWriter with the job and step ids read from the injected
 * step listener's current step execution.
 */
package org.solrinia.batch.writer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.listener.step.ContactExecutionListener;
import org.solrinia.batch.util.LogWriter;
import org.solrinia.batch.util.UtilDateTime;
import org.solrinia.batch.util.UtilValidate;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.NestedExceptionUtils;

public class HdpContactItemWriter implements ItemWriter<HdpContact> {

	private static final Logger log = LoggerFactory.getLogger(HdpContactItemWriter.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Autowired
	private ContactExecutionListener stepExecutionListener;
	
	@Override
	public void write(List<? extends HdpContact> items) throws Exception {
		// One EntityManager serves the whole chunk, for the persist calls and for the LogWriter
		// calls, and is closed after the loop.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> contactIds = new HashSet<String>();
		Set<String> accountIds = new HashSet<String>();
		
		// loop through items and persist to database
		log.info("start HdpContact writer process time: " + UtilDateTime.nowTimestamp());
		for (HdpContact item : items) {
			// The match ignores case, and a null or empty rp_type counts as contact data:
			// "Individual" and a blank value are stored, while "Corporate" is logged as IGNORE and
			// skipped before any transaction opens.
			if (UtilValidate.isNotEmpty(item.getRpType()) && !item.getRpType().toLowerCase().equals("individual")) {
				String errorMessage = "rp_type: "+item.getRpType()+", Ignoring as not contact data: "+item.getPrimaryIdentifier();
				LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), errorMessage, "IGNORE");
				continue;
			}
			
			try {
				log.info("importing HdpContact: "+item.getPrimaryIdentifier());
				// A transaction per item rather than per chunk means a failed row rolls back only
				// itself; rows committed earlier in the same chunk stay stored.
				entityManager.getTransaction().begin();
				entityManager.persist(item);
				contactIds.add(item.getRpIdentityno());
				accountIds.add(item.getLcin());
				entityManager.getTransaction().commit();
				// Detached, so a later row of the chunk with the same key reaches the database and
				// fails there as a duplicate.
				entityManager.detach(item);
			} catch (Exception e) {
				// The rollback leaves the EntityManager with no active transaction before the
				// failure is logged through it.
				entityManager.getTransaction().rollback();
				// The failure kind is read two causes down the exception chain. A constraint
				// violation is logged as DUPLICATE, a data error as PARSING, and anything else as
				// UNKNOWN, with the message of the deepest cause.
				Throwable cause = e.getCause() == null ? null : e.getCause().getCause();
				if (cause instanceof ConstraintViolationException) {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Duplicate HdpContact, "+item.getPrimaryIdentifier(), "DUPLICATE");
				} else if (cause instanceof DataException) {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Parsing error HdpContact, "+item.getPrimaryIdentifier()+", error: "+e.getCause().getCause().getCause().getMessage(), "PARSING");
				} else {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Unknown error HdpContact, "+item.getPrimaryIdentifier()+", error: "+NestedExceptionUtils.getMostSpecificCause(e).getMessage(), "UNKNOWN");
				}
			}
		}
		
		log.info("end HdpContact writer process time: " + UtilDateTime.nowTimestamp());
		
		entityManager.close();
	}
}
