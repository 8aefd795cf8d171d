/*
 * Checks value equality of model objects: field-by-field equals and hashCode from ValueObject, an
 * equals chain on BoardSerialNumber that compares the id, and Authorization removing users by id.
 */
package com.assaabloy.shared.dsr.model;

import com.assaabloy.shared.dsr.model.internal.Authorization;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumber;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.util.ValueObject;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class ValueEqualityTest {

    static class Probe extends ValueObject {
        String value;
        /**
         * Transient, so equals and hashCode must ignore it.
         */
        transient String cache;

        Probe(String value, String cache) {
            this.value = value;
            this.cache = cache;
        }
    }

    @Test
    void equalityFollowsFieldValuesAndIgnoresTransientOnes() {
        assertEquals(new Probe("a", "x"), new Probe("a", "y"));
        assertEquals(new Probe("a", "x").hashCode(), new Probe("a", "y").hashCode());
        assertNotEquals(new Probe("a", "x"), new Probe("b", "x"));
        assertNotEquals(new Probe("a", null), null);
        // Same id text but different classes, so the objects are not equal.
        assertNotEquals(new User("u1"), new Probe("u1", null));
    }

    @Test
    void superEqualsChainComparesIdAndLeavesExcludedFieldsOut() {
        BoardSerialNumber a = new BoardSerialNumber();
        BoardSerialNumber b = new BoardSerialNumber();
        a.setLockId("L");
        b.setLockId("L");
        // Each new BoardSerialNumber gets its own id, so matching lock ids are not enough for
        // equality.
        assertNotEquals(a, b, "different ids");
        b.setId(a.getId());
        // newSerialNumber is left out of the comparison.
        b.setNewSerialNumber("not compared");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.equals(null));
    }

    @Test
    void authorizationRemovesUsersByIdWhateverTheirUseCount() {
        Authorization auth = new Authorization("a1");
        // The use count is set before the users are added, and the user left at the end still
        // carries 3.
        auth.setUseCount(3);
        auth.addUser("u1");
        auth.addUser("u2");
        auth.addUser("u3");
        auth.removeUser("u1");
        auth.removeUsers(Arrays.asList("u2"));
        assertFalse(auth.isUserAuthorized("u1"));
        assertFalse(auth.isUserAuthorized("u2"));
        assertTrue(auth.isUserAuthorized("u3"));
        assertEquals(1, auth.getAuthUsers().size());
        assertEquals(3, auth.getAuthUsers().iterator().next().getUseCount());
    }
}
