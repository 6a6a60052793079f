/*
 * Saves each contact row in a chunk, then imports its economic metrics, either locally or through
 * one remote service call. The trigger.ofbiz.processor property decides which. Contacts are keyed
 * by rpIdentityno, not lcin: it is the party id for the local lookup and the id list for the
 * remote call. write shares one EntityManager and an import context, holding the ECONOMIC_METRIC
 * header configuration, across the chunk. If the property is empty or "N", each committed item
 * goes to the economic metric processor. If it is "Y", the rpIdentityno values go to
 * dataimporter.importContactEconomicMetrics in one call after closing; other values only merge.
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

	/**
	 * write opens one EntityManager per chunk from this factory and closes it itself.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	public void write(List<? extends HdpContact> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> contactIds = new HashSet<String>();
		Set<String> accountIds = new HashSet<String>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Loaded once per chunk and shared by every processor call through importContext.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "ECONOMIC_METRIC");
		importContext.put("headerConfigList", headerConfigList);
		for (HdpContact item : items) {
			try {
				entityManager.getTransaction().begin();
				// Added before the merge, so it reaches the remote call even if this merge rolls
				// back; duplicates collapse to one id.
				contactIds.add(item.getRpIdentityno());
				accountIds.add(item.getLcin());
				// Only import status and processed timestamp are cleared for contacts; the merge
				// writes both as null.
				item.setImportStatusId(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
				// The processor runs after commit on the stored row, and its errors are caught
				// inside executeService, so they never trigger the rollback below.
				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					executeService(entityManager, importContext, item);
				}
			} catch (Exception e) {
				// Reached only by failures from begin, merge or commit.
				entityManager.getTransaction().rollback();
				log.error("error merge HdpContact " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		entityManager.close();

		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			// Runs after the EntityManager is closed; the remote service needs no persistence
			// context.
			executeService(contactIds);
		}
	}

	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpContact item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			Query query = entityManager.createNamedQuery("Party.findOne");
			// The party is looked up by rpIdentityno; with no match, the processor is skipped
			// without logging.
			query.setParameter("partyId", item.getRpIdentityno());
			Party account = (Party) QueryUtil.getSingleResult(query);
			if (!UtilValidate.isEmpty(account)) {
				Map<String, Object> processorContext = new HashMap<String, Object>();
				processorContext.put("data", item);
				processorContext.put("importContext", importContext);
				processorContext.put("markDataAsImported", true);
				// Tells the processor that rpIdentityno is the item's key field, with its value in
				// primaryKeyValue.
				processorContext.put("primaryKey", "rpIdentityno");
				processorContext.put("primaryKeyValue", item.getRpIdentityno());
				processorContext.put("entityManager", entityManager);
				Processor processorEconomicMetric = ProcessorFactory
						.getProcessor(BatchConstants.ProcessorType.ECONOMIC_METRIC);
				processorEconomicMetric.process(processorContext);
			}
		} catch (Exception e) {
			// Only the message is logged and nothing is rethrown, so the loop moves on to the next
			// item.
			log.error("error economic metric import: " + e.getMessage());
		}
	}

	private void executeService(Set<String> contactIds) {
		try {
			if (UtilValidate.isNotEmpty(contactIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				serviceInput.put("contactIds",
						contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				OMElement response = gateway.callService("dataimporter.importContactEconomicMetrics", serviceInput);
				// Errors from the call or from checkError fall to the catch, which prints and logs
				// them without rethrowing.
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
		}
	}
}
