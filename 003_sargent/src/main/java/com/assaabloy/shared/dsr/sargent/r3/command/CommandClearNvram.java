/*
 * Builds the clear-NVRAM command. The chosen clear options are summed into one integer bitmap,
 * turned into bytes by ByteUtils and placed after the length and command-code header.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandClearNvram extends SimpleCommand {
    NvramClearOptions[] nvramClearOptions;

    public CommandClearNvram(NvramClearOptions[] nvramClearOptions) {
        this.nvramClearOptions = nvramClearOptions;
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_CLEARNVRAM;
    }

    @Override
    public byte[] toByteArray() {
        // An empty array leaves the bitmap at 0; a repeated option is added a second time, not
        // merged.
        int bitMap = 0;

        for (int i = 0; i < nvramClearOptions.length; ++i) {
            NvramClearOptions nvramClearOption = nvramClearOptions[i];
            bitMap += nvramClearOption.value();
        }

        final byte[] data = ByteUtils.intToByteArrayInverseByteOrder(bitMap);

        // The frame size depends on how many bytes ByteUtils returns for the bitmap; the length
        // byte includes the two header bytes.
        final byte[] result = new byte[2 + data.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);

        return result;
    }

    @Override
    public int getLength() {
        // Measures the command by building the complete frame.
        return this.toByteArray().length;
    }

    public NvramClearOptions[] getNvramClearOptions() {
        return nvramClearOptions;
    }
}
