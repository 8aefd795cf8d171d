/*
 * Pairs a user id with its use count inside an authorization; equality and the hash use only the
 * id.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.io.Serializable;

/**
 * A user of an authorization with its use count. Identity is the user id alone, so a user can be
 * found or removed by id whatever its use count.
 */
public class AuthorizationUser implements Serializable {

    private static final long serialVersionUID = -1806389338370938413L;

    private String userId;
    private int useCount;

    /**
     * The use count starts at 0.
     */
    public AuthorizationUser(String userId) {
        this.userId = userId;
    }

    public AuthorizationUser(String userId, int useCount) {
        this.userId = userId;
        this.useCount = useCount;
    }

    public String getUserId() {
        return userId;
    }

    public int getUseCount() {
        return useCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationUser that = (AuthorizationUser) o;
        // The use count is ignored, so ("u1", 3) equals ("u1", 0), and a set that holds the first
        // rejects the second. Changing a count in a set means removing the entry and then adding
        // it again. Two null ids are equal.
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0.
        return userId != null ? userId.hashCode() : 0;
    }
}
