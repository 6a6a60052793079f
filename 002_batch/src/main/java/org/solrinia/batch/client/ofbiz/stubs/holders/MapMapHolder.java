/*
 * JAX-RPC holder carrying a MapEntry array as an in/out parameter, read and replaced through the
 * public value field.
 */
package org.solrinia.batch.client.ofbiz.stubs.holders;

import javax.xml.rpc.holders.Holder;

import org.solrinia.batch.client.ofbiz.stubs.MapEntry;

/**
 * MapMap
 * 
 */
public final class MapMapHolder implements Holder {
    public MapEntry[] value;

    public MapMapHolder() {
    }

    public MapMapHolder(MapEntry[] value) {
        this.value = value;
    }

}
