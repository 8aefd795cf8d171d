/*
 * Resolves integer codes 0 to 2 to self-test device constants by ordinal; any other code,
 * including a negative one, maps to null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SelfTestDevice {

	SELFTESTDEVICE_ALL,
	SELFTESTDEVICE_OEM75,
	SELFTESTDEVICE_LAST;

    /**
     * Example: 1 returns SELFTESTDEVICE_OEM75.
     */
    public static SelfTestDevice intToEnum(int ordinal){
        SelfTestDevice response = null;

        for(SelfTestDevice x : SelfTestDevice.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
