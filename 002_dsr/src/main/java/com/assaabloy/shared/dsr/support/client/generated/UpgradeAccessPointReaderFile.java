package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * upgradeAccessPointReaderFile operation is used to update a configurable reader with a text or binary configuration file.
 * The UDS server where the  file is available is accessed via HTTP or FTP.
 * 
 * <p>Java class for upgradeAccessPointReaderFile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="upgradeAccessPointReaderFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointReader" type="readerUpgradeAccessPoint" minOccurs="0"/>
 *         &lt;element name="readerFile" type="nonEmptyString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upgradeAccessPointReaderFile", propOrder = {
    "accessPointReader",
    "readerFile"
})
public class UpgradeAccessPointReaderFile {

    // accessPointReader identifies the target reader and readerFile the configuration file. Both
    // are optional and null when absent, and propOrder sends accessPointReader first. The
    // readerUpgradeAccessPoint type is shared with UpgradeAccessPointReaderFirmware.
    protected ReaderUpgradeAccessPoint accessPointReader;
    // Only the file's name travels in this request, not its contents. The setter does not enforce
    // nonEmptyString.
    protected String readerFile;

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

    /**
     * Gets the value of the readerFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderFile() {
        return readerFile;
    }

    /**
     * Sets the value of the readerFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderFile(String value) {
        this.readerFile = value;
    }

}
