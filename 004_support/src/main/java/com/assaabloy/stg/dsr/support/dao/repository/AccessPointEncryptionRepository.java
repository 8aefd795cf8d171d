/*
 * Read-only source of encryption settings, one DTO per access point.
 */
package com.assaabloy.stg.dsr.support.dao.repository;

import com.assaabloy.stg.dsr.support.dao.dto.AccessPointEncryptionDTO;

import java.util.List;

/**
 * Reads the encryption settings kept for each access point.
 */
public interface AccessPointEncryptionRepository {

	/**
	 * The implementation returns confirmed access points sorted by serial number.
	 */
	List<AccessPointEncryptionDTO> fetchAccessPointEncryptionDataForConfirmedLocks();
}
