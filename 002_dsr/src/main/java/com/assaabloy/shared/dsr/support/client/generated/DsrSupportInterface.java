/*
 * Declares the SOAP operations of the support service as a JAX-WS endpoint interface; a JAX-WS
 * runtime builds a client proxy that implements it, and each call becomes one request/response
 * exchange. For every operation, @RequestWrapper and @ResponseWrapper name the bean classes that
 * carry its parameters and its result. An empty targetNamespace on a @WebParam means that
 * parameter is an unqualified child element. @Action sets the addressing action URIs, and
 * operations that declare DoorServiceRouterException_Exception receive server faults as that
 * checked exception. Void operations still have a response wrapper and no @Oneway, so the caller
 * waits for the reply.
 */
package com.assaabloy.shared.dsr.support.client.generated;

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
 * Back end of the support tool: access point reports, bulk import, firmware upgrades, radio and
 * network configuration, health checks.
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "DsrSupportInterface")
@XmlSeeAlso({
        // This pulls ObjectFactory into the JAXB context built for this service, so the classes it
        // names are bound even when no operation signature mentions them. Without it, such types
        // could be unknown when messages are marshalled or unmarshalled.
        ObjectFactory.class
})
public interface DsrSupportInterface {


    /**
     *
     * @param listAccessPointImportBean
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addAndConfirmAllAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.AddAndConfirmAllAccessPoint")
    @ResponseWrapper(localName = "addAndConfirmAllAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.AddAndConfirmAllAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/addAndConfirmAllAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/addAndConfirmAllAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/addAndConfirmAllAccessPoint/Fault/DoorServiceRouterException")
    })
    public void addAndConfirmAllAccessPoint(
            @WebParam(name = "listAccessPointImportBean", targetNamespace = "")
            ListAccessPointImportBean listAccessPointImportBean)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns OnlineSince
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "checkCallbackServerStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckCallbackServerStatus")
    @ResponseWrapper(localName = "checkCallbackServerStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckCallbackServerStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkCallbackServerStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkCallbackServerStatusResponse")
    public OnlineSince checkCallbackServerStatus();

    /**
     *
     * @return returns MsfBridgeStatus
     */
    @WebMethod
    @WebResult(name = "msfBridgeStatus", targetNamespace = "")
    @RequestWrapper(localName = "checkDsrMsfBridgeStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckDsrMsfBridgeStatus")
    @ResponseWrapper(localName = "checkDsrMsfBridgeStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckDsrMsfBridgeStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkDsrMsfBridgeStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkDsrMsfBridgeStatusResponse")
    public MsfBridgeStatus checkDsrMsfBridgeStatus();

    /**
     *
     * @return returns OnlineSince
     */
    @WebMethod
    @WebResult(name = "onlineSince", targetNamespace = "")
    @RequestWrapper(localName = "checkMedecoWebService", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckMedecoWebService")
    @ResponseWrapper(localName = "checkMedecoWebServiceResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.CheckMedecoWebServiceResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkMedecoWebServiceRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/checkMedecoWebServiceResponse")
    public OnlineSince checkMedecoWebService();

    /**
     *
     * @param searchTerm
     * @return returns AccessPointDTOs
     */
    @WebMethod
    @WebResult(name = "accessPointDTOs", targetNamespace = "")
    @RequestWrapper(localName = "fetchAccessPointList", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.FetchAccessPointList")
    @ResponseWrapper(localName = "fetchAccessPointListResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.FetchAccessPointListResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/fetchAccessPointListRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/fetchAccessPointListResponse")
    public AccessPointDTOs fetchAccessPointList(
            @WebParam(name = "searchTerm", targetNamespace = "")
            String searchTerm);

    /**
     *
     * @return returns LoginCredentials
     */
    @WebMethod
    @WebResult(name = "loginCredentials", targetNamespace = "")
    @RequestWrapper(localName = "getAccentraCredentials", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccentraCredentials")
    @ResponseWrapper(localName = "getAccentraCredentialsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccentraCredentialsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccentraCredentialsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccentraCredentialsResponse")
    public LoginCredentials getAccentraCredentials();

    /**
     *
     * @param arg0
     * @return returns SupportAccessPoint
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointDTO", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPoint")
    @ResponseWrapper(localName = "getAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPoint/Fault/DoorServiceRouterException")
    })
    public SupportAccessPoint getAccessPoint(
            @WebParam(name = "arg0", targetNamespace = "")
            String arg0)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dsrBatterySearchBean
     * @return returns BatteryDTOList
     */
    @WebMethod
    @WebResult(name = "batteryDTOList", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPointBatteryLog", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPointBatteryLog")
    @ResponseWrapper(localName = "getAccessPointBatteryLogResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPointBatteryLogResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointBatteryLogRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointBatteryLogResponse")
    public BatteryDTOList getAccessPointBatteryLog(
            @WebParam(name = "DsrBatterySearchBean", targetNamespace = "")
            DsrBatterySearchBean dsrBatterySearchBean);

    /**
     *
     * @param searchTerm
     * @param sortBy
     * @param sortOrder
     * @param offset
     * @param maxResults
     * @param filterList
     * @return returns AccessPointDTOs
     */
    @WebMethod
    @WebResult(name = "accessPointDTOs", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPointsList", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPointsList")
    @ResponseWrapper(localName = "getAccessPointsListResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAccessPointsListResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointsListRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAccessPointsListResponse")
    public AccessPointDTOs getAccessPointsList(
            @WebParam(name = "searchTerm", targetNamespace = "")
            String searchTerm,
            @WebParam(name = "sortBy", targetNamespace = "")
            String sortBy,
            @WebParam(name = "sortOrder", targetNamespace = "")
            String sortOrder,
            @WebParam(name = "offset", targetNamespace = "")
            int offset,
            @WebParam(name = "maxResults", targetNamespace = "")
            int maxResults,
            @WebParam(name = "filterList", targetNamespace = "")
            List<String> filterList);

    /**
     *
     * @param dsrActivitySearchBean
     * @return returns ActivityDTOList
     */
    @WebMethod
    @WebResult(name = "activityDTOList", targetNamespace = "")
    @RequestWrapper(localName = "getActivity", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetActivity")
    @ResponseWrapper(localName = "getActivityResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetActivityResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getActivityRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getActivityResponse")
    public ActivityDTOList getActivity(
            @WebParam(name = "DsrActivitySearchBean", targetNamespace = "")
            DsrActivitySearchBean dsrActivitySearchBean);

    /**
     *
     * @return returns AccessPointDTOs
     */
    @WebMethod
    @WebResult(name = "accessPointDTOs", targetNamespace = "")
    @RequestWrapper(localName = "getAllAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAllAccessPoint")
    @ResponseWrapper(localName = "getAllAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetAllAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAllAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getAllAccessPointResponse")
    public AccessPointDTOs getAllAccessPoint();

    /**
     *
     * @param dsrBatterySearchBean
     * @return returns BatteryDTOList
     */
    @WebMethod
    @WebResult(name = "batteryDTOList", targetNamespace = "")
    @RequestWrapper(localName = "getBatteryActivityReport", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetBatteryActivityReport")
    @ResponseWrapper(localName = "getBatteryActivityReportResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetBatteryActivityReportResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getBatteryActivityReportRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getBatteryActivityReportResponse")
    public BatteryDTOList getBatteryActivityReport(
            @WebParam(name = "DsrBatterySearchBean", targetNamespace = "")
            DsrBatterySearchBean dsrBatterySearchBean);

    /**
     *
     * @return returns CardholderDTOs
     */
    @WebMethod
    @WebResult(name = "cardholderDTOs", targetNamespace = "")
    @RequestWrapper(localName = "getCardholders", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetCardholders")
    @ResponseWrapper(localName = "getCardholdersResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetCardholdersResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getCardholdersRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getCardholdersResponse")
    public CardholderDTOs getCardholders();

    /**
     *
     * @param arg0
     * @return returns NetworkProfile
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getNetworkProfileByName", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetNetworkProfileByName")
    @ResponseWrapper(localName = "getNetworkProfileByNameResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetNetworkProfileByNameResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getNetworkProfileByNameRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getNetworkProfileByNameResponse")
    public NetworkProfile getNetworkProfileByName(
            @WebParam(name = "arg0", targetNamespace = "")
            String arg0);

    /**
     *
     * @return returns OtpConfig
     */
    @WebMethod
    @WebResult(name = "otpConfig", targetNamespace = "")
    @RequestWrapper(localName = "getOTPConfiguration", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetOTPConfiguration")
    @ResponseWrapper(localName = "getOTPConfigurationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetOTPConfigurationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getOTPConfigurationRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getOTPConfigurationResponse")
    public OtpConfig getOTPConfiguration();

    /**
     *
     * @return returns OnlineSince
     */
    @WebMethod
    @WebResult(name = "onlineSince", targetNamespace = "")
    @RequestWrapper(localName = "getStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetStatus")
    @ResponseWrapper(localName = "getStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.GetStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/getStatusResponse")
    public OnlineSince getStatus();

    /**
     *
     * @param arg0
     * @return returns boolean
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "isBulkImportAlreadyInProgress", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.IsBulkImportAlreadyInProgress")
    @ResponseWrapper(localName = "isBulkImportAlreadyInProgressResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.IsBulkImportAlreadyInProgressResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/isBulkImportAlreadyInProgressRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/isBulkImportAlreadyInProgressResponse")
    public boolean isBulkImportAlreadyInProgress(
            @WebParam(name = "arg0", targetNamespace = "")
            BulkImportType arg0);

    /**
     *
     * @param arg0
     * @param arg1
     */
    @WebMethod
    @RequestWrapper(localName = "processBulkProvisioningDataFile", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.ProcessBulkProvisioningDataFile")
    @ResponseWrapper(localName = "processBulkProvisioningDataFileResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.ProcessBulkProvisioningDataFileResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/processBulkProvisioningDataFileRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/processBulkProvisioningDataFileResponse")
    public void processBulkProvisioningDataFile(
            @WebParam(name = "arg0", targetNamespace = "")
            BulkImportStatus arg0,
            @WebParam(name = "arg1", targetNamespace = "")
            BulkImportType arg1);

    /**
     *
     * @param accessPointIds
     * @param filePath
     */
    @WebMethod
    @RequestWrapper(localName = "processNvramImageOnSelectedAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.ProcessNvramImageOnSelectedAccessPoints")
    @ResponseWrapper(localName = "processNvramImageOnSelectedAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.ProcessNvramImageOnSelectedAccessPointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/processNvramImageOnSelectedAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/processNvramImageOnSelectedAccessPointsResponse")
    public void processNvramImageOnSelectedAccessPoints(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "filePath", targetNamespace = "")
            String filePath);

    /**
     *
     * @param flag
     */
    @WebMethod
    @RequestWrapper(localName = "regulateMSFAuditTrails", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.RegulateMSFAuditTrails")
    @ResponseWrapper(localName = "regulateMSFAuditTrailsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.RegulateMSFAuditTrailsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/regulateMSFAuditTrailsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/regulateMSFAuditTrailsResponse")
    public void regulateMSFAuditTrails(
            @WebParam(name = "flag", targetNamespace = "")
            boolean flag);

    /**
     *
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeAllAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.RemoveAllAccessPoint")
    @ResponseWrapper(localName = "removeAllAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.RemoveAllAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/removeAllAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/removeAllAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/removeAllAccessPoint/Fault/DoorServiceRouterException")
    })
    public void removeAllAccessPoint()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param loginCredentials
     */
    @WebMethod
    @RequestWrapper(localName = "saveAccentraCredentials", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SaveAccentraCredentials")
    @ResponseWrapper(localName = "saveAccentraCredentialsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SaveAccentraCredentialsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/saveAccentraCredentialsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/saveAccentraCredentialsResponse")
    public void saveAccentraCredentials(
            @WebParam(name = "loginCredentials", targetNamespace = "")
            LoginCredentials loginCredentials);

    /**
     *
     * @param otpConfig
     */
    @WebMethod
    @RequestWrapper(localName = "saveOTPConfiguration", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SaveOTPConfiguration")
    @ResponseWrapper(localName = "saveOTPConfigurationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SaveOTPConfigurationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/saveOTPConfigurationRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/saveOTPConfigurationResponse")
    public void saveOTPConfiguration(
            @WebParam(name = "otpConfig", targetNamespace = "")
            OtpConfig otpConfig);

    /**
     *
     * @param accessPointIds
     * @param radioConfigDto
     */
    @WebMethod
    @RequestWrapper(localName = "setNetworkConfigurationForSelectedAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SetNetworkConfigurationForSelectedAccessPoints")
    @ResponseWrapper(localName = "setNetworkConfigurationForSelectedAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SetNetworkConfigurationForSelectedAccessPointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/setNetworkConfigurationForSelectedAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/setNetworkConfigurationForSelectedAccessPointsResponse")
    public void setNetworkConfigurationForSelectedAccessPoints(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "radioConfigDto", targetNamespace = "")
            NetworkConfigurationDetailDto radioConfigDto);

    /**
     *
     * @param accessPointIds
     * @param radioConfigDto
     */
    @WebMethod
    @RequestWrapper(localName = "setRadioConfigurationForSelectedAccessPoints", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SetRadioConfigurationForSelectedAccessPoints")
    @ResponseWrapper(localName = "setRadioConfigurationForSelectedAccessPointsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SetRadioConfigurationForSelectedAccessPointsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/setRadioConfigurationForSelectedAccessPointsRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/setRadioConfigurationForSelectedAccessPointsResponse")
    public void setRadioConfigurationForSelectedAccessPoints(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "radioConfigDto", targetNamespace = "")
            RadioConfigurationDetailDto radioConfigDto);

    /**
     *
     * @param doorType
     * @param accessPointIds
     * @param syncForLockHavingCustomFiltersOnly
     * @param updatedConfigItemCodeList
     * @param configItemType
     */
    @WebMethod
    @RequestWrapper(localName = "syncConfigurationForConfirmedLocks", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SyncConfigurationForConfirmedLocks")
    @ResponseWrapper(localName = "syncConfigurationForConfirmedLocksResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.SyncConfigurationForConfirmedLocksResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/syncConfigurationForConfirmedLocksRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/syncConfigurationForConfirmedLocksResponse")
    public void syncConfigurationForConfirmedLocks(
            @WebParam(name = "doorType", targetNamespace = "")
            String doorType,
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "syncForLockHavingCustomFiltersOnly", targetNamespace = "")
            boolean syncForLockHavingCustomFiltersOnly,
            @WebParam(name = "updatedConfigItemCodeList", targetNamespace = "")
            List<Integer> updatedConfigItemCodeList,
            @WebParam(name = "configItemType", targetNamespace = "")
            ConfigItemType configItemType);

    /**
     *
     */
    @WebMethod
    @RequestWrapper(localName = "triggerImportBackgroundProcess", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.TriggerImportBackgroundProcess")
    @ResponseWrapper(localName = "triggerImportBackgroundProcessResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.TriggerImportBackgroundProcessResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/triggerImportBackgroundProcessRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/triggerImportBackgroundProcessResponse")
    public void triggerImportBackgroundProcess();

    /**
     * turnOnOffActivityIndicator operation is used turn activity led ON or OFF for the given
     * access points.
     *
     * @param accessPointIds
     * @param indicatorValue
     */
    @WebMethod
    @RequestWrapper(localName = "turnOnOffActivityIndicator", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.TurnOnOffActivityIndicator")
    @ResponseWrapper(localName = "turnOnOffActivityIndicatorResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.TurnOnOffActivityIndicatorResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/turnOnOffActivityIndicatorRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/turnOnOffActivityIndicatorResponse")
    public void turnOnOffActivityIndicator(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "indicatorValue", targetNamespace = "")
            String indicatorValue);

    /**
     * updateAccessPointRadioCertificate operation is used to update CA certificate of one or more
     * CA certificate types for one or more DPACs.
     *
     * @param accessPointIds
     * @param radioCertificateDetails
     */
    @WebMethod
    @RequestWrapper(localName = "updateAccessPointRadioCertificate", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateAccessPointRadioCertificate")
    @ResponseWrapper(localName = "updateAccessPointRadioCertificateResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateAccessPointRadioCertificateResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateAccessPointRadioCertificateRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateAccessPointRadioCertificateResponse")
    public void updateAccessPointRadioCertificate(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "radioCertificateDetails", targetNamespace = "")
            List<RadioCertificateUpdateDto> radioCertificateDetails);

    /**
     *
     * @param arg0
     * @return returns BulkImportStatus
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "updateBulkImportStatus", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateBulkImportStatus")
    @ResponseWrapper(localName = "updateBulkImportStatusResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateBulkImportStatusResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateBulkImportStatusRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateBulkImportStatusResponse")
    public BulkImportStatus updateBulkImportStatus(
            @WebParam(name = "arg0", targetNamespace = "")
            BulkImportStatus arg0);

    /**
     * updateDoorAttributes operation is used to modify attributes such as name, description and
     * unlock duration of a particular Access Point or Access Point Reader.
     *
     * @param arg0
     * @param arg1
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "updateDoorAttributes", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateDoorAttributes")
    @ResponseWrapper(localName = "updateDoorAttributesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateDoorAttributesResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateDoorAttributesRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateDoorAttributesResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateDoorAttributes/Fault/DoorServiceRouterException")
    })
    public void updateDoorAttributes(
            @WebParam(name = "arg0", targetNamespace = "")
            String arg0,
            @WebParam(name = "arg1", targetNamespace = "")
            AccessPointAttributes arg1)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Allows network profile attributes such as UDF name, Door Force Delay, Door Held Delay etc to
     * be updated.
     *
     * @param arg0
     */
    @WebMethod
    @RequestWrapper(localName = "updateNetworkConfiguration", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateNetworkConfiguration")
    @ResponseWrapper(localName = "updateNetworkConfigurationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpdateNetworkConfigurationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateNetworkConfigurationRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/updateNetworkConfigurationResponse")
    public void updateNetworkConfiguration(
            @WebParam(name = "arg0", targetNamespace = "")
            NetworkProfile arg0);

    /**
     * upgradeAccessPointDpacRadioFirmware operation is used to upgrade the Wireless Network Card
     * in a DPAC/DPAC multi-frequency reader lock with new firmware. This will work for multiple
     * models of Wireless Network Card in DPAC and DPAC-MF reader locks. The UDS server where the
     * firmware file is available is accessed via HTTP or FTP. The dpacFirmwareDetails parameter
     * carries the radio CA certificate details.
     *
     * @param arg0
     * @param arg1
     * @param arg2
     * @param arg3
     * @param arg4
     */
    @WebMethod
    @RequestWrapper(localName = "upgradeAccessPointDpacRadioFirmware", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointDpacRadioFirmware")
    @ResponseWrapper(localName = "upgradeAccessPointDpacRadioFirmwareResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointDpacRadioFirmwareResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointDpacRadioFirmwareRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointDpacRadioFirmwareResponse")
    public void upgradeAccessPointDpacRadioFirmware(
            @WebParam(name = "arg0", targetNamespace = "")
            List<String> arg0,
            @WebParam(name = "arg1", targetNamespace = "")
            String arg1,
            @WebParam(name = "arg2", targetNamespace = "")
            String arg2,
            @WebParam(name = "arg3", targetNamespace = "")
            String arg3,
            @WebParam(name = "arg4", targetNamespace = "")
            DpacFirmwareDetails arg4);

    /**
     * upgradeAccessPointFirmware operation is used to upgrade the one or more DPAC NW with the
     * given access point firmware version. This will work for multiple models of access points.
     *
     * @param accessPointIds
     * @param firmwareVersion
     * @param ccFirmwareVersion
     */
    @WebMethod
    @RequestWrapper(localName = "upgradeAccessPointFirmware", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointFirmware")
    @ResponseWrapper(localName = "upgradeAccessPointFirmwareResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointFirmwareResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointFirmwareRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointFirmwareResponse")
    public void upgradeAccessPointFirmware(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "firmwareVersion", targetNamespace = "")
            String firmwareVersion,
            @WebParam(name = "ccFirmwareVersion", targetNamespace = "")
            String ccFirmwareVersion);

    /**
     * upgradeAccessPointRadioFirmware operation is used to upgrade the Wireless Network Card in a
     * DPAC with new firmware. This will work for multiple models of Wireless Network Card in
     * access points. The UDS server where the firmware file is available is accessed via HTTP or
     * FTP.
     *
     * @param accessPointIds
     * @param radioModel
     * @param radioFirmwareVersion
     * @param serverPort
     * @param networkSSID
     * @param radioFirmwareFile
     */
    @WebMethod
    @RequestWrapper(localName = "upgradeAccessPointRadioFirmware", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointRadioFirmware")
    @ResponseWrapper(localName = "upgradeAccessPointRadioFirmwareResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointRadioFirmwareResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointRadioFirmwareRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointRadioFirmwareResponse")
    public void upgradeAccessPointRadioFirmware(
            @WebParam(name = "accessPointIds", targetNamespace = "")
            List<String> accessPointIds,
            @WebParam(name = "RadioModel", targetNamespace = "")
            String radioModel,
            @WebParam(name = "radioFirmwareVersion", targetNamespace = "")
            String radioFirmwareVersion,
            @WebParam(name = "serverPort", targetNamespace = "")
            String serverPort,
            @WebParam(name = "networkSSID", targetNamespace = "")
            String networkSSID,
            @WebParam(name = "radioFirmwareFile", targetNamespace = "")
            String radioFirmwareFile);

    /**
     * upgradeAccessPointReaderFile operation is used to update a configurable reader with a text
     * or binary configuration file. The UDS server where the  file is available is accessed via
     * HTTP or FTP.
     *
     * @param accessPointReader
     * @param readerFile
     */
    @WebMethod
    @RequestWrapper(localName = "upgradeAccessPointReaderFile", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointReaderFile")
    @ResponseWrapper(localName = "upgradeAccessPointReaderFileResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointReaderFileResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointReaderFileRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointReaderFileResponse")
    public void upgradeAccessPointReaderFile(
            @WebParam(name = "accessPointReader", targetNamespace = "")
            ReaderUpgradeAccessPoint accessPointReader,
            @WebParam(name = "readerFile", targetNamespace = "")
            String readerFile);

    /**
     *
     * @param accessPointReader
     */
    @WebMethod
    @RequestWrapper(localName = "upgradeAccessPointReaderFirmware", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointReaderFirmware")
    @ResponseWrapper(localName = "upgradeAccessPointReaderFirmwareResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.support.client.generated.UpgradeAccessPointReaderFirmwareResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointReaderFirmwareRequest", output = "http://xml.assaabloy.com/dsr/2.0/DsrSupportInterface/upgradeAccessPointReaderFirmwareResponse")
    public void upgradeAccessPointReaderFirmware(
            @WebParam(name = "accessPointReader", targetNamespace = "")
            ReaderUpgradeAccessPoint accessPointReader);
}
