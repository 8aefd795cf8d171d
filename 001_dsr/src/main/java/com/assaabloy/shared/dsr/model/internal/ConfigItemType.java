package com.assaabloy.shared.dsr.model.internal;

/**
 * ConfigItemType enum.
 */
@SuppressWarnings("all")
public enum ConfigItemType {

    /**
     * Configuration item.
     */
    CONFIG,

    /**
     * Alarm item.
     */
    ALARM,

    /**
     * Filter item.
     */
    FILTER;

    /**
     * value() and fromValue() round-trip through the constant name. fromValue throws
     * IllegalArgumentException for an unknown name.
     */
    public String value() {
        return name();
    }

    public static ConfigItemType fromValue(String v) {
        return valueOf(v);
    }

}
