/**
 * Places this package's JAXB types in one namespace and requires namespace-qualified elements.
 */
@XmlSchema(namespace = "com.assaabloy.shared.dsr.serviceendpoint", elementFormDefault = XmlNsForm.QUALIFIED)
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
