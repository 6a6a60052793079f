/*
 * Saves each facilities row in a chunk, then imports its economic metrics, either locally or
 * through one remote service call. The trigger.ofbiz.processor property decides which. write opens
 * one EntityManager, loads the ECONOMIC_METRIC header configuration once into a shared import
 * context, and merges every item in its own transaction. If the property is empty or "N", each
 * committed row whose lcin matches a party is passed to the economic metric processor. If it is
 * "Y", the collected lcin values go to dataimporter.importEconomicMetrics in one call after
 * closing; any other value only merges.
 */
package org.solrinia.batch.writer.economicmetric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.apache.axiom.om.OMElement;
import org.solrinia.batch.BatchConstants;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.entity.Party;
import org.solrinia.batch.processor.Processor;
import org.solrinia.batch.processor.ProcessorFactory;
import org.solrinia.batch.util.DataUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.QueryUtil;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

public class HdpFacilitiesItemWriter implements ItemWriter<HdpFacilities>{
	
	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesItemWriter.class);
	
	/**
	 * write builds and closes a fresh EntityManager from this factory for each chunk.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	public void write(List<? extends HdpFacilities> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Read once per chunk, so every item takes the same import path.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> accountIds = new HashSet<String>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Shared through importContext by all processor calls in this chunk.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "ECONOMIC_METRIC");
		importContext.put("headerConfigList", headerConfigList);
		for(HdpFacilities item : items) {
			try {
				// A separate transaction per item lets a failing row roll back alone while the
				// loop carries on.
				entityManager.getTransaction().begin();
				// Added before the merge, so the id is sent remotely even if the merge fails;
				// repeated lcin values give one entry.
				accountIds.add(item.getLcin());
				// The merge writes import status, error and processed timestamp as null for this
				// row.
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
		        entityManager.getTransaction().commit();
		        // Runs after the commit; executeService catches its own errors, so they never
		        // reach the rollback below.
		        if(UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
		        	executeService(entityManager, importContext, item);
		        }
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpFacilities " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		// Closed before the remote call, which needs no persistence context.
		entityManager.close();
		if(UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
	    }
	}
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpFacilities item) {
		try {
			if(!UtilValidate.isNotEmpty(item)) {
				return;
			}
			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
			// With no party matching the lcin, no processor runs and nothing is logged.
			Party account = (Party) QueryUtil.getSingleResult(query);
			if(!UtilValidate.isEmpty(account)) {
				Map<String, Object> processorContext = new HashMap<String, Object>();
				processorContext.put("data", item);
				processorContext.put("importContext", importContext);
				processorContext.put("markDataAsImported", true);
				processorContext.put("primaryKey", "lcin");
				processorContext.put("primaryKeyValue", item.getLcin());
				processorContext.put("entityManager", entityManager);
				Processor processorEconomicMetric = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ECONOMIC_METRIC);
				processorEconomicMetric.process(processorContext);
			}
	    } catch (Exception e) {
	    	// Only the message is logged, with no stack trace, and processing moves to the next
	    	// item.
	    	log.error("error economic metric import: " +e.getMessage());
	    }
	}
	private void executeService(Set<String> accountIds) {
        try {
        	if(UtilValidate.isNotEmpty(accountIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
            	Map<String, String> serviceInput = new HashMap<String, String>();
            	// "[F1, F2]" from toString becomes "F1,F2"; order follows the HashSet, and spaces
            	// inside ids are removed too.
            	serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
        		serviceInput.put("markDataAsImported", "true");
    	    	OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);
    	    	// Failures from the call or from checkError are caught below and only logged.
    	    	gateway.checkError(false, response);
        	}
        } catch (Exception e) {
        	log.error("error ofbiz import: " +e.getMessage());
        }
    }
}
