/*
 * Loads a reader firmware upgrade config XML from a given directory, checks it against a classpath
 * schema, unmarshals it, then runs consistency checks that throw on the first violation. The
 * checks require that every listed programming file exists under the reader home and has the
 * extension its program type requires, that version ids are distinct, and that each version has a
 * matching upgrade execution. The other methods query a loaded config: they filter versions by
 * firmware type, look up an execution by version id, and reorder the first execution's tasks so
 * that CORE and SAM lead. All file checks resolve paths against a root built once from the
 * DSR_HOME environment variable.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.dsr.storage.XMLParserUtil;
import com.assaabloy.dsr.storage.XmlFileParseException;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgramType;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgrammingTask;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareType;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeConfig;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareVersion;
import com.assaabloy.stg.dsr.support.services.exception.InvalidReaderFirmwareUpgradeConfigException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReaderFimwareUpgradeServiceImpl implements
		ReaderFirmwareUpgradeFileService {

	/**
	 * Expected extension per program type, compared case-insensitively with what
	 * HidFileUtil.getExtension returns; loader files are checked against APDU_EXTN.
	 */
	private static final String ASSEMBLY_EXTN = "SERIAL";
	private static final String APDU_EXTN = "APDU";
	private static final String CORE_EXTN = "SERIAL";
	private static final String SNMP_EXTN = "SERIAL";

	private static final int BASELINE_SAM_VERSION = 339;

	/**
	 * Read once at class load; if DSR_HOME is unset, getenv returns null and string concatenation
	 * produces a root path beginning with the text null.
	 */
	private static final String DSR_HOME_DIRECTORY = System.getenv("DSR_HOME");
	private static final String READER_HOME_DIRECTORY_PATH = DSR_HOME_DIRECTORY
			+ File.separator + "SE32";

	@Override
	public ReaderFirmwareUpgradeConfig readReaderFirmwareUpgradeConfig(
			String readerDirectory)
			throws InvalidReaderFirmwareUpgradeConfigException {

		ReaderFirmwareUpgradeConfig readerFirmwareConfig = null;
		URL configFile;
		// The config must sit in readerDirectory under a fixed file name, and schema validation
		// runs before unmarshalling.
		try {
			configFile = convertFilePathToURL(readerDirectory + File.separator
					+ "reader-firmware-upgrade-config.xml");
			URL configSchema = getClass().getClassLoader().getResource(
					"schema/reader-firmware-upgrade-config.xsd");
			XMLParserUtil.validateXmlAgainstSchema(configFile, configSchema);
			readerFirmwareConfig = (ReaderFirmwareUpgradeConfig) XMLParserUtil
					.parseXmlToObject(configFile,
							ReaderFirmwareUpgradeConfig.class);

		} catch (XmlFileParseException | MalformedURLException e) {
			// Parse and URL errors are wrapped so callers handle a single checked exception type.
			throw new InvalidReaderFirmwareUpgradeConfigException(e);
		}
		// These checks run only after a successful parse, and each throws on its first violation,
		// so their order decides which error is reported.
		validateReaderFirmwareProgrammingFiles(readerFirmwareConfig);
		validateFirmwareVersionIdsAreUnique(readerFirmwareConfig);
		validateUpgradeExecutionForEachFirmwareVersion(readerFirmwareConfig);

		return readerFirmwareConfig;
	}

	private URL convertFilePathToURL(String filepath)
			throws MalformedURLException {
		// Going through File.toURI yields an escaped file: URL, the form the XML utility takes.
		return new File(filepath).toURI().toURL();
	}

	private void validateReaderFirmwareProgrammingFiles(
			ReaderFirmwareUpgradeConfig readerFirmwareConfig)
			throws InvalidReaderFirmwareUpgradeConfigException {

		List<ReaderFirmwareUpgradeExecution> upgradeExecutions = readerFirmwareConfig
				.getReaderFirmwareUpgradeExecutions()
				.getReaderFirmwareUpgradeExecution();
		for (ReaderFirmwareUpgradeExecution upgradeExecution : upgradeExecutions) {
			String baseFolder = upgradeExecution.getBaseFolder();

			validateBaseFolderDirectory(baseFolder);

			List<ReaderFirmwareProgrammingTask> programmingTasks = upgradeExecution
					.getReaderFirmwareProgrammingTask();
			for (ReaderFirmwareProgrammingTask task : programmingTasks) {
				ReaderFirmwareProgramType programType = task
						.getReaderFirmwareProgramType();
				// A task can name up to six programming files, one per variant; null entries are
				// skipped, so a task whose six entries are all null gets no file check at all.
				List<String> lstProgramFile = Arrays.asList(
						task.getReaderFirmwareProgrammingfile(),
						task.getReaderFirmwareProgrammingfileR7(),
						task.getReaderFirmwareProgrammingfileR8(),
						task.getReaderFirmwareProgrammingfileIN120(),
						task.getReaderFirmwareProgrammingfilePN(),
						task.getReaderFirmwareProgrammingfilePX());
				for (String programmingFile : lstProgramFile) {
					if (programmingFile == null)
						continue;
					validateProgrammingFileFileExists(baseFolder,
							programmingFile);
					// Every non-null file gets the type-specific extension check, and SAM and CORE
					// also require a valid loader file; a program type without a case gets only
					// the existence check.
					switch (programType) {
					case SAM:
						validateLoaderFileExists(task);
						validateProgrammingFileExtn(SNMP_EXTN, programType,
								programmingFile);
						break;
					case CORE:
						validateLoaderFileExists(task);
						validateProgrammingFileExtn(CORE_EXTN, programType,
								programmingFile);
						break;
					case APDU:
						validateProgrammingFileExtn(APDU_EXTN, programType,
								programmingFile);
						break;
					case ASSEMBLY:
						validateProgrammingFileExtn(ASSEMBLY_EXTN, programType,
								programmingFile);
						break;
					}
				}
			}
		}
	}

	private void validateBaseFolderDirectory(String baseFolder)
			throws InvalidReaderFirmwareUpgradeConfigException {

		// Resolves DSR_HOME/SE32/baseFolder and rejects both a missing entry and a plain file.
		File baseFolderDir = HidFileUtil.getFile(READER_HOME_DIRECTORY_PATH,
				baseFolder);
		if (!baseFolderDir.exists() || !baseFolderDir.isDirectory()) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					String.format(
							"Invalid Reader Firmware Configuration.%1$s must exists and should be a directory",
							baseFolder));
		}
	}

	private void validateProgrammingFileExtn(String extn,
			ReaderFirmwareProgramType programType, String programmingfile)
			throws InvalidReaderFirmwareUpgradeConfigException {
		// Case is ignored, so upper- and lower-case forms of the extension are accepted alike.
		if (!extn.equalsIgnoreCase(HidFileUtil.getExtension(programmingfile))) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					String.format(
							"Invalid Reader Firmware Configuration. Invalid Programming file:%1$s for program type for upload tasks %2$s",
							programmingfile, programType));
		}
	}

	private void validateLoaderFileExists(ReaderFirmwareProgrammingTask task)
			throws InvalidReaderFirmwareUpgradeConfigException {
		String loaderfile = task.getReaderFirmwareLoaderfile();
		// Only a non-blank loader name with the APDU_EXTN extension returns early; every other
		// case falls through to the throw, and the loader file is not looked up on disk here.
		if (!HidFileUtil.isBlank(loaderfile)
				&& APDU_EXTN.equalsIgnoreCase(HidFileUtil
						.getExtension(loaderfile))) {
			return;
		}
		throw new InvalidReaderFirmwareUpgradeConfigException(
				String.format(
						"Invalid Reader Firmware Configuration. Invalid Loader file for upload tasks %1$s",
						task.getReaderFirmwareProgramType()));

	}

	private void validateProgrammingFileFileExists(String baseFolder,
			String programmingFile)
			throws InvalidReaderFirmwareUpgradeConfigException {

		File file = HidFileUtil.getFile(READER_HOME_DIRECTORY_PATH,
				baseFolder, programmingFile);
		// The file must exist, be a regular file and be readable; the message gives the absolute
		// path so the resolved location is visible.
		if (!file.exists() || !file.isFile() || !file.canRead()) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					String.format(
							"Invalid Reader Firmware Configuration. The programming file %1$s is invalid.",
							file.getAbsolutePath()));
		}

	}

	private void validateFirmwareVersionIdsAreUnique(
			ReaderFirmwareUpgradeConfig readerFirmwareConfig)
			throws InvalidReaderFirmwareUpgradeConfigException {
		// Duplicates collapse in the set, so a size mismatch means a repeated id; for example, ids
		// A, B, A give a set of 2 against a list of 3.
		Set<String> uniqueIdSet = new HashSet<String>();
		List<ReaderFirmwareVersion> versions = readerFirmwareConfig
				.getReaderFirmwareVersions().getReaderFirmwareVersion();
		for (ReaderFirmwareVersion version : versions) {
			uniqueIdSet.add(version.getId());
		}
		if (uniqueIdSet.size() != versions.size()) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					"Invalid Reader Firmware Configuration.Id in <readerFirmwareVersion> must be unique.");
		}

	}

	private void validateUpgradeExecutionForEachFirmwareVersion(
			ReaderFirmwareUpgradeConfig readerFirmwareConfig)
			throws InvalidReaderFirmwareUpgradeConfigException {

		// Starts from the set of version ids, requires equal counts, then removes each execution's
		// version; because ids are already unique and the counts match, an empty set means
		// versions and executions pair one to one.
		Set<String> uniqueIdSet = new HashSet<String>();
		List<ReaderFirmwareVersion> versions = readerFirmwareConfig
				.getReaderFirmwareVersions().getReaderFirmwareVersion();
		for (ReaderFirmwareVersion version : versions) {
			uniqueIdSet.add(version.getId());
		}

		List<ReaderFirmwareUpgradeExecution> upgradeExecutions = readerFirmwareConfig
				.getReaderFirmwareUpgradeExecutions()
				.getReaderFirmwareUpgradeExecution();
		// For example, two versions and three executions fail here even if every version is
		// covered.
		if (upgradeExecutions.size() != versions.size()) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					"Invalid Reader Firmware Configuration. The number of <upgradeExecution> elements should be equal to number of <readerFirmwareVersion> elements.");
		}
		for (ReaderFirmwareUpgradeExecution upgrade : upgradeExecutions) {
			uniqueIdSet.remove(upgrade.getVersion());
		}
		if (!uniqueIdSet.isEmpty()) {
			throw new InvalidReaderFirmwareUpgradeConfigException(
					"Invalid Reader Firmware Configuration.There should be an <upgradeExecution> element for each <readerFirmwareVersion> element");
		}

	}

	@Override
	public List<ReaderFirmwareVersion> getFirmwareVersionsByReaderType(
			ReaderFirmwareUpgradeConfig config,
			List<ReaderFirmwareType> readerFwTypes) {

		List<ReaderFirmwareVersion> filteredReaderVersions = new ArrayList<ReaderFirmwareVersion>();
		List<ReaderFirmwareVersion> readerVersions = config
				.getReaderFirmwareVersions().getReaderFirmwareVersion();
		for (ReaderFirmwareVersion readerFirmwareVersion : readerVersions) {
			// Keeps config order; List.contains matches type values with equals.
			if (readerFwTypes.contains(readerFirmwareVersion
					.getReaderFirmwareType())) {
				filteredReaderVersions.add(readerFirmwareVersion);
			}

		}

		return filteredReaderVersions;
	}

	@Override
	public ReaderFirmwareUpgradeExecution getReaderFirmwareExecutionByReaderVersion(
			ReaderFirmwareUpgradeConfig config, String versionId) {

		ReaderFirmwareUpgradeExecution fwUpgradeExecutionByVersion = null;
		List<ReaderFirmwareUpgradeExecution> readerExecutionsList = config
				.getReaderFirmwareUpgradeExecutions()
				.getReaderFirmwareUpgradeExecution();
		// Returns the first execution whose version equals versionId, or null if none does; a null
		// versionId throws NullPointerException.
		for (ReaderFirmwareUpgradeExecution upgradeExecution : readerExecutionsList) {
			if (versionId.equals(upgradeExecution.getVersion())) {
				fwUpgradeExecutionByVersion = upgradeExecution;
				break;
			}
		}
		return fwUpgradeExecutionByVersion;
	}

	/**
	 * Odd-length hex gets a leading zero, which keeps its value; for example, 154 becomes 0154,
	 * parses to 340, exceeds 339 and gives true, while non-hex input gives false.
	 */
	private boolean currentSamVersionGreaterThanBaselined(
			String currentSAMVersion) {
		boolean samGreaterThanBaselined = false;
		if (HidFileUtil.isHexString(currentSAMVersion)) {
			if (currentSAMVersion.length() % 2 > 0) {
				currentSAMVersion = "0" + currentSAMVersion;
			}
			samGreaterThanBaselined = (Integer
					.parseInt(currentSAMVersion, 16) > BASELINE_SAM_VERSION) ? true
					: false;
		}
		return samGreaterThanBaselined;
	}

	// TODO make generic, do not access get(0) etc
	@Override
	public List<ReaderFirmwareUpgradeExecution> reorderSamCoreTasks(
			boolean isDotNetArch, String currentSAMVersion,
			List<ReaderFirmwareUpgradeExecution> upgradeExecution) {

		// Only the first execution's tasks are reordered; an empty list throws
		// IndexOutOfBoundsException at get(0).
		List<ReaderFirmwareProgrammingTask> programmingTasksList = upgradeExecution
				.get(0).getReaderFirmwareProgrammingTask();

		List<ReaderFirmwareProgrammingTask> sortedTaskList = new ArrayList<ReaderFirmwareProgrammingTask>();

		List<ReaderFirmwareProgramType> programTypesOrder = getSamCoreProgramTypesInSequence(
				isDotNetArch, currentSAMVersion);

		if (programTypesOrder != null && programTypesOrder.size() == 2) {
			ReaderFirmwareProgrammingTask firstTask = null;
			ReaderFirmwareProgrammingTask secondTask = null;
			// Tasks of the two ordered types are held aside and all others keep their relative
			// order; if several tasks share one of these types, only the last is kept.
			for (int i = 0; i < programmingTasksList.size(); i++) {
				ReaderFirmwareProgrammingTask task = programmingTasksList
						.get(i);
				if (task.getReaderFirmwareProgramType() == programTypesOrder
						.get(0)) {
					firstTask = task;
				} else if (task.getReaderFirmwareProgramType() == programTypesOrder
						.get(1)) {
					secondTask = task;

				} else {
					sortedTaskList.add(task);
				}
			}

			// For example, tasks APDU, SAM, CORE with order CORE, SAM become CORE, SAM, APDU; if
			// only the second type is present, it goes to index 0.
			if (firstTask != null)
				sortedTaskList.add(0, firstTask);
			if (secondTask != null)
				sortedTaskList.add(firstTask != null ? 1 : 0, secondTask);
		}
		// The first execution's task list is replaced in place, so the caller's list is both
		// changed and returned.
		upgradeExecution.get(0).setReaderFirmwareProgrammingTask(sortedTaskList);
		return upgradeExecution;
	}

	/**
	 * Returns CORE then SAM whatever the arguments are.
	 */
	private List<ReaderFirmwareProgramType> getSamCoreProgramTypesInSequence(
			boolean isDotNetArch, String currentSAMVersion) {
		List<ReaderFirmwareProgramType> samCoreProgramTypes = new ArrayList<ReaderFirmwareProgramType>();
		samCoreProgramTypes.add(ReaderFirmwareProgramType.CORE);
		samCoreProgramTypes.add(ReaderFirmwareProgramType.SAM);
		return samCoreProgramTypes;
	}

}
