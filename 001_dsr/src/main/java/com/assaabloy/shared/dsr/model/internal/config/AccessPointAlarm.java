/*
 * Persistable record tying an access point, held only by its string id, to an AlarmDefinition and
 * an integer alarm mode. Every constructor passes a fresh random UUID string to PersistenceBase,
 * so two records built from the same arguments still get different identities.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class AccessPointAlarm extends PersistenceBase{

	private static final long serialVersionUID = -2197488479007039145L;
	
	private String accessPointId;
	private AlarmDefinition alarm;
	private Integer alarmMode;
	
	/**
	 * Callable only inside the class or by reflection; it assigns a new id and leaves all three
	 * fields null.
	 */
	private AccessPointAlarm(){
		super(UUID.randomUUID().toString());
	}
	
	public AccessPointAlarm(String accessPointId, AlarmDefinition alarm, Integer alarmMode){
		super(UUID.randomUUID().toString());
		this.accessPointId = accessPointId;
		this.alarm = alarm;
		this.alarmMode = alarmMode;
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}
	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public AlarmDefinition getAlarm() {
		return alarm;
	}
	public void setAlarm(AlarmDefinition alarm) {
		this.alarm = alarm;
	}
	public Integer getAlarmMode() {
		return alarmMode;
	}
	public void setAlarmMode(Integer alarmMode) {
		this.alarmMode = alarmMode;
	}
}
