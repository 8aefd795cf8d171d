package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroup", propOrder = {
    "dayExceptionIds"
})
public class DayExceptionGroup
    extends Entity
{

    // These are plain strings. Nothing here checks for duplicates or that each id matches an
    // existing entity.
    protected List<String> dayExceptionIds;

    /**
     * Gets the value of the dayExceptionIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDayExceptionIds() {
        // Created on first access, so callers always get a live list they can add to.
        if (dayExceptionIds == null) {
            dayExceptionIds = new ArrayList<String>();
        }
        return this.dayExceptionIds;
    }

}
