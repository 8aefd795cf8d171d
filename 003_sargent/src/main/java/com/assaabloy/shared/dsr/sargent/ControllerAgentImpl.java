/*
 * Translates provisioning requests for one door into lock commands and matching updates of the
 * local data model; the requests cover users, schedules, authorizations, access point modes and a
 * full reset. Each operation reads the current state through the repository that the door agent
 * supplies and builds an ordered command list, often using UpdateUserTimeZoneCommands,
 * AccessPointModeHandler and a TimeZonePositionHelper that assigns timezone slots. It sends the
 * commands one at a time with a handshake that waits for the lock's OK. Most operations write
 * their changes through the sequential data-modification handler only after the sends. Adding
 * users and setting credentials are delegated to UserService, and slot helpers come from
 * TimeZoneService.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.dao.EntityNotFoundDAOException;
import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.exception.EntityException;
import com.assaabloy.shared.dsr.exception.UnknownIdentityException;
import com.assaabloy.shared.dsr.exception.UnrecoverableDoorCommunicationException;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.external.EntityType;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.UserFlag;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.modules.ControllerAgent;
import com.assaabloy.shared.dsr.sargent.builder.Builder;
import com.assaabloy.shared.dsr.sargent.helper.ControllerAgentCustomWorkHelper;
import com.assaabloy.shared.dsr.sargent.helper.UserParamsFieldParserHelper;
import com.assaabloy.shared.dsr.sargent.helper.position.TimeZonePositionHelper;
import com.assaabloy.shared.dsr.sargent.helper.position.UserPositionHelper;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.CustomMagReaderFlag;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.TimeZoneModeAuthorizationTypeTranslator;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandClearNvram;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDefineCalendar;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDefineTimeZone;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandManageUser;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.schedule.TimeZoneFactory;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.synchronize.SargentSequentialDataModificationHandler;
import com.assaabloy.shared.dsr.sargent.util.SargentUserHelper;
import com.assaabloy.shared.dsr.sargent.validator.SargentProvisioningValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no door state of its own: every collaborator except the two services is fetched from
 * sargentDoorAgent on each call, so the door id, repository and handlers always reflect that
 * agent.
 */
public class ControllerAgentImpl implements ControllerAgent {

    private static final Log LOGGER = LogFactory.getLog(ControllerAgentImpl.class);

    /**
     * Source of the door id, firmware version, serial number, repository, handlers and the
     * transport that sends commands to the lock.
     */
    private final SargentDoorAgent sargentDoorAgent;

    /**
     * Compared case-insensitively against schedule ids in the three access point mode operations;
     * for the primary/secondary mode types a match selects configuration-based handling, which
     * builds no TimeZonePositionHelper and stores no timezones.
     */
    private static final String ALWAYS_ON = "ffffffff-ffff-ffff-ffff-ffffffffffff";

    /**
     * Field initializers run before the constructor body, so the reference passed here belongs to
     * an object whose final fields are not yet assigned; they are assigned by the time modifyUser
     * calls the helper.
     */
    private ControllerAgentCustomWorkHelper customWorkHelper = new ControllerAgentCustomWorkHelper(this);

    private UserService userService;

    private TimeZoneService timeZoneService;

    /**
     * Constructor.
     *
     * @param sargentDoorAgent door agent.
     */
    public ControllerAgentImpl(final SargentDoorAgent sargentDoorAgent,
                               final UserService userService,
                               final TimeZoneService timeZoneService) {
        this.sargentDoorAgent = sargentDoorAgent;
        this.userService = userService;
        this.timeZoneService = timeZoneService;
    }

    @Override
    public void addUser(final User user) throws UnsupportedOperationException,
            DoorCommunicationException {
        // The isDebugEnabled guard avoids building the concatenated message when debug logging is
        // off; the same pattern repeats throughout the class.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("ADD_USER::  userId:" + user.getId() + "doorId " + getMiddlewareDoorId());
        }
        // Passes both the middleware door id and the lock's serial number, so the service can tie
        // the new user to this specific door.
        userService.addUser(user, getMiddlewareDoorId(), sargentDoorAgent.getSerialNumber());
    }

    @Override
    public void addUsers(List<UserDto> arrayListDto) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("BULK_ADD_USER::  doorId " + getMiddlewareDoorId());
        }
        // Bulk variant of addUser; getSargentUserMap also calls it to back-fill users that are
        // missing from the local store.
        userService.addUsers(arrayListDto, getMiddlewareDoorId(), sargentDoorAgent.getSerialNumber());
    }

    /**
     * Unlike addUser, takes the door id from the caller and returns the created record; the serial
     * number still comes from this agent.
     */
    public SargentUser addSargentUser(String middleWareDoorId,final User user) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MODIFY_USER::  userId:" + user.getId() + "doorId " + getMiddlewareDoorId());
        }
        return userService.addSargentUser(middleWareDoorId, user, sargentDoorAgent.getSerialNumber());
    }

    @Override
    public void removeUser(final String userId) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException, UnknownIdentityException {
        // The door id is read once and reused for every repository and handler call below.
        final String middleWareDoorId = getMiddlewareDoorId();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("REMOVE_USER::  userId:" + userId + "doorId " + getMiddlewareDoorId());
        }
        List<SargentUser> users;
        // A user unknown to the local store is only logged, and the method returns normally
        // without sending anything to the lock.
        try {
            users = sargentDataModelRepository().getUsersInfo(middleWareDoorId, userId);
        } catch (EntityNotFoundDAOException enf) {
            LOGGER.warn("Unexpected: removeUser called for user which does not exist in sargent DB, please reload the lock otherwise lock will stuck in pending " + middleWareDoorId);
            return;
        }
        // Authorizations are loaded once, before the loop, so each iteration edits the same list
        // objects and saves them again.
        List<Authorization> auths = sargentDataModelRepository().getAuthorizationsByUserForDoor(userId, middleWareDoorId);
        // A user id can own several records on one door (one per lock position), and each record
        // is deleted from the lock and from the store in turn.
        for (SargentUser user : users) {
            Integer position = user.getPosition();
            List<Command> commandList = new ArrayList();
            // A null use count or a positive one means the lock still holds the user; with a count
            // of zero or below, no delete is sent and only the local records are removed.
            if (user.getUseCount() == null || user.getUseCount().getValue() > 0) {
                Command command = new CommandManageUser(Disposition.DISPOSITION_DELETE, position,
                        sargentDoorAgent.getFirmwareVersion());
                commandList.add(command);
                // Example: the user belongs to a wakeup authorization and the door has 1 comm
                // user, so the list becomes [delete user, default COMM user] and two commands are
                // sent, the delete first.
                if (sargentDataModelRepository().isUserInWakeupAuthorization(user, middleWareDoorId)
                        && sargentDataModelRepository().getNumberOfCommUsers(middleWareDoorId) <= 1) {
                    CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(UserType.USERTYPE_COMM,
                            sargentDoorAgent.getFirmwareVersion());
                    commandList.add(commandManageUser);
                }
                for (Command commandToSend : commandList) {
                    sendCommandToLockWaitforOkWithHandshake(commandToSend);
                }
                // The list is rebuilt on each iteration, so clearing here only drops the
                // references early.
                commandList.clear();
            }
            if (!auths.isEmpty()) {
                for (Authorization authorization : auths) {
                    // The contains check keeps remove from running on authorizations that never
                    // listed the user; all of them are still saved below.
                    if (authorization.getUserIds().contains(userId)) {
                        authorization.getUserIds().remove(userId);
                    }
                }
                sargentDataModelRepository().saveAuthorizations(auths);
            }
            // Local deletion happens only after the sends above have returned, so the stored
            // position stays recorded while the lock command is outstanding.
            sargentSequentialDataModificationHandler().deleteUser(middleWareDoorId, position);
            sargentSequentialDataModificationHandler().deleteUseCount(user.getUserId(), middleWareDoorId);
        }
    }

    /**
     * Removes a single record at its position: no authorization clean-up, no comm-user handling
     * and no use-count deletion, unlike removeUser.
     */
    public void removeSargentUser(String middleWareDoorId, SargentUser user) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("REMOVE_Sargent_USER::  userId:" + user.getUserId() + "doorId " +
                getMiddlewareDoorId());
        }
        Integer position = user.getPosition();
        // Same rule as removeUser: only records with a null or positive use count get a delete
        // command on the lock.
        if (user.getUseCount() == null || user.getUseCount().getValue() > 0) {
            Command command = new CommandManageUser(Disposition.DISPOSITION_DELETE, position,
                    sargentDoorAgent.getFirmwareVersion());
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // The stored record is removed whether or not a command was sent.
        sargentSequentialDataModificationHandler().deleteUser(middleWareDoorId, position);
    }

    @Override
    public void modifyUser(User user) throws UnsupportedOperationException,
            UnrecoverableDoorCommunicationException, UnknownIdentityException {
        String middleWareDoorId = getMiddlewareDoorId();
        // All records for the user on this door; the branches below expect at least one.
        List<SargentUser> sargentUsers = sargentDataModelRepository().getUsersById(middleWareDoorId, user.getId());

        // The magnetic-reader setting decides the path: MAG modifies only the first record, and
        // any other value hands every record to the custom-work helper.
        CustomMagReaderFlag flag = customWorkHelper.getMagneticReaderValue();
        if (CustomMagReaderFlag.MAG.equals(flag)) {
            modifySargentUser(middleWareDoorId, user, sargentUsers.get(0));
        } else {
            customWorkHelper.handleCustomRequestToModifyUser(flag, middleWareDoorId, sargentUsers, user);
        }
    }

    /**
     * Identical to modifySargentUser except that the lock command uses DISPOSITION_ADD instead of
     * DISPOSITION_UPDATE; keep the two in step when changing either.
     */
    public void addModifySargentUser(String middleWareDoorId, User user, SargentUser sargentUser) {
        Collection<CommandManageUser> commandList = new ArrayList<CommandManageUser>();
        // Copies the request's dates into the record, using the firmware version, before any
        // command is built from it.
        SargentUserHelper.updateDateInSargentUser(user, sargentUser,
            sargentDoorAgent.getFirmwareVersion(), middleWareDoorId);
        sargentUser.setTimeToLiveInSeconds(user.getTimeToLiveInSeconds());
        // Only the first user flag is kept; an absent or empty flag list clears the stored flag.
        if (user.getUserFlags() != null && !user.getUserFlags().isEmpty()) {
            sargentUser.setUserFlag((UserFlag) user.getUserFlags().get(0));
        } else {
            sargentUser.setUserFlag(null);
        }
        setUserCredentials(sargentUser, user);
        // A record whose use count is zero or below is updated locally only, with no lock command.
        if (sargentUser.getUseCount() == null || sargentUser.getUseCount().getValue() > 0) {
            // A single-entry map keyed by user id is built so that the shared timezone-command
            // builder can compute type, user number and timezone fields for this one record.
            Map<String, List<SargentUser>> sargentUserMap = new HashMap<String, List<SargentUser>>();
            List<SargentUser> users = new ArrayList<SargentUser>();
            users.add(sargentUser);
            sargentUserMap.put(sargentUser.getUserId(), users);
            CommandManageUser command = updateUserTimeZoneCommands().createUpdateUserTimezoneCommandsUserChanged(
                sargentUserMap, sargentUser);
            // Parameters are built from the credentials first; the setters below then overwrite
            // type, number, timezone, access-always, exception group and expiration with the
            // values the builder computed, so those fields always come from the authorizations.
            UserParamsFieldParser userParams = UserParamsFieldParserHelper.buildUserParamsFromCredentials(user,
                Disposition.DISPOSITION_ADD, command.getUserParamsFieldParser().getUserType(), command.getUserParamsFieldParser().getUserNo(),
                middleWareDoorId, sargentDoorAgent.isEnhancedMode(), sargentDoorAgent.getFirmwareVersion());
            // Use count is never sent with this command.
            userParams.setUseCount(null);
            userParams.setAccessAlways(command.getUserParamsFieldParser().isAccessAlways());
            userParams.setExceptionGroup(command.getUserParamsFieldParser().getExceptionGroup());
            userParams.setUserType(command.getUserParamsFieldParser().getUserType());
            userParams.setUserNo(command.getUserParamsFieldParser().getUserNo());
            userParams.setTimeZoneExt(command.getUserParamsFieldParser().getTimeZoneExt());
            userParams.setTimeZone(command.getUserParamsFieldParser().getTimeZone());
            userParams.setExpirationDate(command.getUserParamsFieldParser().getExpirationDate());
            // Firmware that fails the activate-on-in-past check gets no time-to-live and no
            // extended timezone; if parsing the version throws, a warning is logged and both
            // fields stay set.
            try {
                if (!FIRMWARE.isValidFirmwareForActivateOnInPast(sargentDoorAgent.getFirmwareVersion())) {
                    userParams.setTimeToLiveInSec(null);
                    userParams.setTimeZoneExt(null);
                }
            } catch(Exception e) {
                LOGGER.warn("Exception while firmware parsing for isValidFirmwareForActivateOnInPast " + middleWareDoorId);
            }
            commandList.add(new CommandManageUser(userParams));
            // Wakeup users affect the default comm user: a user computed as SUSPENDED while the
            // door has at most one comm user adds a default COMM command, and any other type adds
            // a default SUSPENDED command when no comm user exists.
            if (sargentDataModelRepository().isUserInWakeupAuthorization(sargentUser, middleWareDoorId)) {
                if (command.getUserParamsFieldParser().getUserType().equals(UserType.USERTYPE_SUSPENDED)) {
                    if (sargentDataModelRepository().getNumberOfCommUsers(middleWareDoorId) <= 1) {
                        CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(UserType.USERTYPE_COMM,
                                sargentDoorAgent.getFirmwareVersion());
                        commandList.add(commandManageUser);
                    }
                } else {
                    if (!sargentDataModelRepository().isCommUserExisting(middleWareDoorId)) {
                        CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(UserType.USERTYPE_SUSPENDED,
                                sargentDoorAgent.getFirmwareVersion());
                        commandList.add(commandManageUser);
                    }
                }
            }
            for (Command commandToSend : commandList) {
                sendCommandToLockWaitforOkWithHandshake(commandToSend);
            }
        }
        // A non-one-time user must not keep a use count, so any stored count is deleted and
        // cleared on the object before the record is saved.
        if (!UserType.USERTYPE_ONETIME.equals(sargentUser.getUserType()) && sargentUser.getUseCount() != null) {
            sargentSequentialDataModificationHandler().deleteUseCount(sargentUser.getUserId(), middleWareDoorId);
            sargentUser.setUseCount(null);
        }
        // The record is saved even when no command was sent because the use count was exhausted.
        sargentSequentialDataModificationHandler().updateUser(sargentUser);
    }

    /**
     * The update counterpart of addModifySargentUser; the step-by-step behaviour and ordering
     * rules are the same.
     */
    public void modifySargentUser(String middleWareDoorId, User user, SargentUser sargentUser) {
        Collection<CommandManageUser> commandList = new ArrayList<CommandManageUser>();
        SargentUserHelper.updateDateInSargentUser(user, sargentUser,
            sargentDoorAgent.getFirmwareVersion(), middleWareDoorId);
        sargentUser.setTimeToLiveInSeconds(user.getTimeToLiveInSeconds());
        if (user.getUserFlags() != null && !user.getUserFlags().isEmpty()) {
            sargentUser.setUserFlag((UserFlag) user.getUserFlags().get(0));
        } else {
            sargentUser.setUserFlag(null);
        }
        setUserCredentials(sargentUser, user);
        if (sargentUser.getUseCount() == null || sargentUser.getUseCount().getValue() > 0) {
            Map<String, List<SargentUser>> sargentUserMap = new HashMap<String, List<SargentUser>>();
            List<SargentUser> users = new ArrayList<SargentUser>();
            users.add(sargentUser);
            sargentUserMap.put(sargentUser.getUserId(), users);
            CommandManageUser command = updateUserTimeZoneCommands().createUpdateUserTimezoneCommandsUserChanged(
                sargentUserMap, sargentUser);
            // DISPOSITION_UPDATE is the only difference from the add variant in how the parameters
            // are built.
            UserParamsFieldParser userParams = UserParamsFieldParserHelper.buildUserParamsFromCredentials(user,
                    Disposition.DISPOSITION_UPDATE,command.getUserParamsFieldParser().getUserType(),command.getUserParamsFieldParser().getUserNo(),
                middleWareDoorId, sargentDoorAgent.isEnhancedMode(), sargentDoorAgent.getFirmwareVersion());
            userParams.setUseCount(null);
            userParams.setTimeZoneExt(command.getUserParamsFieldParser().getTimeZoneExt());
            userParams.setTimeZone(command.getUserParamsFieldParser().getTimeZone());
            userParams.setAccessAlways(command.getUserParamsFieldParser().isAccessAlways());
            userParams.setExceptionGroup(command.getUserParamsFieldParser().getExceptionGroup());
            userParams.setUserType(command.getUserParamsFieldParser().getUserType());
            userParams.setUserNo(command.getUserParamsFieldParser().getUserNo());
            userParams.setExpirationDate(command.getUserParamsFieldParser().getExpirationDate());
            // Same firmware rule as the add variant: on older firmware the time-to-live and
            // extended timezone are dropped, and a parse failure only logs.
            try {
                if (!FIRMWARE.isValidFirmwareForActivateOnInPast(sargentDoorAgent.getFirmwareVersion())) {
                    userParams.setTimeToLiveInSec(null);
                    userParams.setTimeZoneExt(null);
                }
            } catch(Exception e) {
                LOGGER.warn("Exception while firmware parsing for isValidFirmwareForActivateOnInPast " + middleWareDoorId);
            }
            commandList.add(new CommandManageUser(userParams));
            // Example: the computed type is not SUSPENDED and isCommUserExisting returns false, so
            // a default SUSPENDED comm user command is sent after the user update.
            if (sargentDataModelRepository().isUserInWakeupAuthorization(sargentUser, middleWareDoorId)) {
                if (command.getUserParamsFieldParser().getUserType().equals(UserType.USERTYPE_SUSPENDED)) {
                    if (sargentDataModelRepository().getNumberOfCommUsers(middleWareDoorId) <= 1) {
                        CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(UserType.USERTYPE_COMM,
                                sargentDoorAgent.getFirmwareVersion());
                        commandList.add(commandManageUser);
                    }
                } else {
                    if (!sargentDataModelRepository().isCommUserExisting(middleWareDoorId)) {
                        CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(UserType.USERTYPE_SUSPENDED,
                                sargentDoorAgent.getFirmwareVersion());
                        commandList.add(commandManageUser);
                    }
                }
            }
            for (Command commandToSend : commandList) {
                sendCommandToLockWaitforOkWithHandshake(commandToSend);
            }
        }
        // Use-count clean-up runs after the sends, so the lock is updated before local state
        // changes.
        if (!UserType.USERTYPE_ONETIME.equals(sargentUser.getUserType()) && sargentUser.getUseCount() != null) {
            sargentSequentialDataModificationHandler().deleteUseCount(sargentUser.getUserId(), middleWareDoorId);
            sargentUser.setUseCount(null);
        }
        sargentSequentialDataModificationHandler().updateUser(sargentUser);
    }

    private void setUserCredentials(SargentUser sargentUser, User user) {
        // Delegates so that both modify paths and the custom helper share one credential mapping.
        userService.setUserCredentials(sargentUser, user);
    }

    @Override
    public void addSchedule(final Schedule schedule) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException {
        // Commands are collected first and sent only after every timezone has a slot, so a slot
        // failure sends nothing.
        Collection<Command> commandList = new ArrayList<Command>();
        final List<TimeZone> timeZones;
        try {
            final String middleWareDoorId = getMiddlewareDoorId();
            // New schedules always produce NORMAL-mode timezones with no global access mode; other
            // modes are added through authorizations or access point modes.
            timeZones = TimeZoneFactory.scheduleToTimeZones(schedule, middleWareDoorId,
                    TimeZoneMode.TIMEZONEMODE_NORMAL, AccessMode.ACCESSMODE_NONE);
            final List<TimeZone> existingTimeZonesForDoorInDb = sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId);
            // The helper is seeded with the timezones already stored for the door, so the slots it
            // picks avoid ones in use.
            TimeZonePositionHelper positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId, schedule.getId(), existingTimeZonesForDoorInDb);
            positionHelper.setPositionForTimeZones(timeZones);

            for (TimeZone timeZone : timeZones) {
                commandList.add(new CommandDefineTimeZone(timeZone));
                // A calendar takes the same number as its timezone's slot: a timezone at position
                // 5 yields a define-timezone command and then a define-calendar command numbered
                // 5.
                if (timeZone.getCalendar() != null) {
                    timeZone.getCalendar().setCalendarNumber(timeZone.getPosition());
                    commandList.add(new CommandDefineCalendar(timeZone.getCalendar()));
                }
            }
            for (Command command : commandList) {
                sendCommandToLockWaitforOkWithHandshake(command);
            }
            // Timezones are saved with the positions the helper assigned, only after the lock has
            // confirmed every definition.
            sargentSequentialDataModificationHandler().saveTimeZones(timeZones);
        } catch (IllegalArgumentException e) {
            throw new EntityException(EntityType.SCHEDULE, schedule.getId(), e);
        }
    }

    @Override
    public void modifySchedule(final Schedule schedule) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException {
        Map<String, List<SargentUser>> sargentUserMap;
        String middleWareDoorId = getMiddlewareDoorId();
        // Read once and used both to find this schedule's old timezones and to seed the position
        // helper.
        List<TimeZone> existingTimeZonesForDoorInDb = sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId);
        List<TimeZone> oldTimeZonesForSchedule = getOldTimeZoneList(schedule, existingTimeZonesForDoorInDb);
        EnumMap<TimeZoneMode, Set<TimeZone>> oldTimeZoneMap = new EnumMap<TimeZoneMode, Set<TimeZone>>(
                TimeZoneMode.class);
        EnumMap<TimeZoneMode, Set<AccessMode>> timeZoneAccessModeMap = new EnumMap<TimeZoneMode, Set<AccessMode>>(
                TimeZoneMode.class);
        // Groups the old timezones by mode and records, per mode, which global access modes were
        // in use, so the rebuilt set has the same mode and access-mode combinations.
        for (TimeZone timeZone : oldTimeZonesForSchedule) {
            if (!oldTimeZoneMap.containsKey(timeZone.getTimeZoneMode())) {
                oldTimeZoneMap.put(timeZone.getTimeZoneMode(), new HashSet<TimeZone>());
                timeZoneAccessModeMap.put(timeZone.getTimeZoneMode(), new HashSet<AccessMode>());
            }
            oldTimeZoneMap.get(timeZone.getTimeZoneMode()).add(timeZone);
            timeZoneAccessModeMap.get(timeZone.getTimeZoneMode()).add(timeZone.getGlobalAccessMode());
        }
        // TreeSet iterates modes in enum order, which fixes the order in which new timezones are
        // generated.
        Set<TimeZoneMode> requiredModes = new TreeSet<TimeZoneMode>(oldTimeZoneMap.keySet());
        List<TimeZone> newTimeZonesForSchedule = getNewTimeZonesForSchedule(schedule, requiredModes,
                timeZoneAccessModeMap);
        TimeZonePositionHelper positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId, schedule.getId(), existingTimeZonesForDoorInDb);

        // Old slots are released before new ones are assigned, so the new timezones can reuse the
        // positions the old ones held.
        positionHelper.removeTimeZones(oldTimeZonesForSchedule);
        positionHelper.setPositionForTimeZones(newTimeZonesForSchedule);
        Collection<Command> newTimeZoneCommandList = prepareNewTimeZoneCommandList(newTimeZonesForSchedule);
        Collection<Command> removedTimeZoneCommandList = new ArrayList<Command>();
        Collection<Command> manageUserCommandList = new ArrayList<Command>();
        sargentUserMap = Collections.emptyMap();
        // Example: old [slot 3 NORMAL] and new [slot 3 NORMAL] match, so only the new definitions
        // are sent; old [3] and new [3, 4] differ, so slot 3 is deleted, slots 3 and 4 are defined
        // and the affected users get timezone updates.
        if (!timeZoneListsAreEqualBySizeAndPosition(oldTimeZonesForSchedule, newTimeZonesForSchedule)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Update of timezone bitmap needed: " + middleWareDoorId);
            }
            if (!oldTimeZonesForSchedule.isEmpty()) {
                removedTimeZoneCommandList.addAll(deleteTimezones(oldTimeZonesForSchedule));
            }
            // Only users authorized for this schedule on this door need new timezone bits when the
            // slot layout changes.
            Set<String> affectedUsers = sargentDataModelRepository().getUsersForScheduleAndDoor(
                    schedule.getId(), middleWareDoorId);
            if (!affectedUsers.isEmpty()) {
                sargentUserMap = getSargentUserMap(affectedUsers);
                List<CommandManageUser> updateUserTimezoneCommands = updateUserTimeZoneCommands()
                        .createUpdateUserTimezoneCommandsModifiedSchedule(sargentUserMap, newTimeZonesForSchedule,
                                oldTimeZonesForSchedule);
                manageUserCommandList.addAll(updateUserTimezoneCommands);
            }
        } else if (!modifiedTimeZonesContainsCalenderLikeOldTimezones(oldTimeZonesForSchedule, newTimeZonesForSchedule)) {
            if (!oldTimeZonesForSchedule.isEmpty()) {
                removedTimeZoneCommandList.addAll(deleteOnlyCalenders(oldTimeZonesForSchedule));
            }
        }

        // Order matters: deletions first, then definitions, then user updates, so users never
        // point at a slot that is about to be deleted.
        Collection<Command> commandList = new ArrayList<Command>();
        commandList.addAll(removedTimeZoneCommandList);
        commandList.addAll(newTimeZoneCommandList);
        commandList.addAll(manageUserCommandList);
        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // Replaces the stored old timezones with the new ones after all commands succeed.
        sargentSequentialDataModificationHandler().updateTimezones(newTimeZonesForSchedule, oldTimeZonesForSchedule);
    }

    @Override
    public void removeSchedule(String scheduleId) throws UnsupportedOperationException, DoorCommunicationException,
            UnrecoverableDoorCommunicationException {
        String middleWareDoorId = getMiddlewareDoorId();
        // An empty result builds no commands, and the empty list is still passed to the deletion
        // below.
        final List<TimeZone> timeZones = sargentDataModelRepository().getTimeZonesForScheduleAndDoor(scheduleId,
                middleWareDoorId);
        final Collection<Command> commandList = deleteTimezones(timeZones);
        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        sargentSequentialDataModificationHandler().deleteTimeZones(timeZones);
    }

    @Override
    public void addAuthorization(AuthorizationDto authorization) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException { 
        final String middleWareDoorId = getMiddlewareDoorId();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Add authorization: " + middleWareDoorId);
        }
        // The DTO becomes the stored Authorization form; an empty type list becomes ACCESS there.
        Authorization sargentAuth = createSargentAuthorization(authorization);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Created sargentAuth: " + middleWareDoorId);
        }
        Set<String> userIdsForAuthorization = sargentAuth.getUserIds();
        // An empty map by default, so the use-count loop below does nothing when the authorization
        // has no users.
        Map<String, List<SargentUser>> sargentUserMap = Collections.emptyMap();
        List<Command> commandList = new ArrayList<Command>();
        TimeZonePositionHelper positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId,
            authorization.getScheduleId(), sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));
        // The authorization type decides which timezone mode the schedule must exist in on the
        // lock.
        TimeZoneMode timeZoneMode = TimeZoneModeAuthorizationTypeTranslator.getTimezoneMode(sargentAuth.getAuthorizationType());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Timezone details fetch for: " + middleWareDoorId);
        }
        // Adds timezone definitions only when the schedule has no timezone in that mode on this
        // door; the helper records any slots it assigns.
        Collection<Command> timeZoneCommandList = accessPointModeHandler()
            .createRequiredTimeZoneWhenTimeZoneDoesNotExist(sargentAuth.getScheduleId(), middleWareDoorId,
                timeZoneMode, positionHelper);

        commandList.addAll(timeZoneCommandList);
        if (!userIdsForAuthorization.isEmpty()) {
            sargentUserMap = getSargentUserMap(userIdsForAuthorization);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("start preparing user commands for:  " + middleWareDoorId);
            }
            // User commands are computed against the timezones the helper has just changed, so new
            // slots are visible before they are saved.
            List<CommandManageUser> manageUserCommandList = updateUserTimeZoneCommands()
                .createUpdateUserTimezoneCommandsAddedAuthorization(sargentUserMap, sargentAuth,
                    positionHelper.getChangedTimezones());
            // A wakeup authorization needs a comm user on the door; when none exists, a default
            // SUSPENDED comm user command is appended.
            if (AuthorizationType.WAKEUP.equals(sargentAuth.getAuthorizationType())) {
                if (!sargentDataModelRepository().isCommUserExisting(sargentAuth.getDoorId())) {
                    final CommandManageUser commandManageUser = updateUserTimeZoneCommands()
                        .createDefaultCommUserCommand(UserType.USERTYPE_SUSPENDED,
                            sargentDoorAgent.getFirmwareVersion());
                    manageUserCommandList.add(commandManageUser);
                }
            }
            commandList.addAll(manageUserCommandList);
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Start saving R3 commands in DB: " + middleWareDoorId);
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Start sending commands to controller: " + middleWareDoorId);
            LOGGER.debug("Number of commands are: " + commandList.size() + ": " + middleWareDoorId);
        }
        long startTime = System.currentTimeMillis();
        // Each command is followed at once by a sync-status update, so users acknowledged before a
        // failure stay marked as synchronized.
        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
            updateSargentSyncStatus(middleWareDoorId, command, true);
        }
        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken controller to process all user commands " + (endTime - startTime));
            LOGGER.debug("Done sending commands: " + middleWareDoorId);
        }
        long startTime1 = System.currentTimeMillis();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("start checking for ONE_TIME user for door " + middleWareDoorId);
        }
        // One-time users get their use count stored; every other user loses any stored count, both
        // in the store and on the object.
        for (List<SargentUser> users : sargentUserMap.values()) {
            for (SargentUser user : users) {
                if (UserType.USERTYPE_ONETIME.equals(user.getUserType())) {
                    sargentSequentialDataModificationHandler().saveUseCount(user.getUseCount());
                } else if (!UserType.USERTYPE_ONETIME.equals(user.getUserType()) && user.getUseCount() != null) {
                    sargentSequentialDataModificationHandler().deleteUseCount(user.getUserId(), middleWareDoorId);
                    user.setUseCount(null);
                }
            }
            // User types are written per user-id group, after the use-count changes.
            sargentDataModelRepository().updateUsersUserType(users);
        }
        if (LOGGER.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("Time taken by DSR to check ONE_TIME user " + (endTime - startTime1));
        }
        // Changed timezones are saved only when at least one command was sent.
        if (!commandList.isEmpty()) {
            sargentSequentialDataModificationHandler().saveTimeZones(positionHelper.getChangedTimezones());
        }
        sargentSequentialDataModificationHandler().saveAuthorization(sargentAuth);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Saved sargent auth in db: " + middleWareDoorId);
        }
    }

    /**
     * Marks the user at the command's number as SYNCHRONIZED, but only for manage-user commands
     * and never for the default comm user's position; example: a manage-user command for user
     * number 12 marks record 12, while any other command type is ignored.
     */
    private void updateSargentSyncStatus(String middleWareDoorId, Command command, boolean status) {
        if (command.getCommand().equals(CmdCommand.CMD_MANAGEUSER)) {
            CommandManageUser commandManageUser = (CommandManageUser) command;
            int userNo = commandManageUser.getUserParamsFieldParser().getUserNo();
            if (!updateUserTimeZoneCommands().getDefaultCommUserPosition().equals(userNo)) {
                sargentDoorAgent.getSargentDataModelRepository().updateSargentUserSyncStatus(middleWareDoorId,
                        commandManageUser.getUserParamsFieldParser().getUserNo(), SargentUserStatus.SYNCHRONIZED);
            }
        }
    }

    @Override
    public void modifyAuthorization(AuthorizationDto authorization) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException {

        String middleWareDoorId = getMiddlewareDoorId();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Modify authorization: " + middleWareDoorId);
        }
        // The stored authorization is loaded before the request is validated; it is later edited
        // in place and saved as the new state.
        Authorization oldSargentAuthorization = sargentDataModelRepository().getAuthorizationByDoorAndId(
                middleWareDoorId, authorization.getId());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Old authorization fetched: " + middleWareDoorId);
        }
        Authorization newAuthorization = createSargentAuthorization(authorization);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Created sargentAuth: " + middleWareDoorId);
        }
        // Exactly one authorization type is accepted here, although createSargentAuthorization
        // alone would default an empty list to ACCESS.
        if (authorization.getAuthorizationTypes().size() != 1) {
            throw new BadParameterException("Multiple or empty AuthorizationType values not supported");
        }
        // Schedule change compares the request's schedule id with the stored one.
        boolean scheduleChanged = !authorization.getScheduleId().equals(oldSargentAuthorization.getScheduleId());
        boolean typeChanged = !oldSargentAuthorization.getAuthorizationType().equals(
                newAuthorization.getAuthorizationType());
        int oldUserCount = oldSargentAuthorization.getUserIds().size();
        boolean useCountChanged = oldSargentAuthorization.getUseCount() != newAuthorization.getUseCount();
        // LIMITED_USE authorizations always count as having a changed use count, so all their
        // users are refreshed on every modify.
        if (!useCountChanged && newAuthorization.getAuthorizationType().equals(AuthorizationType.LIMITED_USE)) {
            useCountChanged = true;
        }
        // Picks users that need new commands: added and removed ones, or every current user when
        // schedule, type or use count changed.
        final Set<String> modifiedUsers = getModifiedUserIds(authorization, oldSargentAuthorization,
                newAuthorization, scheduleChanged, typeChanged, useCountChanged);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Fetched which users that are modified: " + middleWareDoorId);
        }
        List<Command> commandList = new ArrayList<Command>();
        List<TimeZone> removedTimezones = null;
        List<TimeZone> timeZoneChanged = null;
        TimeZonePositionHelper positionHelper = null;
        TimeZoneMode oldAuthorizationMode = TimeZoneModeAuthorizationTypeTranslator
                .getTimezoneMode(oldSargentAuthorization.getAuthorizationType());
        TimeZoneMode newAuthorizationMode = TimeZoneModeAuthorizationTypeTranslator
                .getTimezoneMode(newAuthorization.getAuthorizationType());
        // Timezone work is done only when the schedule or the timezone mode derived from the type
        // changes; otherwise no helper is created and both timezone lists stay null.
        if (scheduleChanged || !oldAuthorizationMode.equals(newAuthorizationMode)) {
            positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId,
                newAuthorization.getScheduleId(), sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));
            // The old schedule's timezone in the old mode is removed before the new one is
            // created, both through the same helper, so a freed slot can be reused.
            Collection<Command> removeTimeZoneCommand = accessPointModeHandler()
                .createRemoveTimeZoneCommandByMode(oldSargentAuthorization.getScheduleId(),middleWareDoorId,
                    oldAuthorizationMode, positionHelper, oldSargentAuthorization.getAuthorizationId());
            commandList.addAll(removeTimeZoneCommand);
            Collection<Command> timeZoneCommandList = accessPointModeHandler()
                .createRequiredTimeZoneWhenTimeZoneDoesNotExist(authorization.getScheduleId(), middleWareDoorId,
                newAuthorizationMode, positionHelper);
            commandList.addAll(timeZoneCommandList);
            timeZoneChanged = positionHelper.getChangedTimezones();
            removedTimezones = positionHelper.getRemovedTimezones();
        }
        // The old type is captured before the stored authorization is overwritten, because
        // addCommUserCommandIfNeeded needs it.
        final AuthorizationType oldAuthorizationType = oldSargentAuthorization.getAuthorizationType();
        // From here on the stored authorization holds the new state; it is passed to the command
        // builder and then saved.
        oldSargentAuthorization.setScheduleId(newAuthorization.getScheduleId());
        oldSargentAuthorization.setAuthorizationType(newAuthorization.getAuthorizationType());
        oldSargentAuthorization.replaceUserIds(newAuthorization.getUserIds());
        oldSargentAuthorization.setUseCount(newAuthorization.getUseCount());
        oldSargentAuthorization.addAuthUsers(newAuthorization.getAuthUsers());
        // User commands are added only when at least one user is affected. Otherwise the collected
        // timezone commands are sent on their own below.
        if (!modifiedUsers.isEmpty()) {
            Map<String, List<SargentUser>> sargentUserMap = getSargentUserMap(modifiedUsers);
            List<CommandManageUser> commandManageUsers = updateUserTimeZoneCommands()
                .createUpdateUserTimezoneCommandsModifiedAuthorization(sargentUserMap, oldSargentAuthorization,
                    timeZoneChanged, removedTimezones);
            addCommUserCommandIfNeeded(oldSargentAuthorization, newAuthorization, typeChanged, oldAuthorizationType,
                    oldUserCount, commandManageUsers);
            commandList.addAll(commandManageUsers);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Start sending commands: " + middleWareDoorId);
                LOGGER.debug("Number of commands are: " + commandList.size() + ": " + middleWareDoorId);
            }
            long startTime = System.currentTimeMillis();
            // Sync status is updated per command, as in addAuthorization.
            for (Command command : commandList) {
                sendCommandToLockWaitforOkWithHandshake(command);
                updateSargentSyncStatus(middleWareDoorId, command, true);
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Done sending commands: " + middleWareDoorId);
                long endTime = System.currentTimeMillis();
                LOGGER.debug("Time taken controller to process all user commands " + (endTime - startTime));
            }
            // Same use-count rule as addAuthorization: one-time users keep and store their count,
            // and others lose it.
            for (List<SargentUser> users : sargentUserMap.values()) {
                for (SargentUser user : users) {
                    if (UserType.USERTYPE_ONETIME.equals(user.getUserType())) {
                        sargentSequentialDataModificationHandler().saveUseCount(user.getUseCount());
                    } else if (!UserType.USERTYPE_ONETIME.equals(user.getUserType()) && user.getUseCount() != null) {
                        sargentSequentialDataModificationHandler().deleteUseCount(user.getUserId(), middleWareDoorId);
                        user.setUseCount(null);
                    }
                }
                sargentDataModelRepository().updateUsersUserType(users);
            }
        } else {
            // Without affected users, only the timezone commands are sent and no sync status is
            // touched.
            for (Command command : commandList) {
                sendCommandToLockWaitforOkWithHandshake(command);
            }
        }
        // A non-null helper means timezones changed above, so the changed and removed lists are
        // both set.
        if (positionHelper != null) {

            sargentSequentialDataModificationHandler().updateTimezones(timeZoneChanged, removedTimezones);
        }
        sargentSequentialDataModificationHandler().updateAuthorization(oldSargentAuthorization);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Saved sargent auth in db: " + middleWareDoorId);
        }
    }

    @Override
    public void removeAuthorization(String authorizationId) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException {
        final String middleWareDoorId = getMiddlewareDoorId();
        final Authorization sargentAuthorization = sargentDataModelRepository().getAuthorizationByDoorAndId(
                middleWareDoorId, authorizationId);
        // The stored authorization's user ids decide whose timezone bits must be cleared.
        final Set<String> users = sargentAuthorization.getUserIds();
        Map<String, List<SargentUser>> sargentUserMap;
        sargentUserMap = Collections.emptyMap();
        TimeZonePositionHelper timeZonePositionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId,
                sargentAuthorization.getScheduleId(),
                sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));
        TimeZoneMode timeZoneMode = TimeZoneModeAuthorizationTypeTranslator.getTimezoneMode(sargentAuthorization
                .getAuthorizationType());
        List<Command> commandList = new ArrayList<Command>();
        // Removes the schedule's timezone in this authorization's mode; the helper records any
        // slot freed.
        Collection<Command> removeTimeZoneCommand = accessPointModeHandler().createRemoveTimeZoneCommandByMode(
                sargentAuthorization.getScheduleId(),middleWareDoorId, timeZoneMode, timeZonePositionHelper,
                sargentAuthorization.getAuthorizationId());
        commandList.addAll(removeTimeZoneCommand);
        if (!users.isEmpty()) {
            sargentUserMap = getSargentUserMap(users);
            final List<CommandManageUser> manageUserList = updateUserTimeZoneCommands()
                .createUpdateUserTimezoneCommandsRemovedAuthorization(sargentUserMap, sargentAuthorization);
            // Removing the last wakeup authorization with active comm users turns the default comm
            // user back to COMM; example: getNumberOfActiveCommUsersForOtherAuthorizations returns
            // 0, so a default COMM command is appended after the user updates.
            if (sargentAuthorization.getAuthorizationType().equals(AuthorizationType.WAKEUP)) {
                if (sargentDataModelRepository().getNumberOfActiveCommUsersForOtherAuthorizations(middleWareDoorId,
                        sargentAuthorization.getId()) == 0) {
                    final CommandManageUser commandManageUser =
                        updateUserTimeZoneCommands().createDefaultCommUserCommand(
                            UserType.USERTYPE_COMM,
                            sargentDoorAgent.getFirmwareVersion());
                    manageUserList.add(commandManageUser);
                }
            }
            commandList.addAll(manageUserList);
        }
        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // One-time users keep and store their count; any other user with a stored count has it
        // deleted.
        for (List<SargentUser> sargentUsers : sargentUserMap.values()) {
            for (SargentUser user : sargentUsers) {
                if (UserType.USERTYPE_ONETIME.equals(user.getUserType())) {
                    sargentSequentialDataModificationHandler().saveUseCount(user.getUseCount());
                } else {
                    if (user.getUseCount() != null) {
                        sargentSequentialDataModificationHandler().deleteUseCount(user.getUserId(), middleWareDoorId);
                        user.setUseCount(null);
                    }
                }
            }
            sargentDataModelRepository().updateUsersUserType(sargentUsers);
        }
        // Only slots the helper actually freed are deleted from the store.
        final List<TimeZone> removedTimezones = timeZonePositionHelper.getRemovedTimezones();

        if (!removedTimezones.isEmpty()) {
            sargentSequentialDataModificationHandler().deleteTimeZones(removedTimezones);
        }
        // The authorization record is deleted last, after lock and timezone changes.
        sargentSequentialDataModificationHandler().deleteAuthorization(sargentAuthorization);
    }

    @Override
    public void clearDoorProvisioningData(final boolean needFullNVRAMReset) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException, AccessPointIsBusyException {
        // The partial reset clears 8 areas: user data, exceptions, exception groups, calendars,
        // timezones and the alarm, declined and event logs.
        final NvramClearOptions[] clearOptions = new NvramClearOptions[] { NvramClearOptions.NVRAMCLEAROPTIONS_USERDATA,
                NvramClearOptions.NVRAMCLEAROPTIONS_EXCEPTIONS, NvramClearOptions.NVRAMCLEAROPTIONS_EXCEPTIONGROUPS,
                NvramClearOptions.NVRAMCLEAROPTIONS_CALENDARS, NvramClearOptions.NVRAMCLEAROPTIONS_TIMEZONES,
                NvramClearOptions.NVRAMCLEAROPTIONS_ALARMLOG, NvramClearOptions.NVRAMCLEAROPTIONS_DECLINEDLOG,
                NvramClearOptions.NVRAMCLEAROPTIONS_EVENTLOG };
        // The full reset clears those 8 plus 8 more: installer, admin and persistent
        // configuration, filters, installer text and the command, boot and network logs, 16 in
        // all.
        final NvramClearOptions[] clearOptionsAll = new NvramClearOptions[] {
                NvramClearOptions.NVRAMCLEAROPTIONS_USERDATA, NvramClearOptions.NVRAMCLEAROPTIONS_EXCEPTIONS,
                NvramClearOptions.NVRAMCLEAROPTIONS_EXCEPTIONGROUPS, NvramClearOptions.NVRAMCLEAROPTIONS_CALENDARS,
                NvramClearOptions.NVRAMCLEAROPTIONS_TIMEZONES, NvramClearOptions.NVRAMCLEAROPTIONS_ALARMLOG,
                NvramClearOptions.NVRAMCLEAROPTIONS_DECLINEDLOG, NvramClearOptions.NVRAMCLEAROPTIONS_EVENTLOG,
                NvramClearOptions.NVRAMCLEAROPTIONS_CFGINSTALLER, NvramClearOptions.NVRAMCLEAROPTIONS_CFGADMIN,
                NvramClearOptions.NVRAMCLEAROPTIONS_FILTERS, NvramClearOptions.NVRAMCLEAROPTIONS_CFGPERSISTENT,
                NvramClearOptions.NVRAMCLEAROPTIONS_INSTALLERTEXT, NvramClearOptions.NVRAMCLEAROPTIONS_COMMANDLOG,
                NvramClearOptions.NVRAMCLEAROPTIONS_BOOTLOG, NvramClearOptions.NVRAMCLEAROPTIONS_NETWORKLOG };
        // The lock is cleared first; if that times out an exception is thrown and local data is
        // left unchanged.
        clearNvram(needFullNVRAMReset ? clearOptionsAll : clearOptions);
        clearSxPxModuleDataForDoor();
        // After the local wipe, the stored next-user position is reset so that new users start
        // from the beginning again.
        userPositionHelper().resetCurrentUserPositionInDB();
    }

    @Override
    public void modifyAccessPointMode(AccessPointModeDto modifiedAccessPointMode,
                                      final boolean isValidFirmwareForTimeZoneAMO)
            throws UnsupportedOperationException, DoorCommunicationException,
            UnrecoverableDoorCommunicationException {
        final List<Command> commandList = new ArrayList<Command>();
        final String middleWareDoorId = getMiddlewareDoorId();
        final AccessPointMode sargentModifiedAccessPointMode = new AccessPointMode(modifiedAccessPointMode.getId(),
                middleWareDoorId, modifiedAccessPointMode.getScheduleId(),
                modifiedAccessPointMode.getAccessPointModeType());
        final AccessPointMode existingAPMInDB = sargentDataModelRepository().getAccessPointModeByDoorAndId(
                middleWareDoorId, modifiedAccessPointMode.getId());
        // Validation runs only when the firmware flag is false; with the flag set, any mode and
        // schedule combination goes straight to the handlers.
        if (!isValidFirmwareForTimeZoneAMO) {
            validator().validateAccessPointModeModification(modifiedAccessPointMode, existingAPMInDB);
            validator().validateThatAccessModeWithGivenSchedule(sargentModifiedAccessPointMode);
        }
        // The helper is seeded with the existing mode's schedule id, not the modified one.
        final TimeZonePositionHelper positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId,
                existingAPMInDB.getScheduleId(), sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));

        // FIRST_PERSON_THROUGH and UNLOCK always use timezones; the four primary/secondary types
        // use timezones unless the schedule id matches ALWAYS_ON; any other type throws
        // IllegalArgumentException.
        switch (modifiedAccessPointMode.getAccessPointModeType()) {
        case FIRST_PERSON_THROUGH:
        case UNLOCK:
            commandList.addAll(accessPointModeHandler().handleTimezoneBasedAccessPointModesModify(existingAPMInDB,
                    modifiedAccessPointMode, positionHelper));
            break;
        case ACCESSMODE_PRIMARY:
        case ACCESSMODE_PRIMARY_THEN_SECONDARY:
        case ACCESSMODE_PRIMARY_OR_SECONDARY:
        case ACCESSMODE_PRIMARY_AND_SECONDARY:
            if (ALWAYS_ON.equalsIgnoreCase(modifiedAccessPointMode.getScheduleId())) {
                commandList.addAll(accessPointModeHandler().handleConfigurationBasedAccessPointModes(
                    modifiedAccessPointMode));
            } else {
                commandList.addAll(accessPointModeHandler().handleTimezoneBasedAccessPointModesModify(existingAPMInDB,
                        modifiedAccessPointMode, positionHelper));
            }
            break;
        default:
            throw new IllegalArgumentException("Invalid Access Point Mode, Mode : "
                    + modifiedAccessPointMode.getAccessPointModeType());
        }

        // The stored object is updated in memory before sending but written to the store only
        // after every command succeeds.
        existingAPMInDB.setScheduleId(modifiedAccessPointMode.getScheduleId());
        existingAPMInDB.setAccessPointModeType(modifiedAccessPointMode.getAccessPointModeType());

        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // Freed slots are deleted before changed ones are saved; both lists are null-checked
        // because the helper may return null.
        final List<TimeZone> removedTimezones = positionHelper.getRemovedTimezones();
        if (removedTimezones != null && !removedTimezones.isEmpty()) {
            sargentSequentialDataModificationHandler().deleteTimeZones(removedTimezones);
        }
        final List<TimeZone> changedTimezones = positionHelper.getChangedTimezones();
        if (changedTimezones != null && !changedTimezones.isEmpty()) {
            sargentSequentialDataModificationHandler().saveTimeZones(changedTimezones);
        }
        sargentSequentialDataModificationHandler().updateAccessPointMode(existingAPMInDB);
    }

    @Override
    public void addAccessPointMode(final AccessPointModeDto accessPointMode, final boolean isValidFirmwareForTimeZoneAMO)
            throws UnsupportedOperationException, DoorCommunicationException,
            UnrecoverableDoorCommunicationException {
        // Commands keep the order the handler produced them in.
        final Collection<Command> commandList = new LinkedList<Command>();
        final String middleWareDoorId = getMiddlewareDoorId();
        final AccessPointMode sargentAccessPointMode = new AccessPointMode(accessPointMode.getId(), middleWareDoorId,
                accessPointMode.getScheduleId(), accessPointMode.getAccessPointModeType());
        final List<AccessPointMode> existingModes = sargentDataModelRepository().getAccessPointModesByDoorId(middleWareDoorId);
        // Without the firmware flag, the mode must be addable alongside the door's existing modes
        // and valid for its schedule.
        if (!isValidFirmwareForTimeZoneAMO) {
            validator().validateThatAccessModeCanBeAdded(existingModes, sargentAccessPointMode);
            validator().validateThatAccessModeWithGivenSchedule(sargentAccessPointMode);
        }
        // Stays null on the configuration-based branch, which is why it is null-checked before
        // timezones are saved.
        TimeZonePositionHelper positionHelper = null;
        switch (accessPointMode.getAccessPointModeType()) {
        case FIRST_PERSON_THROUGH:
        case UNLOCK:
            positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId, accessPointMode.getScheduleId(),
                    sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));
            commandList.addAll(accessPointModeHandler().handleTimezoneBasedAccessPointModesAdd(sargentAccessPointMode,
                    positionHelper));
            break;
        case ACCESSMODE_PRIMARY:
        case ACCESSMODE_PRIMARY_THEN_SECONDARY:
        case ACCESSMODE_PRIMARY_OR_SECONDARY:
        case ACCESSMODE_PRIMARY_AND_SECONDARY:
            // With an ALWAYS_ON schedule, the handler builds configuration commands from the DTO
            // and no timezone is touched.
            if (ALWAYS_ON.equalsIgnoreCase(accessPointMode.getScheduleId())) {
                commandList.addAll(accessPointModeHandler().handleConfigurationBasedAccessPointModes(accessPointMode));
            } else {
                positionHelper = timeZoneService.timeZonePositionHelper(middleWareDoorId, accessPointMode.getScheduleId(),
                        sargentDataModelRepository().getTimeZonesForDoor(middleWareDoorId));
                commandList.addAll(accessPointModeHandler().handleTimezoneBasedAccessPointModesAdd(
                        sargentAccessPointMode, positionHelper));
            }
            break;
        default:
            throw new IllegalArgumentException("Invalid Access Point Mode, Mode : "
                    + accessPointMode.getAccessPointModeType());
        }

        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // Only timezone-based modes that actually assigned slots store timezones.
        if (positionHelper != null && !positionHelper.getChangedTimezones().isEmpty()) {
            sargentSequentialDataModificationHandler().saveTimeZones(positionHelper.getChangedTimezones());
        }
        sargentSequentialDataModificationHandler().saveAccessPointMode(sargentAccessPointMode);
    }

    @Override
    public void removeAccessPointMode(String accessPointModeId) throws UnsupportedOperationException,
            DoorCommunicationException, UnrecoverableDoorCommunicationException {
        final String middleWareDoorId = getMiddlewareDoorId();
        final AccessPointMode accessPointMode = sargentDataModelRepository().getAccessPointModeByDoorAndId(
                middleWareDoorId, accessPointModeId);
        // An unknown mode id is only logged, and the method returns without sending anything.
        if (accessPointMode == null) {
            LOGGER.warn("removeAccessPointMode - Got null value of accessPointMode for access point id: "+middleWareDoorId+" and accessPointModeId :"+accessPointModeId);
            return;
        }
        final List<Command> commandList = new ArrayList<Command>();
        List<TimeZone> timeZones = null;
        List<TimeZone> removedTimeZoneList = null;
        // Timezone-based removals return the commands together with the modified and removed
        // timezone lists; the configuration-based removal returns commands only and leaves both
        // lists null.
        switch (accessPointMode.getAccessPointModeType()) {
        case FIRST_PERSON_THROUGH:
        case UNLOCK:
            final AccessPointModeHandler.TimezoneBasedAccessPointModesRemoveResponse timezoneBasedAccessPointModesRemoveResponse = accessPointModeHandler()
                    .handleTimezoneBasedAccessPointModesRemove(accessPointMode);
            timeZones = timezoneBasedAccessPointModesRemoveResponse.getModifiedTimeZoneList();
            removedTimeZoneList = timezoneBasedAccessPointModesRemoveResponse.getRemovedTimeZoneList();
            commandList.addAll(timezoneBasedAccessPointModesRemoveResponse.getCommandList());
            break;
        case ACCESSMODE_PRIMARY:
        case ACCESSMODE_PRIMARY_THEN_SECONDARY:
        case ACCESSMODE_PRIMARY_OR_SECONDARY:
        case ACCESSMODE_PRIMARY_AND_SECONDARY:
            if (ALWAYS_ON.equalsIgnoreCase(accessPointMode.getScheduleId())) {
                commandList
                        .addAll(accessPointModeHandler().handleConfigurationBasedAccessPointModesRemove(accessPointMode));
            } else {
                final AccessPointModeHandler.TimezoneBasedAccessPointModesRemoveResponse timezoneBasedAccessPointModesRemoveResponseForAMO = accessPointModeHandler()
                        .handleTimezoneBasedAccessPointModesRemove(accessPointMode);
                timeZones = timezoneBasedAccessPointModesRemoveResponseForAMO.getModifiedTimeZoneList();
                removedTimeZoneList = timezoneBasedAccessPointModesRemoveResponseForAMO.getRemovedTimeZoneList();
                commandList.addAll(timezoneBasedAccessPointModesRemoveResponseForAMO.getCommandList());
            }
            break;
        default:
            throw new IllegalArgumentException("Invalid Access Point Mode, Mode : "
                    + accessPointMode.getAccessPointModeType());
        }
        for (Command command : commandList) {
            sendCommandToLockWaitforOkWithHandshake(command);
        }
        // Removed slots are deleted before modified timezones are saved, after the lock has
        // confirmed every command.
        if (removedTimeZoneList != null && !removedTimeZoneList.isEmpty()) {
            sargentSequentialDataModificationHandler().deleteTimeZones(removedTimeZoneList);
        }
        if (timeZones != null && !timeZones.isEmpty()) {
            sargentSequentialDataModificationHandler().saveTimeZones(timeZones);
        }
        sargentSequentialDataModificationHandler().deleteAccessPointMode(accessPointMode);
    }

    /**
     * Builds one timezone batch per (mode, global access mode) pair; example: one mode with two
     * access modes, where the schedule yields 2 timezones each, gives 4 timezones.
     */
    private List<TimeZone> getNewTimeZonesForSchedule(final Schedule schedule, final Set<TimeZoneMode> modes,
            Map<TimeZoneMode, Set<AccessMode>> timeZoneAccessModeMap) {
        final List<TimeZone> timezoneModes = new ArrayList<TimeZone>();
        for (TimeZoneMode mode : modes) {
            Set<AccessMode> requiredGlobalAccessModes = timeZoneAccessModeMap.get(mode);
            for (AccessMode globalAccessMode : requiredGlobalAccessModes) {
                final List<TimeZone> modeTimezones = TimeZoneFactory.scheduleToTimeZones(schedule,
                        getMiddlewareDoorId(), mode, globalAccessMode);
                timezoneModes.addAll(modeTimezones);
            }
        }
        return timezoneModes;
    }

    /**
     * Keeps only the door's timezones whose schedule id equals this schedule's id, preserving
     * their stored order.
     */
    private List<TimeZone> getOldTimeZoneList(final Schedule schedule, List<TimeZone> timeZonesForDoor) {
        final List<TimeZone> oldTimeZones = new ArrayList<TimeZone>();
        for (TimeZone timeZone : timeZonesForDoor) {
            if (timeZone.getScheduleId().equals(schedule.getId())) {
                oldTimeZones.add(timeZone);
            }
        }
        return oldTimeZones;
    }

    /**
     * Produces a define command per timezone and, when it has a calendar, a define-calendar
     * command numbered by the timezone's slot; the calendar number is also set on the object.
     */
    private Collection<Command> prepareNewTimeZoneCommandList(List<TimeZone> newTimeZonesForSchedule) {
        Collection<Command> newTimeZoneCommandList = new ArrayList<Command>();
        for (TimeZone updatedTimeZone : newTimeZonesForSchedule) {
            newTimeZoneCommandList.add(new CommandDefineTimeZone(updatedTimeZone));
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Modified TimeZone " + updatedTimeZone.getPosition() + ": " + getMiddlewareDoorId());
            }
            if (updatedTimeZone.getCalendar() != null) {
                updatedTimeZone.getCalendar().setCalendarNumber(updatedTimeZone.getPosition());
                newTimeZoneCommandList.add(new CommandDefineCalendar(updatedTimeZone.getCalendar()));
            }
        }
        return newTimeZoneCommandList;
    }

    /**
     * Both lists are sorted in place by TimeZone's natural order, so callers see them reordered
     * afterwards; the check then passes only if each pair matches on position and mode.
     */
    private boolean timeZoneListsAreEqualBySizeAndPosition(List<TimeZone> oldTimeZones,
            List<TimeZone> modifiedTimeZones) {
        // Different sizes are unequal at once, before any sorting; example: 2 old timezones
        // against 3 new ones returns false.
        if (oldTimeZones.size() != modifiedTimeZones.size()) {
            return false;
        }
        Collections.sort(oldTimeZones);
        Collections.sort(modifiedTimeZones);
        for (int i = 0; i < oldTimeZones.size(); i++) {
            if (modifiedTimeZones.get(i).getPosition().equals(oldTimeZones.get(i).getPosition())
                    && modifiedTimeZones.get(i).getTimeZoneMode() == oldTimeZones.get(i).getTimeZoneMode()) {
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks only at the first timezone of each list: the answer is false only when the old first
     * one had a calendar and the new first one has none; an empty list on either side answers
     * true.
     */
    private boolean modifiedTimeZonesContainsCalenderLikeOldTimezones(List<TimeZone> oldTimeZones,
            List<TimeZone> modifiedTimeZones) {
        if (oldTimeZones.isEmpty() || modifiedTimeZones.isEmpty()) {
            return true;
        }
        if (oldTimeZones.get(0).getCalendar() != null && modifiedTimeZones.get(0).getCalendar() == null) {
            return false;
        }
        return true;
    }

    /**
     * Create delete commands for a list of timezones.
     * @param timeZones the timezones to be deleted.
     * @return a command list.
     */
    private Collection<Command> deleteTimezones(final List<TimeZone> timeZones) {
        // The position-only constructors are what this method uses to build the delete commands,
        // one for the timezone and one for its calendar when present.
        final Collection<Command> commandList = new ArrayList<Command>();
        for (TimeZone timeZone : timeZones) {
            commandList.add(new CommandDefineTimeZone(timeZone.getPosition().intValue()));
            if (timeZone.getCalendar() != null) {
                commandList.add(new CommandDefineCalendar(timeZone.getPosition().intValue()));
            }
        }
        return commandList;
    }

    /**
     * Used when slots are unchanged but calendars are gone: only calendars are deleted, and the
     * timezones stay in place.
     */
    private Collection<Command> deleteOnlyCalenders(final List<TimeZone> oldTimeZones) {
        final Collection<Command> commandList = new ArrayList<Command>();
        for (TimeZone timeZone : oldTimeZones) {
            if (timeZone.getCalendar() != null) {
                commandList.add(new CommandDefineCalendar(timeZone.getPosition().intValue()));
            }
        }
        return commandList;
    }

    private Authorization createSargentAuthorization(AuthorizationDto auth) {
        Authorization sargentAuth = new Authorization();
        sargentAuth.setAuthorizationId(auth.getId());
        sargentAuth.setScheduleId(auth.getScheduleId());
        // The door id always comes from this agent, never from the DTO.
        sargentAuth.setDoorId(getMiddlewareDoorId());
        List<AuthorizationType> authorizationTypes = new ArrayList<AuthorizationType>(auth.getAuthorizationTypes());
        // An empty type list defaults to ACCESS; with several types, only the first is kept.
        if (authorizationTypes.isEmpty()) {
            authorizationTypes.add(AuthorizationType.ACCESS);
        }
        sargentAuth.setAuthorizationType(authorizationTypes.get(0));
        sargentAuth.setUseCount(auth.getUseCount());
        Set<String> strings = auth.getAuthorizedUserIds();
        // Copies the DTO's user ids into a new set sized to match, so later edits of the
        // authorization's ids do not go through the DTO's own set.
        Set<String> userIds = new HashSet<String>(strings.size());
        userIds.addAll(strings);
        sargentAuth.replaceUserIds(userIds);
        sargentAuth.addAuthUsers(auth.getAuthUsers());
        return sargentAuth;
    }

    private Set<String> getModifiedUserIds(AuthorizationDto authorizationDto,
            Authorization oldSargentAuthorization, Authorization newAuthorization, boolean scheduleChanged,
            boolean typeChanged, boolean useCountChanged) {
        Set<String> modifiedUsers = new HashSet<String>();
        // Example: old users {a, b} and new {b, c} with nothing changed gives {c, a}; if the
        // schedule changed, the result is {b, c, a}, because every current user needs new timezone
        // bits.
        if (!typeChanged && !scheduleChanged && !useCountChanged) {
            for (String id : newAuthorization.getUserIds()) { // current users of
                // the new auth
                if (!oldSargentAuthorization.getUserIds().contains(id)) {
                    modifiedUsers.add(id);
                }
            }
        } else {
            // Sets the new authorization's schedule id again from the request before it is used.
            newAuthorization.setScheduleId(authorizationDto.getScheduleId());
            modifiedUsers.addAll(newAuthorization.getUserIds());
        }
        // Users dropped from the authorization are always included, so their timezone bits get
        // cleared.
        for (String id : oldSargentAuthorization.getUserIds()) { // current users
            // of the old
            // authorization
            if (!newAuthorization.getUserIds().contains(id)) {
                modifiedUsers.add(id);
            }
        }
        return modifiedUsers;
    }

    /**
     * Appends at most one default comm-user command, based on the wakeup type before and after,
     * whether the type changed and how many users the authorization had before.
     */
    private void addCommUserCommandIfNeeded(Authorization oldSargentAuthorization, Authorization newAuthorization,
            boolean typeChanged, AuthorizationType oldAuthorizationType, int oldUserCount,
            List<CommandManageUser> commandList) {
        final String middleWareDoorId = getMiddlewareDoorId();
        // On a type change, becoming WAKEUP adds a SUSPENDED default when no comm user exists;
        // ceasing to be WAKEUP adds a COMM default when no other authorization has active comm
        // users.
        if (typeChanged) {
            if (AuthorizationType.WAKEUP.equals(newAuthorization.getAuthorizationType())) {
                if (!sargentDataModelRepository().isCommUserExisting(middleWareDoorId)) {
                    CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(
                            UserType.USERTYPE_SUSPENDED, sargentDoorAgent.getFirmwareVersion());
                    commandList.add(commandManageUser);
                }
            } else if (AuthorizationType.WAKEUP.equals(oldAuthorizationType)) {
                int oldNumberOfUsers = sargentDataModelRepository()
                        .getNumberOfActiveCommUsersForOtherAuthorizations(middleWareDoorId,
                                oldSargentAuthorization.getId());
                if (oldNumberOfUsers == 0) {
                    CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(
                            UserType.USERTYPE_COMM, sargentDoorAgent.getFirmwareVersion());
                    commandList.add(commandManageUser);
                }
            }
        } else if (AuthorizationType.WAKEUP.equals(newAuthorization.getAuthorizationType())) {
            int oldNumberOfUsers = sargentDataModelRepository()
                    .getNumberOfActiveCommUsersForOtherAuthorizations(middleWareDoorId,
                            oldSargentAuthorization.getId());
            if (oldNumberOfUsers == 0) {
                if (!newAuthorization.getUserIds().isEmpty() && oldUserCount == 0) {
                    int numberOfActiveCommUsers = sargentDataModelRepository().getNumberOfActiveCommUsers(
                            new ArrayList<String>(newAuthorization.getUserIds()), middleWareDoorId);
                    if (numberOfActiveCommUsers > 0) {
                        CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(
                                UserType.USERTYPE_SUSPENDED, sargentDoorAgent.getFirmwareVersion());
                        commandList.add(commandManageUser);
                    }
                } else if (newAuthorization.getUserIds().isEmpty() && oldUserCount > 0) {
                    CommandManageUser commandManageUser = updateUserTimeZoneCommands().createDefaultCommUserCommand(
                            UserType.USERTYPE_COMM, sargentDoorAgent.getFirmwareVersion());
                    commandList.add(commandManageUser);
                }
            }
        }

    }

    private void clearNvram(final NvramClearOptions[] clearOptions) {
        final String middleWareDoorId = getMiddlewareDoorId();
        Command commandClearNvram = new CommandClearNvram(clearOptions);
        List<Command> commandList = new ArrayList<Command>();
        // This command is sent without the handshake, so it gets its sequence number here.
        commandClearNvram.setSequenceNumber(generateSequenceNumber());
        commandList.add(commandClearNvram);
        ResponseObserver observer = responseObserverFactory().createResponseOkObserver(sargentDoorAgent,
                commandClearNvram);
        // The observer starts before the send so a fast reply from the lock is not missed.
        observer.startObserving();
        sendToDoorWithOutHandshake(commandList);
        // Waits with the extended response timeout; a timeout is logged and rethrown as
        // DoorTimeoutCommunicationException for this door.
        if (!waitForCommandExtended(observer, commandList)) {
            LOGGER.warn("DoorTimeoutCommunicationException for door " + middleWareDoorId + " sending command  "
                    + CmdCommand.CMD_CLEARNVRAM);
            throw new DoorTimeoutCommunicationException(middleWareDoorId);
        }
    }

    private void clearSxPxModuleDataForDoor() {
        final String middleWareDoorId = getMiddlewareDoorId();
        // Removes users, use counts, timezones, authorizations and access point modes stored for
        // the door, then clears the repository's cached access point data.
        sargentSequentialDataModificationHandler().deleteUsersByDoor(middleWareDoorId);
        sargentSequentialDataModificationHandler().deleteUseCountByDoor(middleWareDoorId);
        sargentSequentialDataModificationHandler().deleteTimeZonesByDoor(middleWareDoorId);
        sargentSequentialDataModificationHandler().deleteAuthorizationsByDoor(middleWareDoorId);
        sargentSequentialDataModificationHandler().deleteAccessPointModesByDoor(middleWareDoorId);
        sargentDataModelRepository().clearAccessPointCache(middleWareDoorId);
    }

    private Map<String, List<SargentUser>> getSargentUserMap(Set<String> userIds) {
        String middleWareDoorId = getMiddlewareDoorId();
        List<SargentUser> sargentUsers = sargentDataModelRepository().getUsers(middleWareDoorId, userIds);
         // Back-fill runs only when none of the requested users are stored; if even one is found,
         // missing ones are not fetched.
         if(sargentUsers.isEmpty() && !userIds.isEmpty()) {
         	// Missing users come from the core database through the door event interface and are
         	// added with addUsers before the store is queried again.
         	List<UserDto> missedUsers = getUserDtoFromCoreDb(userIds);
         	if (!missedUsers.isEmpty()) {
                for (UserDto userDto : missedUsers) {
                    LOGGER.warn("ADDING_MISSING_USER::  userId:" + userDto.getUser().getId() + "doorId "
                            + getMiddlewareDoorId());
                }
         		addUsers(missedUsers);
         		sargentUsers = sargentDataModelRepository().getUsers(middleWareDoorId, userIds);
         		if(LOGGER.isDebugEnabled()){
                    LOGGER.debug("size after adding missing user getSargentUserMap  " + sargentUsers.size() +
                            "doorId " + getMiddlewareDoorId());
                }
         	}
         }
        // Groups records by user id because one user can hold several positions; example: records
        // u1@5, u1@6 and u2@7 give {u1: [5, 6], u2: [7]}.
        Map<String, List<SargentUser>> sargentUserMap = new HashMap<String, List<SargentUser>>(userIds.size());
        for (SargentUser sargentUser : sargentUsers) {
            List<SargentUser> users = sargentUserMap.get(sargentUser.getUserId());
            if (users == null) {
                users = new ArrayList<SargentUser>();
            }
            users.add(sargentUser);
            sargentUserMap.put(sargentUser.getUserId(), users);
        }
        return sargentUserMap;
    }

    private List<UserDto> getUserDtoFromCoreDb(Set<String> userIds) {
        // The door event interface takes a list, so the set is copied into one.
        final List<String> userIdsList = new ArrayList<String>();
        userIdsList.addAll(userIds);
        return sargentDoorAgent.getDoorEventInterface().getUserDtoByUserId(userIdsList);
    }

    /**
     * Every command in this class except the NVRAM clear is sent through this handshake call,
     * which waits for the lock's OK.
     */
    private void sendCommandToLockWaitforOkWithHandshake(Command command) {
        sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
    }

    private String getMiddlewareDoorId() {
        return sargentDoorAgent.getMiddlewareDoorId();
    }

    /**
     * This accessor and the ones below fetch from the door agent on every call instead of caching
     * the result.
     */
    private SargentDataModelRepository sargentDataModelRepository() {
        return sargentDoorAgent.getSargentDataModelRepository();
    }

    private SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler() {
        return sargentDoorAgent.getSargentSequentialDataModificationHandler();
    }

    private UpdateUserTimeZoneCommands updateUserTimeZoneCommands() {
        return sargentDoorAgent.getUpdateUserTimeZoneCommands();
    }

    private AccessPointModeHandler accessPointModeHandler() {
        return sargentDoorAgent.getAccessPointModeHandler();
    }

    private int generateSequenceNumber() {
        return sargentDoorAgent.generateSequenceNumber();
    }

    private ResponseObserverFactory responseObserverFactory() {
        return sargentDoorAgent.getResponseObserverFactory();
    }

    private void sendToDoorWithOutHandshake(List<Command> commandList) {
        sargentDoorAgent.sendToDoorWithoutHandshake(commandList);
    }

    /**
     * Uses the extended response timeout from the agent properties instead of the normal one.
     */
    private boolean waitForCommandExtended(ResponseObserver observer, List<Command> commandList) {
        return sargentDoorAgent.waitForCommand(observer,
                sargentDoorAgentProperties().getIpr3ResponseTimeoutExtended(), commandList);
    }

    private SargentDoorAgentProperties sargentDoorAgentProperties() {
        return sargentDoorAgent.getSargentDoorAgentProperties();
    }

    /**
     * A per-door helper from UserService; clearDoorProvisioningData uses it to reset the stored
     * user position.
     */
    public UserPositionHelper userPositionHelper() {
        return userService.userPositionHelper(getMiddlewareDoorId());
    }

    /**
     * Used only when the firmware flag is false, to check access point mode additions and
     * modifications.
     */
    public SargentProvisioningValidator validator(){
        return sargentDoorAgent.getValidator();
    }

    public Builder<User, String, SargentUser> sargentUserBuilder() {
        return sargentDoorAgent.getSargentUserBuilder();
    }

}
