/*
 * Stand-in for the maker's separate storage library (com.assaabloy.dsr.storage), which no registry
 * serves: checks an XML file against a schema and binds it to a JAXB class.
 */
package com.assaabloy.dsr.storage;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

public final class XMLParserUtil {

    private XMLParserUtil() {
    }

    /**
     * @throws XmlFileParseException if the file or the schema cannot be read, or the file breaks the schema
     */
    public static void validateXmlAgainstSchema(URL xmlFile, URL schemaFile) throws XmlFileParseException {
        if (schemaFile == null) {
            throw new XmlFileParseException("No schema to validate " + xmlFile + " against", null);
        }
        try {
            SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemaFile).newValidator()
                    .validate(new StreamSource(xmlFile.toExternalForm()));
        } catch (Exception e) {
            throw new XmlFileParseException(xmlFile + " is not valid against " + schemaFile + ": " + e.getMessage(), e);
        }
    }

    /**
     * @return the object of the given JAXB class read from the file
     */
    public static Object parseXmlToObject(URL xmlFile, Class<?> type) throws XmlFileParseException {
        try {
            return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(xmlFile);
        } catch (JAXBException e) {
            throw new XmlFileParseException("Unable to read " + xmlFile + ": " + e.getMessage(), e);
        }
    }
}
