package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * MfgSetLockSerialNumberCmd
 */
public class ManufacturingCommandSetSerialNumber implements ManufacturingCommand {

    /**
     * Serial number.
     */
    private byte[] serialNumber;

    /** @param serialNumber bytes of serial number */
    public ManufacturingCommandSetSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_SETSERIALNUMBER;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        // Two header bytes (length, command) come before the serial number. An 8-byte serial gives
        // a 10-byte frame whose first byte holds 10. A null array fails here.
        byte[] result = new byte[2 + serialNumber.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());

        System.arraycopy(serialNumber, 0, result, 2, serialNumber.length);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public int getLength() {
        // Must stay equal to toByteArray().length: the serial length plus the two header bytes.
        return this.serialNumber.length + 2;
    }

    public byte[] getCryptKey() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }

}
