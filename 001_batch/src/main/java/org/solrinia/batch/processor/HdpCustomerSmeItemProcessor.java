/*
 * Spring Batch processor for HdpCustomerSme items. process stamps each item with the bean's batch
 * id and clears its import status, error and processed timestamp. When the property
 * trigger.ofbiz.processor is "Y", it also persists a DataImportAccount built from the customer's
 * lcin and names, using a fresh EntityManager. The item is returned whether or not that insert
 * succeeds.
 */
package org.solrinia.batch.processor;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.entity.DataImportAccount;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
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
	 * Null until setBatchId is called; copied onto every item and account processed afterwards by
	 * this shared bean.
	 */
	private String batchId;
	
    @Override
    public HdpCustomerSme process(final HdpCustomerSme entity) throws Exception {
    	
    	// Read on every item, so the property is checked per call rather than once.
    	String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
    	
    	entity.setBatchId(batchId);
    	entity.setImportStatusId(null);
    	entity.setImportError(null);
    	entity.setProcessedTimestamp(null);
        
    	String lcin = entity.getLcin();
    	String cntryCde = entity.getCntryCde();
    	String businessDt = entity.getBusinessDt();
    	
    	log.info("processing HdpCustomerSme, lcin: "+lcin+", cntryCde:"+cntryCde+", businessDt:"+businessDt);
    	
        // A new EntityManager is created for each item and closed before returning, on both
        // success and failure.
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        
        try {
        	
        	if(UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
	        	
        		entityManager.getTransaction().begin();
            	
            	DataImportAccount account = new DataImportAccount();
            	
            	account.setBatchId(batchId);
            	
            	// accountId is the customer's lcin, and the source is set to "EXT_PARTY_ID".
            	account.setAccountId(entity.getLcin());
            	account.setAccountName(entity.getCustomerFullname());
            	account.setAttnName(entity.getCustomerAlternatename());
            	
            	account.setSource("EXT_PARTY_ID");
            	
            	account.setImportStatusId(null);
            	account.setImportError(null);
            	account.setProcessedTimestamp(null);
            	
            	entityManager.persist(account);
            	
                entityManager.getTransaction().commit();
            	
        	}
		} catch (Exception e) {
			// An insert failure is rolled back and logged, then swallowed, so the step still
			// receives the item.
			entityManager.getTransaction().rollback();
			log.error("error persist DataImportAccount " + entity.getLcin() + ": " + e.getMessage(), e);
		}
        
        entityManager.close();
        
        return entity;
    }

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
}
