/*
 * Wraps a UUID request id as a single required XML element, with UUIDAdapter converting between
 * the UUID and its XML text.
 */
package com.assaabloy.shared.dsr.model.external;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DsrUUID", propOrder = {"requestId"})
public class DsrUUID {

    @XmlJavaTypeAdapter(UUIDAdapter.class)
    @XmlElement(name = "requestId", namespace = "http://xml.assaabloy.com/dsr/2.0", required = true, nillable = false)
    protected UUID requestId;

    public DsrUUID(UUID requestId) {
        this.requestId = requestId;
    }

    // JAXB needs this no-arg constructor to create the object before it sets requestId.
    public DsrUUID() {
    }

    /**
     * @return the requestId
     */
    public UUID getRequestId() {
        return requestId;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(UUID requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // Throws NullPointerException if requestId was never set, for example after the no-arg
        // constructor.
        return requestId.toString();
    }

}
