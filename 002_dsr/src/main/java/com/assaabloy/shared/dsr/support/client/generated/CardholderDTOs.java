/*
 * Wraps a required list of CardholderDTO entries, with one element per entry.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardholderDTOs", propOrder = {
        "cardholderDTOs"
})
public class CardholderDTOs {

    @XmlElement(required = true)
    protected List<CardholderDTO> cardholderDTOs;


    // Never returns null, because the list is created on the first call. Callers add to it
    // directly, since no setter exists.
    public List<CardholderDTO> getCardholderDTOs() {
        if (cardholderDTOs == null) {
            cardholderDTOs = new java.util.ArrayList<CardholderDTO>();
        }
        return this.cardholderDTOs;
    }

}
