/*
 * Data access contract for SargentUser records, where a door id plus either a position or a user
 * id picks out users. Besides user lookups and deletes, it covers position allocation, use counts,
 * sync status updates and the reader prox descriptor for a door.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.GenericDAO;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;

import java.util.List;
import java.util.Set;

public interface SargentUserDAO extends GenericDAO<SargentUser> {

	void updateUserUserType(SargentUser user);

	/**
	 * Addresses a user by door and position, not by user id.
	 */
	void deleteUser(String doorId, Integer position);

	boolean isPositionInUse(String doorId, Integer position);

	String getUserIdByPosition(String doorId, Integer position);

	SargentUser getUserByPosition(String doorId, Integer position);

	List<SargentUser> getUsersById(String doorId, String userId);

	List<SargentUser> getUsersByUserNumber(String doorId, String userNumber);

	List<SargentUser> getUsersForExceptionGroup(String doorId, Integer exceptionGroupNumber);

	List<SargentUser> getAllUsersForDoor(String middlewareDoorId);

	/**
	 * Returns plain strings rather than SargentUser objects.
	 */
	List<String> getSargentUserByDoorandType(String middlewareDoorId, UserType userType);

	List<SargentUser> getUsers(String middlewareDoorId, Set<String> userIds);

	Integer getMaxUserPosition(String middlewareDoorId);

	List<String> getCommUser(String middlewareDoorId, List<String> validUserIds);

	/**
	 * Single-result overload; the list-returning overload below instead takes a count and a slot
	 * to leave out.
	 */
	Integer getNextAvailablePosition(String middlewareDoorId, Integer fromPosition, Integer maxNumberOfUsers);

	/**
	 * Up to count free positions from 1 to maxSlot, in ascending order, leaving out commUserSlot.
	 */
	List<Integer> getNextAvailablePosition(String middlewareDoorId, int commUserSlot, Integer maxSlot, int count);

	void deleteUsersByDoor(String middlewareDoorId);

	boolean hasUser(String lockId, String userId);

	void deleteUseCount(String userId, String middlewareDoorId);

	UseCount saveUseCount(UseCount useCount);

	List<SargentUser> getUsersInfo(String middlewareDoorId, String userId);

	Integer getUsersCount(String middlewareDoorId);

	/**
	 * Two overloads: this one narrows to a user position, the next takes only the door.
	 */
	void updateSargentUserSyncStatus(String middlewareDoorId, Integer userPosition, SargentUserStatus newStatus);

	void updateSargentUserSyncStatus(String middlewareDoorId, SargentUserStatus newStatus);

	Integer getUsersCountAccordingToUseCountValue(String middlewareDoorId, Integer useCountValue);

	/**
	 * Reader prox descriptors are handled here too, keyed by door id, alongside users.
	 */
	void updateReaderProxDescriptor(ReaderProxDescriptor readerProxDescriptor);

	ReaderProxDescriptor getReaderProxDescriptor(String middlewareDoorId);

	void deleteReaderProxDescriptor(String middlewareDoorId);

	void deleteUseCountByDoor(String doorId);

	void deletePendingUsers(String middlewareDoorId, String userNumber);
}
