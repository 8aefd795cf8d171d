/*
 * A JAX-WS client service that pairs a WSDL location with the service QName and hands out typed
 * proxies for its one port, DsrCallbackInterfacePort. The static initializer resolves the default
 * WSDL URL once. Constructors without a URL use that default; the others let callers supply their
 * own WSDL and, optionally, service name and features. Callers construct the service first, then
 * call getDsrCallbackInterfacePort for a DsrCallbackInterface proxy.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DsrCallbackInterfaceService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrCallbackInterface.wsdl")
public class DsrCallbackInterfaceService
    extends Service
{

    /**
     * Default WSDL URL for the constructors that take no URL; it stays null if the static
     * initializer cannot parse the URL.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "DsrCallbackInterfaceService");
    public final static QName DsrCallbackInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "DsrCallbackInterfacePort");

    static {
        URL url = null;
        try {
            url = new URL("file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrCallbackInterface.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only reported on standard error and not rethrown, so class
            // loading still succeeds with a null default.
            System.err.println("Can not initialize the default wsdl from file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/DsrCallbackInterface.wsdl");
        }
        // Assigned after the try so the final field is set exactly once on both the success and
        // failure paths.
        WSDL_LOCATION = url;
    }

    public DsrCallbackInterfaceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public DsrCallbackInterfaceService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    /**
     * Use this form when the WSDL declares the service under a different QName than SERVICE.
     */
    public DsrCallbackInterfaceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DsrCallbackInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DsrCallbackInterface
     */
    @WebEndpoint(name = "DsrCallbackInterfacePort")
    public DsrCallbackInterface getDsrCallbackInterfacePort() {
        // Asks the Service base class for a proxy bound to the port QName; the overload below also
        // applies the given features to that proxy.
        return super.getPort(DsrCallbackInterfacePort, DsrCallbackInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DsrCallbackInterface
     */
    @WebEndpoint(name = "DsrCallbackInterfacePort")
    public DsrCallbackInterface getDsrCallbackInterfacePort(WebServiceFeature... features) {
        return super.getPort(DsrCallbackInterfacePort, DsrCallbackInterface.class, features);
    }

}
