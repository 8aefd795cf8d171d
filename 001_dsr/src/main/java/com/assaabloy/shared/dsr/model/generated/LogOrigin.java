package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder maps to xs:all, so logOriginType and originId may appear in either order,
 * each at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogOrigin", propOrder = {

})
public class LogOrigin {

    // Both are required in the schema, but the setters accept null without complaint.
    @XmlElement(required = true)
    protected LogOriginType logOriginType;
    @XmlElement(required = true)
    protected String originId;

    /**
     * Gets the value of the logOriginType property.
     * 
     * @return
     *     possible object is
     *     {@link LogOriginType }
     *     
     */
    public LogOriginType getLogOriginType() {
        return logOriginType;
    }

    /**
     * Sets the value of the logOriginType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogOriginType }
     *     
     */
    public void setLogOriginType(LogOriginType value) {
        this.logOriginType = value;
    }

    /**
     * Gets the value of the originId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginId() {
        return originId;
    }

    /**
     * Sets the value of the originId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginId(String value) {
        this.originId = value;
    }

}
