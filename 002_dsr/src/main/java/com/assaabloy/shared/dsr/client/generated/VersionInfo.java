package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for versionInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versionInfo", propOrder = {
    "serverVersion",
    "serverBuildNumber",
    "moduleVersion"
})
public class VersionInfo {

    // Versions are kept as opaque text. Nothing here parses or compares them.
    protected String serverVersion;
    protected String serverBuildNumber;
    // The name is singular but the field is a list. Each entry becomes its own repeated
    // moduleVersion element, with no wrapper element around them.
    protected List<ModuleVersion> moduleVersion;

    /**
     * Gets the value of the serverVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerVersion() {
        return serverVersion;
    }

    /**
     * Sets the value of the serverVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerVersion(String value) {
        this.serverVersion = value;
    }

    /**
     * Gets the value of the serverBuildNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerBuildNumber() {
        return serverBuildNumber;
    }

    /**
     * Sets the value of the serverBuildNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerBuildNumber(String value) {
        this.serverBuildNumber = value;
    }

    /**
     * Gets the value of the moduleVersion property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the moduleVersion property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getModuleVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ModuleVersion }
     * 
     * 
     */
    public List<ModuleVersion> getModuleVersion() {
        // The list is created on first access, so this getter never returns null. There is no
        // setter, so to replace the contents, clear the returned list and add to it.
        if (moduleVersion == null) {
            moduleVersion = new ArrayList<ModuleVersion>();
        }
        return this.moduleVersion;
    }

}
