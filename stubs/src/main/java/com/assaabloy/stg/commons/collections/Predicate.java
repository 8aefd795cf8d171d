/*
 * Stand-in for the maker's separate commons library (com.assaabloy.stg.commons.collections), which no
 * registry serves: a test on one object.
 */
package com.assaabloy.stg.commons.collections;

public interface Predicate<T> {

    boolean evaluate(T object);
}
