/*
 * Declares a SOAP service contract with one operation, sendLog, which takes a log entry and
 * returns a log entry.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "com.assaabloy.shared.dsr.serviceendpoint", name = "AccessControllerConsumer")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface AccessControllerConsumer {

    // With the BARE parameter style, the logEntry element itself forms the message body rather
    // than a wrapper element named after the operation.
    @WebMethod
    @WebResult(name = "logEntry", targetNamespace = "com.assaabloy.shared.dsr.serviceendpoint", partName = "responseCode")
    public LogEntry sendLog(
            @WebParam(partName = "logs", name = "logEntry", targetNamespace = "com.assaabloy.shared.dsr.serviceendpoint")
            LogEntry logEntry
    );
}
