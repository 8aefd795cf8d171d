/*
 * Filters text down to the characters XML 1.0 accepts, walking it by code point so that a valid
 * surrogate pair is kept whole.
 */
package com.assaabloy.shared.dsr.sargent.util;

/**
 * Helpers for text read from a lock that is later put into XML.
 */
public final class XmlStringUtils {

    private XmlStringUtils() {
    }

    /**
     * Drops every character that XML 1.0 does not allow: anything but #x9, #xA, #xD, #x20-#xD7FF,
     * #xE000-#xFFFD and #x10000-#x10FFFF. A lone surrogate is dropped as well. Null stays null.
     */
    public static String removeInvalidXMLCharacters(final String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        // A tab survives but NUL does not, so the four characters a, NUL, tab, b become a, tab, b.
        text.codePoints().filter(c -> c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF)
                || (c >= 0xE000 && c <= 0xFFFD) || (c >= 0x10000 && c <= 0x10FFFF)).forEach(result::appendCodePoint);
        return result.toString();
    }
}
