/*
 * Saves each HdpGcinGpinLinkage in a chunk and uses its GCIN to drive segmentation of the linked
 * SME customer. Each linkage is merged in its own transaction after its import status, error and
 * processed time are cleared. When trigger.ofbiz.processor is empty or "N", the HdpCustomerSme
 * with the same gcin is then looked up and passed to the segmentation Processor, which runs only
 * if a Party with that customer's LCIN exists. When it is "Y", the distinct GCINs go in one call
 * to the OFBiz importSegmentations service after the loop, under the key gcins. Failures are
 * logged and never rethrown.
 */
package org.solrinia.batch.writer.segmentation;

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
		// Used for the merges, the customer lookups and the processor calls alike, so it is closed
		// only once the loop ends.
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// Empty or "N" selects the local lookup-and-process path per item, "Y" one remote call
		// keyed by GCIN, and any other value only saves the linkages.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

		Set<String> gcins = new HashSet<>();

		Map<String, Object> importContext = new HashMap<>();
		// Loaded once and shared across every processor call in the chunk.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "SEGMENTATION");
		importContext.put("headerConfigList", headerConfigList);

		for (HdpGcinGpinLinkage item : items) {
			try {
				entityManager.getTransaction().begin();

				// GCINs are collected before the merge, so a GCIN reaches the remote call even
				// when its merge fails.
				gcins.add(item.getGcin());
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);

				entityManager.merge(item);
				entityManager.getTransaction().commit();

				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					
					// Runs after commit, outside any transaction; if it throws, the catch below
					// finds no active transaction, which is why the rollback is guarded by
					// isActive.
					Query query = entityManager.createQuery("select p from HdpCustomerSme p where gcin=:gcin");
					query.setParameter("gcin", item.getGcin());
					// One customer per GCIN is expected; if none comes back, executeService's
					// emptiness check returns without processing.
					HdpCustomerSme customerSme = (HdpCustomerSme) QueryUtil.getSingleResult(query);
					// Passes the linked customer, not the linkage row, so segmentation runs on
					// customer data.
					executeService(entityManager, importContext, customerSme);	
				}
			} catch (Exception e) {
				// Needed because the exception may come after commit, from the customer lookup,
				// when no transaction is open.
				if (entityManager.getTransaction().isActive()) {
					entityManager.getTransaction().rollback();
				}
				log.error("error merge HdpGcinGpinLinkage " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();

		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(gcins);
		}
	}

	/**
	 * Works on the customer found for a linkage: the Party check and the primary key both use the
	 * customer's LCIN. It returns early when no customer was found or no matching Party exists.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpCustomerSme item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}

			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
			Party account = (Party) QueryUtil.getSingleResult(query);
			if (UtilValidate.isEmpty(account)) {
				return;
			}

			Map<String, Object> processorContext = new HashMap<>();
            processorContext.put("data", item);
            processorContext.put("importContext", importContext);
            processorContext.put("markDataAsImported", true);
            processorContext.put("primaryKey", "lcin");
            processorContext.put("primaryKeyValue", item.getLcin());
            processorContext.put("entityManager", entityManager);
            
            Processor processorSegmentation = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.SEGMENTATION);
            processorSegmentation.process(processorContext);
		} catch (Exception e) {
			log.error("error segmentation import: " + e.getMessage());
		}
	}
	
	/**
	 * Joins the distinct GCINs into a comma list, for example [G1, G2] becomes G1,G2, and sends it
	 * under gcins with markDataAsImported true. An empty set makes no call, and errors are only
	 * logged.
	 */
	private void executeService(Set<String> gcins) {
		try {
			if (UtilValidate.isNotEmpty(gcins)) {
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<>();
				serviceInput.put("gcins", gcins.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");

				OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: " + e.getMessage());
		}
	}
	
}
