/*
 * Maps single-letter lock body codes and display labels to enum constants, with UNKNOWN as the
 * fallback. A static map keyed by both label and code is built on the first lookup and then
 * reused; any unmatched key, including null, returns UNKNOWN. The enum also lists labels in
 * declaration order and reports which bodies have a dead bolt switch.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum LockBody {
	SARGENT_82276_MORTISE_CYLINDER_DB("A", "Sargent 82276 Mortise w/cylinder & DB"),
	SARGENT_82276_MORTISE_DB("B", "Sargent 82277 Mortise w/DB only"),
	SARGENT_82276_MORTISE_CYLINDER("C", "Sargent 82278 Mortise w/cylinder only"),
	SARGENT_82276_MORTISE("D", "Sargent 82279 Mortise no cylinder or DB"),
	SARGENT_10G77_BORED_CYLINDER("E", "Sargent 10G77 Bored w/cylinder"),
	SARGENT_8877_EXIT_RIM_CYLINDER("F", "Sargent 8877 Exit rim w/cylinder"),
	SARGENT_8878_EXIT_RIM("G", "Sargent 8878 Exit rim w/o cylinder"),
	SARGENT_8877_EXIT_MORTISE_CYLINDER("H", "Sargent 8977 Exit mortise w/cylinder"),
	SARGENT_8878_EXIT_MORTISE("I", "Sargent 8978 Exit mortise w/o cylinder"),
	CORBINRUSSWIN_ML20736_ML20836_MORTISE_CYLINDER_DB("J", "Corbin-Russwin ML20736/ML20836 Mortise w/cylinder & DB"),
	CORBINRUSSWIN_ML20735_ML20835_MORTISE_DB("K", "Corbin-Russwin ML20735/ML20835 Mortise w/DB only"),
	CORBINRUSSWIN_ML20734_ML20834_MORTISE_CYLINDER("L", "Corbin-Russwin ML20734/ML20834 Mortise w/cylinder only"),
	CORBINRUSSWIN_ML20733_ML20833_MORTISE("M", "Corbin-Russwin ML20733/ML20833 Mortise no cylinder or DB"),
	CORBINRUSSWIN_CL33734_CL33834_BORED_CYLINDER("N", "Corbin-Russwin CL33734/CL33834 Bored w/cylinder"),
	CORBINRUSSWIN_9734_9834_EXIT_RIM_CYLINDER("O", "Corbin-Russwin 9734/9834 Exit rim w/cylinder"),
	CORBINRUSSWIN_9733_9833_EXIT_RIM("P", "Corbin-Russwin 9733/9833 Exit rim w/o cylinder"),
	CORBINRUSSWIN_9M734_9M834_EXIT_MORTISE_CYLINDER("Q", "Corbin-Russwin 9M734/9M834 Exit mortise w/cylinder"),
	CORBINRUSSWIN_9M733_9M833_EXIT_MORTISE("R", "Corbin-Russwin 9M733/9M833 Exit mortise w/o cylinder"),
	SARGENT_79XX_MORTISE_INCEPTA("S", "Sargent 79XX Mortise (Incepta)"),
	CORBINRUSSWIN_ML_XXXX_MORTISE_FOR_COMM_WIFI("T", "Corbin-Russwin ML-XXXX Mortise For Comm WiFi"),
	REPLACEMENT_CONTROLLER("X", "Replacement Controller"),
	REPLACEMENT_KEYPAD("Y", "Replacement Keypad"),
	REPLACEMENT_AWE_CONTROLLER_OBSOLETE("Z", "Replacement AWE Controller (Obsolete)"),
    UNKNOWN("#", "Unknown");

    /**
     * Null until the first lookup. It then holds two entries per constant, one under the label and
     * one under the code, so the 24 constants give 48 distinct keys.
     */
    private static Map<String, LockBody> lockBodies;

    private final String code;
    private final String label;

    /**
     * hasDeadBoltSwitch compares only the code against this list, so labels play no part.
     */
    private static final List<String> DeadBoltSwitchLockCodes = Arrays.asList("A","B", "J", "K");

    LockBody(String code, String label) {
    	this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Despite the parameter name, both a code such as E and a full label resolve. Matching is
     * exact and case-sensitive, so e gives UNKNOWN.
     */
    public static LockBody getLockBodyFromLabelOrCode(String label) {
        if (lockBodies == null) {
            initLockBodiesMap();
        }
        LockBody body = lockBodies.get(label);
        return body == null ? UNKNOWN : body;
    }

    private static void initLockBodiesMap() {
        lockBodies = new HashMap<>();
        for (LockBody type : LockBody.values()) {
            lockBodies.put(type.label, type);
            lockBodies.put(type.code, type);
        }
    }

    /**
     * Builds a new list on each call, in declaration order, ending with Unknown.
     */
    public static List<String> labels() {
        List<String> labels = new ArrayList<String>();
        for (LockBody val : LockBody.values()) {
            labels.add(val.label);
        }
        return labels;
    }

    public boolean hasDeadBoltSwitch() {
        return DeadBoltSwitchLockCodes.contains(getCode());
    }
}
