/*
 * Empty JAXB type in the dsr 2.0 namespace; having no fields, it marshals to an element with no
 * content.
 */
package com.assaabloy.shared.dsr.model.parameter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0")
public class ConfigurationParameter {
}
