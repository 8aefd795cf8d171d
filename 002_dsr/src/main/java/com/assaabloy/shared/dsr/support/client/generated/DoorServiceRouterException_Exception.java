/*
 * Checked exception that JAX-WS maps to the DoorServiceRouterException SOAP fault. It carries the
 * fault detail bean alongside the message and cause.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.ws.WebFault;

@WebFault(name = "DoorServiceRouterException", targetNamespace = "http://xml.assaabloy.com/dsr/2.0")
public class DoorServiceRouterException_Exception extends Exception
{
    /**
     * Pins the serialized class version, so serialized instances stay compatible across builds of
     * this class.
     */
    public static final long serialVersionUID = 20200527212219L;

    private DoorServiceRouterException doorServiceRouterException; //NOSONAR

    /**
     * The first three constructors leave the fault info unset, so getFaultInfo returns null for
     * exceptions built with them.
     */
    public DoorServiceRouterException_Exception()
    {
        super();
    }

    public DoorServiceRouterException_Exception(String message)
    {
        super(message);
    }

    public DoorServiceRouterException_Exception(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException faultInfo)
    {
        super(message);
        this.doorServiceRouterException = faultInfo;
    }

    public DoorServiceRouterException_Exception(String message, DoorServiceRouterException faultInfo, Throwable cause)
    {
        super(message, cause);
        this.doorServiceRouterException = faultInfo;
    }

    /**
     * JAX-WS reads the fault detail through this method. It returns the same object passed to the
     * constructor, not a copy.
     */
    public DoorServiceRouterException getFaultInfo()
    {
        return doorServiceRouterException;
    }

}
