/*
 * Stand-in for the maker's separate commons library (com.assaabloy.stg.commons.collections), which no
 * registry serves: selection over a collection by a Predicate.
 */
package com.assaabloy.stg.commons.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The elements, in iteration order, that the predicate accepts; an empty list for a null collection. */
    public static <T> List<T> select(Collection<T> collection, Predicate<? super T> predicate) {
        List<T> selected = new ArrayList<T>();
        if (collection != null) {
            for (T item : collection) {
                if (predicate.evaluate(item)) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /** Whether any element is accepted by the predicate. */
    public static <T> boolean exists(Collection<T> collection, Predicate<? super T> predicate) {
        if (collection != null) {
            for (T item : collection) {
                if (predicate.evaluate(item)) {
                    return true;
                }
            }
        }
        return false;
    }
}
