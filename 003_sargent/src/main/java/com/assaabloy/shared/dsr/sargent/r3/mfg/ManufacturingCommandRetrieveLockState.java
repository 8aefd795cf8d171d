package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * MfgRetrieveLockStateCmd
 */
public class ManufacturingCommandRetrieveLockState implements ManufacturingCommand {

    /**
     * Length of byte array.
     */
    private static final int COMMAND_LENGTH = 2;

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_LOCKSTATE;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        int index = 0;
        byte[] result = new byte[COMMAND_LENGTH];
        // The length byte counts the whole frame, itself included: 2 for length plus command.
        result[index++] = ByteUtils.intToByte(result.length);
        // No post-increment here because the command code is the last byte, at index 1.
        result[index] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public int getLength() {
        return COMMAND_LENGTH;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }

}
