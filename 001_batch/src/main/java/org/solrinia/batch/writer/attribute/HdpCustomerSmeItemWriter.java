/*
 * Saves each chunk of HdpCustomerSme rows through JPA, then imports their attributes, keyed by
 * lcin. write merges each item in its own transaction on one EntityManager per chunk and collects
 * lcin values. If trigger.ofbiz.processor is blank or "N", each committed item goes to the
 * in-process ATTRIBUTE processor through the three-argument executeService. If it is "Y", the
 * collected lcins go out in one remote dataimporter.importAttributes call after the EntityManager
 * is closed.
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
     * A new EntityManager is made from this factory for each chunk.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpCustomerSme> items) throws Exception {

        // This EntityManager is shared by the header lookup, every per-item transaction and the
        // processor calls, and is closed only after the loop.
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // Only blank/"N" (in-process) and "Y" (remote) trigger an import; any other value merges
        // rows without importing them.
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
        // The set removes duplicate lcins, so an account listed twice in a chunk appears once in
        // the remote call.
        Set<String> accountIds = new HashSet<>();

        Map<String, Object> importContext = new HashMap<>();
        // The config is loaded once and reused through importContext by every processor call in
        // this chunk.
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "CUSTOM_FIELD");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpCustomerSme item : items) {

            try {

                // Per-item transactions mean one failed merge undoes only that item.
                entityManager.getTransaction().begin();

                // The lcin is collected before the merge, so it stays in the set even if this
                // item's merge fails.
                accountIds.add(item.getLcin());

                item.setImportStatusId(null);
                item.setProcessedTimestamp(null);

                // merge copies the item's state into a managed instance; the detached item is what
                // the processor receives.
                entityManager.merge(item);

                entityManager.getTransaction().commit();

                // The processor runs after the commit, so it works on a saved row, and its errors
                // are caught inside executeService.
                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    executeService(entityManager, importContext, item);
                }

            } catch (Exception e) {

                // After logging, the loop moves on; write never rethrows these errors.
                entityManager.getTransaction().rollback();
                log.error("error merge HdpCustomerSme " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
            }
        }

        entityManager.close();

        if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
            executeService(accountIds);
        }
    }



    /**
     * Imports attributes for one item only when a Party with partyId equal to the item's lcin
     * exists. Items with no Party are skipped silently, and failures are logged and swallowed so
     * the chunk continues.
     */
    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpCustomerSme item) {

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

                // primaryKey names the entity field and primaryKeyValue carries its value, here
                // both taken from lcin.
                processorContext.put("primaryKey", "lcin");
                processorContext.put("primaryKeyValue", item.getLcin());

                // The processor reuses the writer's persistence context instead of opening its
                // own.
                processorContext.put("entityManager", entityManager);

                Processor processorAttribute = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.ATTRIBUTE);

                processorAttribute.process(processorContext);

            }

        } catch(Exception e) {
            log.error("error attribute import: " + e.getMessage());
        }
    }



    /**
     * Sends all collected lcins as accountIds in one remote call and skips the call for an empty
     * set.
     */
    private void executeService(Set<String> accountIds) {

        try {

            if(UtilValidate.isNotEmpty(accountIds)) {

                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();

                // "[A1, B2]" becomes "A1,B2": the brackets and every space are stripped from the
                // set's toString form.
                String ids = accountIds.toString().replace("[", "").replace("]", "").replace(" ", "");
                serviceInput.put("accountIds", ids);
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
                // A failure here is caught below and only logged, so the batch step keeps running.
                gateway.checkError(false, response);
            }

        } catch(Exception e) {
            log.error("error ofbiz import: " + e.getMessage());
        }
    }
}
