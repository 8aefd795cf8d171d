/*
 * Declares the per-door user operations: building a position helper, adding users singly, in bulk
 * or as lock-specific users with credentials, handling a custom magnetic-reader request, and
 * cleaning or deleting pending users. Most operations take the door id, and each adding operation
 * also takes the lock's SerialNumber.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.sargent.helper.position.UserPositionHelper;
import com.assaabloy.shared.dsr.sargent.model.CustomMagReaderFlag;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;

import java.util.List;

public interface UserService {
	
	public UserPositionHelper userPositionHelper(String doorId);
	public CustomMagReaderFlag getMagneticReaderValue();
    /**
     * addUser is the only method here that declares exceptions in its signature.
     */
    public void addUser(User user, String doorId, SerialNumber serialNumber) throws UnsupportedOperationException, DoorCommunicationException;
    public void addUsers(List<UserDto> usersToCheck, String doorId, SerialNumber serialNumber);
    public SargentUser addSargentUser(String doorId, User user, SerialNumber serialNumber);
    public void setUserCredentials(SargentUser sargentUser, User user);
    public void handleCustomRequestToAddUser(CustomMagReaderFlag customMagReaderFlag, String doorId, User user, SerialNumber serialNumber);
    public void removeUserpositionHelper(String doorId); 
	public void removeAllUserpositionHelper();
	public void cleanUsers(String doorId);
	/**
	 * Pending users are selected by door id together with the given token.
	 */
	public void deletePendingUsers(String doorId,String token);
}
