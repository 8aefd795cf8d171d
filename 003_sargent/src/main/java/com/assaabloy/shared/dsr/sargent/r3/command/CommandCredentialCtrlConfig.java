/*
 * Builds the credential-control configuration command from an ordered list of parameter values,
 * each of which serialises itself. Their bytes are joined after a length and command-code header.
 * Callers fill the list through add, set or clear before calling toByteArray, which reads the list
 * as it is at that moment. The separate single parameterValue, set by a constructor or the setter,
 * is kept for getParameterValue but is not written into the frame.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.CredentialCtrlConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class CommandCredentialCtrlConfig extends SimpleCommand {

    private CredentialCtrlConfigParameterValue parameterValue;

    /**
     * Starts empty, so a command with nothing added serialises to a two-byte frame.
     */
    private List<CredentialCtrlConfigParameterValue> credentialCtrlParameterValues = new ArrayList<CredentialCtrlConfigParameterValue>();

    public CommandCredentialCtrlConfig() {
    }

    public CredentialCtrlConfigParameterValue getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(CredentialCtrlConfigParameterValue parameterValue) {
        this.parameterValue = parameterValue;
    }

    /**
     * Keeps the given list object itself, so later adds and clears also change the caller's list.
     */
    public void setCredentialCtrlParameterValues(List<CredentialCtrlConfigParameterValue> credentialCtrlParameterValues){
        this.credentialCtrlParameterValues = credentialCtrlParameterValues;
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_CREDENTIALCTRLCONFIG;
    }

    public List<CredentialCtrlConfigParameterValue> getCredentialCtrlParameterValues(){
        return credentialCtrlParameterValues;
    }

    public void clearCredentialCtrlParameterValues(){
        credentialCtrlParameterValues.clear();
    }

    public CommandCredentialCtrlConfig(CredentialCtrlConfigParameterValue parameterValue) {
        // Null is rejected here, while the setter and the no-argument constructor accept it.
        if (null == parameterValue) {
            throw new IllegalArgumentException("Required parameter value is missing");
        }

        // Only this field is set; the value list stays empty.
        this.parameterValue = parameterValue;
    }

    public void addCredentialCtrlConfigParameterValue(CredentialCtrlConfigParameterValue credentialCtrlParameterValue) {
        credentialCtrlParameterValues.add(credentialCtrlParameterValue);
    }

    @Override
    public byte[] toByteArray() {
        final byte[] data = getNCredentialCtrlConfigParameteBytes();

        final byte[] result = new byte[2 + data.length];
        // The length byte counts the whole frame, header included.
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);

        return result;
    }

    @Override
    public int getLength() {
        return this.toByteArray().length;
    }

    private byte[] getNCredentialCtrlConfigParameteBytes() {

        byte[] totalResult;
        // The first pass serialises each value once and adds up the sizes, so the output array can
        // be allocated at its exact size.
        byte[][] byteMatrix = new byte[credentialCtrlParameterValues.size()][];
        int i = 0;
        int totalSize = 0;
        for (CredentialCtrlConfigParameterValue credentialCtrlParameterValue : credentialCtrlParameterValues) {

            byteMatrix[i] = credentialCtrlParameterValue.toByteArray();
            totalSize += byteMatrix[i].length;
            i++;
        }

        totalResult = new byte[totalSize];
        int destpos = 0;
        // The second pass copies in list order; values of 3 and 4 bytes give 7 bytes, with the
        // second value starting at offset 3.
        for (int j = 0; j < byteMatrix.length; j++) {
            System.arraycopy(byteMatrix[j], 0, totalResult, destpos, byteMatrix[j].length);
            destpos += byteMatrix[j].length;
        }

        return totalResult;
    }

}
