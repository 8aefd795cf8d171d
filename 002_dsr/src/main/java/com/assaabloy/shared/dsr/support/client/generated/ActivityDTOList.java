package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for activityDTOList complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activityDTOList", propOrder = {
    "activityDTOs",
    "message",
    "count"
})
public class ActivityDTOList
    extends StatusResponse
{

    // Fields inherited from StatusResponse are written first. The required flag only affects the
    // schema, so an empty list writes no elements.
    @XmlElement(required = true)
    protected List<ActivityDto> activityDTOs;
    protected String message;
    // This count is separate from the list size and nothing here keeps the two in step. An absent
    // element reads as 0.
    protected int count;

    /**
     * Gets the value of the activityDTOs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activityDTOs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getActivityDTOs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ActivityDto }
     * 
     * 
     */
    public List<ActivityDto> getActivityDTOs() {
        if (activityDTOs == null) {
            // The class name is fully qualified because this package declares its own ArrayList.
            // The list is created on first access and is never null.
            activityDTOs = new java.util.ArrayList<ActivityDto>();
        }
        return this.activityDTOs;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the count property.
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(int value) {
        // Any int is accepted, including negatives or a number that differs from the list size.
        this.count = value;
    }

}
