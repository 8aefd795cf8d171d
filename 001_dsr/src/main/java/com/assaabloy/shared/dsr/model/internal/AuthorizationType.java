package com.assaabloy.shared.dsr.model.internal;

/**
 * The AuthorizationType enum describes the allowed attributes of an
 * {@link Authorization}
 */
@SuppressWarnings("all")
public enum AuthorizationType {

    /**
     * Allowed to access the door.
     */
    ACCESS,

    /**
     * Allowed to set a lock online in lock state.
     */
    LOCK,

    /**
     * Allowed to set a lock online in unlocked state.
     */
    UNLOCK,

    /**
     * This constant has no description here.
     */
    WAKEUP,
    
    /**
     * Allowed to access the door regardless of any deadbolt activation.
     */
    ACCESS_OVERRIDE_DEADBOLT,

    /**
     * Allowed to set a lock online in unlocked state after authentication.
     */
    UAPM,
    /**
     * This authorization can only be used for a limited number of times.
     */
    LIMITED_USE,
    
    /**
     * To block the users from accessing the door
     */
    BLOCKLIST_USER;
    
    /**
     * value() and fromValue() round-trip through the constant name. fromValue throws
     * IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public String value() {
        return name();
    }

    public static AuthorizationType fromValue(String v) {
        return valueOf(v);
    }

}
