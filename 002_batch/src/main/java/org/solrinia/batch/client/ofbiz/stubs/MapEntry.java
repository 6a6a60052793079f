package org.solrinia.batch.client.ofbiz.stubs;

import java.io.Serializable;

/**
 * Bean form of the SOAP map-Entry element: one key and one value.
 */
public class MapEntry implements Serializable {

	private MapKey mapKey;

	private MapValue mapValue;

	public MapKey getMapKey() {
		return mapKey;
	}

	public void setMapKey(MapKey mapKey) {
		this.mapKey = mapKey;
	}

	public MapValue getMapValue() {
		return mapValue;
	}

	public void setMapValue(MapValue mapValue) {
		this.mapValue = mapValue;
	}

}
