/*
 * An iText page event. After each page ends, PdfWriter calls onEndPage, which draws the title and
 * the page number straight onto the page content in one shared 8-point Helvetica font.
 */
package com.assaabloy.stg.dsr.support.util;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes the report title at the top and the page number at the bottom of every PDF page.
 */
public class HeaderAndFooter extends PdfPageEventHelper {

	private static final Font FONT = FontFactory.getFont(FontFactory.HELVETICA, 8);

	private final String title;

	public HeaderAndFooter(String title) {
		this.title = title;
	}

	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		// Both lines are centred between the margins; for example, left 36 and right 559 give
		// 297.5. The title sits 10 points above the top margin and the number 20 points below the
		// bottom margin, with rotation 0.
		float center = (document.left() + document.right()) / 2;
		ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Phrase(title, FONT), center,
				document.top() + 10, 0);
		ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
				new Phrase("Page " + writer.getPageNumber(), FONT), center, document.bottom() - 20, 0);
	}
}
