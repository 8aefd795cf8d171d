/*
 * Carries one battery-report query to the service: a date window, the access points to cover in a
 * SearchList, a sort key and direction, and an offset plus page size. JAXB binds the fields
 * directly, in propOrder sequence and under the capitalised element names. The two Calendar dates
 * travel as xs:dateTime text through Adapter1.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DsrBatterySearchBean complex type: the period, access points and paging of a
 * battery report, laid out as in {@link DsrActivitySearchBean}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsrBatterySearchBean", propOrder = { "startDate", "endDate",
		"searchList", "sortBy", "sortOrder", "pageOffSet", "pageMaxResult" })
public class DsrBatterySearchBean {

	// type = String.class tells JAXB that the adapted form is text. Because the element is
	// required and nillable, it is always written, and a null date goes out as xsi:nil.
	@XmlElement(name = "StartDate", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar startDate;
	@XmlElement(name = "EndDate", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar endDate;
	// Unlike the dates, this element is not nillable.
	@XmlElement(name = "SearchList", required = true)
	protected SearchList searchList;
	@XmlElement(name = "SortBy")
	protected String sortBy;
	@XmlElement(name = "SortOrder")
	protected String sortOrder;
	// Both paging fields are primitive ints, so they default to 0 and are always marshalled. A
	// bean left unset therefore sends offset 0 and page size 0.
	@XmlElement(name = "PageOffSet")
	protected int pageOffSet;
	@XmlElement(name = "PageMaxResult")
	protected int pageMaxResult;

	public Calendar getStartDate() {
		return startDate;
	}

	public void setStartDate(Calendar value) {
		this.startDate = value;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	public void setEndDate(Calendar value) {
		this.endDate = value;
	}

	public SearchList getSearchList() {
		return searchList;
	}

	public void setSearchList(SearchList value) {
		this.searchList = value;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String value) {
		this.sortBy = value;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String value) {
		this.sortOrder = value;
	}

	public int getPageOffSet() {
		return pageOffSet;
	}

	public void setPageOffSet(int value) {
		this.pageOffSet = value;
	}

	public int getPageMaxResult() {
		return pageMaxResult;
	}

	public void setPageMaxResult(int value) {
		this.pageMaxResult = value;
	}

}
