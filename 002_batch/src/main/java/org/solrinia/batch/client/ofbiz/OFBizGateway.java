/*
 * Contract for calling an OFBiz service with string inputs and checking its XML reply for error
 * markers.
 */
package org.solrinia.batch.client.ofbiz;

import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

/**
 * 
 * For calling ofbiz service **
 * 
 */
public interface OFBizGateway {

	public  OMElement callService(String serviceName,Map<String,String> serviceInput)throws AxisFault;
	
	
	/**
	 * The isError argument is the starting flag; callers begin with false.
	 */
	boolean checkError(boolean isError, OMElement response);
	
	
	
	
	}
