/*
 * Response type accessPointStatus holding one AccessPoint. FIELD access binds the private field
 * directly, so the getter and setter are only for Java callers.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointStatus", propOrder = {"accessPoint"})
public class GetAccessPointStatusResponse {

   // Stays null until set, and JAXB leaves a null element out of the marshalled XML.
   private AccessPoint accessPoint;

   public GetAccessPointStatusResponse() {
   }

   public GetAccessPointStatusResponse(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }

   public AccessPoint getAccessPoint() {
      return accessPoint;
   }

   public void setAccessPoint(AccessPoint accessPoint) {
      this.accessPoint = accessPoint;
   }
}
