/*
 * Holds a list of BulkDayExceptionImportBean entries as the JAXB type
 * ListBulkDayExceptionImportBean. Binding uses the field, so the accessors serve Java callers
 * only.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkDayExceptionImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkDayExceptionImportBean", propOrder = {"bulkDayExceptionImportBean"})
public class ListBulkDayExceptionImportBean {

   // Written as repeated bulkDayExceptionImportBean elements. required is a schema marker only,
   // and the list is null until assigned.
   @XmlElement(required = true)
   private List<BulkDayExceptionImportBean> bulkDayExceptionImportBean;

   public List<BulkDayExceptionImportBean> getBulkDayExceptionImportBean() {
      return bulkDayExceptionImportBean;
   }

   // Because JAXB reads and writes the field directly, the name of this setter plays no part in
   // binding.
   public void setBulkAddDayExceptionImportBean(List<BulkDayExceptionImportBean> bulkDayExceptionImportBean) {
      this.bulkDayExceptionImportBean = bulkDayExceptionImportBean;
   }
}
