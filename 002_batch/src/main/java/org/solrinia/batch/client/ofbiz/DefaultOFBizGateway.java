/*
 * Sends SOAP requests to an OFBiz SOAP service through Axis2 and scans the replies for error
 * markers. The constructor fixes the endpoint and login credentials once, from properties or
 * built-in defaults. callService builds a fresh client per call, turns the input map into an Axiom
 * payload through createPayLoad and createMapEntry, and returns the fully built reply. Callers
 * then pass that reply to checkError, which walks its element tree recursively. getMapEntry builds
 * the same key/value pair as typed stub objects instead of XML.
 */
package org.solrinia.batch.client.ofbiz;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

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

public class DefaultOFBizGateway implements OFBizGateway{

	/**
	 * Shared by every element builder, so all payload elements come from one factory and carry the
	 * same namespace held in omNs.
	 */
	private OMFactory fac;

	private OMNamespace omNs;
	
	private static final Logger log = Logger.getLogger(DefaultOFBizGateway.class.getName());
	
	/**
	 * Default endpoint, kept only when the constructor finds no usable domain and port properties.
	 */
	private String serviceEndPointAddress = "http://localhost:8080/webtools/control/SOAPService";
    
    /**
     * Matched case-insensitively against every attribute value in checkError.
     */
    private static final String errorMessage = "error";

    /**
     * Built-in login, replaced by the constructor only when both credential properties are usable.
     */
    private String credentialsUserName = "admin";

    private String credentialsUserPass = "ofbiz";

	public DefaultOFBizGateway() {

		fac = OMAbstractFactory.getOMFactory();

		omNs = fac.createOMNamespace("http://ofbiz.apache.org/service/",
				"ns1");
		
		String domain = PropertiesCache.getInstance().getProperty("ofbiz.client.domain");
		String port = PropertiesCache.getInstance().getProperty("ofbiz.client.port");
		
	    if(domain != null && !domain.equalsIgnoreCase("null") && port != null && !port.equalsIgnoreCase("null")) {
	    	
	    	 serviceEndPointAddress = domain + port + "/webtools/control/SOAPService";
	    }
	    
	    
	    String ofbizUserName = PropertiesCache.getInstance().getProperty("ofbiz.client.admin.login.username");
		String ofbizPassword = PropertiesCache.getInstance().getProperty("ofbiz.client.admin.login.password");
		
	    // Username and password are replaced together or not at all, so a lone username property
	    // never pairs with the default password.
	    if(ofbizUserName != null && !ofbizUserName.equalsIgnoreCase("null") && ofbizPassword != null && !ofbizPassword.equalsIgnoreCase("null")) {
	    	
	    	credentialsUserName = ofbizUserName;
	    	credentialsUserPass = ofbizPassword;
	    }
	    
	    log.info("==========:serviceEndPointAddress:============="+serviceEndPointAddress);
	    log.info("==========:credentialsUserName:============="+credentialsUserName);
	    log.info("==========:credentialsUserPass:=============" + "******");

	}

	/**
	 * calls ofbiz service using axis2 api
	 * **/
	@Override
	public OMElement callService(String serviceName,Map<String,String> serviceInputMap) throws AxisFault {

		// Creates a new client for each call, so no client state is shared between calls.
		ServiceClient sc = new ServiceClient();
		
		Options opts = new Options();
		
		log.info("==========:Set Service Enpoint Address:=============");
		opts.setTo(new EndpointReference(serviceEndPointAddress));
		// The SOAP action is the OFBiz service name, the same name createPayLoad uses for the root
		// element.
		opts.setAction(serviceName);
		sc.setOptions(opts);
		
		log.info("==========:Create Payload For Service Calling:=============");
		OMElement payload = createPayLoad(serviceName,serviceInputMap);
		
		log.info("==========:Start Calling Service:=============");
		OMElement result = sc.sendReceive(payload);
		
		// Axiom parses lazily, so the whole reply is read into memory here, before
		// cleanupTransport releases the connection it would be streamed from.
		result.build();
		
		sc.cleanupTransport();
		
		sc.cleanup();

		return result;
	}

	/*
	 * map to xml
	 * 
	 * <map-Entry>
	 * <map-Key>
	 * <std-String value=""></std-String>
	 * </map-Key>
	 * <map-Value>
	 * <std-String value=""></std-String>
	 * </map-Value>
	 * </map-Entry>
	 * 
	 */
	private OMElement createMapEntry(String key,String val){
			OMElement mapEntry = fac.createOMElement("map-Entry", omNs);
			
			OMElement mapKey = fac.createOMElement("map-Key", omNs);
			OMElement keyElement = fac.createOMElement("std-String", omNs);
			// The value attribute has no namespace; only the elements carry the ns1 namespace.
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
	
	/*
	 * Internally calling recursive method, this method will check the response
	 * is error or not
	 */

	@Override
public boolean checkError(boolean isError, OMElement response) {
	
    // Returns true once any descendant of response, not response itself, has an attribute whose
    // value is "error" in any case. Example: a std-String value="error" deep in the reply sets
    // isError, the recursive call returns true, and the next sibling takes the isError branch and
    // stops the loop.
    Iterator<OMElement> childiterator= response.getChildElements();

    while (childiterator.hasNext()) {
        OMElement ome = childiterator.next();

        // Reached only after an earlier match; it logs the first child and stops. The local
        // response is reassigned only for that log line.
        if (isError) {
            response = ome;
            
            log.info("==========:Response is error:============="+response);
            break;
        } else {
            Iterator<OMAttribute> attributeiterator = ome.getAllAttributes();

            while (attributeiterator.hasNext()) {
                OMAttribute oma = attributeiterator.next();
                String attributeValue = oma.getAttributeValue();
                if (attributeValue.equalsIgnoreCase(errorMessage)) {
                   isError = true;

                    
                }


            }
            
           // Recurses with the current flag, so a match found in this child makes the call return
           // true.
           isError = checkError(isError,
                    ome);

        }
    }
    

    return isError;
}
	
	
	private OMElement createPayLoad(String serviceName,Map<String,String> serviceInput) {
		
		// Adds the configured login to the caller's own map when it is missing, so the map must be
		// mutable and keeps these entries after the call.
		if(!serviceInput.containsKey("login.username")) {
			serviceInput.put("login.username", credentialsUserName);
		}
		if(!serviceInput.containsKey("login.password")) {
			serviceInput.put("login.password", credentialsUserPass);
		}
		
		// Builds <serviceName><map-Map> with one map-Entry child per input pair, in the map's
		// iteration order.
		OMElement serviceElement = fac.createOMElement(serviceName, omNs);

		// OMElement map-Map

		OMElement mapMap = fac.createOMElement("map-Map", omNs);

		serviceElement.addChild(mapMap);
		
		for (Map.Entry<String, String> entry : serviceInput.entrySet()) {
			mapMap.addChild(createMapEntry(entry.getKey(), entry.getValue()));
		}

		return serviceElement;

	}
	
	
	
	/**
	 * Builds the same key/value structure as createMapEntry, but as stub objects with both sides
	 * wrapped in StdString.
	 */
	public MapEntry getMapEntry(String mkey,String mvalue)
    {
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
