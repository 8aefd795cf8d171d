/*
 * Carries the list of ids a lookup returns, in the order they arrive.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetIdResponse complex type: the ids returned by the get*Ids and
 * findEntityIdsForAccessPoint operations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetIdResponse", propOrder = {
    "ids"
})
public class GetIdResponse {

    // Each ids element is qualified with the dsr 2.0 namespace, so elements without that namespace
    // will not bind here.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> ids;

    // Creates the list lazily, so a response with no ids yields an empty list, never null; changes
    // go straight into this object.
    public List<String> getIds() {
        if (ids == null) {
            ids = new ArrayList<String>();
        }
        return this.ids;
    }

}
