/*
 * Stand-in for the maker's separate commons library (com.assaabloy.stg.commons.collections), which no
 * registry serves: turns one object into another.
 */
package com.assaabloy.stg.commons.collections;

public interface Transformer<I, O> {

    O transform(I input);
}
