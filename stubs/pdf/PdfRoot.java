// Stands in for the declaration tool's pdf.PdfRoot: draws a form's A4 pages, text and AcroForm fields, with OpenPDF.
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

public abstract class PdfRoot {
	private static final float MARGIN = 40f;
	private static final String[] FONTS = {BaseFont.HELVETICA, BaseFont.HELVETICA_BOLD,
			BaseFont.HELVETICA_OBLIQUE, BaseFont.HELVETICA_BOLDOBLIQUE};

	public float defFontS = 10f, defX = MARGIN, defY, defH = 15f;

	private String pdfFile, xmlFile, attFile;
	private final BaseFont[] baseFonts = new BaseFont[FONTS.length];
	private Rectangle pageSize;
	private Document document;
	private PdfWriter writer;
	private FileOutputStream out;

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}

	public abstract int getZipOption();

	public String createDoc(boolean portrait) {
		try {
			if (out != null) {
				out.close();
			}
			for (int i = 0; i < FONTS.length; i++) {
				if (baseFonts[i] == null) {
					baseFonts[i] = BaseFont.createFont(FONTS[i], BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
				}
			}
			pageSize = portrait ? PageSize.A4 : PageSize.A4.rotate();
			document = new Document(pageSize, MARGIN, MARGIN, MARGIN, MARGIN);
			out = new FileOutputStream(pdfFile);
			writer = PdfWriter.getInstance(document, out);
			document.open();
			defX = MARGIN;
			defY = pageSize.getHeight() - MARGIN;
			return "";
		} catch (Exception e) {
			return "eroare creare PDF: " + e;
		}
	}

	public double drawParag(String text, Object[] a) {
		float x = arg(a, 0, defX), y = arg(a, 1, defY), w = arg(a, 2, pageSize.getWidth() - MARGIN - x);
		int flags = (int) arg(a, 4, 0);
		float size = arg(a, 5, defFontS);
		ColumnText column = new ColumnText(writer.getDirectContent());
		column.setSimpleColumn(new Phrase(text, new Font(baseFont(flags), size)), x + 1, 0, x + w - 1, y,
				size * 1.2f, alignment(flags));
		try {
			column.go();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		drawBox(x, y, w, arg(a, 3, y - column.getYLine() + size * 0.3f), flags);
		return y;
	}

	public void drawField(String name, String value, Object[] a) {
		float x = arg(a, 0, defX), y = arg(a, 1, defY), w = arg(a, 2, pageSize.getWidth() - MARGIN - x);
		float h = arg(a, 3, defH);
		int flags = (int) arg(a, 4, 0);
		float size = arg(a, 5, defFontS);
		TextField field = new TextField(writer, new Rectangle(x, y - h, x + w, y), name);
		field.setText(value);
		field.setFont(baseFont(flags));
		field.setFontSize(size);
		field.setAlignment(alignment(flags));
		if (h > 2 * size * 1.2f) {
			field.setOptions(TextField.MULTILINE);
		}
		if ((flags & 1024) != 0) {
			field.setVisibility(TextField.HIDDEN);
		}
		try {
			writer.addAnnotation(field.getTextField());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		drawBox(x, y, w, h, flags);
	}

	public void newPage(float space) {
		if (defY - MARGIN < space) {
			document.newPage();
			defY = pageSize.getHeight() - MARGIN;
		}
	}

	public String finalizeDoc() {
		try {
			writer.addFileAttachment(new File(xmlFile).getName(), null, xmlFile, new File(xmlFile).getName());
			if (getZipOption() >= 0 && attFile != null && !attFile.isEmpty()) {
				writer.addFileAttachment(new File(attFile).getName(), null, attFile, new File(attFile).getName());
			}
			document.close();
			return "";
		} catch (Exception e) {
			return "eroare finalizare PDF: " + e;
		}
	}

	// Grey background and borders, under the text; moves the cursor down to the box's bottom.
	private void drawBox(float x, float y, float w, float h, int flags) {
		PdfContentByte under = writer.getDirectContentUnder();
		if ((flags & 2048) != 0) {
			under.setColorFill(Color.LIGHT_GRAY);
			under.rectangle(x, y - h, w, h);
			under.fill();
		}
		float[][] sides = {{x, y, x + w, y}, {x, y - h, x + w, y - h}, {x, y - h, x, y}, {x + w, y - h, x + w, y}};
		for (int i = 0; i < sides.length; i++) {
			if ((flags & (1 << i)) != 0) {
				under.moveTo(sides[i][0], sides[i][1]);
				under.lineTo(sides[i][2], sides[i][3]);
				under.stroke();
			}
		}
		defY = Math.min(defY, y - h);
	}

	private BaseFont baseFont(int flags) {
		return baseFonts[((flags & 128) != 0 ? 1 : 0) + ((flags & 256) != 0 ? 2 : 0)];
	}

	private static int alignment(int flags) {
		return (flags & 48) == 32 ? Element.ALIGN_CENTER : (flags & 48) == 48 ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;
	}

	private static float arg(Object[] a, int i, float def) {
		return a == null || a.length <= i || a[i] == null ? def : ((Number) a[i]).floatValue();
	}
}
