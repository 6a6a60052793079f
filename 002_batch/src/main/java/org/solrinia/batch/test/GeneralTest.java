/*
 * Prints a set of ids as a comma-separated string by stripping the brackets from its toString.
 */
package org.solrinia.batch.test;

import java.util.HashSet;
import java.util.Set;

public class GeneralTest {

	public static void main(String[] args) {
		Set<String> accountIds = new HashSet<>();
		accountIds.add("10000");
		accountIds.add("10000");
		accountIds.add("10000");
		accountIds.add("10000");
		
		// Four equal adds leave one element, so [10000] prints as 10000.
		String accountIdsCommaSeparated = accountIds.toString().replace("[", "").replace("]", "");

		System.out.println(accountIdsCommaSeparated);
	}
}
