package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RadioCertificates complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RadioCertificates">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="radioCertificateList" type="{urn:assaabloy:assaabloySsafDsrs}RadioCertificateUpdateDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadioCertificates", propOrder = {
    "radioCertificateList"
})
public class RadioCertificates {

    // Holds zero or more entries and has no setter; changes go through the list the getter
    // returns. A null field and an empty list marshal the same way.
    protected List<RadioCertificateUpdateDto> radioCertificateList;

    /**
     * Gets the value of the radioCertificateList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the radioCertificateList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRadioCertificateList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RadioCertificateUpdateDto }
     * 
     * 
     */
    public List<RadioCertificateUpdateDto> getRadioCertificateList() {
        // Created lazily so the getter never returns null. The first call therefore changes the
        // object's state.
        if (radioCertificateList == null) {
            radioCertificateList = new ArrayList<RadioCertificateUpdateDto>();
        }
        // Returns the live list, not a snapshot.
        return this.radioCertificateList;
    }

}
