/*
 * Translates the adding, changing and removing of access point modes into lock commands. A
 * configuration-based mode sets one global access mode config item, or sets it back to its
 * default. A timezone-based mode is first mapped to a timezone mode and a global access mode. The
 * handler then copies, converts or deletes the schedule's timezones, using a
 * TimeZonePositionHelper that reports the existing timezones and hands out free positions. The
 * repository tells whether authorizations or other access point modes still use a schedule, which
 * decides whether timezones are copied, converted in place or deleted.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.model.internal.config.ConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.config.ConfigCommandFactory;
import com.assaabloy.shared.dsr.sargent.helper.position.TimeZonePositionHelper;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Month;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.r3.TimeZoneModeAccessPointModeTypeTranslator;
import com.assaabloy.shared.dsr.sargent.r3.TimeZoneModeAuthorizationTypeTranslator;
import com.assaabloy.shared.dsr.sargent.r3.accessmode.AccessModeConverter;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDefineCalendar;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDefineTimeZone;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.stg.commons.collections.CollectionUtils;
import com.assaabloy.stg.commons.collections.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Holds only the repository and the door id given at construction. Each handler call builds and
 * returns a new command collection, except createTimeZoneCommands, which appends to the one passed
 * in.
 */
public class AccessPointModeHandler {

    /**
     * Source for authorization ids, access point modes and stored timezones for a schedule and
     * door.
     */
    private SargentDataModelRepository sargentDataModelRepository;
    /**
     * Door used to look up the other access point modes in both remove and modify. Modify also
     * passes it as the door when new timezones are created.
     */
    private String middlewareDoorId;

    public AccessPointModeHandler(SargentDataModelRepository sargentDataModelRepository, String middlewareDoorId) {
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.middlewareDoorId = middlewareDoorId;
    }

    /**
     * The mode type is converted to a Sargent access mode and its string form becomes the value of
     * the U8 item CONFIGITEM_GLOBALACCESSMODE. The result holds exactly one set-config command.
     */
    Collection<Command> handleConfigurationBasedAccessPointModes(AccessPointModeDto accessPointMode) {

        ConfigItem configItem = new ConfigItem("CONFIGITEM_GLOBALACCESSMODE", ConfigType.U8, String
                .valueOf(AccessModeConverter.accessPointModeTypeToSargentAccessMode(accessPointMode.getAccessPointModeType())));
        ConfigCommandFactory factory = new ConfigCommandFactory();
        List<Command> commandList = new LinkedList<>();
        commandList.add(factory.createSetConfigCommand(configItem));
        return commandList;
    }

    /**
     * Builds one set-config command carrying the default value that SargentDefaultConfigFactory
     * returns for CONFIGITEM_GLOBALACCESSMODE.
     */
    public Collection<Command> handleConfigurationBasedAccessPointModesRemove(AccessPointMode accessPointMode) {
        Collection<Command> commandList = new LinkedList<>();

        ConfigItem defaultConfigItem = SargentDefaultConfigFactory.getDefaultConfigItem("CONFIGITEM_GLOBALACCESSMODE");

        ConfigCommandFactory factory = new ConfigCommandFactory();
        commandList.add(factory.createSetConfigCommand(defaultConfigItem));
        return commandList;
    }

    /**
     * Both the timezone mode and the global access mode come from the mode type. The door comes
     * from the mode itself rather than from middlewareDoorId, and the work is left to
     * createTimeZoneCommands.
     */
    Collection<Command> handleTimezoneBasedAccessPointModesAdd(AccessPointMode sargentAccessPointMode, TimeZonePositionHelper positionHelper) {
        Collection<Command> commandList = new LinkedList<>();
        TimeZoneMode selectedMode =
                TimeZoneModeAccessPointModeTypeTranslator.getTimeZoneMode(sargentAccessPointMode.getAccessPointModeType());
        AccessMode globalAccessMode =
                TimeZoneModeAccessPointModeTypeTranslator.getGlobalAccessMode(sargentAccessPointMode.getAccessPointModeType());

        createTimeZoneCommands(sargentAccessPointMode.getScheduleId(), sargentAccessPointMode.getDoorId(), positionHelper, commandList,
                selectedMode, globalAccessMode);

        return commandList;
    }

    /**
     * Appends to commandList and adds nothing when the schedule already has a timezone in
     * selectedMode and a timezone with globalAccessMode. The two checks are independent, so two
     * different timezones can satisfy them. Otherwise the first matching branch below applies, and
     * with no timezones for the schedule at all nothing is added.
     */
    private void createTimeZoneCommands(String scheduleId, String doorId, TimeZonePositionHelper positionHelper,
            Collection<Command> commandList, TimeZoneMode selectedMode, AccessMode globalAccessMode) {

        // Only the timezones of this schedule that positionHelper currently reports are
        // considered, so earlier changes in the same helper are seen here.
        List<TimeZone> timeZoneList = getTimeZonesForSchedule(scheduleId, positionHelper.getExistingTimezones());

        boolean hasMatchingTimeZones = hasMatchingTimeZones(selectedMode, timeZoneList);
        boolean hasMatchingGlobalAccessModes = hasMatchingGlobalAccessModes(globalAccessMode, timeZoneList);

        if (!hasMatchingTimeZones || !hasMatchingGlobalAccessModes) {
            // Normal timezones are the source for the first two branches: they are either copied
            // into the new mode or converted into it.
            List<TimeZone> normalTimeZoneList = filterTimeZoneByMode(timeZoneList, TimeZoneMode.TIMEZONEMODE_NORMAL);

            // Authorizations count only if their type is one the NORMAL mode supports. Those are
            // the ones that keep using the normal timezones, which is why the first branch copies
            // them instead of converting them.
            AuthorizationType[] types =
                    TimeZoneModeAuthorizationTypeTranslator.getSupportedAuthorizations(TimeZoneMode.TIMEZONEMODE_NORMAL);
            List<String> authorizationIdsByScheduleAndDoor = sargentDataModelRepository
                    .getAuthorizationIdsOfGivenTypeByScheduleAndDoor(scheduleId, doorId, types);

            if (!authorizationIdsByScheduleAndDoor.isEmpty()) {
                // If there is an authorization assigned to the schedule, we only need to add new timezones with all timezonemodes set
                commandList.addAll(createNewTimeZones(normalTimeZoneList, selectedMode, positionHelper, globalAccessMode));
            } else if (!normalTimeZoneList.isEmpty()) {
                // When authorization is not used, if normal timezones are already created for this schedule,
                // change existing timezone mode to the new mode at the same positions.
                commandList.addAll(convertExistingTimeZoneToNewMode(normalTimeZoneList, selectedMode, positionHelper, globalAccessMode));
            } else if (!timeZoneList.isEmpty()) {
                // When there is a timeZone but not mode Normal we copy all existing timezones to the new mode.
                // here how ever global access matters. In this case all timezones with the same globalAccessMode should
                // be copied to a set of timezones with the new mode.

                // existing timeZone mode
                TimeZoneMode timeZoneMode = timeZoneList.get(0).getTimeZoneMode();
                // retrieve list of timezones with only existing timeZone mode
                List<TimeZone> timeZonesAfterFilteringByTimeZoneMode = filterTimeZoneByMode(timeZoneList, timeZoneMode);

                // global access mode
                AccessMode accessMode = timeZonesAfterFilteringByTimeZoneMode.get(0).getGlobalAccessMode();
                // retrive list of timezones with timeZone mode and a global access mode
                List<TimeZone> timeZonesToApply =
                        filterTimeZoneByGlobalAccessMode(timeZonesAfterFilteringByTimeZoneMode, accessMode);

                // Example: the schedule has A (mode X, access M1), B (mode X, access M2) and C
                // (mode Y, access M1), listed in that order. The first timezone gives mode X,
                // which keeps [A, B]. A then gives M1, which keeps [A], so one copy of A is
                // created. The result therefore depends on the order of the helper's list.
                commandList.addAll(createNewTimeZones(timeZonesToApply, selectedMode, positionHelper, globalAccessMode));
            }
        }

    }

    /**
     * Keeps the helper's timezones whose schedule id equals scheduleId, in their original order. A
     * timezone with a null schedule id makes equals throw a NullPointerException.
     */
    private List<TimeZone> getTimeZonesForSchedule(String scheduleId, List<TimeZone> existingTimezones) {
        List<TimeZone> timeZones = new ArrayList<>();
        for (TimeZone existingTimezone : existingTimezones) {
            if (existingTimezone.getScheduleId().equals(scheduleId)) {
                timeZones.add(existingTimezone);
            }
        }
        return timeZones;
    }

    /**
     * Pairs the commands with the timezones they affect, so the caller gets both from one remove
     * call.
     */
    class TimezoneBasedAccessPointModesRemoveResponse {
        private Collection<Command> commandList = new LinkedList<>();
        private List<TimeZone> modifiedTimeZoneList = new LinkedList<>();
        private List<TimeZone> removedTimeZoneList = new LinkedList<>();

        // At the moment the modifiedTimeZoneList is not filled by the remove handling.
        TimezoneBasedAccessPointModesRemoveResponse(Collection<Command> commandList, List<TimeZone> modifiedTimeZoneList,
                List<TimeZone> removedTimeZoneList) {
            this.commandList = commandList;
            this.modifiedTimeZoneList = modifiedTimeZoneList;
            this.removedTimeZoneList = removedTimeZoneList;
        }

        public Collection<Command> getCommandList() {
            return commandList;
        }

        public List<TimeZone> getModifiedTimeZoneList() {
            return modifiedTimeZoneList;
        }

        public List<TimeZone> getRemovedTimeZoneList() {
            return removedTimeZoneList;
        }
    }

    /**
     * If another access point mode with a different accessPointModeId but the same type shares
     * this door and schedule, nothing is deleted. The response then holds no commands and empty
     * lists. Otherwise every stored timezone of the schedule whose timezone mode and global access
     * mode both match the type is addressed by position. Unlike removeTimeZones, no position
     * helper is updated here.
     */
    public TimezoneBasedAccessPointModesRemoveResponse handleTimezoneBasedAccessPointModesRemove(AccessPointMode accessPointMode) {
        List<AccessPointMode> existingAPMList = sargentDataModelRepository.getAccessPointModesByDoorAndScheduleId(
                middlewareDoorId, accessPointMode.getScheduleId());
        boolean isMatchingAPMExists = false;

        for (AccessPointMode mode : existingAPMList) {
            if (!mode.getAccessPointModeId().equals(accessPointMode.getAccessPointModeId())
                    && mode.getAccessPointModeType().equals(accessPointMode.getAccessPointModeType())) {
                isMatchingAPMExists = true;
            }
        }

        // Collections.emptyList is immutable, so callers must not add to the lists in a response
        // where nothing was deleted.
        List<TimeZone> deleteTimeZoneList = Collections.emptyList();
        // Never reassigned, so every response from this method carries an empty modified list.
        List<TimeZone> modifiedTimeZoneList = Collections.emptyList();
        Collection<Command> commandList = new LinkedList<>();

        if (!isMatchingAPMExists) {
            List<TimeZone> timeZoneList = sargentDataModelRepository
                    .getTimeZonesForScheduleAndDoor(accessPointMode.getScheduleId(), accessPointMode.getDoorId());
            deleteTimeZoneList = filterTimeZone(accessPointMode.getAccessPointModeType(), timeZoneList);

            for (TimeZone timeZone : deleteTimeZoneList) {
                // Both commands are built from the position alone. A timezone with a calendar gets
                // a second command for the same position.
                commandList.add(new CommandDefineTimeZone(timeZone.getPosition()));
                if (timeZone.getCalendar() != null) {
                    commandList.add(new CommandDefineCalendar(timeZone.getPosition()));
                }

            }
        }

        return new TimezoneBasedAccessPointModesRemoveResponse(commandList, modifiedTimeZoneList, deleteTimeZoneList);
    }

    /**
     * When the schedule or type changed, the old timezones are removed first, but only if no other
     * mode of the old type shares the door and old schedule. Creation then always runs for the new
     * schedule on the same positionHelper, so it sees whatever the helper reports after removal.
     * When nothing changed, creation usually adds nothing because the matching timezones already
     * exist.
     */
    public Collection<Command> handleTimezoneBasedAccessPointModesModify(AccessPointMode existingAPMInDB,
            AccessPointModeDto modifiedAccessPointModeDto, TimeZonePositionHelper positionHelper) {
        Collection<Command> commandList = new LinkedList<>();
        TimeZoneMode selectedMode =
                TimeZoneModeAccessPointModeTypeTranslator.getTimeZoneMode(modifiedAccessPointModeDto.getAccessPointModeType());

        // Example: moving from schedule S1 to S2 with the same type gives scheduleChanged true and
        // typeChanged false. The S1 timezones of that type are removed unless another mode of that
        // type still uses S1.
        boolean scheduleChanged = !modifiedAccessPointModeDto.getScheduleId().equals(existingAPMInDB.getScheduleId());
        boolean typeChanged = !modifiedAccessPointModeDto.getAccessPointModeType().equals(existingAPMInDB.getAccessPointModeType());

        // If scheduleId or type has changed, then remove old timezones.
        if (scheduleChanged || typeChanged) {
            // Old timezones needs to be removed if they are not used by other AccessPointModes.
            List<AccessPointMode> existingAPMList = sargentDataModelRepository.getAccessPointModesByDoorAndScheduleId(
                    middlewareDoorId, existingAPMInDB.getScheduleId());
            boolean canRemoveOldTimezones = true;
            for (AccessPointMode existingAPM : existingAPMList) {
                // If another APM with a matching type exists, then it is not safe to remove the timezones.
                if (!(existingAPM.getId().equals(existingAPMInDB.getId()))
                        && existingAPM.getAccessPointModeType().equals(existingAPMInDB.getAccessPointModeType())) {
                    canRemoveOldTimezones = false;
                    break;
                }
            }
            if (canRemoveOldTimezones) {
                commandList.addAll(removeTimeZones(positionHelper, existingAPMInDB.getScheduleId(),
                        existingAPMInDB.getAccessPointModeType()));
            }
        }
        AccessMode globalAccessMode =
                TimeZoneModeAccessPointModeTypeTranslator.getGlobalAccessMode(modifiedAccessPointModeDto.getAccessPointModeType());

        createTimeZoneCommands(modifiedAccessPointModeDto.getScheduleId(), middlewareDoorId, positionHelper, commandList,
                selectedMode, globalAccessMode);

        return commandList;
    }

    /**
     * True when at least one timezone in the list has the given timezone mode, whatever its global
     * access mode.
     */
    private boolean hasMatchingTimeZones(TimeZoneMode selectedTimeZoneMode, List<TimeZone> timeZoneList) {
        List<TimeZone> timeZones = filterTimeZoneByMode(timeZoneList, selectedTimeZoneMode);
        return !timeZones.isEmpty();
    }

    /**
     * True when at least one timezone in the list has the given global access mode, whatever its
     * timezone mode.
     */
    private boolean hasMatchingGlobalAccessModes(AccessMode selectedGlobalAccessModeMode, List<TimeZone> timeZoneList) {
        List<TimeZone> timeZones = filterTimeZoneByGlobalAccessMode(timeZoneList, selectedGlobalAccessModeMode);
        return !timeZones.isEmpty();
    }

    /**
     * Reads the timezones from positionHelper rather than from the repository. Each one matching
     * both the mode and the global access mode of the type is deleted by position and then removed
     * from the helper, so later steps on the same helper no longer see it.
     */
    protected Collection<Command> removeTimeZones(TimeZonePositionHelper positionHelper, String scheduleId,
            AccessPointModeType accessPointModeType) {
        Collection<Command> commandList = new ArrayList<>();

        List<TimeZone> timeZoneList = getTimeZonesForSchedule(scheduleId, positionHelper.getExistingTimezones());
        List<TimeZone> modifiedTimeZoneList = filterTimeZone(accessPointModeType, timeZoneList);

        for (TimeZone timeZone : modifiedTimeZoneList) {
            commandList.add(new CommandDefineTimeZone(timeZone.getPosition()));
            if (timeZone.getCalendar() != null) {
                commandList.add(new CommandDefineCalendar(timeZone.getPosition()));
            }
            positionHelper.removeTimeZone(timeZone);
        }
        return commandList;
    }

    /**
     * A timezone is kept only if both its timezone mode and its global access mode equal the ones
     * mapped from the type. A match on just one of them is not enough.
     */
    List<TimeZone> filterTimeZone(AccessPointModeType accessPointModeType, Collection<TimeZone> timeZoneList) {
        TimeZoneMode selectedMode = TimeZoneModeAccessPointModeTypeTranslator.getTimeZoneMode(accessPointModeType);
        AccessMode selectedAccessMode = TimeZoneModeAccessPointModeTypeTranslator.getGlobalAccessMode(accessPointModeType);

        List<TimeZone> filteredTimeZoneList = new ArrayList<>();
        for (TimeZone timeZone : timeZoneList) {
            if (timeZone.getTimeZoneMode().equals(selectedMode) && timeZone.getGlobalAccessMode().equals(selectedAccessMode)) {
                filteredTimeZoneList.add(timeZone);
            }
        }
        return filteredTimeZoneList;
    }

    public List<TimeZone> filterTimeZoneByMode(Collection<TimeZone> timeZones, TimeZoneMode timeZoneMode) {
        // CollectionUtils.select keeps the timezones for which the predicate returns true.
        return CollectionUtils.select(timeZones, new TimeZoneModePredicate(timeZoneMode));
    }

    public List<TimeZone> filterTimeZoneByGlobalAccessMode(Collection<TimeZone> timeZones, AccessMode globalAccessMode) {
        return CollectionUtils.select(timeZones, new TimeZoneGlobalAccessModePredicate(globalAccessMode));
    }

    /**
     * Null or empty input returns an immutable empty list without calling the filter.
     */
    public List<TimeZone> filterNormalTimeZones(Collection<TimeZone> existingTimeZones) {
        if (existingTimeZones == null || existingTimeZones.isEmpty()) {
            return Collections.emptyList();
        }

        return filterTimeZoneByMode(existingTimeZones, TimeZoneMode.TIMEZONEMODE_NORMAL);
    }

    /**
     * Matches on timezone mode alone. A timezone whose mode is null throws a NullPointerException
     * in evaluate.
     */
    private static class TimeZoneModePredicate implements Predicate<TimeZone> {
        private final TimeZoneMode timeZoneMode;

        public TimeZoneModePredicate(TimeZoneMode timeZoneMode) {
            this.timeZoneMode = timeZoneMode;
        }

        @Override
        public boolean evaluate(TimeZone timeZone) {
            return timeZone.getTimeZoneMode().equals(timeZoneMode);
        }
    }

    /**
     * Matches on global access mode alone. A null global access mode on a timezone throws a
     * NullPointerException in evaluate.
     */
    private static class TimeZoneGlobalAccessModePredicate implements Predicate<TimeZone> {
        private final AccessMode globalAccessMode;

        public TimeZoneGlobalAccessModePredicate(AccessMode globalAccessMode) {
            this.globalAccessMode = globalAccessMode;
        }

        @Override
        public boolean evaluate(TimeZone timeZone) {
            return timeZone.getGlobalAccessMode().equals(globalAccessMode);
        }
    }

    /**
     * Works like adding a timezone-based mode, but with the caller's timezone mode and the
     * translator's default global access mode. accessPointId is used as the door when
     * authorizations are looked up.
     */
    public Collection<Command> createRequiredTimeZoneWhenTimeZoneDoesNotExist(String scheduleId, String accessPointId,
            TimeZoneMode timeZoneMode, TimeZonePositionHelper timeZonePositionHelper) {
        List<Command> commands = new ArrayList<>();
        createTimeZoneCommands(scheduleId, accessPointId, timeZonePositionHelper, commands, timeZoneMode,
                TimeZoneModeAccessPointModeTypeTranslator.getDefaultGlobalAccessMode());
        return commands;
    }

    /**
     * Each source timezone yields one copy at the next free position. Positions are therefore
     * handed out in list order, and the sources stay where they are.
     */
    private Collection<Command> createNewTimeZones(List<TimeZone> copyTimeZones, TimeZoneMode timeZoneMode,
            TimeZonePositionHelper positionHelper, AccessMode globalAccessMode) {
        Collection<Command> result = new ArrayList<>();

        for (TimeZone timeZone : copyTimeZones) {

            TimeZone newTimeZone = createNewTimeZone(timeZoneMode, positionHelper, timeZone, globalAccessMode);

            result.addAll(createTimezoneCommand(newTimeZone));
        }
        return result;
    }

    /**
     * Does nothing when the timezone mode supports no authorization types. It also does nothing
     * unless authorizationId is the only authorization of those types on the schedule and door.
     * Example: ids [a1] with a1 removes the timezones, while [a1, a2] removes none.
     */
    public Collection<Command> createRemoveTimeZoneCommandByMode(String scheduleId, String accessPointId, TimeZoneMode timeZoneMode,
            TimeZonePositionHelper timeZonePositionHelper, String authorizationId) {
        Collection<Command> commandList = new LinkedList<>();
        AuthorizationType[] types = TimeZoneModeAuthorizationTypeTranslator.getSupportedAuthorizations(timeZoneMode);
        if (types.length != 0) {
            // If the given authorization is the only one using the schedule on the accesspoint, we remove the timezones with same Mode
            List<String> authorizationIds =
                    sargentDataModelRepository.getAuthorizationIdsOfGivenTypeByScheduleAndDoor(scheduleId, accessPointId, types);
            if (!authorizationIds.isEmpty() && authorizationIds.size() == 1 && authorizationIds.contains(authorizationId)) {
                List<TimeZone> timeZoneList = sargentDataModelRepository.getTimeZonesForScheduleAndDoor(scheduleId, accessPointId);
                // Filters by the given mode only, so timezones of every global access mode in that
                // mode are removed.
                List<TimeZone> normalTimeZones = filterTimeZoneByMode(timeZoneList, timeZoneMode);
                if (!normalTimeZones.isEmpty()) {
                    for (TimeZone timeZone : normalTimeZones) {
                        commandList.add(new CommandDefineTimeZone(timeZone.getPosition()));
                        if (timeZone.getCalendar() != null) {
                            commandList.add(new CommandDefineCalendar(timeZone.getPosition()));
                        }
                        // Removed from the helper as well, so later position lookups on it no
                        // longer include this timezone.
                        timeZonePositionHelper.removeTimeZone(timeZone);
                    }
                }
            }
        }
        return commandList;
    }

    /**
     * Builds the copy with TimeZone's copy constructor, then gives it the new mode, the next free
     * position and the global access mode. It is registered with the helper as changed before its
     * calendar fields are updated.
     */
    private TimeZone createNewTimeZone(TimeZoneMode timeZoneMode, TimeZonePositionHelper positionHelper, TimeZone timeZone,
            AccessMode globalAccessMode) {
        TimeZone newTimeZone = new TimeZone(timeZone);
        newTimeZone.setTimeZoneMode(timeZoneMode);

        Integer position = positionHelper.getNextAvailablePosition();

        newTimeZone.setPosition(position);
        newTimeZone.setGlobalAccessMode(globalAccessMode);
        positionHelper.addChangedTimeZone(newTimeZone);

        if (newTimeZone.getCalendar() != null) {
            newTimeZone.getCalendar().setId(UUID.randomUUID().toString());
            // The removal paths build CommandDefineCalendar from the timezone's position, and here
            // the calendar number is set to that same position. Example: a copy at position 5 gets
            // calendar number 5 and a new calendar id.
            newTimeZone.getCalendar().setCalendarNumber(position);
            // The copy's calendar holds its own months with the source's days. Each month gets a
            // new id and is pointed at the copy's calendar.
            for (Month month : newTimeZone.getCalendar().getMonths()) {
                month.setId(UUID.randomUUID().toString());
                month.setCalendar(newTimeZone.getCalendar());
            }
        }
        return newTimeZone;
    }

    /**
     * Changes the given timezone objects in place and keeps their positions. Only a
     * define-timezone command is emitted for each, with no calendar command.
     */
    private Collection<Command> convertExistingTimeZoneToNewMode(List<TimeZone> timeZoneList, TimeZoneMode timeZoneMode,
            TimeZonePositionHelper positionHelper, AccessMode globalAccessMode) {
        Collection<Command> result = new ArrayList<>();
        for (TimeZone timeZone : timeZoneList) {
            timeZone.setTimeZoneMode(timeZoneMode);
            timeZone.setGlobalAccessMode(globalAccessMode);
            positionHelper.addChangedTimeZone(timeZone);
            result.add(new CommandDefineTimeZone(timeZone));
        }
        return result;
    }

    private List<TimeZone> getTimeZonesForOtherSchedules(String scheduleId, List<TimeZone> existingTimezones) {
        List<TimeZone> timeZonesWithoutSameSchedule = new ArrayList<>();
        for (TimeZone existingTimezone : existingTimezones) {
            if (!existingTimezone.getScheduleId().equals(scheduleId)) {
                timeZonesWithoutSameSchedule.add(existingTimezone);
            }
        }
        return timeZonesWithoutSameSchedule;
    }

    /**
     * The define-timezone command is always first. A define-calendar command built from the
     * timezone's calendar follows only when that calendar is not null.
     */
    private Collection<Command> createTimezoneCommand(TimeZone timeZone) {
        Collection<Command> commandList = new ArrayList<>();
        commandList.add(new CommandDefineTimeZone(timeZone));
        if (timeZone.getCalendar() != null) {
            commandList.add(new CommandDefineCalendar(timeZone.getCalendar()));
        }

        return commandList;
    }

}
