/*
 * Renders a report list as an in-memory file and returns it as a ByteArrayInputStream. saveAs
 * produces PDF or HTML, and exportAs produces XML, CSV or fixed-width text. Each entry point
 * stores the report list and activity type in instance fields and then calls a private writer. The
 * writer pulls the DTO list, hands it to ReportHeaderMapper.setData, and builds output from the
 * mapper's headings and rows. Because these values live in fields, they stay in the object until
 * the next call replaces them.
 */
package com.assaabloy.stg.dsr.support.action;

import au.com.bytecode.opencsv.CSVWriter;

import com.assaabloy.stg.dsr.support.services.dto.GenericDTO;
import com.assaabloy.stg.dsr.support.services.dto.IReportList;
import com.assaabloy.stg.dsr.support.util.DSRSupportWebConstants;
import com.assaabloy.stg.dsr.support.util.HeaderAndFooter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class provides implementation for SaveAndExportInterface
 * 
 */
public class SaveAndExportImpl implements SaveAndExportInterface {

	/**
	 * Set by exportAs or saveAs before any writer runs; each writer reads its DTO list from here.
	 */
	IReportList reportDTOListObject;
	/**
	 * Refilled by each writer from the report list and used for the row-count log line.
	 */
	private List<? extends GenericDTO> dataList;
	/**
	 * Chooses the headings, row layout and title for every format.
	 */
	String activityType;

	private static final Log LOGGER = LogFactory
			.getLog(SaveAndExportImpl.class);

	/**
	 * <p>Implementation of exportAs method from SaveAndExportInterface</p>
	 * {@inheritDoc}
	 */
	@Override
	public InputStream exportAs(FileType file,
			IReportList activityDTOList, String activityType)
			throws DocumentException, ParserConfigurationException,
			TransformerFactoryConfigurationError, TransformerException,
			IOException {
		// Assigned before the format check, so an unsupported format still replaces the stored
		// list before IllegalArgumentException is thrown. Formats are matched by enum name.
		this.reportDTOListObject = activityDTOList;
		InputStream exportFile;
		if (FileType.XML.name().equals(file.name())) {
			this.activityType = activityType;
			exportFile = exportAsXML();
		} else if (FileType.CSV.name().equals(file.name())) {
			this.activityType = activityType;
			exportFile = exportAsCSV();
		} else if (FileType.FIXED_WIDTH.name().equals(file.name())) {
			this.activityType = activityType;
			exportFile = exportAsFixedWidth();
		} else {
			// Also reached when PDF or HTML is passed here, since those formats are handled only
			// by saveAs.
			throw new IllegalArgumentException();
		}
		return exportFile;
	}

	/**
	 * <p>Implementation of saveAs method from SaveAndExportInterface</p>
	 * {@inheritDoc}
	 */
	@Override
	public InputStream saveAs(FileType file,
			IReportList activityDTOList, String activityType)
			throws DocumentException {
		this.reportDTOListObject = activityDTOList;
		InputStream reportFile;
		if (FileType.PDF.name().equals(file.name())) {
			this.activityType = activityType;
			reportFile = saveAsPDF();
		} else if (FileType.HTML.name().equals(file.name())) {
			this.activityType = activityType;
			reportFile = saveAsHTML();
		} else {
			throw new IllegalArgumentException();
		}
		return reportFile;
	}

	/**
	 * This method returns Report File as PDF format
	 * 
	 * @return
	 * @throws DocumentException
	 */
	private InputStream saveAsPDF() throws DocumentException {

		// The page is rotated letter size, so it is landscape. The PdfWriter streams into buffer,
		// and HeaderAndFooter adds page decoration through the page event.
		dataList = reportDTOListObject.getDTOList();

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		Document document = new Document(PageSize.LETTER.rotate()); // create
																	// document
																	// object
		PdfWriter writer = PdfWriter.getInstance(document, buffer);
		writer.setPageEvent(new HeaderAndFooter("Report"));
		PdfPTable table = null;
		PdfPCell cell = null;
		// Any type other than ACCESSPOINT or CARDHOLDER gets the four-column battery layout. The
		// width arrays are relative weights, one per column.
		if (activityType.equalsIgnoreCase("ACCESSPOINT")) {
			table = new PdfPTable(8);
			table.setWidths(new float[] { 3.4f, 3.2f, 3.1f, 3.2f, 3.2f, 3.4f,
					3.4f, 3.4f });
			cell = new PdfPCell(new Paragraph("Access Point Activity Report"));
		} else if (activityType.equalsIgnoreCase("CARDHOLDER")) {
			table = new PdfPTable(8);
			table.setWidths(new float[] { 3.4f, 3.2f, 3.1f, 3.2f, 3.2f, 3.4f,
					3.4f, 3.4f });
			cell = new PdfPCell(
					new Paragraph("Credential Holder Activity Report"));
		} else {
			table = new PdfPTable(4);
			table.setWidths(new float[] { 3.4f, 3.2f, 3.1f, 3.2f });
			cell = new PdfPCell(new Paragraph("Battery Drain Report"));
		}

		cell.setColspan(8);
		cell.setHorizontalAlignment(com.lowagie.text.Element.ALIGN_CENTER);
		cell.setPadding(10.0f);
		cell.setBackgroundColor(new Color(224, 224, 224));

		Font tableHeader = FontFactory.getFont(FontFactory.HELVETICA, 8,
				Font.BOLD);
		Font valueStyle = FontFactory.getFont(FontFactory.COURIER, 8);

		// PdfPTable fills cells left to right and wraps after its column count. The order is
		// therefore title cell, then one heading per column, then each row's cells, and each row
		// must have as many cells as there are headings.
		table.addCell(cell);
		// Must come before getAccessPointAllRows, which reads the list set here for this thread.
		ReportHeaderMapper.setData(dataList);
		for (String columnName : ReportHeaderMapper.getColumnList(activityType)) {
			PdfPCell cell1 = new PdfPCell(new Phrase(columnName, tableHeader));
			table.addCell(cell1);
		}

		table.setSpacingBefore(30.0f);
		table.setSpacingAfter(30.0f);

		for (List<String> activityDTO : ReportHeaderMapper
				.getAccessPointAllRows(activityType)) {

			for (String data : activityDTO) {
				table.addCell(new PdfPCell(new Phrase(data, valueStyle)));
			}
		}

		// The table is complete before the document opens. close finishes the PDF into buffer,
		// which is why toByteArray is only called afterwards.
		document.open(); // open the document
		document.add(table);
		document.newPage();
		document.close();

		LOGGER.info("PDF file created successfully.");
		LOGGER.info("PDF activityList size" + dataList.size());

		return new ByteArrayInputStream(buffer.toByteArray());
	}

	/**
	 * This method returns Report File as HTML format
	 * 
	 * @return
	 */
	private InputStream saveAsHTML() {

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream printhtml = new PrintStream(buffer);
		String htmlheader = "<html><style type='text/css'>"
				+ ".dataTable {"
				+ "width:100%;"
				+ "\tfont-family:Verdana, Geneva, sans-serif;"
				+ "border-top:1px solid #ccc; border-right:1px solid #ccc;"
				+ "+}"
				+ ".dataTable th {background:#f1f1f1;"
				+ "\ttext-align:left;padding:5px;"
				+ "font-weight:normal;"
				+ "\tborder-bottom:1px solid #ccc;"
				+ "\tborder-left:1px solid #ccc;"
				+ "}"
				+ ".dataTable tr {"
				+ "}"
				+ ".dataTable td {"
				+ "\tpadding:5px;"
				+ "border-bottom:1px solid #ccc;"
				+ "border-left:1px solid #ccc;"
				+ "}"
				+ ".txtCenterAlign {"
				+ "text-align:center !important;"
				+ "}"
				+ ".transparentBg{"
				+ " background:transparent !important;"
				+ "}"
				+ "</style><head>";

		// An unrecognised type adds no title, head close or table opening, but the heading loop
		// and rows still run.
		if (activityType.equalsIgnoreCase("ACCESSPOINT")) {
			htmlheader += "<title>Access Point Activity Report</title></head><body> <table width='100%' border='0' cellpadding='0' cellspacing='0' class='dataTable'><thead> <tr><th colspan='9' class='txtCenterAlign'>Access Point Activity Report</th></tr><tr>";
		} else if (activityType.equalsIgnoreCase("CARDHOLDER")) {
			htmlheader += "<title>Credential Holder Activity Report</title></head><body> <table width='100%' border='0' cellpadding='0' cellspacing='0' class='dataTable'><thead> <tr><th colspan='9' class='txtCenterAlign'>Credential Holder Activity Report</th></tr><tr>";
		} else if (activityType.equalsIgnoreCase("BATTERY")) {
			htmlheader += "<title>Battery Drain Report</title></head><body> <table width='100%' border='0' cellpadding='0' cellspacing='0' class='dataTable'><thead> <tr><th colspan='9' class='txtCenterAlign'>Battery Drain Report</th></tr><tr>";
		}

		for (String columnName : ReportHeaderMapper.getColumnList(activityType)) {

			// Headings are inserted without escaping; they come from the mapper's fixed strings.
			htmlheader += "<th class='transparentBg'><b>" + columnName
					+ "</b></th>";

		}
		htmlheader += "</tr></thead> <tbody>";
		String tableData = "", htmlfooter = " </tbody></body></html>";
		// Must be fetched before setData, since getAccessPointAllRows reads whatever list this
		// thread last stored.
		dataList = reportDTOListObject.getDTOList();
		ReportHeaderMapper.setData(dataList);
		for (List<String> activityDTO : ReportHeaderMapper
				.getAccessPointAllRows(activityType)) {

			tableData += "<tr>";
			for (String data : activityDTO) {
				// Cell values are HTML-escaped, so characters such as < or & in DTO fields show as
				// text instead of markup.
				tableData += "<td>" + StringEscapeUtils.escapeHtml(data) + "</td>";
			}

			tableData += "</tr>";
		}

		// The PrintStream encodes with the platform default charset. close flushes into buffer
		// before its bytes are copied.
		printhtml.println(htmlheader + tableData + htmlfooter);
		printhtml.close();

		LOGGER.info("HTML file created successfully.");
		LOGGER.info("HTML activityList size" + dataList.size());

		return new ByteArrayInputStream(buffer.toByteArray());
	}

	/**
	 * This method returns Report File as TEXT format
	 * 
	 * @return
	 */
	private InputStream exportAsFixedWidth() {

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		PrintWriter pw = new PrintWriter(buffer);

		// Each heading is followed by spaces up to FIXED_LENGTH, so the heading columns line up
		// with the cells padded by formattedString.
		String Header = "";
		for (String columnName : ReportHeaderMapper.getColumnList(activityType)) {
			Header = Header + columnName + getSpaces(columnName.length());
		}
		pw.println(Header);
		dataList = reportDTOListObject.getDTOList();
		ReportHeaderMapper.setData(dataList);
		for (List<String> activityDTO : ReportHeaderMapper
				.getAccessPointAllRows(activityType)) {
			String txtFileData = "";
			for (String data : activityDTO) {
				// Every cell takes exactly FIXED_LENGTH characters, and empty cells print N\A.
				txtFileData = txtFileData + formattedString(data);

			}
			pw.println(txtFileData);
		}

		// The PrintWriter buffers its output, so closing it is what pushes the text into buffer
		// before toByteArray.
		pw.close();

		LOGGER.info("TEXT file created successfully.");
		LOGGER.info("TEXT activityList size" + dataList.size());

		return new ByteArrayInputStream(buffer.toByteArray());
	}

	/**
	 * This method returns Report File as XML format
	 * 
	 * @return
	 * @throws ParserConfigurationException
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerException
	 */
	private InputStream exportAsXML() throws ParserConfigurationException,
			TransformerFactoryConfigurationError, TransformerException {

		DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder icBuilder = icFactory.newDocumentBuilder();
		org.w3c.dom.Document doc = icBuilder.newDocument();
		Element mainRootElement = null;
		Element mainRootElement1 = null;
		// Non-BATTERY types get the activity root and list element, while BATTERY gets the battery
		// pair. Only the root carries the namespace; the children are created without one.
		if (!activityType.equalsIgnoreCase("BATTERY")) {
			mainRootElement = doc
					.createElementNS("http://xml.assaabloy.com/dsr/2.0",
							"getActivityResponse");
			doc.appendChild(mainRootElement);
			mainRootElement1 = doc.createElement("activityDTOList");
		} else {
			mainRootElement = doc
					.createElementNS("http://xml.assaabloy.com/dsr/2.0",
							"getBatteryResponse");
			doc.appendChild(mainRootElement);
			mainRootElement1 = doc.createElement("batteryDTOList");
		}

		mainRootElement.appendChild(mainRootElement1);
		dataList = reportDTOListObject.getDTOList();
		ReportHeaderMapper.setData(dataList);
		// Each mapper row becomes one child of the list element. The XML column names are
		// index-aligned with the row cells.
		for (List<String> rowList : ReportHeaderMapper
				.getAccessPointAllRows(activityType)) {
			mainRootElement1.appendChild(createActivityList(doc, rowList,
					ReportHeaderMapper.getAccessPointColumnListForXML(activityType)));
		}

		// generate xml using transformer object
		Transformer transformer = TransformerFactory.newInstance()
				.newTransformer();
		// Asks the transformer to add line breaks and indentation to the serialized XML.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		DOMSource source = new DOMSource(doc);

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		StreamResult result = new StreamResult(buffer);

		// Serializes the DOM into buffer; the stream returned below is built from these bytes.
		transformer.transform(source, result);

		LOGGER.info("XML file created successfully.");
		LOGGER.info("XML activityList size" + dataList.size());

		return new ByteArrayInputStream(buffer.toByteArray());
	}

	/**
	 * This method returns Report File as CSV format
	 * 
	 * @return
	 * @throws IOException
	 */
	private InputStream exportAsCSV() throws IOException {

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintWriter printWriter = new PrintWriter(buffer);

		CSVWriter writer = new CSVWriter(printWriter);

		// The array is sized to the heading count so that toArray fills it in place.
		String[] strarray = new String[ReportHeaderMapper.getColumnList(activityType).size()];

		// The header row goes first. CSVWriter quotes fields and separates them with commas by
		// default.
		writer.writeNext(ReportHeaderMapper.getColumnList(activityType).toArray(strarray));
		dataList = reportDTOListObject.getDTOList();
		ReportHeaderMapper.setData(dataList);
		for (List<String> rowList : ReportHeaderMapper
				.getAccessPointAllRows(activityType)) {
			// Each row array is sized to that row's cell count, which matches the heading count
			// for the chosen type.
			String[] csvData = new String[rowList.size()];
			writer.writeNext(rowList.toArray(csvData));
		}

		// Closing the CSVWriter flushes through the PrintWriter into buffer.
		writer.close();

		LOGGER.info("CSV file created successfully.");
		LOGGER.info("CSV activityList size" + dataList.size());

		return new ByteArrayInputStream(buffer.toByteArray());
	}

	/**
	 * This method returns an element holding all non-empty columns of one
	 * report row for the selected activity type.
	 * 
	 * @param doc
	 * @param rowList
	 * @param columnList
	 * @return
	 */
	private Node createActivityList(org.w3c.dom.Document doc, List<String> rowList,
			List<String> columnList) {
		Element activityDTO;
		if (!activityType.equalsIgnoreCase("BATTERY")) {
			activityDTO = doc.createElement("activityDTOs");
		} else {
			activityDTO = doc.createElement("batteryDTOs");
		}

		// Pairs row cell i with column name i. This relies on the mapper building both lists with
		// the same length and order for the same type.
		for (int i = 0; i < columnList.size(); i++) {
			String data = rowList.get(i);
			String columnName = columnList.get(i);
			// Cells that are null, empty or the text N\A (any case) get no child element. For
			// example, a row with an empty Credential gives an element without a Credential child.
			if (!StringUtils.isEmpty(data) && !data.equalsIgnoreCase("N\\A")) {
				activityDTO.appendChild(getActivityListElements(doc,
						activityDTO, columnName, data));
			}
		}
		return activityDTO;
	}

	/**
	 * This method returns value for corresponding column name
	 * 
	 * @param doc
	 * @param element
	 * @param name
	 * @param value
	 * @return
	 */
	private Node getActivityListElements(org.w3c.dom.Document doc, Element element,
			String name, String value) {
		// Creates an element named after the column, holding the value as a text node. The
		// serializer escapes special characters on output, and the column name must be a valid XML
		// name.
		Element node = doc.createElement(name);
		node.appendChild(doc.createTextNode(value));
		return node;
	}

	/**
	 * This method returns space character to fill the given value to fixed
	 * pattern.
	 * 
	 * @param len
	 * @return
	 */
	private String getSpaces(final int len) {
		// Returns enough spaces to bring text of length len up to FIXED_LENGTH. With a width of
		// 20, "Event" (5 characters) gets 15 spaces, and a 20-character value gets none.
		int num = DSRSupportWebConstants.FIXED_LENGTH - len;
		char[] chars = new char[num];
		Arrays.fill(chars, ' '); // fill with spaces
		return new String(chars);
	}

	/**
	 * This method returns the value padded or truncated to the fixed column
	 * width, or N\A when the value is empty.
	 * 
	 * @param value
	 * @return
	 */
	private String formattedString(final String value) {
		String result = null;

		// check for empty values
		if (!StringUtils.isEmpty(value)) {
			// Short values are padded to exactly FIXED_LENGTH. Longer values keep FIXED_LENGTH - 1
			// characters plus a space, so columns stay separated: with a width of 20, a
			// 25-character value becomes its first 19 characters and one space. Empty or null
			// input gives N\A padded to FIXED_LENGTH.
			if ((0 < value.length())
					&& (value.length() <= DSRSupportWebConstants.FIXED_LENGTH)) {
				result = value + getSpaces(value.length());
			} else if (value.length() > DSRSupportWebConstants.FIXED_LENGTH) {
				result = value.substring(0,
						DSRSupportWebConstants.FIXED_LENGTH - 1) + " ";
			}
		} else
			result = "N\\A" + getSpaces("N\\A".length());

		// Non-empty input always matches one of the two length branches, so the result is never
		// null.
		return result;
	}
}
