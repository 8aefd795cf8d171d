/*
 * Describes a kind of door by a type id string and an optional display name, plus a set of default
 * config items that JSON output skips. Equality and hashing use those two strings rather than the
 * persistence id. Three predicates compare the type id, ignoring case, against fixed names, and
 * Door calls them to classify itself.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.config.DefaultConfigItem;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Entity;

@Entity
public class DoorType extends PersistenceBase {

	private static final long serialVersionUID = -8601897277424041655L;

	private String doorTypeId;

	private String displayName;
	
	@JsonIgnore
	private Set<DefaultConfigItem> defaultConfigItems;

	/**
	 * Gives an empty id and leaves doorTypeId and displayName null.
	 */
	@SuppressWarnings("unused")
	private DoorType() {
		super("");
	}

	public DoorType(String id, String doorTypeId, String displayName) {
		super(id);
		this.doorTypeId = doorTypeId;
		this.displayName = displayName;
	}

	/**
	 * Leaves displayName null, which equals and hashCode treat as a distinct value.
	 */
	public DoorType(String id, String doorTypeId) {
		this(id, doorTypeId, null);
	}

	@Override
	public String toString() {
		return "DoorType{" + "doorTypeId=" + this.doorTypeId
				+ " displayName=" + this.displayName + ", id=" + this.id + '}';
	}

	public String getDoorTypeId() {
		return this.doorTypeId;
	}

	public void setDoorTypeId(String doorTypeId) {
		this.doorTypeId = doorTypeId;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public Set<DefaultConfigItem> getDefaultConfigItems() {
		return defaultConfigItems;
	}

	public void setDefaultConfigItems(Set<DefaultConfigItem> defaultConfigItems) {
		this.defaultConfigItems = defaultConfigItems;
	}

	/**
	 * Two types are equal when doorTypeId and displayName both match, with null matching only
	 * null. The id from PersistenceBase is ignored, so records with different ids can be equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DoorType doorType = (DoorType) o;

		if (this.displayName != null ? !this.displayName
				.equals(doorType.displayName) : doorType.displayName != null) {
			return false;
		}
		if (this.doorTypeId != null ? !this.doorTypeId
				.equals(doorType.doorTypeId) : doorType.doorTypeId != null) {
			return false;
		}

		return true;
	}

	/**
	 * Combines the same two fields that equals compares, treating null as 0.
	 */
	@Override
	public int hashCode() {
		int result = this.doorTypeId != null ? this.doorTypeId.hashCode() : 0;
		result = 31 * result
				+ (this.displayName != null ? this.displayName.hashCode() : 0);
		return result;
	}

	/**
	 * StringUtils.equalsIgnoreCase returns false for a null doorTypeId, so this check and the two
	 * below never throw; for example, "medeco_xt_cylinder" still matches.
	 */
	public boolean isDoorTypeMedecoCylinder() {
		if (StringUtils.equalsIgnoreCase(this.doorTypeId, "Medeco_XT_Cylinder")) {
			return true;
		}
		return false;
	}
	
	public boolean isDoorTypeBatteryPowered() {
		if (StringUtils.equalsIgnoreCase(this.doorTypeId, "SxPx_Batteries")) {
			return true;
		}
		return false;
	}
	
	public boolean isDoorTypeMsfOffline() {
		if (StringUtils.equalsIgnoreCase(this.doorTypeId, "Msf_Offline")) {
			return true;
		}
		return false;
	}
}
