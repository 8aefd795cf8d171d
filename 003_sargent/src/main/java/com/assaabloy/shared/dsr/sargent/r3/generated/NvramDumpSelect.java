/*
 * Lists the dump selections ALL, CONFIG, USER and EVENT at ordinals 0 to 3, then LAST at 4;
 * intToEnum turns an integer into the matching constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NvramDumpSelect
{
    NVRAMDUMPSELECT_ALL,
    NVRAMDUMPSELECT_CONFIG,
    NVRAMDUMPSELECT_USER,
    NVRAMDUMPSELECT_EVENT,
    NVRAMDUMPSELECT_LAST;
    public static com.assaabloy.shared.dsr.sargent.r3.generated.NvramDumpSelect intToEnum(int param ) {
        com.assaabloy.shared.dsr.sargent.r3.generated.NvramDumpSelect response = null;
        for (com.assaabloy.shared.dsr.sargent.r3.generated.NvramDumpSelect x : values()) {
            if (x.ordinal() == param) {
                response = x;
                break;
            }
        }
        // Null when param is negative or above 4.
        return response;
    }      
}
