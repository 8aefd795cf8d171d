/*
 * JAXB type in the dsr 2.0 namespace with no fields, so any instance is written as an empty
 * element.
 */
package com.assaabloy.shared.dsr.model.parameter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0")
public class ConfigurationParameterIdentifier {
}
