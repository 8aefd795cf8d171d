/*
 * Declares an empty public class with no members of its own.
 */
package com.assaabloy.shared.dsr.sargent.r3;

public class ExceptionFactory {
}
