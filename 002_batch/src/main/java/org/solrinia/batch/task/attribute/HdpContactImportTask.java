/*
 * Re-flags every HdpContact row for import and passes the rows' lcin values, chunk by chunk, to
 * the remote dataimporter.importAttributes service. execute loads all rows, clears each row's
 * import status, error and timestamp, merges it and collects its lcin. At every chunkCount-th row
 * and at the final row, it commits, sends the collected ids and opens a fresh transaction.
 * beforeStep has to create the entity manager before execute, afterStep closes it, and importStep
 * builds a step around this tasklet.
 */
package org.solrinia.batch.task.attribute;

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
import org.solrinia.batch.entity.HdpContact;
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

@Component("HdpContactAttributeImportTask")
public class HdpContactImportTask implements Tasklet, StepExecutionListener {
	
	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
    private static final Logger log = LoggerFactory.getLogger(HdpContactImportTask.class);
    
    /**
     * Valid only from beforeStep until afterStep closes it.
     */
    private EntityManager entityManager;

	/**
	 * allowStartIfComplete(true) lets a restarted job instance run this step again even after it
	 * completed.
	 */
	public Step importStep() {
		return stepBuilder.get("HdpContactImportStep").tasklet(this).allowStartIfComplete(true).build();
	}
    
    @Override
    public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
    	
  	    // The default of 1000 holds unless the property is non-empty. A non-numeric value throws
  	    // from Long.parseLong before any contact is read.
  	    String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		long chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}
		
    	Query queryFindAll = entityManager.createQuery("select p from HdpContact p");
		Collection<HdpContact> resultHdpContacts = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpContacts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			entityManager.getTransaction().begin();
			for (HdpContact entity: resultHdpContacts) {
				count++;
				
				// The set keeps each lcin once, so contacts sharing an lcin send a single id per
				// chunk.
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				// Example: with chunkCount 1000 and 1500 contacts, commits and calls happen at
				// rows 1000 and 1500. When chunkCount is 0 or less, the modulo is never evaluated,
				// and one commit and one call happen at the last row.
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpContacts.size()) {
					continue;
				}
				
				// The commit comes first, so the cleared fields persist even when the remote call
				// afterwards fails.
				entityManager.getTransaction().commit();
				
				executeAttributeService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		return RepeatStatus.FINISHED;
	}
    
	@Override
	public void beforeStep(StepExecution stepExecution) {
		this.entityManager = entityManagerFactory.createEntityManager();
	}
	
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		// Returns COMPLETED; when execute threw, Spring Batch keeps the step FAILED.
		this.entityManager.close();
		return ExitStatus.COMPLETED;
	}
    
    /**
     * Skips the call for an empty set. Exceptions are logged and rethrown, so a failed call or an
     * error answer fails the step.
     */
    private void executeAttributeService(Set<String> accountIds) throws AxisFault {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
		        Map<String, String> serviceInput = new HashMap<String, String>();
		        // Strips brackets and spaces from the set's text. For example, [C1, D2] is sent as
		        // C1,D2, in HashSet iteration order.
		        serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
		        serviceInput.put("markDataAsImported", "true");
		        OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
		        // A true result from checkError is raised as an AxisFault, then logged and
		        // rethrown by the catch below.
		        if (gateway.checkError(false, response)) {
		            throw new AxisFault("error answer from dataimporter.importAttributes");
		        }
			}
		} catch (final Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
			throw e;
		}
	}
	
}
