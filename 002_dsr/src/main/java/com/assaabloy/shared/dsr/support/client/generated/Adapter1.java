/*
 * Plugged into Calendar fields through @XmlJavaTypeAdapter, as DsrBatterySearchBean's dates are,
 * so DatatypeConverter parses and prints them in both directions.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between xs:dateTime text and {@link Calendar}.
 */
public class Adapter1
    extends XmlAdapter<String, Calendar>
{


    public Calendar unmarshal(String value) {
        return (DatatypeConverter.parseDateTime(value));
    }

    public String marshal(Calendar value) {
        // A null Calendar gives null text rather than reaching printDateTime.
        if (value == null) {
            return null;
        }
        return (DatatypeConverter.printDateTime(value));
    }

}
