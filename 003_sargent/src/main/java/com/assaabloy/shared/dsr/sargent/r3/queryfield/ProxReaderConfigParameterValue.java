/*
 * Packs one reader configuration item and its value bytes into a command block: a two-byte length,
 * the item's ordinal, then the value.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ProxReaderConfigParameterValue {

	
	private ProxreaderConfigItem proxReaderConfigItem;
	private byte[] data;

	public ProxReaderConfigParameterValue(ProxreaderConfigItem proxReaderConfigItem) {
		this(proxReaderConfigItem, new byte[0]);
	}

	public ProxReaderConfigParameterValue(ProxreaderConfigItem proxReaderConfigItem, byte value) {
		this(proxReaderConfigItem, new byte[]{value});
	}

	public ProxReaderConfigParameterValue(ProxreaderConfigItem proxReaderConfigItem, byte[] value) {
		this.proxReaderConfigItem = proxReaderConfigItem;
		this.data= value;
	}
	
	
    public byte[] toByteArray() {
    	int i = 0;
        // The length counts the three header bytes too; e.g. a one-byte value gives four bytes
        // built from 4, 4 >> 8 (0), the ordinal, then the value.
        byte[] cmdData = new byte[this.data.length + 3];
        
        cmdData[i++] = ByteUtils.intToByte(cmdData.length);
        cmdData[i++] = ByteUtils.intToByte(cmdData.length >> 8);
        // Uses the constant's declaration position, so reordering ProxreaderConfigItem changes the
        // byte sent.
        cmdData[i++] = ByteUtils.intToByte(this.proxReaderConfigItem.ordinal());

        System.arraycopy(this.data, 0, cmdData, i, this.data.length);
        
        return cmdData;
    }

	
}
