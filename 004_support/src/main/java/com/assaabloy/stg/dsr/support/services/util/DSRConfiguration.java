/*
 * Reads every Environment name/value pair from an XML file into a map once, at construction, and
 * then serves views of those settings. Construction fails with XMLTransformationException if the
 * file cannot be read or parsed. The getters fail the same way when a required setting is absent.
 */
package com.assaabloy.stg.dsr.support.services.util;

import com.assaabloy.stg.dsr.support.dao.util.DBConfiguration;
import com.assaabloy.stg.dsr.support.services.exception.XMLTransformationException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The support configuration file (dsrsupport.xml): a list of settings, each an
 * {@code <Environment name="..." value="..."/>} element under any root element.
 * <pre>
 * &lt;dsrSupport&gt;
 *   &lt;Environment name="dsr.db.url" value="jdbc:postgresql://127.0.0.1:5432/dsr"/&gt;
 *   &lt;Environment name="dsr.db.user" value="dsr"/&gt;
 *   &lt;Environment name="dsr.db.password" value="secret"/&gt;
 *   &lt;Environment name="dsr.support.maxConfirmedLocks" value="1024"/&gt;
 * &lt;/dsrSupport&gt;
 * </pre>
 */
public class DSRConfiguration {

	public static final String ENVIRONMENT_TAG = "Environment";
	public static final String NAME_ATTRIBUTE = "name";
	public static final String VALUE_ATTRIBUTE = "value";
	public static final String DB_URL = "dsr.db.url";
	public static final String DB_USER = "dsr.db.user";
	public static final String DB_PASSWORD = "dsr.db.password";
	public static final String MAX_CONFIRMED_LOCKS = "dsr.support.maxConfirmedLocks";

	/**
	 * Filled only by the constructor; nothing changes it afterwards.
	 */
	private final Map<String, String> settings = new HashMap<>();

	public DSRConfiguration(File configurationFile) throws XMLTransformationException {
		try {
			// getElementsByTagName finds Environment elements at any depth, in document order,
			// whatever the root element is called.
			NodeList environments = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configurationFile)
					.getElementsByTagName(ENVIRONMENT_TAG);
			for (int i = 0; i < environments.getLength(); i++) {
				Element environment = (Element) environments.item(i);
				// A repeated name keeps the value of its last element, because put replaces the
				// earlier entry.
				settings.put(environment.getAttribute(NAME_ATTRIBUTE), environment.getAttribute(VALUE_ATTRIBUTE));
			}
		} catch (Exception e) {
			// Any failure, including a missing file or malformed XML, is wrapped with the file
			// path in the message.
			throw new XMLTransformationException("Unable to read " + configurationFile, e);
		}
	}

	/**
	 * @return the JDBC URL of the DSR database with the user name and password to connect with
	 */
	public DBConfiguration getDSRDatabaseConfiguration() throws XMLTransformationException {
		// Only the URL is required. A missing user or password is passed on as null.
		return new DBConfiguration(getSetting(DB_URL), settings.get(DB_USER), settings.get(DB_PASSWORD));
	}

	/**
	 * @return the most locks an import may confirm
	 */
	public DBConfiguration getMaxConfirmedLocksFlag() throws XMLTransformationException {
		// Throws when the maxConfirmedLocks setting is absent. Its text, for example "1024", is
		// handed to DBConfiguration without being parsed here.
		return new DBConfiguration(getSetting(MAX_CONFIRMED_LOCKS));
	}

	private String getSetting(String name) throws XMLTransformationException {
		String value = settings.get(name);
		// HashMap.get gives null for an absent key, and this turns that into an exception naming
		// the setting.
		if (value == null) {
			throw new XMLTransformationException("The support configuration has no " + name + " setting");
		}
		return value;
	}
}
