/**
 * Gives this package's JAXB-mapped classes one shared XML namespace when marshalling and
 * unmarshalling.
 */
@XmlSchema(namespace = "http://xml.assaabloy.com/dsr/2.0")
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlSchema;
