package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes these fields directly and skips the getters and
 * setters. propOrder fixes the element order of the XML sequence, so a renamed or added field must
 * also be updated in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrActivitySearchBean", propOrder = { "activityType",
		"startDate", "endDate", "searchList", "auditEventList", "sortBy",
		"sortOrder", "pageOffSet", "pageMaxResult" })
public class DsrActivitySearchBean {

	// Required and nillable, so a null activity type is written as an explicit nil element rather
	// than being left out.
	@XmlElement(name = "ActivityType", required = true, nillable = true)
	protected String activityType;
	// Sent as dateTime text and held as Calendar. Adapter1 converts in both directions, and
	// EndDate below uses the same adapter, so changing it affects both dates.
	@XmlElement(name = "StartDate", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar startDate;
	@XmlElement(name = "EndDate", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar endDate;
	// Required but not nillable, so unlike the fields above it has no nil form in the schema.
	@XmlElement(name = "SearchList", required = true)
	protected SearchList searchList;
	// Optional elements. Their getters return null when the element was absent in the XML.
	@XmlElement(name = "AuditEventList")
	protected AuditEventList auditEventList;
	@XmlElement(name = "SortBy")
	protected String sortBy;
	@XmlElement(name = "SortOrder")
	protected String sortOrder;
	// Primitive ints are always written. An unset page offset or page size goes out as 0 and
	// cannot be told apart from an explicit 0.
	@XmlElement(name = "PageOffSet")
	protected int pageOffSet;
	@XmlElement(name = "PageMaxResult")
	protected int pageMaxResult;

	/**
	 * Gets the value of the activityType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityType() {
		return activityType;
	}

	/**
	 * Sets the value of the activityType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityType(String value) {
		this.activityType = value;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setStartDate(Calendar value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setEndDate(Calendar value) {
		this.endDate = value;
	}

	/**
	 * Gets the value of the searchList property.
	 * 
	 * @return possible object is {@link SearchList }
	 * 
	 */
	public SearchList getSearchList() {
		return searchList;
	}

	/**
	 * Sets the value of the searchList property.
	 * 
	 * @param value
	 *            allowed object is {@link SearchList }
	 * 
	 */
	public void setSearchList(SearchList value) {
		this.searchList = value;
	}

	/**
	 * Gets the value of the auditEventList property.
	 * 
	 * @return possible object is {@link AuditEventList }
	 * 
	 */
	public AuditEventList getAuditEventList() {
		return auditEventList;
	}

	/**
	 * Sets the value of the auditEventList property.
	 * 
	 * @param value
	 *            allowed object is {@link AuditEventList }
	 * 
	 */
	public void setAuditEventList(AuditEventList value) {
		this.auditEventList = value;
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
	 * Gets the value of the pageOffSet property.
	 * 
	 */
	public int getPageOffSet() {
		return pageOffSet;
	}

	/**
	 * Sets the value of the pageOffSet property.
	 * 
	 */
	public void setPageOffSet(int value) {
		this.pageOffSet = value;
	}

	/**
	 * Gets the value of the pageMaxResult property.
	 * 
	 */
	public int getPageMaxResult() {
		return pageMaxResult;
	}

	/**
	 * Sets the value of the pageMaxResult property.
	 * 
	 */
	public void setPageMaxResult(int value) {
		this.pageMaxResult = value;
	}

}
