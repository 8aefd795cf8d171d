/*
 * Returns a list of AccessPointType values as the JAXB type AccessPointTypes, with that list as
 * its only content.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPointType;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointTypes", propOrder = {"accessPointTypeList"})
public class ListAccessPointTypesResponse {

   // The name applies to each item and there is no wrapper, so every entry is written as a
   // repeated accessPointTypeList element. required only affects a generated schema.
   @XmlElement(name = "accessPointTypeList", required = true)
   private List<AccessPointType> accessPointTypeList;

   public List<AccessPointType> getAccessPointTypeList() {
      return accessPointTypeList;
   }

   public void setAccessPointTypeList(List<AccessPointType> accessPointTypeList) {
      this.accessPointTypeList = accessPointTypeList;
   }
}
