/*
 * Clears the import state of each HdpCustomerSme row and forwards the rows' Lcin values in batches
 * to the dataimporter.importSegmentations service. beforeStep creates the EntityManager, execute
 * works through it and afterStep closes it, so execute depends on beforeStep having run. Every
 * batch is committed before its ids go out. The batch size is read from
 * execute.complete.chunk.count and is 1000 when that property is missing.
 */
package org.solrinia.batch.task.segmentation;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("HdpCustomerSmeSegmentationImportTask")
public class HdpCustomerSmeImportTask implements Tasklet, StepExecutionListener {

    @Autowired
    public StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeImportTask.class);

    /**
     * Shared by the three step methods: null until beforeStep runs, then closed by afterStep.
     */
    private EntityManager entityManager;

    /**
     * allowStartIfComplete(true) lets this step run again when a job instance is restarted, even
     * after it completed.
     */
    public Step importStep() {
        return stepBuilder.get("HdpCustomerSmeImportStep").tasklet(this).allowStartIfComplete(true).build();
    }

    @Override
    public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {

        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");

        long chunkCount = 1000;

        // Only a value UtilValidate.isNotEmpty accepts overrides the default 1000, and a
        // non-numeric value makes Long.parseLong throw before any row is read. Zero or a negative
        // value is accepted; then only the last row closes a batch, so 2500 rows form a single
        // commit and a single call.
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Long.parseLong(executeCompleteChunkCount);
        }

        // All rows are read into one list at once; chunkCount splits only the commits and the
        // calls that follow them.
        Query queryFindAll = entityManager.createQuery("select p from HdpCustomerSme p");

        Collection<HdpCustomerSme> resultHdpCustomerSmes = queryFindAll.getResultList();

        // No rows means no transaction is opened and no service call is made.
        if (UtilValidate.isNotEmpty(resultHdpCustomerSmes)) {

            int count = 0;

            // Being a set, it holds each Lcin once per batch, so a batch of 1000 rows may send
            // fewer ids.
            Set<String> accountIds = new HashSet<String>();

            entityManager.getTransaction().begin();

            for (HdpCustomerSme entity : resultHdpCustomerSmes) {

                count++;

                accountIds.add(entity.getLcin());

                entity.setImportStatusId(null);
                entity.setImportError(null);
                entity.setProcessedTimestamp(null);

                entityManager.merge(entity);

                // count is never reset, so the modulo test closes a batch every chunkCount rows and
                // the last row closes the rest. With 2500 rows and size 1000, batches hold 1000,
                // 1000 and 500 rows. Committing first means the service reads the cleared fields.
                if ((chunkCount > 0 && count % chunkCount == 0) || count >= resultHdpCustomerSmes.size()) {

                    // commit
                    entityManager.getTransaction().commit();

                    // call segmentation service
                    executeSegmentationService(accountIds);

                    // re-initialize
                    accountIds = new HashSet<String>();
                    entityManager.getTransaction().begin();
                }

            }

        }

      return RepeatStatus.FINISHED;
    }

    /**
     * Each step execution gets its own EntityManager, so no entity from a previous run stays in
     * its context.
     */
    @Override
    public void beforeStep(StepExecution stepExecution) {
        entityManager = entityManagerFactory.createEntityManager();
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        entityManager.close();
        return ExitStatus.COMPLETED;
    }

    /**
     * Errors are logged and rethrown, so a failed call or an error answer fails the step; it does
     * not undo the committed batch. An empty set makes no call.
     */
    private void executeSegmentationService(Set<String> accountIds) throws AxisFault {
        try {

            if (UtilValidate.isNotEmpty(accountIds)) {
                OFBizGateway gateway = new DefaultOFBizGateway();

                Map<String, String> serviceInput = new java.util.HashMap<String, String>();
                // Set.toString produces a form like [a, b]; dropping the brackets and spaces makes
                // it a,b. The order is HashSet order rather than row order, and a space inside an
                // id is dropped as well.
                serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
                serviceInput.put("markDataAsImported", "true");

                OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);

                // A true result from checkError is turned into an AxisFault, so an error answer
                // follows the same catch path as a failed call.
                if (gateway.checkError(false, response)) {
                    throw new AxisFault("error answer from dataimporter.importSegmentations");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            log.error("error ofbiz import: "+e.getMessage());
            // Precise rethrow lets this catch of Exception rethrow while only AxisFault is
            // declared, because the try body throws no other checked type.
            throw e;
        }
    }

}
