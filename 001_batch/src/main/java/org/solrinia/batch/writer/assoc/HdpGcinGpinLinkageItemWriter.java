/*
 * Stores each HdpGcinGpinLinkage of a chunk through JPA, then asks the remote OFBiz service
 * importAccountAssocs to process the gcin values collected. write merges the items one at a time,
 * gathering gcin into a set, closes its EntityManager and calls executeService. That method sends
 * the gcins joined by commas along with the entity name. Exceptions from the remote call are only
 * logged.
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
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;

public class HdpGcinGpinLinkageItemWriter implements ItemWriter<HdpGcinGpinLinkage> {
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageItemWriter.class);

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void write(List<? extends HdpGcinGpinLinkage> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// The set is keyed by gcin rather than lcin, unlike the account writers in this package.
		Set<String> gcins = new HashSet<String>();
		for (HdpGcinGpinLinkage item : items) {
			try {
				// Each item has its own transaction. A failing item is rolled back and
				// logged, any gcin it already added is still sent, and the other items commit.
				entityManager.getTransaction().begin();
				// A duplicate gcin is stored once, and a gcin added here is still sent if the
				// merge fails.
				gcins.add(item.getGcin());
				item.setImportStatusId(null);
				item.setImportError(null);
				item.setProcessedTimestamp(null);
				entityManager.merge(item);
				entityManager.getTransaction().commit();
			} catch (Exception e) {
				entityManager.getTransaction().rollback();
				log.error("error merge HdpGcinGpinLinkage " + item.getPrimaryIdentifier() + ": " + e.getMessage(), e);
			}
		}
		
		// Closed before the service call, so all of this chunk's transactions have ended first.
		entityManager.close();

		executeService(gcins);
	}

	private void executeService(Set<String> gcins) {
		try {
			// An empty set, for example from an empty chunk, means no remote call.
			if (UtilValidate.isNotEmpty(gcins)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				// The input key is gcins, not accountIds, though the service is the same; the ids
				// G1 and G2 become "G1,G2".
				serviceInput.put("gcins", gcins.toString().replace("[", "").replace("]", "").replace(" ", ""));
				serviceInput.put("entityName", "HdpGcinGpinLinkage");
				OMElement response = gateway.callService("dataimporter.importAccountAssocs", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			// The error is logged without its stack trace, and write still completes.
			log.error("error ofbiz import: "+e.getMessage());
		}
	}
}
