package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayException complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayException">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="localDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="timePeriods" type="{http://xml.assaabloy.com/dsr/2.0}TimePeriod" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayException", propOrder = {"localDate", "timePeriods"})
public class DayException extends Entity {

    // The schema requires exactly one localDate, and it follows the inherited Entity elements in
    // document order. This class does not reject null; the rule holds only for valid XML.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalDate localDate;
    // Optional and repeatable. Each entry becomes one timePeriods element in list order, and an
    // empty list writes none.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the localDate property.
     *
     * @return possible object is {@link LocalDate }
     */
    public LocalDate getLocalDate() {
        // Null until set or read from XML.
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     *
     * @param value allowed object is {@link LocalDate }
     */
    public void setLocalDate(LocalDate value) {
        this.localDate = value;
    }

    /**
     * Gets the value of the timePeriods property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * timePeriods property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTimePeriods().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link TimePeriod }
     */
    public List<TimePeriod> getTimePeriods() {
        // Created on first access, so this getter never returns null. Changes to the returned list
        // go straight into this object.
        if (timePeriods == null) {
            timePeriods = new ArrayList<TimePeriod>();
        }
        return this.timePeriods;
    }

}
