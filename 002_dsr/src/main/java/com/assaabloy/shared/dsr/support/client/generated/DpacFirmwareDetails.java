/*
 * Groups firmware file names and versions under two prefixes, enzo and zonda. Each prefix has a
 * current file and version and a minimum file and version. All eight values are optional strings
 * bound directly from fields in propOrder order, and the accessors copy them without checks.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dpacFirmwareDetails", propOrder = {
        "enzoFileName",
        "enzoFwVersion",
        "enzoMinFileName",
        "enzoMinVersion",
        "zondaFileName",
        "zondaFwVersion",
        "zondaMinFileName",
        "zondaMinVersion"
})
public class DpacFirmwareDetails {

    // Versions are plain strings. This class neither parses nor compares them, nor checks that a
    // file name matches its version.
    protected String enzoFileName;
    protected String enzoFwVersion;
    protected String enzoMinFileName;
    protected String enzoMinVersion;
    // The zonda fields mirror the enzo ones one for one. Any field added to either group must also
    // be listed in propOrder, or JAXB rejects the class when building its context.
    protected String zondaFileName;
    protected String zondaFwVersion;
    protected String zondaMinFileName;
    protected String zondaMinVersion;


    // Each getter returns null until its setter runs or the element is read from XML.
    public String getEnzoFileName() {
        return enzoFileName;
    }


    public void setEnzoFileName(String value) {
        this.enzoFileName = value;
    }


    public String getEnzoFwVersion() {
        return enzoFwVersion;
    }


    public void setEnzoFwVersion(String value) {
        this.enzoFwVersion = value;
    }


    public String getEnzoMinFileName() {
        return enzoMinFileName;
    }


    public void setEnzoMinFileName(String value) {
        this.enzoMinFileName = value;
    }


    public String getEnzoMinVersion() {
        return enzoMinVersion;
    }


    public void setEnzoMinVersion(String value) {
        this.enzoMinVersion = value;
    }


    public String getZondaFileName() {
        return zondaFileName;
    }


    public void setZondaFileName(String value) {
        this.zondaFileName = value;
    }


    public String getZondaFwVersion() {
        return zondaFwVersion;
    }


    public void setZondaFwVersion(String value) {
        this.zondaFwVersion = value;
    }


    public String getZondaMinFileName() {
        return zondaMinFileName;
    }


    public void setZondaMinFileName(String value) {
        this.zondaMinFileName = value;
    }


    public String getZondaMinVersion() {
        return zondaMinVersion;
    }


    public void setZondaMinVersion(String value) {
        this.zondaMinVersion = value;
    }

}
