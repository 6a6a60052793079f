/*
 * Resets the import status, error and processed timestamp of every loaded HdpTradeAccount row and
 * gathers the rows' lcins, committing after each chunk. The lcins of each committed chunk are then
 * passed to the dataimporter.importEconomicMetrics service through the OFBiz gateway. The
 * EntityManager field is opened in beforeStep, used by execute and closed in afterStep.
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
import org.solrinia.batch.entity.HdpTradeAccount;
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

@Component("HdpTradeAccountEconomicMetircImportTask")
public class HdpTradeAccountImportTask implements Tasklet, StepExecutionListener {
	
	@Autowired
    public StepBuilderFactory stepBuilder;
	
	@Autowired
    private EntityManagerFactory entityManagerFactory;
	
	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountImportTask.class);
	
	private EntityManager entityManager;
	
	public Step importStep() {
    	// allowStartIfComplete(true) lets this step run again even after it has completed.
    	return stepBuilder.get("HdpTradeAccountImportStep").tasklet(this).allowStartIfComplete(true).build();
    }
	
	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		
		// Used when the property is missing or empty. A non-numeric value throws from
		// Long.parseLong. Zero or below means only the final row triggers a commit.
		long chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}

		Query queryFindAll = entityManager.createQuery("select p from HdpTradeAccount p");
		Collection<HdpTradeAccount> resultHdpTradeAccounts = queryFindAll.getResultList();
		
		if (UtilValidate.isNotEmpty(resultHdpTradeAccounts)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			
			entityManager.getTransaction().begin();
			
			for (HdpTradeAccount entity : resultHdpTradeAccounts) {
				count++;
				
				// A set, so duplicate lcins within one chunk are sent once.
				accountIds.add(entity.getLcin());
				entity.setImportStatusId(null);
				entity.setImportError(null);
				entity.setProcessedTimestamp(null);
				
				entityManager.merge(entity);
				
				// commit and import after every full chunk and after the last record
				if ((chunkCount > 0 && count % chunkCount == 0) || count >= resultHdpTradeAccounts.size()) {
					// The commit precedes the call, so cleared rows remain committed even if the
					// service then fails. For 1500 rows and a chunk size of 500, commits happen at
					// counts 500, 1000 and 1500.
					entityManager.getTransaction().commit();
					
					executeEconomicMetricService(accountIds);
					
					// A new set and transaction begin here, so the next call sends only ids
					// collected after this commit.
					accountIds = new HashSet<String>();
					entityManager.getTransaction().begin();
				}
			}
		}
        return RepeatStatus.FINISHED;
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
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
	        	// invoke ofbiz service
	        	OFBizGateway gateway = new DefaultOFBizGateway();
	        	Map<String, String> serviceInput = new HashMap<String, String>();
	        	// Strips the brackets and spaces from the set's toString, for example "[a, b]"
	        	// becomes "a,b". Spaces inside ids are lost too, and the order is not fixed.
	        	serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
	        	serviceInput.put("markDataAsImported", "true");
	        	OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);

				// A true result from the gateway's check becomes an AxisFault so that it is
				// handled by the catch below.
				if (gateway.checkError(false, response)) {
					throw new AxisFault("error answer from dataimporter.importEconomicMetrics");
				}
	        }
		} catch (Exception e) {
			// Errors are rethrown after logging, so later chunks do not run and the step fails.
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
			throw e;
		}	
	}
}
