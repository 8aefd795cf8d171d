/*
 * Wraps one AccessPoint as the JAXB type accessPointBySerialNumber, so a lookup result is written
 * as a single accessPoint child element. JAXB uses the no-argument constructor when unmarshalling,
 * and the other constructor sets the field in one step.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointBySerialNumber", propOrder = {"accessPoint"})
public class FindAccessPointBySerialNumberResponse {

   private AccessPoint accessPoint;

   public FindAccessPointBySerialNumberResponse() {
   }

   public FindAccessPointBySerialNumberResponse(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }

   public AccessPoint getAccessPoint() {
      return accessPoint;
   }

   public void setAccessPoint(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }
}
