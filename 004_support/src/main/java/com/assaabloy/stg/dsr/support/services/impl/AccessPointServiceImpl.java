/*
 * Spring service behind the support tool's access-point screens, combining local repository reads,
 * remote calls through WebServiceAccessService and conversion into AccessPointDetails rows. Detail
 * lookups merge remote DTO attributes with the local configuration map and the user and timezone
 * counts. The load methods filter confirmed units by firmware text, radio module or reader type,
 * and pack battery data into one '**'-separated string. Several load methods write their result
 * into one shared list field and then return it, and those methods are synchronized so that one
 * load's list is not mixed with another's. Parse failures in the radio and reader loads are
 * wrapped in the service's own checked exceptions.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.AccessPointReloadReason;
import com.assaabloy.shared.dsr.model.internal.FirmwareUpgradeStatus;
import com.assaabloy.shared.dsr.model.internal.ReaderFirmwareUpgradeStatus;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.LockFirmwareForSE32;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributes;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import com.assaabloy.shared.dsr.support.client.generated.CardholderDTO;
import com.assaabloy.shared.dsr.support.client.generated.RadioCertificateUpdateDto;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointSearchCriteriaObject;
import com.assaabloy.stg.dsr.support.dao.model.AccessPoint;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.stg.dsr.support.dao.model.AccessPointStatusCount;
import com.assaabloy.stg.dsr.support.dao.model.RadioModule;
import com.assaabloy.stg.dsr.support.dao.model.RssiLog;
import com.assaabloy.stg.dsr.support.dao.repository.AccessPointRepository;
import com.assaabloy.stg.dsr.support.dao.repository.SargentUserRepository;
import com.assaabloy.stg.dsr.support.dao.repository.TimeZoneRepository;
import com.assaabloy.stg.dsr.support.jpa.SchedulerType;
import com.assaabloy.stg.dsr.support.services.AccessPointService;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointsAndStatusCount;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTOList;
import com.assaabloy.stg.dsr.support.services.dto.AllAccessPointsAndStatusCount;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTOList;
import com.assaabloy.stg.dsr.support.services.dto.CardholderDTOList;
import com.assaabloy.stg.dsr.support.services.dto.RadioCertificateDetail;
import com.assaabloy.stg.dsr.support.services.dto.RssiDTO;
import com.assaabloy.stg.dsr.support.services.dto.STActivitySearchBean;
import com.assaabloy.stg.dsr.support.services.dto.STBatterySearchBean;
import com.assaabloy.stg.dsr.support.services.exception.DSRSupportException;
import com.assaabloy.stg.dsr.support.services.exception.RadioCertificateUpdateException;
import com.assaabloy.stg.dsr.support.services.exception.RadioFirmwareUpgradeException;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import com.assaabloy.stg.dsr.support.services.util.AccessPointDTOTranslator;
import com.assaabloy.stg.dsr.support.services.util.DSRDateTimeUtil;
import com.assaabloy.shared.dsr.sargent.util.HumanInterface;
import com.assaabloy.stg.dsr.support.services.util.RequestIdGenerator;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * AccessPointServiceImpl will provides all the methods related to AccessPoint DB operation.
 */
@Service
public class AccessPointServiceImpl implements AccessPointService {
	
	
	/**
	 * Marker text in a lock firmware version that marks a CX (Wifi Com) unit. The SxPx and
	 * WifiComm loads test for it case-insensitively. convertToAccessPointDetails and
	 * fwValidationForSE32Upgrade use a case-sensitive contains.
	 */
	private static final String WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX = "cx";
	/**
	 * Marker that sits right before the four-digit lock firmware number, as in "3_0p07_cx_v3504".
	 * The radio filter searches for the same text written as a literal.
	 */
	private static final String WIFI_COM_RADIO_UNIT_FIRMWARE_IDENTIFIER_SUFFIX = "cx_v";

	/** Minimum firmware version for radio over the air upgrade allowed. */
	private static final int FITFORRADIOOVERTHEAIRUPGRADE = 1884;
	/**
	 * Lock firmware floor for the radio certificate screen. It holds the same number as the
	 * over-the-air radio floor, and both are compared with the four digits that follow "cx_v".
	 */
	private static final int MINIMUM_FIRMWARE_VERSION_FOR_RADIO_CERTFICATE_UPDATE=1884;
	/**
	 * Screen-type keys passed to getConfirmedAccessPointsWithGainspanRadio. RADIO adds a unit once
	 * its lock firmware and radio module pass. CERTIFICATE also requires a radio firmware at or
	 * above the module's floor.
	 */
	public static final String CERTIFICATE = "Certificate";
	public static final String RADIO = "Radio";
	/**
	 * Radio firmware floors per module, compared with compareToIgnoreCase, which orders the
	 * strings character by character. For example, "5.2.0" passes the "5.1.6" floor because '2'
	 * sorts after '1' at the third character.
	 */
	private static final String MINIMUM_RADIO_FIRMWARE_VERSION_FOR_GS2011 = "5.1.6";
	private static final String MINIMUM_RADIO_FIRMWARE_VERSION_FOR_GS1500 = "3.5.5";
	/**
	 * Logger to record Debug message.
	 */
	private static final Log LOGGER = LogFactory.getLog(AccessPointServiceImpl.class);

	/**
	 * Instance of AccessPointRepository used for data operation of access-point
	 * table.
	 */
	@Autowired
	private AccessPointRepository accessPointRepository;

	/**
	 * Instance of sargentUserRepository used to count users.
	 */
	@Autowired
	private SargentUserRepository sargentUserRepository;
	/**
	 * Instance of TimeZoneRepository used to count timezone.
	 */
	@Autowired
	private TimeZoneRepository timezoneRepository;
	
	
	/**
	 * Instance of WebServiceAccessManager used to access DSR web service methods.
	 */
	@Autowired
	private WebServiceAccessService webServiceAccessManager;
	
	/** Access point details built by the most recent load operation. */
	private List<AccessPointDetails> accessPointDetailsList;
	
	/**
	 * Injected holder that getCardholders fills and returns. Each call replaces the list inside
	 * this same instance instead of building a new holder.
	 */
	@Autowired
	CardholderDTOList cardholderDTOList;
	
	/**
	 * Fifteen reader attribute keys, added in a fixed order by the static block below. They are
	 * the same keys that getInfo reads from an access point's attribute map.
	 */
	private static final ArrayList<AccessPointAttribute> ATTRIBUTES_TO_READ_READER_INFO = new ArrayList<>();
	static {
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_SAM_REVISION);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_CORE_REVISION);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_SAM_FIRMWARE_ID);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_CORE_FIRMWARE_ID);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_SAM_CPU_TYPE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_CORE_CPU_TYPE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_SAM_SERIAL_NUMBER);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_CORE_BOARD_TYPE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_DOT_NET_ARCHITECTURE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_FELICA);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_BLE_VERSION);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_IS_BLE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_PURGE_REQUIRED);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.READER_IS_BOOTLOADERMODE);
		ATTRIBUTES_TO_READ_READER_INFO.add(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);	
	}

	/**
	 * Retrieves the accessPointDetails by specified accessPointId.
	 * @param accessPointId - accessPoint Id 
	 * @return accessPoint - DTO of retrieved records
	 * @throws WebServiceAccessException 
	 */
	@Override
	public AccessPointDetails findAccessPointsDetailsById(String accessPointId) throws WebServiceAccessException {
		// Remote fetch through the web service. Its WebServiceAccessException passes straight to
		// the caller before any local lookups run.
		AccessPointDTO accessPoint = fetchAccessPoint(accessPointId);
		AccessPointDetails accessPointDetails = new AccessPointDetails();
		// Always set on the details, so a unit without radio certificates gets an empty list
		// rather than null.
		List<RadioCertificateDetail> radioCertList = new ArrayList<>();
		accessPointDetails.setAccessPointId(accessPointId);
		accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
		accessPointDetails.setActualSerialNumber(accessPoint.getActualSerialNumber());
		accessPointDetails.setAccessPointType(accessPoint.getAccessPointType().getDisplayName());
		accessPointDetails.setIpAddress(accessPoint.getIpAddress());
		// Each remote attribute is matched by name against the generated enum. A name that appears
		// twice leaves the later value, and names not listed here are ignored.
		if(accessPoint.getAccessPointAttributes() != null) {
			for (AccessPointAttributeValue attributeValue : accessPoint.getAccessPointAttributes().getAttribute()) {
				if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.FIRMWARE_VERSION)) {
					accessPointDetails.setAccessPointVersion(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.RADIO_FIRMWARE_VERSION)) {
					accessPointDetails.setAccessPointRadioFirmwareVersion(attributeValue.getValue());
				}
				else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS)) {
					accessPointDetails.setAccessPointVersionInProgress(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.TLS_CA_CERTIFICATE_VALID_FROM)) {
					accessPointDetails.setTlsca_Certificate_valid_from(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.TLS_CA_CERTIFICATE_VALID_TILL)) {
					accessPointDetails.setTlsca_Certificate_valid_till(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.TLS_CLIENT_CERTIFICATE_VALID_FROM)) {
					accessPointDetails.setTlsclient_Certificate_valid_from(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.TLS_CLIENT_CERTIFICATE_VALID_TILL)) {
					accessPointDetails.setTlsclient_Certificate_valid_till(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.NETWORK_RSSI)) {
					accessPointDetails.setRssi(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.EXPECTED_BATTERY_DRAIN_DATE)) {
					accessPointDetails.setExpectedBatteryDepreciationDate(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.RELOAD_REASON)) {
					accessPointDetails.setReloadReason(attributeValue.getValue());
				} else if (attributeValue.getName().equals(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.RELOAD_TIME)) {
					accessPointDetails.setLastReloadTime(attributeValue.getValue());
				} 
			}
		}
		// Precedence: an online unit shows "Online". Otherwise the last-seen time is formatted,
		// and with no last-seen time the field is an empty string.
		if (accessPoint.isOnline()) {
			accessPointDetails.setLastSeenOnline("Online");
		} else if (accessPoint.getLastSeen() != null) {
			accessPointDetails.setLastSeenOnline(DSRDateTimeUtil.formatDate(accessPoint.getLastSeen().getTime()));
		} else {
			accessPointDetails.setLastSeenOnline(StringUtils.EMPTY);
		}
		
		// Local configuration values keyed by attribute name. Empty stored values read back as
		// "N/A", and a scheduler type reads back with its description appended.
		Map<String, String> accessPointConfigurations = fetchAccessPointAttributeConfigurations(accessPointId);
		// An online unit of type "SxPx_Powered" shows "Online". Every other unit takes
		// EXPECTED_ONLINE_TIME from the configuration map, which is null when that key has no row.
		if("SxPx_Powered".equals(accessPoint.getAccessPointType().getId()) && accessPoint.isOnline()) {
			accessPointDetails.setNextOnlineSchedule("Online");
		} else {
			String nextOnlineSchedule = accessPointConfigurations.get(AccessPointAttribute.EXPECTED_ONLINE_TIME.name());
			accessPointDetails.setNextOnlineSchedule(nextOnlineSchedule);
		}
		accessPointDetails.setSchedulerType(accessPointConfigurations.get(AccessPointAttribute.SCHEDULER_TYPE.name()));
		
		// Both counts come from local repositories, not from the remote DTO.
		accessPointDetails.setUserCount(countUsersInAccessPoint(accessPointId));
		accessPointDetails.setTimezoneCount(countTimezonesInAccessPoint(accessPointId));
		String description = accessPointConfigurations
				.get(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.DESCRIPTION.name());
		// A missing DESCRIPTION key gives an empty string. A stored empty value already arrives
		// from the map as "N/A".
		accessPointDetails.setDescription(description != null ? description : StringUtils.EMPTY);
		// A null wrapper, a null list or an empty list all fall through and leave radioCertList
		// empty. Each certificate is copied as alias, file and update status.
		if(accessPoint.getRadioCertificates() != null && accessPoint.getRadioCertificates().getRadioCertificateList() != null
				&& !accessPoint.getRadioCertificates().getRadioCertificateList().isEmpty()) {
			for(RadioCertificateUpdateDto radioCertificateUpdateDto : accessPoint.getRadioCertificates().getRadioCertificateList()) {
				radioCertList.add(new RadioCertificateDetail(radioCertificateUpdateDto.getCertificateAliasInRadio(), radioCertificateUpdateDto.getCertificateFile(), radioCertificateUpdateDto.getCertificateUpdateStatus()));
			}
		}
		accessPointDetails.setRadioCertificateList(radioCertList);
		// The internal serial number is read from the local attribute table, not from the remote
		// DTO.
		accessPointDetails.setInternalSerialNumber(accessPointRepository.findAccessPointAttribute(accessPointId, AccessPointAttribute.SERIAL_NUMBER_INTERNAL));
		
		Calendar radFwLastUpdateDate = accessPoint.getRadioFirmwareLastUpdateDate();
		// A null date becomes an empty string. Otherwise the Calendar is turned into a Date and
		// formatted the same way as the last-seen time.
		accessPointDetails.setRadioFirmwareLastUpdateDate(radFwLastUpdateDate == null ? "" : DSRDateTimeUtil.formatDate(radFwLastUpdateDate.getTime()));
		accessPointDetails.setRadioFirmwareUpgradeStatus(accessPoint.getRadioFirmwareUpdateStatus());
		Calendar conFwLastUpdateDate = accessPoint.getControllerFirmwareLastUpdateDate();
		accessPointDetails.setControllerFirmwareLastUpdateDate(conFwLastUpdateDate == null ? "" : DSRDateTimeUtil.formatDate(conFwLastUpdateDate.getTime()));
		accessPointDetails.setControllerFirmwareUpgradeStatus(accessPoint.getControllerFirmwareUpdateStatus());
		return accessPointDetails;
	}

	/**
	 * Reloads the provisioning data of the access point and records
	 * the support tool as the reload reason.
	 * @param accessPointId - unique accessPoint Id
	 * @throws WebServiceAccessException 
	 */
	@Override
	public void reloadAccessPointById(String accessPointId) throws WebServiceAccessException {
		// Fetched outside the try, so a failed lookup throws its own WebServiceAccessException
		// without the reload message. The reload request then uses the DTO's id with a fresh
		// request id.
		final AccessPointDTO accessPoint = fetchAccessPoint(accessPointId);
		try {
			webServiceAccessManager.getAccessControlInterface().reloadAccessPointProvisioningData(accessPoint.getId(), RequestIdGenerator.nextUUID());
			// Builds a one-entry attribute update that marks SUPPORT_TOOL as the reload reason.
			AccessPointAttributes accessPointAttributes = new AccessPointAttributes();
			AccessPointAttributeValue reloadResonAttribute = new AccessPointAttributeValue();
			reloadResonAttribute.setName(com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.RELOAD_REASON);
			reloadResonAttribute.setValue(AccessPointReloadReason.SUPPORT_TOOL.toString());
			accessPointAttributes.getAttribute().add(reloadResonAttribute);
			// The reload reason is written only after the reload request returns. Failures in
			// either call are logged and rethrown, so the caller can tell a failed reload from a
			// successful one.
			webServiceAccessManager.getSupportInterface().updateDoorAttributes(accessPointId, accessPointAttributes);

		} catch (Exception exception) {
			// The same message text goes both to the error log and into the wrapped exception. Any
			// exception type from either remote call ends here.
			StringBuilder error = new StringBuilder();
			error.append("DSR WebService failed while reloading Access Point :");
			error.append(accessPointId);
			LOGGER.error(error.toString(), exception);
			throw new WebServiceAccessException(error.toString(), exception);
		}
	}

	/**
	 * @param accessPointId - unique accessPoint Id
	 * @return count - holds no of timezones in specified accesspoint
	 */
	private int countTimezonesInAccessPoint(final String accessPointId) {
		// Local repository count, with no remote call.
		return timezoneRepository.countTimeZonesInAccessPoint(accessPointId);
	}

	/**
	 * @param accessPointId - unique access-point
	 * @return count - holds no of users in specified accesspoint
	 */
	private int countUsersInAccessPoint(final String accessPointId) {
		return sargentUserRepository.countUsersInAccessPoint(accessPointId);
	}

	/**
	 * To get the access-point Count
	 * @return Count Of AccessPoint
	 * @throws WebServiceAccessException if this method is unable to communicate with DSR.
	 */
	@Override
	public AllAccessPointsAndStatusCount getDoorStatusCount() throws WebServiceAccessException {
		// Passes an empty search term to the same count query that getAccessPointsAndStatusCount
		// uses. The access-point list stays unset, because only the counts are filled here.
		AllAccessPointsAndStatusCount allAccessPointsAndStatusCount = new AllAccessPointsAndStatusCount();
		List<AccessPointStatusCount> allAccessPointCount = accessPointRepository.findAllAccessPointCount(StringUtils.EMPTY);
		getLocksCount(allAccessPointsAndStatusCount, allAccessPointCount);
		return allAccessPointsAndStatusCount;
	}

	/**
	 * To Fetch AccessPointCount And StatusCount of specified searchTerm.
	 * @return AccessPointsAndStatuscount - count and status for all access point.
	 * @param searchTerm - term used to filter the access points
	 * @throws WebServiceAccessException  - if this method is unable to communicate with DSR.
	 */
	@Override
	public AllAccessPointsAndStatusCount getAccessPointsAndStatusCount(String searchTerm)
			throws WebServiceAccessException {
		AllAccessPointsAndStatusCount allAccessPointsAndStatusCount = new AllAccessPointsAndStatusCount();
		List<AccessPointStatusCount> allAccessPointCount = accessPointRepository.findAllAccessPointCount(searchTerm);
		// The repository returns a map whose "lockList" entry is cast to a raw List and whose
		// "confirmedLockCount" entry is cast to Integer.
		Map<String, Object> map = accessPointRepository.findAllAccessPointList(searchTerm);
		allAccessPointsAndStatusCount.setAccessPointList((List) map.get("lockList"));
		// This confirmed count is only provisional, because getLocksCount runs next and overwrites
		// it with total minus unknown.
		allAccessPointsAndStatusCount.setConfirmedCount((Integer) map.get("confirmedLockCount"));
		getLocksCount(allAccessPointsAndStatusCount, allAccessPointCount);
		return allAccessPointsAndStatusCount;
	}

	/**
	 * To get no of access-points and its status count
	 * 
	 * @param allAccessPointsAndStatusCount
	 * @param allAccessPointCount
	 */
	private void getLocksCount(AllAccessPointsAndStatusCount allAccessPointsAndStatusCount,
			final List<AccessPointStatusCount> allAccessPointCount) {
		// Sums every status row into the lock total and copies each known status's count into its
		// own field.
		int totalLocks = 0;
		for (AccessPointStatusCount accessPointStatusCount : allAccessPointCount) {
			totalLocks = totalLocks + accessPointStatusCount.getCount();
			// A status that appears in two rows keeps the later count, but both rows add to the
			// total. A status not listed counts only toward the total.
			switch (accessPointStatusCount.getLockStatus()) {
				case "OUT_OF_SYNC":
					allAccessPointsAndStatusCount.setOutOfSyncCount(accessPointStatusCount.getCount());
					break;
				case "OUT_OF_SYNC_COMM":
					allAccessPointsAndStatusCount.setOutOfSyncCommCount(accessPointStatusCount.getCount());
					break;
				case "OUT_OF_SYNC_INTERNAL":
					allAccessPointsAndStatusCount.setOutOfSyncInternalCount(accessPointStatusCount.getCount());
					break;
				case "PENDING":
					allAccessPointsAndStatusCount.setPendingCount(accessPointStatusCount.getCount());
					break;
				case "SYNCHRONIZED":
					allAccessPointsAndStatusCount.setSynchronizedCount(accessPointStatusCount.getCount());
					break;
				case "UNKNOWN":
					allAccessPointsAndStatusCount.setUnknownCount(accessPointStatusCount.getCount());
					break;
				case "CLEARED":
					allAccessPointsAndStatusCount.setClearedCount(accessPointStatusCount.getCount());
					break;
				case "DISABLED":
					allAccessPointsAndStatusCount.setDisabledCount(accessPointStatusCount.getCount());
					break;
				case "ENABLED":
					allAccessPointsAndStatusCount.setEnabledCount(accessPointStatusCount.getCount());
					break;
				default:
					break;
			}
		}
		// Confirmed means every unit whose status is not UNKNOWN. For example, rows SYNCHRONIZED
		// 8, PENDING 2 and UNKNOWN 3 give a lock count of 13 and a confirmed count of 10.
		allAccessPointsAndStatusCount.setConfirmedCount((totalLocks - allAccessPointsAndStatusCount.getUnknownCount()));
		allAccessPointsAndStatusCount.setLockCount(totalLocks);
	}

	/**
	 * To fetch an Access Point using WebAccessService.
	 * @return the access point DTO
	 * @throws WebServiceAccessException - if this method is unable to communicate with DSR.
	 */
	@Override
	public AccessPointDTO fetchAccessPoint(final String accessPointId) throws WebServiceAccessException {
		// Delegates straight to the web service manager and adds no handling of its own.
		return webServiceAccessManager.fetchAccessPoint(accessPointId);
	}

	/**
	 * Fetch Last Sync time from Data base
	 * @return formatted last sync time, or an empty string if none
	 */
	@Override
	public String fetchLastSyncTime(final String accessPointId) {
		/* Initial time as empty string */
		String lastSyncTime = StringUtils.EMPTY;
		// A null timestamp leaves the result as an empty string, so callers never receive null.
		Timestamp lastSyncTimestamp = accessPointRepository.fetchLastSyncTime(accessPointId);
		if (lastSyncTimestamp != null) {
			lastSyncTime = DSRDateTimeUtil.formatDate(lastSyncTimestamp);
		}
		return lastSyncTime;
	}

	/**
	 * To fetch IP address using accessPoint ID
	 * @return IP address, or an empty string if none
	 */
	@Override
	public String fetchIpAddress(final String accessPointId) {
		// A missing IP address comes back as an empty string instead of null.
		final String ipAddress = accessPointRepository.fetchIpAddress(accessPointId);
		if (ipAddress == null) {
			return StringUtils.EMPTY;
		}
		return ipAddress;
	}

	/**
	 * To fetch out of sync reason using accessPointID
	 * @param accessPointId - unique accessPoint ID
	 * @return outOfSyncReason - out of sync Reason 
	 */
	@Override
	public String fetchOutOfSyncReason(final String accessPointId) {
		// Returned as the repository gives it, with no default for a missing reason.
		return accessPointRepository.fetchOutOfSyncReason(accessPointId);
	}

	/**
	 * This method returns a list of search criteria specific AccessPoint descriptors corresponding to the supplied search criteria and
	 * the total number of all such Access Point descriptors that match the search criteria.
	 * 
	 * @param apsco
	 *            holds the search criteria parameters.
	 * @return AccessPointsAndStatusCount containing the list of AccessPointDTO's for all the search criteria matching Doors and the
	 *         total number of all such matching Doors.
	 * @throws WebServiceAccessException
	 *             if this method is unable to communicate with DSR.
	 */
	@Override
	public AccessPointsAndStatusCount getAccessPoints(AccessPointSearchCriteriaObject apsco)
			throws WebServiceAccessException {
		// A null result from the repository gives a null DTO list, not an empty one. Each entity
		// is converted by one translator instance created for this call.
		List<AccessPoint> listResult = accessPointRepository.findAccessPointListBySearchCriteria(apsco);
		List<AccessPointDTO> dtoList = null;
		if (listResult != null) {
			dtoList = new ArrayList<>(listResult.size());
			AccessPointDTOTranslator translator = new AccessPointDTOTranslator();
			for (AccessPoint accessPoint : listResult) {
				dtoList.add(translator.externalize(accessPoint));
			}
		}
		return new AccessPointsAndStatusCount(dtoList, false, null);
	}

	/**
	 * To fetch next online scheduling details using access-point ID
	 * @param accessPointId - unique access point ID
	 * @return - nextOnlineSchedule
	 */
	@Override
	public String fetchNextOnlineSchedule(final String accessPointId) {
		// Null or empty both give "N/A". For example, "" returns "N/A", and any non-empty text is
		// returned unchanged.
		final String nextOnlineSchedule = accessPointRepository.fetchNextOnlineSchedule(accessPointId);
		if (nextOnlineSchedule != null && !nextOnlineSchedule.isEmpty()) {
			return nextOnlineSchedule;
		}
		return "N/A";
	}

	/**
	 * To get count of all locks
	 * @return - allLockCount - count all locks
	 */
	@Override
	public int getAllLockCount() {
		return accessPointRepository.getAllLockCount();
	}

	/**
	 * This method fetches attribute configurations of all access point attributes
	 * for a given access point.
	 * @param accessPointId - unique access point ID
	 * @return - map
	 */
	@Override
	public Map<String, String> fetchAccessPointAttributeConfigurations(String accessPointId) {
		// Raw rows of key and value from the repository are turned into display strings by
		// createMapOfAccessPointAttributeConfigurations.
		List<Object[]> resultList = accessPointRepository.fetchAccessPointConfigurations(accessPointId);
		Map<String, String> accessPointAttributeConfigurationMap = createMapOfAccessPointAttributeConfigurations(resultList);
		return accessPointAttributeConfigurationMap;
	}

	/**
	 * To get the list of confirmed access points
	 * @return list of confirmed access point - confirmedAccessPointList 
	 */
	@Override
	public List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList() {
		return accessPointRepository.getConfirmedAccessPointList();
	}

	/**
	 * To get the list of confirmed access points of a door type
	 * @param doorType 
	 * @return list of confirmed access point 
	 */
	@Override
	public List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList(String doorType) {
		return accessPointRepository.getConfirmedAccessPointList(doorType);
	}
	
	/**
	 * Loads confirmed SxPx units with attributes.
	 * 
	 */
	@Override
	public synchronized List<AccessPointDetails> loadConfirmedSxPxUnitsWithAttributes() {
		// true selects units whose firmware version does not contain "cx". The WifiComm loader
		// passes false to select the units whose version does contain it.
		boolean isIncludeSxPxUnits = true;
		fetchConfirmedAccessPointsWithAttributes(isIncludeSxPxUnits);
		// Returns the shared field filled by the load just above. Every load method replaces this
		// field, and a Spring service is a singleton by default, so the load methods are
		// synchronized to keep concurrent loads from writing to the same field at once.
		return accessPointDetailsList; 
	}
	
	/**
	 * Loads confirmed WifiComm units with attributes.
	 */
	@Override
	public synchronized List<AccessPointDetails> loadConfirmedWifiCommUnitsWithAttributes() {
		boolean isIncludeSxPxUnits = false;
		fetchConfirmedAccessPointsWithAttributes(isIncludeSxPxUnits);
		return accessPointDetailsList; 
	}

	/**
	 * Loads confirmed Radio units with fit for radio over the air update attributes.
	 * 
	 * @throws RadioFirmwareUpgradeException - if a lock firmware version cannot be parsed
	 */
	@Override
	public synchronized List<AccessPointDetails> loadRadioFWConfirmedUnitsWithAttributes() throws RadioFirmwareUpgradeException {
		// Fills the shared list with radio-eligible units. A firmware parse failure arrives as
		// RadioFirmwareUpgradeException and leaves the field holding the rows added before it.
		fetchConfirmedAccessPointsForRadioWithAttributes();
	        return accessPointDetailsList; 
	}
	
	/**
	 * Retrieve and convert confirmed Access Points to Access Point details.
	 */
	private void fetchConfirmedAccessPointsWithAttributes(boolean isIncludeSxPxUnits) {
		// The shared field is replaced with a new list before the loop, so the caller sees only
		// this load's rows.
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributes();
		accessPointDetailsList = new ArrayList<>();
		for (AccessPoint accessPoint : accessPointList) {
			AccessPointDetails accessPointDetails = new AccessPointDetails();
			accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
			accessPointDetails.setAccessPointType(accessPoint.getAssaabloyCoreDoortype().getDisplayName());
			// Attribute values come from the entity's map and are null when a key is absent.
			String firmwareVersion =  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION);
			accessPointDetails.setAccessPointVersion(firmwareVersion);
			String firmwareVersionInProg=  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS);
			accessPointDetails.setAccessPointVersionInProgress(firmwareVersionInProg);
			accessPointDetails.setAccessPointId(accessPoint.getId());
			accessPointDetails.setDescription(accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DESCRIPTION));
			// A null controller upgrade status becomes an empty string rather than "null".
			accessPointDetails.setControllerFirmwareUpgradeStatus(accessPoint.getFirmwareUpgradeStatus() !=null ? accessPoint.getFirmwareUpgradeStatus().toString() : StringUtils.EMPTY);
			accessPointDetails.setCcFirmwareVersion(accessPoint.getAccessPointAttributes().get(AccessPointAttribute.CC_FIRMWARE_VERSION));
			FirmwareUpgradeStatus ccFirmwareUpgradeStatus = accessPoint.getCcFirmwareUpgradeStatus();
			accessPointDetails.setCcFwUpgradeStatus(ccFirmwareUpgradeStatus == null ? StringUtils.EMPTY : ccFirmwareUpgradeStatus.toString() );
			// Battery display: the battery and aux voltages are each formatted with two integer
			// and two fraction digits. Two flags are appended: whether aux exceeds battery, and
			// whether the voltage display is not required.
			DecimalFormat decimalFormat = new DecimalFormat("00.00"); 
			String batteryVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
			String auxVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DC_VOLTAGE);
			boolean displayBatteryVoltageNotRequired = false;
			// An "SxPx_Powered" unit that the serial-number parser does not report as externally
			// powered, and that is not connected, hides its voltage.
			if( "SxPx_Powered".equals(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId())) {
				if(SerialNumber.Power.EXTERNAL_POWER  != SerialNumberParser.parseSerial(accessPoint.getSerialNumber()).getPower() && !accessPoint.getConnected()  ) {
					displayBatteryVoltageNotRequired = true;
				}
			}
			// An unconfirmed unit also hides its voltage, and so does a confirmed unit with
			// neither a battery nor an aux reading.
			if(!accessPoint.getConfirmed()) {
				displayBatteryVoltageNotRequired = true;
			} else if(null == batteryVoltageValue && null == auxVoltageValue) {
				displayBatteryVoltageNotRequired = true;
			}
			 // A missing reading counts as 0.0. A value that is not numeric throws
			 // NumberFormatException, which nothing in this loop catches.
			 Double batteryVoltage = (null != batteryVoltageValue) ? Double.valueOf(batteryVoltageValue) : 0.0;
			 Double auxVoltage = (null != auxVoltageValue) ? Double.valueOf(auxVoltageValue) : 0.0;
			 boolean needToDisplayAux = false;
			 // Aux is flagged only when it is strictly greater, so equal readings keep the battery
			 // as the shown value.
			 if(auxVoltage > batteryVoltage) {
				 needToDisplayAux = true;
			 }
			 // For example, battery "6.1" and no aux reading on a confirmed unit give
			 // "06.10**00.00**false**false".
			 accessPointDetails.setBatteryLevel(decimalFormat.format(batteryVoltage) + "**" + decimalFormat.format(auxVoltage) + "**" + needToDisplayAux + "**" + displayBatteryVoltageNotRequired);
			 accessPointDetails.setLockOnline(accessPoint.getConnected());
			// Units with a blank firmware version are left out of both lists. The "cx" test here
			// ignores case.
			if (isIncludeSxPxUnits) {
				if (!StringUtils.isEmpty(firmwareVersion)
						&& !StringUtils.containsIgnoreCase(firmwareVersion, WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX)) {
					accessPointDetailsList.add(accessPointDetails);
				}
			} else {
				if (!StringUtils.isEmpty(firmwareVersion)
						&& StringUtils.containsIgnoreCase(firmwareVersion, WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX)) {
					accessPointDetailsList.add(accessPointDetails);
				}
			}
			accessPointDetails = null;
		}
	}
	@Override
	public List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributes() {
		// Uses convertAccessPointDetails, so it returns a new list and does not touch the shared
		// field.
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributes();
		return convertAccessPointDetails(accessPointList);
	}
	
	/**
	 * The local list shadows the field of the same name, so callers of this converter neither read
	 * nor replace the shared list. Unlike the SxPx and WifiComm load, it records the door type id
	 * instead of the display name. It also adds the actual and internal serial numbers and the
	 * radio firmware version, but no upgrade statuses.
	 */
	private List<AccessPointDetails> convertAccessPointDetails(List<AccessPoint> accessPointList) {
		List<AccessPointDetails> accessPointDetailsList = new ArrayList<>();
		for (AccessPoint accessPoint : accessPointList) {
			AccessPointDetails accessPointDetails = new AccessPointDetails();
			accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
			accessPointDetails.setActualSerialNumber(accessPoint.getActualSerialNumber());
			accessPointDetails.setAccessPointType(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId());
			String firmwareVersion =  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION);
			accessPointDetails.setAccessPointVersion(firmwareVersion);
			String firmwareVersionInProg=  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS);
			String description=  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DESCRIPTION);
			DecimalFormat decimalFormat = new DecimalFormat("00.00");
			String batteryVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
			String auxVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DC_VOLTAGE);
			boolean displayBatteryVoltageNotRequired = false;
			// Same rule as the nested form in the other loads. A non-external-power "SxPx_Powered"
			// unit that is not connected hides its voltage.
			if ("SxPx_Powered".equals(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId())
					&& (SerialNumber.Power.EXTERNAL_POWER != SerialNumberParser
							.parseSerial(accessPoint.getSerialNumber())
							.getPower() && !accessPoint.getConnected())) {
				displayBatteryVoltageNotRequired = true;
			}
			if (!accessPoint.getConfirmed()) {
				displayBatteryVoltageNotRequired = true;
			} else if (null == batteryVoltageValue && null == auxVoltageValue) {
				displayBatteryVoltageNotRequired = true;
			}
			accessPointDetails.setAccessPointRadioFirmwareVersion(accessPoint.getAccessPointAttributes().get(AccessPointAttribute.RADIO_FIRMWARE_VERSION));
			
			Double batteryVoltage = (null != batteryVoltageValue) ? Double.valueOf(batteryVoltageValue) : 0.0;
			Double auxVoltage = (null != auxVoltageValue) ? Double.valueOf(auxVoltageValue) : 0.0;
			boolean needToDisplayAux = false;
			if (auxVoltage > batteryVoltage) {
				needToDisplayAux = true;
			}
			accessPointDetails.setBatteryLevel(decimalFormat.format(batteryVoltage) + "**"
					+ decimalFormat.format(auxVoltage) + "**"
					+ needToDisplayAux + "**"
					+ displayBatteryVoltageNotRequired);
			accessPointDetails.setAccessPointVersionInProgress(firmwareVersionInProg);
			accessPointDetails.setAccessPointId(accessPoint.getId());
			accessPointDetails.setDescription(description);
			accessPointDetails.setInternalSerialNumber(accessPoint.getAccessPointAttributes()
					.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL));
			accessPointDetails.setLockOnline(accessPoint.getConnected());
			// Every unit is fully built, but only units with a non-empty firmware version are
			// added.
			if (!StringUtils.isEmpty(firmwareVersion)) {
				accessPointDetailsList.add(accessPointDetails);
			}
		}
		return accessPointDetailsList;
	}
	/**
	 * Retrieve and convert confirmed Access Points to Access Point details.
	 * 
	 * @throws RadioFirmwareUpgradeException 
	 */
	private void fetchConfirmedAccessPointsForRadioWithAttributes() throws RadioFirmwareUpgradeException {
		// The over-the-air radio screen accepts three modules, including DPAC, which the
		// certificate screen does not pass.
		try {
			getConfirmedAccessPointsWithGainspanRadio(FITFORRADIOOVERTHEAIRUPGRADE,RADIO, RadioModule.GAINSPAN_2011, RadioModule.GAINSPAN_1500, RadioModule.DPAC);
		}
		catch (DSRSupportException e) {
			throw new RadioFirmwareUpgradeException(e.getMessage());
		}		
}
	

	/**
	 * Shared filter for the radio and certificate screens. It replaces the shared list and adds
	 * each confirmed unit whose radio module is in the given set and whose lock firmware passes
	 * the screen's rules. Units with a null firmware version are never added.
	 */
	private void getConfirmedAccessPointsWithGainspanRadio(int minimumFirmwareVersion, String screenType, RadioModule... gainspanModules)	throws DSRSupportException {
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributes();
		// The varargs modules become a fixed list used only for contains checks.
		List<RadioModule> supportedRadioModules = Arrays.asList(gainspanModules);
		accessPointDetailsList = new ArrayList<>();
		for (AccessPoint accessPoint : accessPointList) {
			AccessPointDetails accessPointDetails = new AccessPointDetails();
			accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
			accessPointDetails.setAccessPointType(accessPoint.getAssaabloyCoreDoortype().getDisplayName());
			String firmwareVersion = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION);
			String internalSerialNumber = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
			String firmwareVersionInProg = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS);
			String radioFirmwareVersion = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.RADIO_FIRMWARE_VERSION);
			String description = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DESCRIPTION);
			accessPointDetails.setControllerFirmwareUpgradeStatus(accessPoint.getFirmwareUpgradeStatus() !=null ? accessPoint.getFirmwareUpgradeStatus().toString() : StringUtils.EMPTY);
			DecimalFormat decimalFormat = new DecimalFormat("00.00");
			String batteryVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
			String auxVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DC_VOLTAGE);
			boolean displayBatteryVoltageNotRequired = false;
			if( "SxPx_Powered".equals(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId())) {
				if(SerialNumber.Power.EXTERNAL_POWER  != SerialNumberParser.parseSerial(accessPoint.getSerialNumber()).getPower() && !accessPoint.getConnected()  ) {
					displayBatteryVoltageNotRequired = true;
				}
			}
			if(!accessPoint.getConfirmed()) {
				displayBatteryVoltageNotRequired = true;
			} else if(null == batteryVoltageValue && null == auxVoltageValue) {
				displayBatteryVoltageNotRequired = true;
			}
			Double batteryVoltage = (null != batteryVoltageValue) ? Double.valueOf(batteryVoltageValue) : 0.0;
			Double auxVoltage = (null != auxVoltageValue) ? Double.valueOf(auxVoltageValue) : 0.0;
			 boolean needToDisplayAux = false;
			 if(auxVoltage > batteryVoltage) {
				 needToDisplayAux = true;
			 }
			accessPointDetails.setBatteryLevel(decimalFormat.format(batteryVoltage) + "**" + decimalFormat.format(auxVoltage) + "**" + needToDisplayAux + "**" + displayBatteryVoltageNotRequired);
			accessPointDetails.setAccessPointVersionInProgress(firmwareVersionInProg);
			accessPointDetails.setAccessPointVersion(firmwareVersion);
			accessPointDetails.setDescription(description);
			accessPointDetails.setAccessPointId(accessPoint.getId());
			accessPointDetails.setAccessPointRadioFirmwareVersion(radioFirmwareVersion);
			accessPointDetails.setInternalSerialNumber(internalSerialNumber);
			accessPointDetails.setRadioFirmwareUpgradeStatus(accessPoint.getRadioFirmwareUpgradeStatus() != null ? accessPoint.getRadioFirmwareUpgradeStatus().toString() : StringUtils.EMPTY);
			// The radio module is derived from the internal serial number and may not be one of
			// the supported modules.
			RadioModule radioModule = RadioModule.getRadioModule(internalSerialNumber);
			accessPointDetails.setLockOnline(accessPoint.getConnected());
			
			// Wifi Com units carry the lock firmware version after the "cx_v" marker.
			int lockFirmwareVersion;		
		    int indexOfFirmware=0;
			// The index is assigned inside the condition, and lastIndexOf uses the last "cx_v"
			// when the text appears more than once.
			if (firmwareVersion != null && (indexOfFirmware = firmwareVersion.lastIndexOf("cx_v")) != -1) {
				try {
					// Takes the four characters after "cx_v". For example, "3_0p07_cx_v3504" has
					// "cx_v" at index 7, so characters 11 to 14 give 3504, which passes the 1884
					// floor.
					lockFirmwareVersion = Integer.parseInt(
							firmwareVersion.substring(indexOfFirmware+4, indexOfFirmware+8));
					
					// The contains check runs before the certificate branch, so radioModule.equals
					// there is only reached for a supported, non-null module.
					if (lockFirmwareVersion >= minimumFirmwareVersion
							&& supportedRadioModules.contains(radioModule)) {
						// On the certificate screen the radio firmware must exist and meet the
						// floor of its own module. Any other supported module is not added on this
						// screen.
						if(screenType.equals(CERTIFICATE) && radioFirmwareVersion != null &&  ((radioModule.equals(RadioModule.GAINSPAN_2011) && radioFirmwareVersion.compareToIgnoreCase(MINIMUM_RADIO_FIRMWARE_VERSION_FOR_GS2011) >= 0) || (radioModule.equals(RadioModule.GAINSPAN_1500) && radioFirmwareVersion.compareToIgnoreCase(MINIMUM_RADIO_FIRMWARE_VERSION_FOR_GS1500) >= 0))){
							accessPointDetailsList.add(accessPointDetails);
						} else if (screenType.equals(RADIO)) {
							accessPointDetailsList.add(accessPointDetails);
						}
					}
				} catch (NumberFormatException ex) {
					throw new DSRSupportException(
							"Unable to get correct version in isValidFirmwareForRadioOverTheAirUpgrade with firmware"
									+ firmwareVersion);
				}
			}
			else if (firmwareVersion != null && !firmwareVersion.contains("cx_v") && screenType.equals(RADIO) && supportedRadioModules.contains(radioModule)) {
				accessPointDetailsList.add(accessPointDetails);
		    }
			accessPointDetails = null;
		}
	}

	/**
	 * <p>Creates a map of AccessPointConfigurations</p>
	 * @param resultList - rows of configuration key and value
	 * @return configuration data
	 */
	private Map<String, String> createMapOfAccessPointAttributeConfigurations(List<Object[]> resultList) {
		// Turns raw rows into display strings. Column 0 is the key and column 1 the value.
		Map<String, String> attributeConfigurationMap = new HashMap<String, String>();
		for (Object[] rowRecord : resultList) {
			StringBuilder attributeConfigurationValue = new StringBuilder();
			String configKey = (String) rowRecord[0];
			String configValue = StringUtils.EMPTY;
			// A null value is treated as empty so that the "N/A" branch below handles it.
			if (rowRecord[1] != null) {
				configValue = (String) rowRecord[1];
			}
			attributeConfigurationValue.append(configValue);
			if (!configValue.isEmpty()) {
				if (AccessPointAttribute.SCHEDULER_TYPE.name().equals(configKey)) {
					// The scheduler type is stored as a number, and its description is appended in
					// parentheses. For example, "2" becomes "2 (" plus the description plus ")",
					// or "2 ()" when intToEnum returns null. A non-numeric value throws
					// NumberFormatException.
					SchedulerType scheduleType = SchedulerType.intToEnum(Integer.valueOf(attributeConfigurationValue.toString()));
					String description=(scheduleType!=null)?scheduleType.getDescription():StringUtils.EMPTY;		
					attributeConfigurationValue.append(" ").append("(").
					append(description).append(")");
				}
			} else {
				// An empty value is shown as "N/A".
				attributeConfigurationValue.append("N/A");
			}
			// A key that appears in two rows keeps the later row's value.
			attributeConfigurationMap.put(configKey, attributeConfigurationValue.toString());
		}
		return attributeConfigurationMap;
	}

	/**
	 * this method retrieves the confirmed access points for a given door type
	 * @param doorType the door type
	 * @return a list of AccessPointDetails
	 */
	@Override
	public List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributes(final String doorType) {
		// Same conversion as the no-argument overload, applied to the repository's result for one
		// door type.
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributes(doorType);
		return convertAccessPointDetails(accessPointList);
	}

	/**
	 *  To get list of Logs details by getting instance of web service access Manager.
	 * @return list of logs and count of access-point
	 * @throws WebServiceAccessException -if this method is unable to communicate with DSR.
	 */
	@Override
	public ActivityDTOList getActivity(STActivitySearchBean sc) throws WebServiceAccessException {
		// Both report methods pass the search bean to the web service manager unchanged.
		return webServiceAccessManager.getActivity(sc);
	}

	/**
	 *  To get list of BATTERY ACTIVITIES DETAILS BY GETTING INSTANCE OF WEBSERVICEACCESSMANAGER
	 * @return list of battery activities and count of access-point
	 * @throws WebServiceAccessException if this method is unable to communicate with DSR.
	 */
	@Override
	public BatteryDTOList getBatteryActivityReport(STBatterySearchBean sc) throws WebServiceAccessException {
		return webServiceAccessManager.getBatteryActivityReport(sc);
	}

	/**
	 *  To get List of CardHolders by getting instance of web service accessManager.
	 * @return list of Card holders
	 * @throws WebServiceAccessException if this method is unable to communicate with DSR.
	 */
	@Override
	public CardholderDTOList getCardholders() throws WebServiceAccessException {
		// Overwrites the cardholder list in the injected holder and returns that same instance.
		List<CardholderDTO> cardholderDTO = webServiceAccessManager.getCardholders();
		cardholderDTOList.setCardholderDTOs(cardholderDTO);
		return cardholderDTOList;
	}

	/**
	 * To Get BatteryDTOList using WebServiceAccessManager instance
	 * @throws WebServiceAccessException if this method is unable to communicate with DSR
	 */
	@Override
	public BatteryDTOList getBatteryLogs(STBatterySearchBean search) throws WebServiceAccessException {
		return webServiceAccessManager.getBatteryLogs(search);
	}

	/**
	 * This method is used to get RSSI logs
	 * @param accessPoint - unique accessPoint ID
	 * @param maxResults - maximum results
	 * @return rSSILogs - RSSI Logs of access-points
	 */
	@Override
	public List<RssiDTO> getRSSILogs(final String accessPoint,final int maxResults) {
		// Each log row is copied field by field into an RssiDTO, keeping the repository's order.
		// An empty log list gives an empty result.
		return convertRssiLogToRssiDTO(accessPointRepository.getRSSILogs(accessPoint, maxResults));
	}

	private List<RssiDTO> convertRssiLogToRssiDTO(List<RssiLog> rssiLogs) {
		List<RssiDTO> rssiData = new ArrayList<>();
		for (RssiLog rssiLog : rssiLogs) {
			RssiDTO rssiDTO = new RssiDTO();
			rssiDTO.setAccesspointid(rssiLog.getAccessPointId());
			rssiDTO.setRssiValue(rssiLog.getRssiValue());
			rssiDTO.setTimeStamp(rssiLog.getTimeStamp());
			rssiData.add(rssiDTO);
		}
		return rssiData;
	}

	/**
	 * This method loads units with lock firmware version >= 1884 and a Gainspan radio module
	 * whose radio firmware is recent enough for a radio certificate update.
	 * @throws RadioCertificateUpdateException if a lock firmware version cannot be parsed.
	 */
	@Override
	public synchronized List<AccessPointDetails> fetchConfimedAccessPointsForRadioCertificateUpdate() throws RadioCertificateUpdateException {
		try {
			// Only the two modules passed here qualify for certificate updates. The CERTIFICATE
			// key adds the radio firmware floor check on top of the lock firmware check.
			getConfirmedAccessPointsWithGainspanRadio(MINIMUM_FIRMWARE_VERSION_FOR_RADIO_CERTFICATE_UPDATE,CERTIFICATE,RadioModule.GAINSPAN_2011,RadioModule.GAINSPAN_1500);
		} 
		catch (DSRSupportException exception) {
			throw new RadioCertificateUpdateException(exception.getMessage());
		}
		// Returns the shared field that the filter call above has just replaced.
		return accessPointDetailsList;	            
	}

	@Override
	public List<String> fetchDefaultConfirmedAccessPointFilterList(final String doorType) {
		// The filter and alarm list methods below pass their door type or id list to the
		// repository unchanged.
		return accessPointRepository.fetchDefaultConfirmedAccessPointFilterList(doorType);
	}

	@Override
	public List<String> fetchCustomAccessPointFilterList(List<String> accessPointIdList) {
		return accessPointRepository.fetchCustomAccessPointFilterList(accessPointIdList);
	}

	@Override
	public List<String> fetchDefaultConfirmedAccessPointAlarmList(final String doorType) {
		return accessPointRepository.fetchDefaultConfirmedAccessPointAlarmList(doorType);
	}

	@Override
	public List<String> fetchCustomAccessPointAlarmList(List<String> accessPointIdList) {
		return accessPointRepository.fetchCustomAccessPointAlarmList(accessPointIdList);
	}
	
	@Override
	public synchronized List<AccessPointDetails> loadConfirmedCommUnitsWithActivityIndicator(
			boolean isIndicatorEnabled, boolean isTwistAndGoEnable) {
		// Fills the shared list, then returns it. The two flags are forwarded to the repository
		// query in the same order.
		fetchConfirmedAccessPointsWithActivityIndicator(isIndicatorEnabled,isTwistAndGoEnable);
		return accessPointDetailsList;
	}
	/**
	 * Retrieve and convert confirmed Access Points to Access Point details for on/off activity indicator.
	 */
	private void fetchConfirmedAccessPointsWithActivityIndicator(boolean isIndicatorEnabled, boolean isTwistAndGoEnable) {
		// The repository narrows the units by the two flags, and FIRMWARE then decides per unit
		// whether its firmware and internal serial number support the activity indicator.
		List<AccessPoint> readerProxDescriptorsList = accessPointRepository.fetchConfirmedAccessPointsWithActivityIndicator(isIndicatorEnabled,isTwistAndGoEnable);
		accessPointDetailsList = new ArrayList<>();
		for (AccessPoint accessPoint : readerProxDescriptorsList) {
			AccessPointDetails accessPointDetails = new AccessPointDetails();
			String firmwareVersion =  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.FIRMWARE_VERSION);
			String internalSerialNumber = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
			// A FirmwareException is logged with the unit's serial number and only that unit is
			// skipped, so the rest of the list still loads.
			try {
				if(FIRMWARE.isFirmwareApplicableForOnOffActivityIndicator(firmwareVersion, internalSerialNumber)) {
					String description=  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DESCRIPTION);
					DecimalFormat decimalFormat = new DecimalFormat("00.00"); 
					String batteryVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
					String auxVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DC_VOLTAGE);
					boolean displayBatteryVoltageNotRequired = false;
					if( "SxPx_Powered".equals(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId())) {
						if(SerialNumber.Power.EXTERNAL_POWER  != SerialNumberParser.parseSerial(accessPoint.getSerialNumber()).getPower() && !accessPoint.getConnected()  ) {
							displayBatteryVoltageNotRequired = true;
						}
					}
					if(!accessPoint.getConfirmed()) {
						displayBatteryVoltageNotRequired = true;
					} else if(null == batteryVoltageValue && null == auxVoltageValue) {
						displayBatteryVoltageNotRequired = true;
					}
					 Double batteryVoltage = (null != batteryVoltageValue) ? Double.valueOf(batteryVoltageValue) : 0.0;
					 Double auxVoltage = (null != auxVoltageValue) ? Double.valueOf(auxVoltageValue) : 0.0;
					 boolean needToDisplayAux = false;
					 if(auxVoltage > batteryVoltage) {
						 needToDisplayAux = true;
					 }
					 // Same battery string as the other loads: two formatted voltages, then the
					 // aux flag, then the hide flag, joined by "**".
					 accessPointDetails.setBatteryLevel(decimalFormat.format(batteryVoltage) + "**" + decimalFormat.format(auxVoltage) + "**" + needToDisplayAux + "**" + displayBatteryVoltageNotRequired);
					accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
					accessPointDetails.setAccessPointType(accessPoint.getAssaabloyCoreDoortype().getDisplayName());
					accessPointDetails.setAccessPointId(accessPoint.getId());
					accessPointDetails.setAccessPointVersion(firmwareVersion);
					accessPointDetails.setDescription(description);
					accessPointDetails.setLockOnline(accessPoint.getConnected());
					// Only units that pass the firmware check are added. Units that fail it are
					// dropped without a log entry.
					accessPointDetailsList.add(accessPointDetails);
				}
			} catch (FirmwareException exe) {
				LOGGER.error("Exception occured while populating Accesspoint " + accessPoint.getSerialNumber() + " data for activity indicator", exe);
			}
		}
	}

	@Override
	public synchronized List<AccessPointDetails> loadConfirmedCommUnitsWithTwistAndGo(
			boolean isTwistAndGoEnable, boolean isIndicatorEnabled) {
		// Replaces and returns the shared list. The flags are forwarded in the order this method
		// receives them.
		fetchConfirmedAccessPointsWithTwistAndGo(isTwistAndGoEnable,isIndicatorEnabled);
		return accessPointDetailsList;
	}
	
	private void fetchConfirmedAccessPointsWithTwistAndGo(boolean isTwistAndGoEnable, boolean isIndicatorEnabled) {
		List<AccessPoint> readerProxDescriptorsList = accessPointRepository.fetchConfirmedAccessPointsWithTwistAndGo(isTwistAndGoEnable,isIndicatorEnabled);
		accessPointDetailsList = new ArrayList<>();
		for (AccessPoint accessPoint : readerProxDescriptorsList) {
			// Only door types whose display name contains "External" are kept, and the check is
			// case-sensitive.
			if(accessPoint.getAssaabloyCoreDoortype().getDisplayName().contains("External")) {
			AccessPointDetails accessPointDetails = new AccessPointDetails();
			accessPointDetails.setSerialNumber(accessPoint.getSerialNumber());
			accessPointDetails.setAccessPointType(accessPoint.getAssaabloyCoreDoortype().getDisplayName());
			accessPointDetails.setAccessPointId(accessPoint.getId());
			String description=  accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DESCRIPTION);
			String batteryVoltage = StringUtils.EMPTY;
			// This screen shows only the battery voltage, formatted with optional integer digits.
			// For example, "6.1" becomes "6.10", and a missing or empty value gives an empty
			// string.
			DecimalFormat decimalFormat = new DecimalFormat("##.00"); 
			String batteryVol = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
			if (null != batteryVol && !batteryVol.isEmpty()) {
				double voltage = Double.parseDouble(batteryVol);
				batteryVoltage = decimalFormat.format(voltage);
			}
			accessPointDetails.setBatteryLevel(batteryVoltage);
			accessPointDetails.setDescription(description);
			accessPointDetailsList.add(accessPointDetails);
			}
		}
	}
	
	@Override
	public List<String> getUniqueControllerFirmwareVersions(final Boolean legacyLocks, final Boolean cxLocks) {
		return accessPointRepository.getUniqueControllerFwVers();
	}

	/**
	 * This method will return count of access points based on search criteria.
	 * 
	 * @param apsco holds the search criteria parameters
	 * @return number of access points matching the search criteria
	 */
	@Override
	public Integer getAccessPointsCount(AccessPointSearchCriteriaObject apsco) {
		// The count comes from the repository for the same search object that getAccessPoints
		// uses.
		return accessPointRepository.findAccessPointsCountBySearchCriteria(apsco);
	}
	
	@Override
	public List<AccessPointDetails> loadConfirmedUnitsWithNvramDumpNotInitiated() {
		// Passes CommandType.NVRAM_IMAGE_BACKUP to the repository query and converts the result
		// with convertAccessPointDetails, so only units with a firmware version come back.
		List<AccessPoint> accessPoints = accessPointRepository.fetchConfirmedAccessPointsWithSpecificCmdNotQueuedUp(CommandType.NVRAM_IMAGE_BACKUP);
		return convertAccessPointDetails(accessPoints);
	}
	

	/**
	 * This method fetches battery threshold status for the given access-point ID
	 * @param accessPointId - unique access-point ID
	 * @return List of Battery Threshold Status for access-point
	 */
	@Override
	public List getBatteryThresholdStatus(String accessPointId) {
		return accessPointRepository.getBatteryThresholdStatus(accessPointId);
	}

	/**
	 * This method is used to save email configuration setting 
	 * @param from - from field value
	 * @param cc - cc field value
	 * @param to - to field value
	 * @param password - password value
	 * @param host - host value
	 * @param port - port number
	 * @param connection - connection value
	 * @param auth - true or false
	 */
	@Override
	public void saveEmailConfigurationSetting(String from, String cc,
			String to, String password, String host, String port,
			String connection, String auth) {		
		// All settings are passed to the repository as strings, unchanged.
		accessPointRepository.saveEmailConfigurationSetting(from, cc, to, password, host, port, connection, auth);
	}

	/**
	 * This method returns the  email configuration setting 
	 * @return List<Object[]>
	 * 
	 */
	@Override
	public List<Object[]> loadEmailSettings() {
		return accessPointRepository.loadEmailSettings();
	}
	
	/**
	 * This method returns the detail of battery configuration
	 * @return List<Object[]>
	 */
	@Override
	public List<Object[]> loadBatteryConfiguration() {
		return accessPointRepository.loadBatteryConfiguration();
	}

	/**
	 * This method is used to update Battery voltage and its phases
	 * @param batteryThreshold - threshold value 
	 * @param warningBatteryVoltage - warning battery phase
	 * @param minimumBatteryEvent - minimum battery phase
	 */
	@Override
	public void updateBatteryDetails(String batteryThreshold,
			String warningBatteryVoltage, String minimumBatteryEvent) {
		// The three battery values are passed to the repository as given, with no parsing here.
		accessPointRepository.updateBatteryDetails(batteryThreshold, warningBatteryVoltage, minimumBatteryEvent);
	}
	
	/**
	 * This method is used for Battery Replaced Status
	 * @param accessPointId - uniquely identify access point  
	 * 
	 */
	@Override
	public GregorianCalendar getLatestBatteryTimestampForBatteryReplaced(String accessPointId) {
		return accessPointRepository.getLatestBatteryTimestampForBatteryReplaced(accessPointId);
	}
	
	@Override
	public String getConfigProperty(String property) {
		return accessPointRepository.getConfigProperty(property);
	}

	@Override
	public void updateConfigProperty(String property, String value) {
		accessPointRepository.updateConfigProperty(property, value);
	}
	
	/**
	 * Loads confirmed Readers with its firmware attributes.
	 * @throws ReaderConfigurationException if an access point cannot be converted
	 */
	@Override
	public synchronized List<AccessPointDetails> loadReaderFWConfirmedUnitsWithAttributes() throws ReaderConfigurationException {
		// Every confirmed unit is read first. Units with a blank firmware version or blank
		// internal serial number are skipped without error.
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributes();
		try {
			accessPointDetailsList = new ArrayList<>();
			for (AccessPoint accessPoint : accessPointList) {
				Map<AccessPointAttribute, String> accessPointAttributeMap = accessPoint.getAccessPointAttributes();
				String firmwareVersion = accessPointAttributeMap.get(AccessPointAttribute.FIRMWARE_VERSION);
				String internalSerialNumber = accessPointAttributeMap.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
				if (StringUtils.isBlank(firmwareVersion) || StringUtils.isBlank(internalSerialNumber)) {
					continue;
				}
				// Each non-skipped unit is added even if it is not reader-eligible. Such a unit
				// carries only the default reader info fields that convertToAccessPointDetails
				// sets first.
				final AccessPointDetails accessPointDetails = convertToAccessPointDetails(accessPoint);
				accessPointDetailsList.add(accessPointDetails);
			}
		} catch (Exception readerCogEx) {
			LOGGER.error("not able to load Reader FW Confirmed Units With Attributes", readerCogEx);
			throw new ReaderConfigurationException("Not able to convert from AccessPoint to AccessPointDetails" , readerCogEx);
		}
		return accessPointDetailsList;

	}

	/**
	 * Builds the full reader info from the attribute map. It is only called once the unit has
	 * passed the CX, multiclass, firmware and non-credential-controller checks.
	 */
	private ReaderFirmwareInfo getInfo(AccessPoint accessPoints, Map<AccessPointAttribute, String> accessPointAttributeMap) {
		final ReaderFirmwareInfo readerFirmwareInfo = new ReaderFirmwareInfo();
		// Blank string attributes become "NA" through getString.
		readerFirmwareInfo.setSamRevision(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_SAM_REVISION)));
		readerFirmwareInfo.setCoreRevision(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_CORE_REVISION)));
		readerFirmwareInfo.setSamFirmwareId(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_SAM_FIRMWARE_ID)));
		readerFirmwareInfo.setCoreFirmwareId(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_CORE_FIRMWARE_ID)));
		readerFirmwareInfo.setSamCpuType(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_SAM_CPU_TYPE)));
		readerFirmwareInfo.setCoreCpuType(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_CORE_CPU_TYPE)));
		readerFirmwareInfo.setSamSerialNumber(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_SAM_SERIAL_NUMBER)));
		readerFirmwareInfo.setCoreBoradType(getString(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_CORE_BOARD_TYPE))));
		// Boolean attributes use getBool, so a blank value gives false.
		readerFirmwareInfo.setDotNetArchitecture(getBool(accessPointAttributeMap.get(AccessPointAttribute.READER_DOT_NET_ARCHITECTURE)));
		readerFirmwareInfo.setFelicaReader(getBool(accessPointAttributeMap.get(AccessPointAttribute.READER_FELICA)));
		readerFirmwareInfo.setBleVersion(getString(accessPointAttributeMap.get(AccessPointAttribute.READER_BLE_VERSION)));
		readerFirmwareInfo.setBle(getBool(accessPointAttributeMap.get(AccessPointAttribute.READER_IS_BLE)));
		readerFirmwareInfo.setPurgeRequired(getBool(accessPointAttributeMap.get(AccessPointAttribute.READER_PURGE_REQUIRED)));
		readerFirmwareInfo.setBootLoaderMode(getBool(accessPointAttributeMap.get(AccessPointAttribute.READER_IS_BOOTLOADERMODE)));
		// The internal serial number is stored in its "NA"-defaulted form, while the raw value
		// read below feeds the reader-type checks.
		readerFirmwareInfo.setLockInternalSerialNumber(getString(accessPointAttributeMap.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL)));
		
		final String internalSerialNumber = accessPointAttributeMap.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
		readerFirmwareInfo.setExternalSerialNumber(accessPoints.getActualSerialNumber());
		readerFirmwareInfo.setMultiClass(isMulticlassReader(internalSerialNumber));
		readerFirmwareInfo.setPnUnit(isPnUnit(internalSerialNumber));
		// Set to true without rechecking, because callers reach this method only after
		// fwValidationForSE32Upgrade returned true.
		readerFirmwareInfo.setValidFwVersion(true);
		readerFirmwareInfo.setAccessPointId(accessPoints.getId());
		readerFirmwareInfo.setReaderFirmwareUpgradeDetailedStatus(getString(accessPoints.getReaderFirmwareUpgradeDetailedStatus()));
		readerFirmwareInfo.setReaderFirmwareUpgradeStatus(getString(accessPoints.getReaderFirmwareUpgradeStatus()));
		// A missing date gives an empty string here, while convertToAccessPointDetails writes "NA"
		// for the same case on the details object.
		readerFirmwareInfo.setReaderFirmwareLastUpdateDate(accessPoints.getTimeOfLastReaderFirmwareUpgrade() == null
				? StringUtils.EMPTY
				: DSRDateTimeUtil.formatDate(accessPoints.getTimeOfLastReaderFirmwareUpgrade()));

		return readerFirmwareInfo;

	}

	/**
	 * A null upgrade status gives "NA". Otherwise the status's toString is returned.
	 */
	private String getString(ReaderFirmwareUpgradeStatus readerFirmwareUpgradeStatus) {
		if (readerFirmwareUpgradeStatus == null) {
			return "NA";
		}
		
		return readerFirmwareUpgradeStatus.toString();
	}

	private String getString(String val) {
		// Blank covers null, empty and whitespace. For example, "  " returns "NA".
		if (StringUtils.isBlank(val)) {
			return "NA";
		} else {
			return val;
		}
	}

	private boolean getBool(String val) {
		// Boolean.valueOf is true only for "true" in any case. For example, "TRUE" gives true,
		// while "yes" or "1" give false.
		if (StringUtils.isBlank(val)) {
			return false;
		} else {
			return Boolean.valueOf(val);
		}
	}
	
    private boolean isPnUnit(String serialNumber) {
        // Same HumanInterface check as isCrendetialController and isCtrlControllerReader. The
        // latter also writes a debug log.
        return HumanInterface.islockHumanInterfaceCredentialControllerType(serialNumber);
    }
    
	private boolean isMulticlassReader(String serialNumber) {
		return HumanInterface.islockHumanInterfaceMulticlassType(serialNumber);
	}
	
	@Override
	public synchronized AccessPointDetails fetchReaderFwForAccessPointWithAttributes(String accesPointID) throws ReaderConfigurationException {
		// The repository read is outside the try. A null entity fails inside the try and is
		// wrapped like any other conversion failure.
		final AccessPoint accessPoint = accessPointRepository.findAccessPointsDetailsById(accesPointID);
		AccessPointDetails accessPointDetails = new AccessPointDetails();
		try {
			// The shared field is cleared but not filled, because this method returns a single
			// details object.
			accessPointDetailsList = new ArrayList<>();
			Map<AccessPointAttribute, String> accessPointAttributeMap = accessPoint.getAccessPointAttributes();
			String firmwareVersion = accessPointAttributeMap.get(AccessPointAttribute.FIRMWARE_VERSION);
			String internalSerialNumber = accessPointAttributeMap.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
			if (StringUtils.isBlank(firmwareVersion) || StringUtils.isBlank(internalSerialNumber)) {
				// A unit with blank firmware or serial is returned as an otherwise empty details
				// object whose reader info is flagged as invalid.
				accessPointDetails.getReaderFirmwareInfo().setValidFwVersion(false);
				return accessPointDetails;
			}
			accessPointDetails = convertToAccessPointDetails(accessPoint);

			return accessPointDetails;
		} catch (Exception readerCogEx) {
			LOGGER.error("not able to load Reader FW Confirmed Units With Attributes", readerCogEx);
			LOGGER.error("not able to load Reader FW Confirmed Units With Attributes", readerCogEx);
			throw new ReaderConfigurationException("Not able to convert from AccessPoint to AccessPointDetails" , readerCogEx);
		}
	}

	/**
	 * Sets four reader info fields on the default details first. Then, for CX firmware, at most
	 * one of two blocks runs. The reader block needs a non-credential-controller unit and the
	 * credential block needs a credential controller, and both use the same HumanInterface check.
	 * The caller must pass a non-null firmware version, since contains is called on it.
	 */
	private AccessPointDetails convertToAccessPointDetails(AccessPoint accessPoint) throws Exception {
		final AccessPointDetails accessPointDetails = new AccessPointDetails();
		try {
			Map<AccessPointAttribute, String> accessPointAttributeMap = accessPoint.getAccessPointAttributes();
			String firmwareVersion = accessPointAttributeMap.get(AccessPointAttribute.FIRMWARE_VERSION);
			String internalSerialNumber = accessPointAttributeMap.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL);
			accessPointDetails.getReaderFirmwareInfo().setPnUnit(isPnUnit(internalSerialNumber));			
			accessPointDetails.getReaderFirmwareInfo().setAccessPointId(accessPoint.getId());
			// The firmware check runs here and again in the reader condition below, so its debug
			// log may be written twice per unit.
			accessPointDetails.getReaderFirmwareInfo().setValidFwVersion(fwValidationForSE32Upgrade(firmwareVersion, accessPoint.toString()));						
			accessPointDetails.getReaderFirmwareInfo().setMultiClass(isMulticlassReader(internalSerialNumber));
			// Reader details only for multiclass CX units with supported firmware that are not credential controllers
			if (firmwareVersion.contains(WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX) 
					&& isMulticlassReader(internalSerialNumber) 
					&& fwValidationForSE32Upgrade(firmwareVersion, accessPoint.toString())
					&& !isCtrlControllerReader(internalSerialNumber, accessPoint.toString())) {
				final String des = StringUtils.isNotBlank(accessPointAttributeMap.get(AccessPointAttribute.DESCRIPTION))
						? accessPointAttributeMap.get(AccessPointAttribute.DESCRIPTION)
						: StringUtils.EMPTY;
				final String externalSerialNumber = StringUtils.isNotBlank(accessPoint.getSerialNumber()) ? accessPoint.getSerialNumber() : StringUtils.EMPTY;
				final ReaderFirmwareInfo readerFirmwareInfo = getInfo(accessPoint, accessPointAttributeMap);
				// The full reader info replaces the default one, including the fields set just
				// above.
				accessPointDetails.setReaderFirmwareInfo(readerFirmwareInfo);
				accessPointDetails.setDescription(StringUtils.isBlank(des) ? StringUtils.EMPTY : des);
				accessPointDetails.setSerialNumber(externalSerialNumber);
				accessPointDetails.setInternalSerialNumber(StringUtils.isBlank(internalSerialNumber) ? StringUtils.EMPTY : internalSerialNumber);
				accessPointDetails.setAccessPointId(StringUtils.isBlank(accessPoint.getId()) ? StringUtils.EMPTY : accessPoint.getId());
				// A missing date or status shows "NA", and a blank detailed status shows an empty
				// string.
				accessPointDetails.setReaderFirmwareLastUpdateDate(accessPoint.getTimeOfLastReaderFirmwareUpgrade() == null ? "NA" :  DSRDateTimeUtil.formatDate(accessPoint.getTimeOfLastReaderFirmwareUpgrade()));
				accessPointDetails.setReaderFirmwareUpgradeStatus(accessPoint.getReaderFirmwareUpgradeStatus() == null ? "NA" :  accessPoint.getReaderFirmwareUpgradeStatus().toString());
				accessPointDetails.setReaderFirmwareUpgradeDetailsStatus(StringUtils.isBlank(accessPoint.getReaderFirmwareUpgradeDetailedStatus()) ? StringUtils.EMPTY : accessPoint.getReaderFirmwareUpgradeDetailedStatus());
				DecimalFormat decimalFormat = new DecimalFormat("00.00"); 
				String batteryVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.BATTERY_LEVEL);
				String auxVoltageValue = accessPoint.getAccessPointAttributes().get(AccessPointAttribute.DC_VOLTAGE);
				boolean displayBatteryVoltageNotRequired = false;
				if( "SxPx_Powered".equals(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId())) {
					if(SerialNumber.Power.EXTERNAL_POWER  != SerialNumberParser.parseSerial(accessPoint.getSerialNumber()).getPower() && !accessPoint.getConnected()  ) {
						displayBatteryVoltageNotRequired = true;
					}
				}
				if(!accessPoint.getConfirmed()) {
					displayBatteryVoltageNotRequired = true;
				} else if(null == batteryVoltageValue && null == auxVoltageValue) {
					displayBatteryVoltageNotRequired = true;
				}
				 Double batteryVoltage = (null != batteryVoltageValue) ? Double.valueOf(batteryVoltageValue) : 0.0;
				 Double auxVoltage = (null != auxVoltageValue) ? Double.valueOf(auxVoltageValue) : 0.0;
				 boolean needToDisplayAux = false;
				 if(auxVoltage > batteryVoltage) {
					 needToDisplayAux = true;
				 }
				// Same battery string as the list loads: two formatted voltages, then the aux
				// flag, then the hide flag, joined by "**".
				accessPointDetails.setBatteryLevel(decimalFormat.format(batteryVoltage) + "**" + decimalFormat.format(auxVoltage) + "**" + needToDisplayAux + "**" + displayBatteryVoltageNotRequired);
				accessPointDetails.setLockOnline(accessPoint.getConnected()); 				
			}
			// Credential, Controller details
			if (firmwareVersion.contains(WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX) && isCrendetialController(internalSerialNumber)) {

				// Credential controller version, hardware and serial number each default to "NA"
				// when blank.
				accessPointDetails.setCcFirmwareVersion(getString(accessPointAttributeMap.get(AccessPointAttribute.CC_FIRMWARE_VERSION)));
				accessPointDetails.setCcHardwareVersion(getString(accessPointAttributeMap.get(AccessPointAttribute.CC_HARDWARE_VERSION)));
				accessPointDetails.setCcSerialNumber(getString(accessPointAttributeMap.get(AccessPointAttribute.CC_SERIAL_NUMBER)));
				String ccFirmwareUploadPercenatge = accessPointAttributeMap.get(AccessPointAttribute.CC_FIRMWARE_UPLOAD_PERCENTAGE);
				String ccFirmwareVersionInProgress = accessPointAttributeMap.get(AccessPointAttribute.CC_FIRMWARE_VERSION_INPROGRESS);
				// SimpleDateFormat keeps mutable state, so a new instance per call keeps it
				// unshared between threads.
				SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
				// The progress text is built only when both the in-progress version and the CC
				// upgrade status exist. Otherwise it reads "NA".
				if (null != ccFirmwareVersionInProgress && null != accessPoint.getCcFirmwareUpgradeStatus()) {
					Date ccUpdatedDate = accessPoint.getTimeOfLastCCFirmwareUpgrade();					
					switch (accessPoint.getCcFirmwareUpgradeStatus()) {
					case INITIATED:
						accessPointDetails.setCcFwInprogress(accessPoint.getCcFirmwareUpgradeStatus() + " (" + ccFirmwareVersionInProgress + ")");
						break;
					case FAILED:
						accessPointDetails.setCcFwInprogress(accessPoint.getCcFirmwareUpgradeStatus() + " (" + ccFirmwareVersionInProgress + ")"  + "  " + format.format(ccUpdatedDate));
						break;
					case INPROGRESS:
						// With an upload percentage of "40" and an in-progress version "v2", the
						// text is the status, then " - 40% (v2)". Without a percentage it is the
						// status, then " (v2)".
						accessPointDetails.setCcFwInprogress(ccFirmwareUploadPercenatge != null ? (accessPoint.getCcFirmwareUpgradeStatus() + " - " + ccFirmwareUploadPercenatge + "% (" + ccFirmwareVersionInProgress + ")") : (accessPoint.getCcFirmwareUpgradeStatus() + " (" + ccFirmwareVersionInProgress + ")"));
						break;
					case SUCCESS:
						// SUCCESS and FAILED append the last CC upgrade time in "dd MMM yyyy
						// HH:mm:ss" form. Any other status leaves the progress text unset.
						accessPointDetails.setCcFwInprogress(accessPoint.getCcFirmwareUpgradeStatus().toString() + " " + format.format(ccUpdatedDate));
						break;
					default:
						break;
					}
				} else {
					accessPointDetails.setCcFwInprogress("NA");
				}
			}

			return accessPointDetails;
		} catch (Exception e) {
			// The exception is rethrown unchanged, and each caller wraps it in
			// ReaderConfigurationException.
			throw e;
		}

	}

	/**
	 * Checks whether the lock firmware is a CX firmware recent enough for reader operations.
	 * @param firmwareVersion lock firmware version
	 * @param accessPointId identifier used in log messages
	 * @return true if the firmware branch and version are supported
	 */
	private boolean fwValidationForSE32Upgrade(String firmwareVersion, String accessPointId) {
		// Held in an AtomicReference because the forEach lambda below cannot assign a local
		// variable.
		AtomicReference<Boolean> isAllowed = new AtomicReference<Boolean>(false);
		if (StringUtils.isNotBlank(firmwareVersion) && firmwareVersion.contains(WIFI_COM_UNIT_FIRMWARE_IDENTIFIER_SUFFIX)) {
			final List<LockFirmwareForSE32> lstSupportedFw = Arrays.asList(LockFirmwareForSE32.values());
			// Fixed positions in the version string. For "3_0p07_cx_v3504", characters 4 to 5 give
			// branch 7 and characters 11 to 14 give version 3504. Shorter or non-numeric text
			// throws, and the exception propagates to the caller.
			final int family = Integer.parseInt(firmwareVersion.substring(4, 6));
			final int version = Integer.parseInt(firmwareVersion.substring(11, 15));
				// A unit is allowed when any supported firmware entry has the same branch and a
				// minimum at or below the parsed version. The return ends only the current lambda
				// call, and once the flag is true no later entry resets it.
				lstSupportedFw.forEach(supportedFirmware -> {
					if (family == supportedFirmware.getFirmwareBranch() && version >= supportedFirmware.getFirmwareVersion()) {
						isAllowed.set(true);
						return;
					} });

			if (!isAllowed.get()) {
				// Logged at debug level only. The method still returns false to the caller.
				LOGGER.debug(HidFileUtil.log(accessPointId, StringUtils.EMPTY, firmwareVersion + "version should greater then 3_0p07_cx_v3504 for reader operation"));
			}

		} else {
			// Non-CX or blank firmware is logged and rejected, so the reader operations never
			// parse it.
			LOGGER.debug(HidFileUtil.log(accessPointId, StringUtils.EMPTY, firmwareVersion + " fw not a CX type of lock"));
			return isAllowed.get();
		}

		return isAllowed.get();
	}

	@Override
	public List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributesForNetworkConfigurationUpdate() {
		// Converted with convertAccessPointDetails, so only units with a firmware version are
		// returned, and the shared field is untouched.
		List<AccessPoint> accessPointList = accessPointRepository.fetchConfirmedAccessPointsWithAttributesNotHavingNetConfCommand();
		return convertAccessPointDetails(accessPointList);
	}
	
	private boolean isCtrlControllerReader(String internalSerialNumber, String accessPointId) {
		// Same check as isCrendetialController, with a debug log when a credential controller is
		// excluded from reader handling.
		boolean isCtrlControllerReader = HumanInterface.islockHumanInterfaceCredentialControllerType(internalSerialNumber);
		if (isCtrlControllerReader) {
			LOGGER.debug(HidFileUtil.log(accessPointId, StringUtils.EMPTY, "crential controller unit not allowed for reader"));
		}
		return isCtrlControllerReader;
	}

	@Override
	public List<String> getUniqueRadioFirmwareVersions() {
		return accessPointRepository.getUniqueRadioFwVers();
	}
	
	private boolean isCrendetialController(String internalSerialNumber) {
		// Used only to choose the credential controller block in convertToAccessPointDetails.
		return HumanInterface.islockHumanInterfaceCredentialControllerType(internalSerialNumber);
	}

}
