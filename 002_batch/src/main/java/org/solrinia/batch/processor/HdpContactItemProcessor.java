/*
 * Stamps each HdpContact with the current batch id and clears its import status, then upserts a
 * DataImportCustomer keyed by the contact's rpIdentityno in a transaction of its own. The customer
 * takes names split from rpFullname, an email chosen from two sources, source EXT_PARTY_ID, and is
 * flagged to import as a contact. The contact itself is returned for the step's writer, so the
 * customer change is already committed whether or not the contact is later written.
 */
package org.solrinia.batch.processor;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.DataImportCustomer;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HdpContactItemProcessor implements ItemProcessor<HdpContact, HdpContact> {

	private static final Logger log = LoggerFactory.getLogger(HdpContactItemProcessor.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Set through setBatchId before the step runs; as a Spring singleton the processor stamps the
	 * same value on every item, or null if it was never set.
	 */
	private String batchId;
	
	@Override
	public HdpContact process(final HdpContact entity) throws Exception {
		
		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);
		
		String lcin = entity.getLcin();
		String rpIdentityno = entity.getRpIdentityno();
		String cntryCde = entity.getCntryCde();
		String businessDt = entity.getBusinessDt();
		
		log.info("importing HdpContact, lcin: " + lcin + ", rpIdentityno:" + rpIdentityno +", cntryCde:"+cntryCde+", businessDt:"+businessDt);
		
		// A fresh EntityManager for each item gives each customer upsert its own transaction,
		// committed before process returns.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			entityManager.getTransaction().begin();
		
			DataImportCustomer customer = new DataImportCustomer();
			// Only this new instance gets the batch id; when the lookup finds a customer, the
			// loaded one replaces it and keeps its stored batch id.
			customer.setBatchId(batchId);
		
			Query queryFindOne = entityManager.createNamedQuery("DataImportCustomer.findOne");
	    	queryFindOne.setParameter("customerId", entity.getRpIdentityno());
    	
	    	Collection<DataImportCustomer> results = queryFindOne.getResultList();
	    	if (UtilValidate.isNotEmpty(results))
	    		customer = (DataImportCustomer) results.toArray()[0];
	    
		    customer.setCustomerId(entity.getRpIdentityno());
		    if (UtilValidate.isNotEmpty(entity.getRpFullname())) {
		    	// Splits at the first space only: "Ann Lee Tan" gives first name "Ann" and last
		    	// name "Lee Tan", while a lone "Ann" fills both. An empty full name leaves the
		    	// names as loaded, or null on a new customer.
		    	String[] tokens = entity.getRpFullname().split(" ", 2);
		    	if (tokens.length > 1) {
		    		customer.setFirstName(tokens[0]);
				    customer.setLastName(tokens[1]);
		    	} else {
		    		customer.setFirstName(tokens[0]);
				    customer.setLastName(tokens[0]);
		    	}
		    }
	    
		    // Falls back to the AOS address when the ideal one is empty, and that fallback may
		    // itself be null.
		    customer.setEmailAddress(UtilValidate.isNotEmpty(entity.getRpIdealemailaddress()) ? entity.getRpIdealemailaddress() : entity.getRpAosEmailaddress());
    	
	    	customer.setSource("EXT_PARTY_ID");
		
	    	customer.setIsImportAsContact("Y");
	    	customer.setImportStatusId(null);
	    	customer.setImportError(null);
	    	customer.setProcessedTimestamp(null);
    	
	    	// Uses the same test as the lookup: a loaded customer is merged, a new one persisted.
	    	if (UtilValidate.isNotEmpty(results))
	    		entityManager.merge(customer);
	    	else 
	    		entityManager.persist(customer);
    	
	    	entityManager.getTransaction().commit();
		} finally {
			// The transaction is still active here only if something before commit threw; rolling
			// back discards the customer change, and the exception then propagates and fails the
			// item.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		return entity;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
