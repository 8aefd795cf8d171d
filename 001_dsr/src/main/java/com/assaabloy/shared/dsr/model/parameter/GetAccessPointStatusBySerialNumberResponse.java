/*
 * Carries one AccessPoint under the JAXB type name accessPointStatusBySerialNumber, which gives
 * this status lookup its own schema type while keeping the same single-field shape as the other
 * access point responses here.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointStatusBySerialNumber", propOrder = {"accessPoint"})
public class GetAccessPointStatusBySerialNumberResponse {

   private AccessPoint accessPoint;

   // JAXB needs this constructor to create the instance before it assigns the field during
   // unmarshalling.
   public GetAccessPointStatusBySerialNumberResponse() {
   }

   public GetAccessPointStatusBySerialNumberResponse(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }

   public AccessPoint getAccessPoint() {
      return accessPoint;
   }

   public void setAccessPoint(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }
}
