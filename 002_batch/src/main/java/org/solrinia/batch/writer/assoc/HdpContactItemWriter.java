/*
 * Saves each chunk of HdpContact rows and then sends them on for import in one of two modes,
 * chosen by the trigger.ofbiz.processor property. write opens one EntityManager per chunk and
 * merges every item in its own transaction, clearing its import status and processed timestamp. It
 * also gathers contact and account ids into sets. When the property is empty or N, each committed
 * item is passed to the in-process combined processor, but only if a Party matching its
 * rpIdentityno exists. When it is Y, a single remote OFBiz call carries all gathered ids after the
 * loop; any other value only merges.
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

	private static final Logger log = LoggerFactory
			.getLogger(HdpContactItemWriter.class);
	/**
	 * Injected by Spring; write opens a fresh EntityManager from it for each chunk and closes it
	 * before the remote call.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpContact> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> contactIds = new HashSet<>();
		Set<String> accountIds = new HashSet<>();
		
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Loaded once per chunk and shared, through importContext, by every per-item processor
		// call in that chunk.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "COMBINED");
		importContext.put("headerConfigList", headerConfigList);
		
		for (HdpContact item : items) {
			try {
				entityManager.getTransaction().begin();
				
				// The sets drop duplicates, so an id repeated across items is sent once; a null id
				// is kept and prints as null.
				contactIds.add(item.getRpIdentityno());
				accountIds.add(item.getLcin());
				
				// Nulling these before the merge stores the row without any earlier import result.
				item.setImportStatusId(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);

				entityManager.getTransaction().commit();				
				
				// Per-item processing runs only when the property is empty or N; the ids are still
				// collected above for the Y case.
				if (!UtilValidate.isEmpty(triggerOfbizProcessor) && !triggerOfbizProcessor.equals("N")) {
					continue;
				}
				
				executeService(entityManager, importContext, item);
			} catch (Exception e) {
				// Undoes only this item's transaction, so a failing row is logged and the rest of
				// the chunk still runs.
				entityManager.getTransaction().rollback();
				log.error("error merge HdpContact " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		
		entityManager.close();
		
		// Runs once per chunk, after the EntityManager is closed, and uses only the collected ids.
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {

			executeService(contactIds, accountIds);
		
		}
	}
	
	/**
	 * Exceptions here are logged by message only and not rethrown, so a processing failure does
	 * not stop the loop in write.
	 */
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpContact item) {
		try {
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			
			// A contact is processed only when a Party whose partyId equals its rpIdentityno
			// exists; otherwise it is skipped without a log entry.
			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getRpIdentityno());
			Party account = (Party) QueryUtil.getSingleResult(query);
			
			if (UtilValidate.isEmpty(account)) {
				return;
			}

			Map<String, Object> processorContext = new HashMap<String, Object>();
			processorContext.put("data", item); 
			processorContext.put("importContext", importContext);
			processorContext.put("markDataAsImported", true);
    		processorContext.put("primaryKey", "rpIdentityno");
    		processorContext.put("primaryKeyValue", item.getRpIdentityno());
    		// This is the chunk's shared EntityManager, and the item's own transaction has already
    		// committed when this runs.
    		processorContext.put("entityManager", entityManager);
			
			Processor combinedProcessor = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.COMBINED);
			combinedProcessor.process(processorContext);

		} catch (Exception e) {
			log.error("error segmentation import: " + e.getMessage());
		}
	}

	private void executeService(Set<String> contactIds, Set<String> accountIds) {
		try {
			// Both sets must be non-empty, so an empty chunk makes no call.
			if (UtilValidate.isNotEmpty(contactIds) && UtilValidate.isNotEmpty(accountIds)) {
				
				OFBizGateway gateway = new DefaultOFBizGateway();

				Map<String, String> serviceInput = new HashMap<String, String>();
				
				String procedureContactName = PropertiesCache.getInstance().getProperty("procedure.contact.name");
				
				// With no procedure.contact.name set, contacts and accounts go to importContacts;
				// otherwise only contact ids go to importContactAssocs and accountIds is left
				// unused.
				if (UtilValidate.isEmpty(procedureContactName)) { 
					// Turns the set's toString into a comma list: a set printing as [A1, B2]
					// becomes A1,B2. The order follows HashSet iteration, and spaces or brackets
					// inside an id are stripped too.
					serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
					serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));

					OMElement response = gateway.callService("dataimporter.importContacts", serviceInput);
					
					// Any exception from checkError or the call is caught below and logged, not
					// rethrown.
					gateway.checkError(false, response);					
					return;
				}
				
				serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));

				OMElement response = gateway.callService("dataimporter.importContactAssocs", serviceInput);

				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: " + e.getMessage());
		}
	}

}
