/*
 * Saves each SME customer row in a chunk, then imports its economic metrics, either locally or
 * through one remote service call. The trigger.ofbiz.processor property selects the path. write
 * builds one EntityManager and one import context, holding the ECONOMIC_METRIC header
 * configuration, for the whole chunk, and merges item by item. If the property is empty or "N",
 * executeService finds the party by lcin and runs the economic metric processor on the committed
 * row. If it is "Y", the lcin values go to dataimporter.importEconomicMetrics in a single call
 * after the EntityManager closes; other values only merge.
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

public class HdpCustomerSmeItemWriter implements ItemWriter<HdpCustomerSme> {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeItemWriter.class);

	/**
	 * Source of the EntityManager that write opens and closes on every call.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	public void write(List<? extends HdpCustomerSme> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Read once per chunk, so the import path cannot differ between items of one chunk.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> accountIds = new HashSet<String>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Loaded once per chunk and shared by each processor call through importContext.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "ECONOMIC_METRIC");
		importContext.put("headerConfigList", headerConfigList);
		for (HdpCustomerSme item : items) {
			try {
				// A per-item transaction means a failing row rolls back alone and the chunk
				// carries on; the exception is logged, not rethrown.
				entityManager.getTransaction().begin();
				// The lcin is recorded before the merge, so a row whose merge fails is still sent
				// remotely; the set drops repeats.
				accountIds.add(item.getLcin());
				// Clears only status and processed timestamp; the merge writes both as null.
				item.setImportStatusId(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
				// Runs only after a successful commit; failures inside are caught by
				// executeService and leave this item's commit in place.
				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					executeService(entityManager, importContext, item);
				}
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpCustomerSme " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		// Closed before the remote call, which uses no persistence context.
		entityManager.close();
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
		}
	}

	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpCustomerSme item) {
		try {
			// Returns when UtilValidate treats the item as empty.
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
			// With no party for this lcin, the processor is skipped and nothing is logged.
			Party account = (Party) QueryUtil.getSingleResult(query);
			if (!UtilValidate.isEmpty(account)) {
				Map<String, Object> processorContext = new HashMap<String, Object>();
				processorContext.put("data", item);
				processorContext.put("importContext", importContext);
				processorContext.put("markDataAsImported", true);
				processorContext.put("primaryKey", "lcin");
				processorContext.put("primaryKeyValue", item.getLcin());
				processorContext.put("entityManager", entityManager);
				Processor processorEconomicMetric = ProcessorFactory
						.getProcessor(BatchConstants.ProcessorType.ECONOMIC_METRIC);
				processorEconomicMetric.process(processorContext);
			}
		} catch (Exception e) {
			// Logs the message only, without a stack trace, and lets the chunk continue.
			log.error("error economic metric import: " + e.getMessage());
		}
	}

	private void executeService(Set<String> accountIds) {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				serviceInput.put("accountIds",
						accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);
				// Failures from the call or from checkError are caught and only logged, so write
				// itself never fails for them.
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: " + e.getMessage());
		}
	}
}
