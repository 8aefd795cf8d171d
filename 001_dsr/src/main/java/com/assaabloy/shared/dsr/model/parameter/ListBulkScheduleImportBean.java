/*
 * Batch container for BulkScheduleImportBean entries, bound as the JAXB type
 * ListBulkScheduleImportBean through its single list field.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkScheduleImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkScheduleImportBean", propOrder = {"bulkScheduleImportBean"})
public class ListBulkScheduleImportBean {

   // Entries are written as repeated bulkScheduleImportBean elements named after the field.
   // required marks the element mandatory in a generated schema only, and the setter keeps the
   // caller's list as is.
   @XmlElement(required = true)
   private List<BulkScheduleImportBean> bulkScheduleImportBean;

   public List<BulkScheduleImportBean> getBulkScheduleImportBean() {
      return bulkScheduleImportBean;
   }

   public void setBulkScheduleImportBean(List<BulkScheduleImportBean> bulkScheduleImportBean) {
      this.bulkScheduleImportBean = bulkScheduleImportBean;
   }
}
