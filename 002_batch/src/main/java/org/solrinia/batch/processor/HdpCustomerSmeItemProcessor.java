/*
 * Stamps each HdpCustomerSme with the current batch id and clears its import status, then upserts
 * a DataImportAccount keyed by its lcin in a transaction of its own. The account receives the same
 * fields, source EXT_PARTY_ID and keying as in the HdpCustomer processor, so an lcin that appears
 * in both feeds updates a single account, and whichever item is processed last sets its names. The
 * item is returned for the step's writer after the account change has committed.
 */
package org.solrinia.batch.processor;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.DataImportAccount;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HdpCustomerSmeItemProcessor implements ItemProcessor<HdpCustomerSme, HdpCustomerSme> {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeItemProcessor.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Set through setBatchId before the step runs; the singleton stamps the same value on every
	 * item, or null if it was never set.
	 */
	private String batchId;
	
	@Override
	public HdpCustomerSme process(final HdpCustomerSme entity) throws Exception {
		
		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);
		
		String lcin = entity.getLcin();
		String cntryCde = entity.getCntryCde();
		String businessDt = entity.getBusinessDt();
		
		log.info("importing HdpCustomerSme, lcin: " + lcin +", cntryCde:"+cntryCde+", businessDt:"+businessDt);
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			entityManager.getTransaction().begin();
		
			DataImportAccount account = new DataImportAccount();
			// Only the new instance gets the batch id; a loaded account replaces it and keeps its
			// stored batch id.
			account.setBatchId(batchId);
		
			Query queryFindOne = entityManager.createNamedQuery("DataImportAccount.findOne");
	    	queryFindOne.setParameter("accountId", entity.getLcin());
    	
	    	Collection<DataImportAccount> results = queryFindOne.getResultList();
	    	if (UtilValidate.isNotEmpty(results))
	    		account = (DataImportAccount) results.toArray()[0];
    	
	    	account.setAccountId(entity.getLcin());
	    	account.setAccountName(entity.getCustomerFullname());
	    	account.setAttnName(entity.getCustomerAlternatename());
	    
	    	account.setSource("EXT_PARTY_ID");
		
	    	account.setImportStatusId(null);
	    	account.setImportError(null);
	    	account.setProcessedTimestamp(null);
    	
	    	// Uses the same test as the lookup: a loaded account is merged, a new one persisted.
	    	if (UtilValidate.isNotEmpty(results))
	    		entityManager.merge(account);
	    	else 
	    		entityManager.persist(account);
    	
	    	entityManager.getTransaction().commit();
		} finally {
			// Still active only when something before commit threw; rolling back discards the
			// account change, and the exception then fails the item.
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
