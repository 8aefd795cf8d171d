/*
 * Holds a list of strings as the removeAllAuthorizationsFromAccessPointResponse JAXB type, one
 * repeated return element per entry.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAllAuthorizationsFromAccessPointResponse", propOrder = {
    "_return"
})
public class RemoveAllAuthorizationsFromAccessPointResponse {

    // The field is named _return because return is a Java keyword; the annotation maps it back to
    // the XML element name return.
    @XmlElement(name = "return")
    protected List<String> _return;

    // Creates the list on first call and returns it live, so callers never see null.
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
