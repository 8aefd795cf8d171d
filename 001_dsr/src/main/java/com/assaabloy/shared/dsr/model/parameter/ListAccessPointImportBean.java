/*
 * Wraps a list of AccessPointImportBean items as the JAXB type ListAccessPointImportBean, so
 * several access points can travel in one document.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPointImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListAccessPointImportBean", propOrder = {"accessPointImportBean"})
public class ListAccessPointImportBean {

   // Each list item becomes a repeated accessPointImportBean element named after the field.
   // required only marks it mandatory in a generated schema; the field itself starts null.
   @XmlElement(required = true)
   private List<AccessPointImportBean> accessPointImportBean;

   public List<AccessPointImportBean> getAccessPointImportBean() {
      return accessPointImportBean;
   }

   public void setAccessPointImportBean(List<AccessPointImportBean> accessPointImportBean) {
      this.accessPointImportBean = accessPointImportBean;
   }

}
