/*
 * Persistable record holding, for one access point and an integer target, a set of filters encoded
 * as a string. Nothing here validates the string or the target, and every instance gets a new
 * random UUID string as its identity.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class AccessPointFilters extends PersistenceBase{

	private static final long serialVersionUID = 6881927588963382635L;
	private String accessPointId;
	private Integer target;
	private String filtersBitString;
	
	private AccessPointFilters(){
		super(UUID.randomUUID().toString());
	}
	
	public AccessPointFilters(String accessPointId, Integer target, String filtersBitString){
		super(UUID.randomUUID().toString());
		this.accessPointId = accessPointId;
		this.target = target;
		this.filtersBitString = filtersBitString;
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}
	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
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
	/**
	 * Stores whatever string is passed, null included, with no format check.
	 */
	public void setFiltersBitString(String filter) {
		this.filtersBitString = filter;
	}
	
	
}
