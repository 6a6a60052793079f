/*
 * Saves a chunk of trade accounts in one transaction, merging each item when a row with the same
 * lcin, account number, country code and business date already exists and persisting it otherwise.
 * After the commit, the lcins of items that have an SME customer record go to an OFBiz import
 * service in a single call, and any failure there is only logged.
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
import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

public class HdpTradeAccountItemWriter implements ItemWriter<HdpTradeAccount> {

	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountItemWriter.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
	public void write(List<? extends HdpTradeAccount> items) throws Exception {
		// Each chunk gets its own entity manager, which is always closed in the finally block.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		Set<String> accountIds = new HashSet<String>();
		
		try {
			entityManager.getTransaction().begin();
			for(HdpTradeAccount item : items){
				Query queryFindOne = entityManager.createNamedQuery("HdpTradeAccount.findOne");
	            queryFindOne.setParameter("lcin", item.getLcin());
	            queryFindOne.setParameter("acctNum", item.getAcctNum());
	            queryFindOne.setParameter("cntryCde", item.getCntryCde());
	            queryFindOne.setParameter("businessDt", item.getBusinessDt());
            
	            Collection<HdpCustomerSme> results = queryFindOne.getResultList();
            
	            // Only emptiness is checked, so any number of matching rows leads to a merge.
	            if (UtilValidate.isNotEmpty(results)) {
	                entityManager.merge(item);
	            } else {
	                entityManager.persist(item);
	            }
            
	            // collect accounts that have an SME customer record for the ofbiz import
    		
	    		queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.lcin=:lcin");
	            queryFindOne.setParameter("lcin", item.getLcin());
            
	            results = queryFindOne.getResultList();
            
	            if (UtilValidate.isNotEmpty(results)) {
	            	// The set keeps each lcin once, even when several items in the chunk share a
	            	// customer.
	            	accountIds.add(item.getLcin());
	            }
			}
		
			entityManager.getTransaction().commit();
		} finally {
			// The transaction is still active here only if the loop or commit threw; rolling back
			// then discards the whole chunk, and the exception still propagates.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		// This runs only after a successful commit, and its errors are swallowed, so they never
		// undo the saved accounts.
		try {

			// call ofbiz service to import account associations
			if(UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				// The set's text form, such as "[A1, B2]", becomes "A1,B2"; the order follows the
				// hash set's iteration.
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
