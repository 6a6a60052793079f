/*
 * Upserts each chunk of contact rows, then sends the identity numbers of contacts whose lcin has
 * an HdpCustomerSme row to the OFBiz service dataimporter.importContacts. The database work runs
 * in one transaction per chunk on a freshly created EntityManager and finishes before the remote
 * call. Exceptions from the remote call are logged and swallowed, so they never fail the chunk.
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
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("rawtypes")
public class HdpContactItemWriter implements ItemWriter<HdpContact> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpContactItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Override
	public void write(List<? extends HdpContact> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Holds rpIdentityno values, not lcins; the set sends each contact once per chunk.
		Set<String> contactIds = new HashSet<>();
		try {
			entityManager.getTransaction().begin();
			for (HdpContact item : items) {
				// Matches on lcin, identity number, country code and business date; a match is
				// merged, otherwise the item is persisted as new.
				Query queryFindOne = entityManager.createNamedQuery("HdpContact.findOne");
				queryFindOne.setParameter("lcin", item.getLcin());
				queryFindOne.setParameter("rpIdentityno", item.getRpIdentityno());
				queryFindOne.setParameter("cntryCde", item.getCntryCde());
				queryFindOne.setParameter("businessDt", item.getBusinessDt());
				Collection<HdpContact> results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					entityManager.merge(item);
				} else {
					entityManager.persist(item);
				}
			
				// Queues the contact only when its customer already exists in HdpCustomerSme.
				queryFindOne = entityManager.createQuery("select p from HdpCustomerSme p where p.lcin=:lcin");
				queryFindOne.setParameter("lcin", item.getLcin());
				results = queryFindOne.getResultList();
				if(UtilValidate.isNotEmpty(results)) {
					contactIds.add(item.getRpIdentityno());
				}
			}
			entityManager.getTransaction().commit();
		} finally {
			// Active only if an exception came before commit; rollback discards the whole chunk
			// and the exception propagates after close.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		
		try {
			if(UtilValidate.isNotEmpty(contactIds)) {
        		OFBizGateway gateway = new DefaultOFBizGateway();
        		
        		Map<String, String> serviceInput = new HashMap<>();
        		// For ids P1 and Q2 the value becomes P1,Q2; the order follows the HashSet, and a
        		// space inside an id is removed too.
        		serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
        		
        		OMElement response = gateway.callService("dataimporter.importContacts", serviceInput);
        		gateway.checkError(false, response);
        	}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error ofbiz import: "+e.getMessage());
		}
	}

}
