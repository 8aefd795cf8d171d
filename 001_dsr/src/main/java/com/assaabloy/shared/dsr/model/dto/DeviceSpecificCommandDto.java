/*
 * Carries one DeviceSpecificCommand under an id. The command can be replaced later through the
 * setter, and the class defines no equals or hashCode of its own.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;

public class DeviceSpecificCommandDto extends BaseDto {

    private static final long    serialVersionUID        = 2783148754352577564L;
    private DeviceSpecificCommand deviceSpecificCommand;

    public DeviceSpecificCommandDto(String id, DeviceSpecificCommand deviceSpecificCommand) {
        super(id);
        this.deviceSpecificCommand = deviceSpecificCommand;
    }

    public DeviceSpecificCommand getDeviceSpecificCommand() {
        return deviceSpecificCommand;
    }

    public void setDeviceSpecificCommand(DeviceSpecificCommand deviceSpecificCommand) {
        this.deviceSpecificCommand = deviceSpecificCommand;
    }

}
