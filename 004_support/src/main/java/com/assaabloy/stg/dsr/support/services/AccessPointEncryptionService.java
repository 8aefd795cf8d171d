/*
 * A read of encryption settings for confirmed access points paired with a batch update that pushes
 * them out; the DTO list the fetch returns is the same type the update takes.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.stg.dsr.support.dao.dto.AccessPointEncryptionDTO;
import com.assaabloy.stg.dsr.support.dao.dto.BatchAccessPointEncryptionResponse;
import java.util.List;

/**
 * Reads the encryption settings of confirmed access points and pushes them to the locks.
 */
public interface AccessPointEncryptionService {

	/**
	 * Sends each access point its settings and collects the ones that failed.
	 */
	BatchAccessPointEncryptionResponse updateAccessPointEncryptionData(List<AccessPointEncryptionDTO> accessPointsEncryptionData);

	List<AccessPointEncryptionDTO> fetchAccessPointEncryptionDataForConfirmedLocks();
}
