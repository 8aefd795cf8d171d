package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.AddUserParamType;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * Add user parameter
 */
class AddUserParam {

    private AddUserParamType addUserParamType;

    private byte[] data;

    /** @param addUserParamType enum type */
    public AddUserParam(AddUserParamType addUserParamType) {
        this.addUserParamType = addUserParamType;
    }


    public byte[] toByteArray() {
        // Layout: length (data plus the two header bytes), parameter type ordinal, then data. For
        // example, 3 data bytes give length 5.
        byte[] result = new byte[2 + data.length];
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(addUserParamType.ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        return result;
    }

    public AddUserParamType getAddUserParamType() {
        return addUserParamType;
    }

    public void setAddUserParamType(AddUserParamType addUserParamType) {
        this.addUserParamType = addUserParamType;
    }

    /**
     * setData must be called before toByteArray or getLength, since both read data.length.
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getLength() {
        return 2 + data.length;
    }

}
