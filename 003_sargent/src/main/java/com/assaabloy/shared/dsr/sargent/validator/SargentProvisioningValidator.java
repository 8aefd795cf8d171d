package com.assaabloy.shared.dsr.sargent.validator;

import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;

import java.util.List;

/**
 * Rules for IP/R3 locks. At most one primary/secondary access mode is allowed, there is no switch
 * between the first-person/unlock and access-mode families, and access modes require the always-on
 * schedule.
 */
public class SargentProvisioningValidator {

    /**
     * Schedule id that means always on. It is compared case-insensitively.
     */
    private static final String ALWAYS_ON = "ffffffff-ffff-ffff-ffff-ffffffffffff";

    /**
     * Iterates through a list of access point mode types and throws appropriate error if set is not valid
     * to add new access point mode type
     *
     * @param existingModes      list of current access point mode types
     * @param newAccessPointMode the new access point mode to be added
     */
    public void validateThatAccessModeCanBeAdded(List<AccessPointMode> existingModes, AccessPointMode newAccessPointMode) {
        // An empty list always passes. Any existing primary/secondary mode rejects a new mode from
        // that same family, while other existing types add no limit; the first match throws.
        for (AccessPointMode existingMode : existingModes) {
            switch (existingMode.getAccessPointModeType()) {
                case ACCESSMODE_PRIMARY:
                case ACCESSMODE_PRIMARY_THEN_SECONDARY:
                case ACCESSMODE_PRIMARY_OR_SECONDARY:
                case ACCESSMODE_PRIMARY_AND_SECONDARY:
                    validateAddingWhenCurrentModeIsAccessModePandS(newAccessPointMode);
                    break;
                default:
                    break;
            }
        }
    }

    private void validateAddingWhenCurrentModeIsAccessModePandS(AccessPointMode newAccessPointMode) {
        if(newAccessPointMode.getAccessPointModeType() == AccessPointModeType.ACCESSMODE_PRIMARY
                || newAccessPointMode.getAccessPointModeType() == AccessPointModeType.ACCESSMODE_PRIMARY_THEN_SECONDARY
                || newAccessPointMode.getAccessPointModeType() == AccessPointModeType.ACCESSMODE_PRIMARY_AND_SECONDARY
                || newAccessPointMode.getAccessPointModeType() == AccessPointModeType.ACCESSMODE_PRIMARY_OR_SECONDARY){
            throw new BadParameterException("Multiple access modes not supported for IP/R3 lock, unable to set "
                    + newAccessPointMode.getAccessPointModeType().name());
        }
    }

    /**
     * Validates an update to an Access Point mode by comparing a proposed AP mode change to the type of AP mode
     * currently set on a lock.
     *
     * @param accessPointMode The mode to change info
     * @param sargentAPM      The mode info that currently exists for a particular access point mode
     */
    public void validateAccessPointModeModification(AccessPointModeDto accessPointMode, AccessPointMode sargentAPM) {
        // Unlock and first-person modes cannot become an access mode, and an access mode cannot
        // become unlock or first-person. Falling into default after the access-mode case only
        // breaks.
        switch (sargentAPM.getAccessPointModeType()) {
            case FIRST_PERSON_THROUGH:
            case UNLOCK:
                validateNewModeFromUserUnlock(accessPointMode, sargentAPM);
                break;
            case ACCESSMODE_PRIMARY:
            case ACCESSMODE_PRIMARY_THEN_SECONDARY:
            case ACCESSMODE_PRIMARY_OR_SECONDARY:
            case ACCESSMODE_PRIMARY_AND_SECONDARY:
                validateNewModeFromAccessModePandS(accessPointMode, sargentAPM);
            default:
                break;
        }
    }

    /**
     * Only a move to first-person or unlock is rejected. Every other target type falls out of the
     * switch and is accepted.
     */
    private void validateNewModeFromAccessModePandS(AccessPointModeDto accessPointMode, AccessPointMode sargentAPM) {
        switch (accessPointMode.getAccessPointModeType()) {
            case FIRST_PERSON_THROUGH:
            case UNLOCK:
                throw new BadParameterException("Ip/R3 locks do not allow changing AccessPointMode from "
                        + sargentAPM.getAccessPointModeType() + " to " + accessPointMode.getAccessPointModeType());

        }
    }

    private void validateNewModeFromUserUnlock(AccessPointModeDto accessPointMode, AccessPointMode sargentAPM) {
        switch (accessPointMode.getAccessPointModeType()) {
            case ACCESSMODE_PRIMARY:
            case ACCESSMODE_PRIMARY_THEN_SECONDARY:
            case ACCESSMODE_PRIMARY_OR_SECONDARY:
            case ACCESSMODE_PRIMARY_AND_SECONDARY:
                throw new BadParameterException("Ip/R3 locks do not allow changing AccessPointMode from "
                        + sargentAPM.getAccessPointModeType() + " to " + accessPointMode.getAccessPointModeType());
            default:
                break;
        }
    }


    /**
     * Access modes are only accepted with the always-on schedule;
     * any other schedule is rejected here with a clean error.
     */
    public void validateThatAccessModeWithGivenSchedule(AccessPointMode sargentAccessPointMode) {

        // After a passing schedule check, control falls through to the default, which only breaks.
        // A null schedule id does not match ALWAYS_ON and is rejected.
        switch (sargentAccessPointMode.getAccessPointModeType()) {
            case ACCESSMODE_PRIMARY:
            case ACCESSMODE_PRIMARY_THEN_SECONDARY:
            case ACCESSMODE_PRIMARY_OR_SECONDARY:
            case ACCESSMODE_PRIMARY_AND_SECONDARY:
                if (!ALWAYS_ON.equalsIgnoreCase(sargentAccessPointMode.getScheduleId())) {
                    throw new BadParameterException(
                            "This firmware version does not support Global Access Mode Override. "
                                    + "Lock ID: " + sargentAccessPointMode.getDoorId());
                }
            case FIRST_PERSON_THROUGH:
            case UNLOCK:
            default:
                break;
        }
    }
}
