package com.assaabloy.shared.dsr.model.internal;

import java.util.concurrent.ConcurrentHashMap;

public class SynchronizationStatusVerifier {
    /**
     * Process-wide status per door id, shared by all threads. Entries stay until removeAccessPoint
     * or removeAllAccessPoint, and ConcurrentHashMap rejects null keys and values.
     */
    private static ConcurrentHashMap<String, SynchronizationStatus> synchronizationMap = new ConcurrentHashMap<String, SynchronizationStatus>();

    public static boolean isSendEventOrMessageAllowed(Door door) {
		// Cylinder and MSF-offline doors are always allowed, even when unconfirmed or disabled.
		if (door.isConfirmed() && door.synchStatus() != SynchronizationStatus.DISABLED) {
			return true;
		} else if (door.isCylinder()) {
			return true;
		} else if (door.isMsfOffline()) {
			return true;
		} else {
			return false;
		}
    }

    /*
    A transition from status to newStatus is allowed in this class if:
    1. new status is not same as current status (trivial!)
    2. If the current status is one of the OUT_OF_SYNC states, only CLEARED is allowed
    as new status.
    3. If the current status = DISABLED, then it may not be changed to CLEARED.
    4. If new status is ENABLED, then that should mean the current status is actually DISABLED.
    */

    public static boolean isStatusChangeAllowed(
        SynchronizationStatus currentStatus,
        SynchronizationStatus newStatus) {
        // newStatus must not be null. A null currentStatus blocks only ENABLED. Examples:
        // OUT_OF_SYNC to CLEARED gives true, DISABLED to CLEARED gives false, PENDING to ENABLED
        // gives false.
        if (newStatus.equals(currentStatus)) {
            return false;
        }
        if ((currentStatus == SynchronizationStatus.OUT_OF_SYNC)
            || (currentStatus == SynchronizationStatus.OUT_OF_SYNC_INTERNAL)
            || (currentStatus == SynchronizationStatus.OUT_OF_SYNC_COMM)) {
            if (newStatus == SynchronizationStatus.CLEARED) {
                // clearing restarts the synchronization process
                return true;
            }
            return false;
        }

        if (newStatus == SynchronizationStatus.CLEARED
                && currentStatus == SynchronizationStatus.DISABLED) {
            return false;
        }

        if (newStatus == SynchronizationStatus.ENABLED
                && currentStatus != SynchronizationStatus.DISABLED) {
            return false;
        }

        return true;
    }

    public static boolean isStatusDisabled(SynchronizationStatus synchronizationStatus) {
        if (SynchronizationStatus.DISABLED.equals(synchronizationStatus)) {
            return true;
        }
        return false;
    }
    /**
     * The synchronization states will prevent us from communicating to an AP. What states are those?
     *
     * @param doorStatus the status to check
     */

    public static boolean thisStatePreventsTalkingToTheAccessPoint(SynchronizationStatus doorStatus) {
        if (doorStatus == SynchronizationStatus.OUT_OF_SYNC ||
            doorStatus == SynchronizationStatus.OUT_OF_SYNC_INTERNAL ||
            doorStatus == SynchronizationStatus.OUT_OF_SYNC_COMM ||
            doorStatus == SynchronizationStatus.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * OUT_OF_SYNC_INTERNAL is not treated as a communication error.
     */
    public static boolean isCommunicationError(SynchronizationStatus doorStatus) {
        if (doorStatus == SynchronizationStatus.OUT_OF_SYNC ||
                doorStatus == SynchronizationStatus.OUT_OF_SYNC_COMM) {
            return true;
        }
        return false;
    }

    public static boolean isSyncStatusUpdated( Door door, SynchronizationStatus synchronizationStatus,
                                        boolean isPriorityCommandExists) {
        // Switching on a null status throws NullPointerException.
        switch (door.synchStatus()) {
            case UNKNOWN:
                return false;
            case OUT_OF_SYNC:
            case OUT_OF_SYNC_COMM:
            case OUT_OF_SYNC_INTERNAL:
            case DISABLED:
                return isPriorityCommandExists;
            default:
                // put returns the previous entry, so a first call (previous null) or a changed
                // value reports true. The new status is recorded in both cases.
                if (synchronizationStatus != synchronizationMap.put (door.getId(),synchronizationStatus)) {
                    return true;
                } else {
                    return door.synchStatus() != synchronizationStatus;
                }
        }
    }

    public static void updateSyncStatusForDoor(String doorId,SynchronizationStatus synchronizationStatus){
        synchronizationMap.put(doorId, synchronizationStatus);
    }

    public static SynchronizationStatus setSyncStatusIfAllowed(Door door, SynchronizationStatus synchronizationStatus)
    {
        SynchronizationStatus result = door.synchStatus();

        // For the excluded states the map is left untouched, and the door's own status is
        // returned.
        if (memoryMapShouldBeUsed(result)) {
            synchronizationMap.put(door.getId(), synchronizationStatus);
            result = synchronizationStatus;
        }

        return result;
    }

    public static SynchronizationStatus getSyncStatus(Door door)
    {
        if (memoryMapShouldBeUsed(door.synchStatus())) {
            // Null when nothing has been stored for this door yet.
            return synchronizationMap.get(door.getId());
        }
        return door.synchStatus();
    }

    /**
     * To remove the access point from synchronizationMap
     */
    public static void removeAccessPoint(String accessPointId){
        synchronizationMap.remove(accessPointId);
    }

    /**
     * To remove all the access point from synchronizationMap
     */
    public static void removeAllAccessPoint(){
        synchronizationMap.clear();
    }

    /*
    Covers the same states that "isSyncStatusUpdated" handles without the in-memory map.
     */
    private static boolean memoryMapShouldBeUsed(SynchronizationStatus doorStatus)
    {
        // The same states as thisStatePreventsTalkingToTheAccessPoint, plus UNKNOWN.
        return doorStatus != SynchronizationStatus.OUT_OF_SYNC &&
                doorStatus != SynchronizationStatus.OUT_OF_SYNC_INTERNAL &&
                doorStatus != SynchronizationStatus.OUT_OF_SYNC_COMM &&
                doorStatus != SynchronizationStatus.DISABLED &&
                doorStatus != SynchronizationStatus.UNKNOWN;
    }
}
