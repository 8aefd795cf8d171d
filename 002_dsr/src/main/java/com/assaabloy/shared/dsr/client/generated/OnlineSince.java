/*
 * Carries one calendar value, lastTimeDsrGotOnline, as the OnlineSince JAXB type, bound through
 * the field rather than through its getter and setter.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OnlineSince", propOrder = {
    "lastTimeDsrGotOnline"
})
public class OnlineSince {

    // Fixes the schema type as xsd:dateTime, so the calendar is written in that lexical form with
    // both its date and time parts.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastTimeDsrGotOnline;

    public XMLGregorianCalendar getLastTimeDsrGotOnline() {
        return lastTimeDsrGotOnline;
    }

    public void setLastTimeDsrGotOnline(XMLGregorianCalendar value) {
        this.lastTimeDsrGotOnline = value;
    }

}
