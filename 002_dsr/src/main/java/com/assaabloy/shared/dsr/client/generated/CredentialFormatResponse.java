package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormatResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CredentialFormatResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="credentialFormatList" type="{http://xml.assaabloy.com/dsr/2.0}CredentialFormat" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialFormatResponse", propOrder = {"credentialFormatList"})
public class CredentialFormatResponse {

    // Required with no minOccurs, so the schema wants at least one format. An empty list writes no
    // element at all, which falls short of that minimum.
    @XmlElement(required = true)
    protected List<CredentialFormat> credentialFormatList;

    /**
     * Gets the value of the credentialFormatList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentialFormatList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCredentialFormatList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CredentialFormat }
     */
    public List<CredentialFormat> getCredentialFormatList() {
        // The list is created on first access, so this getter never returns null. The same
        // instance is returned every time, and callers add to it directly because there is no
        // setter.
        if (credentialFormatList == null) {
            credentialFormatList = new ArrayList<CredentialFormat>();
        }
        return this.credentialFormatList;
    }

}
