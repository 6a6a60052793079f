/*
 * Writes chunks of trade account records through JPA, merging each with its import status, error
 * and processed timestamp cleared, then runs an import step chosen by the
 * "trigger.ofbiz.processor" property. When that property is empty or "N", each committed item
 * whose lcin matches a Party row goes to the COMBINED processor in-process, sharing one entity
 * manager and one header config map for the chunk. When it is "Y", the lcin values gathered in the
 * loop are sent once, after the entity manager closes, in a single remote service call. Any other
 * value skips import.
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

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpTradeAccount> items) throws Exception {
		// One entity manager serves the whole chunk: the header config load, every merge and every
		// processor call use it, so it is closed only after the loop.
		EntityManager emAccount = entityManagerFactory.createEntityManager();
		
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		
		Set<String> accountIds = new HashSet<>();
		
		Map<String, Object> importContext = new HashMap<>();
		Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(emAccount, "COMBINED");
		importContext.put("headerConfigList", headerConfigList);
		for (HdpTradeAccount item : items) {

			try {
				emAccount.getTransaction().begin();

				// The set drops repeated lcin values, so a chunk with lcin A, B, A sends only A
				// and B to the remote call.
				accountIds.add(item.getLcin());
				
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				emAccount.merge(item);
				
				emAccount.getTransaction().commit();

				// The in-process import runs after the commit, so a processor failure, logged
				// inside executeService, does not undo this item's merge.
				if (UtilValidate.isEmpty(triggerOfbizProcessor)
						|| triggerOfbizProcessor.equals("N")) {
					executeService(emAccount, importContext, item);
				}
				
			} catch (Exception e) {
				// Rolling back ends the open transaction so the next item's begin() can succeed on
				// the same entity manager; the chunk then continues with the next item.
				emAccount.getTransaction().rollback();
				log.error("error merge HdpTradeAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			} 
		}
		emAccount.close();
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor)
				&& triggerOfbizProcessor.equals("Y")) {
			executeService(accountIds);
		}
	}
	
	private void executeService(EntityManager emAccount, Map<String, Object> importContext, HdpTradeAccount item) {
		try {
			
			if (!UtilValidate.isNotEmpty(item)) {
				return;
			}
			// The processor runs only when a Party whose partyId equals the item's lcin exists;
			// otherwise the item stays merged with its status cleared.
			Query query = emAccount.createNamedQuery("Party.findOne");
			query.setParameter("partyId", item.getLcin());
			Party account = (Party) QueryUtil.getSingleResult(query);
			if (!UtilValidate.isEmpty(account)) {
				// Attribute import.
				Map<String, Object> processorContext = new HashMap<>();
				processorContext.put("data", item);
				processorContext.put("importContext", importContext);
				processorContext.put("markDataAsImported", true);
				processorContext.put("primaryKey", "lcin");
				processorContext.put("primaryKeyValue", item.getLcin());
				processorContext.put("entityManager", emAccount);
				
				Processor combinedProcessor = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.COMBINED);
				combinedProcessor.process(processorContext);
				
			}
		} catch (Exception e) {
			log.error("error attribute import: " + e.getMessage());
		}
	}
	
	private void executeService(Set<String> accountIds) {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				/* ofbiz service call */
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<>();
				
				// Set.toString gives text like "[A, B]"; removing brackets and spaces yields
				// "A,B", in the set's iteration order.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("entityName", "HdpTradeAccount");
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);
				// Any failure of the call or this check is caught below and logged, so a failing
				// remote import never fails the chunk.
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: " + e.getMessage());
		}
	}

}
