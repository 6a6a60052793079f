/*
 * Resets each HdpCaAccount in a chunk to an unimported state by clearing its import status, error
 * and processed time, and saves each row in its own transaction. It then hands the rows to
 * economic metric import. The trigger.ofbiz.processor property picks the route: empty or "N" runs
 * the local economic metric processor for each row right after its save, while "Y" collects the
 * lcin values and makes one OFBiz service call after the loop. One EntityManager and one import
 * context with the ECONOMIC_METRIC header configuration are shared by every row of the chunk.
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
import org.solrinia.batch.entity.HdpCaAccount;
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

/**
 * Writes HdpCaAccount rows back as pending, then runs the economic metric import per row or once
 * per chunk through OFBiz.
 */
public class HdpCaAccountItemWriter implements ItemWriter<HdpCaAccount> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpCaAccountItemWriter.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
    public void write(List<? extends HdpCaAccount> items) throws Exception {
		// Created once per chunk and closed after the loop; the per-row import borrows it, so that
		// import must run before the close.
		EntityManager entityManager =  entityManagerFactory.createEntityManager();
		
		// Read once per chunk. Any non-empty value other than "Y" or "N", such as "X", saves the
		// rows but runs neither import route.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		// A set, so a chunk with two rows for the same lcin sends that id only once in the bulk
		// call.
		Set<String> accountIds = new HashSet<String>();
		
		Map<String, Object> importContext = new HashMap<String, Object>();
		
		/** preparing header config list */
			
    	Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "ECONOMIC_METRIC");
		// Loaded once and shared through importContext with every row the processor handles in
		// this chunk.
		importContext.put("headerConfigList", headerConfigList);
		/** preparing header config list */
				
		for(HdpCaAccount item : items) {
			try {
				entityManager.getTransaction().begin();
				// The id is added before the merge, so it stays in the set even if the merge or
				// commit then fails.
				accountIds.add(item.getLcin());
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
				
				if(!UtilValidate.isEmpty(triggerOfbizProcessor) && !triggerOfbizProcessor.equals("N")) {
					continue;
				}
				
				executeService(entityManager, importContext, item);
			} catch(Exception e) {
				// Rolls back the transaction begun for this row and logs the exception instead of
				// rethrowing it, so the loop goes on with the next row.
				entityManager.getTransaction().rollback();
				log.error("error merge HdpCaAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();
		
		if(UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
		}
    }


	private void executeService(EntityManager entityManager, Map<String, Object> importContext,
			HdpCaAccount item) {
		try {
			if(!UtilValidate.isNotEmpty(item)) {
				return;
			}
			
			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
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
			log.error("error economic metric import: "+e.getMessage());
		}

		
	}


	private void executeService(Set<String> accountIds) {
		try {
			if(UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				
				Map<String, String> serviceInput = new HashMap<>();
				// HashSet.toString gives "[L1, L2]"; stripping the brackets and spaces sends
				// "L1,L2", in no fixed order.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				
				OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: "+e.getMessage());
		}

		
	}

}
