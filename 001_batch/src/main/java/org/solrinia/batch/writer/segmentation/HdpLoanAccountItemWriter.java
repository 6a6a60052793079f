/*
 * Saves each chunk of loan-account records and starts their segmentation import, either in this
 * process or through a remote service, depending on the "trigger.ofbiz.processor" property. write
 * merges each item in its own transaction on one EntityManager created for the chunk, after
 * clearing the item's import status, error and processed timestamp. When the property is empty or
 * "N", each committed item goes straight to the segmentation processor with that EntityManager and
 * a shared header configuration. When it is "Y", the collected lcin values are sent in one call
 * after the EntityManager is closed. Any other value only merges.
 */
package org.solrinia.batch.writer.segmentation;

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
import org.solrinia.batch.entity.HdpLoanAccount;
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

public class HdpLoanAccountItemWriter implements ItemWriter<HdpLoanAccount> {

    private static final Logger log = LoggerFactory.getLogger(HdpLoanAccountItemWriter.class);

    /**
     * Injected by Spring; each write call opens and closes its own EntityManager from it, so no
     * persistence state carries over between chunks.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Override
    public void write(List<? extends HdpLoanAccount> items) throws Exception {

        EntityManager entityManager = entityManagerFactory.createEntityManager();
        String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");

        Set<String> accountIds = new HashSet<>();

        // Built once per chunk so the "SEGMENTATION" header configuration is loaded a single time
        // and reused by every in-process call.
        Map<String, Object> importContext = new HashMap<>();
        Map<String, Object> headerConfigList = DataUtil.loadHeaderConfigList(entityManager, "SEGMENTATION");
        importContext.put("headerConfigList", headerConfigList);

        for (HdpLoanAccount item : items) {
            try {
                entityManager.getTransaction().begin();
                // The id is added before the merge, so an item whose merge or commit fails is
                // still sent in the "Y" call; the set also drops repeated ids.
                accountIds.add(item.getLcin());

                item.setImportStatusId(null);
                item.setImportError(null);
                item.setProcessedTimestamp(null);

                entityManager.merge(item);
                entityManager.getTransaction().commit();

                // Runs only after the commit, so the processor sees the merged row; executeService
                // catches its own errors, so they never reach the rollback below.
                if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
                    executeService(entityManager, importContext, item);
                }
            } catch (Exception e) {
                // Reached only for failures in begin, merge or commit; the loop then continues
                // with the next item on the same EntityManager.
                entityManager.getTransaction().rollback();
                log.error("error merge HdpLoanAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
            }
        }
        entityManager.close();

        if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y")) {
            executeService(accountIds);
        }
    }

    private void executeService(EntityManager entityManager, Map<String, Object> importContext, HdpLoanAccount item) {
        try {

            if (!UtilValidate.isNotEmpty(item)) {
                return;
            }

            // Processing happens only when a Party with the item's lcin exists; otherwise the item
            // stays merged but unprocessed.
            Query query = entityManager.createNamedQuery("Party.findOne");
            query.setParameter("partyId", item.getLcin());

            Party account = (Party) QueryUtil.getSingleResult(query);
            if (!UtilValidate.isEmpty(account)) {

                Map<String, Object> processorContext = new HashMap<>();
                processorContext.put("data", item);
                processorContext.put("importContext", importContext);
                processorContext.put("markDataAsImported", true);
                processorContext.put("primaryKey", "lcin");
                processorContext.put("primaryKeyValue", item.getLcin());
                // The processor gets this writer's EntityManager, so its work shares the
                // persistence context closed at the end of write.
                processorContext.put("entityManager", entityManager);

                Processor processorSegmentation = ProcessorFactory.getProcessor(BatchConstants.ProcessorType.SEGMENTATION);
                processorSegmentation.process(processorContext);
            }

        } catch (Exception e) {
            // Logs only the message and swallows the exception, so one failed item does not stop
            // the chunk.
            log.error("error segmentation import: " + e.getMessage());
        }
    }

    private void executeService(Set<String> accountIds) {
        try {

            if (UtilValidate.isNotEmpty(accountIds)) {
                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new HashMap<>();
                // Turns the set into a comma-separated list: {"L1","L2"} prints as "[L1, L2]" and
                // becomes "L1,L2", in HashSet order, which is not fixed.
                serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);

                gateway.checkError(false, response);
            }

        } catch (Exception e) {
            // Failures from the call or from checkError are logged and swallowed, so write still
            // returns normally.
            log.error("error ofbiz import: " + e.getMessage());
        }
    }

}
