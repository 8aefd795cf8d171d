/*
 * Request body naming the users to look up by id.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findUsers complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUsers", propOrder = {
    "userIds"
})
public class FindUsers {

    protected List<String> userIds;

    // Creates the list on first call and returns the live list, so callers add ids to it directly;
    // there is no setter and it never returns null.
    public List<String> getUserIds() {
        if (userIds == null) {
            userIds = new ArrayList<String>();
        }
        return this.userIds;
    }

}
