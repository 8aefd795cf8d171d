/*
 * Serializes one credential controller setting as a length-prefixed config entry; toByteArray
 * builds the header on each call from the item and the stored data.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.CredentialCtrlConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * One credential controller config entry, laid out as the prox reader entries are
 * (ProxReaderConfigParameterValue): 2-byte little-endian total length, item ordinal, data.
 */
public class CredentialCtrlConfigParameterValue {

    private final CredentialCtrlConfigItem credentialCtrlConfigItem;
    private final byte[] data;

    public CredentialCtrlConfigParameterValue(CredentialCtrlConfigItem credentialCtrlConfigItem, byte... data) {
        this.credentialCtrlConfigItem = credentialCtrlConfigItem;
        // The varargs array is stored without a copy, so later changes to it show in toByteArray;
        // with no data the entry is 3 bytes.
        this.data = data;
    }

    public byte[] toByteArray() {
        // The length includes the 3 header bytes: data 0A 0B gives 05 00, the item ordinal, then
        // 0A 0B.
        byte[] cmdData = new byte[data.length + 3];
        System.arraycopy(ByteUtils.intToByteArrayInverseByteOrder(cmdData.length), 0, cmdData, 0, 2);
        cmdData[2] = ByteUtils.intToByte(credentialCtrlConfigItem.ordinal());
        System.arraycopy(data, 0, cmdData, 3, data.length);
        return cmdData;
    }
}
