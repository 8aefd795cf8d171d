/*
 * Groups BulkAccessPointImportBean entries for a bulk import as the JAXB type
 * ListBulkAccessPointImportBean. The list is stored by reference as passed to the setter.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkAccessPointImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkAccessPointImportBean", propOrder = {"bulkAccessPointImportBean"})
public class ListBulkAccessPointImportBean {

   // Items are written as repeated bulkAccessPointImportBean elements with no wrapper. required
   // marks the element mandatory in a generated schema, although nothing here stops the list from
   // being null.
   @XmlElement(required = true)
   private List<BulkAccessPointImportBean> bulkAccessPointImportBean;

   public List<BulkAccessPointImportBean> getBulkAccessPointImportBean() {
      return bulkAccessPointImportBean;
   }

   public void setBulkAccessPointImportBean(List<BulkAccessPointImportBean> bulkAccessPointImportBean) {
      this.bulkAccessPointImportBean = bulkAccessPointImportBean;
   }
}
