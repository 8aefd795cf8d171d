package com.assaabloy.shared.dsr.support.model.parameter;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetBatteryDTOResponse used as a return type for 'getBatteryInfo' web service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "batteryDTOList", propOrder = {"batteryDTOs", "message", "count"})
public class GetBatteryDTOResponse extends StatusResponse {

    /** The battery entries. */
    @XmlElement(required = true)
    private List<BatteryDto> batteryDTOs;

    @XmlElement
    @XmlSchemaType(name = "string")
    private String message;

    // A primitive int, so count is always written, as 0 when never set. It is not derived from the
    // list size.
    @XmlElement
    @XmlSchemaType(name = "int")
	private int count ;

       
    public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	/**
     * Instantiates a new battery response.
     */
    public GetBatteryDTOResponse() {
        // Status stays null until setStatus is called, and is then omitted from the output.
        super();
    }

    /**
     * Instantiates a new battery response.
     *
     * @param batteryList the {@link BatteryDto} list
     */
    public GetBatteryDTOResponse(List<BatteryDto> batteryList) {
        super();
        // Keeps the caller's list, not a copy. With null, no batteryDTOs elements are written
        // despite required.
        this.batteryDTOs = batteryList;
    }

    /**
     * Gets the batteryDTOs.
     *
     * @return the batteryDTOs
     */
    public List<BatteryDto> getBatteryDTOs() {
        return this.batteryDTOs;
    }

    /**
     * Sets the batteryDTOs.
     *
     * @param batteryDtoList the new batteryDTOs
     */
    public void setBatteryDTOs(final List<BatteryDto> batteryDtoList) {
        // Replaces the whole list, and stores the reference passed in.
        this.batteryDTOs = batteryDtoList;
    }

    
    public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

}
