/*
 * Carries a list of BulkUserImportBean entries as the JAXB type ListBulkUserImportBean for
 * importing users in one batch.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkUserImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkUserImportBean", propOrder = {"bulkUserImportBean"})
public class ListBulkUserImportBean {

   // Each user entry is written as a repeated bulkUserImportBean element. The list defaults to
   // null, and required marks the element mandatory in a generated schema only.
   @XmlElement(required = true)
   private List<BulkUserImportBean> bulkUserImportBean;

   public List<BulkUserImportBean> getBulkUserImportBean() {
      return bulkUserImportBean;
   }

   public void setBulkUserImportBean(List<BulkUserImportBean> bulkUserImportBean) {
      this.bulkUserImportBean = bulkUserImportBean;
   }
}
