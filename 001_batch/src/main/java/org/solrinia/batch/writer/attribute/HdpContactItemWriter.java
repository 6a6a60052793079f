/*
 * Saves each chunk of HdpContact rows through JPA, then runs the attribute import for them in one
 * of two ways chosen by the trigger.ofbiz.processor property. write merges every item in its own
 * transaction on one EntityManager per chunk and collects ids as it goes. When the property is
 * blank or "N", each committed item goes to the in-process ATTRIBUTE processor through the
 * three-argument executeService. When it is "Y", the collected contact ids go out in one remote
 * call through the Set overload, after the EntityManager is closed.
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
     * Spring injects this factory; write makes a fresh EntityManager from it for each chunk and
     * closes it before returning.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpContact> items) throws Exception {

        // This one EntityManager serves the header config lookup, every item's transaction and
        // every processor call, so it must stay open until the loop ends.
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // The property is read once per chunk. A value other than blank, "N" or "Y" (for example
        // "X") fails both checks below, so items are still merged but neither import path runs.
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

        // HashSet drops duplicates, so a contact that appears twice in one chunk is sent only once
        // in the remote call.
        Set<String> contactIds = new HashSet<>();
        Set<String> accountIds = new HashSet<>();

        Map<String, Object> importContext = new HashMap<>();
        // The CUSTOM_FIELD config is loaded once per chunk and shared by every processor call
        // through importContext.
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpContact item : items) {

            try {

                // Each item gets its own transaction, so a failed merge rolls back only that item
                // and leaves earlier commits in the chunk in place.
                entityManager.getTransaction().begin();

                // The id is added before the merge, so an item whose merge fails is still included
                // in the remote call.
                contactIds.add(item.getRpIdentityno());
                accountIds.add(item.getLcin());

                // Clears the stored import status and processed timestamp so the merged row no
                // longer carries the result of an earlier run.
                item.setImportStatusId(null);
                item.setProcessedTimestamp(null);

                // merge returns a managed copy and leaves item detached; the detached item is what
                // goes to the processor below.
                entityManager.merge(item);

                entityManager.getTransaction().commit();

                // This runs only after the commit, and executeService catches its own exceptions,
                // so processing errors never reach the rollback below.
                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    executeService(entityManager, importContext, item);
                }

            } catch (Exception e) {

                // The error is logged with its stack trace and the loop continues; write does not
                // rethrow, so one bad item does not fail the chunk.
                entityManager.getTransaction().rollback();
                log.error("error merge HdpContact " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
            }
        }

        entityManager.close();

        if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
            // This is one remote call for the whole chunk, made only after every item has been
            // through its transaction.
            executeService(contactIds);
        }
    }



    /**
     * Finds a Party whose partyId equals the item's rpIdentityno and, only if one exists, runs the
     * ATTRIBUTE processor with rpIdentityno named as the primary key. Items with no matching Party
     * are skipped without a log entry; any exception is logged and swallowed.
     */
    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpContact item) {

        try {

            // The double negative means: return early when UtilValidate treats the item as empty.
            if(!UtilValidate.isNotEmpty(item)) {
                return;
            }

            Query query = entityManager.createNamedQuery("Party.findOne");
            query.setParameter("partyId", item.getRpIdentityno());
            Party account = (Party) QueryUtil.getSingleResult(query);

            if(!UtilValidate.isEmpty(account)) {

                Map<String, Object> processorContext = new HashMap<>();
                processorContext.put("data", item);
                processorContext.put("importContext", importContext);
                // The processor reads these keys: the row, the shared header config, the import
                // flag, and the name and value of the key field.
                processorContext.put("markDataAsImported", true);

                processorContext.put("primaryKey", "rpIdentityno");
                processorContext.put("primaryKeyValue", item.getRpIdentityno());

                // Passing the writer's EntityManager makes the processor work in the same
                // persistence context that merged the item.
                processorContext.put("entityManager", entityManager);

                Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);

                processorAttribute.process(processorContext);

            }

        } catch(Exception e) {
            log.error("error economic metric import: " + e.getMessage());
        }
    }



    /**
     * Sends every collected contact id in a single dataimporter.importContactAttributes call and
     * does nothing for an empty set.
     */
    private void executeService(Set<String> contactIds) {

        try {

            if(UtilValidate.isNotEmpty(contactIds)) {

                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();

                // Set.toString gives "[a, b]"; removing the brackets and all spaces leaves "a,b".
                // Spaces inside an id are removed as well.
                String ids = contactIds.toString().replace("[", "").replace("]", "").replace(" ", "");
                serviceInput.put("contactIds", ids);
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importContactAttributes", serviceInput);
                // Anything thrown by the call or by this check lands in the catch below and is
                // only logged.
                gateway.checkError(false, response);

            }

        } catch(Exception e) {
            e.printStackTrace();
            log.error("error ofbiz import: " + e.getMessage());
        }
    }
}
