/*
 * Builds JAX-WS client proxies for the access-controller event log service. The static block fixes
 * a default WSDL location once, when the class loads. Constructors either use that default or take
 * a caller-supplied WSDL URL and service name, optionally with features.
 * getAccessControllerConsumerSoap then returns a typed AccessControllerConsumer proxy for the
 * AccessControllerConsumerSoap port.
 */
package com.assaabloy.shared.dsr.model.generated;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AccessControllerEventLogService",
                  wsdlLocation = "file:/E:/Softwares/Jenkins/workspace/DSR%20Server%20-%20Git%20Branch%208/dsr/dsr.model/src/main/resources/middleware-access-controller-layer.wsdl",
                  targetNamespace = "com.assaabloy.shared.dsr.serviceendpoint")
public class AccessControllerEventLogService extends Service {

    /**
     * Set once by the static block; it stays null if the fixed file URL cannot be parsed, and the
     * constructors without a URL argument pass that value on unchanged.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("com.assaabloy.shared.dsr.serviceendpoint", "AccessControllerEventLogService");
    /**
     * This qualified port name is what both proxy getters hand to getPort to select the SOAP
     * endpoint.
     */
    public final static QName AccessControllerConsumerSoap = new QName("com.assaabloy.shared.dsr.serviceendpoint", "AccessControllerConsumerSoap");
    static {
        URL url = null;
        try {
            url = new URL("file:/E:/Softwares/Jenkins/workspace/DSR%20Server%20-%20Git%20Branch%208/dsr/dsr.model/src/main/resources/middleware-access-controller-layer.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only reported on standard error, so class loading still succeeds
            // and WSDL_LOCATION is left null.
            System.err.println("Can not initialize the default wsdl from file:/E:/Softwares/Jenkins/workspace/DSR%20Server%20-%20Git%20Branch%208/dsr/dsr.model/src/main/resources/middleware-access-controller-layer.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public AccessControllerEventLogService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public AccessControllerEventLogService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the shared static WSDL_LOCATION and SERVICE name, so every instance built this way
     * points at the same default WSDL.
     */
    public AccessControllerEventLogService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public AccessControllerEventLogService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Replaces only the WSDL URL and keeps the fixed SERVICE name.
     */
    public AccessControllerEventLogService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public AccessControllerEventLogService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns AccessControllerConsumer
     */
    @WebEndpoint(name = "AccessControllerConsumerSoap")
    public AccessControllerConsumer getAccessControllerConsumerSoap() {
        // Each call asks the underlying Service for a proxy typed to the AccessControllerConsumer
        // interface.
        return super.getPort(AccessControllerConsumerSoap, AccessControllerConsumer.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AccessControllerConsumer
     */
    @WebEndpoint(name = "AccessControllerConsumerSoap")
    public AccessControllerConsumer getAccessControllerConsumerSoap(WebServiceFeature... features) {
        return super.getPort(AccessControllerConsumerSoap, AccessControllerConsumer.class, features);
    }

}
