package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * upgradeAccessPointDpacRadioFirmware operation is used to upgrade the Wireless Network Card in a
 * DPAC/DPAC multi-frequency reader lock with new firmware.
 * This will work for multiple models of Wireless Network Card in DPAC and DPAC-MF reader locks.
 * The UDS server where the firmware file is available is accessed via HTTP or FTP.
 *
 * The dpacFirmwareDetails parameter carries the radio CA certificate details.
 *
 * <p>Java class for upgradeAccessPointDpacRadioFirmware complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="upgradeAccessPointDpacRadioFirmware">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="accessPointId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="arg1" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="arg2" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="arg3" type="nonEmptyString" minOccurs="0"/>
 *         &lt;element name="arg4" type="dpacFirmwareDetails" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upgradeAccessPointDpacRadioFirmware", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class UpgradeAccessPointDpacRadioFirmware {

    // The positional fields follow the schema: arg0 holds repeated access point ids, arg1 to arg3
    // hold nonEmptyString values, and arg4 holds the dpacFirmwareDetails. propOrder alone fixes
    // their order on the wire, so reordering the fields changes nothing, but renaming one changes
    // its element name.
    protected List<String> arg0;
    // nonEmptyString is a schema type only. The setters for arg1 to arg3 store null or an empty
    // string unchanged, and null leaves the element out.
    protected String arg1;
    protected String arg2;
    protected String arg3;
    // Per the class description, the radio CA certificate details travel in this element. Null
    // when absent.
    protected DpacFirmwareDetails arg4;

    /**
     * Gets the value of the arg0 property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arg0 property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getArg0().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getArg0() {
        // This getter never returns null. An empty list marshals as no arg0 elements, and ids
        // added through the returned list are the ones sent.
        if (arg0 == null) {
            arg0 = new ArrayList<String>();
        }
        return this.arg0;
    }

    /**
     * Gets the value of the arg1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArg1(String value) {
        this.arg1 = value;
    }

    /**
     * Gets the value of the arg2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArg2() {
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArg2(String value) {
        this.arg2 = value;
    }

    /**
     * Gets the value of the arg3 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArg3() {
        return arg3;
    }

    /**
     * Sets the value of the arg3 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArg3(String value) {
        this.arg3 = value;
    }

    /**
     * Gets the value of the arg4 property.
     *
     * @return
     *     possible object is
     *     {@link DpacFirmwareDetails }
     *
     */
    public DpacFirmwareDetails getArg4() {
        return arg4;
    }

    /**
     * Sets the value of the arg4 property.
     *
     * @param value
     *     allowed object is
     *     {@link DpacFirmwareDetails }
     *
     */
    public void setArg4(DpacFirmwareDetails value) {
        this.arg4 = value;
    }

}
