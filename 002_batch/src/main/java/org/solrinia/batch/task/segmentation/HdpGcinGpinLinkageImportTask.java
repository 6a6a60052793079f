/*
 * Resets HdpGcinGpinLinkage rows whose gcin matches a customer and sends those customers' lcins to
 * a remote segmentation import, as a Spring Batch tasklet step. execute loads all linkage rows
 * and, for each one, looks up an HdpCustomerSme with the same gcin. For each match it clears the
 * row's import status, error and processed timestamp and collects the customer's lcin. After each
 * chunk, sized by the execute.complete.chunk.count property (default 1000), it commits the JPA
 * transaction and calls dataimporter.importSegmentations with the collected ids. beforeStep
 * creates the EntityManager field that execute uses, and afterStep closes it.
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
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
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

@Component("HdpGcinGpinLinkageSegmentationImportTask")
public class HdpGcinGpinLinkageImportTask implements Tasklet, StepExecutionListener {

	@Autowired
	public StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageImportTask.class);

	private EntityManager entityManager;

	/**
	 * allowStartIfComplete(true) lets this step run again when a job is restarted, even if it
	 * completed before.
	 */
	public Step importStep() {
		return stepBuilder.get("HdpGcinGpinLinkageImportStep")
				.tasklet(this)
				.allowStartIfComplete(true).build();
	}

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		// A non-numeric value makes Long.parseLong throw, so the step fails before any row
		// changes. A value of zero or less disables chunking, leaving one flush after the last
		// row.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		long chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}

		// The whole linkage table is held in memory. Chunking bounds only the transactions and the
		// service calls.
		Query queryFindAll = entityManager.createQuery("select p from HdpGcinGpinLinkage p");
		Collection<HdpGcinGpinLinkage> resultHdpGcinGpinLinkages = queryFindAll.getResultList();
		if(UtilValidate.isNotEmpty(resultHdpGcinGpinLinkages)) {
			int count = 0;
			// A set, so a customer reached through several linkage rows in one chunk is sent once.
			Set<String> accountIds = new HashSet<>();
			entityManager.getTransaction().begin();
			for(HdpGcinGpinLinkage entity : resultHdpGcinGpinLinkages) {
				count += 1;

				// This query runs once per linkage row. A row whose gcin matches no customer is
				// left unchanged but still counts toward the chunk.
				Query queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.gcin=:gcin");
				queryFindOne.setParameter("gcin", entity.getGcin());
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					// Only the first matching customer is used, and which one comes first depends
					// on the query's unspecified order.
					HdpCustomerSme customer = (HdpCustomerSme)(results.toArray())[0];
					if (UtilValidate.isNotEmpty(customer)) {
						accountIds.add(customer.getLcin());
						entity.setImportStatusId(null);
						entity.setImportError(null);
						entity.setProcessedTimestamp(null);
						entityManager.merge(entity);
					}
				}
				
				// commit and import after every full chunk and after the last record
				if((chunkCount > 0 && count % chunkCount == 0) || (count >= resultHdpGcinGpinLinkages.size())) {
					// Committing before the remote call means a failed call still leaves that
					// chunk's cleared fields saved.
					entityManager.getTransaction().commit();
					executeSegmentationService(accountIds);
					accountIds = new HashSet<>();
					entityManager.getTransaction().begin();
				}
				
			}
		}

		return RepeatStatus.FINISHED;
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		// This creates one EntityManager per step execution, and execute relies on it being set
		// here first.
		entityManager = entityManagerFactory.createEntityManager(); 
	}

	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		entityManager.close();
		return ExitStatus.COMPLETED;
	}

	private void executeSegmentationService(Set<String> accountIds) throws AxisFault {

		try {

			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				// For example, "[a, b]" from HashSet.toString becomes "a,b" once the brackets and
				// spaces are removed.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
				OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);
				if (gateway.checkError(false, response)) {
					throw new AxisFault("error answer from dataimporter.importSegmentations");
				}
			}

		} catch (Exception e) {
			// Failures are logged and rethrown, so the step fails before the next chunk.
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
			throw e;
		}
	}

}
