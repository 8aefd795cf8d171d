/*
 * Records a serial-number change for one lock: the lock id, the old and new serial numbers, a
 * change mode, the power type, a sync status, a timestamp and a list of actions. All of these are
 * set through plain setters after the constructor assigns a random UUID id through
 * PersistenceBase. Equality and hashing combine the base class result with mode, lockId,
 * oldInternalSerialNumber, powerType and synchStatus. newSerialNumber, timestamp and the actions
 * list are left out, so two records that differ only in those count as equal.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

/**
 * Class for board serial number.
 */

@SuppressWarnings("all")
public class BoardSerialNumber extends PersistenceBase {

	private static final long serialVersionUID = 12211234343343L;
	
	private String lockId;
    private String oldInternalSerialNumber;
    private String newSerialNumber;
    private BoardSerialNumberBitStatus mode;
    private String powerType;
    private SerialNumberStatus synchStatus;
    private Timestamp timestamp;
    /**
     * The list is stored and returned by reference, so callers share it with this object.
     */
    private List<BoardSerialNumberBitStatus> actionsToBePerformed;

    /**
     * Each instance gets a fresh random UUID string as its id.
     */
    public BoardSerialNumber() {
        super(UUID.randomUUID().toString());
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getOldInternalSerialNumber() {
        return oldInternalSerialNumber;
    }

    public void setOldInternalSerialNumber(String oldInternalSerialNumber) {
        this.oldInternalSerialNumber = oldInternalSerialNumber;
    }

    public String getNewSerialNumber() {
        return newSerialNumber;
    }

    public void setNewSerialNumber(String newSerialNumber) {
        this.newSerialNumber = newSerialNumber;
    }

    public BoardSerialNumberBitStatus getMode() {
        return mode;
    }

    public void setMode(BoardSerialNumberBitStatus mode) {
        this.mode = mode;
    }

    public SerialNumberStatus getSynchStatus() {
        return synchStatus;
    }

    public void setSynchStatus(SerialNumberStatus synchStatus) {
        this.synchStatus = synchStatus;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public List<BoardSerialNumberBitStatus> getActionsToBePerformed() {
        return actionsToBePerformed;
    }

    public void setActionsToBePerformed(List<BoardSerialNumberBitStatus> actionsToBePerformed) {
        this.actionsToBePerformed = actionsToBePerformed;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash starts from the base class hash, which matches equals requiring super.equals to
        // hold first.
        int result = super.hashCode();
        result = prime * result + ((mode == null) ? 0 : mode.hashCode());
        result = prime * result + ((lockId == null) ? 0 : lockId.hashCode());
        result = prime * result + ((oldInternalSerialNumber == null) ? 0 : oldInternalSerialNumber.hashCode());
        result = prime * result + ((powerType == null) ? 0 : powerType.hashCode());
        result = prime * result + ((synchStatus == null) ? 0 : synchStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // super.equals must agree before any field is compared. The getClass check then rejects
        // subclasses, so only instances of exactly this class can be equal.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        BoardSerialNumber other = (BoardSerialNumber)obj;
        // Enums compare by identity, so == also covers null on either side.
        if (mode != other.mode)
            return false;
        if (lockId == null) {
            if (other.lockId != null)
                return false;
        } else if (!lockId.equals(other.lockId))
            return false;
        if (oldInternalSerialNumber == null) {
            if (other.oldInternalSerialNumber != null)
                return false;
        } else if (!oldInternalSerialNumber.equals(other.oldInternalSerialNumber))
            return false;
        if (powerType == null) {
            if (other.powerType != null)
                return false;
        } else if (!powerType.equals(other.powerType))
            return false;
        if (synchStatus != other.synchStatus)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // newSerialNumber is not in the string, while timestamp and the actions list are.
        return "BoardSerialNumber [lockId=" + lockId + ", oldInternalSerialNumber=" + oldInternalSerialNumber + ", mode=" + mode + ", powerType=" + powerType
                + ", synchStatus=" + synchStatus + ", timestamp=" + timestamp + ", actionsToBePerformed=" + actionsToBePerformed + "]";
    }

}
