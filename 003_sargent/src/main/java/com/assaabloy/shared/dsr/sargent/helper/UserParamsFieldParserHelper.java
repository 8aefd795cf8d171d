/*
 * Builds UserParamsFieldParser records that describe one user slot on a door. The first overload
 * starts from a User's credential list with fixed defaults, and the second starts from an existing
 * SargentUser entry, copying its schedule, dates and stored credentials. buildUpdateUserParams
 * does the same copy without any credential fields. In the credential-bearing builders the access
 * mode depends on whether an auxiliary credential exists, and each credential becomes a field
 * string and type through ProxCardFactory using the enhanced-mode flag. Each call creates a new
 * parser for the given firmware version and keeps no shared state.
 */
package com.assaabloy.shared.dsr.sargent.helper;

import com.assaabloy.shared.dsr.exception.EntityException;
import com.assaabloy.shared.dsr.model.external.EntityType;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.r3.credential.ProxCardFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.util.SargentUserHelper;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserParamsFieldParserHelper {

    private static final Log LOGGER =
            LogFactory.getLog(UserParamsFieldParserHelper.class);

    /**
     * The caller supplies the slot number, disposition and user type; the use count and the
     * access-always and cached flags are fixed here.
     */
    public static UserParamsFieldParser buildUserParamsFromCredentials(User user,
                                                                       Disposition disposition,
                                                                       UserType userType,
                                                                       Integer userPosition,
                                                                       String middlewareDoorId,
                                                                       boolean isEnhancedModeEnabled,
                                                                       String fwVersion) {                                                                       
        List<Credential> credentialList = user.getCredentials();
        // A null or empty list and a list of more than two credentials all raise the same
        // EntityException. The first element becomes the primary field and the optional second one
        // becomes the aux field.
        if ((credentialList == null) || (credentialList.isEmpty()) || (credentialList.size() > 2)) {
            throw new EntityException(EntityType.USER,
                                      user.getId(),
                                      "At least one credential required");
        }

        Iterator<Credential> credentialsIterator = credentialList.iterator();

        Credential primaryCredential = (Credential)credentialsIterator.next();

        Credential auxCredential = null;
        if (credentialsIterator.hasNext()) {
            auxCredential = (Credential)credentialsIterator.next();
        }

        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Primary credential " + primaryCredential + ": " + middlewareDoorId);
            LOGGER.debug("Aux credential " + auxCredential + ": " + middlewareDoorId);
        }

        // The firmware version goes to the parser constructor, and also to the date update below,
        // so both follow the same version.
        UserParamsFieldParser userParams = new UserParamsFieldParser(fwVersion);
        userParams.setDisposition(disposition);
        userParams.setUserNo(userPosition);
        // A freshly built user gets one use, the user type is taken as given, and no time-zone
        // schedule is attached, unlike the SargentUser overload, which copies these.
        userParams.setUseCount(1);
        userParams.setUserType(userType);
        userParams.setAccessAlways(false);
        userParams.setCached(false);
        //no exception group is set
        userParams.setExceptionGroup(null);
        //no time zone is set
        userParams.setTimeZone(null);

        //the dates are taken from the user
        SargentUserHelper.updateDateInUserParamsField(user, userParams, fwVersion, middlewareDoorId);

        // Two credentials give global access mode and one gives primary-only, so a user with a
        // single card is never set to the two-field mode.
        if (null != auxCredential) {
            userParams.setAccessMode(AccessMode.ACCESSMODE_GLOBAL);
        } else {
            userParams.setAccessMode(AccessMode.ACCESSMODE_PRIMARYONLY);
        }

        userParams.setTimeToLiveInSec(user.getTimeToLiveInSeconds());

        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Primary credential: (" + primaryCredential.getFormat().name()  + ") "
                                              + ProxCardFactory.credentialToSxPxString(primaryCredential, isEnhancedModeEnabled) + ": "
                                              + middlewareDoorId);
        }

        // The same enhanced-mode flag controls both the logged string and the stored field, so the
        // debug output matches what is sent.
        userParams.setPrimaryField(ProxCardFactory.credentialToSxPxString(primaryCredential, isEnhancedModeEnabled));
        userParams.setPrimaryFieldType(ProxCardFactory.credentialFormatToSxPxFieldType (primaryCredential.getFormat()));

        // Aux field and type are cleared explicitly when only one credential exists, so no aux
        // value is left set for a single-credential user.
        if (null == auxCredential) {
            userParams.setAuxField(null);
            userParams.setAuxFieldType(null);
        } else {
            if (LOGGER.isDebugEnabled()){
                LOGGER.debug("Aux credential: (" + auxCredential.getFormat().name()  + ") "
                                                 + ProxCardFactory.credentialToSxPxString(auxCredential, isEnhancedModeEnabled) + ": "
                                                 + middlewareDoorId);
            }

            userParams.setAuxField(ProxCardFactory.credentialToSxPxString(auxCredential, isEnhancedModeEnabled));
            userParams.setAuxFieldType(ProxCardFactory.credentialFormatToSxPxFieldType (auxCredential.getFormat()));
        }

        return userParams;
    }


    /**
     * Rebuilds parameters for an entry already on the door. getAuxCredential must return
     * Credential.EMPTY, not null, when there is no aux credential, since aux is compared with
     * equals without a null check.
     */
    public static UserParamsFieldParser buildUserParamsFromCredentials(SargentUser sargentUser,
                                                                       Disposition disposition,
                                                                       UserType overrideUserType,
                                                                       boolean isEnhancedModeEnabled,
                                                                       String fwVersion) {
        Credential primaryCredential = sargentUser.getPrimaryCredential();

        Credential auxCredential = sargentUser.getAuxCredential();

        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Primary credential " + primaryCredential + ": " + sargentUser.getDoorId());
            LOGGER.debug("Aux credential " + auxCredential + ": " + sargentUser.getDoorId());
        }

        UserParamsFieldParser userParams = new UserParamsFieldParser(fwVersion);
        userParams.setDisposition(disposition);
        userParams.setUserNo(sargentUser.getPosition());
        userParams.setUseCount(1);
        // Only one-time users keep their stored use count; for example, a ONETIME entry with count
        // 5 yields 5, and every other type yields 1. The stored type decides this, not
        // overrideUserType.
        if (UserType.USERTYPE_ONETIME.equals(sargentUser.getUserType())) {
            userParams.setUseCount(sargentUser.getUseCount().getValue());
        }
        // The written user type comes from the caller, so the stored entry can be re-sent with a
        // different type while its use count stays based on the stored type.
        userParams.setUserType(overrideUserType);
        userParams.setAccessAlways(sargentUser.isAlwaysOn());
        userParams.setCached(false);
        //no exception group is set
        userParams.setExceptionGroup(null);
        // Unlike the User overload, the stored time-zone bit mask and extension are copied, so the
        // entry's schedule is kept.
        userParams.setTimeZone(sargentUser.getTimeZoneBitMask());
        userParams.setTimeZoneExt(sargentUser.getTimeZoneEx());

        userParams.setUserAttribute(sargentUser.getUserAttribute());

        userParams.setTimeToLiveInSec(sargentUser.getTimeToLiveInSeconds());

        // Each date is set only when present; a missing date leaves whatever the new parser starts
        // with.
        if (null != sargentUser.getExpiryDate()) {
            userParams.setExpirationDate(sargentUser.getExpiryDate());
        }

        if (null != sargentUser.getActivateOnDate()) {
            userParams.setActivateOnDate(sargentUser.getActivateOnDate());
        }

        if (null != sargentUser.getDeactivateOnDate()) {
            userParams.setDeactivateOnDate(sargentUser.getDeactivateOnDate());
        }

        // Credential.EMPTY marks a missing aux here, where the User overload uses null; the result
        // is the same mode choice.
        if (!auxCredential.equals(Credential.EMPTY)) {
            userParams.setAccessMode(AccessMode.ACCESSMODE_GLOBAL);
        } else {
            userParams.setAccessMode(AccessMode.ACCESSMODE_PRIMARYONLY);
        }


        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Primary credential: (" + primaryCredential.getFormat().name()  + ") "
                                              + ProxCardFactory.credentialToSxPxString(primaryCredential, isEnhancedModeEnabled) + ": "
                                              + sargentUser.getDoorId());
        }

        userParams.setPrimaryField(ProxCardFactory.credentialToSxPxString(primaryCredential, isEnhancedModeEnabled));
        userParams.setPrimaryFieldType(ProxCardFactory.credentialFormatToSxPxFieldType (primaryCredential.getFormat()));

        // An EMPTY aux clears both aux fields; otherwise the stored aux is converted the same way
        // as the primary.
        if (auxCredential.equals(Credential.EMPTY)) {
            userParams.setAuxField(null);
            userParams.setAuxFieldType(null);
        } else {
            if (LOGGER.isDebugEnabled()){
                LOGGER.debug("Aux credential: (" + auxCredential.getFormat().name()  + ") "
                                                 + ProxCardFactory.credentialToSxPxString(auxCredential, isEnhancedModeEnabled) + ": "
                                                 + sargentUser.getDoorId());
            }

            userParams.setAuxField(ProxCardFactory.credentialToSxPxString(auxCredential, isEnhancedModeEnabled));
            userParams.setAuxFieldType(ProxCardFactory.credentialFormatToSxPxFieldType (auxCredential.getFormat()));
        }

        return userParams;
    }

    /**
     * Same copy as the SargentUser overload, but no primary or aux field and no access mode are
     * set, so the result carries only slot, type, schedule, TTL and date parameters. No
     * enhanced-mode flag is needed because nothing is converted by ProxCardFactory.
     */
    public static UserParamsFieldParser buildUpdateUserParams(SargentUser sargentUser,
                                                              Disposition disposition,
                                                              UserType overrideUserType,
                                                              String fwVersion) {

        UserParamsFieldParser userParams = new UserParamsFieldParser(fwVersion);
        userParams.setDisposition(disposition);
        userParams.setUserNo(sargentUser.getPosition());
        userParams.setUseCount(1);
        // Uses the same use-count rule as the credential builder: the stored count for one-time
        // users, 1 for all others.
        if (UserType.USERTYPE_ONETIME.equals(sargentUser.getUserType())) {
            userParams.setUseCount(sargentUser.getUseCount().getValue());
        }
        userParams.setUserType(overrideUserType);
        userParams.setAccessAlways(sargentUser.isAlwaysOn());
        userParams.setCached(false);
        //no exception group is set
        userParams.setExceptionGroup(null);
        userParams.setTimeZone(sargentUser.getTimeZoneBitMask());
        userParams.setTimeZoneExt(sargentUser.getTimeZoneEx());

        userParams.setUserAttribute(sargentUser.getUserAttribute());

        userParams.setTimeToLiveInSec(sargentUser.getTimeToLiveInSeconds());

        // Missing dates are skipped, as in the credential builder.
        if (null != sargentUser.getExpiryDate()) {
            userParams.setExpirationDate(sargentUser.getExpiryDate());
        }

        if (null != sargentUser.getActivateOnDate()) {
            userParams.setActivateOnDate(sargentUser.getActivateOnDate());
        }

        if (null != sargentUser.getDeactivateOnDate()) {
            userParams.setDeactivateOnDate(sargentUser.getDeactivateOnDate());
        }

        return userParams;
    }
}
