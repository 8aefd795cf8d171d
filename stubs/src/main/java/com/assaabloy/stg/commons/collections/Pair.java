/*
 * Stand-in for the maker's separate commons library (com.assaabloy.stg.commons.collections), which no
 * registry serves: an immutable pair with only the members the project's callers use.
 */
package com.assaabloy.stg.commons.collections;

import java.io.Serializable;
import java.util.Objects;

public class Pair<L, R> implements Serializable {

    private static final long serialVersionUID = 1L;

    private L left;
    private R right;

    /** For JAXB, which builds the beans that hold a pair. */
    private Pair() {
    }

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return Objects.equals(left, other.left) && Objects.equals(right, other.right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right);
    }

    @Override
    public String toString() {
        return "(" + left + "," + right + ")";
    }
}
