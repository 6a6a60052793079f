/*
 * Clears the import status, import error and processed timestamp on every HdpLoanAccount row, then
 * sends the rows' lcin values in chunks to the remote dataimporter.importAccountAssocs service
 * with entity name HdpLoanAccount. importStep stores the parent job execution id and builds a step
 * around this tasklet. beforeStep creates the EntityManager that execute uses, and afterStep
 * closes it. execute commits each chunk's cleared rows and then passes that chunk's ids to
 * executeService.
 */
package org.solrinia.batch.task;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.HdpLoanAccount;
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

@Component("HdpLoanAccountImportTask")
public class HdpLoanAccountImportTask implements Tasklet, StepExecutionListener {

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    private static final Logger log = LoggerFactory.getLogger(HdpLoanAccountImportTask.class);

    private EntityManager entityManager;

    /**
     * Assigned by importStep and read in execute. The bean is shared, so the last importStep call
     * determines which parent execution is consulted.
     */
    private Long parentJobExecutionId;

    public Step importStep(Long parentJobExecutionId) {
        this.parentJobExecutionId = parentJobExecutionId;
        // allowStartIfComplete(true) permits the step to start again after a completed run in the
        // same job instance.
        return stepBuilder.get("HdpLoanAccountImportStep").tasklet(this).allowStartIfComplete(true).build();
    }

    @Override
    public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {

        // No parent id means the import always runs. Otherwise the first write_count row for this
        // step name in the parent execution is read, and a value of zero finishes the step before
        // any row changes.
        if (UtilValidate.isNotEmpty(parentJobExecutionId)) {
            Query query = entityManager.createNativeQuery("select write_count from batch_step_execution where step_name=:stepName and job_execution_id=:jobExecutionId");
            query.setParameter("stepName", chunkContext.getStepContext().getStepName());
            query.setParameter("jobExecutionId", parentJobExecutionId);
            List results = query.getResultList();
            if (UtilValidate.isNotEmpty(results)) {
                BigInteger writeCount = (BigInteger) results.get(0);
                if (UtilValidate.isNotEmpty(writeCount) && writeCount.intValue() == 0) {
                    return RepeatStatus.FINISHED;
                }
            }   
        }

        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");

        // Default chunk count
        long chunkCount = 1000;
        
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            // Long.parseLong throws on a non-numeric value, failing the step before any row is
            // modified.
            chunkCount = Long.parseLong(executeCompleteChunkCount);
        }


        Query queryFindAll = entityManager.createQuery("select p from HdpLoanAccount p");
        // All rows are fetched together. The chunk size governs only commits and service calls.
        Collection<HdpLoanAccount> resultHdpLoanAccounts = queryFindAll.getResultList();

        if (UtilValidate.isNotEmpty(resultHdpLoanAccounts)) {
            int count = 0;
            int processed = 0;

            Set<String> accountIds = new HashSet<>();

            entityManager.getTransaction().begin();

            for (HdpLoanAccount entity : resultHdpLoanAccounts) {
                count++;
                processed++;
                // Repeated lcin values are kept once in the set, so a call can list fewer ids than
                // the rows its chunk cleared.
                accountIds.add(entity.getLcin());

                entity.setImportStatusId(null);
                entity.setImportError(null);
                entity.setProcessedTimestamp(null);
                entityManager.merge(entity);

                // The size test handles the final partial chunk. For example, with chunkCount 1000
                // and 2500 rows, calls occur after rows 1000, 2000 and 2500. A chunkCount of zero
                // or below never equals count, which is at least 1, so all rows then go out
                // together at the end.
                if (count == chunkCount || processed >= resultHdpLoanAccounts.size()) {
                    // Commit the reset rows before calling the import service
                    entityManager.getTransaction().commit();

                    // If this call throws, the loop ends, and this chunk's cleared rows are
                    // already committed.
                    executeService(accountIds);

                    // Start a new batch of account ids
                    accountIds = new HashSet<>();
                    
                    count = 0;
                    
                    entityManager.getTransaction().begin();
                }
            }
        }

        return RepeatStatus.FINISHED;

    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        // execute depends on this EntityManager, so this method has to run first.
        entityManager = entityManagerFactory.createEntityManager();
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {

        entityManager.close();

        // COMPLETED is returned no matter how execute finished.
        return ExitStatus.COMPLETED;
    }


    /**
     * An empty set sends nothing. Ids are joined by stripping brackets and spaces from
     * Set.toString, so {L1, L2} becomes "[L1, L2]" and then "L1,L2"; a space inside an id is
     * stripped too. A true result from checkError becomes an AxisFault.
     */
    private void executeService(Set<String> accountIds) throws AxisFault {
        try {
            if (UtilValidate.isNotEmpty(accountIds)) {
                OFBizGateway gateway = new DefaultOFBizGateway();
                
                Map<String, String> serviceInput = new HashMap<>();            
                serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
                serviceInput.put("entityName", "HdpLoanAccount");
                
                OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);                
                if (gateway.checkError(false, response)) {
                    throw new AxisFault("error answer from dataimporter.importAccountAssocs");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are logged and rethrown, so a failing chunk stops later chunks and fails the
            // step.
            log.error("error ofbiz import: " + e.getMessage());
            throw e;
        }
    }

}
