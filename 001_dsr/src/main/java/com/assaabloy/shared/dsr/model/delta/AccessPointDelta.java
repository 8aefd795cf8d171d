/*
 * Collects the pending changes for one access point as added, removed and modified groups of
 * users, schedules, authorizations and access point modes. It also holds the users added to
 * authorizations, a board serial number and a controller firmware upgrade. Callers fill it through
 * the add methods, and deltas for the same access point are combined with mergeAccessPointDelta.
 * The user groups and modified authorizations are lists, which keep order and duplicates. The
 * other groups are HashSets, so an element that is equal to one already present is dropped.
 * Getters return the live collections, so a change made through them alters this delta.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.dto.AccessPointDto;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AddUserToAuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.ScheduleDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumber;
import com.assaabloy.shared.dsr.model.internal.UpgradeControllerFirmware;
import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class AccessPointDelta extends ValueObject  {
	/**
	 * AuthorizationDelta and ScheduleDelta key their maps by this access point's id, so it must
	 * not be null when the delta is added to them.
	 */
	private AccessPointDto accessPoint;
	/**
	 * LinkedList: adding the same user twice keeps both entries, and merging appends in call
	 * order.
	 */
	private List<UserDto> addedUsers;
	private List<UserDto> removedUsers;
	private List<UserDto> modifiedUsers;
	
	/**
	 * Set of user-to-authorization additions; duplicates collapse through the DTO's equals and
	 * hashCode.
	 */
	private Set<AddUserToAuthorizationDto> addedUsersToAuthorization;
	
	private Set<ScheduleDto> addedSchedules;
	private Set<ScheduleDto> removedSchedules;
	private Set<ScheduleDto> modifiedSchedules;
	
	private Set<AuthorizationDto> addedAuthorizations;
	private Set<AuthorizationDto> removedAuthorizations;
	/**
	 * Unlike the added and removed authorization sets, this is a list, so merging two deltas that
	 * both modify the same authorization keeps two entries.
	 */
	private List<AuthorizationDto> modifiedAuthorizations;
	
	private Set<AccessPointModeDto> addedAccessPointModes;
	private Set<AccessPointModeDto> removedAccessPointModes;
	private Set<AccessPointModeDto> modifiedAccessPointModes;
	
	/**
	 * Stays null until it is set; the public constructor does not assign it.
	 */
	private BoardSerialNumber boardSerialNumber;
	
	private UpgradeControllerFirmware upgradeControllerFirmware;
	
	/**
	 * Every collection starts empty so that the add methods and merges never hit a null field. The
	 * board serial number and the firmware upgrade stay null.
	 */
	public AccessPointDelta(AccessPointDto accessPoint) {
		super();
		this.accessPoint = accessPoint;
		addedUsers = new LinkedList<UserDto>();
		removedUsers = new LinkedList<UserDto>();
		modifiedUsers = new LinkedList<UserDto>();
		addedSchedules = new HashSet<ScheduleDto>();
		removedSchedules = new HashSet<ScheduleDto>();
		modifiedSchedules = new HashSet<ScheduleDto>();
		addedAuthorizations = new HashSet<AuthorizationDto>();
		removedAuthorizations = new HashSet<AuthorizationDto>();
		modifiedAuthorizations = new LinkedList<AuthorizationDto>();
		addedAccessPointModes = new HashSet<AccessPointModeDto>();
		removedAccessPointModes = new HashSet<AccessPointModeDto>();
		modifiedAccessPointModes = new HashSet<AccessPointModeDto>();
		addedUsersToAuthorization = new HashSet<AddUserToAuthorizationDto>();
	}
	/**
	 * Used only by the merge. It builds new collections that hold the same elements, so later
	 * appends to the copy leave the source delta's collections unchanged. The access point, the
	 * DTO elements and the two scalar fields are shared with the source, not copied.
	 */
	private AccessPointDelta(AccessPointDelta accessPointDelta) {
		this.accessPoint = accessPointDelta.getAccessPoint();
		
		this.addedUsers = new LinkedList<UserDto>(accessPointDelta.getAddedUsers());
		this.removedUsers = new LinkedList<UserDto>(accessPointDelta.getRemovedUsers());
		this.modifiedUsers = new LinkedList<UserDto>(accessPointDelta.getModifiedUsers());
		
		this.addedSchedules = new HashSet<ScheduleDto>(accessPointDelta.getAddedSchedules());
		this.removedSchedules = new HashSet<ScheduleDto>(accessPointDelta.getRemovedSchedules());
		this.modifiedSchedules = new HashSet<ScheduleDto>(accessPointDelta.getModifiedSchedules());
		
		this.addedAuthorizations = new HashSet<AuthorizationDto>(accessPointDelta.getAddedAuthorizations());
		this.removedAuthorizations = new HashSet<AuthorizationDto>(accessPointDelta.getRemovedAuthorizations());
		this.modifiedAuthorizations = new LinkedList<AuthorizationDto>(accessPointDelta.getModifiedAuthorizations());
		
		this.addedAccessPointModes = new HashSet<AccessPointModeDto>(accessPointDelta.getAddedAccessPointModes());
		this.removedAccessPointModes = new HashSet<AccessPointModeDto>(accessPointDelta.getRemovedAccessPointModes());
		this.modifiedAccessPointModes = new HashSet<AccessPointModeDto>(accessPointDelta.getModifiedAccessPointModes());
		
		this.addedUsersToAuthorization = new HashSet<AddUserToAuthorizationDto>(accessPointDelta.getAddedUsersToAuthorization());
		
		this.boardSerialNumber = accessPointDelta.getBoardSerialNumber();
		
		this.upgradeControllerFirmware = accessPointDelta.getUpgradeControllerFirmware();
	}
	
	/**
	 * Returns a new delta: a copy of oldAPD with every collection of accessPointDelta appended.
	 * Neither input is changed, and the access point comes from oldAPD. For example, added users
	 * [A] and [A, B] merge to [A, A, B], while added schedules {S} and {S, T} merge to {S, T}.
	 */
	public static AccessPointDelta mergeAccessPointDelta(AccessPointDelta oldAPD, AccessPointDelta accessPointDelta){
		AccessPointDelta mergedPointDelta = new AccessPointDelta(oldAPD);
		
		mergedPointDelta.getAddedUsers().addAll(accessPointDelta.getAddedUsers());
		mergedPointDelta.getRemovedUsers().addAll(accessPointDelta.getRemovedUsers());
		mergedPointDelta.getModifiedUsers().addAll(accessPointDelta.getModifiedUsers());
		
		mergedPointDelta.getAddedSchedules().addAll(accessPointDelta.getAddedSchedules());
		mergedPointDelta.getRemovedSchedules().addAll(accessPointDelta.getRemovedSchedules());
		mergedPointDelta.getModifiedSchedules().addAll(accessPointDelta.getModifiedSchedules());
		
		mergedPointDelta.getAddedAuthorizations().addAll(accessPointDelta.getAddedAuthorizations());
		mergedPointDelta.getRemovedAuthorizations().addAll(accessPointDelta.getRemovedAuthorizations());
		mergedPointDelta.getModifiedAuthorizations().addAll(accessPointDelta.getModifiedAuthorizations());
		
		mergedPointDelta.getAddedAccessPointModes().addAll(accessPointDelta.getAddedAccessPointModes());
		mergedPointDelta.getRemovedAccessPointModes().addAll(accessPointDelta.getRemovedAccessPointModes());
		mergedPointDelta.getModifiedAccessPointModes().addAll(accessPointDelta.getModifiedAccessPointModes());
		
		mergedPointDelta.getAddedUsersToAuthorization().addAll(accessPointDelta.getAddedUsersToAuthorization());
		
		// Both scalar fields are always taken from the newer delta, even when they are null, so
		// merging in a delta without a serial number or firmware upgrade clears the old value.
		mergedPointDelta.setBoardSerialNumber(accessPointDelta.getBoardSerialNumber());
		
		mergedPointDelta.setUpgradeControllerFirmware(accessPointDelta.getUpgradeControllerFirmware());
		
		return mergedPointDelta;
	}
	public void addAddedSchedule(ScheduleDto schedule){
		addedSchedules.add(schedule);
	}
	public void addAllAddedSchedule(Set<ScheduleDto> schedules) {
		addedSchedules.addAll(schedules);
	}
	public void addRemovedSchedule(ScheduleDto schedule){
		removedSchedules.add(schedule);
	}
	public void addModifiedSchedule(ScheduleDto schedule){
		modifiedSchedules.add(schedule);
	}
	public void addAddedUser(UserDto user){
		addedUsers.add(user);
	}
	public void addAllAddedUser(List<UserDto> users) {
		addedUsers.addAll(users);
	}
	public void addRemovedUser(UserDto user){
		removedUsers.add(user);
	}
	public void addAllRemovedUser(List<UserDto> users) {
		removedUsers.addAll(users);
	}
	public void addModifiedUser(UserDto user){
		modifiedUsers.add(user);
	}
	public void addAllModifiedUser(List<UserDto> users) {
		modifiedUsers.addAll(users);
	}
	public void addAddedAuthorization(AuthorizationDto authorizationDto) {
		addedAuthorizations.add(authorizationDto);
	}
	/**
	 * The input is a list, but it is stored in a set, so repeated authorizations are kept once.
	 */
	public void addAllAddedAuthorization(List<AuthorizationDto> authorizationDtos) {
		addedAuthorizations.addAll(authorizationDtos);
	}
	public void addRemovedAuthorization(AuthorizationDto authorizationDto) {
		removedAuthorizations.add(authorizationDto);
	}
	public void addModifiedAuthorization(AuthorizationDto authorizationDto) {
		modifiedAuthorizations.add(authorizationDto);		
	}

	public AccessPointDto getAccessPoint() {
		return accessPoint;
	}
	public Set<ScheduleDto> getAddedSchedules() {
		return addedSchedules;
	}
	public Set<ScheduleDto> getRemovedSchedules() {
		return removedSchedules;
	}
	public Set<ScheduleDto> getModifiedSchedules() {
		return modifiedSchedules;
	}
	public List<UserDto> getAddedUsers() {
		return addedUsers;
	}

	/**
	 * Replaces the list object itself, and the delta then shares it with the caller. Passing null
	 * makes a later addAddedUser call or a merge throw a NullPointerException.
	 */
	public void setAddedUsers(List<UserDto> addedUsers) {
		this.addedUsers = addedUsers;
	}

	public List<UserDto> getRemovedUsers() {
		return removedUsers;
	}
	public List<UserDto> getModifiedUsers() {
		return modifiedUsers;
	}
	public Set<AuthorizationDto> getAddedAuthorizations() {
		return addedAuthorizations;
	}
	public Set<AuthorizationDto> getRemovedAuthorizations() {
		return removedAuthorizations;
	}
	public List<AuthorizationDto> getModifiedAuthorizations() {
		return modifiedAuthorizations;
	}
	public Set<AccessPointModeDto> getAddedAccessPointModes() {
		return addedAccessPointModes;
	}
	/**
	 * The caller's set becomes this delta's set, so later add calls also change the caller's set.
	 */
	public void setAddedAccessPointModes(
			Set<AccessPointModeDto> addedAccessPointModes) {
		this.addedAccessPointModes = addedAccessPointModes;
	}
	public void addAddedAccessPointModes(AccessPointModeDto addedAccessPointMode){
		this.addedAccessPointModes.add(addedAccessPointMode);
	}
	public void addAllAddedAccessPointModes(Set<AccessPointModeDto> addedAccessPointModes){
		this.addedAccessPointModes.addAll(addedAccessPointModes);
	}
	public Set<AccessPointModeDto> getRemovedAccessPointModes() {
		return removedAccessPointModes;
	}
	public void setRemovedAccessPointModes(
			Set<AccessPointModeDto> removedAccessPointModes) {
		this.removedAccessPointModes = removedAccessPointModes;
	}
	public void addRemovedAccessPointModes(AccessPointModeDto accessPointModeDto) {
		removedAccessPointModes.add(accessPointModeDto);	
	}
	public Set<AccessPointModeDto> getModifiedAccessPointModes() {
		return modifiedAccessPointModes;
	}
	public void setModifiedAccessPointModes(
			Set<AccessPointModeDto> modifiedAccessPointModes) {
		this.modifiedAccessPointModes = modifiedAccessPointModes;
	}
	public void addModifiedAccessPointModes(AccessPointModeDto modifiedAccessPointModes) {
		this.modifiedAccessPointModes.add(modifiedAccessPointModes);	
	}
	public Set<AddUserToAuthorizationDto> getAddedUsersToAuthorization() {
		return addedUsersToAuthorization;
	}
	public void addAddedUserToAuthorization(AddUserToAuthorizationDto addUserToAuthorization) {
		this.addedUsersToAuthorization.add(addUserToAuthorization);
	}
	public void addAllAddedUserToAuthorization(Collection<AddUserToAuthorizationDto> addUserToAuthorization) {
		this.addedUsersToAuthorization.addAll(addUserToAuthorization);
	}
	
	public BoardSerialNumber getBoardSerialNumber() {
		return boardSerialNumber;
	}
	/**
	 * Overwrites any earlier value; a merge then takes whatever the newer delta holds.
	 */
	public void setBoardSerialNumber(BoardSerialNumber boardSerialNumber) {
		this.boardSerialNumber = boardSerialNumber;
	}
	public UpgradeControllerFirmware getUpgradeControllerFirmware() {
		return upgradeControllerFirmware;
	}
	public void setUpgradeControllerFirmware(
			UpgradeControllerFirmware upgradeControllerFirmware) {
		this.upgradeControllerFirmware = upgradeControllerFirmware;
	}
	
}
