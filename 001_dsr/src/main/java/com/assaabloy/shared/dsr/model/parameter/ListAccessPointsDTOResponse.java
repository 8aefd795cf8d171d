/*
 * Response type accessPointsDTO carrying a list of AccessPointDTO objects, with FIELD access
 * binding the list directly.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPointDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointsDTO", propOrder = {"accessPointsDTO"})
public class ListAccessPointsDTOResponse {

   // Without an explicit name, the element takes the field name, so each item is written as a
   // repeated accessPointsDTO element. The field stays null until set.
   @XmlElement(required = true)
   private List<AccessPointDTO> accessPointsDTO;

   public List<AccessPointDTO> getAccessPointsDTO() {
      return accessPointsDTO;
   }

   public void setAccessPointsDTO(List<AccessPointDTO> accessPointsDTO) {
      this.accessPointsDTO = accessPointsDTO;
   }

}
