package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteAllOrphanEntitiesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="deleteAllOrphanEntitiesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://xml.assaabloy.com/dsr/2.0}orphanedEntities" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteAllOrphanEntitiesResponse", propOrder = {"_return"})
public class DeleteAllOrphanEntitiesResponse {

    // The field is named _return because return is a Java keyword. name = "return" maps it back to
    // the XML element. The schema wants at least one entry.
    @XmlElement(name = "return")
    protected List<OrphanedEntities> _return;

    /**
     * Gets the value of the return property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * return property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getReturn().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link OrphanedEntities }
     */
    public List<OrphanedEntities> getReturn() {
        // Created on first access, so this getter never returns null. Add results to the returned
        // list.
        if (_return == null) {
            _return = new ArrayList<OrphanedEntities>();
        }
        return this._return;
    }

}
