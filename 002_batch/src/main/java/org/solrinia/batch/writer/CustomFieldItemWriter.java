/*
 * Writes each chunk of CustomField items through a container-injected EntityManager, persisting
 * every item and then flushing once.
 */
package org.solrinia.batch.writer;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.solrinia.batch.entity.CustomField;
import org.springframework.batch.item.ItemWriter;

@SuppressWarnings("rawtypes")
public class CustomFieldItemWriter implements ItemWriter<CustomField> {

	@PersistenceContext
    public EntityManager entityManager;
	
	@SuppressWarnings("unchecked")
	@Override
	public void write(@SuppressWarnings("rawtypes") List<? extends CustomField> items) throws Exception {
		for (@SuppressWarnings("rawtypes") CustomField item : items) {
			entityManager.persist(item);
		}
		// Flushing sends the pending inserts to the database now, so a constraint error fails this
		// chunk's write.
		entityManager.flush();
	}

}
