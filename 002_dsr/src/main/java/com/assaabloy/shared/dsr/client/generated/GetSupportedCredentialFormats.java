/*
 * Request body asking which credential formats are supported; it takes an access point type id,
 * not an access point id, as its only element.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSupportedCredentialFormats", propOrder = {
    "accessPointTypeId"
})
public class GetSupportedCredentialFormats {

    protected String accessPointTypeId;

    public String getAccessPointTypeId() {
        return accessPointTypeId;
    }

    public void setAccessPointTypeId(String value) {
        this.accessPointTypeId = value;
    }

}
