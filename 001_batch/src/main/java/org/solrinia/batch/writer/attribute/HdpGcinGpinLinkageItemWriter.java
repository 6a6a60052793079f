/*
 * Saves each chunk of HdpGcinGpinLinkage rows through JPA, then re-imports attributes for the
 * customers those links point to. write merges each link in its own transaction on one
 * EntityManager per chunk and collects gcin values. With trigger.ofbiz.processor blank or "N", it
 * looks up the HdpCustomerSme that has the same gcin and passes that customer, not the link, to
 * the in-process ATTRIBUTE processor keyed by lcin. With "Y", the collected gcins go in one remote
 * dataimporter.importAttributes call after the EntityManager is closed.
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
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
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

public class HdpGcinGpinLinkageItemWriter implements ItemWriter<HdpGcinGpinLinkage> {

    private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageItemWriter.class);


    /**
     * A fresh EntityManager is made from this factory for every chunk.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpGcinGpinLinkage> items) throws Exception {

        // This one EntityManager serves the merges, the customer lookups and the processor calls,
        // so it stays open until the loop ends.
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // Only blank/"N" and "Y" start an import; other values merge links without importing.
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

        // gcins are the only ids collected here; duplicates within a chunk collapse to one.
        Set<String> gcins = new HashSet<>();

        Map<String, Object> importContext = new HashMap<>();
        // The CUSTOM_FIELD config is loaded once and shared by every processor call in the chunk.
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpGcinGpinLinkage item : items) {

            try {

                // Each link has its own transaction, so a failure rolls back only that link.
                entityManager.getTransaction().begin();

                // The gcin is recorded before the merge, so it reaches the remote call even if the
                // merge fails.
                gcins.add(item.getGcin());

                // Clears status, error text and processed timestamp so the saved link carries no
                // result from an earlier run.
                item.setImportStatusId(null);
                item.setImportError(null);
                item.setProcessedTimestamp(null);

                entityManager.merge(item);

                entityManager.getTransaction().commit();

                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    // The unqualified gcin in the JPQL refers to the HdpCustomerSme field. The
                    // lookup runs after the commit, outside any transaction.
                    Query query = entityManager.createQuery("select p from HdpCustomerSme p where gcin=:gcin");
                    query.setParameter("gcin", item.getGcin());
                    HdpCustomerSme customerSme = (HdpCustomerSme) QueryUtil.getSingleResult(query);
                    // If no customer matches, executeService gets an empty item and returns early.
                    executeService(entityManager, importContext, customerSme);
                }

            } catch (Exception e) {

                // The lookup above runs after the commit, so an exception from it arrives with no
                // active transaction. The isActive check avoids calling rollback then, because JPA
                // throws IllegalStateException when rollback is called on an inactive transaction.
                if (entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().rollback();
                }
                // The link is logged and skipped, and write does not rethrow.
                log.error("error merge HdpGcinGpinLinkage " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
            }
        }

        entityManager.close();

        if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
            executeService(gcins);
        }
    }



    /**
     * Runs the ATTRIBUTE processor for the customer found by gcin, only when a Party with partyId
     * equal to that customer's lcin exists. A missing customer or Party skips the import silently,
     * and exceptions are logged and swallowed.
     */
    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpCustomerSme item) {

        try {

            // A null customer from the gcin lookup ends here when UtilValidate treats it as empty.
            if(!UtilValidate.isNotEmpty(item)) {
                return;
            }

            Query query = entityManager.createNamedQuery("Party.findOne");
            query.setParameter("partyId", item.getLcin());
            Party account = (Party) QueryUtil.getSingleResult(query);

            if(!UtilValidate.isEmpty(account)) {

                Map<String, Object> processorContext = new HashMap<>();
                // The data is the HdpCustomerSme row, so the processor handles it exactly as the
                // SME writer does, with lcin as the key.
                processorContext.put("data", item);
                processorContext.put("importContext", importContext);
                processorContext.put("markDataAsImported", true);

                processorContext.put("primaryKey", "lcin");
                processorContext.put("primaryKeyValue", item.getLcin());

                // The processor uses the writer's persistence context.
                processorContext.put("entityManager", entityManager);

                Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);

                processorAttribute.process(processorContext);

            }

        } catch(Exception e) {
            log.error("error attribute import: " + e.getMessage());
        }
    }



    /**
     * Sends the chunk's gcins in one remote call under the gcins input, not accountIds, and skips
     * the call for an empty set.
     */
    private void executeService(Set<String> gcins) {

        try {

            if(UtilValidate.isNotEmpty(gcins)) {

                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();

                // "[G1, G2]" becomes "G1,G2" once the brackets and every space are stripped.
                String ids = gcins.toString().replace("[", "").replace("]", "").replace(" ", "");
                serviceInput.put("gcins", ids);
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
                // Errors from the call or this check are caught below and only logged.
                gateway.checkError(false, response);
            }

        } catch(Exception e) {
            log.error("error ofbiz import: " + e.getMessage());
        }
    }
}
