package com.assaabloy.shared.dsr.support.model.parameter;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SearchList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchList", propOrder = {
    "serialNumberList"
})
public class SearchList {
    
    // Each serial number is its own repeated SerialNumber element. The schema above requires at
    // least one.
    @XmlElement(name = "SerialNumber", required = true)
    protected List<String> serialNumberList;
    /**
     * Gets the value of the serialNumberList property.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSerialNumberList() {
        
        // Returns the stored list, or null if none was ever set; no empty list is created here.
        return this.serialNumberList;
    }
    
    public void setSerialNumberList(List<String> value){
    	// Keeps the caller's list itself, not a copy.
    	this.serialNumberList = value;
    }
    
}
