package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UnlockMode;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * MfgRemoteUnlockCmd
 */
public class ManufacturingCommandRemoteUnlock implements ManufacturingCommand {

    /** Length of byte array. */
    private static final int COMMAND_LENGTH = 3;

    /** automatically set normal (see: ENUM/UnlockMode) */
    private UnlockMode unlockMode = UnlockMode.UNLOCKMODE_NORMAL;

    /** @param unlockMode enum unlock mode */
    public ManufacturingCommandRemoteUnlock(UnlockMode unlockMode) {
        // A null mode is accepted here but makes toByteArray throw when it reads the ordinal.
        this.unlockMode = unlockMode;
    }

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_REMOTEUNLOCK;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        int index = 0;
        byte[] result = new byte[COMMAND_LENGTH];
        // Frame layout: length (3, counting itself), command code, unlock mode.
        result[index++] = ByteUtils.intToByte(result.length);
        result[index++] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());
        // The mode byte is the UnlockMode ordinal, so reordering that enum changes what the lock
        // receives.
        result[index] = ByteUtils.intToByte(unlockMode.ordinal());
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
