package com.assaabloy.shared.dsr.model.external;

/**
 * Constants are serialized by name, so renaming a constant changes the XML text.
 */
public enum NetworkConfigurationsToBeChanged {
    /*This is the host IP address*/
    HOSTIP,
    SSID_ALL
}
