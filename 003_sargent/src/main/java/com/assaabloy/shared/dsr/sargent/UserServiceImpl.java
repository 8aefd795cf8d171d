/*
 * Adds users to a door's stored data model, giving each one a slot in the door's user list and
 * saving it through the sequential modification handler. Every add path first sets the default
 * comm user position on the door's UserPositionHelper, then takes free positions, builds a
 * SargentUser with the door's firmware version, saves it, and only then commits each position with
 * its user id. The helpers are cached per door and shared by all calls; the two remove methods
 * drop them so the next lookup rebuilds one from the repository. addUsers checks for duplicates
 * and either collects users for one bulk save or sends magnetic track 2 users through the
 * configured custom-reader path.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.exception.AccessPointDataLimitExceededException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DuplicateIdentityException;
import com.assaabloy.shared.dsr.exception.EntityException;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.external.EntityType;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.CredentialValue;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.modules.DoorRepository;
import com.assaabloy.shared.dsr.sargent.builder.Builder;
import com.assaabloy.shared.dsr.sargent.builder.SargentUserBuilder;
import com.assaabloy.shared.dsr.sargent.helper.position.UserPositionHelper;
import com.assaabloy.shared.dsr.sargent.model.CustomMagReaderFlag;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.synchronize.SargentSequentialDataModificationHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserServiceImpl implements UserService {

    private DoorRepository doorRepository;

    /**
     * One helper per door id. Creation goes through the synchronized userPositionHelper, so the
     * map itself only needs thread-safe reads and removals.
     */
    Map<String, UserPositionHelper> userPositionsHelpers = new ConcurrentHashMap<String, UserPositionHelper>();

    private SargentDataModelRepository sargentDataModelRepository;
    private SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler;
    private final static Log LOGGER = LogFactory.getLog(UserServiceImpl.class);


    private DsrProperties dsrProperties;


    public UserServiceImpl(SargentDataModelRepository sargentDataModelRepository,
                           SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler,
                           DsrProperties dsrProperties,
                           DoorRepository doorRepository) {
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.sargentSequentialDataModificationHandler = sargentSequentialDataModificationHandler;
        this.dsrProperties = dsrProperties;
        this.doorRepository = doorRepository;
    }

    @Override
    public CustomMagReaderFlag getMagneticReaderValue() {
        // The property defaults to the text "MAG" when it is not set.
        String bbValue = dsrProperties.getProperty("dsr.custom.magnetic.reader.value", "MAG");
        CustomMagReaderFlag blackBoardFlag = CustomMagReaderFlag.valueToEnum(bbValue);
        // Text that does not map to a flag yields null here and falls back to MAG, so callers
        // always get a non-null flag.
        if (null == blackBoardFlag) {
            blackBoardFlag = CustomMagReaderFlag.MAG;
        }
        return blackBoardFlag;
    }

    public String getFirmwareVersion(String middlewareDoorId) {
        // Looks the door up on every call; addSargentUsers calls this once per user in the batch.
        return doorRepository.getDoorById(middlewareDoorId).getDoorFirmware();
    }

    /**
     * All positions are reserved in a single request sized to the list. If fewer come back, the
     * first user without one raises AccessPointDataLimitExceededException before anything is saved
     * or committed; with 3 users and 2 free positions, the third throws and none are stored.
     */
    public void addSargentUsers(String middlewareDoorId, List<User> users, SerialNumber serialNumber) {
        Builder<User, String, SargentUser> sargentUserBuilder = new SargentUserBuilder(middlewareDoorId);
        List<SargentUser> sargentUsers = new ArrayList<>();
        // The default comm position has to be in place before any free positions are requested
        // below.
        userPositionHelper(middlewareDoorId).setDefaultCommUserPosition(updateUserTimeZoneCommands(middlewareDoorId, serialNumber).getDefaultCommUserPosition());
        // Used only to build the error message.
        Integer maxUsers = userPositionHelper(middlewareDoorId).getMaxUsersSupportedByDoor();
        Iterator<Integer> positions = userPositionHelper(middlewareDoorId).getNextAvailableUserPositions(users.size()).iterator();
        for (User user : users) {
            SargentUser sargentUser = sargentUserBuilder.build(user, getFirmwareVersion(middlewareDoorId));
            if (positions.hasNext()) {
                sargentUser.setPosition(positions.next());
                sargentUsers.add(sargentUser);
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("BULK_ADD_USER addSargentUser userId: " + sargentUser.getUserId() + " Door: " + middlewareDoorId);
                }
            } else {
                String cause = "The maximum number of users (" + maxUsers + ") has been reached.  Please delete excess " + "users" +
                  " and reload the lock.";
                throw new AccessPointDataLimitExceededException(middlewareDoorId, cause);
            }

        }
        // save all permanent users at once
        sargentSequentialDataModificationHandler.saveUsers(sargentUsers);
        // Positions are committed only once the users are saved.
        for (int i = 0; i < sargentUsers.size(); i++) {
            // Index i pairs each saved entry with its source user; this holds because sargentUsers
            // is filled in the same order as users and any user without a position throws instead
            // of being skipped.
            userPositionHelper(middlewareDoorId).commitCurrentUserPositionInDB(sargentUsers.get(i).getPosition(), users.get(i).getId());
        }
    }

    /**
     * The firmware maker is worked out from the door's firmware text via the serial number. A new
     * command object and AccessPointModeHandler are built on every call, and callers here only
     * read its default comm user position.
     */
    private UpdateUserTimeZoneCommands updateUserTimeZoneCommands(String middleWareDoorId, SerialNumber serialNumber) {
        String doorFirmware = doorRepository.getDoorById(middleWareDoorId).getDoorFirmware();
        SerialNumber.TargetCompany targetComapany = serialNumber.firmwareManufacturer(doorFirmware);

        return new UpdateUserTimeZoneCommands(sargentDataModelRepository,
          new AccessPointModeHandler(sargentDataModelRepository, middleWareDoorId), middleWareDoorId,  targetComapany);
    }

    /**
     * Returns the cached helper that tracks which positions in the door's user list are still
     * available, creating it on first use.
     */
    @Override
    public synchronized UserPositionHelper userPositionHelper(String middleWareDoorId) {
        UserPositionHelper helper = null;
        // The synchronized method makes this check-then-put atomic, so two threads cannot create
        // separate helpers for the same door.
        if ((helper = userPositionsHelpers.get(middleWareDoorId)) == null) {
            String userLimit = doorRepository.getUserLimit(middleWareDoorId);
            // A missing limit means 2400 users; a stored "1200" gives 1200, while non-numeric text
            // makes Integer.parseInt throw NumberFormatException.
            Integer maxUsers = (userLimit == null) ? 2400 : Integer.parseInt(userLimit);
            helper = new UserPositionHelper(sargentDataModelRepository, middleWareDoorId, maxUsers);
            userPositionsHelpers.put(middleWareDoorId, helper);
        }
        return helper;
    }

    @Override
    public void addUser(User user, String middlewareDoorId, SerialNumber serialNumber) throws UnsupportedOperationException, DoorCommunicationException {
        Builder<User, String, SargentUser> sargentUserBuilder = new SargentUserBuilder(middlewareDoorId);

        // if there is an existing user with the same id then that is an error
        if (sargentDataModelRepository.hasUser(middlewareDoorId, user.getId())) {
            throw new DuplicateIdentityException(user.getId(), EntityType.USER);
        }
        // Same order as the bulk path: the default comm position is set before the free position
        // is requested.
        userPositionHelper(middlewareDoorId).setDefaultCommUserPosition(updateUserTimeZoneCommands(middlewareDoorId, serialNumber).getDefaultCommUserPosition());
        int position;
        try {
            position = userPositionHelper(middlewareDoorId).getNextAvailableUserPosition();
        } catch (DAOException e) {
            String cause = "Could not find an available position for new user ID : " + user.getId() + " in the access point.";
            throw new AccessPointDataLimitExceededException(middlewareDoorId, cause);
        }
        SargentUser sargentUser = sargentUserBuilder.build(user, getFirmwareVersion(middlewareDoorId));
        sargentUser.setPosition(position);
        sargentSequentialDataModificationHandler.saveUser(sargentUser);
        // The position is committed only after saveUser returns; if saving throws, no position is
        // recorded for this user.
        userPositionHelper(middlewareDoorId).commitCurrentUserPositionInDB(sargentUser.getPosition(), user.getId());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding addUser userId: " + sargentUser.getUserId() + " Door: " + middlewareDoorId);
        }
    }

    @Override
    public void addUsers(List<UserDto> arrayListDto, String doorId, SerialNumber serialNumber) {
        List<User> users = new ArrayList<User>();
        for (UserDto dto : arrayListDto) {
            User user = dto.getUser();
            //check for duplicates
            if (sargentDataModelRepository.hasUser(doorId, user.getId())) {
                List<SargentUser> sargentUsers = sargentDataModelRepository.getUsersById(doorId, user.getId());
                for (SargentUser sargentUser : sargentUsers) {
                    // pending entries are removed, any other existing entry is a duplicate
                    if (SargentUserStatus.PENDING.equals(sargentUser.getStatus())) {
                        LOGGER.warn("User " + user.getId() + " is already added to AccessPoint + " + doorId + " with state PENDING, so deleting");
                        try {
                            // Pending entries are deleted by position, and a failure to delete is
                            // logged and ignored so the add can go on.
                            sargentDataModelRepository.deleteUser(doorId, sargentUser.getPosition());
                        } catch (Exception e) {
                            LOGGER.warn("User Exception " + user.getId() + " ignoring exception while removing users");
                        }
                    } else {
                        LOGGER.warn("User " + user.getId() + " is already added to AccessPoint + " + doorId);
                        // Any existing entry that is not PENDING aborts the whole call before the
                        // bulk save.
                        throw new DuplicateIdentityException(user.getId(), EntityType.USER);
                    }
                }
            }
            // The flag is read again for each user. With MAG, the credential checks below are
            // skipped and the user goes straight to the bulk list.
            CustomMagReaderFlag blackBoardFlag = getMagneticReaderValue();
            if (CustomMagReaderFlag.MAG.equals(blackBoardFlag)) {
                users.add(user);
                continue;
            }

            List<Credential> credentialList = user.getCredentials();
            // Outside MAG mode a user must carry one or two credentials.
            if (credentialList == null || credentialList.isEmpty()) {
                throw new EntityException(EntityType.USER, user.getId(), "At least one credential required");
            } else if (credentialList.size() > 2) {
                throw new EntityException(EntityType.USER, user.getId(), "Too many credentials for User");
            }

            Iterator<Credential> credentialsIterator = credentialList.iterator();
            Credential primaryCredential = credentialsIterator.next();
            // Only a magnetic track 2 primary credential is diverted; such a user is saved at once
            // on its own, not in the batch, and other formats join the bulk list.
            if (primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2)) {
                handleCustomRequestToAddUser(blackBoardFlag, doorId, user, serialNumber);
                continue;
            }
            users.add(user);
        }
        // Runs even when every user was diverted; an empty list still sets the default comm
        // position and asks for zero positions.
        addSargentUsers(doorId, users, serialNumber);
    }

    @Override
    public SargentUser addSargentUser(String middlewareDoorId, User user, SerialNumber serialNumber) {
        Builder<User, String, SargentUser> sargentUserBuilder = new SargentUserBuilder(middlewareDoorId);

        userPositionHelper(middlewareDoorId).setDefaultCommUserPosition(updateUserTimeZoneCommands(middlewareDoorId, serialNumber).getDefaultCommUserPosition());
        int position;
        try {
            position = userPositionHelper(middlewareDoorId).getNextAvailableUserPosition();
        } catch (DAOException e) {
            String cause = "Could not find an available position for new user ID : " + user.getId() + " in the access point.";
            throw new AccessPointDataLimitExceededException(middlewareDoorId, cause);
        }
        SargentUser sargentUser = sargentUserBuilder.build(user, getFirmwareVersion(middlewareDoorId));
        sargentUser.setPosition(position);
        sargentSequentialDataModificationHandler.saveUser(sargentUser);
        userPositionHelper(middlewareDoorId).commitCurrentUserPositionInDB(sargentUser.getPosition(), user.getId());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding addSargentUser userId: " + sargentUser.getUserId() + " Door: " + middlewareDoorId);
        }
        return sargentUser;
    }

    @Override
    public void setUserCredentials(SargentUser sargentUser, User user) {
        // The first credential fills the primary fields and a second, if present, the auxiliary
        // ones. With a single credential the auxiliary format and value are set to null and the
        // facility code to 0, clearing anything left from before.
        List<Credential> credentialList = user.getCredentials();
        if (credentialList == null || credentialList.isEmpty()) {
            throw new EntityException(EntityType.USER, user.getId(), "At least one credential required");
        } else if (credentialList.size() > 2) {
            throw new EntityException(EntityType.USER, user.getId(), "Too many credentials for User");
        }

        Iterator<Credential> credentialsIterator = credentialList.iterator();
        Credential primaryCredential = credentialsIterator.next();
        sargentUser.setPrimaryCredentialFormat(primaryCredential.getFormat());
        sargentUser.setPrimaryCredentialValue(primaryCredential.getCredentialValueAsString());
        sargentUser.setPrimaryFacilityCode(primaryCredential.getFacilityCode());
        if (credentialsIterator.hasNext()) {
            Credential auxCredential = credentialsIterator.next();
            sargentUser.setAuxCredentialFormat(auxCredential.getFormat());
            sargentUser.setAuxCredentialValue(auxCredential.getCredentialValueAsString());
            sargentUser.setAuxFacilityCode(auxCredential.getFacilityCode());
        } else {
            sargentUser.setAuxCredentialFormat(null);
            sargentUser.setAuxCredentialValue(null);
            sargentUser.setAuxFacilityCode(0);
        }
    }

    @Override
    public void handleCustomRequestToAddUser(CustomMagReaderFlag flag, String middlewareDoorId, User user, SerialNumber serialNumber) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding user with reader flag" + flag + ": " + middlewareDoorId);
        }
        switch (flag) {
            case CSCARD:
                addUserWithCSCardFormat(middlewareDoorId, user, serialNumber);
                break;
            case MAG_AND_CSCARD:
                addUserForBothMagAndCSCard(middlewareDoorId, user, serialNumber);
                break;
            default:
                break;
        }
    }

    private void addUserWithCSCardFormat(String middleWareDoorId, User user, SerialNumber serialNumber) {
        User csCredentialUser = getCSCardUserFromMagUser(user);
        addSargentUser(middleWareDoorId, csCredentialUser, serialNumber);
    }

    /**
     * Builds a new credential with format forced to CS_CARD, keeping facility code and ordinal. A
     * new value object is filled with whichever of the int and string values is non-null, so the
     * source credential is left unchanged.
     */
    private Credential convertCredentialTypeToCSCard(Credential credential) {
        Credential newCredential = new Credential();
        newCredential.setFacilityCode(credential.getFacilityCode());
        newCredential.setFormat(CredentialFormat.CS_CARD);
        newCredential.setOrdinal(credential.getOrdinal());
        CredentialValue credentialValue = new CredentialValue();
        if (credential.getValue().getIntValue() != null) {
            credentialValue.setIntValue(credential.getValue().getIntValue());
        }
        if (credential.getValue().getStringValue() != null) {
            credentialValue.setStringValue(credential.getValue().getStringValue());
        }
        newCredential.setValue(credentialValue);
        return newCredential;
    }

    /**
     * Copies the user, converting the primary credential to CS card format; the auxiliary
     * credential is kept as it is.
     */
    private User getCSCardUserFromMagUser(User user) {
        List<Credential> credentialList = user.getCredentials();
        User csCardUser = new User(user.getId());
        // The flags are copied into the new user's own flag collection rather than sharing the
        // source's.
        csCardUser.getUserFlags().addAll(user.getUserFlags());

        Iterator<Credential> credentialsIterator = credentialList.iterator();
        // addUsers has already checked for one or two credentials before this path runs; an empty
        // list would make next() throw NoSuchElementException.
        Credential primaryCredential = credentialsIterator.next();
        csCardUser.addCredential(convertCredentialTypeToCSCard(primaryCredential));

        if (credentialsIterator.hasNext()) {
            Credential auxCredential = credentialsIterator.next();
            csCardUser.addCredential(auxCredential);
        }
        csCardUser.setValidity(user.getValidity());
        return csCardUser;
    }

    /**
     * The original entry is saved first. If the converted one then fails, the first stays saved
     * with its position committed.
     */
    private void addUserForBothMagAndCSCard(String middleWareDoorId, User user, SerialNumber serialNumber) {
        addSargentUser(middleWareDoorId, user, serialNumber);
        addUserWithCSCardFormat(middleWareDoorId, user, serialNumber);
    }


    @Override
    public void removeUserpositionHelper(String accesspointId) {
        // The next userPositionHelper call for this door builds a fresh helper and reads the user
        // limit again.
        userPositionsHelpers.remove(accesspointId);
    }

    @Override
    public void removeAllUserpositionHelper() {
        // Same as removeUserpositionHelper, applied to every door at once.
        userPositionsHelpers.clear();
    }

    @Override
    public void cleanUsers(String middlewareDoorId) {
        // Delegates to the repository, passing DELETED as the sync status for this door's users.
        sargentDataModelRepository.updateSargentUserSyncStatus(middlewareDoorId, SargentUserStatus.DELETED);
    }

    @Override
    public void deletePendingUsers(String middlewareDoorId, String status) {
        // The status text is passed through unchanged to the repository.
        sargentDataModelRepository.deletePendingUsers(middlewareDoorId, status);
    }
}
