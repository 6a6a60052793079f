package org.solrinia.batch.client.ofbiz.stubs;

import java.io.Serializable;

/**
 * Bean form of the SOAP map element of the same name.
 */
public class MapKey implements Serializable {

	private StdString stdString;

	public StdString getStdString() {
		return stdString;
	}

	public void setStdString(StdString stdString) {
		this.stdString = stdString;
	}

}
