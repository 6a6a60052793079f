/*
 * Saves each HdpContact in a chunk, then starts a segmentation import for it, either locally or
 * through an OFBiz service, as chosen by the trigger.ofbiz.processor property. write opens one
 * EntityManager per chunk, merges each item in its own transaction and collects the rpIdentityno
 * values. With the property empty or "N", each committed item goes straight to the segmentation
 * Processor along with a shared import context. With "Y", one remote call carries all collected
 * ids once the EntityManager is closed. Failures are logged and not rethrown, so a chunk never
 * fails because of them.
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
import org.solrinia.batch.entity.HdpContact;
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

public class HdpContactItemWriter implements ItemWriter<HdpContact> {

	private static final Logger log = LoggerFactory.getLogger(HdpContactItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpContact> items) throws Exception {
		// One EntityManager serves the whole chunk, including the local processor calls that get
		// it through their context, and it is closed only after the loop.
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// Read once per chunk: empty or "N" selects per-item local processing, "Y" selects one
		// batched remote call after the loop, and any other value runs neither.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

		Set<String> contactIds = new HashSet<>();
		Set<String> accountIds = new HashSet<>();

		Map<String, Object> importContext = new HashMap<>();
		// Header configuration is loaded once per chunk and shared through importContext by every
		// processor call below.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "SEGMENTATION");
		importContext.put("headerConfigList", headerConfigList);

		for (HdpContact item : items) {
			try {
				// Each item gets its own transaction, so a failing merge rolls back only that item
				// and the loop moves on to the next.
				entityManager.getTransaction().begin();

				contactIds.add(item.getRpIdentityno());
				accountIds.add(item.getLcin());

				// Clearing import status and processed time before the merge resets those columns
				// on the stored row, so no result from an earlier run is carried over.
				item.setImportStatusId(null);
				item.setProcessedTimestamp(null);

				entityManager.merge(item);
				entityManager.getTransaction().commit();

				// Runs after commit, so the processor sees the merged row; its errors are caught
				// inside executeService and never roll this item back.
				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					executeService(entityManager, importContext, item);	
				}
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpContact " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();

		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(contactIds);
		}
	}

	/**
	 * Passes one item to the segmentation Processor only when a Party whose partyId equals the
	 * item's rpIdentityno exists; otherwise the item is skipped without a log entry. The context
	 * names rpIdentityno as the key field and asks for the data to be marked imported.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpContact item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}

			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getRpIdentityno());
			Party account = (Party) QueryUtil.getSingleResult(query);
			if (UtilValidate.isEmpty(account)) {
				return;
			}

			Map<String, Object> processorContext = new HashMap<>();
            processorContext.put("data", item);
            processorContext.put("importContext", importContext);
            processorContext.put("markDataAsImported", true);
            processorContext.put("primaryKey", "rpIdentityno");
            processorContext.put("primaryKeyValue", item.getRpIdentityno());
            processorContext.put("entityManager", entityManager);
            
            Processor processorSegmentation = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.SEGMENTATION);
            processorSegmentation.process(processorContext);
		} catch (Exception e) {
			log.error("error segmentation import: " + e.getMessage());
		}
	}
	
	/**
	 * Sends every collected id in one call as a comma list: a set holding A1 and B2 prints as [A1,
	 * B2] and becomes A1,B2, in HashSet order. An empty set makes no call, and errors are only
	 * printed and logged.
	 */
	private void executeService(Set<String> contactIds) {
		try {
			if (UtilValidate.isNotEmpty(contactIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<>();
				serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");

				OMElement response = gateway.callService("dataimporter.importContactSegmentations", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
		}
	}
	
}
