package com.assaabloy.shared.dsr.support.model.parameter;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetActivityDTOResponse used as a return type for 'getAllActivities' web service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "activityDTOList", propOrder = {"activityDTOs", "message", "count"})
public class GetActivityDTOResponse extends StatusResponse {

    /** The activities. */
    @XmlElement(required = true)
    private List<ActivityDto> activityDTOs;

    // message and count come after the activity list and after the inherited Status element, which
    // is always written first.
    @XmlElement
    @XmlSchemaType(name = "string")
    private String message;

    // A primitive int, so count is always written, as 0 when never set. Nothing here ties it to
    // the list size.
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
     * Instantiates a new activity response.
     */
    public GetActivityDTOResponse() {
        // Status stays null until setStatus is called, and is then omitted from the output.
        super();
    }

    /**
     * Instantiates a new activity response.
     *
     * @param activityDtoList the {@link ActivityDto} list
     */
    public GetActivityDTOResponse(List<ActivityDto> activityDtoList) {
        super();
        // Keeps the caller's list, not a copy. With null, no activityDTOs elements are written
        // despite required.
        this.activityDTOs = activityDtoList;
    }

    /**
     * Gets the activityDtos.
     *
     * @return the activityDtos
     */
    public List<ActivityDto> getActivityDTOs() {
        return this.activityDTOs;
    }

    /**
     * Sets the activityDTOs.
     *
     * @param activityDtoList the new activityDtos
     */
    public void setActivityDTOs(final List<ActivityDto> activityDtoList) {
        this.activityDTOs = activityDtoList;
    }

    
    public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}
}
