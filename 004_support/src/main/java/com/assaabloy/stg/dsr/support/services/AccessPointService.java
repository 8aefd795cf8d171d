/*
 * Several lookups come as overload pairs, where an added doorType narrows the confirmed set.
 * Methods that declare WebServiceAccessException can fail on a web service call. The radio
 * firmware, reader firmware and radio certificate lists declare their own exceptions, and the rest
 * declare no checked exception.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointSearchCriteriaObject;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointsAndStatusCount;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTOList;
import com.assaabloy.stg.dsr.support.services.dto.AllAccessPointsAndStatusCount;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTOList;
import com.assaabloy.stg.dsr.support.services.dto.CardholderDTOList;
import com.assaabloy.stg.dsr.support.services.dto.RssiDTO;
import com.assaabloy.stg.dsr.support.services.dto.STActivitySearchBean;
import com.assaabloy.stg.dsr.support.services.dto.STBatterySearchBean;
import com.assaabloy.stg.dsr.support.services.exception.RadioCertificateUpdateException;
import com.assaabloy.stg.dsr.support.services.exception.RadioFirmwareUpgradeException;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Access points for the support screens: details and reload, searches and status counts, the unit
 * lists of the configuration screens, reports, and the support settings kept in the database.
 */
public interface AccessPointService {

	/**
	 * Returns the display-form AccessPointDetails, while fetchAccessPoint returns the generated
	 * web service DTO.
	 */
	AccessPointDetails findAccessPointsDetailsById(String accessPointId) throws WebServiceAccessException;

	void reloadAccessPointById(String accessPointId) throws WebServiceAccessException;

	AllAccessPointsAndStatusCount getDoorStatusCount() throws WebServiceAccessException;

	/**
	 * Same result type as getDoorStatusCount, limited to access points that match the search term.
	 */
	AllAccessPointsAndStatusCount getAccessPointsAndStatusCount(String searchTerm) throws WebServiceAccessException;

	AccessPointDTO fetchAccessPoint(String accessPointId) throws WebServiceAccessException;

	/**
	 * These single-value lookups return plain strings for one access point and declare no checked
	 * exception.
	 */
	String fetchLastSyncTime(String accessPointId);

	String fetchIpAddress(String accessPointId);

	String fetchOutOfSyncReason(String accessPointId);

	/**
	 * getAccessPointsCount takes the same criteria object, so a result page and its total can come
	 * from one criteria instance.
	 */
	AccessPointsAndStatusCount getAccessPoints(AccessPointSearchCriteriaObject apsco) throws WebServiceAccessException;

	String fetchNextOnlineSchedule(String accessPointId);

	int getAllLockCount();

	/**
	 * The attribute configurations of one access point, as a map from string keys to string
	 * values.
	 */
	Map<String, String> fetchAccessPointAttributeConfigurations(String accessPointId);

	/**
	 * The doorType overload narrows this confirmed list; fetchConfirmedAccessPointsWithAttributes
	 * follows the same pattern.
	 */
	List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList();

	List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList(String doorType);

	List<AccessPointDetails> loadConfirmedSxPxUnitsWithAttributes();

	List<AccessPointDetails> loadConfirmedWifiCommUnitsWithAttributes();

	/**
	 * Unlike the SxPx and WiFi unit lists, this one can fail with RadioFirmwareUpgradeException.
	 */
	List<AccessPointDetails> loadRadioFWConfirmedUnitsWithAttributes() throws RadioFirmwareUpgradeException;

	List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributes();

	List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributes(String doorType);

	/**
	 * The report calls take a search bean, return list wrappers and may fail on the web service
	 * call.
	 */
	ActivityDTOList getActivity(STActivitySearchBean sc) throws WebServiceAccessException;

	BatteryDTOList getBatteryActivityReport(STBatterySearchBean sc) throws WebServiceAccessException;

	CardholderDTOList getCardholders() throws WebServiceAccessException;

	BatteryDTOList getBatteryLogs(STBatterySearchBean search) throws WebServiceAccessException;

	/**
	 * maxResults limits how many RSSI rows come back for the access point.
	 */
	List<RssiDTO> getRSSILogs(String accessPoint, int maxResults);

	List<AccessPointDetails> fetchConfimedAccessPointsForRadioCertificateUpdate() throws RadioCertificateUpdateException;

	/**
	 * Default lists are picked by door type among confirmed access points, and custom lists by an
	 * explicit id list; the alarm methods below follow the same split.
	 */
	List<String> fetchDefaultConfirmedAccessPointFilterList(String doorType);

	List<String> fetchCustomAccessPointFilterList(List<String> accessPointIdList);

	List<String> fetchDefaultConfirmedAccessPointAlarmList(String doorType);

	List<String> fetchCustomAccessPointAlarmList(List<String> accessPointIdList);

	/**
	 * This method and the next take the indicator and twist-and-go flags in opposite order, so
	 * arguments must be matched by position for each one.
	 */
	List<AccessPointDetails> loadConfirmedCommUnitsWithActivityIndicator(boolean isIndicatorEnabled, boolean isTwistAndGoEnable);

	List<AccessPointDetails> loadConfirmedCommUnitsWithTwistAndGo(boolean isTwistAndGoEnable, boolean isIndicatorEnabled);

	/**
	 * The flags are boxed Booleans, so null can be passed as well as true or false.
	 */
	List<String> getUniqueControllerFirmwareVersions(Boolean legacyLocks, Boolean cxLocks);

	Integer getAccessPointsCount(AccessPointSearchCriteriaObject apsco);

	List<AccessPointDetails> loadConfirmedUnitsWithNvramDumpNotInitiated();

	/**
	 * Raw List, so callers cast the elements themselves.
	 */
	List getBatteryThresholdStatus(String accessPointId);

	/**
	 * All eight email settings are positional strings, port included, so the argument order must
	 * match the declaration exactly.
	 */
	void saveEmailConfigurationSetting(String from, String cc, String to, String password, String host, String port, String connection, String auth);

	/**
	 * Settings come back as raw Object[] rows, and callers index columns by position;
	 * loadBatteryConfiguration works the same way.
	 */
	List<Object[]> loadEmailSettings();

	List<Object[]> loadBatteryConfiguration();

	void updateBatteryDetails(String batteryThreshold, String warningBatteryVoltage, String minimumBatteryEvent);

	GregorianCalendar getLatestBatteryTimestampForBatteryReplaced(String accessPointId);

	/**
	 * Reads one named configuration property as a string; updateConfigProperty writes it back.
	 */
	String getConfigProperty(String property);

	void updateConfigProperty(String property, String value);

	List<AccessPointDetails> loadReaderFWConfirmedUnitsWithAttributes() throws ReaderConfigurationException;

	AccessPointDetails fetchReaderFwForAccessPointWithAttributes(String accesPointID) throws ReaderConfigurationException;

	List<AccessPointDetails> fetchConfirmedAccessPointsWithAttributesForNetworkConfigurationUpdate();

	List<String> getUniqueRadioFirmwareVersions();
}
