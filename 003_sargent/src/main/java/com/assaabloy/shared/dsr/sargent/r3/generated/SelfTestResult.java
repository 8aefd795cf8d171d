/*
 * Turns an integer code into the pass, fail or last constant by declaration position, with null
 * for codes outside 0 to 2.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SelfTestResult {

	SELFTESTRESULT_PASS,
	SELFTESTRESULT_FAIL,
   	SELFTESTRESULT_LAST;

    /**
     * Example: 0 gives SELFTESTRESULT_PASS.
     */
    public static SelfTestResult intToEnum(int ordinal){
        SelfTestResult response = null;

        for(SelfTestResult x : SelfTestResult.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
