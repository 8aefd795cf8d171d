/*
 * Converts integer codes 0 to 7 to eight terminal key constants by ordinal, in the same order as
 * the DPAC set, returning null beyond 7.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum TerminalKeysSE32 {

	TERMINALKEY_SE32_EXIT,
	TERMINALKEY_SE32_POWEROFF,
	TERMINALKEY_SE32_POWERON,
	TERMINALKEY_SE32_DISABLE,
	TERMINALKEY_SE32_ENABLE,
	TERMINALKEY_SE32_9600BAUD,
	TERMINALKEY_SE32_115200BAUD,
	TERMINALKEY_SE32_TRANSPARENT;

    /**
     * Example: 7 gives TERMINALKEY_SE32_TRANSPARENT and 0 gives TERMINALKEY_SE32_EXIT.
     */
    public static TerminalKeysSE32 intToEnum(int ordinal){
        TerminalKeysSE32 response = null;

        for(TerminalKeysSE32 x : TerminalKeysSE32.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
