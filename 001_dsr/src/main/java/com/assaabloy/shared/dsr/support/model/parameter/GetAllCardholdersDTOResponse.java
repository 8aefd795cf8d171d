package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.CardholderDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetAllCardholdersDTOResponse used as a return type for 'getAllCardHolders' web service method.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "cardholderDTOs", propOrder = {
        "cardholderDTOs"
})
public class GetAllCardholdersDTOResponse {

    /** The cardHolders list. */
    @XmlElement(required = true)
    private List<CardholderDTO> cardholderDTOs;

  /**
     * Instantiates a new cardholder response.
     */
    public GetAllCardholdersDTOResponse() {
        // JAXB needs this no-argument constructor to create the object when unmarshalling.
        super();
    }

    /**
     * Instantiates a new cardholder response.
     *
     * @param cardholderList the cardholder list
     */
    public GetAllCardholdersDTOResponse(List<CardholderDTO> cardholderList) {
        super();
        // Keeps the caller's list, not a copy; null or empty writes no cardholderDTOs elements.
        this.cardholderDTOs = cardholderList;
    }

    /**
     * Gets the cardHolders.
     *
     * @return the cardHolders
     */
    public List<CardholderDTO> getCardolderDTOs() {
        // Under FIELD access the XML name comes from the field cardholderDTOs, not from these
        // accessor names.
        return this.cardholderDTOs;
    }

    /**
     * Sets the cardholderDTOs.
     *
     * @param cardholderDTOs the new cardholders
     */
    public void setCardHolderDTOs(final List<CardholderDTO> cardholderDTOs) {
        // Replaces the whole list, and stores the reference passed in.
        this.cardholderDTOs = cardholderDTOs;
    }

}
