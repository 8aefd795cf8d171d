package com.assaabloy.shared.dsr.translator;

/**
 * Converts an internal representation of type {@code I} into an external
 * representation of type {@code E}.
 */
public interface Externalizer<I, E> {
    /**
     * The interface sets no rule for null input or conversion failure.
     */
    public E externalize(I inDSR);
}
