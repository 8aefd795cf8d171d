package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for syncConfigurationForConfirmedLocks complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="syncConfigurationForConfirmedLocks">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="doorType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="accessPointIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="syncForLockHavingCustomFiltersOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="updatedConfigItemCodeList" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="configItemType" type="{}configItemType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "syncConfigurationForConfirmedLocks", propOrder = {
    "doorType",
    "accessPointIds",
    "syncForLockHavingCustomFiltersOnly",
    "updatedConfigItemCodeList",
    "configItemType"
})
public class SyncConfigurationForConfirmedLocks {

    // doorType is optional. It is left out when null and reads back as null when absent.
    protected String doorType;
    protected List<String> accessPointIds;
    // This is a primitive, so a missing element reads as false and the value is always written. A
    // request cannot leave it unspecified.
    protected boolean syncForLockHavingCustomFiltersOnly;
    // type=Integer.class tells JAXB the list items are boxed integers written as xs:int. Each code
    // becomes its own updatedConfigItemCodeList element, and an empty list writes none.
    @XmlElement(type = Integer.class)
    protected List<Integer> updatedConfigItemCodeList;
    // configItemType is optional. It is left out when null and reads back as null when absent.
    protected ConfigItemType configItemType;

    /**
     * Gets the value of the doorType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoorType() {
        return doorType;
    }

    /**
     * Sets the value of the doorType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoorType(String value) {
        this.doorType = value;
    }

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
        // The list is created on first access, so this getter never returns null. An absent
        // accessPointIds element gives an empty list.
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return this.accessPointIds;
    }

    /**
     * Gets the value of the syncForLockHavingCustomFiltersOnly property.
     * 
     */
    public boolean isSyncForLockHavingCustomFiltersOnly() {
        return syncForLockHavingCustomFiltersOnly;
    }

    /**
     * Sets the value of the syncForLockHavingCustomFiltersOnly property.
     * 
     */
    public void setSyncForLockHavingCustomFiltersOnly(boolean value) {
        this.syncForLockHavingCustomFiltersOnly = value;
    }

    /**
     * Gets the value of the updatedConfigItemCodeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updatedConfigItemCodeList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdatedConfigItemCodeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getUpdatedConfigItemCodeList() {
        // The list is created on first access, so this getter never returns null. Codes are added
        // to the live list, which is marshalled as it stands.
        if (updatedConfigItemCodeList == null) {
            updatedConfigItemCodeList = new ArrayList<Integer>();
        }
        return this.updatedConfigItemCodeList;
    }

    /**
     * Gets the value of the configItemType property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigItemType }
     *     
     */
    public ConfigItemType getConfigItemType() {
        return configItemType;
    }

    /**
     * Sets the value of the configItemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigItemType }
     *     
     */
    public void setConfigItemType(ConfigItemType value) {
        this.configItemType = value;
    }

}
