/*
 * Maps one row of assaabloy_core_rssilog as a read-only JPA entity.
 * AccessPointRepositoryImpl.getRSSILogs reads these newest first.
 */
package com.assaabloy.stg.dsr.support.dao.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One radio signal strength (RSSI) reading reported by an access point.
 */
@Entity
@Table(name = "assaabloy_core_rssilog")
public class RssiLog {

	@Id
	private Long id;

	/**
	 * A plain column matched by the RSSI query, not a relation to the access point entity.
	 */
	private String accessPointId;

	private Integer rssiValue;

	/**
	 * Mapped to the logtime column, which orders the readings newest first.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "logtime")
	private Date timeStamp;

	public String getAccessPointId() {
		return accessPointId;
	}

	public Integer getRssiValue() {
		return rssiValue;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}
}
