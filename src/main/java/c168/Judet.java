/*
 * Maps a county code, given as a decimal string, to the county's upper-case name written without
 * diacritics; OrganFiscal builds tax-office names from its result.
 */
package c168;

public class Judet {

	/**
	 * Matching is on the exact text, so "01" or " 1" find nothing. Codes 41 to 50 and anything
	 * else unlisted, including "", give "" rather than null, and callers test for that. A null
	 * code throws NullPointerException, as any switch on a String does.
	 */
	public static String cautaJudete(String cod) {
		return switch (cod) {
			case "1" -> "ALBA";
			case "2" -> "ARAD";
			case "3" -> "ARGES";
			case "4" -> "BACAU";
			case "5" -> "BIHOR";
			case "6" -> "BISTRITA-NASAUD";
			case "7" -> "BOTOSANI";
			case "8" -> "BRASOV";
			case "9" -> "BRAILA";
			case "10" -> "BUZAU";
			case "11" -> "CARAS-SEVERIN";
			case "12" -> "CLUJ";
			case "13" -> "CONSTANTA";
			case "14" -> "COVASNA";
			case "15" -> "DAMBOVITA";
			case "16" -> "DOLJ";
			case "17" -> "GALATI";
			case "18" -> "GORJ";
			case "19" -> "HARGHITA";
			case "20" -> "HUNEDOARA";
			case "21" -> "IALOMITA";
			case "22" -> "IASI";
			case "23" -> "ILFOV";
			case "24" -> "MARAMURES";
			case "25" -> "MEHEDINTI";
			case "26" -> "MURES";
			case "27" -> "NEAMT";
			case "28" -> "OLT";
			case "29" -> "PRAHOVA";
			case "30" -> "SATU MARE";
			case "31" -> "SALAJ";
			case "32" -> "SIBIU";
			case "33" -> "SUCEAVA";
			case "34" -> "TELEORMAN";
			case "35" -> "TIMIS";
			case "36" -> "TULCEA";
			case "37" -> "VASLUI";
			case "38" -> "VALCEA";
			case "39" -> "VRANCEA";
			case "40" -> "BUCURESTI";
			case "51" -> "CALARASI";
			case "52" -> "GIURGIU";
			default -> "";
		};
	}
}
