/*
 * Enumerates credential-controller configuration items, numbered by declaration order; intToEnum
 * turns an integer back into its constant, so inserting or reordering constants shifts every later
 * number.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum CredentialCtrlConfigItem {
    CREDENTIALCTRLCONFIGITEM_BEGINCONFIG,
    CREDENTIALCTRLCONFIGITEM_ENDCONFIG,
	CREDENTIALCTRLCONFIGITEM_GETFIRMWAREVERSION,
	CREDENTIALCTRLCONFIGITEM_GETHARDWAREVERSION,
	CREDENTIALCTRLCONFIGITEM_GETSERIALNUMBER,
    CREDENTIALCTRLCONFIGITEM_FIRMWAREPROGRAM,
    CREDENTIALCTRLCONFIGITEM_RESTART,
    CREDENTIALCTRLCONFIGITEM_LAST;

    public static CredentialCtrlConfigItem intToEnum(int n) {
        CredentialCtrlConfigItem response = null;
        for (CredentialCtrlConfigItem x: CredentialCtrlConfigItem.values()) {
            // Matches by ordinal, so intToEnum(2) gives GETFIRMWAREVERSION and intToEnum(7) gives
            // LAST.
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        return response;
    }
}
