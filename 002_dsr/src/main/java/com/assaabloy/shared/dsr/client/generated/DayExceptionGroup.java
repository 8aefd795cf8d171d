package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayExceptionGroup complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionGroup">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="dayExceptionIds" type="{http://xml.assaabloy.com/dsr/2.0}hexBinary" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroup", propOrder = "dayExceptionIds")
public class DayExceptionGroup extends Entity {

    /**
     * Ids are plain Strings although the schema type is hexBinary, so nothing here checks the
     * text. Order is kept and duplicates are not rejected.
     */
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayExceptionIds;

    /**
     * Gets the value of the dayExceptionIds property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * dayExceptionIds property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptionIds().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getDayExceptionIds() {
        // Created on first access, so this getter never returns null. Add to the returned list
        // because there is no setter.
        if (dayExceptionIds == null) {
            dayExceptionIds = new ArrayList<String>();
        }
        return this.dayExceptionIds;
    }

}
