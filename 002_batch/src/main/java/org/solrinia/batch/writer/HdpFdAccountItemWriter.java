/*
 * Upserts each chunk of fixed-deposit account rows, then hands the lcins that match an
 * HdpCustomerSme row to the OFBiz service dataimporter.importAccountAssocs. A new EntityManager
 * and one transaction cover the whole chunk, and the remote step runs only after they are
 * committed and closed. Exceptions from the remote step are printed and logged but not rethrown,
 * so the chunk still counts as written.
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
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("rawtypes")
public class HdpFdAccountItemWriter implements ItemWriter<HdpFdAccount> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
	public void write(List<? extends HdpFdAccount> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> accountIds = new HashSet<>();
		try {
			entityManager.getTransaction().begin();
			for (HdpFdAccount account : items) {
				// Searches by lcin, account number, country code and business date; if a row comes
				// back the account is merged, otherwise persisted.
				Query queryFindOne = entityManager.createNamedQuery("HdpFdAccount.findOne");
				queryFindOne.setParameter("lcin", account.getLcin());
				queryFindOne.setParameter("acctNum", account.getAcctNum());
				queryFindOne.setParameter("cntryCde", account.getCntryCde());
				queryFindOne.setParameter("businessDt", account.getBusinessDt());
				Collection<HdpCustomerSme> results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					entityManager.merge(account);
				} else {
					entityManager.persist(account);
				}
			
				// Only lcins that already exist in HdpCustomerSme are collected; the set keeps one
				// per customer.
				queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.lcin=:lcin");
				queryFindOne.setParameter("lcin", account.getLcin());
				results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					accountIds.add(account.getLcin());
				}
			}
			entityManager.getTransaction().commit();
		} finally {
			// True only when an exception interrupted the loop or came before commit; rolling back
			// discards the partial chunk.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		try {
			
			if(UtilValidate.isNotEmpty(accountIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
        		
        		Map<String, String> serviceInput = new HashMap<>();
        		// Formats the set as a plain comma list: [D1, D2] becomes D1,D2, in HashSet order.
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
