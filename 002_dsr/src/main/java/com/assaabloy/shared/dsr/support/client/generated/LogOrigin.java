package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogOrigin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogOrigin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="logOriginType" type="LogOriginType"/>
 *         &lt;element name="originId" type="EntityName"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogOrigin", propOrder = {

})
public class LogOrigin {

    // The empty propOrder corresponds to the schema's xs:all. Both children are required but may
    // appear in either order, so JAXB does not impose a sequence. Adding a name to propOrder would
    // turn this into a fixed sequence.
    @XmlElement(required = true)
    protected LogOriginType logOriginType;
    // originId is mandatory in the schema, but the setter accepts null, and a null value writes no
    // element.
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
