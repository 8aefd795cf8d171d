/*
 * A JAX-WS service endpoint interface for a SOAP management service that registers, lists,
 * enables, disables, confirms, replaces and queries access points, and manages callback URLs and
 * enhanced mode. A caller gets a proxy for this interface from the JAX-WS runtime and calls its
 * methods like local ones. For each call, the runtime wraps the arguments in the request wrapper
 * bean named by @RequestWrapper, sends it with the @Action input URI, and unwraps the named return
 * element from the response wrapper. A fault that matches a @FaultAction is rethrown as
 * DoorServiceRouterException_Exception. Methods that declare no fault get a server fault as an
 * unchecked SOAPFaultException. None of these methods is marked @Oneway, so even void calls block
 * until the response wrapper arrives. The interface holds no state, and each call is a separate
 * request.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace together form the qualified port type that the runtime matches
 * against the WSDL when it builds a proxy, so both must stay in line with the service description.
 * The same namespace URI appears in every wrapper and action annotation below, and a change here
 * must be made there too. Parameters and results use an empty targetNamespace, so their child
 * elements inside the wrapper elements are unqualified.
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "ManagementInterface")
@XmlSeeAlso({
        // @XmlSeeAlso adds the listed class to the JAXBContext that the runtime builds for this
        // interface. As a result, the types that ObjectFactory refers to can be marshalled and
        // unmarshalled even when no method signature names them directly.
        ObjectFactory.class
})
public interface ManagementInterface {


    /**
     * Returns an XML document with supported credential formats for the device type requested.
     *
     * @param accessPointTypeId
     * @return returns com.assaabloy.shared.dsr.client.generated.CredentialFormatResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getSupportedCredentialFormats", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetSupportedCredentialFormats")
    @ResponseWrapper(localName = "getSupportedCredentialFormatsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetSupportedCredentialFormatsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormatsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormatsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getSupportedCredentialFormats/Fault/DoorServiceRouterException")
    })
    public CredentialFormatResponse getSupportedCredentialFormats(
            @WebParam(name = "accessPointTypeId", targetNamespace = "")
            String accessPointTypeId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns an XML document listing all the access points of the given type identifier that are registered and currently online.
     *
     * @param accessPointType access point type identifier
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @RequestWrapper(localName = "listAccessPointsOnline", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAccessPointsOnline")
    @ResponseWrapper(localName = "listAccessPointsOnlineResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAccessPointsOnlineResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnlineRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnlineResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsOnline/Fault/DoorServiceRouterException")
    })

    public AccessPoints listAccessPointsOnline(
            @WebParam(name = "accessPointType", targetNamespace = "")
            String accessPointType)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes access point with given id from the door service router.
     *
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPoint")
    @ResponseWrapper(localName = "removeAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/removeAccessPoint/Fault/DoorServiceRouterException")
    })
    public void removeAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Disables the access point with the given id.
     *
     * @param accessPointId
     */
    @WebMethod
    @RequestWrapper(localName = "disableAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DisableAccessPoint")
    @ResponseWrapper(localName = "disableAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DisableAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableAccessPointResponse")
    public void disableAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId);

    /**
     * Removes callbacks set via the registerCallback operation.
     *
     * @param callbackURL
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "unRegisterCallback", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.UnRegisterCallback")
    @ResponseWrapper(localName = "unRegisterCallbackResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.UnRegisterCallbackResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallbackRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallbackResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/unRegisterCallback/Fault/DoorServiceRouterException")
    })
    public void unRegisterCallback(
            @WebParam(name = "callbackURL", targetNamespace = "")
            String callbackURL)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns an XML document listing all the access points registered.
     *
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPoints
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @RequestWrapper(localName = "listAllAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAllAccessPoints")
    @ResponseWrapper(localName = "listAllAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAllAccessPointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAllAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAllAccessPointsResponse")
    public AccessPoints listAllAccessPoints();


    /**
     * Returns an XML document with the list of access point types available.
     *
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPointTypes
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPointTypes", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointTypes")
    @ResponseWrapper(localName = "getAccessPointTypesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointTypesResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointTypesRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointTypesResponse")
    public AccessPointTypes getAccessPointTypes();


    /**
     * Attempts to find access point by given serial number. The result is returned as an AccessPointBySerialNumber object.
     *
     * @param serialNumber
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPointBySerialNumber
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointBySerialNumber", targetNamespace = "")
    @RequestWrapper(localName = "findAccessPointBySerialNumber", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAccessPointBySerialNumber")
    @ResponseWrapper(localName = "findAccessPointBySerialNumberResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAccessPointBySerialNumberResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumberRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumberResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/findAccessPointBySerialNumber/Fault/DoorServiceRouterException")
    })
    public AccessPointBySerialNumber findAccessPointBySerialNumber(
            @WebParam(name = "serialNumber", targetNamespace = "")
            String serialNumber)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns an XML document listing all the Callback endpoints set.
     *
     * @return returns com.assaabloy.shared.dsr.client.generated.CallbackEndpoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @RequestWrapper(localName = "listCallbackEndpoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListCallbackEndpoints")
    @ResponseWrapper(localName = "listCallbackEndpointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListCallbackEndpointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpointsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listCallbackEndpoints/Fault/DoorServiceRouterException")
    })
    public CallbackEndpoints listCallbackEndpoints()
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Disables enhanced mode on the given access points.
     *
     * @param applyToAll       If true, all applicable access points will be updated and the list of access point ids will be ignored.
     * @param accessPointIds
     */
    @WebMethod
    @RequestWrapper(localName = "disableEnhancedMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DisableEnhancedMode")
    @ResponseWrapper(localName = "disableEnhancedModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DisableEnhancedModeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableEnhancedModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/disableEnhancedModeResponse")
    public void disableEnhancedMode(
            @WebParam(name = "applyToAll", targetNamespace = "")
            boolean applyToAll,
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds);

    /**
     * Enables an access point that has previously been disabled.
     *
     * @param accessPointId
     */
    @WebMethod
    @RequestWrapper(localName = "enableAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.EnableAccessPoint")
    @ResponseWrapper(localName = "enableAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.EnableAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableAccessPointResponse")
    public void enableAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId);

    /**
     * Sends a Clear command to the specified access point.
     *
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "clearAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ClearAccessPoint")
    @ResponseWrapper(localName = "clearAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ClearAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/clearAccessPoint/Fault/DoorServiceRouterException")
    })
    public void clearAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Registers a callback URL.
     *
     * @param callbackURL
     */
    @WebMethod
    @RequestWrapper(localName = "registerCallback", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RegisterCallback")
    @ResponseWrapper(localName = "registerCallbackResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RegisterCallbackResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/registerCallbackRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/registerCallbackResponse")
    public void registerCallback(
            @WebParam(name = "callbackURL", targetNamespace = "")
            String callbackURL);


    /**
     * Determine whether the access point is online.
     *
     * @param accessPointId
     * @return returns boolean
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "verifyAccessPointOnline", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.VerifyAccessPointOnline")
    @ResponseWrapper(localName = "verifyAccessPointOnlineResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.VerifyAccessPointOnlineResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnlineRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnlineResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/verifyAccessPointOnline/Fault/DoorServiceRouterException")
    })
    public boolean verifyAccessPointOnline(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Sets confirmation state of an Access Point that has been added to the system.
     *
     * @param accessPointId
     * @param confirmed
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "confirmAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ConfirmAccessPoint")
    @ResponseWrapper(localName = "confirmAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ConfirmAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/confirmAccessPoint/Fault/DoorServiceRouterException")
    })
    public void confirmAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "confirmed", targetNamespace = "")
            boolean confirmed)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns an XML document listing all the access points of the given type registered.
     *
     * @param accessPointType access point type identifier
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPoints
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPoints", targetNamespace = "")
    @RequestWrapper(localName = "listAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAccessPoints")
    @ResponseWrapper(localName = "listAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ListAccessPointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPointsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/listAccessPoints/Fault/DoorServiceRouterException")
    })
    public AccessPoints listAccessPoints(
            @WebParam(name = "accessPointType", targetNamespace = "")
            String accessPointType)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Replaces an Access Point which is already registered in the system with a new one.
     *
     * @param accessPointId
     * @param newSerialNumber
     */
    @WebMethod
    @RequestWrapper(localName = "replaceAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ReplaceAccessPoint")
    @ResponseWrapper(localName = "replaceAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ReplaceAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/replaceAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/replaceAccessPointResponse")
    public void replaceAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "newSerialNumber", targetNamespace = "")
            String newSerialNumber);

    /**
     * Update access point endpoint parameters.
     *
     * @param accessPointId
     * @param endpointParam
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setAccessPointEndpointParams", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetAccessPointEndpointParams")
    @ResponseWrapper(localName = "setAccessPointEndpointParamsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetAccessPointEndpointParamsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParamsRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParamsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/setAccessPointEndpointParams/Fault/DoorServiceRouterException")
    })
    public void setAccessPointEndpointParams(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "endpointParam", targetNamespace = "")
            EndpointParam endpointParam)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Retrieves status of the specified Access Point.
     *
     * @param accessPointId
     * @return returns com.assaabloy.shared.dsr.client.generated.AccessPointStatus
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointStatus", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPointStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointStatus")
    @ResponseWrapper(localName = "getAccessPointStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatusResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getAccessPointStatus/Fault/DoorServiceRouterException")
    })
    public AccessPointStatus getAccessPointStatus(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Retrieves status of the Door Service Router.
     *
     * @return returns com.assaabloy.shared.dsr.client.generated.OnlineSince
     */
    @WebMethod
    @WebResult(name = "onlineSince", targetNamespace = "")
    @RequestWrapper(localName = "getStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetStatus")
    @ResponseWrapper(localName = "getStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getStatusResponse")
    public OnlineSince getStatus();


    /**
     * Adds an Access Point to the system and confirms it.
     *
     * @param doorTypeId
     * @param serialNumber
     * @return returns java.lang.String
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "addAndConfirmAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAndConfirmAccessPoint")
    @ResponseWrapper(localName = "addAndConfirmAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAndConfirmAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addAndConfirmAccessPoint/Fault/DoorServiceRouterException")
    })
    public String addAndConfirmAccessPoint(
            @WebParam(name = "doorTypeId", targetNamespace = "")
            String doorTypeId,
            @WebParam(name = "serialNumber", targetNamespace = "")
            String serialNumber)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Returns an XML document containing Version Information.
     *
     * @return returns com.assaabloy.shared.dsr.client.generated.VersionInfo
     */
    @WebMethod
    @WebResult(name = "versionInfo", targetNamespace = "")
    @RequestWrapper(localName = "getVersionInfo", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetVersionInfo")
    @ResponseWrapper(localName = "getVersionInfoResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetVersionInfoResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getVersionInfoRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/getVersionInfoResponse")
    public VersionInfo getVersionInfo();


    /**
     * Enables enhanced mode for the given access points.
     *
     * @param applyToAll If true, all access points which support enhanced mode will be updated and the list of access point ids will be ignored.
     * @param accessPointIds
     */
    @WebMethod
    @RequestWrapper(localName = "enableEnhancedMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.EnableEnhancedMode")
    @ResponseWrapper(localName = "enableEnhancedModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.EnableEnhancedModeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableEnhancedModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/enableEnhancedModeResponse")
    public void enableEnhancedMode(
            @WebParam(name = "applyToAll", targetNamespace = "")
            boolean applyToAll,
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds);

    /**
     * Sets the Reader description on the specified access point.
     *
     * @param accessPointId
     * @param readerName
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addReaderDescription", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddReaderDescription")
    @ResponseWrapper(localName = "addReaderDescriptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddReaderDescriptionResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescriptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescriptionResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/ManagementInterface/addReaderDescription/Fault/DoorServiceRouterException")
    })
    public void addReaderDescription(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "readerName", targetNamespace = "")
            String readerName)
            throws DoorServiceRouterException_Exception
    ;
}
