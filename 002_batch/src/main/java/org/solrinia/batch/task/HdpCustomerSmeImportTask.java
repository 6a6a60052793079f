/*
 * Clears the import status, error and processed timestamp on all HdpCustomerSme rows and passes
 * their lcin values in batches to dataimporter.importAccountAssocs, tagged with entityName
 * HdpCustomerSme. importStep keeps the parent job execution id and returns a tasklet step backed
 * by this bean. beforeStep must create the EntityManager before execute runs, and afterStep closes
 * it. Batches are committed before each remote call, so earlier batches stay reset if a later call
 * throws.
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

@Component("HdpCustomerSmeImportTask")
public class HdpCustomerSmeImportTask implements Tasklet, StepExecutionListener {
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
    private EntityManagerFactory entityManagerFactory;
	
	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeImportTask.class);
    private EntityManager entityManager;
    /**
     * Written by importStep. When present, execute reads the write_count of this step name under
     * that job execution.
     */
    private Long parentJobExecutionId;
	
	public Step importStep(Long parentJobExecutionId) {
		this.parentJobExecutionId = parentJobExecutionId;
		// allowStartIfComplete(true) allows the step to run again after it has already completed
		// in the same job instance.
		return stepBuilder.get("HdpCustomerSmeImportStep")
		.tasklet(this)
		.allowStartIfComplete(true)
		.build();
	}

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		
		// Finishes immediately when the parent execution's same-named step wrote zero items. If
		// there is no such row, or its count is null, the import proceeds.
		if(UtilValidate.isNotEmpty(parentJobExecutionId)) {
			Query query = entityManager.createNativeQuery("select write_count from batch_step_execution where step_name=:stepName and job_execution_id=:jobExecutionId");
			query.setParameter("stepName", chunkContext.getStepContext().getStepName());
			query.setParameter("jobExecutionId", parentJobExecutionId);
			List results = query.getResultList();
			if(UtilValidate.isNotEmpty(results)) {
				// The native result is cast to BigInteger, which is the type this code expects the
				// driver to return.
				BigInteger writeCount = (BigInteger) results.get(0);
				if(UtilValidate.isNotEmpty(writeCount) && writeCount.intValue() == 0) {
					return RepeatStatus.FINISHED;
				}
			}
		}
		
		// Defaults to 1000 per batch. An unparseable property value throws and stops the step.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		long chunkCount = 1000L;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}
		
		// Fetches the full HdpCustomerSme table into memory.
		Query queryFindAll = entityManager.createQuery("select p from HdpCustomerSme p");
		Collection<HdpCustomerSme> resultHdpCustomerSmes = queryFindAll.getResultList();
		if(UtilValidate.isNotEmpty(resultHdpCustomerSmes)) {
			int count = 0;
			int processedCount = 0;
			// The set drops repeated lcin values, so a batch's id count can be below its row
			// count.
			Set<String> accountIds = new HashSet<String>();
			entityManager.getTransaction().begin();
			for(HdpCustomerSme entity : resultHdpCustomerSmes) {
				
				count += 1;
				processedCount += 1;
				
				accountIds.add(entity.getLcin());
				
				// Each merge writes these cleared fields back.
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
				entityManager.merge(entity);
				
				// flush at each full chunk and after the last record
				if(count == chunkCount || processedCount >= resultHdpCustomerSmes.size()) {
					// Commit comes first, then the remote call. With 3 rows and a batch size of 2,
					// commits happen at row 2 and at row 3, the latter triggered by processedCount
					// reaching the result size.
					entityManager.getTransaction().commit();
					
					executeService(accountIds);
					
					accountIds = new HashSet<String>();
					
					// Only the per-batch counter restarts; processedCount continues so the final
					// short batch still triggers a commit and a call.
					count = 0;
					
					entityManager.getTransaction().begin();
				}
			}
		}
		
		return RepeatStatus.FINISHED;
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		// Gives each step execution its own EntityManager.
		entityManager = this.entityManagerFactory.createEntityManager();
	}

	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		// Closes the EntityManager that beforeStep opened.
		entityManager.close();
		return ExitStatus.COMPLETED;
	}
	
	private void executeService(Set<String> accountIds) throws AxisFault {
		try {
			// An empty set skips the call.
			if(UtilValidate.isNotEmpty(accountIds)) {
				
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				
				// Set.toString output "[a, b]" becomes "a,b". The order follows the HashSet, not
				// the query.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("entityName", "HdpCustomerSme");
				
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);
				// checkError(false, response) returning true marks an error reply, which becomes
				// an AxisFault.
				if (gateway.checkError(false, response)) {
					throw new AxisFault("error answer from dataimporter.importAccountAssocs");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
			throw e;
		}
	}

}
