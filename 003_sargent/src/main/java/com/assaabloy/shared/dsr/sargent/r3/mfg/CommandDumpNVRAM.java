package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramDumpSelect;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * MfgDumpNVRAMCmd / small util class
 */
public class CommandDumpNVRAM implements ManufacturingCommand {

    /** Length of byte array. */
    private static final int COMMAND_LENGTH = 3;

    /** NVRAM selection of format enum type. */
    private NvramDumpSelect nvramDumpSelect = NvramDumpSelect.NVRAMDUMPSELECT_ALL;

    /** @param nvramDumpSelect enum value */
    public CommandDumpNVRAM(NvramDumpSelect nvramDumpSelect) {
        this.nvramDumpSelect = nvramDumpSelect;
    }

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_DUMPNVRAM;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        int index = 0;
        byte[] result = new byte[COMMAND_LENGTH];
        // The first byte is the length of the whole frame, counting itself, so it is 3 here.
        result[index++] = ByteUtils.intToByte(result.length);
        result[index++] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());
        // The selection is sent as its enum ordinal, so reordering the NvramDumpSelect constants
        // changes the byte sent. A null selection fails here.
        result[index] = ByteUtils.intToByte(nvramDumpSelect.ordinal());
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public int getLength() {
        return COMMAND_LENGTH;
    }
}
