/*
 * Stand-in for the maker's separate storage library (com.assaabloy.dsr.storage), which no registry
 * serves: the checked failure of reading or validating an XML file.
 */
package com.assaabloy.dsr.storage;

public class XmlFileParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public XmlFileParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
