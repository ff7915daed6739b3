// Stands in for the declaration tool's pdf.PdfCreatorRoot: picks a form's layout class by the declaration's period.
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot {
	private String name;
	private String[] dateVersionTable;

	public void initialize(String name, String[] dateVersionTable) {
		this.name = name;
		this.dateVersionTable = dateVersionTable;
	}

	public abstract int getZipOption();

	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		String period = info._an + "-" + (info._luna.length() < 2 ? "0" : "") + info._luna;
		String[] row = null;
		for (String line : dateVersionTable) {
			String[] columns = line.split(" ");
			if (columns[0].compareTo(period) <= 0) {
				row = columns;
			}
		}
		if (row == null) {
			return "eroare " + name + ": nu exista formular pentru perioada " + period;
		}
		if (getZipOption() == 1 && (attFile == null || attFile.isEmpty())) {
			return "eroare " + name + ": fisierul ZIP este obligatoriu";
		}
		info._version = row[1];
		try {
			Pdf pdf = (Pdf) Class.forName(getClass().getPackageName() + ".Pdf_v" + row[2])
					.getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (ReflectiveOperationException e) {
			return "eroare " + name + ": nu exista macheta PDF pentru versiunea " + row[1];
		}
	}
}
