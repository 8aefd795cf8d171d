package com.assaabloy.shared.dsr.model.external.user;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CredentialFormatResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialFormatResponse", namespace = "http://xml.assaabloy.com/dsr/2.0", propOrder = {"credentialFormatList"})
public class CredentialFormatResponse {

	// Required in the schema, yet nothing here creates the list, so the getter returns null until
	// a list is set.
	@XmlElement(name = "credentialFormatList", required = true)
	private List<CredentialFormat> credentialFormatList;

	/**
	 * The method is used to get a list of credential format object.
	 *
	 * @return list of credential format.
	 */
	public List<CredentialFormat> getCredentialFormatList() {
		// Returns the stored list itself, so changes made by the caller show up in this response.
		return credentialFormatList;
	}

	/**
	 * The method is used to set a list of credential format object.
	 */
	public void setCredentialFormatList(List<CredentialFormat> credentialFormatList) {
		this.credentialFormatList = credentialFormatList;
	}
}
