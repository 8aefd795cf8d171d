/*
 * Stored pairing of a lock serial number with a host door id; SargentDoorAgentFactory saves one
 * when the host first names a door for a serial and looks it up on later connects.
 */
package com.assaabloy.shared.dsr.sargent;

/**
 * Links the serial number a lock reports to the id of its door in the host.
 */
public class S2Door extends SargentPersistenceBase {

	private static final long serialVersionUID = 2946378457066418953L;

	private String serialnumber;
	private String middlewareDoorId;

	/** Default hibernate constructor */
	protected S2Door() {
		super();
	}

	public S2Door(String serialnumber, String middlewareDoorId) {
		this.serialnumber = serialnumber;
		this.middlewareDoorId = middlewareDoorId;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public String getMiddlewareDoorId() {
		return middlewareDoorId;
	}
}
