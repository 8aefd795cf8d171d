/*
 * Binds the XML type reloadAccessPointProvisioningDataResponse to a class with no fields, so its
 * element has no child content when marshalled.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reloadAccessPointProvisioningDataResponse")
public class ReloadAccessPointProvisioningDataResponse {


}
