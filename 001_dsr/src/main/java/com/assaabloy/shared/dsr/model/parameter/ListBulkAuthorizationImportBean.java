/*
 * Collects BulkAuthorizationImportBean entries under the JAXB type ListBulkAuthorizationImportBean
 * so a batch of authorizations is sent as one document. The setter stores the given list itself.
 */
package com.assaabloy.shared.dsr.model.parameter;

import com.assaabloy.shared.dsr.model.external.BulkAuthorizationImportBean;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "ListBulkAuthorizationImportBean", propOrder = {"bulkAuthorizationImportBean"})
public class ListBulkAuthorizationImportBean {

   // Named after the field, each entry is written as a repeated bulkAuthorizationImportBean
   // element. required affects only a generated schema, and an unset list remains null.
   @XmlElement(required = true)
   private List<BulkAuthorizationImportBean> bulkAuthorizationImportBean;

   public List<BulkAuthorizationImportBean> getBulkAuthorizationImportBean() {
      return bulkAuthorizationImportBean;
   }

   public void setBulkAuthorizationImportBean(List<BulkAuthorizationImportBean> bulkAuthorizationImportBean) {
      this.bulkAuthorizationImportBean = bulkAuthorizationImportBean;
   }
}
