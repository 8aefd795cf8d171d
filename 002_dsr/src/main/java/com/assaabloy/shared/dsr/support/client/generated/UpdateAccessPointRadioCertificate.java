package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * updateAccessPointRadioCertificate operation is used to update CA certificate of
 * one or more CA certificate types for one or more DPACs.
 *
 * <p>Java class for updateAccessPointRadioCertificate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="updateAccessPointRadioCertificate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointIds" type="accessPointId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="radioCertificateDetails" type="radioCertificateUpdateDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateAccessPointRadioCertificate", propOrder = {
    "accessPointIds",
    "radioCertificateDetails"
})
public class UpdateAccessPointRadioCertificate {

    // Both lists are written in propOrder order, so every accessPointIds element comes before any
    // radioCertificateDetails element. Renaming a field renames its element, because FIELD access
    // takes element names from the fields.
    protected List<String> accessPointIds;
    protected List<RadioCertificateUpdateDto> radioCertificateDetails;

    /**
     * Gets the value of the accessPointIds property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAccessPointIds() {
        // The list is created on first call, so a fresh request reads as empty rather than null.
        // Ids added through the returned list are the ones sent.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the radioCertificateDetails property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the radioCertificateDetails property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRadioCertificateDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RadioCertificateUpdateDto }
     *
     *
     */
    public List<RadioCertificateUpdateDto> getRadioCertificateDetails() {
        // Same lazy rule. An unmarshalled message with no radioCertificateDetails elements leaves
        // the field null until this getter runs. Nothing here ties this list's length to
        // accessPointIds.
        if (radioCertificateDetails == null) {
            radioCertificateDetails = new ArrayList<RadioCertificateUpdateDto>();
        }
        return this.radioCertificateDetails;
    }

}
