/*
 * Describes one command queued for an access point: type, request id, optional payload dto, expiry
 * date, event id, housekeeping and over-the-air flags, and firmware versions. The shorter
 * constructors delegate down to the full one, passing null for an omitted dto, expiry or event id
 * and false for ota. The last three pass false for houseKeeping. CommandQueueMessage writes the
 * whole instance with Java serialization and reads it back, so every field, the dto included, is
 * part of the stored form.
 */
package com.assaabloy.shared.dsr.model.internal.commandqueue;

import com.assaabloy.shared.dsr.model.dto.BaseDto;
import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.Date;
import java.util.UUID;

public class AccessPointCommand<T extends BaseDto> extends ValueObject {
    private String accessPointId;

    private CommandType commandType;

    private T dto;

    private Date expiryDate;

    private String dsrEventId;

    private boolean houseKeeping;

    /**
     * Part of the serialized form kept in CommandQueueMessage; changing it makes stored bytes fail
     * to deserialize.
     */
    private static final long serialVersionUID = -2962706217570188402L;

    private UUID requestId;

    /**
     * Cached result of the last isExpired check; it starts false and only isExpired assigns it.
     */
    private boolean messageExpired;
    
    private String firmwareVersion;

    private String ccFirmwareVersion;

	private boolean ota;

    public String getCcFirmwareVersion() {
		return ccFirmwareVersion;
	}

	public void setCcFirmwareVersion(String ccFirmwareVersion) {
		this.ccFirmwareVersion = ccFirmwareVersion;
	}

	public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, boolean houseKeeping, T dto, Date expiryDate, String dsrEventId, boolean ota) {
        this.accessPointId = accessPointId;
        this.dto = dto;
        this.commandType = commandType;
        this.expiryDate = expiryDate;
        this.dsrEventId = dsrEventId;
        this.houseKeeping = houseKeeping;
        this.requestId = requestId;
        this.ota = ota;
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, boolean houseKeeping, T dto, Date expiryDate, String dsrEventId) {
    	this(accessPointId, commandType, requestId, houseKeeping, dto, expiryDate, dsrEventId, false);
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, boolean houseKeeping, T dto, Date expiryDate) {
        this(accessPointId, commandType, requestId, houseKeeping, dto, expiryDate, null);
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, boolean houseKeeping, T dto) {
        this(accessPointId, commandType, requestId, houseKeeping, dto, null);
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, boolean houseKeeping) {
        this(accessPointId, commandType, requestId, houseKeeping, null);
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId) {
        this(accessPointId, commandType, requestId, false, null);
    }
    
    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, String firmwareVersion) {
        // Delegates with houseKeeping false and no dto, then sets the firmware version, which only
        // this constructor and the next one assign.
        this(accessPointId, commandType, requestId, false, null);
        this.firmwareVersion = firmwareVersion;
    }

    public AccessPointCommand(String accessPointId, CommandType commandType, UUID requestId, String firmwareVersion, String ccFrimwareVersion) {
        this(accessPointId, commandType, requestId, false, null);
        this.firmwareVersion = firmwareVersion;
        this.ccFirmwareVersion = ccFrimwareVersion;
    }

    public T getDto() {
        return dto;
    }

    public CommandType getCommandType() {
        return commandType;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Compares the expiry date with the current time on each call and caches the answer; an expiry
     * one second in the past yields true. With no expiry date the flag is never assigned, so the
     * result stays false.
     */
    public boolean isExpired() {
        if (expiryDate == null) {
            return messageExpired;
        }
        messageExpired = expiryDate.before(new Date());
        return messageExpired;
    }

    public String getDsrEventId() {
        return dsrEventId;
    }

    public boolean isHouseKeeping() {
        return houseKeeping;
    }

    public UUID getRequestId() {
        return requestId;
    }

    @Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Equality covers only access point id and command type, matching hashCode. Two commands
		// of the same type for the same point are therefore equal even when their dto, request id
		// or expiry differ, and a hash set keeps only one of them.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AccessPointCommand that = (AccessPointCommand) o;

		if (accessPointId != null ? !accessPointId.equals(that.accessPointId) : that.accessPointId != null) {
			return false;
		}
		return !(commandType != that.commandType);

	}

    @Override
	public int hashCode() {
		int result = (accessPointId != null ? accessPointId.hashCode() : 0);
		result = 31 * result + (commandType != null ? commandType.hashCode() : 0);
		return result;
	}
    /**
     * Returns the cached flag without reading the clock: the result of the last isExpired call, or
     * false if none was made.
     */
    public boolean getMessageExpiredStatus() {
    	return messageExpired;
    }
    
    public Date getExpiryDate() {
    	return expiryDate;
    }
    public String getFirmwareVersion(){
    	return firmwareVersion;
	}

	public boolean isOta() {
		return ota;
	}

	public void setOta(boolean ota) {
		this.ota = ota;
	}
}
