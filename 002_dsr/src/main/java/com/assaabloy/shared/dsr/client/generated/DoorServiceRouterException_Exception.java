/*
 * A checked exception that carries the DoorServiceRouterException fault detail, bound to the SOAP
 * fault element of the same name by @WebFault. The detail bean is held only when passed to a
 * constructor, and getFaultInfo hands it back; the other constructors leave it null.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.ws.WebFault;

@WebFault(name = "DoorServiceRouterException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0")
public class DoorServiceRouterException_Exception extends Exception
{
    
    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DoorServiceRouterException doorServiceRouterException;

    /**
     * 
     * @param message
     */
    public DoorServiceRouterException_Exception(String message) {
        // The constructors without a detail argument leave the fault bean null.
        super(message);
    }

    public DoorServiceRouterException_Exception() {
        super();
    }
    
    /**
     * 
     * @param message
     * @param cause
     */
    public DoorServiceRouterException_Exception(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param message
     * @param doorServiceRouterException
     */
    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException doorServiceRouterException) {
        // Only this constructor and the next one set the fault detail.
        super(message);
        this.doorServiceRouterException = doorServiceRouterException;
    }

    /**
     * 
     * @param message
     * @param doorServiceRouterException
     * @param cause
     */
    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException doorServiceRouterException, Throwable cause) {
        super(message, cause);
        this.doorServiceRouterException = doorServiceRouterException;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.assaabloy.shared.dsr.client.generated.DoorServiceRouterException
     */
    public DoorServiceRouterException getFaultInfo() {
        // This is null unless one of the detail-taking constructors was used.
        return doorServiceRouterException;
    }

    /**
     * Java serialization compares this value when it reads instances back, so changing it breaks
     * reading data written before.
     */
    public static final long serialVersionUID = 20200527212218L;
}
