/*
 * Maps one row of assaabloy_core_doortype as a read-only JPA entity.
 */
package com.assaabloy.stg.dsr.support.dao.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A door type, e.g. "SxPx_Powered", and the name the screens show for it.
 */
@Entity
@Table(name = "assaabloy_core_doortype")
public class AssaabloyCoreDoortype {

	/**
	 * Row key, referenced by the access point's doortype_id column.
	 */
	@Id
	private String id;

	/**
	 * The door type name that the repository's door type filters compare against, not the row key.
	 */
	private String doorTypeId;

	private String displayName;

	public String getId() {
		return id;
	}

	public String getDoorTypeId() {
		return doorTypeId;
	}

	public String getDisplayName() {
		return displayName;
	}
}
