// Stands in for the declaration tool's own part: reads a C168 declaration and asks the plug-in for its PDF.
// Usage: CreatePdf <xmlFile> <pdfFile> [zipFile]
package host;

import dec.Info;

public class CreatePdf {
	public static void main(String[] args) throws Exception {
		String result = new c168.PdfCreator().createPdf(new Info(args[0]), args[1], args[0], args.length > 2 ? args[2] : "");
		if (result == null || result.isEmpty()) {
			System.out.println("PDF creat: " + args[1]);
		} else {
			System.out.println(result);
			System.exit(1);
		}
	}
}
