/*
 * Converts integer codes 0 to 7 to eight terminal key constants by ordinal; no trailing last
 * constant is declared, so 8 already returns null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum TerminalKeysDPAC {

	TERMINALKEY_DPAC_EXIT,
	TERMINALKEY_DPAC_POWEROFF,
	TERMINALKEY_DPAC_POWERON,
	TERMINALKEY_DPAC_DISABLE,
	TERMINALKEY_DPAC_ENABLE,
	TERMINALKEY_DPAC_9600BAUD,
	TERMINALKEY_DPAC_115200BAUD,
	TERMINALKEY_DPAC_TRANSPARENT;

    /**
     * Example: 6 yields TERMINALKEY_DPAC_115200BAUD and 5 yields TERMINALKEY_DPAC_9600BAUD.
     */
    public static TerminalKeysDPAC intToEnum(int ordinal){
        TerminalKeysDPAC response = null;

        for(TerminalKeysDPAC x : TerminalKeysDPAC.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
