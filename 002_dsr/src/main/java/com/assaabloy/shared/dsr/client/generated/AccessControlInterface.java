/*
 * Declares the router's SOAP operations as a JAX-WS client interface. Each operation names its
 * JAXB request and response wrapper classes and its WS-Addressing actions in annotations, and
 * reports failures as DoorServiceRouterException_Exception. Mutating calls carry a DsrUUID
 * requestId. Finders take lists of ids and return response objects, and the get...Ids calls return
 * GetIdResponse. Per-door calls such as lock, unlock, pulseOpen, reset, date time and logs take an
 * access point id. removeAuthorization and removeSchedule take the id as a String under a
 * parameter named after the entity. No method has a body; a JAX-WS runtime builds the calling
 * proxy from these annotations.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Entity administration (users, schedules, day periods, day exceptions, authorizations, access
 * point modes, cardholders), logs and door commands of the door service router.
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessControlInterface")
@XmlSeeAlso({
        // Listing ObjectFactory in @XmlSeeAlso makes the JAXB context bind it, and the element
        // types it declares, when the context is built from this interface.
        ObjectFactory.class
})
public interface AccessControlInterface {


    /**
     *
     * @param accessPointMode
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAccessPointMode")
    @ResponseWrapper(localName = "addAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAccessPointModeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointModeResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointMode/Fault/DoorServiceRouterException")
    })
    public void addAccessPointMode(
            @WebParam(name = "accessPointMode", targetNamespace = "")
            AccessPointMode accessPointMode,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param authorizationId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addAccessPointsToAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAccessPointsToAuthorization")
    @ResponseWrapper(localName = "addAccessPointsToAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAccessPointsToAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAccessPointsToAuthorization/Fault/DoorServiceRouterException")
    })
    public void addAccessPointsToAuthorization(
            @WebParam(name = "accessPointId", targetNamespace = "")
            List<String> accessPointId,
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param authorization
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAuthorization")
    @ResponseWrapper(localName = "addAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addAuthorization/Fault/DoorServiceRouterException")
    })
    public void addAuthorization(
            @WebParam(name = "authorization", targetNamespace = "")
            Authorization authorization,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayException
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayException")
    @ResponseWrapper(localName = "addDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayException/Fault/DoorServiceRouterException")
    })
    public void addDayException(
            @WebParam(name = "dayException", targetNamespace = "")
            DayException dayException,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionGroup
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionGroup")
    @ResponseWrapper(localName = "addDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionGroupResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroup/Fault/DoorServiceRouterException")
    })
    public void addDayExceptionGroup(
            @WebParam(name = "dayExceptionGroup", targetNamespace = "")
            DayExceptionGroup dayExceptionGroup,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param scheduleId
     * @param dayExceptionGroupId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayExceptionGroupToSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionGroupToSchedule")
    @ResponseWrapper(localName = "addDayExceptionGroupToScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionGroupToScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionGroupToSchedule/Fault/DoorServiceRouterException")
    })
    public void addDayExceptionGroupToSchedule(
            @WebParam(name = "scheduleId", targetNamespace = "")
            String scheduleId,
            @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
            String dayExceptionGroupId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Indicates to the Definition Server that an existing DayException should be added to an
     * existing ExceptionGroup.
     *
     * @param dayExceptionGroupId
     * @param dayExceptionId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayExceptionToDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionToDayExceptionGroup")
    @ResponseWrapper(localName = "addDayExceptionToDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayExceptionToDayExceptionGroupResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroupResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayExceptionToDayExceptionGroup/Fault/DoorServiceRouterException")
    })
    public void addDayExceptionToDayExceptionGroup(
            @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
            String dayExceptionGroupId,
            @WebParam(name = "dayExceptionId", targetNamespace = "")
            String dayExceptionId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Used to create a new DayPeriod.
     *
     * @param dayPeriod
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayPeriod")
    @ResponseWrapper(localName = "addDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayPeriodResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriod/Fault/DoorServiceRouterException")
    })
    public void addDayPeriod(
            @WebParam(name = "dayPeriod", targetNamespace = "")
            DayPeriod dayPeriod,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Indicates to the Definition Server that an existing DayPeriod should be added to an existing
     * Schedule.
     *
     * @param scheduleId
     * @param dayPeriodId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addDayPeriodToSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayPeriodToSchedule")
    @ResponseWrapper(localName = "addDayPeriodToScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddDayPeriodToScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addDayPeriodToSchedule/Fault/DoorServiceRouterException")
    })
    public void addDayPeriodToSchedule(
            @WebParam(name = "scheduleId", targetNamespace = "")
            String scheduleId,
            @WebParam(name = "dayPeriodId", targetNamespace = "")
            String dayPeriodId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Used to create or update a Cardholder.
     *
     * @param cardholder
     * @param cardholderEvent
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addOrUpdateCardholder", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddOrUpdateCardholder")
    @ResponseWrapper(localName = "addOrUpdateCardholderResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddOrUpdateCardholderResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholderRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholderResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addOrUpdateCardholder/Fault/DoorServiceRouterException")
    })
    public void addOrUpdateCardholder(
            @WebParam(name = "cardholder", targetNamespace = "")
            Cardholder cardholder,
            @WebParam(name = "cardholderEvent", targetNamespace = "")
            DsrEntityEventType cardholderEvent,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Defines a new schedule.
     *
     * @param schedule
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddSchedule")
    @ResponseWrapper(localName = "addScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addSchedule/Fault/DoorServiceRouterException")
    })
    public void addSchedule(
            @WebParam(name = "schedule", targetNamespace = "")
            Schedule schedule,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Used to create a new user.
     *
     * @param user
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddUser")
    @ResponseWrapper(localName = "addUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddUserResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUserResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUser/Fault/DoorServiceRouterException")
    })
    public void addUser(
            @WebParam(name = "user", targetNamespace = "")
            User user,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Inserts the given Users to the Authorization.
     *
     * @param userId
     * @param authorizationId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "addUsersToAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddUsersToAuthorization")
    @ResponseWrapper(localName = "addUsersToAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.AddUsersToAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/addUsersToAuthorization/Fault/DoorServiceRouterException")
    })
    public void addUsersToAuthorization(
            @WebParam(name = "userId", targetNamespace = "")
            List<String> userId,
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Clears all DSR entity configuration state.
     *
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "clearAll", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ClearAll")
    @ResponseWrapper(localName = "clearAllResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ClearAllResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/clearAllRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/clearAllResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/clearAll/Fault/DoorServiceRouterException")
    })
    public void clearAll(
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param requestId
     * @return returns List<OrphanedEntities>
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteAllOrphanEntities", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DeleteAllOrphanEntities")
    @ResponseWrapper(localName = "deleteAllOrphanEntitiesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DeleteAllOrphanEntitiesResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntitiesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntitiesResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deleteAllOrphanEntities/Fault/DoorServiceRouterException")
    })
    public List<OrphanedEntities> deleteAllOrphanEntities(
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param deviceSpecificCommandType
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "deviceSpecificCommand", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DeviceSpecificCommand")
    @ResponseWrapper(localName = "deviceSpecificCommandResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.DeviceSpecificCommandResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommandRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommandResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/deviceSpecificCommand/Fault/DoorServiceRouterException")
    })
    public void deviceSpecificCommand(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "deviceSpecificCommandType", targetNamespace = "")
            DeviceSpecificCommandType deviceSpecificCommandType)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointModeIds
     * @return returns AccessPointModesResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "accessPointModes", targetNamespace = "")
    @RequestWrapper(localName = "findAccessPointModes", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAccessPointModes")
    @ResponseWrapper(localName = "findAccessPointModesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAccessPointModesResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModesResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAccessPointModes/Fault/DoorServiceRouterException")
    })
    public AccessPointModesResponse findAccessPointModes(
            @WebParam(name = "accessPointModeIds", targetNamespace = "")
            List<String> accessPointModeIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param authorizationIds
     * @return returns AuthorizationsResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "authorizations", targetNamespace = "")
    @RequestWrapper(localName = "findAuthorizations", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAuthorizations")
    @ResponseWrapper(localName = "findAuthorizationsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindAuthorizationsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizationsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizationsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findAuthorizations/Fault/DoorServiceRouterException")
    })
    public AuthorizationsResponse findAuthorizations(
            @WebParam(name = "authorizationIds", targetNamespace = "")
            List<String> authorizationIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionGroupIds
     * @return returns DayExceptionGroupsResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "dayExceptionGroups", targetNamespace = "")
    @RequestWrapper(localName = "findDayExceptionGroups", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayExceptionGroups")
    @ResponseWrapper(localName = "findDayExceptionGroupsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayExceptionGroupsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroupsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroupsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionGroups/Fault/DoorServiceRouterException")
    })
    public DayExceptionGroupsResponse findDayExceptionGroups(
            @WebParam(name = "dayExceptionGroupIds", targetNamespace = "")
            List<String> dayExceptionGroupIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionIds
     * @return returns DayExceptionsResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "dayExceptions", targetNamespace = "")
    @RequestWrapper(localName = "findDayExceptions", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayExceptions")
    @ResponseWrapper(localName = "findDayExceptionsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayExceptionsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptionsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayExceptions/Fault/DoorServiceRouterException")
    })
    public DayExceptionsResponse findDayExceptions(
            @WebParam(name = "dayExceptionIds", targetNamespace = "")
            List<String> dayExceptionIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayPeriodIds
     * @return returns DayPeriodsResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "dayPeriods", targetNamespace = "")
    @RequestWrapper(localName = "findDayPeriods", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayPeriods")
    @ResponseWrapper(localName = "findDayPeriodsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindDayPeriodsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriodsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriodsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findDayPeriods/Fault/DoorServiceRouterException")
    })
    public DayPeriodsResponse findDayPeriods(
            @WebParam(name = "dayPeriodIds", targetNamespace = "")
            List<String> dayPeriodIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param entityType
     * @param accessPointId
     * @param allowDuplicates
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "findEntityIdsForAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindEntityIdsForAccessPoint")
    @ResponseWrapper(localName = "findEntityIdsForAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindEntityIdsForAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findEntityIdsForAccessPoint/Fault/DoorServiceRouterException")
    })
    public GetIdResponse findEntityIdsForAccessPoint(
            @WebParam(name = "entityType", targetNamespace = "")
            EntityType entityType,
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "allowDuplicates", targetNamespace = "")
            boolean allowDuplicates)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param scheduleIds
     * @return returns SchedulesResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "schedules", targetNamespace = "")
    @RequestWrapper(localName = "findSchedules", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindSchedules")
    @ResponseWrapper(localName = "findSchedulesResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindSchedulesResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedulesRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedulesResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findSchedules/Fault/DoorServiceRouterException")
    })
    public SchedulesResponse findSchedules(
            @WebParam(name = "scheduleIds", targetNamespace = "")
            List<String> scheduleIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param userIds
     * @return returns UsersResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "users", targetNamespace = "")
    @RequestWrapper(localName = "findUsers", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindUsers")
    @ResponseWrapper(localName = "findUsersResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.FindUsersResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsersRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsersResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/findUsers/Fault/DoorServiceRouterException")
    })
    public UsersResponse findUsers(
            @WebParam(name = "userIds", targetNamespace = "")
            List<String> userIds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getAccessPointModeIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointModeIds")
    @ResponseWrapper(localName = "getAccessPointModeIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAccessPointModeIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAccessPointModeIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getAccessPointModeIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getAuthorizationIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAuthorizationIds")
    @ResponseWrapper(localName = "getAuthorizationIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetAuthorizationIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getAuthorizationIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getAuthorizationIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @return returns XMLGregorianCalendar
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getDateTime", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDateTime")
    @ResponseWrapper(localName = "getDateTimeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDateTimeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTimeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTimeResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDateTime/Fault/DoorServiceRouterException")
    })
    public XMLGregorianCalendar getDateTime(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getDayExceptionGroupIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayExceptionGroupIds")
    @ResponseWrapper(localName = "getDayExceptionGroupIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayExceptionGroupIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionGroupIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getDayExceptionGroupIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getDayExceptionIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayExceptionIds")
    @ResponseWrapper(localName = "getDayExceptionIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayExceptionIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayExceptionIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getDayExceptionIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getDayPeriodIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayPeriodIds")
    @ResponseWrapper(localName = "getDayPeriodIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetDayPeriodIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getDayPeriodIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getDayPeriodIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param entityType
     * @param accessPointId
     * @param allowDuplicates
     * @return returns Long
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "count", targetNamespace = "")
    @RequestWrapper(localName = "getEntityIdCountForAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetEntityIdCountForAccessPoint")
    @ResponseWrapper(localName = "getEntityIdCountForAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetEntityIdCountForAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getEntityIdCountForAccessPoint/Fault/DoorServiceRouterException")
    })
    public Long getEntityIdCountForAccessPoint(
            @WebParam(name = "entityType", targetNamespace = "")
            EntityType entityType,
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "allowDuplicates", targetNamespace = "")
            boolean allowDuplicates)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param logEntryStartDate
     * @param logEntryEndDate
     * @return returns LogEntryResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "logEntry", targetNamespace = "")
    @RequestWrapper(localName = "getLogsByDate", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetLogsByDate")
    @ResponseWrapper(localName = "getLogsByDateResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetLogsByDateResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDateRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDateResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getLogsByDate/Fault/DoorServiceRouterException")
    })
    public LogEntryResponse getLogsByDate(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "logEntryStartDate", targetNamespace = "")
            XMLGregorianCalendar logEntryStartDate,
            @WebParam(name = "logEntryEndDate", targetNamespace = "")
            XMLGregorianCalendar logEntryEndDate)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @return returns LogEntryResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "logEntry", targetNamespace = "")
    @RequestWrapper(localName = "getNewLogs", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetNewLogs")
    @ResponseWrapper(localName = "getNewLogsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetNewLogsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getNewLogs/Fault/DoorServiceRouterException")
    })
    public LogEntryResponse getNewLogs(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getScheduleIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetScheduleIds")
    @ResponseWrapper(localName = "getScheduleIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetScheduleIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getScheduleIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getScheduleIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @return returns GetIdResponse
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "entity", targetNamespace = "")
    @RequestWrapper(localName = "getUserIds", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetUserIds")
    @ResponseWrapper(localName = "getUserIdsResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.GetUserIdsResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIdsRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIdsResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/getUserIds/Fault/DoorServiceRouterException")
    })
    public GetIdResponse getUserIds()
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "lock", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.Lock")
    @ResponseWrapper(localName = "lockResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.LockResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lockRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lockResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/lock/Fault/DoorServiceRouterException")
    })
    public void lock(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointMode
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyAccessPointMode")
    @ResponseWrapper(localName = "modifyAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyAccessPointModeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointModeResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAccessPointMode/Fault/DoorServiceRouterException")
    })
    public void modifyAccessPointMode(
            @WebParam(name = "accessPointMode", targetNamespace = "")
            AccessPointMode accessPointMode,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param authorization
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyAuthorization")
    @ResponseWrapper(localName = "modifyAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyAuthorization/Fault/DoorServiceRouterException")
    })
    public void modifyAuthorization(
            @WebParam(name = "authorization", targetNamespace = "")
            Authorization authorization,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayException
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayException")
    @ResponseWrapper(localName = "modifyDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayExceptionResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayException/Fault/DoorServiceRouterException")
    })
    public void modifyDayException(
            @WebParam(name = "dayException", targetNamespace = "")
            DayException dayException,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionGroup
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayExceptionGroup")
    @ResponseWrapper(localName = "modifyDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayExceptionGroupResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroupResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayExceptionGroup/Fault/DoorServiceRouterException")
    })
    public void modifyDayExceptionGroup(
            @WebParam(name = "dayExceptionGroup", targetNamespace = "")
            DayExceptionGroup dayExceptionGroup,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayPeriod
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayPeriod")
    @ResponseWrapper(localName = "modifyDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyDayPeriodResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriodResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyDayPeriod/Fault/DoorServiceRouterException")
    })
    public void modifyDayPeriod(
            @WebParam(name = "dayPeriod", targetNamespace = "")
            DayPeriod dayPeriod,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param schedule
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifySchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifySchedule")
    @ResponseWrapper(localName = "modifyScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifySchedule/Fault/DoorServiceRouterException")
    })
    public void modifySchedule(
            @WebParam(name = "schedule", targetNamespace = "")
            Schedule schedule,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param user
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "modifyUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyUser")
    @ResponseWrapper(localName = "modifyUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ModifyUserResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUserResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/modifyUser/Fault/DoorServiceRouterException")
    })
    public void modifyUser(
            @WebParam(name = "user", targetNamespace = "")
            User user,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param miliseconds
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "pulseOpen", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.PulseOpen")
    @ResponseWrapper(localName = "pulseOpenResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.PulseOpenResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpenRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpenResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/pulseOpen/Fault/DoorServiceRouterException")
    })
    public void pulseOpen(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "miliseconds", targetNamespace = "")
            Long miliseconds)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "reloadAccessPointProvisioningData", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ReloadAccessPointProvisioningData")
    @ResponseWrapper(localName = "reloadAccessPointProvisioningDataResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ReloadAccessPointProvisioningDataResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningDataRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningDataResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reloadAccessPointProvisioningData/Fault/DoorServiceRouterException")
    })
    public void reloadAccessPointProvisioningData(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointModeId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeAccessPointMode", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPointMode")
    @ResponseWrapper(localName = "removeAccessPointModeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPointModeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointModeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointModeResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointMode/Fault/DoorServiceRouterException")
    })
    public void removeAccessPointMode(
            @WebParam(name = "accessPointModeId", targetNamespace = "")
            String accessPointModeId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param authorizationId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeAccessPointsFromAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPointsFromAuthorization")
    @ResponseWrapper(localName = "removeAccessPointsFromAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAccessPointsFromAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAccessPointsFromAuthorization/Fault/DoorServiceRouterException")
    })
    public void removeAccessPointsFromAuthorization(
            @WebParam(name = "accessPointId", targetNamespace = "")
            List<String> accessPointId,
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param accessPointId
     * @param requestId
     * @return returns List<String>
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "removeAllAuthorizationsFromAccessPoint", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAllAuthorizationsFromAccessPoint")
    @ResponseWrapper(localName = "removeAllAuthorizationsFromAccessPointResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAllAuthorizationsFromAccessPointResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPointRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPointResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAllAuthorizationsFromAccessPoint/Fault/DoorServiceRouterException")
    })
    public List<String> removeAllAuthorizationsFromAccessPoint(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param authorization
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAuthorization")
    @ResponseWrapper(localName = "removeAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeAuthorization/Fault/DoorServiceRouterException")
    })
    public void removeAuthorization(
            @WebParam(name = "authorization", targetNamespace = "")
            String authorization,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayException")
    @ResponseWrapper(localName = "removeDayExceptionResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayException/Fault/DoorServiceRouterException")
    })
    public void removeDayException(
            @WebParam(name = "dayExceptionId", targetNamespace = "")
            String dayExceptionId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param dayExceptionGroupId
     * @param dayExceptionId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayExceptionFromDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionFromDayExceptionGroup")
    @ResponseWrapper(localName = "removeDayExceptionFromDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionFromDayExceptionGroupResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroupResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionFromDayExceptionGroup/Fault/DoorServiceRouterException")
    })
    public void removeDayExceptionFromDayExceptionGroup(
            @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
            String dayExceptionGroupId,
            @WebParam(name = "dayExceptionId", targetNamespace = "")
            String dayExceptionId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Element order is dayExceptionGroupId, then requestId. Binding ignores the accessors because
     * the access type is FIELD.
     *
     * @param dayExceptionGroupId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayExceptionGroup", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionGroup")
    @ResponseWrapper(localName = "removeDayExceptionGroupResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionGroupResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroup/Fault/DoorServiceRouterException")
    })
    public void removeDayExceptionGroup(
            @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
            String dayExceptionGroupId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     *
     * @param scheduleId
     * @param dayExceptionGroupId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayExceptionGroupFromSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionGroupFromSchedule")
    @ResponseWrapper(localName = "removeDayExceptionGroupFromScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayExceptionGroupFromScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayExceptionGroupFromSchedule/Fault/DoorServiceRouterException")
    })
    public void removeDayExceptionGroupFromSchedule(
            @WebParam(name = "scheduleId", targetNamespace = "")
            String scheduleId,
            @WebParam(name = "dayExceptionGroupId", targetNamespace = "")
            String dayExceptionGroupId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes a day period from the system
     *
     * @param dayPeriodId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayPeriod", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayPeriod")
    @ResponseWrapper(localName = "removeDayPeriodResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayPeriodResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriod/Fault/DoorServiceRouterException")
    })
    public void removeDayPeriod(
            @WebParam(name = "dayPeriodId", targetNamespace = "")
            String dayPeriodId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes a day period from a schedule
     *
     * @param scheduleId
     * @param dayPeriodId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeDayPeriodFromSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayPeriodFromSchedule")
    @ResponseWrapper(localName = "removeDayPeriodFromScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveDayPeriodFromScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeDayPeriodFromSchedule/Fault/DoorServiceRouterException")
    })
    public void removeDayPeriodFromSchedule(
            @WebParam(name = "scheduleId", targetNamespace = "")
            String scheduleId,
            @WebParam(name = "dayPeriodId", targetNamespace = "")
            String dayPeriodId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes a schedule from the system
     *
     * @param schedule
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeSchedule", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveSchedule")
    @ResponseWrapper(localName = "removeScheduleResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveScheduleResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeScheduleRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeScheduleResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeSchedule/Fault/DoorServiceRouterException")
    })
    public void removeSchedule(
            @WebParam(name = "schedule", targetNamespace = "")
            String schedule,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes a user from the system
     *
     * @param userId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeUser", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUser")
    @ResponseWrapper(localName = "removeUserResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUserResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUser/Fault/DoorServiceRouterException")
    })
    public void removeUser(
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Removes a user from the system when there are dependencies
     *
     * @param userId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeUserCascading", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUserCascading")
    @ResponseWrapper(localName = "removeUserCascadingResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUserCascadingResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascadingRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascadingResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUserCascading/Fault/DoorServiceRouterException")
    })
    public void removeUserCascading(
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Supplies a list of user ids which are to be removed from an authorization id.
     *
     * @param userId
     * @param authorizationId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "removeUsersFromAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUsersFromAuthorization")
    @ResponseWrapper(localName = "removeUsersFromAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.RemoveUsersFromAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/removeUsersFromAuthorization/Fault/DoorServiceRouterException")
    })
    public void removeUsersFromAuthorization(
            @WebParam(name = "userId", targetNamespace = "")
            List<String> userId,
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Performs a reset on an access point
     *
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "reset", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.Reset")
    @ResponseWrapper(localName = "resetResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.ResetResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/resetRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/resetResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/reset/Fault/DoorServiceRouterException")
    })
    public void reset(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Changes of an authorization type
     *
     * @param authorizationId
     * @param authorizationType
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setAuthorizationTypeForAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetAuthorizationTypeForAuthorization")
    @ResponseWrapper(localName = "setAuthorizationTypeForAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetAuthorizationTypeForAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setAuthorizationTypeForAuthorization/Fault/DoorServiceRouterException")
    })
    public void setAuthorizationTypeForAuthorization(
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "authorizationType", targetNamespace = "")
            AuthorizationType authorizationType,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Sets the date time on the given access point
     *
     * @param accessPointId
     * @param date
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setDateTime", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetDateTime")
    @ResponseWrapper(localName = "setDateTimeResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetDateTimeResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTimeRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTimeResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setDateTime/Fault/DoorServiceRouterException")
    })
    public void setDateTime(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId,
            @WebParam(name = "date", targetNamespace = "")
            XMLGregorianCalendar date)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Replaces the schedule inside an authorization with a given schedule.
     *
     * @param scheduleId
     * @param authorizationId
     * @param requestId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "setNewScheduleInAuthorization", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetNewScheduleInAuthorization")
    @ResponseWrapper(localName = "setNewScheduleInAuthorizationResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.SetNewScheduleInAuthorizationResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorizationRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorizationResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/setNewScheduleInAuthorization/Fault/DoorServiceRouterException")
    })
    public void setNewScheduleInAuthorization(
            @WebParam(name = "scheduleId", targetNamespace = "")
            String scheduleId,
            @WebParam(name = "authorizationId", targetNamespace = "")
            String authorizationId,
            @WebParam(name = "requestId", targetNamespace = "")
            DsrUUID requestId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Performs an unlock against an access point
     *
     * @param accessPointId
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "unlock", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.Unlock")
    @ResponseWrapper(localName = "unlockResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.UnlockResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlockRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlockResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/unlock/Fault/DoorServiceRouterException")
    })
    public void unlock(
            @WebParam(name = "accessPointId", targetNamespace = "")
            String accessPointId)
            throws DoorServiceRouterException_Exception
    ;

    /**
     * Upload bulk provisioning data file.
     *
     * @param arg0
     * @param bulkImportType
     * @throws DoorServiceRouterException_Exception
     */
    @WebMethod
    @RequestWrapper(localName = "uploadBulkProvisioningDataFile", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.UploadBulkProvisioningDataFile")
    @ResponseWrapper(localName = "uploadBulkProvisioningDataFileResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0", className = "com.assaabloy.shared.dsr.client.generated.UploadBulkProvisioningDataFileResponse")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFileRequest", output = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFileResponse", fault = {
            @FaultAction(className = DoorServiceRouterException_Exception.class, value = "http://xml.assaabloy.com/dsr/2.0/AccessControlInterface/uploadBulkProvisioningDataFile/Fault/DoorServiceRouterException")
    })
    public void uploadBulkProvisioningDataFile(
            @WebParam(name = "arg0", targetNamespace = "")
            DataHandler arg0,
            @WebParam(name = "bulkImportType", targetNamespace = "")
            BulkImportType bulkImportType)
            throws DoorServiceRouterException_Exception
    ;
}
