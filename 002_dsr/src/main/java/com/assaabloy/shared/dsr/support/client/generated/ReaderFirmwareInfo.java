package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerFirmwareInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="readerFirmwareInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ble" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bleVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bootLoaderMode" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="coreBoradType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="coreCpuType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="coreFirmwareId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="coreRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dotNetArchitecture" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="externalSerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="felicaReader" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hidError" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lockInternalSerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="multiClass" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="pnUnit" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="purgeRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="readerFirmwareLastUpdateDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareUpgradeDetailedStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareUpgradeStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="samCpuType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="samFirmwareId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="samRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="samSerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validFwVersion" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readerFirmwareInfo", propOrder = {
    "accessPointId",
    "ble",
    "bleVersion",
    "bootLoaderMode",
    "coreBoradType",
    "coreCpuType",
    "coreFirmwareId",
    "coreRevision",
    "dotNetArchitecture",
    "externalSerialNumber",
    "felicaReader",
    "hidError",
    "lockInternalSerialNumber",
    "multiClass",
    "pnUnit",
    "purgeRequired",
    "readerFirmwareLastUpdateDate",
    "readerFirmwareUpgradeDetailedStatus",
    "readerFirmwareUpgradeStatus",
    "samCpuType",
    "samFirmwareId",
    "samRevision",
    "samSerialNumber",
    "validFwVersion"
})
public class ReaderFirmwareInfo {

    // Field order here and in propOrder follows the schema sequence, and JAXB writes elements in
    // propOrder. A new field therefore needs an entry there too.
    protected String accessPointId;
    // Primitive boolean, so a missing ble element reads as false, the same as an explicit false.
    protected boolean ble;
    // Optional and null when absent. Nothing in this class ties it to the ble flag.
    protected String bleVersion;
    protected boolean bootLoaderMode;
    // The field name is also the XML element name. Any change to its spelling changes the element
    // that is read and written.
    protected String coreBoradType;
    protected String coreCpuType;
    protected String coreFirmwareId;
    protected String coreRevision;
    // Primitive; an absent element reads as false.
    protected boolean dotNetArchitecture;
    protected String externalSerialNumber;
    protected boolean felicaReader;
    // Optional free-form string; null when no such element was sent.
    protected String hidError;
    // Kept separately from externalSerialNumber; this class does not relate the two.
    protected String lockInternalSerialNumber;
    // These three primitive booleans default to false when their elements are missing.
    protected boolean multiClass;
    protected boolean pnUnit;
    protected boolean purgeRequired;
    // Carried as a String, not a date type, so nothing here parses it or checks its format.
    // Callers must interpret the text themselves.
    protected String readerFirmwareLastUpdateDate;
    // This and the next field are separate status strings. The class does not keep them consistent
    // with each other.
    protected String readerFirmwareUpgradeDetailedStatus;
    protected String readerFirmwareUpgradeStatus;
    // The four sam fields are all optional; each is null when its element is absent.
    protected String samCpuType;
    protected String samFirmwareId;
    protected String samRevision;
    protected String samSerialNumber;
    // Primitive; a reply without this element reads as false.
    protected boolean validFwVersion;

    /**
     * Gets the value of the accessPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointId() {
        // Null when the element was absent.
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointId(String value) {
        // Accepts null, which leaves the element out on marshal.
        this.accessPointId = value;
    }

    /**
     * Gets the value of the ble property.
     * 
     */
    public boolean isBle() {
        // Returns false both for an explicit false and for a missing element.
        return ble;
    }

    /**
     * Sets the value of the ble property.
     * 
     */
    public void setBle(boolean value) {
        this.ble = value;
    }

    /**
     * Gets the value of the bleVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBleVersion() {
        return bleVersion;
    }

    /**
     * Sets the value of the bleVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBleVersion(String value) {
        this.bleVersion = value;
    }

    /**
     * Gets the value of the bootLoaderMode property.
     * 
     */
    public boolean isBootLoaderMode() {
        return bootLoaderMode;
    }

    /**
     * Sets the value of the bootLoaderMode property.
     * 
     */
    public void setBootLoaderMode(boolean value) {
        this.bootLoaderMode = value;
    }

    /**
     * Gets the value of the coreBoradType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoreBoradType() {
        // Null when the element was absent.
        return coreBoradType;
    }

    /**
     * Sets the value of the coreBoradType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoreBoradType(String value) {
        this.coreBoradType = value;
    }

    /**
     * Gets the value of the coreCpuType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoreCpuType() {
        return coreCpuType;
    }

    /**
     * Sets the value of the coreCpuType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoreCpuType(String value) {
        this.coreCpuType = value;
    }

    /**
     * Gets the value of the coreFirmwareId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoreFirmwareId() {
        return coreFirmwareId;
    }

    /**
     * Sets the value of the coreFirmwareId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoreFirmwareId(String value) {
        this.coreFirmwareId = value;
    }

    /**
     * Gets the value of the coreRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoreRevision() {
        return coreRevision;
    }

    /**
     * Sets the value of the coreRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoreRevision(String value) {
        this.coreRevision = value;
    }

    /**
     * Gets the value of the dotNetArchitecture property.
     * 
     */
    public boolean isDotNetArchitecture() {
        return dotNetArchitecture;
    }

    /**
     * Sets the value of the dotNetArchitecture property.
     * 
     */
    public void setDotNetArchitecture(boolean value) {
        this.dotNetArchitecture = value;
    }

    /**
     * Gets the value of the externalSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalSerialNumber() {
        return externalSerialNumber;
    }

    /**
     * Sets the value of the externalSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalSerialNumber(String value) {
        this.externalSerialNumber = value;
    }

    /**
     * Gets the value of the felicaReader property.
     * 
     */
    public boolean isFelicaReader() {
        return felicaReader;
    }

    /**
     * Sets the value of the felicaReader property.
     * 
     */
    public void setFelicaReader(boolean value) {
        this.felicaReader = value;
    }

    /**
     * Gets the value of the hidError property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHidError() {
        // Null when no error element was received.
        return hidError;
    }

    /**
     * Sets the value of the hidError property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHidError(String value) {
        this.hidError = value;
    }

    /**
     * Gets the value of the lockInternalSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLockInternalSerialNumber() {
        return lockInternalSerialNumber;
    }

    /**
     * Sets the value of the lockInternalSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLockInternalSerialNumber(String value) {
        this.lockInternalSerialNumber = value;
    }

    /**
     * Gets the value of the multiClass property.
     * 
     */
    public boolean isMultiClass() {
        return multiClass;
    }

    /**
     * Sets the value of the multiClass property.
     * 
     */
    public void setMultiClass(boolean value) {
        this.multiClass = value;
    }

    /**
     * Gets the value of the pnUnit property.
     * 
     */
    public boolean isPnUnit() {
        return pnUnit;
    }

    /**
     * Sets the value of the pnUnit property.
     * 
     */
    public void setPnUnit(boolean value) {
        this.pnUnit = value;
    }

    /**
     * Gets the value of the purgeRequired property.
     * 
     */
    public boolean isPurgeRequired() {
        return purgeRequired;
    }

    /**
     * Sets the value of the purgeRequired property.
     * 
     */
    public void setPurgeRequired(boolean value) {
        this.purgeRequired = value;
    }

    /**
     * Gets the value of the readerFirmwareLastUpdateDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderFirmwareLastUpdateDate() {
        // Returns the raw text as received, or null when absent.
        return readerFirmwareLastUpdateDate;
    }

    /**
     * Sets the value of the readerFirmwareLastUpdateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderFirmwareLastUpdateDate(String value) {
        this.readerFirmwareLastUpdateDate = value;
    }

    /**
     * Gets the value of the readerFirmwareUpgradeDetailedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderFirmwareUpgradeDetailedStatus() {
        // Null when absent; no relation to getReaderFirmwareUpgradeStatus is enforced.
        return readerFirmwareUpgradeDetailedStatus;
    }

    /**
     * Sets the value of the readerFirmwareUpgradeDetailedStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderFirmwareUpgradeDetailedStatus(String value) {
        this.readerFirmwareUpgradeDetailedStatus = value;
    }

    /**
     * Gets the value of the readerFirmwareUpgradeStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderFirmwareUpgradeStatus() {
        return readerFirmwareUpgradeStatus;
    }

    /**
     * Sets the value of the readerFirmwareUpgradeStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderFirmwareUpgradeStatus(String value) {
        this.readerFirmwareUpgradeStatus = value;
    }

    /**
     * Gets the value of the samCpuType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamCpuType() {
        return samCpuType;
    }

    /**
     * Sets the value of the samCpuType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamCpuType(String value) {
        this.samCpuType = value;
    }

    /**
     * Gets the value of the samFirmwareId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamFirmwareId() {
        return samFirmwareId;
    }

    /**
     * Sets the value of the samFirmwareId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamFirmwareId(String value) {
        this.samFirmwareId = value;
    }

    /**
     * Gets the value of the samRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamRevision() {
        return samRevision;
    }

    /**
     * Sets the value of the samRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamRevision(String value) {
        this.samRevision = value;
    }

    /**
     * Gets the value of the samSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamSerialNumber() {
        return samSerialNumber;
    }

    /**
     * Sets the value of the samSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamSerialNumber(String value) {
        this.samSerialNumber = value;
    }

    /**
     * Gets the value of the validFwVersion property.
     * 
     */
    public boolean isValidFwVersion() {
        // Returns false both when the element said false and when it was missing.
        return validFwVersion;
    }

    /**
     * Sets the value of the validFwVersion property.
     * 
     */
    public void setValidFwVersion(boolean value) {
        this.validFwVersion = value;
    }

}
