/*
 * Applies reader-flag specific extra work when users are added to or modified on a door through
 * ControllerAgentImpl. getMagneticReaderValue reads the flag from properties, and the two public
 * handlers switch on it. For MAG they do nothing, for CSCARD they push a CS-card copy of the user,
 * and for MAG_AND_CSCARD they keep both a magnetic and a CS-card entry. The CS-card copy is built
 * by getCSCardUserFromMagUser, which changes only the first credential's format. Modification
 * works on the door's existing SargentUser entries passed in, and their count (one or two) selects
 * which entries are modified, added or removed.
 */
package com.assaabloy.shared.dsr.sargent.helper;

import com.assaabloy.shared.dsr.exception.EntityException;
import com.assaabloy.shared.dsr.model.external.EntityType;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.CredentialValue;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.sargent.ControllerAgentImpl;
import com.assaabloy.shared.dsr.sargent.model.CustomMagReaderFlag;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ControllerAgentCustomWorkHelper {

    private static final Log LOGGER =
            LogFactory.getLog(ControllerAgentCustomWorkHelper.class);

    /**
     * Performs every add, modify and remove on the door; this helper only decides which calls to
     * make and with which user.
     */
    private ControllerAgentImpl controllerAgentImpl;

    private DsrProperties dsrProperties;


  public ControllerAgentCustomWorkHelper(ControllerAgentImpl controllerAgentImpl) {
    this.controllerAgentImpl = controllerAgentImpl;
    // Each helper instance builds its own DsrProperties, so the reader flag is looked up through
    // it on every getMagneticReaderValue call.
    dsrProperties = new DsrProperties();
  }

  public CustomMagReaderFlag getMagneticReaderValue() {
        //the default flag is MAG, also used when the property value is unknown
        String bbValue = dsrProperties.getProperty("dsr.custom.magnetic.reader.value", "MAG");
        // A value that valueToEnum cannot map comes back as null and is replaced with MAG below.
        // For example, a property value that matches no flag ends up as MAG.
        CustomMagReaderFlag blackBoardFlag = CustomMagReaderFlag.valueToEnum(bbValue);

        if (null == blackBoardFlag) {
          blackBoardFlag = CustomMagReaderFlag.MAG;
         }
         return blackBoardFlag;
  }

    /* 
     * Handles sargent specific custom behavior for addUser 
     */
    public void handleCustomRequestToAddUser(CustomMagReaderFlag flag, 
                               String middlewareDoorId, 
                               User user) {
        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Adding user with reader flag" + flag + ": " + middlewareDoorId);
        }

        // A null flag makes this switch throw NullPointerException. MAG and any other value fall
        // through to break, so no extra entry is added.
        switch (flag) {
        
        case CSCARD:
            addUserWithCSCardFormat(middlewareDoorId, user);
            break;
            
        case MAG_AND_CSCARD:
            addUserForBothMagAndCSCard(middlewareDoorId, user);
            break;

        case MAG:
        default:
            break;
        }
    }

    /*
     * Handles sargent specific custom behavior for modifyUser 
     */
    public void handleCustomRequestToModifyUser(CustomMagReaderFlag flag, 
                                  String middlewareDoorId, 
                                  List<SargentUser> sargentUsers, 
                                  User user) {
        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("Modifying user with reader flag" + flag + ": " + middlewareDoorId);
        }
        switch (flag) {
            
        case CSCARD:
            // Only the first door entry is modified in CSCARD mode, so sargentUsers must hold at
            // least one element or get(0) throws.
            SargentUser sargentUser = sargentUsers.get(0);
            List<Credential> credentialList = user.getCredentials();
            if ((credentialList != null) && 
                (!credentialList.isEmpty())) {
                // The door record carries at most a primary and an auxiliary credential, so three
                // or more are rejected before anything is sent.
                if (credentialList.size() > 2) {
                    throw new EntityException(EntityType.USER, 
                                              user.getId(), 
                                              "Too many credentials for User");
                }
    
    
                Iterator<Credential> credentialsIterator = credentialList.iterator();
                    
                Credential primaryCredential = (Credential)credentialsIterator.next();
                // Only the first credential's format decides. A magnetic primary is rewritten as a
                // CS card before the modify, and any other format is sent unchanged.
                if ( primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2)) {
                    User csCardUser = getCSCardUserFromMagUser (user);
                    controllerAgentImpl.modifySargentUser(middlewareDoorId, csCardUser, sargentUser);
                } else {
                    controllerAgentImpl.modifySargentUser(middlewareDoorId, user, sargentUser);
                }
                
            } else {
                throw new EntityException(EntityType.USER, user.getId(), "At least one credential required");
            }
            
            break;
            
        case MAG_AND_CSCARD:
            handleHexAndMagModifyUser(middlewareDoorId, user, sargentUsers, flag);
            break;
        case MAG:
        default:
            break;
        }
    }

    private void addUserWithCSCardFormat(String middleWareDoorId, User user) {

        // Whatever the primary format is, the door receives the converted copy, so the user's own
        // credentials are never stored in CSCARD mode.
        User csCredentialUser = getCSCardUserFromMagUser(user);

        controllerAgentImpl.addSargentUser(middleWareDoorId, csCredentialUser);
    }
    
    private void addUserForBothMagAndCSCard(String middleWareDoorId, User user) {

        // The unconverted user is added first and the CS-card copy second. The door then holds two
        // entries for one user, which is the two-entry case handleHexAndMagModifyUser expects.
        controllerAgentImpl.addSargentUser(middleWareDoorId, user);

        addUserWithCSCardFormat(middleWareDoorId, user);
    }
    

     /*
     * Handles sargent specific custom behavior for modifyUser 
     */
    private void handleHexAndMagModifyUser(String middleWareDoorId, 
                                           User user,
                                           List<SargentUser> sargentUsers,
                                           CustomMagReaderFlag flag) {
        
        // Applies the same limit as CSCARD mode: one or two credentials, otherwise
        // EntityException.
        List<Credential> credentialList = user.getCredentials();
        if ((credentialList != null) && 
            (!credentialList.isEmpty())) {
            if (credentialList.size() > 2) {
                throw new EntityException(EntityType.USER, 
                                          user.getId(), 
                                          "Too many credentials for User");
            }

        
            Iterator<Credential> credentialsIterator = credentialList.iterator();
                
            Credential primaryCredential = (Credential)credentialsIterator.next();
            
            //When the update user request comes in with
            //Credential type Mag and when the sargent list has 2 entries
            //(as created when adding a user for both mag and CS card)
            
            if ( ((primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2)) &&
                    (sargentUsers.size() == 2))) {
                // Each of the two existing entries is modified according to its own stored primary
                // format. The CS-card entry gets the converted user and the magnetic entry gets
                // the original.
                Iterator<SargentUser> iter = sargentUsers.iterator();
                
                while (iter.hasNext()) {

                    SargentUser sargentUser = iter.next();
                    //identify whether we should treat the request as CSCardRequest
                    Credential primarySargentCredential = sargentUser.getPrimaryCredential();
                    
                    // getPrimaryCredential must be non-null for every entry, since its format is
                    // read without a check.
                    if (primarySargentCredential.getFormat().equals(CredentialFormat.CS_CARD)) {
                        User csCardUser = getCSCardUserFromMagUser (user);
                        controllerAgentImpl.modifySargentUser(middleWareDoorId, csCardUser, sargentUser);
                    } else {
                        controllerAgentImpl.modifySargentUser(middleWareDoorId, user, sargentUser);
                    }
                }
            } else if ( ((primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2))&& 
                     (sargentUsers.size() == 1))) {
                    // Only the magnetic entry exists, so a CS-card entry is created from the
                    // converted user, adjusted through addModifySargentUser, and then the existing
                    // entry at index 0 is modified with the original user.
                    User csCardUser = getCSCardUserFromMagUser (user);
                    //since sargentuser does not have the csdcard, we need to add one and then modify it
                    SargentUser newSargentUser = controllerAgentImpl.addSargentUser(middleWareDoorId, csCardUser);
                    controllerAgentImpl.addModifySargentUser(middleWareDoorId, csCardUser, newSargentUser);
                    controllerAgentImpl.modifySargentUser(middleWareDoorId, user, sargentUsers.get(0));                
            } else if (( !primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2))&& 
                (sargentUsers.size() == 2) ) {
                //the device holds two entries but the credential is no longer mag, so the second one is removed
                controllerAgentImpl.removeSargentUser(middleWareDoorId, sargentUsers.get(1));
                // After index 1 is removed, the entry at index 0 is rewritten with the unconverted
                // user.
                controllerAgentImpl.modifySargentUser(middleWareDoorId, user, sargentUsers.get(0));
            } else if (!primaryCredential.getFormat().equals(CredentialFormat.MAGNETIC_TRACK_2)) {
                // Non-magnetic primary with any count other than two, including zero entries,
                // where nothing is sent: every listed entry receives the same unconverted user. A
                // magnetic primary with zero or more than two entries matches no branch and sends
                // nothing.
                Iterator<SargentUser> iter = sargentUsers.iterator();
                while (iter.hasNext()) {
                    SargentUser sargentUser = iter.next();
                    controllerAgentImpl.modifySargentUser(middleWareDoorId, user, sargentUser);
                }
            }
        } else {
            throw new EntityException(EntityType.USER, user.getId(), "At least one credential required");
        }
    }


    /* 
     * Converts the top priority mag credential to CS card credential
     */
    private User getCSCardUserFromMagUser(User user) {
        // Callers must ensure at least one credential: iterator().next() on an empty list throws
        // NoSuchElementException.
        List<Credential> credentialList = user.getCredentials();

        // The copy keeps the same id and all user flags. For example, [MAGNETIC_TRACK_2 primary,
        // aux X] becomes [CS_CARD primary with the same value, aux X].
        User csCardUser = new User(user.getId());
        //Map all user flags
        csCardUser.getUserFlags().addAll(user.getUserFlags());
        
        Iterator<Credential> credentialsIterator = credentialList.iterator();
            
        Credential primaryCredential = (Credential)credentialsIterator.next();
        
        csCardUser.addCredential(convertCredentialTypeToCSCard(primaryCredential));
        
        // At most one further credential is copied, and it is copied unconverted; a third one, if
        // present, is not carried over.
        if (credentialsIterator.hasNext()) {
            Credential auxCredential = (Credential)credentialsIterator.next();
            csCardUser.addCredential(auxCredential);
        }
        
        // Validity is shared with the source user so both door entries keep the same validity.
        csCardUser.setValidity(user.getValidity());

        
        return csCardUser;

    }
    
    /*
     * Converts a Mag/Hex credential to CSCardCredential
     *
     */
    private Credential convertCredentialTypeToCSCard(Credential credential) {
        // A new Credential is built rather than the source being changed, so the caller's User
        // keeps its original format.
        Credential newCredential = new Credential();
        newCredential.setFacilityCode(credential.getFacilityCode());
        // Facility code, ordinal and value carry over; only the format becomes CS_CARD.
        newCredential.setFormat(CredentialFormat.CS_CARD);
        newCredential.setOrdinal(credential.getOrdinal());

        CredentialValue credentialValue = new CredentialValue();
        // getValue() must be non-null. Only non-null parts are copied, so a value with just a
        // string leaves the int part as a new CredentialValue has it.
        if (credential.getValue().getIntValue() != null) {
            credentialValue.setIntValue(credential.getValue().getIntValue());
        }

        if (credential.getValue().getStringValue() != null) {
            credentialValue.setStringValue(credential.getValue().getStringValue());
        }

        newCredential.setValue(credentialValue);
        return newCredential;
    }
}
