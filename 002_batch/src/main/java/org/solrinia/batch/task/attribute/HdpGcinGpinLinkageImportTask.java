/*
 * Clears the import status of every HdpGcinGpinLinkage row that has a matching HdpCustomerSme, and
 * sends those customers' lcin values to dataimporter.importAttributes. The ids come from the
 * customer found by gcin, not from the linkage row itself. beforeStep opens the EntityManager used
 * by execute, and afterStep closes it. Rows are merged per chunk, each chunk is committed before
 * its ids are sent, and a failed call makes execute throw.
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

/**
 * Attribute Import Task
 *
 */

@Component("HdpGcinGpinLinkageAttributeImportTask")
public class HdpGcinGpinLinkageImportTask implements Tasklet, StepExecutionListener {
	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageImportTask.class);
	
	private EntityManager entityManager;
	
	/**
	 * allowStartIfComplete(true) lets this step run again on a restart even after it has
	 * completed.
	 */
	public Step importStep() {
		return stepBuilder.get("HdpGcinGpinLinkageImportStep")
				.tasklet(this).allowStartIfComplete(true)
				.build();
	}

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		
		// Chunk size defaults to 1000; a non-numeric value makes Long.parseLong throw.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		long chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}
		
		// Loads every linkage row at once.
		Query queryFindAll = entityManager.createQuery("select p from HdpGcinGpinLinkage p");
		Collection<HdpGcinGpinLinkage> resultHdpGcinGpinLinkages = queryFindAll.getResultList();
		
		if (UtilValidate.isNotEmpty(resultHdpGcinGpinLinkages)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			entityManager.getTransaction().begin();
			for (HdpGcinGpinLinkage entity : resultHdpGcinGpinLinkages) {
				// Counts every linkage row, matched or not, so chunk boundaries follow the linkage
				// rows.
				count++;
				
				// Looks up the customer for each linkage row with its own query.
				Query queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.gcin=:gcin");
				queryFindOne.setParameter("gcin", entity.getGcin());
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if (UtilValidate.isNotEmpty(results)) {
					// Only the first match is used; with several customers sharing a gcin, which
					// one comes first depends on the query's result order.
					HdpCustomerSme customer = (HdpCustomerSme) results.toArray()[0];
					if(UtilValidate.isNotEmpty(customer)) {
						accountIds.add(customer.getLcin());
						
						// account imported status reset
						entity.setImportStatusId(null);
						entity.setImportError(null);
						entity.setProcessedTimestamp(null);
						
						// merge in entity
						entityManager.merge(entity);
					}
				}
				
		       // Fires every chunkCount rows and on the last row. A chunk in which no row matched
		       // leaves the set empty, so the service call is skipped.
		       if((chunkCount > 0 && count % chunkCount == 0) || count >= resultHdpGcinGpinLinkages.size()) {
		    	   // Commits before calling the service, so the cleared rows are stored first.
		    	   entityManager.getTransaction().commit();
					
					executeAttributeService(accountIds);
					
					accountIds = new HashSet<String>();
					
					entityManager.getTransaction().begin();
		       }
			}
			
		}
		
		return RepeatStatus.FINISHED;
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		// entityManager is assigned only here; execute needs this call to come first.
		entityManager = entityManagerFactory.createEntityManager();
	}
 
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		// Closes the EntityManager opened in beforeStep.
		entityManager.close();
		return ExitStatus.COMPLETED;
	}
	
	private void executeAttributeService(Set<String> accountIds) throws AxisFault {
		try {
			if(UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				
				Map<String, String> serviceInput = new HashMap<String, String>();
				
				// Produces a comma list such as "A1,B2" from "[A1, B2]", in HashSet order; spaces
				// inside an id are also removed.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("markDataAsImported", "true");
		        
				OMElement response = gateway.callService("dataimporter.importAttributes", serviceInput);
		        // An error response is raised as an AxisFault and then logged and rethrown below.
		        if (gateway.checkError(false, response)) {
		            throw new AxisFault("error answer from dataimporter.importAttributes");
		        }
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so a failed call fails the step.
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
			throw e;
		}
	}
}
