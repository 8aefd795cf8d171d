/*
 * Repository for Sargent door data. It passes reads and writes of users, authorizations, time
 * zones, access point modes, calendars, use counts and S2 doors to the injected DAOs, and each
 * annotated method runs in a Spring transaction that is read-only for lookups. Authorizations and
 * time-zone sets also go through a shared DSRCache fetched from the application context.
 * Authorizations are keyed by door and authorization id. Time-zone sets are keyed by door,
 * schedule and mode name. Save, update and delete paths update those cache entries, so the two
 * batch lookups can serve hits from the cache and load only misses from the DAO.
 */
package com.assaabloy.shared.dsr.sargent.repository;

import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.sargent.S2Door;
import com.assaabloy.shared.dsr.sargent.dao.S2DoorDAO;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.AccessPointModeDAO;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.AuthorizationDAO;
import com.assaabloy.shared.dsr.sargent.model.CalendarDAO;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.SargentUserDAO;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.TimeZoneDAO;
import com.assaabloy.shared.dsr.sargent.model.UseCount;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.util.DSRApplicationContextAwareUtil;
import com.assaabloy.shared.dsr.util.cache.DSRCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no cache reference; every cache-aware method fetches the cache through getCache at call
 * time.
 */
public class SargentDataModelRepositoryImpl implements SargentDataModelRepository {

	/**
	 * Used for authorization queries and writes, including the wake-up user lists that the
	 * comm-user counts start from.
	 */
	private AuthorizationDAO authorizationDAO;
	/**
	 * Used for user slots, positions, sync status, use counts and reader prox descriptors, as well
	 * as plain user queries.
	 */
	private SargentUserDAO sargentUserDAO;
	private S2DoorDAO s2doorDao;
	private final TimeZoneDAO timeZoneDAO;
	private final AccessPointModeDAO accessPointModeDAO;
	private final CalendarDAO calendarDAO;
	
	/**
	 * All six DAOs are supplied by the caller and stored without checks, so a null here only fails
	 * when a method uses that DAO.
	 */
	public SargentDataModelRepositoryImpl(SargentUserDAO sargentUserDAO,
			AuthorizationDAO authorizationDAO,S2DoorDAO s2doorDao,
			TimeZoneDAO timeZoneDAO, AccessPointModeDAO accessPointModeDAO,
            CalendarDAO calendarDAO) {
		this.sargentUserDAO = sargentUserDAO;
		this.authorizationDAO = authorizationDAO;
		this.s2doorDao = s2doorDao;
		this.timeZoneDAO = timeZoneDAO;
		this.accessPointModeDAO = accessPointModeDAO;
        this.calendarDAO = calendarDAO;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Authorization> getAuthorizationsByUserForDoor(String userId,final String middlewareDoorId) {
		return authorizationDAO.getAuthorizationsByUserForDoor(userId, middlewareDoorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SargentUser> getUsersById(String middlewareDoorId,String userId) {
		return sargentUserDAO.getUsersById(middlewareDoorId,userId);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SargentUser> getUsersInfo(String middlewareDoorId,String userId){
		return sargentUserDAO.getUsersInfo(middlewareDoorId, userId);
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public boolean hasUser(String middlewareDoorId, String userId) {
		return sargentUserDAO.hasUser(middlewareDoorId,userId);
	}
	
	@Override
	@Transactional
	public void deleteUser(String middlewareDoorId, Integer slot) {
		sargentUserDAO.deleteUser(middlewareDoorId, slot);
	}
	
	@Override
	@Transactional(readOnly = true)
	public String getUserIdByPosition(String doorId, int position) {
		return sargentUserDAO.getUserIdByPosition(doorId, position);
	}
	
	@Override
	@Transactional(readOnly = true)
	public SargentUser getUserByPosition(String doorId, int position) {
		return sargentUserDAO.getUserByPosition(doorId, position);
	}

	/**
	 * Two-step check. Wake-up user ids come from the authorizations, and the user DAO then keeps
	 * those that are comm users at the door. If there are no wake-up users, the second query is
	 * skipped and the result is false.
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean isCommUserExisting(String middlewareDoorId) {
		List<String> userList =	authorizationDAO.getWakeUpUsers(middlewareDoorId);
		if(!userList.isEmpty()){
			List<String> users = sargentUserDAO.getCommUser(middlewareDoorId, userList);
			return !users.isEmpty();
		}
		return false;
	}

	@Override
	@Transactional(readOnly = true)
	public S2Door loadS2Door(SerialNumber serialNumber) {
		// Looks up the single door whose "serialnumber" property equals the serial number's string
		// form.
		return s2doorDao.getUniqueByEqRestriction("serialnumber", serialNumber.getSerialNumber());
	}

	@Override
	@Transactional
	public S2Door saveS2Door(S2Door s2Door) {
		return s2doorDao.save(s2Door);
	}

    @Override
    @Transactional(readOnly = true)
    public List<Authorization> getAuthorizationsByUsersForDoor(Set<String> userIds, String doorId) {
        return authorizationDAO.getAuthorizationsByUsersForDoor(userIds, doorId);
    }

    @Override
    @Transactional( readOnly = true )
    public List<Authorization> getAuthorizationsByUsersForDoor( String doorId, String authorizationId ) {
        return authorizationDAO.getAuthorizationsByUsersForDoor( doorId, authorizationId );
    }

	@Override
	@Transactional(readOnly = true)
	public List<TimeZone> getTimezonesBySchedulesForDoor(Set<String> schedules, String doorId) {
		return timeZoneDAO.getTimezonesBySchedulesForDoor(schedules, doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<AccessPointMode> getAccessPointModesByDoorAndScheduleIds(String doorId, Set<String> schedules) {
		return accessPointModeDAO.getAccessPointModesByDoorAndScheduleIds(doorId, schedules);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SargentUser> getUsers(String doorId, Set<String> userIds) {
		return sargentUserDAO.getUsers(doorId, userIds);
	}

	@Override
	@Transactional(readOnly = true)
	public Integer getUsersCount(String middlewareDoorId) {
		return sargentUserDAO.getUsersCount(middlewareDoorId);
	}
	
	@Override
	@Transactional(readOnly = true)
	public Integer getCalendarsCount(String doorId) {
		return calendarDAO.getCalendarsCountForDoor(doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public Authorization getAuthorizationByDoorAndId(String doorId,String authorizationId) {
		return authorizationDAO.getAuthorizationByDoorAndId(doorId, authorizationId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<TimeZone> getTimeZonesForScheduleAndDoor(String scheduleId, String doorId) {
		return timeZoneDAO.getTimeZonesForScheduleAndDoor(scheduleId, doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<TimeZone> getTimeZonesForDoor(String doorId) {
		return timeZoneDAO.getTimeZonesForDoor(doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<AccessPointMode> getAccessPointModesByDoorAndScheduleId(String doorId, String scheduleId) {
		return accessPointModeDAO.getAccessPointModesByDoorAndScheduleId(doorId, scheduleId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<AccessPointMode> getAccessPointModesByDoorId(String doorId) {
		return accessPointModeDAO.getAccessPointModesByDoorId(doorId);
	}

    @Override
    @Transactional(readOnly = true)
    public AccessPointMode getAccessPointModeByDoorAndId(String doorId, String accessPointModeId) {
        return accessPointModeDAO.getAccessPointModeByDoorAndId(doorId, accessPointModeId);
    }

	/**
	 * Both slot numbers are passed to the DAO unchanged; this class keeps no slot bookkeeping of
	 * its own.
	 */
	@Override
	@Transactional(readOnly = true)
	public Integer getNextAvailablePosition(final String middlewareDoorId, final Integer commUserSlotNo, Integer slotNo) {
		return sargentUserDAO.getNextAvailablePosition(middlewareDoorId, commUserSlotNo, slotNo);
	}

	@Override
	@Transactional(readOnly = true)
	public Integer getMaxUserPosition(String doorId) {
		return sargentUserDAO.getMaxUserPosition(doorId);
	}

    @Override
    @Transactional(readOnly = true)
    public Integer getNextAvailableTimeZonePosition( final String doorId, final List<Integer> positions ) {
		return timeZoneDAO.getNextAvailablePosition(doorId, positions);
    }

	@Override
	@Transactional(readOnly = true)
	public Set<String> getUsersForScheduleAndDoor(String scheduleId, String middlewareDoorId) {
		return authorizationDAO.getUsersByAuthorizationForScheduleAndDoor(scheduleId, middlewareDoorId);
	}

	@Override
	@Transactional
	public void deleteTimeZones(List<TimeZone> oldTimeZones) {
		// Prunes the cache before the database delete. For each time zone, it builds the
		// door/schedule/mode key and drops every cached entry whose id matches. For example, a
		// cached set {id 5, id 7} becomes {id 7} when id 5 is deleted. Keys with no cached set are
		// skipped.
		DSRCache cache = getCache();
		for (TimeZone oldTimeZone : oldTimeZones) {
			final String key = cache.createKey(oldTimeZone.getDoorId(), oldTimeZone.getScheduleId(), oldTimeZone.getTimeZoneMode().name());
			Set<TimeZone> timeZones = (Set<TimeZone>) cache.get(key);
			if ( timeZones != null ) {
				Iterator<TimeZone> iterator = timeZones.iterator();
				while ( iterator.hasNext() ) {
					final TimeZone timeZone = iterator.next();
					// Matching is by id rather than by set membership, so any cached copy with the
					// same id is removed regardless of its other fields.
					if ( timeZone.getId().equals(oldTimeZone.getId()) )
						iterator.remove();
				}
				// Stores the pruned set back under the same key. If the last entry was removed, an
				// empty set stays cached rather than the key being cleared.
				cache.put( key, timeZones );
			}
		}
		timeZoneDAO.deleteTimeZones(oldTimeZones);
	}

	@Override
	@Transactional
	public void saveTimeZones(List<TimeZone> oldTimeZones) {
		timeZoneDAO.saveTimeZones(oldTimeZones);

		DSRCache cache = getCache();
		for (TimeZone oldTimeZone : oldTimeZones) {
			final String key = cache.createKey(oldTimeZone.getDoorId(), oldTimeZone.getScheduleId(), oldTimeZone.getTimeZoneMode().name());
			Set<TimeZone> timeZones = (Set<TimeZone>) cache.get(key);
			if ( timeZones != null ) {
				Iterator<TimeZone> iterator = timeZones.iterator();
				while ( iterator.hasNext() ) {
					final TimeZone timeZone = iterator.next();
					if ( timeZone.getId().equals(oldTimeZone.getId()) )
						iterator.remove();
				}
			} else {
				// With no cached set for this key, nothing is cached here, so a later lookup loads
				// the full set from the database.
				continue;
			}

			// Adding after the id-based removal leaves a single entry for this id holding the
			// newly saved state.
			timeZones.add( oldTimeZone );
			cache.put( key, timeZones );
		}
	}

	@Transactional
	@Override
	public void deleteUsersByDoor(String doorId) {
		sargentUserDAO.deleteUsersByDoor(doorId);
	}

	@Transactional
	@Override
	public void deleteAuthorizationsByDoor(String doorId) {
		authorizationDAO.deleteAuthorizationsByDoor(doorId);
	}

	@Transactional
	@Override
	public void deleteAccessPointModesByDoor(String doorId) {
		accessPointModeDAO.deleteAccessPointModesByDoor(doorId);
	}

	@Transactional
	@Override
	public void deleteTimeZonesByDoor(String doorId) {
		timeZoneDAO.deleteTimeZonesByDoor(doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<String> getAuthorizationIdsByScheduleAndDoor(String scheduleId, String doorId) {
		return authorizationDAO.authorizationUsingScheduleInDoor(scheduleId,doorId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<String> getAuthorizationIdsOfGivenTypeByScheduleAndDoor(String scheduleId, String doorId,AuthorizationType [] types) {
		return authorizationDAO.authorizationOfGivenTypeUsingScheduleInDoor(scheduleId,doorId,types);
	}

	/**
	 * Caches the object returned by the DAO, not the argument. It is stored under the same door
	 * plus authorization-id key that getAuthorizationByAccessPointAndIds reads. A null result is
	 * returned without touching the cache.
	 */
	@Override
	@Transactional
	public Authorization saveAuthorization( Authorization authorization ) {
		authorization = authorizationDAO.save(authorization);
		
		if ( authorization != null ) {
			DSRCache cache = getCache();
			final String key = cache.createKey( authorization.getDoorId(), authorization.getAuthorizationId() );
			cache.put( key, authorization );
		}
		
		return authorization;
	}

	/**
	 * Works like saveAuthorization but goes through the DAO update. Callers such as
	 * saveAuthorizations and updateUseCountInAuth rely on it to keep the cached copy current.
	 */
	@Override
	@Transactional
	public Authorization updateAuthorization(Authorization authorization) {
		authorization = authorizationDAO.update(authorization);
		
		if ( authorization != null ) {
			DSRCache cache = getCache();
			final String key = cache.createKey( authorization.getDoorId(), authorization.getAuthorizationId() );
			cache.put( key, authorization );
		}
	
		return authorization;
	
	}

	/**
	 * Resolves the cache from the application context on each call, so every method sees whatever
	 * cache instance the context currently provides.
	 */
	private DSRCache getCache() {
		DSRApplicationContextAwareUtil dsrApplicationContextAwareUtil = DSRApplicationContextAwareUtil.applicationContextAwareUtil();
		return dsrApplicationContextAwareUtil.getCache( );
	}

	/**
	 * Deletes in the database first, then evicts the entry under the door plus authorization-id
	 * key. The key is built from the argument's own fields.
	 */
	@Override
	@Transactional
	public void deleteAuthorization( Authorization authorization ) {
		authorizationDAO.delete(authorization);
		
		DSRCache cache = getCache();
		String key = cache.createKey(authorization.getDoorId(),authorization.getAuthorizationId());
		cache.remove(key);
	}

	@Override
	@Transactional
	public SargentUser saveUser( SargentUser sargentUser ) {
		return sargentUserDAO.save(sargentUser);
	}

	@Override
	@Transactional
	public SargentUser updateUser( SargentUser sargentUser ) {
		return sargentUserDAO.update(sargentUser);
	}

	/**
	 * Each user is saved with a separate DAO call inside this single transaction.
	 */
	@Override
	@Transactional
	public void saveUsers( Collection<SargentUser> sargentUsers ) {
		for ( SargentUser sargentUser : sargentUsers ) {
			sargentUserDAO.save(sargentUser);
		}
	}

    /**
     * Only the user type is updated for each user, through a dedicated DAO call rather than a full
     * update.
     */
    @Override
    @Transactional
    public void updateUsersUserType( Collection<SargentUser> sargentUsers ) {
        for ( SargentUser sargentUser : sargentUsers ) {
            sargentUserDAO.updateUserUserType(sargentUser);
        }
    }

	@Override
	@Transactional
	public AccessPointMode saveAccessPointMode( AccessPointMode sargentAccessPointMode ) {
		return accessPointModeDAO.save(sargentAccessPointMode);
	}

	@Override
	@Transactional
	public AccessPointMode updateAccessPointMode( AccessPointMode sargentAccessPointMode ) {
		return accessPointModeDAO.update(sargentAccessPointMode);
	}

	@Override
	@Transactional
	public void deleteAccessPointMode(AccessPointMode accessPointMode) {
		accessPointModeDAO.delete(accessPointMode);
	}

	/**
	 * Membership is tested against the raw wake-up list for the door. Whether the user is an
	 * active comm user is not checked.
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean isUserInWakeupAuthorization(SargentUser sargentUser, String middlewareDoorId) {
		final List<String> users = authorizationDAO.getWakeUpUsers(middlewareDoorId);
		return users.contains(sargentUser.getUserId());
	}

	/**
	 * Unlike isCommUserExisting, this passes the wake-up list to getCommUser even when it is
	 * empty.
	 */
	@Override
	@Transactional(readOnly = true)
	public int getNumberOfCommUsers(String middlewareDoorId) {
		List<String> userList =	authorizationDAO.getWakeUpUsers(middlewareDoorId);
		List<String> users = sargentUserDAO.getCommUser(middlewareDoorId, userList);
		return users.size();
	}

	/**
	 * The caller supplies the candidate user ids. The result is how many of them the DAO reports
	 * as comm users at the door.
	 */
	@Override
	@Transactional(readOnly = true)
	public int getNumberOfActiveCommUsers(List<String> userIds, String middlewareDoorId) {
		List<String> users = sargentUserDAO.getCommUser(middlewareDoorId, userIds);
		return users.size();
	}

	/**
	 * Gets the comm users tied to authorizations other than the given one, then counts the active
	 * ones. An empty candidate list returns 0 without a second query.
	 */
	@Override
	@Transactional(readOnly = true)
	public int getNumberOfActiveCommUsersForOtherAuthorizations(String middlewareDoorId, String authorizationId) {
		final List<String> userIds = authorizationDAO.getCommUsersForOtherAuthorizations(middlewareDoorId, authorizationId);
		if ( !userIds.isEmpty() ) {
			List<String> activeCommUsers = sargentUserDAO.getCommUser(middlewareDoorId, userIds);
			return activeCommUsers.size();
		} else {
			return 0;
		}
	}

	/**
	 * Read-through cache for a batch of authorizations, keyed internally by authorization id. For
	 * example, with ids {A, B, C}, where A and B are cached, only C is queried from the DAO, then
	 * cached and added. Duplicate ids in the input collapse to one result, and the result order
	 * follows the HashMap, not the input.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Authorization> getAuthorizationByAccessPointAndIds(String accessPointId, Collection<String> authorizationIds) {
		final Map<String, Authorization> authorizations = new HashMap<>();

		DSRCache cache = getCache( );

		for ( String authorizationId : authorizationIds ) {
			final Authorization cachedAuth = (Authorization) cache.get(cache.createKey(accessPointId, authorizationId));
			if ( cachedAuth != null )
				authorizations.put(authorizationId, cachedAuth);
		}

		// The DAO is queried only when at least one requested id was not found in the cache.
		if ( !authorizations.keySet().containsAll(authorizationIds) ) {
			// Copies the ids into a new set before removing the hits, so the caller's collection
			// is left unchanged.
			authorizationIds = new HashSet<>(authorizationIds);
			authorizationIds.removeAll(authorizations.keySet());
			final List<Authorization> authorizationList = authorizationDAO.getAuthorizationByAccessPointAndIds(accessPointId, authorizationIds);
			for ( Authorization authorization : authorizationList ) {
				// The cache key uses the loaded authorization's own door id, which is the same key
				// saveAuthorization and deleteAuthorization use.
				cache.put( cache.createKey(authorization.getDoorId(), authorization.getAuthorizationId()), authorization );
				authorizations.put(authorization.getAuthorizationId(), authorization);
			}
		}
		return new ArrayList<>(authorizations.values());
	}

	/**
	 * Bypasses the cache and always queries the DAO. The resulting types are deduplicated, so the
	 * set may be smaller than the number of authorizations found.
	 */
	@Override
	@Transactional(readOnly = true)
	public Set<AuthorizationType> getAuthorizationTypesForAccessPointByAuthorizationIds(String accessPointId, List<String> authorizationIds) {
		Set<AuthorizationType> authorizationTypes = new HashSet<>();
		for ( Authorization authorization : authorizationDAO.getAuthorizationByAccessPointAndIds(accessPointId, authorizationIds) ) {
			authorizationTypes.add(authorization.getAuthorizationType());
		}
		return authorizationTypes;
	}

	/**
	 * Collects time-zone positions of one mode across several schedules, appending to one list.
	 * Each schedule is tried in the cache first. Only a missing cache entry (null) sends that
	 * schedule to the database; a cached empty set contributes no positions and triggers no query.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Integer> getTimezonePositionsBySchedules(String accessPointId, List<String> scheduleIds, TimeZoneMode tzModeNormal) {
		final List<Integer> positions = new ArrayList<>();

		for ( String scheduleId : scheduleIds ) {
			Set<TimeZone> timeZones = fillTimeZonePostionFromCache(accessPointId, tzModeNormal, positions, scheduleId);

			if ( timeZones == null )
				fillTimeZonePositionFromDB(accessPointId, tzModeNormal, positions, scheduleId);
		}
		return positions;
	}

	/**
	 * Appends the positions from the cached set if there is one, and returns the set itself. The
	 * caller uses null to mean a miss.
	 */
	private Set<TimeZone> fillTimeZonePostionFromCache(String accessPointId, TimeZoneMode tzModeNormal, List<Integer> positions,
			String scheduleId) {
		DSRCache cache = getCache( );
		Set<TimeZone> timeZones = (Set<TimeZone>) cache.get(cache.createKey(accessPointId, scheduleId, tzModeNormal.name()));
		if ( timeZones != null && !timeZones.isEmpty() ) {
			for ( TimeZone timeZone : timeZones ) {
				positions.add( timeZone.getPosition() );
			}
		}
		return timeZones;
	}

	/**
	 * Loads every time zone for the schedule and door, then keeps only those in the requested
	 * mode. It appends their positions and caches that filtered set. An empty result is not
	 * cached, so the next call queries the database again.
	 */
	private void fillTimeZonePositionFromDB(String accessPointId, TimeZoneMode tzModeNormal, List<Integer> positions, String scheduleId) {
		DSRCache cache = getCache( );
		final List<TimeZone> timeZonesForScheduleAndDoor = timeZoneDAO.getTimeZonesForScheduleAndDoor(scheduleId, accessPointId);

		final String key = cache.createKey(accessPointId, scheduleId, tzModeNormal.name());

		Set<TimeZone> timeZomeModeTimeZones = new HashSet<TimeZone>();
		for ( TimeZone timeZone : timeZonesForScheduleAndDoor ) {
			if ( timeZone.getTimeZoneMode().equals(tzModeNormal) ) {
				timeZomeModeTimeZones.add(timeZone);
				positions.add( timeZone.getPosition() );
			}
		}

		if ( !timeZomeModeTimeZones.isEmpty() )
			cache.put(key, timeZomeModeTimeZones);
	}

	/**
	 * Has no transaction annotation. It only clears cache entries for the access point through the
	 * cache's own removeAll, and the database is not touched.
	 */
	@Override
	public void clearAccessPointCache(final String accessPointId) {
		getCache().removeAll(accessPointId);
	}

	/**
	 * Each authorization goes through updateAuthorization rather than straight to the DAO, so
	 * every item's cached copy is refreshed as well.
	 */
	@Transactional
	@Override
	public void saveAuthorizations(List<Authorization> authorizations) {
		for (Authorization authorization : authorizations) {
			updateAuthorization(authorization);
		}
	}

	/**
	 * Use-count records are handled by the user DAO; there is no separate use-count DAO.
	 */
	@Override
	@Transactional
	public void deleteUseCount(final String userId, final String doorId) {
		sargentUserDAO.deleteUseCount(userId, doorId);
	}

	@Override
	@Transactional
	public void deleteUseCountByDoor(final String doorId) {
		sargentUserDAO.deleteUseCountByDoor(doorId);
	}

	@Override
	@Transactional
	public UseCount saveUseCount(UseCount useCount) {
		return sargentUserDAO.saveUseCount(useCount);
	}

	/**
	 * Calls the DAO overload that takes a count and returns several free positions in one call.
	 */
	@Transactional
	@Override
	public List<Integer> getNextAvailablePositions(String accessPointId, int commUserSlotNo, Integer slotNo, int noofpositions) {
		return sargentUserDAO.getNextAvailablePosition(accessPointId, commUserSlotNo, slotNo, noofpositions);
	}

	/**
	 * This overload sets the status for one slot at the door; the next one sets it for the whole
	 * door.
	 */
	@Override
	@Transactional
	public void updateSargentUserSyncStatus(String middlewareDoorId, Integer sargentUserSlotNo, SargentUserStatus sargentUserStatus) {
		sargentUserDAO.updateSargentUserSyncStatus(middlewareDoorId, sargentUserSlotNo, sargentUserStatus);
	}

	@Override
	@Transactional
	public void updateSargentUserSyncStatus(final String middlewareDoorId, final SargentUserStatus sargentUserStatus) {
		sargentUserDAO.updateSargentUserSyncStatus(middlewareDoorId, sargentUserStatus);
	}

	@Override
	@Transactional(readOnly = true)
	public Integer getUsersCountAccordingToUseCountValue(final String middlewareDoorId, final Integer value) {
		return sargentUserDAO.getUsersCountAccordingToUseCountValue(middlewareDoorId,value);
	}

	/**
	 * Runs in a read-write transaction although it only counts.
	 */
	@Override
	@Transactional
	public Long countNonEmptyTimezones(String doorId) {
		return timeZoneDAO.countNonEmptyTimezones(doorId);
	}


	/**
	 * Has no transaction annotation, so any transaction comes from the caller or the DAO.
	 */
	@Override
	public void updateReaderProxDescriptor(ReaderProxDescriptor updateReaderProxDescriptor) {
		sargentUserDAO.updateReaderProxDescriptor(updateReaderProxDescriptor);
	}

	@Override
	public ReaderProxDescriptor getReaderProxDescriptor(String middlewaredoorId) {
		return sargentUserDAO.getReaderProxDescriptor(middlewaredoorId);
	}
	
	/**
	 * Only the first authorization returned for the user at this door is considered. If its use
	 * count is above zero, it is decremented by one and saved through updateAuthorization, which
	 * also refreshes the cache. For example, a count of 3 becomes 2, while a count of 0 causes no
	 * write.
	 */
	@Override
	@Transactional
	public void updateUseCountInAuth(final String middlewareDoorId, final String userId) {
		 List<Authorization> oneTimeAuth = this.getAuthorizationsByUserForDoor(userId, middlewareDoorId);
		 if (CollectionUtils.isNotEmpty(oneTimeAuth) && oneTimeAuth.get(0).getUseCount() > 0) {                  
			 oneTimeAuth.get(0).setUseCount(oneTimeAuth.get(0).getUseCount() - 1);
             this.updateAuthorization(oneTimeAuth.get(0));
         }
	}

	/**
	 * Has no transaction annotation. The status string is passed unchanged to the DAO, which does
	 * the deletion.
	 */
	@Override
	public void deletePendingUsers(String middlewareDoorId, String userStatus) {
		sargentUserDAO.deletePendingUsers(middlewareDoorId, userStatus);
	}
}
