/*
 * Saves each chunk of HdpFdAccount rows through JPA, then imports attributes for the accounts they
 * reference by lcin. write merges each item in its own transaction on one EntityManager per chunk,
 * clearing earlier import results first, and gathers lcins. A blank or "N" trigger.ofbiz.processor
 * sends each committed item through the in-process ATTRIBUTE processor. A "Y" sends all gathered
 * lcins in one remote dataimporter.importAttributes call after the EntityManager is closed.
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


    /**
     * Each chunk gets a new EntityManager from this factory.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpFdAccount> items) throws Exception {

        // This EntityManager is shared by the config lookup, every merge and every processor call
        // until it is closed after the loop.
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // Read once per chunk; values other than blank, "N" or "Y" disable both import paths.
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

        // The set keeps each lcin once even when several deposit accounts share it.
        Set<String> accountIds = new HashSet<>();

        Map<String, Object> importContext = new HashMap<>();
        // Loaded once per chunk and reused through importContext.
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpFdAccount item : items) {

            try {

                // A separate transaction per item confines a failure to that item.
                entityManager.getTransaction().begin();

                // The lcin is collected before the merge, so a failed merge does not remove it
                // from the remote call.
                accountIds.add(item.getLcin());

                // Status, error text and processed timestamp are cleared so the saved row carries
                // nothing from an earlier import.
                item.setImportStatusId(null);
                item.setImportError(null);
                item.setProcessedTimestamp(null);

                // The item stays detached after merge; that detached instance is what the
                // processor receives.
                entityManager.merge(item);

                entityManager.getTransaction().commit();

                // The processor runs after the commit, and executeService catches its own
                // exceptions.
                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    executeService(entityManager, importContext, item);
                }

            } catch (Exception e) {

                // The item is logged and skipped without failing the chunk.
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
     * Only when a Party with partyId equal to the item's lcin exists does this build the context
     * and run the ATTRIBUTE processor. Missing Parties are skipped silently, and exceptions are
     * logged and swallowed.
     */
    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpFdAccount item) {

        try {

            // Returns early when UtilValidate treats the item as empty.
            if(!UtilValidate.isNotEmpty(item)) {
                return;
            }

            Query query = entityManager.createNamedQuery("Party.findOne");
            query.setParameter("partyId", item.getLcin());
            Party account = (Party) QueryUtil.getSingleResult(query);

            if(!UtilValidate.isEmpty(account)) {

                Map<String, Object> processorContext = new HashMap<>();
                processorContext.put("data", item);
                processorContext.put("importContext", importContext);
                processorContext.put("markDataAsImported", true);

                // lcin is named as the key field, with the item's lcin as the key value.
                processorContext.put("primaryKey", "lcin");
                processorContext.put("primaryKeyValue", item.getLcin());

                // The writer's EntityManager is passed on so the processor uses the same
                // persistence context.
                processorContext.put("entityManager", entityManager);

                Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);

                processorAttribute.process(processorContext);

            }

        } catch(Exception e) {
            log.error("error attribute import: " + e.getMessage());
        }
    }



    /**
     * Sends the chunk's lcins in one remote call and does nothing for an empty set.
     */
    private void executeService(Set<String> accountIds) {

        try {

            if(UtilValidate.isNotEmpty(accountIds)) {

                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();

                // Set.toString "[A1, B2]" becomes "A1,B2" once the brackets and spaces are
                // removed.
                String ids = accountIds.toString().replace("[", "").replace("]", "").replace(" ", "");
                serviceInput.put("accountIds", ids);
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
                // Errors here are caught below and only logged.
                gateway.checkError(false, response);
            }

        } catch(Exception e) {
            log.error("error ofbiz import: " + e.getMessage());
        }
    }
}
