package com.assaabloy.shared.dsr.model.internal.command;

import com.assaabloy.shared.dsr.model.util.ValueObject;

public class DeviceSpecificCommandPayload extends ValueObject {

	private static final long serialVersionUID = 7297529495244088654L;


	/**
	 * Untyped payload: readers must cast it themselves, and a wrong assumption fails only at that
	 * cast.
	 */
	protected Object any;


	/**
     * Gets the any value for this DeviceSpecificCommandPayload.
     *
     */
	public Object getAny() {
		return any;
	}


	/**
     * Sets the any value for this DeviceSpecificCommandPayload.
     *
     */
	public void setAny(Object value) {
		this.any = value;
	}

}
