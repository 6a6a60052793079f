/*
 * Checks ParamUtil's readers without a Spring context. They read from a Spring Batch FieldSet,
 * from a plain context map and from application arguments. Blank, missing and valueless inputs
 * come back as null or false rather than failing, while text that is not a number is a parse
 * error.
 */
package org.solrinia.batch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.batch.item.file.transform.DefaultFieldSet;
import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.boot.DefaultApplicationArguments;

class ParamUtilTest {

	/**
	 * Test values: " L1 " has surrounding spaces to be trimmed, "  " is blank, and "abc" cannot be
	 * parsed as a number.
	 */
	private final FieldSet fields = new DefaultFieldSet(new String[] { " L1 ", "  ", "42", "12.50", "abc" }, new String[] { "lcin", "blank", "count", "amount", "text" });

	@Test
	void fieldSetValuesAreTrimmedAndBlanksAreNull() {
		assertEquals("L1", ParamUtil.getString(fields, "lcin"));
		// A blank field gives null for the String, Long and BigDecimal readers alike, not a parse
		// error.
		assertNull(ParamUtil.getString(fields, "blank"));
		assertNull(ParamUtil.getLong(fields, "blank"));
		assertNull(ParamUtil.getBigDecimal(fields, "blank"));
	}

	@Test
	void fieldSetNumbersParseAndTextIsAParseError() {
		assertEquals(42L, ParamUtil.getLong(fields, "count"));
		assertEquals(new BigDecimal("12.50"), ParamUtil.getBigDecimal(fields, "amount"));
		assertThrows(NumberFormatException.class, () -> ParamUtil.getLong(fields, "text"));
		assertThrows(NumberFormatException.class, () -> ParamUtil.getBigDecimal(fields, "text"));
	}

	@Test
	void contextBooleansAreFalseUnlessSet() {
		// Both Boolean true and the string "Y" count as true. "N" and an absent key both give
		// false.
		assertTrue(ParamUtil.getBoolean(Map.of("markDataAsImported", true), "markDataAsImported"));
		assertTrue(ParamUtil.getBoolean(Map.of("flag", "Y"), "flag"));
		assertFalse(ParamUtil.getBoolean(Map.of("flag", "N"), "flag"));
		assertFalse(ParamUtil.getBoolean(Map.of(), "isIgnoreStatusCondition"));
	}

	@Test
	void serviceStatusIsTheOptionValueOrNull() {
		DefaultApplicationArguments args = new DefaultApplicationArguments("--execute.complete.import=Y", "--execute.complete.attribute");
		assertEquals("Y", ParamUtil.getServiceStatus("execute.complete.import", args));
		// The attribute option is present but has no value, and that gives null just as an option
		// that was never passed does.
		assertNull(ParamUtil.getServiceStatus("execute.complete.attribute", args));
		assertNull(ParamUtil.getServiceStatus("execute.complete.segmentation", args));
	}

}
