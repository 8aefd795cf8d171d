/*
 * Lists three board types; value and fromValue map each constant to and from its own name.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "boardType")
@XmlEnum
public enum BoardType {

    IN,
    PN,
    PX;

    public String value() {
        return name();
    }

    public static BoardType fromValue(String v) {
        return valueOf(v);
    }

}
