/*
 * Carries a reader name, a cylinder serial number, a status, an id and an assign-cylinder flag as
 * a JAXB bean. Every element is optional in the schema, and the accessors only read or write the
 * fields with no checks.
 */
package com.assaabloy.shared.dsr.model.external.endpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "Opening", propOrder = {
    "readerName",
    "cylinderSerialNumber",
    "status",
    "id",
    "assignCylinder"
})
public class OpeningInfo {

    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String readerName;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String cylinderSerialNumber;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String status;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String id;
    // Primitive boolean: when the element is absent from the XML, the field stays false, while the
    // String fields stay null.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected boolean assignCylinder;

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getCylinderSerialNumber() {
        return cylinderSerialNumber;
    }

    public void setCylinderSerialNumber(String cylinderSerialNumber) {
        this.cylinderSerialNumber = cylinderSerialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    // The parameter name differs from the field name, but the value goes straight into id.
    public void setId(String openId) {
        this.id = openId;
    }

    public boolean isAssignCylinder() {
        return assignCylinder;
    }

    public void setAssignCylinder(boolean assignCylinder) {
        this.assignCylinder = assignCylinder;
    }

}
