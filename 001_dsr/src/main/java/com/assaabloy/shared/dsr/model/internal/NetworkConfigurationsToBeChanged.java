package com.assaabloy.shared.dsr.model.internal;

/**
 * The network config items that may be changed: the host ip address and the SSID.
 */

public enum NetworkConfigurationsToBeChanged {
    /**
     * Renaming a constant changes its name() value wherever that is stored.
     */
    HOSTIP,
    SSID_ALL
}
