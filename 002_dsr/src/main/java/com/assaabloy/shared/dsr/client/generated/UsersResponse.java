/*
 * Carries the User objects a lookup returns, in document order.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UsersResponse complex type: the users returned by findUsers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsersResponse", propOrder = {
    "users"
})
public class UsersResponse {

    // Qualified with the dsr 2.0 namespace; elements in another namespace are not bound to this
    // list.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<User> users;

    // Creates the list on first access, so callers never see null and may add users to the
    // returned list directly.
    public List<User> getUsers() {
        if (users == null) {
            users = new ArrayList<User>();
        }
        return this.users;
    }

}
