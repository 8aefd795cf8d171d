/*
 * Holds an opening entity: a reader name, a cylinder serial number, a status string, a flag for
 * assigning a cylinder, and a numeric external id. The id comes from the base class, either as a
 * random UUID or as given. toString lists all fields through reflection.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.util.UUID;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Everything that has to do with openings belongs here
 */
public class Opening extends PersistenceBase {
	
    private static final long serialVersionUID = 5965602130682690362L;
	private String readerName;
	private String cylinderSerialNumber;
	private String status;
	private boolean assignCylinder;
	private int externalId;
	
	
	public Opening() {
		// Creates a new random UUID each time, so two openings built this way never share an id.
		super(UUID.randomUUID().toString());
	}
	
	public Opening(String id) {
		super(id);
	}
	
	public boolean isAssignCylinder() {
		return assignCylinder;
	}

	public void setAssignCylinder(boolean assignCylinder) {
		this.assignCylinder = assignCylinder;
	}

	public String getReaderName() {
		return readerName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	public String getCylinderSerialNumber() {
		return cylinderSerialNumber;
	}

	public void setCylinderSerialNumber(String cylinderSerialNumber) {
		this.cylinderSerialNumber = cylinderSerialNumber;
	}
	
	public int getExternalId() {
		return externalId;
	}

	/**
	 * externalId is a primitive int, so it reads as 0 until set and can never be null.
	 */
	public void setExternalId(int externalId) {
		this.externalId = externalId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Uses reflection to print every non-static field, one per line, including the id
		// inherited from the base class.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
