// Stands in for the web services of the DSR core service (support, management and access control, the
// 002 interfaces) for the support web application. They are published on http://127.0.0.1:8081/dsr/<interface>
// (base changed with -Ddsr.ws.base=URL). The operations 004/005 call work on the host's in-memory doors and
// hand lock work to the door module's agents of connected doors; every other operation answers a fault
// saying the stand-in does not serve it.
package com.assaabloy.dsr.host;

import com.assaabloy.shared.dsr.client.generated.*;
import com.assaabloy.shared.dsr.client.generated.DoorServiceRouterException;
import com.assaabloy.shared.dsr.client.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.client.generated.DsrUUID;
import com.assaabloy.shared.dsr.client.generated.EndpointParam;
import com.assaabloy.shared.dsr.client.generated.EntityType;
import com.assaabloy.shared.dsr.client.generated.FaultCode;
import com.assaabloy.shared.dsr.model.dto.ReaderFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareProgramType;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareProgrammingTask;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumberBitStatus;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.ReaderFirmwareUpgradeStatus;
import com.assaabloy.shared.dsr.model.internal.endpoint.CommunicationEndpoint;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.modules.DoorAgent;
import com.assaabloy.shared.dsr.sargent.SargentProxDescriptorParser;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.support.client.generated.*;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributes;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointType;
import com.assaabloy.shared.dsr.support.client.generated.BulkImportType;
import com.assaabloy.shared.dsr.support.client.generated.OnlineSince;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.springframework.beans.BeanUtils;

public class HostWebServices {

	private static final String NS = "http://xml.assaabloy.com/dsr/2.0";

	private final DoorHost host;
	private final Map<String, String> activityIndicators = new ConcurrentHashMap<>();
	private final List<String> imported = new CopyOnWriteArrayList<>();

	private HostWebServices(DoorHost host) {
		this.host = host;
	}

	static void publish(DoorHost host) {
		String base = System.getProperty("dsr.ws.base", "http://127.0.0.1:8081/dsr");
		HostWebServices services = new HostWebServices(host);
		Endpoint.publish(base + "/DsrSupportInterface", services.new Support());
		Endpoint.publish(base + "/ManagementInterface", services.new Management());
		Endpoint.publish(base + "/AccessControlInterface", services.new AccessControl());
		System.out.println("Web services on " + base + "/DsrSupportInterface, /ManagementInterface, /AccessControlInterface");
	}

	// Names the interface operation that called ws() or dsr().
	private static String unserved() {
		return "The DSR core service stand-in does not serve " + new Throwable().getStackTrace()[2].getMethodName();
	}

	private static WebServiceException ws() {
		return new WebServiceException(unserved());
	}

	private static DoorServiceRouterException_Exception dsr() {
		return fault(FaultCode.UNSUPPORTED_OPERATION, null, unserved());
	}

	private static DoorServiceRouterException_Exception fault(FaultCode code, String doorId, String message) {
		DoorServiceRouterException info = new DoorServiceRouterException();
		info.setFaultCode(code);
		info.setDoorId(doorId);
		return new DoorServiceRouterException_Exception(message, info);
	}

	private Door door(String accessPointId) throws com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception {
		Door door = host.doors.get(accessPointId);
		if (door == null) {
			var info = new com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException();
			info.setFaultCode(com.assaabloy.shared.dsr.support.client.generated.FaultCode.UNKNOWN_IDENTITY);
			info.setDoorId(accessPointId);
			throw new com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception(
					"Access point " + accessPointId + " is unknown", info);
		}
		return door;
	}

	// Adds an entry to the host's saved logs, which the activity report reads.
	private void record(String accessPointId, LogCode code) {
		LogEntry entry = new LogEntry();
		entry.setCode(code);
		entry.setTimeStamp(new GregorianCalendar());
		host.savedLogs.computeIfAbsent(accessPointId, id -> new CopyOnWriteArrayList<>()).add(entry);
		System.out.println("Door " + accessPointId + " " + code);
	}

	private interface LockJob {
		void run(DoorAgent agent) throws Exception;
	}

	// Hands the job to the agent of a connected door in the background and prints how it ended.
	private void toLock(String accessPointId, String what, LockJob job) {
		DoorAgent agent = host.doorAgents.getDoorAgent(accessPointId);
		System.out.println("Door " + accessPointId + " " + what + (agent == null ? " recorded; the door is not connected" : " sent to the lock"));
		if (agent != null) {
			CompletableFuture.runAsync(() -> {
				try {
					job.run(agent);
					System.out.println("Door " + accessPointId + " " + what + " done");
				} catch (Exception e) {
					System.out.println("Door " + accessPointId + " " + what + " failed: " + e);
				}
			});
		}
	}

	private static GregorianCalendar calendar(Date date) {
		if (date == null) {
			return null;
		}
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar;
	}

	private static <T> List<T> page(List<T> all, int offset, int max) {
		int from = Math.min(Math.max(offset, 0), all.size());
		return all.subList(from, max > 0 ? Math.min(from + max, all.size()) : all.size());
	}

	private Predicate<Door> inSearch(SearchList search) {
		return door -> search == null || search.getSerialNumber().isEmpty() || search.getSerialNumber().contains(door.getSerialNumber());
	}

	private AccessPointDTO accessPoint(Door door) {
		AccessPointDTO dto = new AccessPointDTO();
		dto.setId(door.getId());
		dto.setSerialNumber(door.getSerialNumber());
		dto.setActualSerialNumber(door.getActualSerialNumber());
		AccessPointType type = new AccessPointType();
		type.setId(door.getDoorType().getDoorTypeId());
		type.setDisplayName(door.getDoorType().getDisplayName());
		dto.setAccessPointType(type);
		dto.setOnline(door.isConnected());
		dto.setConfirmed(door.isConfirmed());
		dto.setLastSeen(calendar(door.wasLastSeen()));
		dto.setAccessPointAttributes(new AccessPointAttributes());
		for (var name : com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.values()) {
			String value = door.getAttribute(AccessPointAttribute.valueOf(name.name()));
			if (value != null) {
				AccessPointAttributeValue attribute = new AccessPointAttributeValue();
				attribute.setName(name);
				attribute.setValue(value);
				dto.getAccessPointAttributes().getAttribute().add(attribute);
			}
		}
		dto.setIpAddress(door.getIpAddress());
		dto.setDescription(door.getAttribute(AccessPointAttribute.DESCRIPTION));
		dto.setBatteryVoltage(door.getAttribute(AccessPointAttribute.BATTERY_LEVEL));
		dto.setFirmwareVersion(door.getAttribute(AccessPointAttribute.FIRMWARE_VERSION));
		dto.setLockInternalSerialNumber(door.getAttribute(AccessPointAttribute.SERIAL_NUMBER_INTERNAL));
		return dto;
	}

	// The battery readings the module reported within the dates asked: the log gives them all, the report the last of each door.
	private BatteryDTOList batteries(DsrBatterySearchBean search, boolean all) {
		List<BatteryDto> found = new ArrayList<>();
		host.doors.values().stream().filter(inSearch(search.getSearchList())).forEach(d -> {
			List<BatteryDto> readings = new ArrayList<>();
			for (Map.Entry<Date, String> reading : host.batteries.getOrDefault(d.getId(), Collections.emptyList())) {
				if ((search.getStartDate() == null || !reading.getKey().before(search.getStartDate().getTime()))
						&& (search.getEndDate() == null || !reading.getKey().after(search.getEndDate().getTime()))) {
					BatteryDto battery = new BatteryDto();
					battery.setAccesspointid(d.getId());
					battery.setVoltage(reading.getValue());
					battery.setDescription(d.getAttribute(AccessPointAttribute.DESCRIPTION));
					battery.setTimeStamp(String.format("%tF %<tT", reading.getKey()));
					readings.add(battery);
				}
			}
			found.addAll(all || readings.isEmpty() ? readings : readings.subList(readings.size() - 1, readings.size()));
		});
		BatteryDTOList list = new BatteryDTOList();
		list.getBatteryDTOs().addAll(page(found, search.getPageOffSet(), search.getPageMaxResult()));
		list.setCount(found.size());
		return list;
	}

	// A reader file as the module's reader upgrade of one APDU task; a relative file is in the support application's
	// reader files folder (-Ddsr.reader.files, default $DSR_HOME/SE32/ReaderFiles).
	static ReaderFirmwareUpgradeDto readerFile(com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo info, String accessPointId, String file) {
		info.setAccessPointId(accessPointId);
		ReaderFirmwareProgrammingTask task = new ReaderFirmwareProgrammingTask();
		task.setReaderFirmwareProgramType(ReaderFirmwareProgramType.APDU);
		task.setReaderFirmwareProgrammingfile(file);
		var execution = new com.assaabloy.shared.dsr.model.external.ReaderFirmwareUpgradeExecution();
		execution.setBaseFolder(new File(file).isAbsolute() ? null : System.getProperty("dsr.reader.files",
				se32().resolve("ReaderFiles").toString()));
		execution.getReaderFirmwareProgrammingTask().add(task);
		return new ReaderFirmwareUpgradeDto(info, execution);
	}

	// The support application's SE32 folder, to which its reader firmware base folders are relative.
	static Path se32() {
		return Paths.get(System.getenv().getOrDefault("DSR_HOME", "."), "SE32");
	}

	@WebService(endpointInterface = "com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface", targetNamespace = NS,
			serviceName = "DsrSupportInterfaceService", portName = "DsrSupportInterfacePort")
	public class Support implements DsrSupportInterface {

		public void removeAllAccessPoint() {
			System.out.println("Removing all " + host.doors.size() + " doors");
			host.doors.clear();
			host.doorsBySerial.clear();
		}

		public void addAndConfirmAllAccessPoint(ListAccessPointImportBean list) {
			for (AccessPointImportBean bean : list.getAccessPointImportBean()) {
				Door door = Door.createConfirmedDoor(bean.getAccessPointId(), SerialNumberParser.parseSerial(bean.getSerialNumber()).getDoorType());
				door.setSerialNumber(bean.getSerialNumber());
				door.setAttribute(AccessPointAttribute.DESCRIPTION, bean.getDescription());
				door.setAttribute(AccessPointAttribute.FIRMWARE_VERSION, bean.getFirmwareVersion());
				door.setAttribute(AccessPointAttribute.BATTERY_LEVEL, String.valueOf(bean.getBatteryLevel()));
				// A lock still connected keeps its door online.
				door.setConnected(host.doorAgents.getDoorAgent(door.getId()) != null);
				host.doors.put(door.getId(), door);
				host.doorsBySerial.put(door.getSerialNumber(), door.getId());
				imported.add(door.getId());
				record(door.getId(), LogCode.ACCESSPOINT_CONFIRMED);
			}
		}

		public void triggerImportBackgroundProcess() {
			System.out.println("Import of " + imported.size() + " access points finished");
			imported.forEach(id -> record(id, LogCode.BULK_IMPORT_STATUS));
			imported.clear();
		}

		public SupportAccessPoint getAccessPoint(String accessPointId)
				throws com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception {
			SupportAccessPoint supportAccessPoint = new SupportAccessPoint();
			supportAccessPoint.setAccessPointDTO(accessPoint(door(accessPointId)));
			return supportAccessPoint;
		}

		public void updateDoorAttributes(String accessPointId, AccessPointAttributes attributes)
				throws com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception {
			door(accessPointId);
			Map<AccessPointAttribute, String> values = new EnumMap<>(AccessPointAttribute.class);
			attributes.getAttribute().forEach(a -> values.put(AccessPointAttribute.valueOf(a.getName().name()), a.getValue()));
			host.updateDoorAttributes(accessPointId, values);
		}

		public void turnOnOffActivityIndicator(List<String> accessPointIds, String indicatorValue) {
			boolean on = "true".equalsIgnoreCase(indicatorValue) || "on".equalsIgnoreCase(indicatorValue);
			for (String id : accessPointIds) {
				activityIndicators.put(id, indicatorValue);
				toLock(id, "activity indicator " + indicatorValue, agent -> {
					ReaderProxDescriptor table = agent.getProxDescriptorTable(null);
					if (table == null) {
						throw new IllegalStateException("the lock firmware has no prox descriptor table");
					}
					agent.setProxDescriptorTable(SargentProxDescriptorParser.turnOnOffActivityIndicator(table, on));
				});
			}
		}

		// The reader file goes through the reader tunnel of each connected door.
		public void upgradeAccessPointReaderFile(ReaderUpgradeAccessPoint readers, String readerFile) {
			for (ReaderFirmwareInfo reader : readers.getLstReaderAccessPointId()) {
				var info = new com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo();
				BeanUtils.copyProperties(reader, info);
				toReader(reader.getAccessPointId(), "reader file " + readerFile,
						agent -> agent.upgradeReaderFirmwareFiles(readerFile(info, reader.getAccessPointId(), readerFile)));
			}
		}

		public void upgradeAccessPointReaderFirmware(ReaderUpgradeAccessPoint readers) {
			for (Pair pair : readers.getLstReaderFirmwareUpgradeExecution()) {
				ReaderFirmwareInfo reader = (ReaderFirmwareInfo) pair.getLeft();
				String id = reader.getAccessPointId();
				var info = new com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo();
				BeanUtils.copyProperties(reader, info);
				var execution = new com.assaabloy.shared.dsr.model.external.ReaderFirmwareUpgradeExecution();
				ReaderFirmwareUpgradeExecution sent = (ReaderFirmwareUpgradeExecution) pair.getRight();
				BeanUtils.copyProperties(sent, execution);
				if (execution.getBaseFolder() != null && !new File(execution.getBaseFolder()).isAbsolute()) {
					execution.setBaseFolder(se32().resolve(execution.getBaseFolder()).toString());
				}
				for (ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask sentTask : sent.getReaderFirmwareProgrammingTask()) {
					ReaderFirmwareProgrammingTask task = new ReaderFirmwareProgrammingTask();
					BeanUtils.copyProperties(sentTask, task);
					task.setReaderFirmwareProgramType(ReaderFirmwareProgramType.valueOf(sentTask.getReaderFirmwareProgramType().name()));
					execution.getReaderFirmwareProgrammingTask().add(task);
				}
				toReader(id, "reader firmware " + execution.getVersion(), agent -> agent.upgradeReaderFirmwareFiles(new ReaderFirmwareUpgradeDto(info, execution)));
			}
		}

		// Hands a reader job to the door's agent; the door's reader upgrade status follows it.
		private void toReader(String id, String what, LockJob job) {
			readerUpgrade(id, what, ReaderFirmwareUpgradeStatus.INITIATED);
			toLock(id, what, agent -> {
				try {
					job.run(agent);
					readerUpgrade(id, what, ReaderFirmwareUpgradeStatus.COMPLETED);
				} catch (Exception e) {
					readerUpgrade(id, e.toString(), ReaderFirmwareUpgradeStatus.FAILED);
					throw e;
				}
			});
		}

		private void readerUpgrade(String accessPointId, String detail, ReaderFirmwareUpgradeStatus status) {
			Door door = host.doors.get(accessPointId);
			if (door != null) {
				door.setReaderFirmwareUpgradeStatus(status);
				door.setReaderFirmwareUpgradeDetailedStatus(detail);
				door.setTimeOfLastReaderFirmwareUpgrade(new Date());
			}
			System.out.println("Door " + accessPointId + " " + detail + " " + status);
		}

		public ActivityDTOList getActivity(DsrActivitySearchBean search) {
			List<ActivityDto> found = new ArrayList<>();
			host.savedLogs.forEach((id, entries) -> {
				Door door = host.doors.get(id);
				if (door == null || !inSearch(search.getSearchList()).test(door)) {
					return;
				}
				for (LogEntry entry : entries) {
					com.assaabloy.shared.dsr.support.client.generated.LogCode code = entry.getCode() == null ? null
							: com.assaabloy.shared.dsr.support.client.generated.LogCode.valueOf(entry.getCode().name());
					List<com.assaabloy.shared.dsr.support.client.generated.LogCode> events = search.getAuditEventList() == null
							? Collections.emptyList() : search.getAuditEventList().getEventType();
					if ((search.getStartDate() == null || !entry.getTimeStamp().before(search.getStartDate()))
							&& (search.getEndDate() == null || !entry.getTimeStamp().after(search.getEndDate()))
							&& (events.isEmpty() || events.contains(code))) {
						ActivityDto activity = new ActivityDto();
						activity.setAccessPointSerialNumber(door.getSerialNumber());
						activity.setDescription(door.getAttribute(AccessPointAttribute.DESCRIPTION));
						activity.setTimeStamp(entry.getTimeStamp());
						activity.setEvent(code);
						activity.setAuditType(entry.getFamily() == null ? null : entry.getFamily().name());
						activity.setCredentialHolderId(entry.getUserId());
						found.add(activity);
					}
				}
			});
			found.sort((a, b) -> a.getTimeStamp().compareTo(b.getTimeStamp()));
			ActivityDTOList list = new ActivityDTOList();
			list.getActivityDTOs().addAll(page(found, search.getPageOffSet(), search.getPageMaxResult()));
			list.setCount(found.size());
			return list;
		}

		public BatteryDTOList getBatteryActivityReport(DsrBatterySearchBean search) {
			return batteries(search, false);
		}

		public BatteryDTOList getAccessPointBatteryLog(DsrBatterySearchBean search) {
			return batteries(search, true);
		}

		public CardholderDTOs getCardholders() {
			CardholderDTOs list = new CardholderDTOs();
			host.users.keySet().forEach(id -> {
				CardholderDTO cardholder = new CardholderDTO();
				cardholder.setId(id);
				list.getCardholderDTOs().add(cardholder);
			});
			return list;
		}

		// Not served
		public OnlineSince checkCallbackServerStatus() { throw ws(); }
		public MsfBridgeStatus checkDsrMsfBridgeStatus() { throw ws(); }
		public OnlineSince checkMedecoWebService() { throw ws(); }
		public AccessPointDTOs fetchAccessPointList(String a) { throw ws(); }
		public AccessPointDTOs getAllAccessPoint() { throw ws(); }
		public LoginCredentials getAccentraCredentials() { throw ws(); }
		public AccessPointDTOs getAccessPointsList(String a, String b, String c, int d, int e, List<String> f) { throw ws(); }
		public NetworkProfile getNetworkProfileByName(String a) { throw ws(); }
		public OtpConfig getOTPConfiguration() { throw ws(); }
		public OnlineSince getStatus() { throw ws(); }
		public boolean isBulkImportAlreadyInProgress(BulkImportType a) { throw ws(); }
		public void processBulkProvisioningDataFile(BulkImportStatus a, BulkImportType b) { throw ws(); }
		public void processNvramImageOnSelectedAccessPoints(List<String> a, String b) { throw ws(); }
		public void regulateMSFAuditTrails(boolean a) { throw ws(); }
		public void saveAccentraCredentials(LoginCredentials a) { throw ws(); }
		public void saveOTPConfiguration(OtpConfig a) { throw ws(); }
		public void setNetworkConfigurationForSelectedAccessPoints(List<String> a, NetworkConfigurationDetailDto b) { throw ws(); }
		public void setRadioConfigurationForSelectedAccessPoints(List<String> a, RadioConfigurationDetailDto b) { throw ws(); }
		public void syncConfigurationForConfirmedLocks(String a, List<String> b, boolean c, List<Integer> d, ConfigItemType e) { throw ws(); }
		public void updateAccessPointRadioCertificate(List<String> a, List<RadioCertificateUpdateDto> b) { throw ws(); }
		public BulkImportStatus updateBulkImportStatus(BulkImportStatus a) { throw ws(); }
		public void updateNetworkConfiguration(NetworkProfile a) { throw ws(); }
		public void upgradeAccessPointDpacRadioFirmware(List<String> a, String b, String c, String d, DpacFirmwareDetails e) { throw ws(); }
		public void upgradeAccessPointFirmware(List<String> a, String b, String c) { throw ws(); }
		public void upgradeAccessPointRadioFirmware(List<String> a, String b, String c, String d, String e, String f) { throw ws(); }
	}

	@WebService(endpointInterface = "com.assaabloy.shared.dsr.client.generated.ManagementInterface", targetNamespace = NS,
			serviceName = "ManagementInterfaceService", portName = "ManagementInterfacePort")
	public class Management implements ManagementInterface {

		// The lock takes the new key now; the host hands it to the door module when the lock connects again.
		public void setAccessPointEndpointParams(String accessPointId, EndpointParam param) throws DoorServiceRouterException_Exception {
			Door door = host.doors.get(accessPointId);
			DoorAgent agent = host.doorAgents.getDoorAgent(accessPointId);
			if (door == null || agent == null) {
				throw fault(door == null ? FaultCode.UNKNOWN_IDENTITY : FaultCode.ACCESSPOINT_COMMUNICATION, accessPointId,
						"Access point " + accessPointId + (door == null ? " is unknown" : " is not connected"));
			}
			CryptoAlgorithm algorithm = CryptoAlgorithm.valueOf(param.getCryptoAlgorithm().name());
			com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam newParam = param.getSharedSecretKeyHexString() == null
					? new com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam(algorithm)
					: new com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam(algorithm, param.getSharedSecretKeyHexString(),
							param.getKeyLifespan(), param.isIsAesEnabled());
			try {
				agent.updateEndpointParams(newParam);
			} catch (Exception e) {
				throw fault(FaultCode.HARDWARE_COMMUNICATION, accessPointId, "Lock " + accessPointId + " did not take the key: " + e);
			}
			host.endpoints.put(accessPointId, new CommunicationEndpoint(door, newParam));
			System.out.println("Door " + accessPointId + " endpoint " + algorithm);
		}

		public void enableEnhancedMode(boolean applyToAll, List<String> accessPointIds) {
			enhancedMode(true, applyToAll, accessPointIds);
		}

		public void disableEnhancedMode(boolean applyToAll, List<String> accessPointIds) {
			enhancedMode(false, applyToAll, accessPointIds);
		}

		private void enhancedMode(boolean enable, boolean applyToAll, List<String> accessPointIds) {
			for (String id : applyToAll ? new ArrayList<>(host.doors.keySet()) : accessPointIds) {
				Door door = host.doors.get(id);
				record(id, enable ? LogCode.ACCESSPOINT_ENABLE_ENHANCED_MODE : LogCode.ACCESSPOINT_DISABLE_ENHANCED_MODE);
				toLock(id, (enable ? "enable" : "disable") + " enhanced mode", agent -> {
					// A serial the host does not hold yet is read through the module, as the attrs console command does.
					if (door != null && door.getAttribute(AccessPointAttribute.SERIAL_NUMBER_INTERNAL) == null) {
						host.updateDoorAttributes(id, agent.readAccessPointAttributes(Collections.singletonList(AccessPointAttribute.SERIAL_NUMBER_INTERNAL)));
					}
					agent.modifySerialNumber(null, door == null ? null : door.getAttribute(AccessPointAttribute.SERIAL_NUMBER_INTERNAL),
							Collections.singletonList(enable ? BoardSerialNumberBitStatus.ENABLE_ENHANCED_MODE : BoardSerialNumberBitStatus.DISABLE_ENHANCED_MODE));
				});
			}
		}

		// Not served
		public CredentialFormatResponse getSupportedCredentialFormats(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public AccessPoints listAccessPointsOnline(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeAccessPoint(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void disableAccessPoint(String a) { throw ws(); }
		public void unRegisterCallback(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public AccessPoints listAllAccessPoints() { throw ws(); }
		public AccessPointTypes getAccessPointTypes() { throw ws(); }
		public AccessPointBySerialNumber findAccessPointBySerialNumber(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public CallbackEndpoints listCallbackEndpoints() throws DoorServiceRouterException_Exception { throw dsr(); }
		public void enableAccessPoint(String a) { throw ws(); }
		public void clearAccessPoint(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void registerCallback(String a) { throw ws(); }
		public boolean verifyAccessPointOnline(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void confirmAccessPoint(String a, boolean b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public AccessPoints listAccessPoints(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void replaceAccessPoint(String a, String b) { throw ws(); }
		public AccessPointStatus getAccessPointStatus(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public com.assaabloy.shared.dsr.client.generated.OnlineSince getStatus() { throw ws(); }
		public String addAndConfirmAccessPoint(String a, String b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public VersionInfo getVersionInfo() { throw ws(); }
		public void addReaderDescription(String a, String b) throws DoorServiceRouterException_Exception { throw dsr(); }
	}

	@WebService(endpointInterface = "com.assaabloy.shared.dsr.client.generated.AccessControlInterface", targetNamespace = NS,
			serviceName = "AccessControlInterfaceService", portName = "AccessControlInterfacePort")
	public class AccessControl implements AccessControlInterface {

		// The host keeps no provisioning data per door to send again, so the reload is recorded on the door.
		public void reloadAccessPointProvisioningData(String accessPointId, DsrUUID requestId) throws DoorServiceRouterException_Exception {
			if (!host.doors.containsKey(accessPointId)) {
				throw fault(FaultCode.UNKNOWN_IDENTITY, accessPointId, "Access point " + accessPointId + " is unknown");
			}
			host.updateDoorAttributes(accessPointId, Collections.singletonMap(AccessPointAttribute.RELOAD_TIME, String.format("%tF %<tT", new Date())));
		}

		// Not served
		public void addAccessPointMode(AccessPointMode a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addAccessPointsToAuthorization(List<String> a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addAuthorization(Authorization a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayException(DayException a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayExceptionGroup(DayExceptionGroup a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayExceptionGroupToSchedule(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayExceptionToDayExceptionGroup(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayPeriod(DayPeriod a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addDayPeriodToSchedule(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addOrUpdateCardholder(Cardholder a, DsrEntityEventType b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addSchedule(Schedule a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addUser(User a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void addUsersToAuthorization(List<String> a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void clearAll(DsrUUID a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public List<OrphanedEntities> deleteAllOrphanEntities(DsrUUID a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void deviceSpecificCommand(String a, DeviceSpecificCommandType b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public AccessPointModesResponse findAccessPointModes(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public AuthorizationsResponse findAuthorizations(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public DayExceptionGroupsResponse findDayExceptionGroups(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public DayExceptionsResponse findDayExceptions(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public DayPeriodsResponse findDayPeriods(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse findEntityIdsForAccessPoint(EntityType a, String b, boolean c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public SchedulesResponse findSchedules(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public UsersResponse findUsers(List<String> a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getAccessPointModeIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getAuthorizationIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public XMLGregorianCalendar getDateTime(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getDayExceptionGroupIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getDayExceptionIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getDayPeriodIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public Long getEntityIdCountForAccessPoint(EntityType a, String b, boolean c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public LogEntryResponse getLogsByDate(String a, XMLGregorianCalendar b, XMLGregorianCalendar c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public LogEntryResponse getNewLogs(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getScheduleIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public GetIdResponse getUserIds() throws DoorServiceRouterException_Exception { throw dsr(); }
		public void lock(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyAccessPointMode(AccessPointMode a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyAuthorization(Authorization a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyDayException(DayException a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyDayExceptionGroup(DayExceptionGroup a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyDayPeriod(DayPeriod a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifySchedule(Schedule a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void modifyUser(User a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void pulseOpen(String a, Long b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeAccessPointMode(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeAccessPointsFromAuthorization(List<String> a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public List<String> removeAllAuthorizationsFromAccessPoint(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeAuthorization(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayException(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayExceptionFromDayExceptionGroup(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayExceptionGroup(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayExceptionGroupFromSchedule(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayPeriod(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeDayPeriodFromSchedule(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeSchedule(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeUser(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeUserCascading(String a, DsrUUID b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void removeUsersFromAuthorization(List<String> a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void reset(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void setAuthorizationTypeForAuthorization(String a, AuthorizationType b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void setDateTime(String a, XMLGregorianCalendar b) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void setNewScheduleInAuthorization(String a, String b, DsrUUID c) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void unlock(String a) throws DoorServiceRouterException_Exception { throw dsr(); }
		public void uploadBulkProvisioningDataFile(DataHandler a, com.assaabloy.shared.dsr.client.generated.BulkImportType b) throws DoorServiceRouterException_Exception { throw dsr(); }
	}
}
