/*
 * Plain enum of five report formats, with no fields or methods.
 */
package com.assaabloy.stg.dsr.support.action;

/**
 * Formats a report can be saved (PDF, HTML) or exported (XML, CSV, fixed-width text) in.
 */
public enum FileType {
	PDF, HTML, XML, CSV, FIXED_WIDTH
}
