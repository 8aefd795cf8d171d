/*
 * JAXB type ListBulkDayExcGroupImportBean whose only content is a list of
 * BulkDayExcGroupImportBean entries, bound through the field rather than the accessors.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkDayExcGroupImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkDayExcGroupImportBean", propOrder = {"bulkDayExcGroupImportBean"})
public class ListBulkDayExcGroupImportBean {

   // Each entry is written as a bulkDayExcGroupImportBean element directly under this type,
   // without a wrapper. An empty list writes no elements, and required marks the element mandatory
   // in a generated schema.
   @XmlElement(required = true)
   private List<BulkDayExcGroupImportBean> bulkDayExcGroupImportBean;

   public List<BulkDayExcGroupImportBean> getBulkDayExcGroupImportBean() {
      return bulkDayExcGroupImportBean;
   }

   public void setBulkDayExcGroupImportBean(List<BulkDayExcGroupImportBean> bulkDayExcGroupImportBean) {
      this.bulkDayExcGroupImportBean = bulkDayExcGroupImportBean;
   }
}
