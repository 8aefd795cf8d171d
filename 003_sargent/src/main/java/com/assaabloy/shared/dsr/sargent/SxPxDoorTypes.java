/*
 * Holds four fixed door type definitions, each built from three strings, and returns them together
 * through one accessor. The private constructor prevents instances, so the constants are reached
 * only statically.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.internal.DoorType;

import java.util.Arrays;
import java.util.List;

public class SxPxDoorTypes {
    private SxPxDoorTypes() {
    }

    public static final DoorType DOOR_TYPE_SXPX_EXTERNAL_POWER =
            new DoorType("1CB99048-10EB-409C-817A-C12EA1CD7460",
                    "SxPx_Powered", "SxPx External Powered");

    public static final DoorType DOOR_TYPE_SXPX_BATTERY =
            new DoorType("10DB8041-403D-45AA-BD6E-ADD3CC9DE58A",
                    "SxPx_Batteries", "SxPx Battery Powered");

    public static final DoorType DOOR_TYPE_MEDECO_CYLINDER =
            new DoorType("1CB99048-10EB-409C-MEDECO-CYLINDER",
                    "Medeco_XT_Cylinder", "Medeco XT Cylinder");

    public static final DoorType DOOR_TYPE_MSF_OFFLINE =
            new DoorType("1CB99048-10EB-409C-MSF-OFFLINE",
                    "Msf_Offline", "Msf Offline");

    /**
     * Arrays.asList gives a fixed-size list in the declared order. Callers cannot add or remove
     * elements, though the shared constants inside stay the same objects.
     */
    public static List<DoorType> getAllSupportedDoorTypes() {
        return Arrays.asList(
                DOOR_TYPE_SXPX_EXTERNAL_POWER,
                DOOR_TYPE_SXPX_BATTERY,
                DOOR_TYPE_MEDECO_CYLINDER,
                DOOR_TYPE_MSF_OFFLINE
        );
    }
}
