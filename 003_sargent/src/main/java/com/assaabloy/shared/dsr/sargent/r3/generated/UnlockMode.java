/*
 * Resolves integer codes 0 to 5 to unlock mode constants by ordinal, returning null for anything
 * else.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum UnlockMode {

	UNLOCKMODE_NORMAL,
	UNLOCKMODE_UNLOCK,
	UNLOCKMODE_LOCK,
	UNLOCKMODE_EXTENDED,
	UNLOCKMODE_DURATION,
	UNLOCKMODE_LAST;

    /**
     * Example: 3 yields UNLOCKMODE_EXTENDED.
     */
    public static UnlockMode intToEnum(int ordinal){
        UnlockMode response = null;

        for(UnlockMode x : UnlockMode.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
