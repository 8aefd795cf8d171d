package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RadioCertificateUpdateDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RadioCertificateUpdateDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CertificateFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CertificateAliasInRadio" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="certificateUpdateStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadioCertificateUpdateDto", propOrder = {
    "certificateFile",
    "certificateAliasInRadio",
    "certificateUpdateStatus"
})
public class RadioCertificateUpdateDto {

    // The XML name is capitalised and differs from the field name. propOrder lists field names, so
    // a rename must change the field and propOrder together.
    @XmlElement(name = "CertificateFile")
    protected String certificateFile;
    // The schema marks all three elements as required, but no required flag is set here. A null
    // field is simply omitted on marshal.
    @XmlElement(name = "CertificateAliasInRadio")
    protected String certificateAliasInRadio;
    // No name override, so this element keeps the lower-case field name, unlike the two above.
    protected String certificateUpdateStatus;

    /**
     * Gets the value of the certificateFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateFile() {
        // Null when the element was absent or never set.
        return certificateFile;
    }

    /**
     * Sets the value of the certificateFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateFile(String value) {
        this.certificateFile = value;
    }

    /**
     * Gets the value of the certificateAliasInRadio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateAliasInRadio() {
        return certificateAliasInRadio;
    }

    /**
     * Sets the value of the certificateAliasInRadio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateAliasInRadio(String value) {
        this.certificateAliasInRadio = value;
    }

    /**
     * Gets the value of the certificateUpdateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificateUpdateStatus() {
        return certificateUpdateStatus;
    }

    /**
     * Sets the value of the certificateUpdateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificateUpdateStatus(String value) {
        this.certificateUpdateStatus = value;
    }

}
