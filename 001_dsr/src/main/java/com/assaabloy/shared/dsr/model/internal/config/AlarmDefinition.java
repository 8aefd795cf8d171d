/*
 * Persistable definition of an alarm: a name, an integer code, an optional mode value and a door
 * type id. One public constructor draws a random UUID string as its id, while the other takes an
 * id from the caller.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class AlarmDefinition extends PersistenceBase{

	private static final long serialVersionUID = -2977226878319626957L;

	private String alarmName;
	private Integer alarmCode;
	private Integer alarmModeValue;
	private String doorTypeId;
	
	private AlarmDefinition() {
		super(UUID.randomUUID().toString());
	}
	
	public AlarmDefinition(String name, Integer code){
		this();
		this.alarmName = name;
		this.alarmCode = code;
	}
	
	/**
	 * Use this form to rebuild a definition whose id is already known; it skips UUID generation.
	 */
	public AlarmDefinition(String id, String name, Integer code){
		super(id);
		this.alarmName = name;
		this.alarmCode = code;
	}
	
	public String getAlarmName() {
		return alarmName;
	}
	public void setAlarmName(String name) {
		this.alarmName = name;
	}
	public Integer getAlarmCode() {
		return alarmCode;
	}
	public void setAlarmCode(Integer code) {
		this.alarmCode = code;
	}

	/**
	 * No constructor sets this or doorTypeId, so both stay null until their setters run.
	 */
	public Integer getAlarmModeValue() {
		return alarmModeValue;
	}

	public void setAlarmModeValue(Integer alarmModeValue) {
		this.alarmModeValue = alarmModeValue;
	}

	public String getDoorTypeId() {
		return doorTypeId;
	}

	public void setDoorTypeId(String doorTypeId) {
		this.doorTypeId = doorTypeId;
	}

}
