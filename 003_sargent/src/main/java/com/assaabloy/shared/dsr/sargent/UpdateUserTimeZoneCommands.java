/*
 * Builds the manage-user commands that rewrite users' time zone access on one door after an
 * authorization is added, modified or removed, a schedule's time zones change, or a user record
 * changes. The entry points load the users' authorizations for the door from the repository and
 * fold in the pending authorization change where there is one. They group those authorizations by
 * user, then load the referenced schedules' time zones, apply removed and new time zones, and
 * group them by schedule. createCommandManageUserCommands merges each user's mode-filtered time
 * zones into a bitmask or an extended position list, sets user type and use count on the
 * SargentUser, wraps it in a command and sorts the result by user number. Every builder reads the
 * shared manufacturer and fwVersion fields, and one-time users with no uses left are marked
 * synchronized in the repository instead of getting a command.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.exception.DoorUnrecoverableErrorCommunicationException;
import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.AuthorizationUser;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.sargent.helper.UserParamsFieldParserHelper;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.UseCount;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.TimeZoneModeAuthorizationTypeTranslator;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandManageUser;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.stg.commons.collections.CollectionUtils;
import com.assaabloy.stg.commons.collections.Predicate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UpdateUserTimeZoneCommands {

    private static final Log LOGGER = LogFactory.getLog(AccessPointAttributeReader.class);

    /**
     * Door whose data the repository queries are scoped to; it also goes into every UseCount built
     * here and into the log lines.
     */
    private final String middlewareDoorId;

    private final SargentDataModelRepository sargentDataModelRepository;
    private AccessPointModeHandler accessPointModeHandler;

    /**
     * Feeds the user-type translation and picks the default comm user position;
     * getDefaultCommUserPosition throws while this is null.
     */
    private SerialNumber.TargetCompany firmwareManufacturer;

    /**
     * Stays null until setFwVersion is called; the command builders pass it to the field parser
     * and to the FIRMWARE checks, so it has to be set before any command is built.
     */
    private String fwVersion;

    /**
     * Takes the repository, mode handler, door id and manufacturer, storing the manufacturer
     * through its setter; fwVersion is left unset here.
     */
    public UpdateUserTimeZoneCommands(SargentDataModelRepository sargentDataModelRepository,
            AccessPointModeHandler accessPointModeHandler, String middlewareDoorId, SerialNumber.TargetCompany targetComapny) {
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.accessPointModeHandler = accessPointModeHandler;
        this.middlewareDoorId = middlewareDoorId;
        setFirmwareManufacturer(targetComapny);
    }

    public SerialNumber.TargetCompany getFirmwareManufacturer() {
        return firmwareManufacturer;
    }

    public void setFirmwareManufacturer(SerialNumber.TargetCompany firmwareManufacturer) {
        this.firmwareManufacturer = firmwareManufacturer;
    }


    /*
     * Updated user user timezone bitmask
     */
    CommandManageUser createUpdateUserTimezoneCommandsUserChanged(Map<String, List<SargentUser>> sargentUserMap, SargentUser modifiedUser){
        // The list comes back sorted by user number, so this is the command with the lowest user
        // number. The call also appends modifiedUser to sargentUserMap. get(0) needs at least one
        // command, and one-time users with no uses left produce none.
        List<CommandManageUser> updateUserTimezoneCommandsAll = createUpdateUserTimezoneCommandsModifiedUser(sargentUserMap, modifiedUser);
        return updateUserTimezoneCommandsAll.get(0);
    }

    /*
     * Updated user user timezone bitmask for Added Authorization on door
     */
    public List<CommandManageUser> createUpdateUserTimezoneCommandsAddedAuthorization(Map<String, List<SargentUser>> sargentUserMap, Authorization addedAuthorization, List<TimeZone> newTimeZones) {

        // The start time is only used for the debug timing message.
        long startTime = System.currentTimeMillis();

        // Returns what the repository already holds for these users on this door, which does not
        // yet reflect the change being applied.
        List<Authorization> userAuths = sargentDataModelRepository.getAuthorizationsByUsersForDoor(sargentUserMap.keySet(), middlewareDoorId);
        // With an id, any stored authorization with the same id is dropped and the added one is
        // appended at the end. Without an id, the added one is simply appended.
        userAuths = arrangeListOfUserAuthorizations(userAuths, addedAuthorization, false);
        Map<String, List<Authorization>> userAuthorizationMap = getUserAuthorization(userAuths);
        // The new time zones are layered over the stored ones for the referenced schedules;
        // nothing is removed, since no removed list is passed.
        Map<String, List<TimeZone>> scheduleTimeZoneMap = getScheduleTimeZonesMap(userAuths, newTimeZones, null);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by createUpdateUserTimezoneCommandsModifiedUser in ms " +
                                (endTime - startTime));
        }

        // updateUseCount is true, so one-time users get their use count reloaded from the
        // limited-use authorization.
        return createCommandManageUserCommands(sargentUserMap.keySet(), userAuthorizationMap, scheduleTimeZoneMap, sargentUserMap, true);
    }

    /*
     * Updated user user timezone bitmask for Modified Authorization on door
     */
    public List<CommandManageUser> createUpdateUserTimezoneCommandsModifiedAuthorization(Map<String, List<SargentUser>> sargentUserMap, Authorization modifiedAuthorization, List<TimeZone> newTimeZones,
            List<TimeZone> removedTimeZones) {

        long startTime = System.currentTimeMillis();

        List<Authorization> userAuths = sargentDataModelRepository.getAuthorizationsByUsersForDoor(sargentUserMap.keySet(), middlewareDoorId);
        // The stored copy with the same id is replaced by modifiedAuthorization at the end of the
        // list, so its new schedule and users are the ones used.
        userAuths = arrangeListOfUserAuthorizations(userAuths, modifiedAuthorization, false);
        Map<String, List<Authorization>> userAuthorizationMap = getUserAuthorization(userAuths);
        // Removed time zones are deleted by id before the new ones are added or swapped in by id.
        // A time zone found in both lists therefore ends up present.
        Map<String, List<TimeZone>> scheduleTimeZoneMap = getScheduleTimeZonesMap(userAuths, newTimeZones, removedTimeZones);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by createUpdateUserTimezoneCommandsModifiedAuthorization in ms " +
                                (endTime - startTime));
        }

        return createCommandManageUserCommands(sargentUserMap.keySet(), userAuthorizationMap, scheduleTimeZoneMap, sargentUserMap, true);
    }


    /*
     * Updated user user timezone bitmask for Removed Authorization on door
     */
    public List<CommandManageUser> createUpdateUserTimezoneCommandsRemovedAuthorization(Map<String, List<SargentUser>> sargentUserMap, Authorization removedAuthorization) {

        long startTime = System.currentTimeMillis();

        List<Authorization> userAuths = sargentDataModelRepository.getAuthorizationsByUsersForDoor(sargentUserMap.keySet(), middlewareDoorId);
        // Passing true means an authorization with an id is dropped and not appended again. One
        // without an id leaves the list unchanged.
        userAuths = arrangeListOfUserAuthorizations(userAuths, removedAuthorization, true);
        Map<String, List<Authorization>> userAuthorizationMap = getUserAuthorization(userAuths);
        // No time zone edits apply, so only the stored time zones of the remaining authorizations
        // count.
        Map<String, List<TimeZone>> scheduleTimeZoneMap = getScheduleTimeZonesMap(userAuths, null, null);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by createUpdateUserTimezoneCommandsRemovedAuthorization " +
                                 "in ms " + (endTime - startTime));
        }
        return createCommandManageUserCommands(sargentUserMap.keySet(), userAuthorizationMap, scheduleTimeZoneMap, sargentUserMap, true);
    }

    /*
     * To update user user timezone bitmask for changed schedule
     */
    public List<CommandManageUser> createUpdateUserTimezoneCommandsModifiedSchedule(Map<String, List<SargentUser>> sargentUserMap, List<TimeZone> newTimeZones, List<TimeZone> removedTimeZones) {

        long startTime = System.currentTimeMillis();

        List<Authorization> userAuths = sargentDataModelRepository.getAuthorizationsByUsersForDoor(sargentUserMap.keySet(), middlewareDoorId);
        // Authorizations are used as stored; only the time zones change for this entry point.
        Map<String, List<Authorization>> userAuthorizationMap = getUserAuthorization(userAuths);
        Map<String, List<TimeZone>> scheduleTimeZoneMap = getScheduleTimeZonesMap(userAuths, newTimeZones, removedTimeZones);

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by createUpdateUserTimezoneCommandsModifiedSchedule " +
                                 "in ms " + (endTime - startTime));
        }

        // false keeps the use count already on each SargentUser; the zero-use check further on
        // still reads that existing count.
        return createCommandManageUserCommands(sargentUserMap.keySet(), userAuthorizationMap, scheduleTimeZoneMap, sargentUserMap, false);
    }

    /*
     * To update user user timezone bitmask when modifying single user
     * Now create command using user authorization
     */
    private List<CommandManageUser> createUpdateUserTimezoneCommandsModifiedUser(Map<String, List<SargentUser>> sargentUserMap, SargentUser modifiedUser) {

        long startTime = System.currentTimeMillis();
        // The authorizations are fetched for the ids in the map as it stands before modifiedUser
        // is inserted.
        List<Authorization> userAuths = sargentDataModelRepository.getAuthorizationsByUsersForDoor(sargentUserMap.keySet(), middlewareDoorId);
        Map<String, List<Authorization>> userAuthorizationMap = getUserAuthorization(userAuths);
        Map<String, List<TimeZone>> scheduleTimeZoneMap = getScheduleTimeZonesMap(userAuths, null, null);

        // modifiedUser is appended to its id's list in the caller's map, which is mutated here. If
        // that id already holds users, each of them gets a command too.
        if (modifiedUser != null) {
            List<SargentUser> modifiedUsers = sargentUserMap.get(modifiedUser.getUserId());
            if (modifiedUsers == null) {
                modifiedUsers = new ArrayList<>();
            }
            modifiedUsers.add(modifiedUser);
            sargentUserMap.put(modifiedUser.getUserId(), modifiedUsers);
        }

        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by createUpdateUserTimezoneCommandsModifiedUser in ms " +
                                (endTime - startTime));
        }

        return createCommandManageUserCommands(sargentUserMap.keySet(), userAuthorizationMap, scheduleTimeZoneMap, sargentUserMap, true);
    }

    /**
     * Folds one pending authorization into userAuths. A null authorization leaves the list
     * unchanged. One with an id goes through changeListOfAuthorizations, which returns a new list.
     * One without an id is appended to the passed list in place, unless it is a removal.
     */
    private List<Authorization> arrangeListOfUserAuthorizations(List<Authorization> userAuths, Authorization authorization, boolean isRemovedAuthorization) {
        if(authorization != null && authorization.getAuthorizationId() != null) {
            userAuths = changeListOfAuthorizations(userAuths, authorization, isRemovedAuthorization);
        }else if(authorization != null && !isRemovedAuthorization) {
            userAuths.add(authorization);
        }
        return userAuths;
    }

    private Map<String, List<TimeZone>> getScheduleTimeZonesMap(List<Authorization> userAuths, List<TimeZone> newTimeZones, List<TimeZone> removedTimeZones) {
        Map<String, List<TimeZone>> scheduleTimeZoneMap = new HashMap<>();
        // With no authorizations, no schedule query is made, the time zone edits are skipped and
        // an empty map is returned.
        if(!userAuths.isEmpty()) {
            // Each distinct schedule id is queried once, even when many authorizations share it.
            Set<String> schedules = getAuthorizationSchedule(userAuths);
            List<TimeZone> scheduleTimeZones = sargentDataModelRepository.getTimezonesBySchedulesForDoor(schedules, middlewareDoorId);

            // Delete runs before add so that a time zone being changed can be listed in both sets
            // and still end up with its new version.
            if (removedTimeZones != null) {
                deleteTimezones(scheduleTimeZones, removedTimeZones);
            }
            if (newTimeZones != null) {
                addOrUpdateTimezones(scheduleTimeZones, newTimeZones);
            }

            // Groups the edited list by schedule id, which is the key used to look up each
            // authorization's time zones.
            scheduleTimeZoneMap = getScheduleTimeZones(scheduleTimeZones);
        }
        return scheduleTimeZoneMap;
    }

    /**
     * For every user id and every SargentUser under it, this unions the time zones of all the
     * user's authorizations and sets the time zone mask, the always-on flag, the user type and,
     * when updateUseCount is true, the use count on that SargentUser. It then builds a replace
     * command from it. Each id in userIds has to be a key in sargentUserMap with a non-null list,
     * because that list is iterated directly.
     */
    private List<CommandManageUser> createCommandManageUserCommands(Set<String> userIds, Map<String, List<Authorization>> userAuthorizationMap, Map<String, List<TimeZone>> scheduleTimeZoneMap,
            Map<String, List<SargentUser>> sargentUserMap, boolean updateUseCount) {

        List<CommandManageUser> commandList = new ArrayList<>();

        long startTime = System.currentTimeMillis();
        for (String userId : userIds) {

            for (SargentUser sargentUser : sargentUserMap.get(userId)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Building manage user command for user " + userId + ": "
                            + middlewareDoorId);
                }

                // Null when the user has no authorization on this door. The user then gets an
                // empty time zone set, alwaysOn false, and a type translated from an empty set of
                // authorization types.
                List<Authorization> userAuthorizations = userAuthorizationMap.get(userId);
                Collection<TimeZone> timeZones = new ArrayList<>();

                boolean accessAlways = false;
                Set<AuthorizationType> authorizationTypes = new HashSet<>();
                Authorization limitedUseAuthorization = null;
                if (userAuthorizations != null) {
                    for (Authorization userAuthorization : userAuthorizations) {
                        authorizationTypes.add(userAuthorization.getAuthorizationType());
                        // A user may hold only one LIMITED_USE authorization. A copy of it is kept
                        // for the use-count lookup, and a second one throws BadParameterException,
                        // which aborts the whole batch.
                        if(limitedUseAuthorization == null && AuthorizationType.LIMITED_USE.equals(userAuthorization.getAuthorizationType())){
                            limitedUseAuthorization = userAuthorization.getCopy();
                        }else if(limitedUseAuthorization != null && AuthorizationType.LIMITED_USE.equals(userAuthorization.getAuthorizationType())){
                            throw new BadParameterException("User cann't be associated with two limited use authorizations");
                        }
                        Collection<TimeZone> existingTimeZones = scheduleTimeZoneMap.get(userAuthorization.getScheduleId());
                        // A schedule with no time zones on this door contributes nothing and is
                        // not treated as an error.
                        existingTimeZones = (existingTimeZones == null) ? Collections.<TimeZone>emptyList() : existingTimeZones;
                        List<TimeZone> authTimezones = new ArrayList<TimeZone>();

                        // filter tz based on the mode of the authorization type
                        TimeZoneMode mode = TimeZoneModeAuthorizationTypeTranslator.getTimezoneMode(userAuthorization.getAuthorizationType());
                        // Only the time zones whose mode matches the mode mapped from this
                        // authorization's type are kept.
                        List<TimeZone> reqTimezones = accessPointModeHandler.filterTimeZoneByMode(existingTimeZones, mode);

                        authTimezones.addAll(reqTimezones);

                        // An always-on schedule sets the flag whether or not it has time zones.
                        if (userAuthorization.getScheduleId().equals(Schedule.ALWAYS_ON.getId())) {
                            accessAlways = true;
                        }

                        // The union is deduplicated by position, and the first time zone seen at a
                        // position wins. Example: one authorization gives positions 1 and 3,
                        // another gives 3 and 5, so the user ends up with 1, 3 and 5.
                        if (!authTimezones.isEmpty()) {
                            for (TimeZone existingTimeZone : authTimezones) {
                                Predicate<TimeZone> timeZonePredicat = TimeZone
                                        .compareWithPosition(existingTimeZone);
                                if (!CollectionUtils.exists(timeZones, timeZonePredicat)) {
                                    timeZones.add(existingTimeZone);
                                }
                            }
                        }
                    }
                }

                BigInteger timeZoneBitMask = BigInteger.ZERO;
                // A position above 32 switches the user to the extended form, which is a list of
                // positions with the bitmask set to null. Position 32 itself still fits the
                // bitmask.
                boolean isExtendedTzRequired = timeZones.stream().anyMatch(tz -> tz.getPosition().intValue() > 32);
                if(!isExtendedTzRequired) {
                    // Example: positions 1, 3 and 5 give 2 + 8 + 32 = 42.
                    timeZoneBitMask = getTimeZoneBitMask(timeZones);
                    sargentUser.setTimeZoneBitMask(timeZoneBitMask.longValue());
                }else {
                    byte[] tzbyte = getTimeZonePostionByteArraryForExtended(timeZones);
                    sargentUser.setTimeZoneBitMask(null);
                    sargentUser.setTimeZoneEx(tzbyte);
                }

                sargentUser.setAlwaysOn(accessAlways);

                // The user type is derived from the set of authorization types together with the
                // user's flag and the lock manufacturer.
                UserType userType = UserTypeTranslator.translateAuthorizationTypesToUserType(authorizationTypes, sargentUser.getUserFlag(), getFirmwareManufacturer());

                sargentUser.setUserType(userType);

                boolean userFound = false;
                //limited use processing

                if(updateUseCount && UserType.USERTYPE_ONETIME.equals(userType)){
                    Iterator<?> authUserIterator = limitedUseAuthorization.getAuthUsers().iterator();
                    while(authUserIterator.hasNext()){
                        AuthorizationUser authorizationUser = (AuthorizationUser) authUserIterator.next();
                        if(authorizationUser.getUserId().equals(userId)){
                            sargentUser.setUseCount(new UseCount(middlewareDoorId, userId, authorizationUser.getUseCount()));
                            userFound = true;
                            break;
                        }

                    }
                    if(!userFound){
                        sargentUser.setUseCount(new UseCount(middlewareDoorId, userId, limitedUseAuthorization.getUseCount()));
                    }
                }

                // One-time users with zero or fewer uses left get no command. Their stored record
                // is marked SYNCHRONIZED instead, so the repository is written to while the
                // commands are being built.
                if(UserType.USERTYPE_ONETIME.equals(userType) && sargentUser.getUseCount().getValue() <= 0){
                    //updating status to synchronized for limited use user having 0 use count
                    if (UserType.USERTYPE_ONETIME.equals(userType)) {
                        LOGGER.debug("Updating the synchronized status for one time user " + sargentUser.getUserId()
                                             + " having use count 0.");
                        sargentDataModelRepository.updateSargentUserSyncStatus(sargentUser.getDoorId(),
                                                                               sargentUser.getPosition(),
                                                                               SargentUserStatus.SYNCHRONIZED);
                    }
                    continue;
                }

                // DISPOSITION_REPLACE sends the whole user record. Enhance mode is chosen from the
                // firmware version in the fwVersion field.
                UserParamsFieldParser fieldParser = UserParamsFieldParserHelper.buildUserParamsFromCredentials(sargentUser, Disposition.DISPOSITION_REPLACE, userType, FIRMWARE.isValidFirmwareForEnhanceMode(fwVersion), fwVersion);
                try{
                    // Firmware that fails this check gets its time-to-live and extended time zone
                    // fields cleared. If the check throws, a warning is logged and the fields are
                    // kept as built.
                    if(!FIRMWARE.isValidFirmwareForActivateOnInPast(fwVersion)) {
                        fieldParser.setTimeToLiveInSec(null);
                        fieldParser.setTimeZoneExt(null);
                    }
                }catch(FirmwareException e) {
                    LOGGER.warn("FirmwareException while validating activate on date in user "+sargentUser.getUserId());
                }
                commandList.add(new CommandManageUser(fieldParser));
            }
        }
        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.warn("Time taken by createCommandManageUserCommands in ms " +
                                (endTime - startTime));
        }
        // Sorted ascending by user number whatever order the map's keys came in.
        return sortCommandManageUserOnPosition(commandList);
    }

    /**
     * Emits one byte per time zone, in the order the union collected them, not sorted. byteValue
     * keeps only the low 8 bits of each position.
     */
    private byte[] getTimeZonePostionByteArraryForExtended(Collection<TimeZone> timeZones) {
        List<Byte> tzByte = new ArrayList<>(timeZones.size());
        timeZones.forEach(tz -> tzByte.add(tz.getPosition().byteValue()));
        Byte[] bytes = new Byte[tzByte.size()];
        bytes = tzByte.toArray(bytes);
        return ArrayUtils.toPrimitive(bytes);
    }

    /**
     * Adds 2^position for each time zone. The positions were deduplicated beforehand, so the sum
     * equals a bitwise OR. The caller only uses this when every position is 32 or lower, so each
     * shift fits in a long.
     */
    private BigInteger getTimeZoneBitMask(Collection<TimeZone> timeZones) {
        BigInteger timeZoneBitMask = BigInteger.ZERO;
        for (TimeZone timeZone : timeZones) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Adding time zone " + timeZone.getPosition() + " to bitmask (value ="
                        + (1L << timeZone.getPosition()) + "): " + middlewareDoorId);
            }
            timeZoneBitMask = timeZoneBitMask.add(BigInteger.valueOf(1L << timeZone.getPosition()));
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Bitmask set to " + timeZoneBitMask + ": " + middlewareDoorId);
        }
        return timeZoneBitMask;
    }

    /**
     * Same per-user logic as createCommandManageUserCommands, but with one SargentUser per id,
     * sets instead of lists, and a fwVersion parameter that takes the place of the field. The use
     * count is always reloaded for one-time users, and the commands are built with
     * DISPOSITION_UPDATE through buildUpdateUserParams.
     */
    private List<CommandManageUser> createCommandUpdateUserCommands(Set<String> userIds, Map<String, Set<Authorization>> userAuthorizationMap, Map<String, Set<TimeZone>> scheduleTimeZoneMap, Map<String, SargentUser> sargentUserMap, String fwVersion) {

        List<CommandManageUser> commandList = new ArrayList<>();

        for (String userId : userIds) {

            SargentUser sargentUser = sargentUserMap.get(userId);

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Building manage user command for user " + userId + ": "
                        + middlewareDoorId);
            }

            Set<Authorization> userAuthorizations = userAuthorizationMap.get(userId);
            Collection<TimeZone> timeZones = new ArrayList<>();

            boolean accessAlways = false;
            Set<AuthorizationType> authorizationTypes = new HashSet<>();
            Authorization limitedUseAuthorization = null;
            if (userAuthorizations != null) {
                for (Authorization userAuthorization : userAuthorizations) {
                    authorizationTypes.add(userAuthorization.getAuthorizationType());
                    if(limitedUseAuthorization == null && AuthorizationType.LIMITED_USE.equals(userAuthorization.getAuthorizationType())){
                        limitedUseAuthorization = userAuthorization.getCopy();
                    }else if(limitedUseAuthorization != null && AuthorizationType.LIMITED_USE.equals(userAuthorization.getAuthorizationType())){
                        throw new BadParameterException("User cann't be associated with two limited use authorizations");
                    }
                    Collection<TimeZone> existingTimeZones = scheduleTimeZoneMap.get(userAuthorization.getScheduleId());
                    existingTimeZones = (existingTimeZones == null) ? Collections.<TimeZone>emptyList() : existingTimeZones;
                    List<TimeZone> authTimezones = new ArrayList<TimeZone>();

                    // filter tz based on the mode of the authorization type
                    TimeZoneMode mode = TimeZoneModeAuthorizationTypeTranslator.getTimezoneMode(userAuthorization.getAuthorizationType());
                    List<TimeZone> reqTimezones = accessPointModeHandler.filterTimeZoneByMode(existingTimeZones, mode);

                    authTimezones.addAll(reqTimezones);

                    if (userAuthorization.getScheduleId().equals(Schedule.ALWAYS_ON.getId())) {
                        accessAlways = true;
                    }

                    if (!authTimezones.isEmpty()) {
                        for (TimeZone existingTimeZone : authTimezones) {
                            Predicate<TimeZone> timeZonePredicat = TimeZone
                                    .compareWithPosition(existingTimeZone);
                            if (!CollectionUtils.exists(timeZones, timeZonePredicat)) {
                                timeZones.add(existingTimeZone);
                            }
                        }
                    }
                }
            }

            BigInteger timeZoneBitMask = BigInteger.ZERO;
            boolean isExtendedTzRequired = timeZones.stream().anyMatch(tz -> tz.getPosition().intValue() > 32);
            if(!isExtendedTzRequired) {
                timeZoneBitMask = getTimeZoneBitMask(timeZones);
                sargentUser.setTimeZoneBitMask(timeZoneBitMask.longValue());
            }else {
                byte[] tzbyte = getTimeZonePostionByteArraryForExtended(timeZones);
                sargentUser.setTimeZoneBitMask(null);
                sargentUser.setTimeZoneEx(tzbyte);
            }

            sargentUser.setAlwaysOn(accessAlways);

            UserType userType = UserTypeTranslator.translateAuthorizationTypesToUserType(authorizationTypes, sargentUser.getUserFlag(), getFirmwareManufacturer());

            sargentUser.setUserType(userType);

            boolean userFound = false;
            //limited use processing
            if(UserType.USERTYPE_ONETIME.equals(userType)){
                // This reload is not gated by a flag, unlike the replace path.
                Iterator<?> authUserIterator = limitedUseAuthorization.getAuthUsers().iterator();
                while(authUserIterator.hasNext()){
                    AuthorizationUser authorizationUser = (AuthorizationUser) authUserIterator.next();
                    if(authorizationUser.getUserId().equals(userId)){
                        sargentUser.setUseCount(new UseCount(middlewareDoorId, userId, authorizationUser.getUseCount()));
                        userFound = true;
                        break;
                    }

                }
                if(!userFound){
                    sargentUser.setUseCount(new UseCount(middlewareDoorId, userId, limitedUseAuthorization.getUseCount()));
                }
            }

            if(UserType.USERTYPE_ONETIME.equals(userType) && sargentUser.getUseCount().getValue() <= 0){
                //updating status to synchronized for limited use user having 0 use count
                if (UserType.USERTYPE_ONETIME.equals(userType)) {
                    LOGGER.debug("Updating the synchronized status for one time user " + sargentUser.getUserId()
                                         + " having use count 0.");
                    sargentDataModelRepository.updateSargentUserSyncStatus(sargentUser.getDoorId(),
                                                                           sargentUser.getPosition(),
                                                                           SargentUserStatus.SYNCHRONIZED);
                }
                continue;
            }

            // Update-disposition parameters are built from the fwVersion argument, not the field.
            UserParamsFieldParser fieldParser = UserParamsFieldParserHelper.buildUpdateUserParams(sargentUser, Disposition.DISPOSITION_UPDATE, userType, fwVersion);
            try{
                LOGGER.warn("Cuurent firmware in controller "+fwVersion);
                if(!FIRMWARE.isValidFirmwareForActivateOnInPast(fwVersion)) {
                     fieldParser.setTimeToLiveInSec(null);
                     fieldParser.setTimeZoneExt(null);
                }
            }catch(FirmwareException e) {
                LOGGER.warn("FirmwareException while validating activate on date in user "+sargentUser.getUserId());
            }
            commandList.add(new CommandManageUser(fieldParser));
        }
        return sortCommandManageUserOnPosition(commandList);
    }

    /**
     * Sorts the given list in place by user number and returns the same list instance.
     */
    private List<CommandManageUser> sortCommandManageUserOnPosition(List<CommandManageUser> commands){
        Comparator<? super CommandManageUser> comparator = (o1, o2) -> o1.getUserParamsFieldParser().getUserNo().compareTo(o2.getUserParamsFieldParser().getUserNo());
        Collections.sort(commands, comparator);
        return commands;
    }



    /*
     * Copy authorization list and check changed authorization
     * Add changed authoriation at end of list
     * if Authorization is removed then there is no need to add it.
     */

    List<Authorization> changeListOfAuthorizations(List<Authorization> userAuths, Authorization changedAuthorization, boolean authRemoved) {
        // If the id occurs more than once, the last match is the one dropped. Every stored
        // authorization needs a non-null id for the comparison.
        int changedIdx = -1;
        List<Authorization> resultList = new ArrayList<Authorization>(userAuths.size());

        for (int i = 0; i < userAuths.size(); i++) {
            Authorization userAuth = userAuths.get(i);
            if(userAuth.getAuthorizationId().equals(changedAuthorization.getAuthorizationId())){
                changedIdx = i;
            }
        }

        // Example: [A, B, C] with B changed gives [A, C, B']. If B was removed, the result is [A,
        // C]. If the id is not found, all stored entries are kept and the changed one is still
        // appended unless it was removed.
        if (changedIdx != -1) {
            resultList.addAll(userAuths.subList(0, changedIdx));
            if (changedIdx + 1 < userAuths.size()) {
                resultList.addAll(userAuths.subList(changedIdx + 1, userAuths.size()));
            }
        } else {
            resultList.addAll(userAuths);
        }

        if (!authRemoved) {
            resultList.add(changedAuthorization);
        }
        return resultList;

    }

    /**
     * Removes in place every schedule time zone whose id matches any id in oldTimeZones. Removal
     * goes through the iterator so the loop over the same list stays valid.
     */
    private void deleteTimezones(List<TimeZone> scheduleTimeZones, List<TimeZone> oldTimeZones) {
        Iterator<TimeZone> iterator = scheduleTimeZones.iterator();
        while(iterator.hasNext()){
            TimeZone timeZone = iterator.next();
            boolean found = false;
            for (TimeZone changedTimeZone : oldTimeZones) {
                if (timeZone.getId().equals(changedTimeZone.getId())) {
                    found = true;
                }
            }
            if (found) {
                iterator.remove();
            }
        }
    }

    /**
     * Adds the time zones to the list, or replaces any with the same ID.
     */
    private void addOrUpdateTimezones(List<TimeZone> scheduleTimeZones,
            List<TimeZone> newTimeZones) {

        // Works on a copy so the caller's list is left untouched. Each new time zone that matches
        // an existing id replaces that entry in place and is dropped from the copy. Whatever is
        // left in the copy is appended. Example: [T1, T2] with new [T2', T3] gives [T1, T2', T3].
        List<TimeZone> newTimezonesRef = new ArrayList<TimeZone>(newTimeZones);
        Iterator<TimeZone> iterator = newTimezonesRef.iterator();
        while (iterator.hasNext()) {
            TimeZone timeZone = iterator.next();
            for (int i = 0; i < scheduleTimeZones.size(); i++) {
                TimeZone scheduleTimeZone = scheduleTimeZones.get(i);
                if (timeZone.getId().equals(scheduleTimeZone.getId())) {
                    scheduleTimeZones.set(i, timeZone);
                    iterator.remove();
                }
            }
        }

        scheduleTimeZones.addAll(newTimezonesRef);
    }

    /**
     * Builds a minimal update command that sets only the disposition, the user type and the comm
     * user's slot number; no time zone or credential fields are filled.
     */
    CommandManageUser createDefaultCommUserCommand(UserType userType, String fwVersion) {
        UserParamsFieldParser userParams = new UserParamsFieldParser(fwVersion);
        userParams.setDisposition(Disposition.DISPOSITION_UPDATE);
        userParams.setUserType(userType);
        userParams.setUserNo(getDefaultCommUserPosition());
        return new CommandManageUser(userParams);
    }

    /**
     * Fetches the position of the default Comm User based on device (persona/sargent)
     */
    protected Integer getDefaultCommUserPosition() {
        // SARGENT gets its own slot, and any other non-null manufacturer gets the PERSONA slot.
        Integer defaultCommUserPosition;
        SerialNumber.TargetCompany manufacturer = getFirmwareManufacturer();
        if (manufacturer == null) {
            throw new DoorUnrecoverableErrorCommunicationException(middlewareDoorId,
                    "Error determining lock firmware type when figuring out default Comm User position");
        }
        if (manufacturer.equals(SerialNumber.TargetCompany.SARGENT)) {
            defaultCommUserPosition = SargentDoorModule.SARGENT_COMM_USER_POS;
        } else {
            defaultCommUserPosition = SargentDoorModule.PERSONA_COMM_USER_POS;
        }
        return defaultCommUserPosition;
    }

    /**
     * Collects the distinct schedule ids the authorizations point to, which scopes the time zone
     * query.
     */
    private Set<String> getAuthorizationSchedule(List<Authorization> authorizations) {
        Set<String> schedules = new HashSet<String>();

        for (Authorization authorization : authorizations) {
            schedules.add(authorization.getScheduleId());
        }
        return schedules;
    }

    /**
     * Groups time zones by schedule id and keeps their input order. An equal time zone is added
     * only once per schedule. A null list yields an empty map.
     */
    private Map<String, List<TimeZone>> getScheduleTimeZones(List<TimeZone> timeZones) {
        Map<String, List<TimeZone>> schdeduleTZMap = new HashMap<String, List<TimeZone>>();

        if (timeZones != null) {
            for (TimeZone  timeZone : timeZones) {
                String scheduleId = timeZone.getScheduleId();
                List<TimeZone> timeZoneSet = schdeduleTZMap.get(scheduleId);
                if (timeZoneSet != null && !timeZoneSet.contains(timeZone)) {
                    timeZoneSet.add(timeZone);
                } else if (timeZoneSet == null) {
                    timeZoneSet = new ArrayList<TimeZone>();
                    timeZoneSet.add(timeZone);
                    schdeduleTZMap.put(scheduleId, timeZoneSet);
                }
            }
        }

        return schdeduleTZMap;
    }

    /**
     * Groups access point modes by schedule id in the same way, skipping equal duplicates within a
     * schedule.
     */
    private Map<String, List<AccessPointMode>> getScheduleAccessPointModes(List<AccessPointMode> accessPointModes) {
        Map<String, List<AccessPointMode>> schdeduleAPMMap = new HashMap<String, List<AccessPointMode>>();

        if (accessPointModes != null) {
            for (AccessPointMode accessPointMode : accessPointModes) {
                String scheduleId = accessPointMode.getScheduleId();
                List<AccessPointMode> accessPointModeSet = schdeduleAPMMap.get(scheduleId);
                if (accessPointModeSet != null && !accessPointModeSet.contains(accessPointMode)) {
                    accessPointModeSet.add(accessPointMode);
                } else if (accessPointModeSet == null) {
                    accessPointModeSet = new ArrayList<AccessPointMode>();
                    accessPointModeSet.add(accessPointMode);
                    schdeduleAPMMap.put(scheduleId, accessPointModeSet);
                }
            }
        }

        return schdeduleAPMMap;
    }

    /**
     * An authorization is listed under each of its user ids, so one entry can appear in several
     * users' lists. Equal authorizations are kept once per user, and a null input gives an empty
     * map.
     */
    private Map<String, List<Authorization>> getUserAuthorization(List<Authorization> authorizations) {
        Map<String, List<Authorization>> userAuthMap = new HashMap<String, List<Authorization>>();

        if (authorizations != null) {
            for (Authorization authorization : authorizations) {
                Set<String> userIds = authorization.getUserIds();
                for (String userId : userIds) {
                    List<Authorization> autherizationSet = userAuthMap.get(userId);
                    if (autherizationSet != null && !autherizationSet.contains(authorization)) {
                        autherizationSet.add(authorization);
                    } else if (autherizationSet == null) {
                        autherizationSet = new ArrayList<Authorization>();
                        autherizationSet.add(authorization);
                        userAuthMap.put(userId, autherizationSet);
                    }
                }
            }
        }

        return userAuthMap;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    /**
     * Must be called before the command builders run, because they read the version from this
     * field.
     */
    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }
}
