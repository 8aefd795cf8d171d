/*
 * Feeds a two-row activity list, and one battery row, through SaveAndExportImpl in each export
 * format and checks that the returned streams hold the expected text. saveAs is used for PDF and
 * HTML and exportAs for XML, CSV and fixed width. Each returns an InputStream, which the test
 * reads back with PdfReader, a DOM parser or IOUtils. The third argument names the report kind,
 * and that decides the heading and row layout being checked.
 */
package com.assaabloy.stg.dsr.support.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.assaabloy.stg.dsr.support.services.dto.ActivityDTO;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTOList;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTO;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTOList;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

class SaveAndExportImplTest {

	/**
	 * Builds two rows that differ only in the holder name, so each assertion can tell which row
	 * produced a line or element.
	 */
	private static ActivityDTOList activities() {
		ActivityDTOList list = new ActivityDTOList();
		for (String holder : new String[] {"Ann Lee", "Bo Chan"}) {
			ActivityDTO dto = new ActivityDTO();
			dto.setDescription("Front door");
			dto.setAccessPointSerialNumber("ITA01A0001SA20BL");
			dto.setAuditType("Lock");
			dto.setCredHolderFullName(holder);
			dto.setCredSerialNumber("1234");
			dto.setCredentialType("Card");
			dto.setEvent("ACCESS_GRANTED");
			dto.setTimestamp("05 Mar 2024 14:07:09");
			list.getActivityDTOs().add(dto);
		}
		return list;
	}

	/**
	 * Reads the whole stream with the platform default charset, the same one the line-based reads
	 * below use.
	 */
	private static String text(InputStream in) throws Exception {
		return IOUtils.toString(in, Charset.defaultCharset());
	}

	@Test
	void pdfHoldsTheReportRows() throws Exception {
		PdfReader reader = new PdfReader(new SaveAndExportImpl().saveAs(FileType.PDF, activities(), "ACCESSPOINT"));
		String page = new PdfTextExtractor(reader).getTextFromPage(1);
		// Page one must carry the report heading and both holder names; the page text is passed as
		// the failure message.
		assertTrue(page.contains("Access Point Activity Report") && page.contains("Ann Lee") && page.contains("Bo Chan"), page);

		BatteryDTOList batteries = new BatteryDTOList();
		BatteryDTO battery = new BatteryDTO();
		battery.setDescription("Back door");
		battery.setAccesspointid("ap7");
		battery.setVoltage("5.75");
		battery.setTimeStamp("05 Mar 2024 14:07:09");
		batteries.getBatteryDTOs().add(battery);
		// A fresh exporter handles the battery report, and the only value checked there is the
		// voltage text.
		reader = new PdfReader(new SaveAndExportImpl().saveAs(FileType.PDF, batteries, "BATTERY"));
		assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("5.75"));
	}

	@Test
	void htmlHoldsTheReportRows() throws Exception {
		String html = text(new SaveAndExportImpl().saveAs(FileType.HTML, activities(), "CARDHOLDER"));
		assertTrue(html.contains("<td>Ann Lee</td><td>1234</td>") && html.contains("<td>Bo Chan</td>"), html);
	}

	@Test
	void xmlHoldsOneElementPerRow() throws Exception {
		org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new SaveAndExportImpl().exportAs(FileType.XML, activities(), "ACCESSPOINT"));
		// There is one activityDTOs element per row, so two rows give 2; item(1) is the second
		// row's holder.
		assertEquals(2, xml.getElementsByTagName("activityDTOs").getLength());
		assertEquals("Bo Chan", xml.getElementsByTagName("CredentialHolder").item(1).getTextContent());
	}

	@Test
	void csvAndFixedWidthHoldAHeadingAndTheRows() throws Exception {
		List<String> csv = IOUtils.readLines(new SaveAndExportImpl().exportAs(FileType.CSV, activities(), "ACCESSPOINT"), Charset.defaultCharset());
		assertEquals(3, csv.size());
		assertTrue(csv.get(1).startsWith("\"Front door\",\"ITA01A0001SA20BL\",\"Lock\",\"Ann Lee\""), csv.get(1));

		List<String> fixed = IOUtils.readLines(new SaveAndExportImpl().exportAs(FileType.FIXED_WIDTH, activities(), "ACCESSPOINT"),
				Charset.defaultCharset());
		assertEquals(3, fixed.size());
		// The holder name sits in the 25-character column from index 75 up to 100, padded with
		// spaces that trim removes.
		assertEquals("Ann Lee", fixed.get(1).substring(75, 100).trim());
	}
}
