package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListAccessPointImportBean complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListAccessPointImportBean">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointImportBean" type="AccessPointImportBean" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListAccessPointImportBean", propOrder = {
    "accessPointImportBean"
})
public class ListAccessPointImportBean {

    // required = true mirrors the schema, which has no minOccurs, so at least one item is
    // expected. Nothing in this class enforces that, and an empty list marshals with no
    // accessPointImportBean elements at all.
    @XmlElement(required = true)
    protected List<AccessPointImportBean> accessPointImportBean;

    /**
     * Gets the value of the accessPointImportBean property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointImportBean property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointImportBean().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessPointImportBean }
     * 
     * 
     */
    public List<AccessPointImportBean> getAccessPointImportBean() {
        // Creating the list on first access means callers never receive null and can add items
        // straight away, even on an object that unmarshalling left without entries.
        if (accessPointImportBean == null) {
            accessPointImportBean = new ArrayList<AccessPointImportBean>();
        }
        return this.accessPointImportBean;
    }

}
