/*
 * Maps platform authorization types and user flags onto lock user types.
 * translateAuthorizationTypesToUserType starts from the type given by the optional flag, rejects
 * WAKEUP mixed with other types, handles an extended user with only LIMITED_USE, and then folds
 * each authorization through the private translate. Each step gets the previous result, so some
 * types, SUSPENDED above all, survive later steps, and with several authorizations the set's
 * iteration order can change the outcome.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.UserFlag;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class UserTypeTranslator {

    /**
     * Computes one fold step from the current type (null if none yet) and the firmware maker. An
     * unsupported authorization throws IllegalArgumentException.
     */
    private static UserType translate(AuthorizationType authorizationType, UserType sargentUserType, SerialNumber.TargetCompany firmwareManufacturer) {
        UserType newUserType = null;
        switch (authorizationType) {
            // Any current type except SUSPENDED becomes SUPERVISOR; for example EXTENDED turns
            // into SUPERVISOR.
            case ACCESS_OVERRIDE_DEADBOLT:
                newUserType = UserType.USERTYPE_SUPERVISOR;
                if (sargentUserType != null) {
                    if (sargentUserType == UserType.USERTYPE_SUSPENDED) {
                        newUserType = sargentUserType;
                    } else {
                        newUserType = UserType.USERTYPE_SUPERVISOR;
                    }
                }
                break;
            case UAPM:
                // Sargent firmware gets PASSAGE and any other maker USER, unless the current type
                // is already PASSAGE, SUPERVISOR or SUSPENDED.
                newUserType = SerialNumber.TargetCompany.SARGENT.equals(firmwareManufacturer) ?
                  UserType.USERTYPE_PASSAGE :
                  UserType.USERTYPE_USER ;
                if (sargentUserType != null) {
                    switch (sargentUserType) {
                        case USERTYPE_PASSAGE: case USERTYPE_SUPERVISOR: case USERTYPE_SUSPENDED:
                            newUserType = sargentUserType;
                            break;
                        default:
                            newUserType = SerialNumber.TargetCompany.SARGENT.equals(firmwareManufacturer) ?
                              UserType.USERTYPE_PASSAGE :
                              UserType.USERTYPE_USER ;
                            break;
                    }
                }
                break;
            case ACCESS:
                newUserType =  UserType.USERTYPE_USER;
                if (sargentUserType != null) {
                    switch (sargentUserType) {
                        // Known types are kept; any other type such as COMM or ONETIME becomes
                        // USER. So for {LIMITED_USE, ACCESS} iterated in that order, ONETIME from
                        // the first step turns into USER.
                        case USERTYPE_PASSAGE: case USERTYPE_SUPERVISOR: case USERTYPE_SUSPENDED: case USERTYPE_USER: case USERTYPE_EXTENDED:
                            newUserType = sargentUserType;
                            break;
                        default:
                            newUserType = UserType.USERTYPE_USER;
                            break;
                    }
                }
                break;
            case WAKEUP:
                // equals on the constant, so a null current type gives COMM.
                if (UserType.USERTYPE_SUSPENDED.equals(sargentUserType)) {
                    newUserType = UserType.USERTYPE_SUSPENDED;
                } else {
                    newUserType = UserType.USERTYPE_COMM;
                }
                break;
            case LIMITED_USE:
                // ONETIME applies only when no earlier flag or step produced a type.
                newUserType = UserType.USERTYPE_ONETIME;
                if (sargentUserType != null) {
                    // keep the type already translated from the flag or earlier authorizations
                    newUserType = sargentUserType;
                }
                break;
            default:
                throw new IllegalArgumentException("AuthorizationType: " + authorizationType + " is not supported");
        }
        return newUserType;
    }

    /**
     * Yields one type per flag, in list order; a flag other than SUSPENDED or EXTENDED throws
     * BadParameterException.
     */
    public static List<UserType> translate(List<UserFlag> userFlags) {
        List<UserType> userTypes = new ArrayList<UserType>();
        for (UserFlag userFlag : userFlags) {
            switch(userFlag) {
                case SUSPENDED:
                    userTypes.add(UserType.USERTYPE_SUSPENDED);
                    break;

                case EXTENDED:
                    userTypes.add(UserType.USERTYPE_EXTENDED);
                    break;

                default:
                    throw new BadParameterException("Unknown user flag");
            }
        }
        return userTypes;
    }
    private static UserType translate(UserFlag userFlag) {
        switch(userFlag) {
            case SUSPENDED:
                return UserType.USERTYPE_SUSPENDED;
            case EXTENDED:
                return UserType.USERTYPE_EXTENDED;
            default:
                throw new BadParameterException("Unknown user flag");
        }
    }

    public static UserType translateAuthorizationTypesToUserType(Set<AuthorizationType> authorizationTypes, UserFlag userFlag, SerialNumber.TargetCompany firmwareManufacturer) {
        UserType userType = null;
        // Without a flag the fold starts from null.
        if (userFlag != null) {
            userType = translate(userFlag);
        }

        // No authorizations means the flag's type, which may be null, is the result.
        if (authorizationTypes == null) {
            return userType;
        }

        // WAKEUP is removed from the caller's set before the message is built; for {WAKEUP,
        // ACCESS} the message lists only ACCESS.
        if (authorizationTypes.contains(AuthorizationType.WAKEUP) && authorizationTypes.size() > 1) {
            authorizationTypes.remove(AuthorizationType.WAKEUP);
            String commaSeperatedAuthorizationTypes = StringUtils.join(authorizationTypes, ", ");
            throw new BadParameterException("Authorization type WAKEUP can't be combined with other type(s) : "+ commaSeperatedAuthorizationTypes +".");
        }

        // special case - an extended user with only LIMITED_USE authorization becomes a one-time user
        if (authorizationTypes.size() == 1 && authorizationTypes.contains(AuthorizationType.LIMITED_USE)
            && UserType.USERTYPE_EXTENDED.equals(userType)) {
            return UserType.USERTYPE_ONETIME;
        }

        // An empty set returns the flag's type unchanged. With flag SUSPENDED and
        // {ACCESS_OVERRIDE_DEADBOLT}, the step keeps SUSPENDED.
        UserType result = userType;
        for (AuthorizationType authorizationType : authorizationTypes) {
            result = translate(authorizationType, result, firmwareManufacturer);
        }
        return result;
    }
}
