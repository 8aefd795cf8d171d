/*
 * Frames a prox reader configuration command as a total-length byte, the command code byte and a
 * payload. The payload comes from a parameter value when one is set, otherwise from a raw byte
 * array given at construction.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxReaderConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandProxReaderConfig extends SimpleCommand {

    private ProxReaderConfigParameterValue parameterValue;

    /**
     * Raw payload, used only while parameterValue is null. The value constructor leaves it null.
     */
    private byte[] byteArray;

    public CommandProxReaderConfig(ProxReaderConfigParameterValue parameterValue) {
        this.parameterValue = parameterValue;
    }

    public ProxReaderConfigParameterValue getParameterValue() {
        return parameterValue;
    }

    /**
     * A non-null value here overrides the raw bytes from then on, and setting null falls back to
     * them.
     */
    public void setParameterValue(ProxReaderConfigParameterValue parameterValue) {
        this.parameterValue = parameterValue;
    }

    public CommandProxReaderConfig(byte[] byteArray){
        this.byteArray = byteArray;
        this.parameterValue = null;
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_PROXREADERCONFIG;
    }

    @Override
    public byte[] toByteArray() {
        byte[] data;
        if(this.parameterValue!=null){
            data = parameterValue.toByteArray();
        }else{
            // With neither a value nor raw bytes, data is null and reading its length below throws
            // NullPointerException.
            data = byteArray;
        }
        byte[] result = new byte[2 + data.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        return result;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }
}
