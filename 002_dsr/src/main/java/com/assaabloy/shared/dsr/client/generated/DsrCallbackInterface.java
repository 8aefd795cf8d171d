package com.assaabloy.shared.dsr.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Callback interface for event report communication between Controller and DSR
 */
@WebService(targetNamespace = "http://xml.assaabloy.com/dsr/2.0", name = "DsrCallbackInterface")
@XmlSeeAlso({com.assaabloy.shared.dsr.client.generated.ObjectFactory.class})
public interface DsrCallbackInterface {

    /**
     * Message with latest event information.
     */
    @WebMethod(operationName = "newEvent", action = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEvent")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEvent",
            output = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/newEventResponse")
    @ResponseWrapper(localName = "newEventResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0",
            className = "com.assaabloy.shared.dsr.client.generated.NewEventResponse")
    @RequestWrapper(localName = "newEvent", targetNamespace = "http://xml.assaabloy.com/dsr/2.0",
            className = "com.assaabloy.shared.dsr.client.generated.NewEvent")
    void newEvent(
            @WebParam(name = "logEntry", targetNamespace = "")
            LogEntry logEntry
    );

    /**
     * Message with latest accessPointChange.
     */
    @WebMethod(operationName = "notifyUpdated", action = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdated")
    @Action(input = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdated",
            output = "http://xml.assaabloy.com/dsr/2.0/DsrCallbackInterface/notifyUpdatedResponse")
    @ResponseWrapper(localName = "notifyUpdatedResponse", targetNamespace = "http://xml.assaabloy.com/dsr/2.0",
            className = "com.assaabloy.shared.dsr.client.generated.NotifyUpdatedResponse")
    @RequestWrapper(localName = "notifyUpdated", targetNamespace = "http://xml.assaabloy.com/dsr/2.0",
            className = "com.assaabloy.shared.dsr.client.generated.NotifyUpdated")
    void notifyUpdated(
            @WebParam(name = "accessPoint", targetNamespace = "")
            AccessPoint accessPoint
    );

}
