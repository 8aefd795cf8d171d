package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * Event filter for default configurations.
 * 
 */
public class DefaultFilter extends PersistenceBase {
	
	/** Determines if a de-serialized file is compatible with this class */
	private static final long serialVersionUID = -9092677611198957294L;

	private DoorType doorType;
	
	/** The target to apply the filters to. Can be an event type, or an event source */
	private Integer target;
	
	/** The filter definitions as a bit string. Interpretation and length of bit string is dependent on the target.  */
	private String filtersBitString;
	
	/**
	 * This is private, so code outside the class gets instances only from the two-argument
	 * constructor, each with a fresh random UUID id.
	 */
	private DefaultFilter() {
		super(UUID.randomUUID().toString());
	}
	
	public DefaultFilter(Integer target, String filtersBitString) {
		this();
		// doorType is not set here and stays null until setDoorType is called.
		this.target = target;
		// The bit string is stored without checks. Its length and meaning depend on target.
		this.filtersBitString = filtersBitString;
	}

	public Integer getTarget() {
		return target;
	}

	public void setTarget(Integer target) {
		this.target = target;
	}

	public String getFiltersBitString() {
		return filtersBitString;
	}

	public void setFiltersBitString(String filtersBitString) {
		this.filtersBitString = filtersBitString;
	}

	public DoorType getDoorType() {
		return doorType;
	}

	public void setDoorType(DoorType doorType) {
		this.doorType = doorType;
	}
}
