/*
 * Response body carrying one version info element; JAXB fills the field directly, and the getter
 * returns null when that element is absent.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersionInfoResponse", propOrder = {
    "versionInfo"
})
public class GetVersionInfoResponse {

    protected VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfo value) {
        this.versionInfo = value;
    }

}
