/*
 * Saves each HdpContact of a chunk through JPA and then asks a remote OFBiz service to import
 * them. write merges the items one at a time, collects their rpIdentityno and lcin values in two
 * sets, closes its EntityManager and only then hands both sets to executeService. That method
 * joins each set into a comma-separated string and picks the service by whether the property
 * procedure.contact.name is set. Failures in the remote call are logged and never reach the
 * caller.
 */
package org.solrinia.batch.writer.assoc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.apache.axiom.om.OMElement;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

public class HdpContactItemWriter implements ItemWriter<HdpContact> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpContactItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpContact> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> contactIds = new HashSet<String>();
		Set<String> accountIds = new HashSet<String>();
		
		for (HdpContact item : items) {
			try {
				// Each item has its own transaction. A failing item is rolled back and
				// logged, and the remaining items still commit.
				entityManager.getTransaction().begin();
				// Ids are added before the merge, so an item whose merge fails still has its ids
				// sent, and the HashSet drops duplicates.
				contactIds.add(item.getRpIdentityno());
				accountIds.add(item.getLcin());
				item.setImportStatusId(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpContact " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}

		// Closing here, before executeService, puts every commit or rollback of the chunk ahead of
		// the remote call.
		entityManager.close();

		executeService(contactIds, accountIds);
	}
	
	private void executeService(Set<String> contactIds, Set<String> accountIds) {
		try {
			// If either set is empty, for example on an empty chunk, no service is called.
			if (UtilValidate.isNotEmpty(contactIds) && UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				
				String procedureContactName = PropertiesCache.getInstance().getProperty("procedure.contact.name");
				
				if (UtilValidate.isEmpty(procedureContactName)) {
					// For the ids A1 and B2, toString gives "[A1, B2]" and the replaces give
					// "A1,B2", in HashSet order rather than item order.
					serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
					serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
					
					OMElement response = gateway.callService("dataimporter.importContacts", serviceInput);
					gateway.checkError(false, response);
				} else {
					// Only the property's emptiness is tested, and this branch sends contactIds
					// alone.
					serviceInput.put("contactIds", contactIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
					
					OMElement response = gateway.callService("dataimporter.importContactAssocs", serviceInput);
					gateway.checkError(false, response);
				}
				
			}
		} catch (Exception e) {
			log.error("error ofbiz import: "+e.getMessage());
		}
	}

}
