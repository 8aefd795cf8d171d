/*
 * Holds the TLVs of one response, reusing HIDCommandRequest.Tlv_s. The list starts empty, the
 * getter returns it live, and the setter swaps in the caller's list without copying it.
 */
package com.assaabloy.shared.dsr.sargent;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used for storing different response TLVs received in a response
 */

public class HIDCommandResponse {

    private List<HIDCommandRequest.Tlv_s> responsePrimitiveTlvList;

    public HIDCommandResponse() {
        this.responsePrimitiveTlvList = new ArrayList<>();
    }

    public List<HIDCommandRequest.Tlv_s> getResponsePrimitiveTlvList() {
        return responsePrimitiveTlvList;
    }

    public void setResponsePrimitiveTlvList(List<HIDCommandRequest.Tlv_s> responsePrimitiveTlvList) {
        this.responsePrimitiveTlvList = responsePrimitiveTlvList;
    }
}
