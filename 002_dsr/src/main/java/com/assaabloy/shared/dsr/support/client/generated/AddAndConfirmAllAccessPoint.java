/*
 * Request wrapper for addAndConfirmAllAccessPoint that carries a single ListAccessPointImportBean
 * as its one child element.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addAndConfirmAllAccessPoint", propOrder = {
        "listAccessPointImportBean"
})
public class AddAndConfirmAllAccessPoint {

    // This field is not marked required, so a null value is left out of the XML rather than
    // rejected.
    protected ListAccessPointImportBean listAccessPointImportBean;


    public ListAccessPointImportBean getListAccessPointImportBean() {
        return listAccessPointImportBean;
    }

    public void setListAccessPointImportBean(ListAccessPointImportBean value) {
        this.listAccessPointImportBean = value;
    }

}
