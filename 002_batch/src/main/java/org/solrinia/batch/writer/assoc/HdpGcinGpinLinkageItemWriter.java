/*
 * Stores each chunk of HdpGcinGpinLinkage rows and imports the customer data they point to. write
 * merges every row in its own transaction on one per-chunk EntityManager, clearing import status,
 * error and timestamp, and collects each gcin. If trigger.ofbiz.processor is empty or N, it looks
 * up the HdpCustomerSme row with the same gcin and sends that row to the combined processor, keyed
 * by lcin and gated on a matching Party. If it is Y, all distinct gcins go to importAccountAssocs
 * in one call after the loop; other values only merge.
 */
package org.solrinia.batch.writer.assoc;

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

	private static final Logger log = LoggerFactory
			.getLogger(HdpGcinGpinLinkageItemWriter.class);
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpGcinGpinLinkage> items) throws Exception {
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		// Holds gcins, not lcins, because the batch call below sends gcins.
		Set<String> gcins = new HashSet<>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "COMBINED");
		importContext.put("headerConfigList", headerConfigList);
		for (HdpGcinGpinLinkage item : items) {
			try {
				entityManager.getTransaction().begin();

				// A gcin shared by several linkage rows appears once in the set.
				gcins.add(item.getGcin());
				
				item.setImportStatusId(null);
				
				item.setImportError(null);
				
				item.setProcessedTimestamp(null);
				
				entityManager.merge(item);

				entityManager.getTransaction().commit();
				
				// Only an empty or N property reaches the customer lookup below.
				if (!UtilValidate.isEmpty(triggerOfbizProcessor) && !triggerOfbizProcessor.equals("N")) {
					continue;
				}
				
				// The linkage row is not processed itself; the HdpCustomerSme row sharing its gcin
				// is what gets imported.
				Query query = entityManager.createQuery("select p from HdpCustomerSme p where gcin=:gcin");
				query.setParameter("gcin", item.getGcin());
				// What happens with no match or several matches is decided by
				// QueryUtil.getSingleResult; with no customer, executeService returns early.
				HdpCustomerSme customerSme = (HdpCustomerSme) QueryUtil.getSingleResult(query);
				executeService(entityManager, importContext, customerSme);
				
			} catch (Exception e) {
				// An exception can now arrive after commit, from the customer query, when no
				// transaction is active, so rollback is guarded here.
				if (entityManager.getTransaction().isActive()) {
					entityManager.getTransaction().rollback();
				}
				log.error("error merge HdpGcinGpinLinkage " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		
		entityManager.close();
		
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {

			// Sends gcins once per chunk, after the EntityManager is closed.
			executeService(gcins);
		
		}
	}

	/**
	 * Receives a customer row rather than a linkage row and keys the processor by that customer's
	 * lcin.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpCustomerSme item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			
			Query query = entityManager.createNamedQuery("Party.findOne");
			// The customer must also have a Party with its lcin, or nothing is processed.
			query.setParameter("partyId", item.getLcin());
			Party account = (Party) QueryUtil.getSingleResult(query);
			
			if (UtilValidate.isEmpty(account)) {
				return;
			}
			
			Map<String, Object> processorContext = new HashMap<String, Object>();
			processorContext.put("data", item); 
			processorContext.put("importContext", importContext);
			processorContext.put("markDataAsImported", true);
    		processorContext.put("primaryKey", "lcin");
    		processorContext.put("primaryKeyValue", item.getLcin());
    		processorContext.put("entityManager", entityManager);
			Processor combinedProcessor = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.COMBINED);
			combinedProcessor.process(processorContext);

		} catch (Exception e) {
			// Logs only the message and swallows the exception, so the loop keeps going.
			log.error("error attribute import: " + e.getMessage());
		}
	}

	private void executeService(Set<String> gcins) {
		try {
			if (UtilValidate.isNotEmpty(gcins)) {
				
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<String, String>();
				
				// The key is gcins, not accountIds: a set printing as [G1, G2] is sent as G1,G2.
				serviceInput.put("gcins", gcins.toString().replace("[", "").replace("]", "").replace(" ", ""));

				// This entityName lets the shared service read the ids as linkage gcins rather
				// than account ids.
				serviceInput.put("entityName", "HdpGcinGpinLinkage");
				
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);

				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			// Gateway and checkError failures are logged and not rethrown.
			log.error("error ofbiz import: " + e.getMessage());
		}
	}

}
