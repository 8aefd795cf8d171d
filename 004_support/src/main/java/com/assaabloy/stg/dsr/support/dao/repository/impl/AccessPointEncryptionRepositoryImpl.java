/*
 * Reads encryption settings with one native query that joins each access point's encryption row to
 * the access point itself. Each row is then mapped into a DTO, with null values replaced by
 * defaults.
 */
package com.assaabloy.stg.dsr.support.dao.repository.impl;

import com.assaabloy.stg.dsr.support.dao.dto.AccessPointEncryptionDTO;
import com.assaabloy.stg.dsr.support.dao.repository.AccessPointEncryptionRepository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * Reads the encryption settings (table assaabloy_core_accesspointencryption) of confirmed access
 * points.
 */
@Repository
public class AccessPointEncryptionRepositoryImpl implements AccessPointEncryptionRepository {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<AccessPointEncryptionDTO> fetchAccessPointEncryptionDataForConfirmedLocks() {
		// The inner join leaves out access points that have no encryption row. Only confirmed ones
		// are kept, and the result is ordered by serial number.
		@SuppressWarnings("unchecked")
		List<Object[]> rows = entityManager.createNativeQuery("select e.accesspoint_id, e.encryptionenabled, e.keylifespan,"
				+ " e.sharedsecretkey from assaabloy_core_accesspointencryption e join assaabloy_core_accesspoint a"
				+ " on a.id = e.accesspoint_id where a.confirmed = true order by a.serialnumber").getResultList();
		List<AccessPointEncryptionDTO> encryptionData = new ArrayList<>();
		for (Object[] row : rows) {
			AccessPointEncryptionDTO dto = new AccessPointEncryptionDTO();
			dto.setAccessPointId((String) row[0]);
			// Boolean.TRUE.equals maps a null flag to false instead of failing on unboxing.
			dto.setEncryptionEnabled(Boolean.TRUE.equals(row[1]));
			// Read through Number because the driver decides the Java type of the column. A null
			// lifespan becomes 0.
			dto.setKeyLifespan(row[2] == null ? 0L : ((Number) row[2]).longValue());
			dto.setSharedSecretKeyHexString((String) row[3]);
			encryptionData.add(dto);
		}
		return encryptionData;
	}
}
