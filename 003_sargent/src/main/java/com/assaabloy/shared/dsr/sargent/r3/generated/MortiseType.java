package com.assaabloy.shared.dsr.sargent.r3.generated;

/**
 * Mortise codes are declaration positions, so NONE is 0, S82276 is 1 and SMSD is 21. New types go
 * directly above MORTISETYPE_LAST.
 */
public enum MortiseType {
    MORTISETYPE_NONE,

    MORTISETYPE_S82276,     //	Classroom/Lab / Exit	2276
    MORTISETYPE_S82277,     //	Dormitory/Private	2277
    MORTISETYPE_S82278,     //	Storeroom	2278
    MORTISETYPE_S82279,     //	Entry/Office	2279
    MORTISETYPE_S10G77,     //	s10g77    	s10g77
    MORTISETYPE_S8877,      //	s8877    	s8877
    MORTISETYPE_S8878,      //	s8878    	s8878
    MORTISETYPE_S8977,      //	s8977    	s8977
    MORTISETYPE_S8978,      //	s8978    	s8978
    MORTISETYPE_CRML20x36,  // m18, crml44, crdbm28, csdbmk20, crml2036
    MORTISETYPE_CRML20x35,  // m18, crml44, crdbm28, csdbmk20, crml2035
    MORTISETYPE_CRML20x34,  // m18, crml44, crdbm28, csdbmk20, crml2034
    MORTISETYPE_CRML20x33,  // m18, crml44, crdbm28, csdbmk20, crml2033
    MORTISETYPE_CRCL33x34,	// 	crcl3334
    MORTISETYPE_CR9X34,	//	cr9x34(?)
    MORTISETYPE_CR9X33,	//	cr9x33(?)
    MORTISETYPE_CR9MX34,	//	cr9mx34
    MORTISETYPE_CR9MX33,	//	cr9mx33, cr9mx33eb
    MORTISETYPE_S7900,	//	s7900(?)
    MORTISETYPE_CRML201xx,
    MORTISETYPE_SMSD,

    MORTISETYPE_LAST;        // MUST be last in list!

    // Method for turning int values into enums
    public static MortiseType intToEnum(int ordinal) {
        // Null for values outside 0..22, and 22 returns MORTISETYPE_LAST itself.
        MortiseType response = null;
        for (MortiseType x : MortiseType.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
