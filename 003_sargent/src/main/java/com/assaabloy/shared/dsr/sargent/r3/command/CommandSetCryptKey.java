/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

public class CommandSetCryptKey {
}
