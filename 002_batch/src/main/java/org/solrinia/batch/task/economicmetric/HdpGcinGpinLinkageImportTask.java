/*
 * Reopens linkage rows for a new economic-metric import. Each HdpGcinGpinLinkage is matched to an
 * HdpCustomerSme by gcin; when a customer is found, the linkage's import status, error and
 * processed timestamp are cleared and the customer's lcin is collected. Rows are committed in
 * chunks, and after each commit the gathered lcins are sent to the
 * dataimporter.importEconomicMetrics service through the OFBiz gateway. execute needs the
 * EntityManager that beforeStep opens, and afterStep closes it.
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

@Component("HdpGcinGpinLinkageEconomicMetircImportTask")
public class HdpGcinGpinLinkageImportTask implements Tasklet, StepExecutionListener {
	
	@Autowired
    public StepBuilderFactory stepBuilder;
	
	@Autowired
    private EntityManagerFactory entityManagerFactory;
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageImportTask.class);
	
	private EntityManager entityManager;
	
	public Step importStep() {
    	// allowStartIfComplete(true) lets the step run again even after it has already completed
    	// once.
    	return stepBuilder.get("HdpGcinGpinLinkageImportStep").tasklet(this).allowStartIfComplete(true).build();
    }
	
	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		
		// Defaults to 1000 when the property is absent or empty. A non-numeric value makes
		// Long.parseLong throw and fails the step. A value of zero or below turns off chunking, so
		// there is a single commit after the last record.
		long chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Long.parseLong(executeCompleteChunkCount);
		}
		
		Query queryFindAll = entityManager.createQuery("select p from HdpGcinGpinLinkage p");
		Collection<HdpGcinGpinLinkage> resultHdpGcinGpinLinkages = queryFindAll.getResultList();
		
		if (UtilValidate.isNotEmpty(resultHdpGcinGpinLinkages)) {
			int count = 0;
			Set<String> accountIds = new HashSet<String>();
			
			entityManager.getTransaction().begin();
			
			for (HdpGcinGpinLinkage entity : resultHdpGcinGpinLinkages) {
				count++;
				
				// One query per linkage. A linkage with no matching customer is left unchanged and
				// adds no id, but it still counts toward the chunk boundary.
				Query queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.gcin=:gcin");
				queryFindOne.setParameter("gcin", entity.getGcin());
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if (UtilValidate.isNotEmpty(results)) {
					// When several customers share a gcin, only the first row returned is used.
					HdpCustomerSme customer = (HdpCustomerSme) results.toArray()[0];
					if (UtilValidate.isNotEmpty(customer)) {
						// Because this is a set, a customer reached through several linkages is
						// sent only once per chunk.
						accountIds.add(customer.getLcin());
						
						entity.setImportStatusId(null);
						entity.setImportError(null);
						entity.setProcessedTimestamp(null);
						
						entityManager.merge(entity);
					}
				}
				
				// commit and import after every full chunk and after the last record
				if ((chunkCount > 0 && count % chunkCount == 0) || count >= resultHdpGcinGpinLinkages.size()) {
					// The commit comes before the service call, so a chunk's cleared fields stay
					// committed even if the call then fails. With 2500 rows and a chunk size of
					// 1000, commits happen at counts 1000, 2000 and 2500.
					entityManager.getTransaction().commit();
					
					executeEconomicMetricService(accountIds);
					
					// A new set and a new transaction start the next chunk, so each call carries
					// only the lcins gathered since the previous commit.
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
	        	// HashSet.toString gives "[a, b]"; removing brackets and spaces yields "a,b", in
	        	// no fixed order, and any space inside an id is removed too.
	        	serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
	        	serviceInput.put("markDataAsImported", "true");
	        	OMElement response = gateway.callService("dataimporter.importEconomicMetrics", serviceInput);

				// A true result from the gateway's check is turned into an AxisFault so that it
				// reaches the catch below.
				if (gateway.checkError(false, response)) {
					throw new AxisFault("error answer from dataimporter.importEconomicMetrics");
				}
	        }
		} catch (Exception e) {
			// Failures are logged and rethrown, so later chunks do not run and the step fails.
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
			throw e;
		}	
	}
}
