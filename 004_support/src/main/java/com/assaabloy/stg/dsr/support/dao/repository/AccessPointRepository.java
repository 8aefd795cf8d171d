/*
 * Read and settings operations for the support tool, implemented by AccessPointRepositoryImpl.
 * Single-value lookups return null when nothing is found. The settings methods replace or upsert,
 * so each setting is held once.
 */
package com.assaabloy.stg.dsr.support.dao.repository;

import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointSearchCriteriaObject;
import com.assaabloy.stg.dsr.support.dao.model.AccessPoint;
import com.assaabloy.stg.dsr.support.dao.model.AccessPointStatusCount;
import com.assaabloy.stg.dsr.support.dao.model.RssiLog;

import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Reads access points, their attributes and logs from the DSR database, and keeps the support
 * settings (e-mail, battery thresholds, configuration properties). Lists of access points come
 * sorted by serial number, with their attributes and door type loaded.
 */
public interface AccessPointRepository {

	/**
	 * Null when no access point has the id.
	 */
	AccessPoint findAccessPointsDetailsById(String accessPointId);

	/**
	 * @return the value of the attribute, or null if the access point has none
	 */
	String findAccessPointAttribute(String accessPointId, AccessPointAttribute attribute);

	/**
	 * @return rows of attribute name and value
	 */
	List<Object[]> fetchAccessPointConfigurations(String accessPointId);

	/**
	 * Null both when the access point is missing and when the value is unset; callers cannot tell
	 * these cases apart.
	 */
	Timestamp fetchLastSyncTime(String accessPointId);

	String fetchIpAddress(String accessPointId);

	String fetchOutOfSyncReason(String accessPointId);

	/**
	 * The raw text of the EXPECTED_ONLINE_TIME attribute.
	 */
	String fetchNextOnlineSchedule(String accessPointId);

	/**
	 * Counts the access points matching the search text (all if empty) per synchronisation status.
	 */
	List<AccessPointStatusCount> findAllAccessPointCount(String searchTerm);

	/**
	 * @return "lockList": the access points matching the search text (all if empty) in short;
	 *         "confirmedLockCount": how many of them are confirmed
	 */
	Map<String, Object> findAllAccessPointList(String searchTerm);

	/**
	 * Applies the criteria and the page, and returns full entities in serial number order.
	 */
	List<AccessPoint> findAccessPointListBySearchCriteria(AccessPointSearchCriteriaObject criteria);

	/**
	 * Counts with the same conditions but without paging, so it gives the total behind the pages.
	 */
	Integer findAccessPointsCountBySearchCriteria(AccessPointSearchCriteriaObject criteria);

	/**
	 * Counts every access point, confirmed or not.
	 */
	int getAllLockCount();

	List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList();

	/**
	 * Matches the door type on its doortypeid; doorType must not be null.
	 */
	List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList(String doorType);

	List<AccessPoint> fetchConfirmedAccessPointsWithAttributes();

	List<AccessPoint> fetchConfirmedAccessPointsWithAttributes(String doorType);

	/**
	 * Same as the next method with NETWORK_CONFIGURATION.
	 */
	List<AccessPoint> fetchConfirmedAccessPointsWithAttributesNotHavingNetConfCommand();

	/**
	 * Confirmed access points with no queued command of this type.
	 */
	List<AccessPoint> fetchConfirmedAccessPointsWithSpecificCmdNotQueuedUp(CommandType commandType);

	/**
	 * @return the confirmed access points whose reader has these activity indicator and twist and
	 *         go settings
	 */
	List<AccessPoint> fetchConfirmedAccessPointsWithActivityIndicator(boolean isIndicatorEnabled, boolean isTwistAndGoEnable);

	/**
	 * Same result as the activity indicator method: the two flags come in the opposite order and
	 * are passed through to their own conditions.
	 */
	List<AccessPoint> fetchConfirmedAccessPointsWithTwistAndGo(boolean isTwistAndGoEnable, boolean isIndicatorEnabled);

	/**
	 * @return the events reported by default by confirmed access points of the door type
	 */
	List<String> fetchDefaultConfirmedAccessPointFilterList(String doorType);

	/**
	 * @return the events the listed access points were set to report
	 */
	List<String> fetchCustomAccessPointFilterList(List<String> accessPointIds);

	/**
	 * Like the default filter list, for alarms.
	 */
	List<String> fetchDefaultConfirmedAccessPointAlarmList(String doorType);

	/**
	 * Like the custom filter list, for alarms.
	 */
	List<String> fetchCustomAccessPointAlarmList(List<String> accessPointIds);

	/**
	 * Distinct non-null values among confirmed access points, sorted as text.
	 */
	List<String> getUniqueControllerFwVers();

	List<String> getUniqueRadioFwVers();

	/**
	 * @return the newest readings first, at most maxResults of them
	 */
	List<RssiLog> getRSSILogs(String accessPointId, int maxResults);

	/**
	 * @return rows of battery status and time, newest first
	 */
	List<Object[]> getBatteryThresholdStatus(String accessPointId);

	/**
	 * Time of the newest BATTERY_REPLACED entry, or null if there is none.
	 */
	GregorianCalendar getLatestBatteryTimestampForBatteryReplaced(String accessPointId);

	/**
	 * Replaces any stored settings with this one set.
	 */
	void saveEmailConfigurationSetting(String from, String cc, String to, String password, String host, String port,
			String connection, String auth);

	/**
	 * @return one row: from, cc, to, password, host, port, connection, auth
	 */
	List<Object[]> loadEmailSettings();

	/**
	 * @return one row: battery threshold, warning voltage, minimum battery event
	 */
	List<Object[]> loadBatteryConfiguration();

	/**
	 * Updates the stored values, or inserts them when none exist.
	 */
	void updateBatteryDetails(String batteryThreshold, String warningBatteryVoltage, String minimumBatteryEvent);

	/**
	 * Null when the property is not set.
	 */
	String getConfigProperty(String property);

	/**
	 * Updates the property, or inserts it when it does not exist yet.
	 */
	void updateConfigProperty(String property, String value);
}
