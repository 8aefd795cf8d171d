package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A card holder as listed by {@code GetAllCardholdersDTOResponse}. Nothing reads its contents here; the
 * support client uses the generated bean of the same name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "cardholderDTO")
public class CardholderDTO {
}
