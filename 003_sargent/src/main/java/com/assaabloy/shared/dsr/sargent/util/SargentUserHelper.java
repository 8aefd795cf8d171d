/*
 * Fits a user's validity window into the date range Sargent locks accept and copies it onto either
 * a SargentUser or a UserParamsFieldParser. The two update methods share one flow: pick CURRENT or
 * LEGACY from the firmware version, clear the activate, deactivate and expiry fields, clamp the
 * user's validity through updateUser, then fill only the fields that firmware type supports. The
 * three getMaxSupported methods clamp single dates against the same end-of-2037 ceiling, held in
 * two static dates built once at class load.
 */
package com.assaabloy.shared.dsr.sargent.util;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalTime;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber.FirmwareVersionType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SargentUserHelper {

    private static final Log LOGGER = LogFactory.getLog(SargentUserHelper.class);


    /**
     * Last instant a lock accepts, 31-Dec-2037 23:59:59 in the default time zone; the cut-off for
     * both deactivation and start dates.
     */
    private static final Date MAX_SUPPORTED_DATE;

    /**
     * Midnight at the start of 31-Dec-2037, the value an over-range start date is pulled back to.
     */
    private static final Date MAX_START_DATE;

    static {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2037);
        cal.set(Calendar.MONTH, 11); // (Month is "0 based" , so numbers
        // 0 through 11)
        cal.set(Calendar.DAY_OF_MONTH, 31);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        MAX_SUPPORTED_DATE = cal.getTime();

        Calendar maxStartcal = Calendar.getInstance();
        maxStartcal.set(Calendar.YEAR, 2037);
        maxStartcal.set(Calendar.MONTH, 11);
        maxStartcal.set(Calendar.DAY_OF_MONTH, 31);
        maxStartcal.set(Calendar.HOUR_OF_DAY, 00);
        maxStartcal.set(Calendar.MINUTE, 00);
        maxStartcal.set(Calendar.SECOND, 00);
        MAX_START_DATE = maxStartcal.getTime();

    }

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private SargentUserHelper() {
    }

    public static Date getMaxSupportedDeactivationDate(Date deactivateOnDate, String userId) {
        Date date;
        // Only dates strictly before the ceiling pass; a null date, or one at or after 31-Dec-2037
        // 23:59:59, yields null, so no deactivation is sent.
        if (deactivateOnDate != null && deactivateOnDate.before(MAX_SUPPORTED_DATE)) {
            date = deactivateOnDate;
        } else {
            date = null;
            LOGGER.debug("User Id: " + userId + " deactivateOnDate year greater than 2037, " +
                    "Setting deactivateOnDate to null");
        }
        return date;
    }

    public static LocalDate getMaxSupportedExpirationDate(LocalDate expiryDate, String userId) {
        LocalDate date;
        // Only the year is checked, so any day in 2037 passes unchanged, while 15-Mar-2040 is
        // replaced by an empty LocalDate, the same value the update methods use for a cleared
        // expiry.
        if (expiryDate != null && expiryDate.getYear() > 2037) {
            date = new LocalDate();
            LOGGER.debug("User Id: " + userId + " expiryDate year greater than 2037, " +
                    "Setting expiryDate to null");
        } else {
            date = expiryDate;
        }
        return date;
    }

    /**
     * Verify start date
     * Start date should not be greater than 31-Dec-2037
     */
    public static Date getMaxSupportedStartDate(Date startDate, String userId) {
        Date date;
        // Example: a start of 10-Jan-2039 is after the ceiling, so the result is 31-Dec-2037
        // 00:00:00; a null start is returned as null.
        if (startDate != null && startDate.after(MAX_SUPPORTED_DATE)) {
            date = MAX_START_DATE;
            LOGGER.debug("user Id :" + userId + " Start Date year greater than 2037," +
                    " Setting start date to 31-Dec-2036");
        } else {
            date = startDate;
        }
        return date;
    }

    /**
     * Update Activation/Deactivation Date in SargentUser
     */
    @SuppressWarnings("deprecation")
    public static void updateDateInSargentUser(User user, SargentUser sargentUser,
            String firmwareVersion, String middlewareDoorId) {
        try {
            FirmwareVersionType type;
            // Firmware that passes this check takes activate-on dates and timed deactivation;
            // anything else is handled as LEGACY, which only takes an expiry date.
            if (FIRMWARE.isValidFirmwareForActivateOnInPast(firmwareVersion)) {
                type = FirmwareVersionType.CURRENT;
            } else {
                type = FirmwareVersionType.LEGACY;
            }
            // Clearing first means that with no user or no validity the target ends up with no
            // activation, no deactivation and an empty expiry rather than stale values.
            sargentUser.setActivateOnDate(null);
            sargentUser.setDeactivateOnDate(null);
            sargentUser.setExpiryDate(new LocalDate());
            if (user == null || user.getValidity() == null) {
                return;
            }
            // Must run before the reads below: it changes the caller's User in place and may drop
            // the end, which decides which field gets set.
            updateUser(user);
            if (type.equals(FirmwareVersionType.CURRENT) && user.getValidity().getStart() != null) {
                sargentUser.setActivateOnDate(user.getValidity().getStart().toDate());
            }
            // On CURRENT firmware an end with a time becomes a deactivate-on instant and an end
            // with only a date becomes an expiry date; LEGACY always uses the expiry date.
            // Example: end 30-Jun-2030 14:00 on CURRENT sets deactivateOn and leaves the expiry
            // empty.
            if (user.getValidity().getEnd() != null) {
                if (type.equals(FirmwareVersionType.LEGACY)) {
                    sargentUser.setExpiryDate(user.getValidity().getEnd().getLocalDate());
                } else if (type.equals(FirmwareVersionType.CURRENT)) {

                    // if we have end time, then set deactivateOnDate
                    if (user.getValidity().getEnd().getLocalTime() == null) {
                        sargentUser.setExpiryDate(user.getValidity().getEnd().getLocalDate());
                    } else {
                        sargentUser.setDeactivateOnDate(user.getValidity().getEnd().toDate());
                    }
                }
            }
        } catch (FirmwareException e) {
            LOGGER.error("Error While setting Activation/Deactivation Date for middleware ID"
                    + middlewareDoorId, e);
        }
    }

    /**
     * Update user
     */
    private static void updateUser(User user) {
        // Example: a start of 01-May-2040 with no time becomes 31-Dec-2037 00:00; any start
        // lacking a time is given midnight.
        if (user.getValidity().getStart() != null) {
            if (user.getValidity().getStart().getLocalDate() != null && user.getValidity()
                    .getStart().getLocalDate().getYear() > 2037) {
                user.getValidity().getStart().setLocalDate(new LocalDate(2037, 12, 31));
            }
            if (user.getValidity().getStart().getLocalTime() == null) {
                user.getValidity().getStart().setLocalTime(new LocalTime(0, 0));
            }
        }
        // An end past 2037 is removed outright rather than clamped, so the user is sent with no
        // expiry or deactivation.
        if (user.getValidity().getEnd() != null && user.getValidity().getEnd().getLocalDate() != null
                && user.getValidity().getEnd().getLocalDate().getYear() > 2037) {
            user.getValidity().setEnd(null);
        }
    }

    /**
     * Update Activation/Deactivation Date in UserParamsFieldParser
     */
    @SuppressWarnings("deprecation")
    public static void updateDateInUserParamsField(User user, UserParamsFieldParser userParams,
            String firmwareVersion, String middlewareDoorId) {
        // Same steps as updateDateInSargentUser, written through the UserParamsFieldParser
        // setters; a change to one method's rules needs the same change in the other.
        try {
            FirmwareVersionType type;
            if (FIRMWARE.isValidFirmwareForActivateOnInPast(firmwareVersion)) {
                type = FirmwareVersionType.CURRENT;
            } else {
                type = FirmwareVersionType.LEGACY;
            }
            userParams.setActivateOnDate(null);
            userParams.setDeactivateOnDate(null);
            userParams.setExpirationDate(new LocalDate());
            if (user == null || user.getValidity() == null) {
                return;
            }
            updateUser(user);
            if (type.equals(FirmwareVersionType.CURRENT) && user.getValidity().getStart() != null) {
                userParams.setActivateOnDate(user.getValidity().getStart().toDate());
            }
            if (user.getValidity().getEnd() != null) {
                if (type.equals(FirmwareVersionType.LEGACY)) {
                    userParams.setExpirationDate(user.getValidity().getEnd().getLocalDate());
                } else if (type.equals(FirmwareVersionType.CURRENT)) {
                    // if we have end time, then set deactivateOnDate
                    if (user.getValidity().getEnd().getLocalTime() == null) {
                        userParams.setExpirationDate(user.getValidity().getEnd().getLocalDate());
                    } else {
                        userParams.setDeactivateOnDate(user.getValidity().getEnd().toDate());
                    }
                }
            }
        } catch (FirmwareException e) {
            LOGGER.error("Error While setting Activation/Deactivation Date for middleware ID"
                    + middlewareDoorId, e);
        }
    }

}
