/*
 * Builds JAX-WS client proxies for the management service. A static initializer fixes a default
 * WSDL location once per class load. Each constructor hands either that default or a caller's WSDL
 * URL and service name to javax.xml.ws.Service. Callers then ask for a typed proxy through
 * getManagementInterfacePort, which binds ManagementInterface to the ManagementInterfacePort port
 * name.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ManagementInterfaceService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", wsdlLocation = "file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/ManagementInterface.wsdl")
public class ManagementInterfaceService
    extends Service
{

    /**
     * Set once in the static block below. It stays null if the fixed URL text cannot be parsed.
     */
    public final static URL WSDL_LOCATION;
    /**
     * Default service name, matched against the service element of whichever WSDL the constructor
     * receives.
     */
    public final static QName SERVICE = new QName("http://xml.assaabloy.com/dsr/2.0", "ManagementInterfaceService");
    public final static QName ManagementInterfacePort = new QName("http://xml.assaabloy.com/dsr/2.0", "ManagementInterfacePort");
    static {
        URL url = null;
        try {
            url = new URL("file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/ManagementInterface.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only reported on standard error and does not stop class loading,
            // so url keeps its null value.
            System.err.println("Can not initialize the default wsdl from file:/E:/Softwares/Jenkins/workspace/DSR%20Demo%20Application%20-%20Git%20Branch%208/dsr.callback/dsr.wsclient/src/main/resources/ManagementInterface.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public ManagementInterfaceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ManagementInterfaceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * The no-argument and features-only constructors rely on WSDL_LOCATION and SERVICE, which Java
     * initializes before any constructor runs.
     */
    public ManagementInterfaceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ManagementInterfaceService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ManagementInterfaceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ManagementInterfaceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ManagementInterface
     */
    @WebEndpoint(name = "ManagementInterfacePort")
    public ManagementInterface getManagementInterfacePort() {
        // The port QName must name a port in the loaded WSDL for the proxy lookup to resolve.
        return super.getPort(ManagementInterfacePort, ManagementInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ManagementInterface
     */
    @WebEndpoint(name = "ManagementInterfacePort")
    public ManagementInterface getManagementInterfacePort(WebServiceFeature... features) {
        return super.getPort(ManagementInterfacePort, ManagementInterface.class, features);
    }

}
