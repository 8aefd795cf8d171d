package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogOrigin complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogOrigin", propOrder = {

})
public class LogOrigin {

    // The empty propOrder leaves these two elements unordered, so logOriginType and originId may
    // appear in either order in the XML. Both are marked required, but the setters accept null.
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
