package com.assaabloy.shared.dsr.sargent.builder;

/**
 * Interface used for all Builder pattern implementations
 *
 * @param <A> the first argument to be supplied
 * @param <B> the second argument to be supplied
 * @param <R> the result expected
 *
 */
public interface Builder<A, B, R> {

    /**
     * Build/Convert/Transform an object of type A to type R
     *
     * @param entity Entity to be built/converted/transformed
     * @param arg2 a second argument to be used in the build/conversion/transformation
     * @return entity of type R
     */
    R build(A entity, B arg2);
}
