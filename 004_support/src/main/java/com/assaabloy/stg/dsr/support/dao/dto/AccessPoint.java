/*
 * Immutable short form of an access point, each field set once in the constructor.
 * AccessPointRepositoryImpl builds it from rows of id, serial numbers and door type.
 */
package com.assaabloy.stg.dsr.support.dao.dto;

/**
 * A confirmed access point in short: id, serial numbers and door type.
 */
public class AccessPoint {

	private final String id;
	private final String serialNumber;
	private final String actualSerialNumber;
	/**
	 * Holds the door type's doortypeid value, not the door type row's key; it is null when the
	 * access point has no door type.
	 */
	private final String doorTypeId;

	public AccessPoint(String id, String serialNumber, String actualSerialNumber, String doorTypeId) {
		this.id = id;
		this.serialNumber = serialNumber;
		this.actualSerialNumber = actualSerialNumber;
		this.doorTypeId = doorTypeId;
	}

	public String getId() {
		return id;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getActualSerialNumber() {
		return actualSerialNumber;
	}

	public String getDoorTypeId() {
		return doorTypeId;
	}
}
