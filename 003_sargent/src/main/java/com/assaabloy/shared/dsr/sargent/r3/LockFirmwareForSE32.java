/*
 * Enumerates lock firmware identities, each pairing a firmware type string with a branch and a
 * version number; the one constant has type "cx_v", branch 15 and version 0. The setters change
 * that shared constant itself, so every holder of it sees the change.
 */
package com.assaabloy.shared.dsr.sargent.r3;

public enum LockFirmwareForSE32 {

    FW_3_0p09_cx_v0000("cx_v", 15, 0),
    ;

    private String firmwareType;
    private int firmwareVersion;
    private int firmwareBranch;

    public int getFirmwareBranch() {
        return firmwareBranch;
    }

    public void setFirmwareBranch(final int firmwareBranch) {
        this.firmwareBranch = firmwareBranch;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(final int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(final String firmwareType) {
        this.firmwareType = firmwareType;
    }

    /**
     * Arguments come as type, branch, version, unlike the field order, so the constant's 15 is
     * stored in firmwareBranch.
     */
    LockFirmwareForSE32(final String firmwareType, final int firmwareBranch, final int firmwareVersion) {
        this.firmwareType = firmwareType;
        this.firmwareBranch = firmwareBranch;
        this.firmwareVersion = firmwareVersion;
    }

}
