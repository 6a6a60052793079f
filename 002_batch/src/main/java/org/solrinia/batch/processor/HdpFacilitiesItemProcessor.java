/*
 * Stamps each HdpFacilities item with the current batch id, clears its import status, error and
 * timestamp, logs its four key fields and returns the same instance to the writer. Unlike the
 * contact and customer processors, it creates no import record of its own.
 */
package org.solrinia.batch.processor;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.solrinia.batch.entity.HdpFacilities;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.stereotype.Component;

@Component
public class HdpFacilitiesItemProcessor implements ItemProcessor<HdpFacilities, HdpFacilities> {

	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesItemProcessor.class);
	
	@PersistenceContext
	public EntityManager entityManager;
	
	/**
	 * Set through setBatchId before the step runs; every item gets the same value, or null if it
	 * was never set.
	 */
	private String batchId;
	
	@Override
	public HdpFacilities process(final HdpFacilities entity) throws Exception {
		
		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);
		
		String lcin = entity.getLcin();
		String facId = entity.getFacId();
		String cntryCde = entity.getCntryCde();
		String businessDt = entity.getBusinessDt();
		
		log.info("importing HdpFacilities, lcin: " + lcin + ", facId:" + facId +", cntryCde:"+cntryCde+", businessDt:"+businessDt);
		
		return entity;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
