package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to indicate the Authorization Type of an Authorization. There is a many:1 relation between Authorization Types and a User/AccessPoint connection.
 * 
 * <p>Java class for AuthorizationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AuthorizationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACCESS"/>
 *     &lt;enumeration value="LOCK"/>
 *     &lt;enumeration value="UNLOCK"/>
 *     &lt;enumeration value="WAKEUP"/>
 *     &lt;enumeration value="ACCESS_OVERRIDE_DEADBOLT"/>
 *     &lt;enumeration value="UAPM"/>
 *     &lt;enumeration value="LIMITED_USE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AuthorizationType")
@XmlEnum
public enum AuthorizationType {


    /**
     * Regular access
     * 
     */
    ACCESS,

    /**
     * Lock the access point, through the "Commands" web service.
     * 
     */
    LOCK,

    /**
     * Unlock the access point, through the "Commands" web service.
     * 
     */
    UNLOCK,

    /**
     * Wake up the wall reader, through the "Commands" web service.
     * 
     */
    WAKEUP,

    /**
     * Grants the "ACCESS" right and overrides the door deadbolt, so that it retracts.
     * 
     */
    ACCESS_OVERRIDE_DEADBOLT,

    /**
     * This entry enables the authorization type User Assisted Presentment Mode, UAPM. This will affect the USS protocol, allowing the access point to respond to a User Assisted Presentment Activate (UAPMA) command, ultimately setting the access point in UAPM.
     * 
     */
    UAPM,

    /**
     * This authorization type allows for a certain number of accesses by a user on the associated access point. The number of allowed accesses should be set thru the Authorization's "useCount" data field.
     * 
     */
    LIMITED_USE;

    /**
     * The constant name is the XML value. Renaming a constant changes what is sent and what can be
     * read back.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any string that matches no constant exactly,
     * including a different case such as "access". It throws NullPointerException for null.
     */
    public static AuthorizationType fromValue(String v) {
        return valueOf(v);
    }

}
