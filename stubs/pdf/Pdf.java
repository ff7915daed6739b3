// Stands in for the declaration tool's pdf.Pdf: what the tool calls on a form's PDF layout class.
package pdf;

import dec.Info;

public interface Pdf {
	String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	int getZipOption();
}
