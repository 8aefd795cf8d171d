/*
 * Wraps SargentDataModelRepository so that concurrent writers to the same kind of data go through
 * it one at a time. Four one-permit semaphores split the data into groups: time zones,
 * authorizations, users and access point modes. Every public method acquires one of them, makes
 * its repository call (two for updateTimezones) and releases the permit in a finally block.
 * Methods guarded by different semaphores can run at the same time, while two calls guarded by the
 * same semaphore wait for each other.
 */
package com.assaabloy.shared.dsr.sargent.synchronize;

import com.assaabloy.shared.dsr.sargent.model.AccessPointMode;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.model.UseCount;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Semaphore;

public class SargentSequentialDataModificationHandlerImpl implements SargentSequentialDataModificationHandler {

	/**
	 * Each semaphore has a single permit and is not reentrant. A thread that already holds one and
	 * then calls another method guarded by the same semaphore would block forever.
	 */
	private Semaphore authorizationSemaphore;
	private Semaphore timeZoneSemaphore;
	private Semaphore userSemaphore;
	private Semaphore accessPointModeSemaphore;
	private SargentDataModelRepository sargentDataModelRepository;
	
	/**
	 * The repository is stored as given and used by every method; the semaphores are created here,
	 * each with a single permit.
	 */
	public SargentSequentialDataModificationHandlerImpl(SargentDataModelRepository sargentDataModelRepository) {
		this.sargentDataModelRepository = sargentDataModelRepository;
		timeZoneSemaphore = new Semaphore(1);
		authorizationSemaphore = new Semaphore(1);
		userSemaphore = new Semaphore(1);
		accessPointModeSemaphore = new Semaphore(1);
	}
	
	public void saveTimeZones(List<TimeZone> newTimeZones) {
		// The permit is taken before the try, so a failed acquire never reaches the finally and
		// never releases a permit this call did not get.
		getLock(timeZoneSemaphore);
		try{
			sargentDataModelRepository.saveTimeZones(newTimeZones);
		}finally{
			releaseLock(timeZoneSemaphore);
		}
	}
	
	public void deleteTimeZones(List<TimeZone> oldTimeZones) {
		getLock(timeZoneSemaphore);
		try{
			sargentDataModelRepository.deleteTimeZones(oldTimeZones);
		}finally{
			releaseLock(timeZoneSemaphore);
		}
	}
	
	public void updateTimezones(final List<TimeZone> newTimeZones,
			final List<TimeZone> oldTimeZones) {
		getLock(timeZoneSemaphore);
		try{
			
			// Deleting before saving means that when both lists hold the same time zone, the save
			// is the last write. Holding the lock across both steps keeps other time-zone writes
			// from running between them.
			if(!oldTimeZones.isEmpty()){
				sargentDataModelRepository.deleteTimeZones(oldTimeZones);
			}
			if(!newTimeZones.isEmpty()){
				sargentDataModelRepository.saveTimeZones(newTimeZones);
			}
		}finally{
			releaseLock(timeZoneSemaphore);
		}
	}
	
	public Authorization saveAuthorization(Authorization newAuthorization) {
		getLock(authorizationSemaphore);
		try{
			
			return sargentDataModelRepository.saveAuthorization(newAuthorization);
		}finally{
			releaseLock(authorizationSemaphore);
		}
	}
	
	public Authorization updateAuthorization(Authorization newAuthorization) {
		getLock(authorizationSemaphore);
		try{
			
			return sargentDataModelRepository.updateAuthorization(newAuthorization);
		}finally{
			releaseLock(authorizationSemaphore);
		}
	}
	
	public void deleteAuthorization(Authorization oldAuthorization) {
		getLock(authorizationSemaphore);
		try{
			
			sargentDataModelRepository.deleteAuthorization(oldAuthorization);
		}finally{		
			releaseLock(authorizationSemaphore);
		}
	}
	
	public void deleteUsersByDoor(String doorId) {		
		getLock(userSemaphore);
		try{
			
			sargentDataModelRepository.deleteUsersByDoor(doorId);

		}finally{
			releaseLock(userSemaphore);
		}
	}

	public void deleteAuthorizationsByDoor(String doorId) {
		getLock(authorizationSemaphore);
		try{
			
			sargentDataModelRepository.deleteAuthorizationsByDoor(doorId);
		}finally{
			releaseLock(authorizationSemaphore);
		}
	}

	public void deleteAccessPointModesByDoor(String doorId) {
		getLock(accessPointModeSemaphore);
		try{
			
			sargentDataModelRepository.deleteAccessPointModesByDoor(doorId);
		}finally{
			releaseLock(accessPointModeSemaphore);
		}
	}

	public void deleteTimeZonesByDoor(String doorId) {
		getLock(timeZoneSemaphore);
		try{
			
			sargentDataModelRepository.deleteTimeZonesByDoor(doorId);			
		}finally{
			releaseLock(timeZoneSemaphore);
		}
	}

	public SargentUser saveUser(SargentUser originalUser) {
		getLock(userSemaphore);
		try{
			
			return sargentDataModelRepository.saveUser(originalUser);		
		}finally{		
			releaseLock(userSemaphore);
		}	
	}

	public SargentUser updateUser(SargentUser user) {
		getLock(userSemaphore);
		try{
			
			return sargentDataModelRepository.updateUser(user);
		}finally{
			releaseLock(userSemaphore);
		}
	}

	public void saveUsers(Collection<SargentUser> userCollection) {
		
		getLock(userSemaphore);
		try{
			// An empty collection skips the repository call, but the permit is still taken and
			// released.
			if(!userCollection.isEmpty()){
				sargentDataModelRepository.saveUsers(userCollection);
			}			
		}finally{		
			releaseLock(userSemaphore);
		}	
	}

	public void deleteUser(String doorId, Integer position) {
		getLock(userSemaphore);
		try{
			
			sargentDataModelRepository.deleteUser(doorId, position);
		}finally{
			releaseLock(userSemaphore);
		}
	}

	public AccessPointMode saveAccessPointMode(AccessPointMode sargentAccessPointMode) {
		getLock(accessPointModeSemaphore);
		try{
			return sargentDataModelRepository.saveAccessPointMode(sargentAccessPointMode);
		}finally{
			releaseLock(accessPointModeSemaphore);
		}
	}
	
	public AccessPointMode updateAccessPointMode(AccessPointMode sargentAccessPointMode) {
		getLock(accessPointModeSemaphore);
		try{
			return sargentDataModelRepository.updateAccessPointMode(sargentAccessPointMode);
		}finally{
			releaseLock(accessPointModeSemaphore);
		}
	}

	public void deleteAccessPointMode(AccessPointMode sargentAccessPointMode) {
		getLock(accessPointModeSemaphore);
		try{
			sargentDataModelRepository.deleteAccessPointMode(sargentAccessPointMode);
		}finally{
			releaseLock(accessPointModeSemaphore);
		}
	}
	
	public void saveAuthorizations(List<Authorization> authorizationList) {
		// Unlike saveUsers, an empty list returns before the permit is taken, so it never waits on
		// other authorization writes.
		if(authorizationList.isEmpty()){
			return;
		}		
		getLock(authorizationSemaphore);
		try{
			sargentDataModelRepository.saveAuthorizations(authorizationList);
		}finally{			
			releaseLock(authorizationSemaphore);
		}
	}
	
	public void deleteUseCount(String userId, String doorId) {
		getLock(userSemaphore);
		try{
			
			sargentDataModelRepository.deleteUseCount(userId, doorId);		
		}finally{
			releaseLock(userSemaphore);
		}
	}
	
	public UseCount saveUseCount(UseCount useCount) {
		UseCount newUseCount;
		// Saving a use count is serialized with the authorization writes, not with the user writes
		// that guard deleteUseCount. The repository's result is held in a local and returned after
		// the permit is released.
		getLock(authorizationSemaphore);
		try{
			newUseCount = sargentDataModelRepository.saveUseCount(useCount);
		}finally{
			releaseLock(authorizationSemaphore);
		}
		return newUseCount;
	}
	
	/**
	 * Blocks until the permit is free. An interrupt while waiting is rethrown as an unchecked
	 * RuntimeException, so the guarded repository call is not made.
	 */
	private void getLock(Semaphore semaphore){
		try {
			semaphore.acquire();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the permit; it is called only from finally blocks, after a getLock that succeeded.
	 */
	private void releaseLock(Semaphore semaphore){
		semaphore.release();
	}
	
	public void deleteUseCountByDoor(String doorId) {
		// Use-count deletion by door shares the user semaphore with user writes and with
		// deleteUseCount.
		getLock(userSemaphore);
		try{
			sargentDataModelRepository.deleteUseCountByDoor(doorId);
		}finally{
			releaseLock(userSemaphore);
		}
	}
}
