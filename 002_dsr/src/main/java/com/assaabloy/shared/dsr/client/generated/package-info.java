/**
 * Sets the XML namespace JAXB gives this package's types and elements.
 */
@XmlSchema(namespace = "http://xml.assaabloy.com/dsr/2.0")
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlSchema;
