/*
 * The reader firmware flow lists and stores reader files, then offers, plans and sends upgrades.
 * The planning steps chain: populateReaderFirmwareVersions builds the map keyed by access point id
 * that configureReaderFirmwareTask takes as input. uploadReaderFirmwareForLocks then takes one
 * chosen execution per access point in the same keyed shape. Every step declares
 * ReaderConfigurationException.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.stg.commons.collections.Pair;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareDisplayVersion;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.FileDetailDto;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import java.util.List;
import java.util.Map;

/**
 * Reader files and reader firmware upgrades: lists and stores the files under DSR_HOME/SE32,
 * offers each reader the firmware versions that fit it, plans the upgrade tasks and sends them.
 */
public interface ReaderFirmwareUpgradeService {

	/**
	 * Returns file details as DTOs, while the next method returns each name joined with its
	 * revision as one string.
	 */
	List<FileDetailDto> getReaderFilesOnDirectory() throws ReaderConfigurationException;

	/**
	 * @return the names of the reader files, each followed by "~" and its revision
	 */
	List<String> getReaderFirmwareVersionsOnDirectory() throws ReaderConfigurationException;

	/**
	 * Stores the given bytes on the server under fileName.
	 */
	void uploadReaderFilesOnServer(String fileName, byte[] data) throws ReaderConfigurationException;

	/**
	 * @return per access point id, the reader and the firmware versions offered to it
	 */
	Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> populateReaderFirmwareVersions(
			List<AccessPointDetails> accessPointDetails) throws ReaderConfigurationException;

	/**
	 * @return per access point id, the reader and the upgrade executions planned for the first
	 *         version offered to it
	 */
	Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>> configureReaderFirmwareTask(
			Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> readerFirmwareDisplayVersion)
			throws ReaderConfigurationException;

	/**
	 * Takes the reader infos and one firmware version that applies to all of them.
	 */
	void uploadReaderFileForLocks(List<ReaderFirmwareInfo> accessPointDetails, String firmwareVersion) throws ReaderConfigurationException;

	void uploadReaderFirmwareForLocks(Map<String, Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>> readerFirmwareUpgradeExecution)
			throws ReaderConfigurationException;
}
