/*
 * Builds a JAX-WS client for the access control web service and hands out typed
 * AccessControlInterface proxies. A default WSDL location is resolved once, at class load. The
 * no-argument and features-only constructors fall back to that location, and every constructor
 * without a QName uses SERVICE. Both port getters select the port by the
 * AccessControlInterfacePort QName.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AccessControlInterfaceService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/AccessControlInterface.wsdl")
public class AccessControlInterfaceService extends Service {

	/**
	 * Assigned exactly once, in the static block below. It is null if the URL literal could not be
	 * parsed.
	 */
	public final static URL WSDL_LOCATION;

	public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "AccessControlInterfaceService");
	public final static QName AccessControlInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "AccessControlInterfacePort");
	static {
		// Starting at null lets the final field be assigned once after the try/catch, whichever
		// path runs.
		URL url = null;
		try {
			url = new URL("file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/AccessControlInterface.wsdl");
		} catch (MalformedURLException e) {
			// The parse failure is only printed to standard error, so class loading goes on with a
			// null location.
			System.err.println("Can not initialize the default wsdl from " + "file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/AccessControlInterface.wsdl");
		}
		WSDL_LOCATION = url;
	}

	public AccessControlInterfaceService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public AccessControlInterfaceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Passes the static WSDL_LOCATION as is, so a null from the static block reaches the Service
	 * constructor.
	 */
	public AccessControlInterfaceService() {
		super(WSDL_LOCATION, SERVICE);
	}

	public AccessControlInterfaceService(WebServiceFeature... features) {
		super(WSDL_LOCATION, SERVICE, features);
	}

	public AccessControlInterfaceService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public AccessControlInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * @return
	 *     returns AccessControlInterface
	 */
	@WebEndpoint(name = "AccessControlInterfacePort")
	public AccessControlInterface getAccessControlInterfacePort() {
		// Looks the port up by its QName and returns a proxy typed to AccessControlInterface.
		return super.getPort(AccessControlInterfacePort, AccessControlInterface.class);
	}

	/**
	 * 
	 * @param features
	 *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns AccessControlInterface
	 */
	@WebEndpoint(name = "AccessControlInterfacePort")
	public AccessControlInterface getAccessControlInterfacePort(WebServiceFeature... features) {
		return super.getPort(AccessControlInterfacePort, AccessControlInterface.class, features);
	}

}
