/*
 * Contract for loading a validated reader firmware upgrade config and querying it, by filtering
 * versions by firmware type, finding the upgrade execution for a version id, and reordering SAM
 * and CORE programming tasks.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.stg.dsr.support.model.ReaderFirmwareType;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeConfig;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareVersion;
import com.assaabloy.stg.dsr.support.services.exception.InvalidReaderFirmwareUpgradeConfigException;

import java.util.List;

public interface ReaderFirmwareUpgradeFileService {

	/**
	 * The shown implementation throws for an unparseable, schema-invalid or inconsistent config.
	 */
	public ReaderFirmwareUpgradeConfig readReaderFirmwareUpgradeConfig(
			String readerDirectory)
			throws InvalidReaderFirmwareUpgradeConfigException;

	public List<ReaderFirmwareUpgradeExecution> reorderSamCoreTasks(
			boolean isDotNetArch, String currentSAMVersion,
			List<ReaderFirmwareUpgradeExecution> upgradeExecution);

	public List<ReaderFirmwareVersion> getFirmwareVersionsByReaderType(
			ReaderFirmwareUpgradeConfig config,
			List<ReaderFirmwareType> readerFwTypes);

	public ReaderFirmwareUpgradeExecution getReaderFirmwareExecutionByReaderVersion(
			ReaderFirmwareUpgradeConfig config, String versionId);
}
