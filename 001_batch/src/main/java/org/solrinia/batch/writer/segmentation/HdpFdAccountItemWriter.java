/*
 * Saves each HdpFdAccount in a chunk and then starts a segmentation import for the account it
 * belongs to, keyed by LCIN. write merges the items one transaction at a time on a single
 * EntityManager, clearing each item's import status, error and processed time first. When
 * trigger.ofbiz.processor is empty or "N", each saved item goes to the segmentation Processor if a
 * Party with its LCIN exists. When it is "Y", the distinct LCINs go in one call to the OFBiz
 * importSegmentations service after the loop. Errors are logged and not rethrown.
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
import org.solrinia.batch.entity.HdpFdAccount;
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

public class HdpFdAccountItemWriter implements ItemWriter<HdpFdAccount> {

	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpFdAccount> items) throws Exception {
		// One EntityManager per chunk, used both for merging and by the local processor; it is
		// closed before any remote call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// The property is read once per chunk; only empty, "N" or "Y" lead to an import, and other
		// values leave items merely saved.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

		Set<String> accountIds = new HashSet<>();

		Map<String, Object> importContext = new HashMap<>();
		// Header configuration for SEGMENTATION is fetched once and reused for every item in this
		// chunk.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "SEGMENTATION");
		importContext.put("headerConfigList", headerConfigList);

		for (HdpFdAccount item : items) {
			try {
				// Each item commits or rolls back on its own, so one failure does not cost the
				// other items.
				entityManager.getTransaction().begin();

				// Collected before the merge, so an LCIN is still sent remotely even if this
				// item's merge then fails.
				accountIds.add(item.getLcin());
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);

				entityManager.merge(item);
				entityManager.getTransaction().commit();

				// Local processing only starts after the commit has succeeded, and a failure
				// inside it does not undo the commit.
				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					executeService(entityManager, importContext, item);	
				}
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpFdAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();

		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
		}
	}

	/**
	 * Skips the item unless a Party whose partyId is its LCIN exists. Otherwise it hands the item,
	 * the shared import context, lcin as the key, and the open EntityManager to the segmentation
	 * Processor.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpFdAccount item) {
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
	 * Sends the distinct LCINs as one comma list, for example [F1, F2] becomes F1,F2, with
	 * markDataAsImported true. An empty set makes no call.
	 */
	private void executeService(Set<String> accountIds) {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<>();
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");

				OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: " + e.getMessage());
		}
	}
	
}
