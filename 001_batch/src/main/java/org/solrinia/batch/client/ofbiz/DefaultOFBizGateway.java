/*
 * Sends named service calls to a SOAP service endpoint over Axis2 and inspects the XML replies.
 * The constructor fixes the endpoint address and the XML namespace once. callService builds a
 * payload through createPayLoad, which wraps every input pair into a map-Map element via
 * createMapEntry, then sends it synchronously and returns the fully built response. checkError
 * walks a response tree looking for attribute values equal to "error". getMapEntry builds the same
 * key/value shape with the generated stub classes instead of raw elements.
 */
package org.solrinia.batch.client.ofbiz;

import java.util.Iterator;
import java.util.Map;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMAttribute;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.solrinia.batch.client.ofbiz.stubs.MapEntry;
import org.solrinia.batch.client.ofbiz.stubs.MapKey;
import org.solrinia.batch.client.ofbiz.stubs.MapValue;
import org.solrinia.batch.client.ofbiz.stubs.StdString;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilDateTime;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultOFBizGateway implements OFBizGateway {
	
	private OMFactory fac;
	
	/**
	 * Every payload element is created in this namespace with prefix ns1, so the remote side
	 * receives qualified names such as ns1:map-Entry.
	 */
	private OMNamespace omNs;

	private static final Logger log = LoggerFactory.getLogger(DefaultOFBizGateway.class);

	/**
	 * Used when the properties give no usable domain and port; otherwise the constructor replaces
	 * it.
	 */
	private String serviceEndPointAddress = "http://localhost:8080/webtools/control/SOAPService";

	private static final String errorMessage="error";
	/**
	 * Fallback login credentials, added to a request by createPayLoad only when the caller's map
	 * has no login.username or login.password key.
	 */
	private String credentialsUserName = "admin";
	private String credentialsUserPass = "CHANGE_ME";
	
	public DefaultOFBizGateway() {
		fac = OMAbstractFactory.getOMFactory();
		omNs = fac.createOMNamespace("http://ofbiz.apache.org/service/", "ns1");
		String domain = PropertiesCache.getInstance().getProperty("ofbiz.client.domain");
		
		String port = PropertiesCache.getInstance().getProperty("ofbiz.client.port");
		
		if(domain != null && !domain.equalsIgnoreCase("null") && port != null && !port.equalsIgnoreCase("null")) {
			serviceEndPointAddress=domain+port+"/webtools/control/SOAPService";
		}
		log.info("=====================================================");
		log.info("==========:serviceEndPointAddress:============="+ serviceEndPointAddress);
	}

	@Override
	public OMElement callService(String serviceName, Map<String, String> serviceInputMap) throws AxisFault {
		try {
			// A new client is created for each call and released through cleanupTransport and
			// cleanup once the reply has been read.
			ServiceClient sc = new ServiceClient();
			Options opts = new Options();

			log.info("==========:servicename: " +serviceName+" :============="); 
			log.info("==========:Set Service Enpoint Address:=============" );
			opts.setTo(new EndpointReference(serviceEndPointAddress));
			// The SOAP action is the service name, the same name createPayLoad gives the payload's
			// root element.
			opts.setAction(serviceName);
			// 1,800,000 ms is a 30-minute wait for the reply.
			opts.setTimeOutInMilliSeconds(1800000);
			sc.setOptions(opts);
			log.info( "==========:Create Payload For Service Calling:============="); 
			log.info( "==========:Start Calling Service:============= " + UtilDateTime.nowTimestamp());
			// createPayLoad may add login entries to the caller's map, so the map passed in must
			// be modifiable.
			OMElement payload = createPayLoad(serviceName, serviceInputMap);

			OMElement result = sc.sendReceive(payload);
			// Forces the whole reply to be parsed into memory before cleanupTransport releases the
			// underlying stream, so the returned element can still be read afterwards.
			result.build();

			sc.cleanupTransport();
			sc.cleanup();
			log.info("==========:End Calling Service:============= "+ UtilDateTime.nowTimestamp());
			return result;

		} catch (Exception e) {
			// Any failure is logged with its stack trace and raised to the caller as an AxisFault.
			log.error( "error callService: " + e.getMessage(), e); 
			throw AxisFault.makeFault(e);
		}
	}
	
	private OMElement createMapEntry(String key, String val) {
        // Builds a map-Entry holding a map-Key and then a map-Value, each wrapping one std-String
        // whose unqualified value attribute carries the text. For example, key "a" and value "1"
        // give map-Key/std-String@value="a" and map-Value/std-String@value="1".
        OMElement mapEntry = fac.createOMElement("map-Entry", omNs);
        
        OMElement mapKey = fac.createOMElement("map-Key", omNs);
        OMElement keyElement = fac.createOMElement("std-String", omNs);
        OMAttribute keyAttribute = fac.createOMAttribute("value", null, key);
        mapKey.addChild(keyElement);
        keyElement.addAttribute(keyAttribute);

        OMElement mapValue = fac.createOMElement("map-Value", omNs);
        OMElement valElement = fac.createOMElement("std-String", omNs);
        OMAttribute valAttribute = fac.createOMAttribute("value", null, val);
        mapValue.addChild(valElement);
        valElement.addAttribute(valAttribute);

        
        mapEntry.addChild(mapKey);
        mapEntry.addChild(mapValue);        
        
        return mapEntry;
	}
	
	@Override
	public boolean checkError(boolean isError, OMElement response) {

		// When UtilValidate treats the response as empty, the result is false.
		if(UtilValidate.isEmpty(response)){
			return false;
		}	

		Iterator<OMElement> childiterator=response.getChildElements();
		while(childiterator.hasNext()){
			OMElement ome=childiterator.next();

			// Once an earlier child or its subtree has set the flag, the loop logs the next child
			// and stops. Reassigning response only changes the local variable.
			if(isError){
				response=ome;
				log.info("==========:Response is error:============="+ response); 
				break;
			}
			Iterator<OMAttribute> attributeiterator=ome.getAllAttributes();
			while(attributeiterator.hasNext()){
				OMAttribute oma=attributeiterator.next();

				String attributeValue=oma.getAttributeValue();
				// Matching ignores case and looks at every attribute of the child, so
				// value="ERROR" also sets the flag.
				if(attributeValue.equalsIgnoreCase(errorMessage)){
					isError=true;
				}
			}
			// The recursion carries the flag down and back up, so an error attribute at any depth
			// makes the top-level call return true.
			isError=checkError(isError,ome);
		}
		return isError;
	}

	private OMElement createPayLoad(String serviceName, Map<String, String> serviceInput) {

		// Credentials supplied by the caller win; only missing keys are filled in from the fields.
		if (!serviceInput.containsKey("login.username")) {
			serviceInput.put("login.username", credentialsUserName);
		}
		if (!serviceInput.containsKey("login.password")) {
			serviceInput.put("login.password", credentialsUserPass);
		}
		OMElement serviceElement = fac.createOMElement(serviceName, omNs);
        OMElement mapMap = fac.createOMElement("map-Map", omNs);
       
        serviceElement.addChild(mapMap);
        // Entries are added in the map's own iteration order.
        for (Map.Entry<String, String> entry : serviceInput.entrySet()) {
        	mapMap.addChild(createMapEntry(entry.getKey(), entry.getValue()));
        }
        return serviceElement;
	}
	
	/**
	 * Mirrors createMapEntry using the generated stub classes: the key and the value are each
	 * wrapped in a StdString, then in a MapKey and a MapValue, and both are set on one MapEntry.
	 */
	public MapEntry getMapEntry(String mkey, String mvalue ){
		
		MapEntry entry = new MapEntry();
		MapKey key = new MapKey();
		StdString stringkey = new StdString();
		stringkey.setValue(mkey);
		key.setStdString(stringkey);
		entry.setMapKey(key);
		MapValue value = new MapValue();
		StdString stringvalue = new StdString();
		stringvalue.setValue(mvalue);
		value.setStdString(stringvalue);
		entry.setMapValue(value);
		
		return entry;
	}
}
