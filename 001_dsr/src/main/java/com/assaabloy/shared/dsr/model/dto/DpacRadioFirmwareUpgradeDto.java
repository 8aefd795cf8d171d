/*
 * Groups DPAC firmware details with two controller firmware strings, a special one and a final
 * one, under an id. The details are fixed at construction, while both strings can be changed
 * through setters.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.DpacFirmwareDetails;

public class DpacRadioFirmwareUpgradeDto extends BaseDto {

    private static final long    serialVersionUID        = 1748666916524104137L;

    private DpacFirmwareDetails  dpacFirmwareDetails;
    private String               controllerSpecialFirmware;
    private String               controllerFinalFirmware;

    /**
     * The third argument becomes controllerSpecialFirmware and the fourth becomes
     * controllerFinalFirmware; both are Strings, so swapping them still compiles.
     */
    public DpacRadioFirmwareUpgradeDto(String id, DpacFirmwareDetails dpacFirmwareDetails, String cntrlrSplFw,
            String cntrlrFinalFw) {
        super(id);
        this.dpacFirmwareDetails = dpacFirmwareDetails;
        this.controllerSpecialFirmware = cntrlrSplFw;
        this.controllerFinalFirmware = cntrlrFinalFw;
    }

    public String getControllerSpecialFirmware() {
        return controllerSpecialFirmware;
    }

    public void setControllerSpecialFirmware(String controllerSpecialFirmware) {
        this.controllerSpecialFirmware = controllerSpecialFirmware;
    }

    public String getControllerFinalFirmware() {
        return controllerFinalFirmware;
    }

    public void setControllerFinalFirmware(String controllerFinalFirmware) {
        this.controllerFinalFirmware = controllerFinalFirmware;
    }

    public DpacFirmwareDetails getDpacFirmwareDetails() {
        return dpacFirmwareDetails;
    }

}
