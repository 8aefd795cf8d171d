package com.assaabloy.shared.dsr.sargent.r3.mfg;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;

/**
 * Interface implemented by all the specific manufacturing (MFG) protocol
 * commands / classes.
 */
public interface ManufacturingCommand {

    /** @return enum representing the first byte of a manufacturing command */
    public CmdMfgCommand getCmdMfgCommand();

    /** @return the manufacturing command as a byte array */
    public byte[] toByteArray();

    /** @return length of byte array */
    public int getLength();

}
