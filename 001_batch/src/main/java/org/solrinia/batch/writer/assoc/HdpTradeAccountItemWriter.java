/*
 * Saves each HdpTradeAccount of a chunk through JPA and then asks the remote OFBiz service
 * importAccountAssocs to handle the lcin values involved. write merges the items one at a time,
 * gathering lcin into a set, closes its EntityManager and then calls executeService. That method
 * sends the ids as one comma-separated string and the entity name HdpTradeAccount. A remote
 * failure is logged and does not make write fail.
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
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Set<String> accountIds = new HashSet<String>();
		for (HdpTradeAccount item : items) {
			try {
				// Each item has its own transaction. A failing item is rolled back and
				// logged, any id it already added is still sent, and the other items commit.
				entityManager.getTransaction().begin();
				// The HashSet keeps each lcin once, and the id stays in the set even if the merge
				// below fails.
				accountIds.add(item.getLcin());
				// Import status, import error and processed timestamp are written as null by the
				// merge.
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);

				entityManager.merge(item);
				entityManager.getTransaction().commit();
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpTradeAccount " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}

		// Closing here, before the service call, means all of the chunk's commits and rollbacks
		// are done first.
		entityManager.close();

		executeService(accountIds);
	}
	
	private void executeService(Set<String> accountIds) {
		try {
			// An empty set, for example on an empty chunk, skips the call.
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				// For {A1, B2} the joined value is "A1,B2", in HashSet iteration order.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("entityName", "HdpTradeAccount");
				
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			// Only the message is logged, and the exception does not leave this method.
			log.error("error ofbiz import: "+e.getMessage());
		}
	}
}
