/*
 * Gives a JpaPagingItemReader a fresh named query on each createQuery call. The query is looked up
 * by the name passed to setQuery, on the EntityManager the reader supplies to this provider.
 */
package org.solrinia.batch.dao;

import javax.persistence.Query;

import org.springframework.batch.item.database.orm.AbstractJpaQueryProvider;
import org.springframework.util.Assert;

/**
 * Pages a JpaPagingItemReader through a named query of the entity, e.g. "HdpFdAccount.findAll".
 */
public class JpaQueryProviderImpl<E> extends AbstractJpaQueryProvider {

	private String namedQuery;

	public void setQuery(String namedQuery) {
		this.namedQuery = namedQuery;
	}

	@Override
	public Query createQuery() {
		return getEntityManager().createNamedQuery(namedQuery);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		// Fails initialization when setQuery was never called or was given a blank name.
		Assert.hasText(namedQuery, "the named query must be set");
	}

}
