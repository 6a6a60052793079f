/*
 * Clears the import status, import error and processed timestamp of every HdpCustomerSme row.
 * Chunk by chunk, it commits the cleared rows and then calls the remote
 * dataimporter.importEconomicMetrics service with that chunk's lcin values. beforeStep opens the
 * EntityManager that execute and afterStep both use, so it must come first. When a call fails the
 * loop stops, but that chunk's resets are already committed.
 */
package org.solrinia.batch.task.economicmetric;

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

@Component("HdpCustomerSmeEconomicMetircImportTask")
public class HdpCustomerSmeImportTask implements Tasklet, StepExecutionListener {

	@Autowired
	public StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeImportTask.class);

	private EntityManager entityManager;

	public Step importStep() {
		// allowStartIfComplete(true) makes a restart run this step again even after an earlier
		// completion.
		return stepBuilder.get("HdpCustomerSmeImportStep").tasklet(this).allowStartIfComplete(true).build();
	}

	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {

		// The chunk size property is optional. Absent or empty keeps 1000, and a non-numeric value
		// makes parseLong throw before any row is read.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		
		long chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}

		// Loads the entire table at once, so every row is reset whatever its current import
		// status.
		Query queryFindAll = entityManager.createQuery("select p from HdpCustomerSme p");

		Collection<HdpCustomerSme> resultHdpCustomerSmes = queryFindAll.getResultList();
		
		if (UtilValidate.isNotEmpty(resultHdpCustomerSmes)) {
			
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			entityManager.getTransaction().begin();
			
			for (HdpCustomerSme entity : resultHdpCustomerSmes) {
				
				count ++;
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
				
				entityManager.merge(entity);
				
				// Flushes at each multiple of chunkCount and at the last row. With 1000 and 2500
				// rows, commits occur at counts 1000, 2000 and 2500. A chunkCount of zero or less
				// skips the modulo test, leaving a single transaction and a single call.
				if ((chunkCount > 0 && count % chunkCount == 0) || count >= resultHdpCustomerSmes.size()) {
					// Commits the resets before the remote service is called for the same ids.
					entityManager.getTransaction().commit();
					
					executeEconomicMetricService(accountIds); 
					
					accountIds = new HashSet<String>();
					entityManager.getTransaction().begin();
				}
			}
		}

		return RepeatStatus.FINISHED;

	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		// Opens the EntityManager used by execute, so execute needs this to have run.
		entityManager = entityManagerFactory.createEntityManager();
	}

	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		entityManager.close();
		return ExitStatus.COMPLETED;
	}
	
	private void executeEconomicMetricService(Set<String> accountIds) throws AxisFault {
		try {
			
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				
				Map<String, String> serviceInput = new HashMap<String, String>();
				// Set.toString turns ids A1 and B2 into "[A1, B2]", which is sent as "A1,B2" in
				// iteration order. Spaces inside an id are dropped too.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				
				OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);
				if (gateway.checkError(false, response)) {
					throw new AxisFault("error answer from dataimporter.importEconomicMetrics");
				}
			}
			
		} catch (Exception e) {
			// Failures are logged and rethrown, so the step fails and later chunks do not run.
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
			throw e;
		}
	}

}
