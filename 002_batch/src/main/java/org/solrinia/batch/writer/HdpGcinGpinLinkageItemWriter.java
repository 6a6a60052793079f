/*
 * Upserts each chunk of gcin-gpin linkage rows, then maps each gcin to a customer lcin through
 * HdpCustomerSme and sends those lcins to the OFBiz service dataimporter.importAccountAssocs. The
 * writes share one transaction on a new EntityManager, committed before the remote call. Linkages
 * whose gcin matches no customer add nothing, and a failing remote call is only logged.
 */
package org.solrinia.batch.writer;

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
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("rawtypes")
public class HdpGcinGpinLinkageItemWriter implements ItemWriter<HdpGcinGpinLinkage> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
	public void write(List<? extends HdpGcinGpinLinkage> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> accountIds = new HashSet<>();
		try {
			entityManager.getTransaction().begin();
			for (HdpGcinGpinLinkage item : items) {
				// The key is gcin, gpin and business date, with no lcin or country code; a hit is
				// merged, a miss persisted.
				Query queryFindOne = entityManager.createNamedQuery("HdpGcinGpinLinkage.findOne");
				queryFindOne.setParameter("gcin", item.getGcin());
				queryFindOne.setParameter("gpin", item.getGpin());
				queryFindOne.setParameter("businessDt", item.getBusinessDt());
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					entityManager.merge(item);
				} else {
					entityManager.persist(item);
				}
			
				// Unlike the lcin-based writers, the customer is found by gcin, since the linkage
				// row is matched without an lcin.
				queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.gcin=:gcin");
				queryFindOne.setParameter("gcin", item.getGcin());
				results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					// Only the first returned customer is used, so when several HdpCustomerSme
					// rows share a gcin just one lcin is queued for that linkage.
					HdpCustomerSme customer = (HdpCustomerSme) results.toArray()[0]; 
					if (UtilValidate.isNotEmpty(customer)) {
						accountIds.add(customer.getLcin());
					}
				}
			}
			entityManager.getTransaction().commit();
		} finally {
			if (entityManager.getTransaction().isActive()) {
				// Active only when an exception came before commit; the rollback leaves the chunk
				// unwritten and the exception continues to the caller.
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		try {
			if(UtilValidate.isNotEmpty(accountIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
        		
        		Map<String, String> serviceInput = new HashMap<>();
        		// Turns the lcin set into a comma list, e.g. [G1, G2] becomes G1,G2.
        		serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
        		
        		OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);
        		gateway.checkError(false, response);
        	}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
		}
	}

}
