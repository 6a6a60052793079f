/*
 * Re-flags rows in six staging tables and sends their lcin values, in chunks, to the remote
 * dataimporter.importSegmentations service. execute handles HdpFacilities, HdpCaAccount,
 * HdpFdAccount, HdpGcinGpinLinkage, HdpLoanAccount and HdpTradeAccount in that order. For each row
 * it gathers an lcin, clears the import status, error and timestamp, and merges the row. At every
 * chunkCount-th row, and at the last row of each table, it commits, sends the gathered ids and
 * begins a new transaction. beforeStep must create the entity manager before execute runs, and
 * afterStep closes it; an exception stops every table not yet reached.
 */
package org.solrinia.batch.task;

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
import org.solrinia.batch.entity.HdpCaAccount;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.entity.HdpLoanAccount;
import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SegmentationImportTask implements Tasklet, StepExecutionListener {

	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
    private static final Logger log = LoggerFactory.getLogger(SegmentationImportTask.class);
    
    /**
     * Lives only between beforeStep and afterStep, and execute runs every query, merge and
     * transaction through it.
     */
    private EntityManager entityManager;
    
    @Override
    public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
    	
  	    // Only a non-empty value replaces the default of 1000. A non-numeric value makes
  	    // Long.parseLong throw before any table is read, which fails the step.
  	    String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		long chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}
		
		Query queryFindAll = entityManager.createQuery("select p from HdpFacilities p");
		Collection<HdpFacilities> resultHdpFacilities = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpFacilities)) {
			int count = 0;
			// The set drops duplicate lcin values, so a chunk of 1000 rows may send fewer than
			// 1000 ids.
			Set<String> accountIds = new HashSet<String>();
			// Begins without an isActive check because the entity manager is fresh from
			// beforeStep, so no transaction exists yet.
			entityManager.getTransaction().begin();
			for (HdpFacilities entity: resultHdpFacilities) {
				count++;
				
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				// Skips the commit unless the row ends a chunk or the table. With chunkCount 1000
				// and 2500 rows, commits and calls fall at rows 1000, 2000 and 2500. With
				// chunkCount 0 or less, the first test short-circuits before the modulo, so
				// nothing divides by zero and the table is sent once, at its last row.
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpFacilities.size()) {
					continue;
				}
				
				// The cleared fields are committed before the remote call, so they stay committed
				// even if that call then fails.
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				// Opens the next chunk's transaction. After a table's last row it is still active,
				// and the next table reuses it, because JPA's begin throws IllegalStateException
				// on an active transaction.
				entityManager.getTransaction().begin();
			}
		}
		
    	queryFindAll = entityManager.createQuery("select p from HdpCaAccount p");
		Collection<HdpCaAccount> resultHdpCaAccounts = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpCaAccounts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			// a previous block may have left a transaction open
			if (!entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().begin();
			}
			for (HdpCaAccount entity: resultHdpCaAccounts) {
				count++;
				
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpCaAccounts.size()) {
					continue;
				}
				
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		queryFindAll = entityManager.createQuery("select p from HdpFdAccount p");
		Collection<HdpFdAccount> resultHdpFdAccounts = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpFdAccounts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			if (!entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().begin();
			}
			for (HdpFdAccount entity: resultHdpFdAccounts) {
				count++;
				
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpFdAccounts.size()) {
					continue;
				}
				
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		
		queryFindAll = entityManager.createQuery("select p from HdpGcinGpinLinkage p");
		Collection<HdpGcinGpinLinkage> resultHdpGcinGpinLinkages = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpGcinGpinLinkages)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			if (!entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().begin();
			}
			for (HdpGcinGpinLinkage entity: resultHdpGcinGpinLinkages) {
				count++;
				
				// Resolves the linkage's gcin to an HdpCustomerSme row and uses only the first
				// match's lcin. A linkage with no match is neither merged nor adds an id.
				Query queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.gcin=:gcin");
				queryFindOne.setParameter("gcin", entity.getGcin());
				
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if (UtilValidate.isNotEmpty(results)) {
					HdpCustomerSme customer = (HdpCustomerSme) results.toArray()[0];
					
					if (UtilValidate.isNotEmpty(customer)) {
						accountIds.add(customer.getLcin());
						
						entity.setImportStatusId(null);
						entity.setImportError(null);
						entity.setProcessedTimestamp(null);
			        	
			        	entityManager.merge(entity);
					}
				}
				
				// count includes unmatched linkages, so a chunk here is chunkCount linkage rows,
				// not chunkCount ids. A chunk with no matches still commits but makes no remote
				// call.
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpGcinGpinLinkages.size()) {
					continue;
				}
				
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		queryFindAll = entityManager.createQuery("select p from HdpLoanAccount p");
		Collection<HdpLoanAccount> resultHdpLoanAccounts = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpLoanAccounts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			if (!entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().begin();
			}
			for (HdpLoanAccount entity: resultHdpLoanAccounts) {
				count++;
				
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpLoanAccounts.size()) {
					continue;
				}
				
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		queryFindAll = entityManager.createQuery("select p from HdpTradeAccount p");
		Collection<HdpTradeAccount> resultHdpTradeAccounts = queryFindAll.getResultList();
		if (UtilValidate.isNotEmpty(resultHdpTradeAccounts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			if (!entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().begin();
			}
			for (HdpTradeAccount entity: resultHdpTradeAccounts) {
				count++;
				
				accountIds.add(entity.getLcin());
				
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
	        	
	        	entityManager.merge(entity);
	        	
				if ((chunkCount <= 0 || count % chunkCount != 0) && count < resultHdpTradeAccounts.size()) {
					continue;
				}
				
				entityManager.getTransaction().commit();
				
				executeSegmentationService(accountIds);
				
				accountIds = new HashSet<String>();
				
				entityManager.getTransaction().begin();
			}
		}
		
		// FINISHED makes the tasklet run a single pass per step execution.
		return RepeatStatus.FINISHED;
	}
    
	@Override
	public void beforeStep(StepExecution stepExecution) {
		// createEntityManager gives an application-managed manager, so execute begins and commits
		// its own transactions through getTransaction.
		this.entityManager = entityManagerFactory.createEntityManager();
	}
	
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		// Returns COMPLETED; when execute threw, Spring Batch keeps the step FAILED.
		this.entityManager.close();
		return ExitStatus.COMPLETED;
	}
    
    /**
     * Does nothing for an empty set. Exceptions are logged and rethrown, so a failed call or an
     * error answer stops the step.
     */
    private void executeSegmentationService(Set<String> accountIds) throws AxisFault {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				// A fresh gateway is built for every chunk, so no gateway state carries between
				// calls.
				OFBizGateway gateway = new DefaultOFBizGateway();
		        Map<String, String> serviceInput = new HashMap<String, String>();
		        // Flattens the set into a comma list. For example, {A1, B2} prints as [A1, B2] and
		        // is sent as A1,B2. The ids follow HashSet iteration order, not sorted order.
		        serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
		        serviceInput.put("markDataAsImported", "true");
		        OMElement response = gateway.callService("dataimporter.importSegmentations", serviceInput);
		        // A true result from checkError becomes an AxisFault, so an error answer goes
		        // through the same log-and-rethrow path as a transport failure.
		        if (gateway.checkError(false, response)) {
		            throw new AxisFault("error answer from dataimporter.importSegmentations");
		        }
			}
		} catch (final Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: " + e.getMessage());
			// Rethrowing ends execute. Chunks already committed keep their cleared fields, while
			// later chunks and tables are left unchanged.
			throw e;
		}
	}
	
}
