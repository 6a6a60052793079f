/*
 * Saves each chunk of HdpFacilities rows through JPA, then runs the attribute import for the
 * accounts they belong to, keyed by lcin. write merges each item in its own transaction on a
 * per-chunk EntityManager and collects lcin values. With trigger.ofbiz.processor blank or "N",
 * each committed item goes to the in-process ATTRIBUTE processor. With "Y", all collected lcins go
 * in one remote dataimporter.importAttributes call once the EntityManager is closed.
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

    private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesItemWriter.class);


    /**
     * A fresh EntityManager is made from this factory for each chunk.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpFacilities> items) throws Exception {

        // This EntityManager stays open for the whole loop because both the merges and the
        // in-process processor calls use it.
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // Any value other than blank, "N" or "Y" leaves rows merged but not imported.
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
        // Duplicate lcins from several facilities of one account collapse into one entry.
        Set<String> accountIds = new HashSet<>();

        Map<String, Object> importContext = new HashMap<>();
        // One CUSTOM_FIELD lookup per chunk, shared by every item through importContext.
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpFacilities item : items) {

            try {

                // Each item has its own transaction, so a failure rolls back only that item.
                entityManager.getTransaction().begin();

                // The lcin is added before the merge, so it is sent remotely even if the merge
                // then fails.
                accountIds.add(item.getLcin());

                item.setImportStatusId(null);
                // Unlike the contact and SME writers, this one also clears importError, so the
                // merged row keeps no error text from an earlier run.
                item.setImportError(null);
                item.setProcessedTimestamp(null);

                // The managed copy from merge is discarded; the detached item is what goes to the
                // processor.
                entityManager.merge(item);

                entityManager.getTransaction().commit();

                // The processor runs only after the commit and handles its own exceptions.
                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    executeService(entityManager, importContext, item);
                }

            } catch (Exception e) {

                // The item is logged and skipped, and write does not rethrow.
                entityManager.getTransaction().rollback();
                log.error("error merge HdpFacilities " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
            }
        }

        entityManager.close();

        if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
            executeService(accountIds);
        }
    }



    /**
     * Runs the ATTRIBUTE processor for one facility only when a Party with partyId equal to its
     * lcin exists. Facilities with no Party are skipped without a log entry, and any exception is
     * logged and swallowed.
     */
    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpFacilities item) {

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
                // The processor gets the row, the shared config, the import flag and lcin as the
                // key field and value.
                processorContext.put("markDataAsImported", true);

                processorContext.put("primaryKey", "lcin");
                processorContext.put("primaryKeyValue", item.getLcin());

                // The processor shares the persistence context that just merged the item.
                processorContext.put("entityManager", entityManager);

                Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);

                processorAttribute.process(processorContext);

            }

        } catch(Exception e) {
            log.error("error attribute import: " + e.getMessage());
        }
    }



    /**
     * Makes one remote import call for the chunk's lcins and skips it for an empty set.
     */
    private void executeService(Set<String> accountIds) {

        try {

            if(UtilValidate.isNotEmpty(accountIds)) {

                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();

                // Stripping brackets and spaces turns the set's "[A1, B2]" into "A1,B2".
                String accounts = accountIds.toString().replace("[", "").replace("]", "").replace(" ", "");
                serviceInput.put("accountIds", accounts);
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
                // Errors from the call or this check are logged by the catch below and not
                // rethrown.
                gateway.checkError(false, response);
            }

        } catch(Exception e) {
            log.error("error ofbiz import: " + e.getMessage());
        }
    }
}
