package org.solrinia.batch.util;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.boot.ApplicationArguments;

public final class ParamUtil {

	private ParamUtil() {
	}

	/**
	 * The trimmed field, or null when it is blank.
	 */
	public static String getString(FieldSet fieldSet, String name) {
		String value = fieldSet.readString(name);
		return UtilValidate.isEmpty(value) ? null : value;
	}

	/**
	 * Null when blank. Text that is not a number throws NumberFormatException, which the reader
	 * reports as a parse error of the line.
	 */
	public static Long getLong(FieldSet fieldSet, String name) {
		String value = getString(fieldSet, name);
		return value == null ? null : Long.valueOf(value);
	}

	public static BigDecimal getBigDecimal(FieldSet fieldSet, String name) {
		String value = getString(fieldSet, name);
		return value == null ? null : new BigDecimal(value);
	}

	public static String getString(Map<String, ?> context, String key) {
		Object value = context.get(key);
		return value == null ? null : value.toString();
	}

	/**
	 * A Boolean as it is; text is true for "true" or "Y" in any case; absent is false.
	 */
	public static boolean getBoolean(Map<String, ?> context, String key) {
		Object value = context.get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return value != null && ("true".equalsIgnoreCase(value.toString()) || "Y".equalsIgnoreCase(value.toString()));
	}

	/**
	 * The value of the application argument --name=value, or null when it is not given.
	 */
	public static String getServiceStatus(String name, ApplicationArguments args) {
		List<String> values = args.getOptionValues(name);
		return UtilValidate.isEmpty(values) ? null : values.get(0);
	}

}
