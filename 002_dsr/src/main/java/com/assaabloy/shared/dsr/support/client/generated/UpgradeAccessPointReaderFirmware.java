package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for upgradeAccessPointReaderFirmware complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="upgradeAccessPointReaderFirmware">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointReader" type="readerUpgradeAccessPoint" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upgradeAccessPointReaderFirmware", propOrder = {
    "accessPointReader"
})
public class UpgradeAccessPointReaderFirmware {

    // This is the request's only element. Unlike UpgradeAccessPointReaderFile, no file name is
    // sent, only the reader target. Null when absent, and the setter stores null as given.
    protected ReaderUpgradeAccessPoint accessPointReader;

    /**
     * Gets the value of the accessPointReader property.
     * 
     * @return
     *     possible object is
     *     {@link ReaderUpgradeAccessPoint }
     *     
     */
    public ReaderUpgradeAccessPoint getAccessPointReader() {
        return accessPointReader;
    }

    /**
     * Sets the value of the accessPointReader property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReaderUpgradeAccessPoint }
     *     
     */
    public void setAccessPointReader(ReaderUpgradeAccessPoint value) {
        this.accessPointReader = value;
    }

}
