/*
 * Wraps BulkDayPeriodImportBean entries as the JAXB type ListBulkDayPeriodImportBean, giving the
 * batch a single root in the dsr 2.0 namespace.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkDayPeriodImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkDayPeriodImportBean", propOrder = {"bulkDayPeriodImportBean"})
public class ListBulkDayPeriodImportBean {

   // Each item maps to its own bulkDayPeriodImportBean element, with no wrapper. A null or empty
   // list writes none, even though required marks the element mandatory in a generated schema.
   @XmlElement(required = true)
   private List<BulkDayPeriodImportBean> bulkDayPeriodImportBean;

   public List<BulkDayPeriodImportBean> getBulkDayPeriodImportBean() {
      return bulkDayPeriodImportBean;
   }

   public void setBulkDayPeriodImportBean(List<BulkDayPeriodImportBean> bulkDayPeriodImportBean) {
      this.bulkDayPeriodImportBean = bulkDayPeriodImportBean;
   }
}
