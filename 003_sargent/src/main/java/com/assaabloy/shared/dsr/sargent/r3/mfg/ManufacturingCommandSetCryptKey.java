package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * MfgSetCryptKeyCmd
 */
public class ManufacturingCommandSetCryptKey implements ManufacturingCommand {

    /**
     * Bytes of crypt key.
     */
    private byte[] cryptKey;

    /** @param cryptKey to be set */
    public ManufacturingCommandSetCryptKey(byte[] cryptKey) {
        this.cryptKey = cryptKey;
    }

    /** {@inheritDoc} */
    @Override
    public CmdMfgCommand getCmdMfgCommand() {
        return CmdMfgCommand.CMDMFG_SETCRYPTKEY;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        // Two header bytes (length, command) come before the key. A 16-byte key gives an 18-byte
        // frame whose first byte holds 18. A null key fails here.
        byte[] result = new byte[2 + cryptKey.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCmdMfgCommand().ordinal());

        System.arraycopy(cryptKey, 0, result, 2, cryptKey.length);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public int getLength() {
        // Must stay equal to toByteArray().length: the key length plus the two header bytes.
        return this.cryptKey.length + 2;
    }

    public byte[] getCryptKey() {
        return cryptKey;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
    }

}
