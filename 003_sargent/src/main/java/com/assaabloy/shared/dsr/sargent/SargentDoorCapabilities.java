/*
 * Reports the fixed set of credential formats that Sargent R3 doors accept, through the
 * DoorCapabilities interface.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.modules.DoorCapabilities;

import java.util.Arrays;
import java.util.List;

/**
 * This class contains credential formats supported by the Sargent R3 module.
 *
 */
class SargentDoorCapabilities implements DoorCapabilities {

    @Override
    public List<CredentialFormat> getSupportedCredentialTypeClasses() {

        // Builds a new fixed-size list of 16 formats on each call; callers can replace elements
        // but add or remove throws UnsupportedOperationException.
        return Arrays.asList(CredentialFormat.PIN_CODE, CredentialFormat.PROX_H_10301, CredentialFormat
                .PROX_H_10302,
                             CredentialFormat.PROX_H_10304, CredentialFormat.HID_33_BIT_PROPRIETARY, CredentialFormat
                                     .HID_34_BIT_PROPRIETARY,
                             CredentialFormat.CORPORATE_1000, CredentialFormat.MAGNETIC_TRACK_2, CredentialFormat
                                     .PROX_RAW,
                             CredentialFormat.CORPORATE_1000_48,
                             CredentialFormat.PIV_128_BCD_MSB, CredentialFormat.PIV_200_BCD_MSB, CredentialFormat
                                     .PIV_40_BCD_MSB,
                             CredentialFormat.PIV_64_BCD_MSB, CredentialFormat.PIV_75, CredentialFormat.U_1000_56);


    }
}
