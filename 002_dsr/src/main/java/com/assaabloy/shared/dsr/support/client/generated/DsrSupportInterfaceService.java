/*
 * Builds JAX-WS client proxies for the support interface described by a WSDL document. A static
 * initializer parses the default WSDL location once into WSDL_LOCATION. The no-argument and
 * features-only constructors pair that location with the SERVICE name, while the other
 * constructors take a caller-supplied location and, optionally, service name. The port getters
 * then ask the base Service for a proxy bound to the DsrSupportInterfacePort name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DsrSupportInterfaceService", wsdlLocation = "file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrSupportInterface.wsdl", targetNamespace = "http://xml.assaabloy.com/dsr/2.0")
public class DsrSupportInterfaceService extends Service {

	public final static URL WSDL_LOCATION;

	public final static QName SERVICE = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "DsrSupportInterfaceService");
	/**
	 * Passed to getPort below, so it must match the port name declared in the WSDL; the port
	 * lookup depends on it.
	 */
	public final static QName DsrSupportInterfacePort = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "DsrSupportInterfacePort");
	static {
		// Starting from null means a malformed URL leaves WSDL_LOCATION null instead of failing
		// class loading; the error is only printed.
		URL url = null;
		try {
			url = new URL(
					"file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrSupportInterface.wsdl");
		} catch (MalformedURLException e) {
			System.err
					.println("Can not initialize the default wsdl from file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrSupportInterface.wsdl");
		}
		// Assigned after the try so the final static field gets exactly one value on both the
		// success and the failure path.
		WSDL_LOCATION = url;
	}

	public DsrSupportInterfaceService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public DsrSupportInterfaceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public DsrSupportInterfaceService() {
		super(WSDL_LOCATION, SERVICE);
	}

	public DsrSupportInterfaceService(WebServiceFeature... features) {
		super(WSDL_LOCATION, SERVICE, features);
	}

	public DsrSupportInterfaceService(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public DsrSupportInterfaceService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns DsrSupportInterface
	 */
	@WebEndpoint(name = "DsrSupportInterfacePort")
	public DsrSupportInterface getDsrSupportInterfacePort() {
		// The returned proxy is typed to DsrSupportInterface and resolved under the service name
		// given at construction.
		return super.getPort(DsrSupportInterfacePort, DsrSupportInterface.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link WebServiceFeature} to configure on the proxy.
	 *            Supported features not in the <code>features</code> parameter
	 *            will have their default values.
	 * @return returns DsrSupportInterface
	 */
	@WebEndpoint(name = "DsrSupportInterfacePort")
	public DsrSupportInterface getDsrSupportInterfacePort(
			WebServiceFeature... features) {
		return super.getPort(DsrSupportInterfacePort, DsrSupportInterface.class,
				features);
	}

}
