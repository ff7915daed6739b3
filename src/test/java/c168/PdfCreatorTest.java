/*
 * Exercises the C168 PDF layout end to end. Each test writes a variant of the sample declaration
 * XML into a JUnit temporary folder, parses it with Info and hands it to PdfCreator. It then reads
 * the resulting AcroForm fields and embedded files back with OpenPDF. Variants are made by plain
 * string replacement on attributes of example/c168.xml, so they take effect only while those exact
 * attribute texts occur in the sample. createPdf reports failures as text, and an empty string
 * means success.
 */
package c168;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

class PdfCreatorTest {
	/**
	 * Relative path, resolved against the working directory like the sample XML, so the tests must
	 * run from the project root.
	 */
	private static final String ZIP = "example/c168.zip";

	/**
	 * A fresh folder for each test method, so the c168.xml and c168.pdf written by the helpers do
	 * not carry over between tests.
	 */
	@TempDir
	Path dir;

	private String example() throws Exception {
		return Files.readString(Path.of("example/c168.xml"));
	}

	/**
	 * The same temporary path is both parsed by Info and passed as the file to attach, so the
	 * embedded XML is always named c168.xml; the result is createPdf's message unchanged.
	 */
	private String create(String xml, String zipFile, String pdfFile) throws Exception {
		Path xmlFile = dir.resolve("c168.xml");
		Files.writeString(xmlFile, xml);
		return new PdfCreator().createPdf(new Info(xmlFile.toString()), pdfFile, xmlFile.toString(), zipFile);
	}

	/**
	 * Shortcut for tests that expect success: it fails unless createPdf returns "", then reopens
	 * the written PDF to read its form.
	 */
	private AcroFields fields(String xml) throws Exception {
		String pdfFile = dir.resolve("c168.pdf").toString();
		assertEquals("", create(xml, ZIP, pdfFile));
		return new PdfReader(pdfFile).getAcroFields();
	}

	@Test
	void drawsTheDeclarationWithItsAttachments() throws Exception {
		String pdfFile = dir.resolve("c168.pdf").toString();
		assertEquals("", create(example(), ZIP, pdfFile));
		PdfReader reader = new PdfReader(pdfFile);
		AcroFields fields = reader.getAcroFields();
		assertEquals("C168_P3.0.0", fields.getField("universalCode"));
		assertEquals("Popescu Ion", fields.getField("den_L"));
		assertEquals("CLUJ", fields.getField("judet_L"));
		// The address joins the county, locality and street as (code)name parts separated by a
		// comma and three spaces, followed by the remaining details.
		assertEquals("(12)CLUJ,   (54975)Cluj-Napoca,   (1021)Memorandumului,   Bl. A, Sc. 1, Ap. 4", fields.getField("adresa_L"));
		// Repeated rows carry an index suffix, 0 for the first; ticked boxes read X and unticked
		// ones a single space.
		assertEquals("Popescu Maria", fields.getField("den_P0"));
		assertEquals("BUCURESTI", fields.getField("judet_Ch0"));
		assertEquals("50", fields.getField("proc_n4P0"));
		assertEquals("3500", fields.getField("chirie10"));
		assertEquals("RON - leu rom\u00e2nesc", fields.getField("moneda10"));
		assertEquals("X", fields.getField("bifa_bun0"));
		assertEquals(" ", fields.getField("bifa_modif0"));
		// The sample has no ufisc_L and no modification or termination, so these fields are not
		// drawn at all and getField returns null rather than blank text.
		assertNull(fields.getField("ufisc_L"));
		assertNull(fields.getField("contractConex0"));

		// Embedded files sit in the catalog's Names dictionary under EmbeddedFiles as a name tree;
		// each value is a file specification whose F entry holds the file name.
		PdfDictionary names = reader.getCatalog().getAsDict(PdfName.NAMES);
		List<String> attachments = new ArrayList<>();
		for (PdfObject spec : PdfNameTree.readTree(names.getAsDict(PdfName.EMBEDDEDFILES)).values()) {
			attachments.add(((PdfDictionary) PdfReader.getPdfObject(spec)).getAsString(PdfName.F).toUnicodeString());
		}
		// Sorted so the check does not depend on the order in which the name tree's values come
		// back.
		attachments.sort(null);
		assertEquals(List.of("c168.xml", "c168.zip"), attachments);
	}

	@Test
	void drawsTheModificationOrTheTerminationBlock() throws Exception {
		// Ticking the modification box with its attributes fills the linked contract number and
		// the second currency, while the termination reason stays undrawn.
		AcroFields modified = fields(example().replace("bifa_modif=\"0\"",
				"bifa_modif=\"1\" nr_M=\"26\" data_M=\"01.09.2025\" per1_M=\"01.09.2025\" per2_M=\"31.08.2026\" chirie2=\"800\" moneda2=\"EUR\""));
		assertEquals("X", modified.getField("bifa_modif0"));
		assertEquals("26", modified.getField("contractConex0"));
		assertEquals("EUR - euro", modified.getField("moneda20"));
		assertNull(modified.getField("motiv_S0"));

		// Termination reuses contractConex for its own number but draws motiv_S, and the second
		// rent currency is then absent.
		AcroFields ended = fields(example().replace("bifa_incet=\"0\"",
				"bifa_incet=\"1\" nr_S=\"27\" data_S=\"30.11.2025\" per1_S=\"01.03.2025\" per2_S=\"30.11.2025\" motiv_S=\"acordul partilor\""));
		assertEquals("X", ended.getField("bifa_incet0"));
		assertEquals("27", ended.getField("contractConex0"));
		assertEquals("acordul partilor", ended.getField("motiv_S0"));
		assertNull(ended.getField("moneda20"));

		String example = example();
		// The copy is cut from the unmodified sample, so after the replacements the first contract
		// is marked modified and the appended second one keeps bifa_modif="0" with nr_I changed
		// from 25 to 31.
		String contract = example.substring(example.indexOf("\t<contract "), example.indexOf("</c168>"));
		AcroFields two = fields(example.replace("bifa_modif=\"0\"", "bifa_modif=\"1\" nr_M=\"26\"")
				.replace("</c168>", contract.replace("nr_I=\"25\"", "nr_I=\"31\"") + "</c168>"));
		// One widget per indexed name shows the first contract's fields are drawn once and not
		// again for the second, which gets suffix 1.
		assertEquals(1, two.getFieldItem("contractInitial0").size());
		assertEquals(1, two.getFieldItem("bifa_modif0").size());
		assertEquals("X", two.getField("bifa_modif0"));
		assertEquals(" ", two.getField("bifa_modif1"));
		assertEquals("31", two.getField("contractInitial1"));
	}

	@Test
	void namesTheTaxOfficeOfNifHolders() throws Exception {
		// Adding ufisc_L="40" and ufisc_P="12" beside the replaced codes makes the tax-office
		// fields appear, named through OrganFiscal as the Bucharest directorate and the Cluj
		// administration.
		AcroFields fields = fields(example().replace("cif=\"1800101120015\"", "cif=\"9000000000012\" ufisc_L=\"40\"")
				.replace("cif_P=\"2820202120026\"", "cif_P=\"9000000000023\" ufisc_P=\"12\""));
		assertEquals("DIRECTIA GENERALA REGIONALA A FINANTELOR PUBLICE BUCURESTI", fields.getField("ufisc_L"));
		assertEquals("ADMINISTRATIA JUDETEANA A FINANTELOR PUBLICE CLUJ", fields.getField("ufisc_P0"));
	}

	@Test
	void picksTheLayoutByPeriod() throws Exception {
		String pdfFile = dir.resolve("c168.pdf").toString();
		// The sample's period is March 2025. December 2024 still yields a PDF, September 2024
		// gives a message naming version P2.0.3, and December 2011 gives one naming the
		// zero-padded period 2011-12.
		assertEquals("", create(example().replace("an_r=\"2025\"", "an_r=\"2024\"").replace("luna_r=\"3\"", "luna_r=\"12\""), ZIP, pdfFile));
		String older = create(example().replace("an_r=\"2025\"", "an_r=\"2024\"").replace("luna_r=\"3\"", "luna_r=\"9\""), ZIP, pdfFile);
		assertTrue(older.contains("P2.0.3"), older);
		String none = create(example().replace("an_r=\"2025\"", "an_r=\"2011\"").replace("luna_r=\"3\"", "luna_r=\"12\""), ZIP, pdfFile);
		assertTrue(none.contains("2011-12"), none);
	}

	@Test
	void answersErrorsWithText() throws Exception {
		String pdfFile = dir.resolve("c168.pdf").toString();
		// An empty or a null ZIP name is refused with a message mentioning ZIP, and a PDF inside a
		// folder that does not exist fails with a message starting "eroare".
		assertTrue(create(example(), "", pdfFile).contains("ZIP"));
		assertTrue(create(example(), null, pdfFile).contains("ZIP"));
		assertTrue(create(example(), ZIP, dir.resolve("missing/c168.pdf").toString()).startsWith("eroare"));
		// An empty cif passes the earlier checks and fails only while the PDF is written, hence
		// that exact prefix.
		assertTrue(create(example().replace("cif=\"1800101120015\"", "cif=\"\""), ZIP, pdfFile).startsWith("eroare scriere PDF: "));
	}

	@Test
	void nomenclatorsAnswerEmptyForUnknownCodes() {
		// 52 lies past the gap after 40 and 41 falls inside it; an empty code gives "" from every
		// lookup.
		assertEquals("GIURGIU", Judet.cautaJudete("52"));
		assertEquals("", Judet.cautaJudete("41"));
		assertEquals("", OrganFiscal.cautaOrganeFiscale(""));
		assertEquals("", Moneda1.cautaMoneda1(""));
	}
}
