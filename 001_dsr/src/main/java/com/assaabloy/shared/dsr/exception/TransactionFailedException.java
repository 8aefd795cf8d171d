/*
 * Checked exception with only the implicit constructor, so it carries no message and no cause.
 */
package com.assaabloy.shared.dsr.exception;

public class TransactionFailedException extends Exception {

}
