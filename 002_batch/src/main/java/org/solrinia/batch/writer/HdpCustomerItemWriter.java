/*
 * Upserts each chunk of customer rows by lcin, country code and business date, then sends every
 * lcin in the chunk to the OFBiz service dataimporter.importAccounts. The rows are written in one
 * transaction on a new EntityManager, which is committed and closed before the remote call. A
 * failing call is logged and does not undo the commit.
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
import org.solrinia.batch.entity.HdpCustomer;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("rawtypes")
public class HdpCustomerItemWriter implements ItemWriter<HdpCustomer> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpCustomerItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
	public void write(List<? extends HdpCustomer> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> accountIds = new HashSet<>();
		try {
			entityManager.getTransaction().begin();
			for (HdpCustomer item : items) {
				// Any stored match leads to merge; an empty result leads to persist.
				Query queryFindOne = entityManager.createNamedQuery("HdpCustomer.findOne");
				queryFindOne.setParameter("lcin", item.getLcin());
				queryFindOne.setParameter("cntryCde", item.getCntryCde());
				queryFindOne.setParameter("businessDt", item.getBusinessDt());
				Collection<HdpCustomer> results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					entityManager.merge(item);
				} else {
					entityManager.persist(item);
				}
				// Added for every item, unlike the writers that first check HdpCustomerSme; the
				// set collapses repeated lcins.
				accountIds.add(item.getLcin());
			}
			entityManager.getTransaction().commit();
		} finally {
			// Still active only when an exception happened before commit; rolling back keeps the
			// chunk all-or-nothing.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		try {
			if(UtilValidate.isNotEmpty(accountIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
        		
        		Map<String, String> serviceInput = new HashMap<>();
        		// Joins the lcins with commas and no spaces, e.g. [C1, C2] becomes C1,C2.
        		serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
        		
        		OMElement response = gateway.callService("dataimporter.importAccounts", serviceInput);
        		gateway.checkError(false, response);
        	}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
		}
	}

}
