/*
 * Implements AccessPointRepository with native SQL over the DSR tables, built from shared
 * fragments. A query concatenates ACCESS_POINTS, then optional conditions, then BY_SERIAL_NUMBER,
 * and whoever adds a fragment must bind that fragment's named parameters. Entity lists take two
 * steps: a native query selects ordered ids, then loadAccessPoints fetches those entities with
 * door type and attributes in one JPQL query and restores the id order. The rows and single
 * helpers carry the unchecked result casts. Writes to the settings tables run in transactions.
 */
package com.assaabloy.stg.dsr.support.dao.repository.impl;

import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.commandqueue.CommandType;
import com.assaabloy.stg.dsr.support.dao.dto.AccessPointSearchCriteriaObject;
import com.assaabloy.stg.dsr.support.dao.model.AccessPoint;
import com.assaabloy.stg.dsr.support.dao.model.AccessPointStatusCount;
import com.assaabloy.stg.dsr.support.dao.model.RssiLog;
import com.assaabloy.stg.dsr.support.dao.repository.AccessPointRepository;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@link AccessPointRepository} over the DSR database (PostgreSQL). Access points are selected by
 * SQL on their own, attribute, command queue and reader tables, then loaded as entities.
 */
@Repository
public class AccessPointRepositoryImpl implements AccessPointRepository {

	/**
	 * where 1 = 1 is always true, so every optional fragment can start with " and", and a query
	 * with no fragment selects every access point.
	 */
	private static final String ACCESS_POINTS = " from assaabloy_core_accesspoint a where 1 = 1";
	private static final String CONFIRMED = " and a.confirmed = true";
	/**
	 * Binds :doorType, matched on the door type's doortypeid rather than its row key. A name with
	 * no door type row yields no access points.
	 */
	private static final String OF_DOOR_TYPE = " and a.doortype_id in (select t.id from assaabloy_core_doortype t where t.doortypeid = :doorType)";
	/** Search text in the serial numbers or the description, ignoring case. */
	private static final String MATCHES_TEXT = " and (lower(a.serialnumber) like :text or lower(a.actualserialnumber) like :text"
			+ " or exists (select 1 from assaabloy_core_accesspoint_attribute d where d.accesspoint_id = a.id"
			+ " and d.name = 'DESCRIPTION' and lower(d.value) like :text))";
	/**
	 * Binds :commandType, compared as the enum name. An access point with any queued command of
	 * that type is left out.
	 */
	private static final String WITHOUT_QUEUED_COMMAND = " and not exists (select 1 from assaabloy_core_commandqueue c"
			+ " where c.accesspointid = a.id and c.commandtype = :commandType)";
	/**
	 * An access point needs at least one reader prox descriptor row with both settings equal to
	 * the bound values. One without such a row is left out whatever its settings.
	 */
	private static final String WITH_READER_SETTINGS = " and exists (select 1 from assaabloy_core_readerproxdescriptor p"
			+ " where p.accesspoint_id = a.id and p.activityindicator = :indicator and p.twistandgo = :twistAndGo)";
	/**
	 * a.id as second key gives a fixed order when serial numbers repeat or are null, so pages do
	 * not overlap or skip rows. loadAccessPoints keeps this order too.
	 */
	private static final String BY_SERIAL_NUMBER = " order by a.serialnumber, a.id";
	/**
	 * Values of the eventfilter table's kind column that separate event filters from alarms.
	 */
	private static final String FILTER = "FILTER";
	private static final String ALARM = "ALARM";

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public AccessPoint findAccessPointsDetailsById(String accessPointId) {
		// Lookup by primary key; null when no row has the id.
		return entityManager.find(AccessPoint.class, accessPointId);
	}

	@Override
	public String findAccessPointAttribute(String accessPointId, AccessPointAttribute attribute) {
		// attribute.name() matches the name column, which the entity mapping also stores as
		// constant names. single reads at most one row and returns null when there is none.
		return single(entityManager.createNativeQuery("select value from assaabloy_core_accesspoint_attribute"
				+ " where accesspoint_id = :id and name = :name").setParameter("id", accessPointId)
				.setParameter("name", attribute.name()));
	}

	@Override
	public List<Object[]> fetchAccessPointConfigurations(String accessPointId) {
		// Each row is Object[]{name, value}. No order is requested, so the order is whatever the
		// database returns.
		return rows(entityManager.createNativeQuery("select name, value from assaabloy_core_accesspoint_attribute"
				+ " where accesspoint_id = :id").setParameter("id", accessPointId));
	}

	@Override
	public Timestamp fetchLastSyncTime(String accessPointId) {
		// Null both when the access point is missing and when the column is null.
		return single(column("lastsynctime", accessPointId));
	}

	@Override
	public String fetchIpAddress(String accessPointId) {
		return single(column("ipaddress", accessPointId));
	}

	@Override
	public String fetchOutOfSyncReason(String accessPointId) {
		return single(column("statusdescription", accessPointId));
	}

	@Override
	public String fetchNextOnlineSchedule(String accessPointId) {
		return findAccessPointAttribute(accessPointId, AccessPointAttribute.EXPECTED_ONLINE_TIME);
	}

	/**
	 * The column name is spliced into the SQL text while the id is bound as a parameter; every
	 * caller here passes a fixed literal.
	 */
	private Query column(String column, String accessPointId) {
		return entityManager.createNativeQuery("select " + column + " from assaabloy_core_accesspoint where id = :id")
				.setParameter("id", accessPointId);
	}

	@Override
	public List<AccessPointStatusCount> findAllAccessPointCount(String searchTerm) {
		List<AccessPointStatusCount> counts = new ArrayList<>();
		// Grouping on coalesce counts null statuses under UNKNOWN instead of under a null key. For
		// example, three SYNCHRONIZED and two null give (SYNCHRONIZED, 3) and (UNKNOWN, 2).
		// textCondition and searchText must get the same term so that :text exists exactly when it
		// is bound; binding an absent parameter or leaving one unbound makes the query fail.
		List<Object[]> rows = rows(searchText(entityManager.createNativeQuery("select coalesce(a.synchstatus, 'UNKNOWN'), count(*)"
				+ ACCESS_POINTS + textCondition(searchTerm) + " group by coalesce(a.synchstatus, 'UNKNOWN')"), searchTerm));
		for (Object[] row : rows) {
			// count(*) comes back as a driver-chosen Number, hence intValue.
			counts.add(new AccessPointStatusCount((String) row[0], ((Number) row[1]).intValue()));
		}
		return counts;
	}

	@Override
	public Map<String, Object> findAllAccessPointList(String searchTerm) {
		Map<String, Object> result = new HashMap<>();
		// lockList holds matches whether confirmed or not, while confirmedLockCount counts only
		// the confirmed matches. The null door type adds no :doorType to bind.
		result.put("lockList", shortAccessPoints(textCondition(searchTerm), searchTerm, null));
		result.put("confirmedLockCount", ((Number) searchText(entityManager.createNativeQuery("select count(*)" + ACCESS_POINTS
				+ CONFIRMED + textCondition(searchTerm)), searchTerm).getSingleResult()).intValue());
		return result;
	}

	private static String textCondition(String searchTerm) {
		// Null or empty adds no condition, but a single space is not empty and searches for "% %".
		return StringUtils.isEmpty(searchTerm) ? "" : MATCHES_TEXT;
	}

	private static Query searchText(Query query, String searchTerm) {
		// Lowers the term to match the lowered columns: "Ab" is bound as "%ab%".
		return StringUtils.isEmpty(searchTerm) ? query : query.setParameter("text", "%" + searchTerm.toLowerCase() + "%");
	}

	@Override
	public List<AccessPoint> findAccessPointListBySearchCriteria(AccessPointSearchCriteriaObject criteria) {
		// Paging applies to the id query, where one row is one access point. The later fetch join
		// with attributes returns several rows per access point.
		Query query = criteria(entityManager.createNativeQuery("select a.id" + ACCESS_POINTS + criteriaCondition(criteria)
				+ BY_SERIAL_NUMBER), criteria).setFirstResult(criteria.getFirstResult());
		// A limit of 0 or below leaves the page unlimited.
		if (criteria.getMaxResults() > 0) {
			query.setMaxResults(criteria.getMaxResults());
		}
		return loadAccessPoints(rows(query));
	}

	@Override
	public Integer findAccessPointsCountBySearchCriteria(AccessPointSearchCriteriaObject criteria) {
		// Same conditions without order or paging, so the count covers every page.
		return ((Number) criteria(entityManager.createNativeQuery("select count(*)" + ACCESS_POINTS + criteriaCondition(criteria)),
				criteria).getSingleResult()).intValue();
	}

	private static String criteriaCondition(AccessPointSearchCriteriaObject criteria) {
		// Each fragment is added only when its criterion is set, and criteria binds the parameters
		// under the same checks; the two must change together. For example, door type X with
		// confirmed false adds the door type and confirmed conditions only.
		return textCondition(criteria.getSearchText())
				+ (criteria.getDoorTypeId() == null ? "" : OF_DOOR_TYPE)
				+ (criteria.getSynchStatus() == null ? "" : " and a.synchstatus = :synchStatus")
				+ (criteria.getConfirmed() == null ? "" : " and a.confirmed = :confirmed");
	}

	private static Query criteria(Query query, AccessPointSearchCriteriaObject criteria) {
		// The return value is not needed: setParameter changes this query and returns the same
		// instance.
		searchText(query, criteria.getSearchText());
		if (criteria.getDoorTypeId() != null) {
			query.setParameter("doorType", criteria.getDoorTypeId());
		}
		if (criteria.getSynchStatus() != null) {
			query.setParameter("synchStatus", criteria.getSynchStatus());
		}
		if (criteria.getConfirmed() != null) {
			query.setParameter("confirmed", criteria.getConfirmed());
		}
		return query;
	}

	@Override
	public int getAllLockCount() {
		// Counts every row, confirmed or not.
		return ((Number) entityManager.createNativeQuery("select count(*) from assaabloy_core_accesspoint").getSingleResult()).intValue();
	}

	@Override
	public List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList() {
		// No search text and no door type, so neither :text nor :doorType appears.
		return shortAccessPoints(CONFIRMED, null, null);
	}

	@Override
	public List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> getConfirmedAccessPointList(String doorType) {
		// CONFIRMED + OF_DOOR_TYPE adds :doorType, which shortAccessPoints binds only when
		// doorType is non-null, so it must not be null here.
		return shortAccessPoints(CONFIRMED + OF_DOOR_TYPE, null, doorType);
	}

	private List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> shortAccessPoints(String condition, String searchTerm, String doorType) {
		// The scalar subquery gives null when the access point has no door type. The column order
		// id, serial number, actual serial number, door type matches the DTO constructor.
		Query query = searchText(entityManager.createNativeQuery("select a.id, a.serialnumber, a.actualserialnumber,"
				+ " (select t.doortypeid from assaabloy_core_doortype t where t.id = a.doortype_id)" + ACCESS_POINTS + condition
				+ BY_SERIAL_NUMBER), searchTerm);
		if (doorType != null) {
			query.setParameter("doorType", doorType);
		}
		List<com.assaabloy.stg.dsr.support.dao.dto.AccessPoint> accessPoints = new ArrayList<>();
		List<Object[]> rows = rows(query);
		for (Object[] row : rows) {
			accessPoints.add(new com.assaabloy.stg.dsr.support.dao.dto.AccessPoint((String) row[0], (String) row[1],
					(String) row[2], (String) row[3]));
		}
		return accessPoints;
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithAttributes() {
		return loadAccessPoints(rows(confirmedIds("")));
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithAttributes(String doorType) {
		// A null doorType matches no door type, since an SQL comparison with null is never true.
		return loadAccessPoints(rows(confirmedIds(OF_DOOR_TYPE).setParameter("doorType", doorType)));
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithAttributesNotHavingNetConfCommand() {
		return fetchConfirmedAccessPointsWithSpecificCmdNotQueuedUp(CommandType.NETWORK_CONFIGURATION);
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithSpecificCmdNotQueuedUp(CommandType commandType) {
		// The queue stores the command type by its enum name.
		return loadAccessPoints(rows(confirmedIds(WITHOUT_QUEUED_COMMAND).setParameter("commandType", commandType.name())));
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithActivityIndicator(boolean isIndicatorEnabled, boolean isTwistAndGoEnable) {
		return loadAccessPoints(rows(confirmedIds(WITH_READER_SETTINGS).setParameter("indicator", isIndicatorEnabled)
				.setParameter("twistAndGo", isTwistAndGoEnable)));
	}

	@Override
	public List<AccessPoint> fetchConfirmedAccessPointsWithTwistAndGo(boolean isTwistAndGoEnable, boolean isIndicatorEnabled) {
		// The flags arrive in the opposite order and are passed on swapped, so each one reaches
		// its own condition.
		return fetchConfirmedAccessPointsWithActivityIndicator(isIndicatorEnabled, isTwistAndGoEnable);
	}

	private Query confirmedIds(String condition) {
		// Confirmed access point ids plus the caller's condition, in serial number order. The
		// caller binds that condition's parameters.
		return entityManager.createNativeQuery("select a.id" + ACCESS_POINTS + CONFIRMED + condition + BY_SERIAL_NUMBER);
	}

	/**
	 * Loads the access points with their attributes and door type, in the order of the ids.
	 */
	private List<AccessPoint> loadAccessPoints(List<?> ids) {
		// An empty id list would produce an empty in clause, which SQL does not accept, so an
		// empty result is returned directly.
		if (ids.isEmpty()) {
			return new ArrayList<>();
		}
		// distinct drops the repeated entity that the attribute fetch join returns once per
		// attribute row. Left joins keep access points without a door type or attributes.
		List<AccessPoint> accessPoints = new ArrayList<>(entityManager.createQuery("select distinct a from AccessPoint a"
				+ " left join fetch a.assaabloyCoreDoortype left join fetch a.accessPointAttributes where a.id in :ids",
				AccessPoint.class).setParameter("ids", ids).getResultList());
		// Restores the id query's order. For ids [b, a], b comes first. indexOf scans the id list
		// for each comparison, so the cost grows quickly with list size.
		accessPoints.sort(Comparator.comparingInt(accessPoint -> ids.indexOf(accessPoint.getId())));
		return accessPoints;
	}

	@Override
	public List<String> fetchDefaultConfirmedAccessPointFilterList(String doorType) {
		return defaultEvents(FILTER, doorType);
	}

	@Override
	public List<String> fetchCustomAccessPointFilterList(List<String> accessPointIds) {
		return customEvents(FILTER, accessPointIds);
	}

	@Override
	public List<String> fetchDefaultConfirmedAccessPointAlarmList(String doorType) {
		return defaultEvents(ALARM, doorType);
	}

	@Override
	public List<String> fetchCustomAccessPointAlarmList(List<String> accessPointIds) {
		return customEvents(ALARM, accessPointIds);
	}

	private List<String> defaultEvents(String kind, String doorType) {
		// Defaults are rows with no access point for the door type's doortypeid, without
		// duplicates and sorted.
		return rows(entityManager.createNativeQuery("select distinct f.event from assaabloy_core_eventfilter f"
				+ " join assaabloy_core_doortype t on t.id = f.doortype_id where f.kind = :kind and f.accesspoint_id is null"
				+ " and t.doortypeid = :doorType order by f.event").setParameter("kind", kind).setParameter("doorType", doorType));
	}

	private List<String> customEvents(String kind, List<String> accessPointIds) {
		// Avoids an empty in clause, as in loadAccessPoints.
		if (accessPointIds.isEmpty()) {
			return new ArrayList<>();
		}
		// Events set on any of the listed access points, each once and sorted.
		return rows(entityManager.createNativeQuery("select distinct f.event from assaabloy_core_eventfilter f"
				+ " where f.kind = :kind and f.accesspoint_id in (:ids) order by f.event").setParameter("kind", kind)
				.setParameter("ids", accessPointIds));
	}

	@Override
	public List<String> getUniqueControllerFwVers() {
		return confirmedAttributeValues(AccessPointAttribute.FIRMWARE_VERSION);
	}

	@Override
	public List<String> getUniqueRadioFwVers() {
		return confirmedAttributeValues(AccessPointAttribute.RADIO_FIRMWARE_VERSION);
	}

	private List<String> confirmedAttributeValues(AccessPointAttribute attribute) {
		// Sorted as text, so "10.2" comes before "9.1".
		return rows(entityManager.createNativeQuery("select distinct d.value from assaabloy_core_accesspoint_attribute d"
				+ " join assaabloy_core_accesspoint a on a.id = d.accesspoint_id"
				+ " where a.confirmed = true and d.name = :name and d.value is not null order by d.value")
				.setParameter("name", attribute.name()));
	}

	@Override
	public List<RssiLog> getRSSILogs(String accessPointId, int maxResults) {
		// maxResults must not be negative, since JPA rejects a negative limit.
		return entityManager.createQuery("select r from RssiLog r where r.accessPointId = :id order by r.timeStamp desc",
				RssiLog.class).setParameter("id", accessPointId).setMaxResults(maxResults).getResultList();
	}

	@Override
	public List<Object[]> getBatteryThresholdStatus(String accessPointId) {
		// No limit: the whole history, newest first.
		return rows(entityManager.createNativeQuery("select status, logtime from assaabloy_core_batterystatus"
				+ " where accesspoint_id = :id order by logtime desc").setParameter("id", accessPointId));
	}

	@Override
	public GregorianCalendar getLatestBatteryTimestampForBatteryReplaced(String accessPointId) {
		// max without group by always yields one row, which holds null when nothing matched; hence
		// the null check.
		Timestamp replaced = single(entityManager.createNativeQuery("select max(logtime) from assaabloy_core_batterystatus"
				+ " where accesspoint_id = :id and status = 'BATTERY_REPLACED'").setParameter("id", accessPointId));
		if (replaced == null) {
			return null;
		}
		// The calendar uses the default time zone and locale.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(replaced);
		return calendar;
	}

	@Override
	@Transactional
	public void saveEmailConfigurationSetting(String from, String cc, String to, String password, String host, String port,
			String connection, String auth) {
		// Both statements commit together, leaving exactly one settings row.
		entityManager.createNativeQuery("delete from assaabloy_support_emailsettings").executeUpdate();
		entityManager.createNativeQuery("insert into assaabloy_support_emailsettings (sender, cc, recipient, password, host, port,"
				+ " connection, auth) values (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8)").setParameter(1, from).setParameter(2, cc)
				.setParameter(3, to).setParameter(4, password).setParameter(5, host).setParameter(6, port)
				.setParameter(7, connection).setParameter(8, auth).executeUpdate();
	}

	@Override
	public List<Object[]> loadEmailSettings() {
		// Empty when settings were never saved.
		return rows(entityManager.createNativeQuery("select sender, cc, recipient, password, host, port, connection, auth"
				+ " from assaabloy_support_emailsettings"));
	}

	@Override
	public List<Object[]> loadBatteryConfiguration() {
		return rows(entityManager.createNativeQuery("select threshold, warningvoltage, minimumevent from assaabloy_support_batteryconfig"));
	}

	@Override
	@Transactional
	public void updateBatteryDetails(String batteryThreshold, String warningBatteryVoltage, String minimumBatteryEvent) {
		// The update has no where clause and so sets every row. Only when it changed none is a row
		// inserted.
		if (entityManager.createNativeQuery("update assaabloy_support_batteryconfig set threshold = ?1, warningvoltage = ?2,"
				+ " minimumevent = ?3").setParameter(1, batteryThreshold).setParameter(2, warningBatteryVoltage)
				.setParameter(3, minimumBatteryEvent).executeUpdate() == 0) {
			entityManager.createNativeQuery("insert into assaabloy_support_batteryconfig (threshold, warningvoltage, minimumevent)"
					+ " values (?1, ?2, ?3)").setParameter(1, batteryThreshold).setParameter(2, warningBatteryVoltage)
					.setParameter(3, minimumBatteryEvent).executeUpdate();
		}
	}

	@Override
	public String getConfigProperty(String property) {
		return single(entityManager.createNativeQuery("select value from assaabloy_core_configproperty where name = ?1")
				.setParameter(1, property));
	}

	@Override
	@Transactional
	public void updateConfigProperty(String property, String value) {
		// Updates by name, and inserts when no row had that name.
		if (entityManager.createNativeQuery("update assaabloy_core_configproperty set value = ?1 where name = ?2")
				.setParameter(1, value).setParameter(2, property).executeUpdate() == 0) {
			entityManager.createNativeQuery("insert into assaabloy_core_configproperty (name, value) values (?1, ?2)")
					.setParameter(1, property).setParameter(2, value).executeUpdate();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> rows(Query query) {
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	private static <T> T single(Query query) {
		// Fetches at most one row. null means either no row or a null value.
		List<T> results = query.setMaxResults(1).getResultList();
		return results.isEmpty() ? null : results.get(0);
	}
}
