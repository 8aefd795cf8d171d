/*
 * Binds the XML type removeAccessPointResponse to a class with no fields, so its element has no
 * child content.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAccessPointResponse")
public class RemoveAccessPointResponse {


}
