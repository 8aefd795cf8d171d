package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getAccessPointsList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getAccessPointsList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchTerm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sortBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sortOrder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="offset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxResults" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="filterList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAccessPointsList", propOrder = { "searchTerm", "sortBy",
		"sortOrder", "offset", "maxResults", "filterList" })
public class GetAccessPointsList {

	// Optional strings. Any left null are left out of the request.
	protected String searchTerm;
	protected String sortBy;
	protected String sortOrder;
	// offset and maxResults are required ints in the schema. As primitives they are always sent
	// and default to 0 if never set.
	protected int offset;
	protected int maxResults;
	// Repeating element: each entry becomes its own filterList element in order. There is no
	// setter, so fill the list through getFilterList.
	protected List<String> filterList;

	/**
	 * Gets the value of the searchTerm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchTerm() {
		return searchTerm;
	}

	/**
	 * Sets the value of the searchTerm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchTerm(String value) {
		this.searchTerm = value;
	}

	/**
	 * Gets the value of the sortBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSortBy() {
		return sortBy;
	}

	/**
	 * Sets the value of the sortBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSortBy(String value) {
		this.sortBy = value;
	}

	/**
	 * Gets the value of the sortOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * Sets the value of the sortOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSortOrder(String value) {
		this.sortOrder = value;
	}

	/**
	 * Gets the value of the offset property.
	 * 
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * Sets the value of the offset property.
	 * 
	 */
	public void setOffset(int value) {
		this.offset = value;
	}

	/**
	 * Gets the value of the maxResults property.
	 * 
	 */
	public int getMaxResults() {
		return maxResults;
	}

	/**
	 * Sets the value of the maxResults property.
	 * 
	 */
	public void setMaxResults(int value) {
		this.maxResults = value;
	}

	/**
	 * Gets the value of the filterList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the filterList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFilterList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFilterList() {
		// Created lazily so callers never see null, even when no filterList elements were read. An
		// empty list sends no filterList elements at all.
		if (filterList == null) {
			filterList = new ArrayList<String>();
		}
		return this.filterList;
	}

}
