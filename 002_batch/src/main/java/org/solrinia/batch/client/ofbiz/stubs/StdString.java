package org.solrinia.batch.client.ofbiz.stubs;

import java.io.Serializable;

/**
 * Bean form of the SOAP map element of the same name.
 */
public class StdString implements Serializable {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
