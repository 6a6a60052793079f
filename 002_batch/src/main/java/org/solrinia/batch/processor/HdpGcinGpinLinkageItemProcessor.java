/*
 * Prepares each gcin/gpin linkage row for import within a Spring Batch step. It stamps the row
 * with the batch id held by this component, clears the row's import status, error and processed
 * timestamp so it reads as not yet imported, logs the key fields, and returns the same instance it
 * was given.
 */
package org.solrinia.batch.processor;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.stereotype.Component;

@Component
public class HdpGcinGpinLinkageItemProcessor implements ItemProcessor<HdpGcinGpinLinkage, HdpGcinGpinLinkage> {
	
    private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageItemProcessor.class);

    @PersistenceContext
    public EntityManager entityManager;
    
    /**
     * Written into every processed row, and stays null unless setBatchId is called before the step
     * processes items.
     */
    private String batchId;
    
	@Override
	public HdpGcinGpinLinkage process(final HdpGcinGpinLinkage entity) throws Exception {
		
		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);
		
		String gcin = entity.getGcin();
		String gpin = entity.getGpin();
		String cntryCde = entity.getCntryCde();
		String businessDt = entity.getBusinessDt();
		
		log.info("importing HdpGcinGpinLinkage, gcin: " + gcin + ", gpin:" + gpin + ", cntryCde:" + cntryCde + ", businessDt:" + businessDt);
		
		return entity;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
