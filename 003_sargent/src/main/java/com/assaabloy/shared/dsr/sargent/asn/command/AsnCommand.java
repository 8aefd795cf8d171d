/*
 * Contract for ASN.1 commands: raw bytes, their length, a HID command type and a settable sequence
 * number.
 */
package com.assaabloy.shared.dsr.sargent.asn.command;

import com.assaabloy.shared.dsr.sargent.hid.HIDCommand;

public interface AsnCommand  {

    byte[] toByteArray();

    int getLength();
    
    HIDCommand.HIDCommandType getHIDCommandType();
    
    int getSequenceNumber();

    void setSequenceNumber(int sequenceNumber);

}
