package com.assaabloy.shared.dsr.sargent.builder;

import com.assaabloy.shared.dsr.exception.EntityException;
import com.assaabloy.shared.dsr.model.external.EntityType;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.util.SargentUserHelper;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts a {@link User} into a {@link SargentUser} using the
 * properties of the {@link User}
 * This implementation does NOT deal with extended credentials
 *
 */
public class SargentUserBuilder implements Builder<User, String, SargentUser> {

    private static final Log LOGGER = LogFactory.getLog(SargentUserBuilder.class);

    private String middlewareDoorId;
    private String firmwareVersion;

    public SargentUserBuilder(String middlewareDoorId) {
        this.middlewareDoorId = middlewareDoorId;
    }

    @Override
    public SargentUser build(User user, String fwVersion) {
        // NOTE: not threadsafe, firmware version should be passed as a parameter or pushed into
        // the constructor.
        this.firmwareVersion = fwVersion;

        // The firmware version goes into a field before building because the
        // activation/deactivation date update in buildSargentUser reads it from there.
        return buildSargentUser(user);
    }

    /**
     * Requires one or two credentials, taken in list order: the first is primary and the optional
     * second is auxiliary. A null or empty list, or more than two, throws EntityException.
     */
    private SargentUser buildSargentUser(User user) {
        SargentUser sargentUser = new SargentUser(middlewareDoorId, user.getId());

        List<Credential> credentialList = user.getCredentials();

        if ((credentialList == null) || credentialList.isEmpty()) {
            throw new EntityException(EntityType.USER, user.getId(), "At least one credential required");
        }

        if (credentialList.size() > 2) {
            throw new EntityException(EntityType.USER, user.getId(), "Too many credentials for User");
        }

        // The size checks above guarantee that the first next() call finds a credential.
        Iterator<Credential> credentialsIterator = credentialList.iterator();

        // Add Primary Credential

        Credential primaryCredential = credentialsIterator.next();
        sargentUser.setPrimaryCredentialFormat(primaryCredential.getFormat());
        sargentUser.setPrimaryCredentialValue(primaryCredential.getCredentialValueAsString());
        sargentUser.setPrimaryFacilityCode(primaryCredential.getFacilityCode());

        // Add OPTIONAL Auxiliary Credential

        if (credentialsIterator.hasNext()) {
            Credential auxCredential = credentialsIterator.next();
            sargentUser.setAuxCredentialFormat(auxCredential.getFormat());
            sargentUser.setAuxCredentialValue(auxCredential.getCredentialValueAsString());
            sargentUser.setAuxFacilityCode(auxCredential.getFacilityCode());
        }

        // Add OPTIONAL date of activation/deactivation
        SargentUserHelper.updateDateInSargentUser(user, sargentUser, firmwareVersion, middlewareDoorId);

        // Add OPTIONAL User Flag
        if ((user.getUserFlags() != null) && (!user.getUserFlags().isEmpty())) {
            // Use only the first UserFlag
            sargentUser.setUserFlag(user.getUserFlags().get(0));
        }

        // Add optional time-to-live
        sargentUser.setTimeToLiveInSeconds(user.getTimeToLiveInSeconds());

        // Add Cardholder Id
		sargentUser.setCardholderId(user.getCardholderId());

        // Every built user starts as PENDING, whatever the state of the source User.
        sargentUser.setStatus(SargentUserStatus.PENDING);

        return sargentUser;
    }
}
