/*
 * A key/value string pair bound field by field, with key written before value. Either value may be
 * null, and the setters apply no checks.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DsrMapEntry complex type: one key and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrMapEntry", propOrder = {
    "key",
    "value"
})
public class DsrMapEntry {

    // The element names come straight from these field names.
    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
