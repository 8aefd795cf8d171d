/*
 * Before any test runs, writes a reader firmware configuration to DSR_HOME/SE32. It holds four
 * firmware versions, each with one execution over the MultiClass folder, which contains one-byte
 * programming files. A second copy goes under "broken", with R9 as the type of its first version.
 * The tests drive ReaderFirmwareUpgradeServiceImpl for one reader with access point id ap1,
 * checking which versions are offered for each architecture and Bluetooth combination and how
 * tasks are ordered. They use ReaderFimwareUpgradeServiceImpl to check that the broken copy is
 * rejected.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgrammingTask;
import com.assaabloy.stg.commons.collections.Pair;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareDisplayVersion;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.exception.InvalidReaderFirmwareUpgradeConfigException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reader firmware upgrade rules over a configuration written under DSR_HOME/SE32 (DSR_HOME is set by the build). */
class ReaderFirmwareUpgradeTest {

	/** Characters 12-13 "20": a multiCLASS reader. */
	private static final String MULTICLASS_SERIAL = "ITA01A0001SA20BL";
	private static final Path SE32 = Paths.get(System.getenv("DSR_HOME"), "SE32");

	@BeforeAll
	static void writeConfiguration() throws IOException {
		// The executions name MultiClass as their baseFolder, so its three programming files are
		// created before any configuration is read.
		Files.createDirectories(SE32.resolve("MultiClass"));
		for (String file : new String[] {"sam.serial", "core.serial", "config.apdu"}) {
			Files.write(SE32.resolve("MultiClass").resolve(file), new byte[] {1});
		}
		// The valid copy uses R7 as the first version's type. The broken copy, in its own folder,
		// uses R9 instead, which the schema test expects to be refused.
		Files.write(SE32.resolve("reader-firmware-upgrade-config.xml"), config("R7").getBytes());
		Files.createDirectories(SE32.resolve("broken"));
		Files.write(SE32.resolve("broken").resolve("reader-firmware-upgrade-config.xml"), config("R9").getBytes());
	}

	private static String config(String firstType) {
		StringBuilder xml = new StringBuilder("<readerFirmwareUpgradeConfig><readerFirmwareVersions>");
		// Each row is an id, a firmware type (also used for the display name, for example "R7-R8
		// 1.0") and whether the version supports Bluetooth.
		String[][] versions = {{"v7", firstType, "false"}, {"v78", "R7-R8", "true"}, {"v8", "R8", "true"}, {"vc", "Clemente", "true"}};
		for (String[] v : versions) {
			xml.append("<readerFirmwareVersion><id>").append(v[0]).append("</id><readerFirmwareType>").append(v[1])
					.append("</readerFirmwareType><readerFirmwareDisplayName>").append(v[1]).append(" 1.0</readerFirmwareDisplayName><supportsBle>")
					.append(v[2]).append("</supportsBle></readerFirmwareVersion>");
		}
		xml.append("</readerFirmwareVersions><readerFirmwareUpgradeExecutions>");
		for (String[] v : versions) {
			// Tasks are written in the order SAM, APDU, CORE, and the task-order test expects the
			// service to reorder them.
			xml.append("<readerFirmwareUpgradeExecution><version>").append(v[0]).append("</version><baseFolder>MultiClass</baseFolder>")
					.append(task("SAM", "sam.serial", true)).append(task("APDU", "config.apdu", false)).append(task("CORE", "core.serial", true))
					.append("</readerFirmwareUpgradeExecution>");
		}
		return xml.append("</readerFirmwareUpgradeExecutions></readerFirmwareUpgradeConfig>").toString();
	}

	/**
	 * The loader element is emitted only when loader is true, so SAM and CORE carry loader.apdu
	 * and APDU has none.
	 */
	private static String task(String type, String file, boolean loader) {
		return "<readerFirmwareProgrammingTask><readerFirmwareProgramType>" + type + "</readerFirmwareProgramType><readerFirmwareProgrammingfile>"
				+ file + "</readerFirmwareProgrammingfile>" + (loader ? "<readerFirmwareLoaderfile>loader.apdu</readerFirmwareLoaderfile>" : "")
				+ "</readerFirmwareProgrammingTask>";
	}

	private static AccessPointDetails reader(boolean dotNet, boolean ble, boolean bootLoader) {
		AccessPointDetails details = new AccessPointDetails();
		// The id is set on both the details and its firmware info, because results are looked up
		// by "ap1".
		details.setAccessPointId("ap1");
		ReaderFirmwareInfo info = details.getReaderFirmwareInfo();
		info.setAccessPointId("ap1");
		info.setLockInternalSerialNumber(MULTICLASS_SERIAL);
		info.setDotNetArchitecture(dotNet);
		info.setBle(ble);
		info.setBootLoaderMode(bootLoader);
		info.setSamRevision("0170");
		return details;
	}

	/**
	 * Returns the ids of the versions offered to the reader, in the order the service lists them.
	 */
	private static List<String> offered(AccessPointDetails reader) throws Exception {
		return new ReaderFirmwareUpgradeServiceImpl().populateReaderFirmwareVersions(Collections.singletonList(reader)).get("ap1")
				.getRight().stream().map(ReaderFirmwareDisplayVersion::getId).collect(Collectors.toList());
	}

	@Test
	void readerIsOfferedTheVersionsOfItsArchitectureAndBluetooth() throws Exception {
		// A plain reader is expected to be offered v7, v78 and vc, and a .NET reader v8 and vc. A
		// Bluetooth reader gets only the Bluetooth-capable v78 and vc, not v7.
		assertEquals(List.of("v7", "v78", "vc"), offered(reader(false, false, false)));
		assertEquals(List.of("v8", "vc"), offered(reader(true, false, false)));
		assertEquals(List.of("v78", "vc"), offered(reader(false, true, false)));
	}

	private static List<String> plannedTasks(boolean bootLoader) throws Exception {
		ReaderFirmwareUpgradeServiceImpl service = new ReaderFirmwareUpgradeServiceImpl();
		Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> offered = service
				.populateReaderFirmwareVersions(Collections.singletonList(reader(false, false, bootLoader)));
		// The service plans executions from the offered versions. The first one must be v7, the
		// first version offered to this plain reader.
		List<ReaderFirmwareUpgradeExecution> executions = service.configureReaderFirmwareTask(offered).get("ap1").getRight();
		assertEquals("v7", executions.get(0).getVersion());
		// Each task is reduced to TYPE:file, for example CORE:core.serial.
		return executions.get(0).getReaderFirmwareProgrammingTask().stream()
				.map(t -> t.getReaderFirmwareProgramType() + ":" + t.getReaderFirmwareProgrammingfile()).collect(Collectors.toList());
	}

	@Test
	void upgradeRunsCoreThenSamThenTheOtherTasks() throws Exception {
		// Although the tasks are configured as SAM, APDU, CORE, the plan runs CORE first, then
		// SAM, then APDU.
		assertEquals(List.of("CORE:core.serial", "SAM:sam.serial", "APDU:config.apdu"), plannedTasks(false));
	}

	@Test
	void readerInBootLoaderModeGetsOnlyTheCoreTask() throws Exception {
		// Of the three configured tasks, a reader in boot loader mode gets only CORE.
		assertEquals(List.of("CORE:core.serial"), plannedTasks(true));
	}

	@Test
	void configurationIsCheckedAgainstItsSchema() throws Exception {
		ReaderFimwareUpgradeServiceImpl fileService = new ReaderFimwareUpgradeServiceImpl();
		List<ReaderFirmwareProgrammingTask> tasks = fileService.readReaderFirmwareUpgradeConfig(SE32.toString())
				.getReaderFirmwareUpgradeExecutions().getReaderFirmwareUpgradeExecution().get(0).getReaderFirmwareProgrammingTask();
		// The first task of the first execution is SAM, which was written with a loader file.
		assertEquals("loader.apdu", tasks.get(0).getReaderFirmwareLoaderfile());
		// The copy using R9 must fail with InvalidReaderFirmwareUpgradeConfigException instead of
		// loading.
		assertThrows(InvalidReaderFirmwareUpgradeConfigException.class,
				() -> fileService.readReaderFirmwareUpgradeConfig(SE32.resolve("broken").toString()));
	}
}
