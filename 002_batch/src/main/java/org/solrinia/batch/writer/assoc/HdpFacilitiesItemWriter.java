/*
 * Writes each chunk of HdpFacilities rows to the database, then imports them either one by one
 * in-process or in one batch OFBiz call, as trigger.ofbiz.processor decides. Each row is merged in
 * its own transaction on one per-chunk EntityManager, with import status, import error and
 * processed timestamp cleared first, and its lcin is added to a set. An empty or N property sends
 * every committed row through the combined processor, provided a Party with that lcin exists. Y
 * instead posts the distinct lcins to importAccountAssocs after the loop; other values only store
 * the rows.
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

public class HdpFacilitiesItemWriter implements ItemWriter<HdpFacilities> {

	private static final Logger log = LoggerFactory
			.getLogger(HdpFacilitiesItemWriter.class);
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpFacilities> items) throws Exception {
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> accountIds = new HashSet<>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Fetched once per chunk so the per-row processor calls share the same header
		// configuration.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "COMBINED");
		importContext.put("headerConfigList", headerConfigList);
		
		for (HdpFacilities item : items) {
			try {
				entityManager.getTransaction().begin();

				// Kept even on the per-row path; the set is only sent when the property is Y.
				accountIds.add(item.getLcin());
				
				item.setImportStatusId(null);
				
				// Clearing the error as well as the status means a reloaded row keeps no message
				// from a previous failed import.
				item.setImportError(null);
				
				item.setProcessedTimestamp(null);
				
				entityManager.merge(item);

				entityManager.getTransaction().commit();
				
				// Only an empty or N property reaches the per-row processor below.
				if (!UtilValidate.isEmpty(triggerOfbizProcessor) && !triggerOfbizProcessor.equals("N")) {
					continue;
				}
				
				executeService(entityManager, importContext, item);
				
			} catch (Exception e) {
				// Rolls back this row's merge only; rows already committed in the chunk stay
				// saved.
				entityManager.getTransaction().rollback();
				log.error("error merge HdpFacilities " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		
		entityManager.close();
		
		// The batch call runs after close and outside any transaction.
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {

			executeService(accountIds);
		
		}
	}

	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpFacilities item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			
			Query query = entityManager.createNamedQuery("Party.findOne");
			// A facilities row is processed only if a Party keyed by its lcin exists.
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
			// The COMBINED processor gets the row, its key field name lcin and value, and the
			// shared EntityManager.
			Processor combinedProcessor = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.COMBINED);
			combinedProcessor.process(processorContext);

		} catch (Exception e) {
			// Logged by message and swallowed, leaving write to continue with the next row.
			log.error("error attribute import: " + e.getMessage());
		}
	}

	private void executeService(Set<String> accountIds) {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<String, String>();
				
				// For example a set printing as [L1, L2] is sent as L1,L2; order is whatever
				// HashSet iteration gives.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				
				// Identifies this staging entity to the importAccountAssocs service that the other
				// account writers call too.
				serviceInput.put("entityName", "HdpFacilities");
				
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);

				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			// A failed or erroring call is only logged, so the chunk still completes.
			log.error("error ofbiz import: " + e.getMessage());
		}
	}

}
