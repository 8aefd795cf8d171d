package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setRadioConfigurationForSelectedAccessPoints complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="setRadioConfigurationForSelectedAccessPoints">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="radioConfigDto" type="{}radioConfigurationDetailDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setRadioConfigurationForSelectedAccessPoints", propOrder = {
    "accessPointIds",
    "radioConfigDto"
})
public class SetRadioConfigurationForSelectedAccessPoints {

    // This is a repeated optional element: one accessPointIds element is written per entry, and
    // none when the list is empty. It reads back as an empty list through the getter.
    protected List<String> accessPointIds;
    // This holds a RadioConfigurationDetailDto under the element name radioConfigDto. It is
    // optional, so it is left out when null and reads back as null when absent.
    protected RadioConfigurationDetailDto radioConfigDto;

    /**
     * Gets the value of the accessPointIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAccessPointIds() {
        // The list is created on first access, so this getter never returns null. Entries are
        // added to the live list.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the radioConfigDto property.
     * 
     * @return
     *     possible object is
     *     {@link RadioConfigurationDetailDto }
     *     
     */
    public RadioConfigurationDetailDto getRadioConfigDto() {
        return radioConfigDto;
    }

    /**
     * Sets the value of the radioConfigDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link RadioConfigurationDetailDto }
     *     
     */
    public void setRadioConfigDto(RadioConfigurationDetailDto value) {
        this.radioConfigDto = value;
    }

}
