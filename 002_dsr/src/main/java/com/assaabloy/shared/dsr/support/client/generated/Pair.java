/*
 * JAXB bean holding two untyped values, written as left, then right.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pair complex type: two values of any bound type, sent with their xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pair", propOrder = {
    "left",
    "right"
})
public class Pair {

    // Object binds to xs:anyType, so each value is sent with its xsi:type and comes back as the
    // same class only if that class is known to the JAXB context.
    protected Object left;
    protected Object right;

    public Object getLeft() {
        return left;
    }

    public void setLeft(Object value) {
        this.left = value;
    }

    public Object getRight() {
        return right;
    }

    public void setRight(Object value) {
        this.right = value;
    }

}
