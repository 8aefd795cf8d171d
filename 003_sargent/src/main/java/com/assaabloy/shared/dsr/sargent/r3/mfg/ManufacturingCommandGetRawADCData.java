package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * MfgGetADCsCmd
 */
public class ManufacturingCommandGetRawADCData implements ManufacturingCommand {
    /** Length of byte array. */
    private static final int COMMAND_LENGTH = 2;

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_ADCS;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        int index = 0;
        byte[] result = new byte[COMMAND_LENGTH];
        // The frame is a length byte then a command byte. With no payload the length is 2.
        result[index++] = ByteUtils.intToByte(result.length);
        // The command goes out as its CmdMfgCommand ordinal, so the enum's declaration order fixes
        // the wire code.
        result[index++] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());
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
