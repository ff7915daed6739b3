/*
 * Sets up the inherited PDF creator with the "c168" name and its date-version table, and reports
 * zip option 1.
 */
package c168;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
	
	public final static String DECLARATION_name = "c168";

	private static String[] _dateVersionTable= {
		 "2012-01 P2.0.3 1 2023-02-15"
		,"2024-12 P3.0.0 2 2025-01-30"
	};
	
	public PdfCreator() {
		// The superclass receives both static values once, when the object is constructed.
		super.initialize(DECLARATION_name, _dateVersionTable);
	}
	
	@Override
	public int getZipOption() {
		return 1;
	}
}
