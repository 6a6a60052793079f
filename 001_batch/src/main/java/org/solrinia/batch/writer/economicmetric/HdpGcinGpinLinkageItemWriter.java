/*
 * Saves each chunk of HdpGcinGpinLinkage items and starts the economic-metric import tied to them.
 * write merges each item in its own transaction on one shared EntityManager and collects its GCIN.
 * When "trigger.ofbiz.processor" is empty or "N", the item's GCIN is used to load an
 * HdpCustomerSme. That record goes to the local economic-metric Processor if a Party with its LCIN
 * exists. When the property is "Y", the GCINs are sent after the loop in one call to the OFBiz
 * import service.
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
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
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

public class HdpGcinGpinLinkageItemWriter implements ItemWriter<HdpGcinGpinLinkage> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageItemWriter.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
    public void write(List<? extends HdpGcinGpinLinkage> items) throws Exception {
		EntityManager entityManager =  entityManagerFactory.createEntityManager();
		
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> gcins = new HashSet<String>();
		Set<String> lcins = new HashSet<String>();
		
		Map<String, Object> importContext = new HashMap<String, Object>();
		
		/** preparing header config list */
			
    	Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "ECONOMIC_METRIC");
		// Header config is loaded once per chunk under "ECONOMIC_METRIC" and shared by every
		// processor call through this map.
		importContext.put("headerConfigList", headerConfigList);
		/** preparing header config list */
				
		for(HdpGcinGpinLinkage item : items) {
			try {
				entityManager.getTransaction().begin();
				gcins.add(item.getGcin());
				// The merged row is committed with its import status, error and processed time
				// cleared.
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
				
				// The customer lookup and per-item import happen only when the property is empty
				// or "N". With "Y" the batch call after the loop handles the chunk's GCINs
				// instead.
				if(!UtilValidate.isEmpty(triggerOfbizProcessor) && !triggerOfbizProcessor.equals("N")) {
					continue;
				}
				// This lookup runs after the commit, outside any transaction. If it yields null,
				// executeService stops at its empty check.
				Query query =  entityManager.createQuery("select p from HdpCustomerSme p where gcin=:gcin");
				query.setParameter("gcin", item.getGcin());
				HdpCustomerSme customerSme = (HdpCustomerSme) QueryUtil.getSingleResult(query);
				
				executeService(entityManager, importContext, customerSme);
			} catch(Exception e) {
				// The rollback happens only while a transaction is open. A failure after the
				// commit, such as in this lookup, is therefore just logged, and the loop
				// continues.
				if (entityManager.getTransaction().isActive()) {
					entityManager.getTransaction().rollback();
				}
				log.error("error merge HdpGcinGpinLinkage " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();
		
		if(UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(gcins);
		}
    }


	/**
	 * The processor gets the customer record rather than the linkage item, keyed by the customer's
	 * LCIN. It runs only when a Party with that id is found. Exceptions are logged by message and
	 * swallowed.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext,
			HdpCustomerSme item) {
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


	/**
	 * Sends the GCINs as one comma-separated value. For a set holding G1 and G2, "[G1, G2]"
	 * becomes "G1,G2", in HashSet order. An empty set skips the call, and any error is logged, not
	 * rethrown.
	 */
	private void executeService(Set<String> gcins) {
		try {
			if(UtilValidate.isNotEmpty(gcins)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				
				Map<String, String> serviceInput = new HashMap<>();
				serviceInput.put("gcins", gcins.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				
				OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: "+e.getMessage());
		}

		
	}

}
