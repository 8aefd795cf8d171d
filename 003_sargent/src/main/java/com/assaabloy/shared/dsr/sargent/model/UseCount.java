/*
 * Persistent entity pairing a door id and a user id with a mutable Integer count; door and user
 * are set once by the public constructor, while setValue changes the count that UserDAOImpl saves
 * through saveUseCount and deletes in bulk.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

/**
 * Remaining uses of a one-time user on one door.
 */
public class UseCount extends SargentPersistenceBase {

	private static final long serialVersionUID = -6353512270816409461L;

	private String doorId;
	private String userId;
	private Integer value;

	/** Default hibernate constructor */
	protected UseCount() {
		super();
	}

	public UseCount(String doorId, String userId, Integer value) {
		this.doorId = doorId;
		this.userId = userId;
		this.value = value;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getUserId() {
		return userId;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}
}
