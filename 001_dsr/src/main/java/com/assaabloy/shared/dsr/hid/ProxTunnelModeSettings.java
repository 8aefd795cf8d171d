/*
 * Three tunnel modes; getMode ignores all state and always returns EXCLA.
 */
package com.assaabloy.shared.dsr.hid;

public enum ProxTunnelModeSettings {
    NORMAL, TOGGLE, EXCLA;

    public static ProxTunnelModeSettings getMode() {
        return EXCLA;
    }
}
