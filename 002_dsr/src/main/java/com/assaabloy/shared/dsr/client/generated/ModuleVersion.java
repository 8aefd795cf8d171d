/*
 * Reports one module's name, version and build number, all kept as strings and written in that
 * order.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for moduleVersion complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moduleVersion", propOrder = {
    "moduleName",
    "moduleVersion",
    "moduleBuildNumber"
})
public class ModuleVersion {

    // required = true marks each element as mandatory in the schema; the setters still accept
    // null, so callers must fill all three fields before sending.
    @XmlElement(required = true)
    protected String moduleName;
    @XmlElement(required = true)
    protected String moduleVersion;
    // A string rather than a number, so build labels that are not numeric, or that have leading
    // zeros, are kept exactly as received.
    @XmlElement(required = true)
    protected String moduleBuildNumber;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String value) {
        this.moduleName = value;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(String value) {
        this.moduleVersion = value;
    }

    public String getModuleBuildNumber() {
        return moduleBuildNumber;
    }

    public void setModuleBuildNumber(String value) {
        this.moduleBuildNumber = value;
    }

}
