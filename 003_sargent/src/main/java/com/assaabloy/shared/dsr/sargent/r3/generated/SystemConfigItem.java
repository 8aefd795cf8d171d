/*
 * Converts integer codes 0 to 2 to configuration item constants by declaration order, with null
 * for any code it does not match.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SystemConfigItem {

	SYSTEMCONFIGITEM_MODE,
	SYSTEMCONFIGITEM_LIMITS,
	SYSTEMCONFIGITEM_LAST;

    /**
     * Example: 1 returns SYSTEMCONFIGITEM_LIMITS.
     */
    public static SystemConfigItem intToEnum(int ordinal){
        SystemConfigItem response = null;

        for(SystemConfigItem x : SystemConfigItem.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
