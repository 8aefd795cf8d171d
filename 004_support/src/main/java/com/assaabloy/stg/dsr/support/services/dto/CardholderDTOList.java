/*
 * Spring singleton holding one shared list of credential holders, so whatever a caller last stored
 * is seen by every other caller.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import com.assaabloy.shared.dsr.support.client.generated.CardholderDTO;
import java.util.List;
import org.springframework.stereotype.Component;

/**
 * The credential holders known to DSR, as the last call fetched them.
 */
@Component
public class CardholderDTOList {

	/**
	 * Null until a setter call stores a list.
	 */
	private List<CardholderDTO> cardholderDTOs;

	public List<CardholderDTO> getCardholderDTOs() {
		return cardholderDTOs;
	}

	public void setCardholderDTOs(List<CardholderDTO> cardholderDTOs) {
		this.cardholderDTOs = cardholderDTOs;
	}
}
