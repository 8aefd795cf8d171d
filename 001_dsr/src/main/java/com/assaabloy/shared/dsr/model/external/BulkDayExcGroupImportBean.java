/*
 * Holds one row linking a day-exception group to a day exception for bulk import, mapped to XML by
 * JAXB through its fields with the group id written first.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkDayExcGroupImportBean", propOrder = {"dayExceptionGroupId", 
        "dayExceptionId"}) 
public class BulkDayExcGroupImportBean {
    
    @XmlElement(required = true)
    protected String dayExceptionGroupId;
    // Even without an @XmlElement annotation this field is bound under FIELD access, as an
    // optional element, since required defaults to false.
    protected String dayExceptionId;
    
    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }
    public void setDayExceptionGroupId(String dayExceptionGroupId) {
        this.dayExceptionGroupId = dayExceptionGroupId;
    }
    public String getDayExceptionId() {
        return dayExceptionId;
    }
    public void setDayExceptionId(String dayExceptionId) {
        this.dayExceptionId = dayExceptionId;
    }
}
