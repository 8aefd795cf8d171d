/*
 * Empty response wrapper for addAndConfirmAllAccessPoint; with no fields, its XML element carries
 * no content.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addAndConfirmAllAccessPointResponse")
public class AddAndConfirmAllAccessPointResponse {


}
