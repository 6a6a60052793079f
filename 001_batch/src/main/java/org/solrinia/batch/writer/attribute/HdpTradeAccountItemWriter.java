/*
 * Saves each trade account row in a chunk, then imports its custom-field attributes, either
 * locally or through one remote service call. The trigger.ofbiz.processor property chooses between
 * them. write shares one EntityManager and one import context, holding the CUSTOM_FIELD header
 * configuration, across all items. If the property is empty or "N", executeService hands each
 * committed item to the attribute processor, keyed by lcin. If it is "Y", all lcin values go to
 * dataimporter.importAttributes in one call after the EntityManager closes; any other value saves
 * the rows and imports nothing.
 */
package org.solrinia.batch.writer.attribute;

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
import org.solrinia.batch.entity.HdpTradeAccount;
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

public class HdpTradeAccountItemWriter implements ItemWriter<HdpTradeAccount>{
	
	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountItemWriter.class);
	
	/**
	 * Each write call builds its own EntityManager from this factory and closes it before
	 * returning.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	public void write(List<? extends HdpTradeAccount> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Read once per chunk, so all items in the chunk go the same way.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> accountIds = new HashSet<String>();
		Map<String, Object> importContext = new HashMap<String, Object>();
		// Loaded once per chunk rather than once per item, and reused by every processor call
		// through importContext.
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
		importContext.put("headerConfigList", headerConfigList);
		for(HdpTradeAccount item : items) {
			try {
				// A per-item transaction lets one bad row roll back alone while the loop
				// continues; errors are logged, not rethrown.
				entityManager.getTransaction().begin();
				// Collected before the merge, so an id whose merge fails is still sent in "Y"
				// mode; repeated lcin values give one entry.
				accountIds.add(item.getLcin());
				// The status, error and processed timestamp are written as null by this merge.
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
		        entityManager.getTransaction().commit();
		        // The local import runs only after a successful commit; if the merge throws,
		        // execution jumps to the catch and skips it.
		        if(UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
		        	executeService(entityManager, importContext, item);
		        }
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpTradeAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		// Closing here ends the persistence context before any remote call.
		entityManager.close();
		if(UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
	    }
	}
	private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpTradeAccount item) {
		try {
			// Returns at once when UtilValidate treats the item as empty.
			if(!UtilValidate.isNotEmpty(item)) {
				return;
			}
			Query query = entityManager.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
			// If no party matches the lcin, the processor is not called and nothing is logged.
			Party account = (Party) QueryUtil.getSingleResult(query);
			if(!UtilValidate.isEmpty(account)) {
				Map<String, Object> processorContext = new HashMap<String, Object>();
				processorContext.put("data", item);
				processorContext.put("importContext", importContext);
				processorContext.put("markDataAsImported", true);
				processorContext.put("primaryKey", "lcin");
				processorContext.put("primaryKeyValue", item.getLcin());
				processorContext.put("entityManager", entityManager);
				Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);
				processorAttribute.process(processorContext);
			}
	    } catch (Exception e) {
	    	// The error is swallowed after logging its message, so the next item still runs.
	    	log.error("error attribute import: " +e.getMessage());
	    }
	}
	private void executeService(Set<String> accountIds) {
        try {
        	if(UtilValidate.isNotEmpty(accountIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
            	Map<String, String> serviceInput = new HashMap<String, String>();
            	// For {"T1","T2"}, toString gives "[T1, T2]", which becomes "T1,T2"; the order
            	// follows the HashSet, not the chunk.
            	serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
        		serviceInput.put("markDataAsImported", "true");
    	    	OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
    	    	// A failure here, or in the gateway call, only reaches the log below.
    	    	gateway.checkError(false, response);
        	}
        } catch (Exception e) {
        	log.error("error ofbiz import: " +e.getMessage());
        }
    }
}
