/*
 * Empty request body for listing all access points; unlike the typed listing it sends no filter
 * value.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAllAccessPoints")
public class ListAllAccessPoints {


}
