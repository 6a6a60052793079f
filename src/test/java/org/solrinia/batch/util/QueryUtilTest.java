/*
 * Checks QueryUtil.getSingleResult with native queries on the test database. A query with no rows
 * gives null instead of an exception, and a query with several rows gives the first.
 */
package org.solrinia.batch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class QueryUtilTest {

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Test
	void singleResultIsNullForNoRowAndTheFirstOfSeveral() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			assertNull(QueryUtil.getSingleResult(entityManager.createNativeQuery("select 1 where false")));
			// The order by clause makes 'a' the first of the two rows.
			assertEquals("a", QueryUtil.getSingleResult(entityManager.createNativeQuery("select * from (values ('a'), ('b')) v(x) order by x")));
		} finally {
			entityManager.close();
		}
	}

}
