/*
 * Starts the support application's Spring context once per class, after writing
 * conf/dsrsupport.xml under DSR_HOME with the test database settings, and creates only the three
 * core tables from the support SQL script. The DSR support web service is replaced by a JAX-WS
 * endpoint on a loopback HttpServer at an ephemeral port. Its invoker logs each operation and its
 * arguments as one line into the static calls list, which is cleared before each test. Tests build
 * Struts actions through Spring with a proxy request, call services or the import batch job, and
 * then compare the calls list or the rows read back. Rows whose ids start with w5- are deleted
 * before and after the class.
 */
package com.assaabloy.stg.dsr.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface;
import com.assaabloy.shared.dsr.support.client.generated.ListAccessPointImportBean;
import com.assaabloy.stg.dsr.support.action.ReaderAction;
import com.assaabloy.stg.dsr.support.action.ReaderConfigurationAction;
import com.assaabloy.stg.dsr.support.batch.AccessPointReader;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointSearchCriteriaObject;
import com.assaabloy.stg.dsr.support.services.AccessPointService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.opensymphony.xwork2.Action;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.spi.Invoker;
import javax.xml.ws.spi.Provider;

import org.apache.commons.io.FileUtils;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The support application as web.xml starts it: dsr-support-context.xml over DSR_HOME (set by the build) and the
 * dsr_test database, with the DSR support web service answered by a loopback endpoint that records its calls.
 */
class SupportApplicationTest {

	/**
	 * Defaults to a local PostgreSQL dsr_test database unless the dsr.test.db.url system property
	 * is set.
	 */
	private static final String DB_URL = System.getProperty("dsr.test.db.url", "jdbc:postgresql://127.0.0.1:5432/dsr_test");
	/**
	 * DSR_HOME must be set in the environment; if it is missing, Paths.get(null) throws and the
	 * class fails to initialize.
	 */
	private static final Path DSR_HOME = Paths.get(System.getenv("DSR_HOME"));
	/**
	 * Only statements creating these tables are run from the script.
	 */
	private static final List<String> TABLES = List.of("assaabloy_core_doortype", "assaabloy_core_accesspoint",
			"assaabloy_core_accesspoint_attribute");

	/**
	 * The annotation carries the service contract, so the class needs no method bodies; every
	 * operation is dispatched to the invoker given at publish time.
	 */
	@WebService(endpointInterface = "com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface",
			targetNamespace = "http://xml.assaabloy.com/dsr/2.0", serviceName = "DsrSupportInterfaceService",
			portName = "DsrSupportInterfacePort")
	public abstract static class Support implements DsrSupportInterface {
	}

	/**
	 * Synchronized because the HTTP server thread appends while the test thread reads and clears.
	 */
	private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
	private static HttpServer server;
	private static ClassPathXmlApplicationContext context;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 picks a free port, read back below to build the service URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		// The invoker keeps no service object, so inject has nothing to do.
		Provider.provider().createEndpoint(null, Support.class, new Invoker() {
			@Override
			public void inject(WebServiceContext webServiceContext) {
			}

			@Override
			public Object invoke(Method method, Object... args) {
				StringBuilder call = new StringBuilder(method.getName());
				// A call without arguments may come with a null array.
				for (Object arg : args == null ? new Object[0] : args) {
					call.append(' ').append(describe(arg));
				}
				calls.add(call.toString());
				// Every operation gets null back, so the recorded void calls work; any operation
				// with a result returns null.
				return null;
			}
		}).publish(server.createContext("/dsr/DsrSupportInterface"));
		// Must point at the context path published just above, on the port actually bound.
		System.setProperty("dsr.ws.support.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/dsr/DsrSupportInterface");

		Files.createDirectories(DSR_HOME.resolve("conf"));
		// User and password default to dsr unless given as dsr.test.db.user and
		// dsr.test.db.password.
		Files.write(DSR_HOME.resolve("conf/dsrsupport.xml"), ("<dsrSupport><Environment name=\"dsr.db.url\" value=\"" + DB_URL
				+ "\"/><Environment name=\"dsr.db.user\" value=\"" + System.getProperty("dsr.test.db.user", "dsr")
				+ "\"/><Environment name=\"dsr.db.password\" value=\"" + System.getProperty("dsr.test.db.password", "dsr")
				+ "\"/><Environment name=\"dsr.support.maxConfirmedLocks\" value=\"1024\"/></dsrSupport>").getBytes());
		// Cleared so the upload listing test sees only the files it uploads.
		FileUtils.deleteDirectory(DSR_HOME.resolve("SE32/ReaderFiles").toFile());
		context = new ClassPathXmlApplicationContext("dsr-support-context.xml");

		try (Connection connection = context.getBean(DataSource.class).getConnection(); Statement ddl = connection.createStatement()) {
			// Line comments are stripped first, so a comment can neither hide the create keyword
			// nor add a stray semicolon to split on.
			String script = new String(Files.readAllBytes(Paths.get("../004_support/config/support-tables.sql"))).replaceAll("--[^\n]*", "");
			for (String statement : script.split(";")) {
				// With (?s) the .* spans the multi-line column list: "create table if not exists
				// assaabloy_core_accesspoint (...)" becomes "assaabloy_core_accesspoint". A
				// statement that does not match comes back unchanged, is not in TABLES, and is
				// skipped; the match is case-sensitive.
				if (TABLES.contains(statement.trim().replaceFirst("(?s)create table if not exists (\\w+).*", "$1"))) {
					ddl.execute(statement);
				}
			}
			// Removes leftovers of an earlier run before any test inserts.
			deleteAccessPoints(connection);
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// The finally block closes the context, stops the server and clears the property even when
		// the delete fails.
		try (Connection connection = context.getBean(DataSource.class).getConnection()) {
			deleteAccessPoints(connection);
		} finally {
			context.close();
			server.stop(0);
			System.clearProperty("dsr.ws.support.url");
		}
	}

	/** Removes the rows of the search test (ids w5-…). */
	private static void deleteAccessPoints(Connection connection) throws Exception {
		// Each entry reads "table where column", so the statement becomes "delete from T where C
		// like ?". Attributes go first, then access points, then door types, so rows that refer to
		// others are removed before them.
		for (String table : List.of("assaabloy_core_accesspoint_attribute where accesspoint_id", "assaabloy_core_accesspoint where id",
				"assaabloy_core_doortype where id")) {
			try (PreparedStatement delete = connection.prepareStatement("delete from " + table + " like ?")) {
				// w5-% also matches the door type ids w5-type and w5-reader.
				delete.setString(1, "w5-%");
				delete.executeUpdate();
			}
		}
	}

	@BeforeEach
	void clearCalls() {
		// Tests compare the whole calls list, so calls from earlier tests must not remain.
		calls.clear();
	}

	private static String describe(Object arg) {
		// An import list is flattened to id/serial/description/firmware/battery per bean, which
		// the import assertion compares as text.
		if (arg instanceof ListAccessPointImportBean) {
			return ((ListAccessPointImportBean) arg).getAccessPointImportBean().stream().map(b -> b.getAccessPointId() + "/"
					+ b.getSerialNumber() + "/" + b.getDescription() + "/" + b.getFirmwareVersion() + "/" + b.getBatteryLevel())
					.collect(Collectors.toList()).toString();
		}
		// Other arguments use String.valueOf, so a null argument is logged as "null" and a list by
		// its toString.
		return String.valueOf(arg);
	}

	/** The action as Struts builds it through Spring, with the request of the call. */
	private static <T extends ServletRequestAware> T action(Class<T> type, String contentType, Map<String, String> parameters) {
		// createBean autowires the action from the context, the way Spring-built Struts actions
		// get their services.
		T action = context.getAutowireCapableBeanFactory().createBean(type);
		// The request answers only getMethod, getContentType and getParameter; every other method
		// returns null, which a method with a primitive result turns into a NullPointerException.
		action.setServletRequest((HttpServletRequest) Proxy.newProxyInstance(SupportApplicationTest.class.getClassLoader(),
				new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getMethod":
							return "POST";
						case "getContentType":
							return contentType;
						case "getParameter":
							return parameters.get(args[0]);
						default:
							return null;
					}
				}));
		return action;
	}

	@Test
	void uploadedReaderFilesAreListed(@TempDir Path uploads) throws Exception {
		ReaderAction upload = action(ReaderAction.class, "multipart/form-data; boundary=b", Map.of());
		upload.setUpload(new File[] {Files.write(uploads.resolve("upload_1.tmp"), new byte[] {1, 2, 3}).toFile(),
				Files.write(uploads.resolve("upload_2.tmp"), new byte[] {4}).toFile()});
		// The first name is a full Windows path and the listing below shows it as se32.apdu, so
		// only the last path part is kept.
		upload.setUploadFileName(new String[] {"C:\\readers\\se32.apdu", "config.apdu"});
		assertEquals(Action.SUCCESS, upload.uploadReaderFilesToServer());

		ReaderAction list = action(ReaderAction.class, null, Map.of());
		assertEquals(Action.SUCCESS, list.loadReaderFilesUploadData());
		// Listed by name: config.apdu has the one byte of upload_2 and se32.apdu the three bytes
		// of upload_1.
		assertEquals(List.of("config.apdu:1", "se32.apdu:3"),
				list.getReaderFilesList().stream().map(f -> f.getFileName() + ":" + f.getLength()).collect(Collectors.toList()));
	}

	@Test
	void activityIndicatorChangeReachesTheSupportService() {
		ReaderConfigurationAction action = action(ReaderConfigurationAction.class, null,
				Map.of("selectedIndicatorAndLockList", "[{\"selectedLockList\":[\"ap-1\",\"ap-2\"],\"selectedIndicator\":\"ON\"}]"));
		assertEquals(Action.SUCCESS, action.saveSelectedAccessPointsActivityIndicator());
		// The lock ids arrive as one list, logged by its toString.
		assertEquals(List.of("turnOnOffActivityIndicator [ap-1, ap-2] ON"), calls);
	}

	@Test
	void accessPointSearchAndCountReadTheSupportTables() throws Exception {
		try (Connection connection = context.getBean(DataSource.class).getConnection()) {
			insert(connection, "insert into assaabloy_core_doortype (id, doortypeid, displayname) values (?, ?, ?)", "w5-type",
					"SxPx_Batteries", "SxPx");
			String accessPoint = "insert into assaabloy_core_accesspoint (id, serialnumber, doortype_id, confirmed, synchstatus)"
					+ " values (?, ?, 'w5-type', ?, 'SYNCHRONIZED')";
			// w5-1 matches by serial and is confirmed; w5-2 matches by serial but is unconfirmed;
			// w5-3 matches only by its description below; w5-4 matches nothing.
			insert(connection, accessPoint, "w5-1", "W5TEST0001", true);
			insert(connection, accessPoint, "w5-2", "W5TEST0002", false);
			insert(connection, accessPoint, "w5-3", "0000000000SA00B3", true);
			insert(connection, accessPoint, "w5-4", "0000000000SA00B4", true);
			insert(connection, "insert into assaabloy_core_accesspoint_attribute (accesspoint_id, name, value) values (?, ?, ?)", "w5-3",
					"DESCRIPTION", "w5test back door");
		}
		AccessPointService service = context.getBean(AccessPointService.class);
		AccessPointSearchCriteriaObject criteria = new AccessPointSearchCriteriaObject();
		// Mixed case against W5TEST0001 and "w5test back door" expects a case-insensitive match.
		criteria.setSearchText("w5Test");
		criteria.setConfirmed(true);
		criteria.setDoorTypeId("SxPx_Batteries");
		// w5-1 has no DESCRIPTION attribute, so its description prints as null; w5-3 is expected
		// first.
		assertEquals(List.of("w5-3/w5test back door/SxPx", "w5-1/null/SxPx"), service.getAccessPoints(criteria).getAccessPoints().stream()
				.map(a -> a.getId() + "/" + a.getDescription() + "/" + a.getAccessPointType().getDisplayName()).collect(Collectors.toList()));
		assertEquals(2, service.getAccessPointsCount(criteria));
		criteria.setConfirmed(null);
		// Without the confirmed filter w5-2 is counted too, giving 3; w5-4 still does not match.
		assertEquals(3, service.getAccessPointsCount(criteria));
	}

	@Test
	void readerFirmwarePlanKeepsTheReadersOfEachSupportedCoreAndSam() throws Exception {
		try (Connection connection = context.getBean(DataSource.class).getConnection()) {
			insert(connection, "insert into assaabloy_core_doortype (id, doortypeid, displayname) values (?, ?, ?)", "w5-reader",
					"SxPx_Powered", "SxPx");
			insert(connection, "insert into assaabloy_core_accesspoint (id, serialnumber, doortype_id, confirmed, synchstatus)"
					+ " values (?, ?, 'w5-reader', true, 'SYNCHRONIZED')", "w5-5", "0000000000SA20B5");
			String attribute = "insert into assaabloy_core_accesspoint_attribute (accesspoint_id, name, value) values ('w5-5', ?, ?)";
			insert(connection, attribute, "FIRMWARE_VERSION", "3_0p15_cx_v3504");
			insert(connection, attribute, "SERIAL_NUMBER_INTERNAL", "0000000000SA20B5");
			insert(connection, attribute, "READER_CORE_REVISION", "0128");
			insert(connection, attribute, "READER_SAM_REVISION", "0132");
		}
		Files.createDirectories(DSR_HOME.resolve("SE32/MultiClass_SE_170_162"));
		// Each file holds one byte; only the files' names and presence are set up here.
		for (String file : List.of("CORE_0220.serial", "SAM_0305.serial", "core-loader.apdu", "sam-loader.apdu")) {
			Files.write(DSR_HOME.resolve("SE32/MultiClass_SE_170_162").resolve(file), new byte[] {1});
		}
		// The shipped upgrade config replaces any copy left from an earlier run.
		Files.copy(Paths.get("../004_support/config/reader-firmware-upgrade-config.xml"),
				DSR_HOME.resolve("SE32/reader-firmware-upgrade-config.xml"), StandardCopyOption.REPLACE_EXISTING);
		ReaderAction action = action(ReaderAction.class, null, Map.of());
		assertEquals(Action.SUCCESS, action.loadReaderFirmwareUpgradeData());
		assertEquals(List.of("w5-5"), action.getAccessPointDetailsList().stream().map(AccessPointDetails::getAccessPointId)
				.collect(Collectors.toList()));
	}

	private static void insert(Connection connection, String sql, Object... values) throws Exception {
		try (PreparedStatement insert = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				insert.setObject(i + 1, values[i]);
			}
			insert.executeUpdate();
		}
	}

	private static BatchStatus importFile(String csv) throws Exception {
		// The resource path is relative to the module directory, as are the other relative paths
		// in this class.
		return context.getBean(JobLauncher.class).run(context.getBean("importAccessPointsJob", Job.class), new JobParametersBuilder()
				.addString("IMPORT_UTILITY_RESOURCE_FILE", Paths.get("src/test/resources", csv).toString()).toJobParameters()).getStatus();
	}

	@Test
	void csvImportHandsTheAccessPointsToTheSupportServiceAndAMalformedLineStopsIt() throws Exception {
		assertEquals(BatchStatus.COMPLETED, importFile("access-points.csv"));
		// A good file is expected to clear all access points, add and confirm the three rows, then
		// trigger the background process, in that order.
		assertEquals(List.of("removeAllAccessPoint", "addAndConfirmAllAccessPoint [ap-1/SN0001/Front door/3_0p06_cx_v2746/5.9, "
				+ "ap-2/SN0002/Back door/3_0p06_cx_v2746/5.1, ap-3/SN0003/Side door/3_0p07_cx_v3504/6.0]", "triggerImportBackgroundProcess"),
				calls);

		// Cleared so only the malformed run's calls are checked.
		calls.clear();
		assertEquals(BatchStatus.FAILED, importFile("access-points-malformed.csv"));
		// The malformed line must stop the job before anything is added.
		assertTrue(calls.stream().noneMatch(call -> call.startsWith("addAndConfirmAllAccessPoint")), calls.toString());
	}

	@Test
	void csvImportWithoutTheSupportFileFailsBeforeRemovingAnyAccessPoint() throws Exception {
		AccessPointReader reader = context.getBean(AccessPointReader.class);
		calls.clear();
		// The reader bean is shared by the whole context, so its path is restored in finally for
		// the other import tests.
		reader.setDsrConfigPath("conf/missing.xml");
		try {
			assertEquals(BatchStatus.FAILED, importFile("access-points-malformed.csv"));
		} finally {
			reader.setDsrConfigPath("conf/dsrsupport.xml");
		}
		// The job must fail before the support service is asked to remove anything.
		assertTrue(calls.stream().noneMatch(call -> call.startsWith("removeAllAccessPoint")), calls.toString());
	}
}
