/*
 * Names the tax office for a county code: 40 gets the Bucharest directorate, other known codes a
 * county administration, and unknown ones "".
 */
package c168;

public class OrganFiscal {

	public static String cautaOrganeFiscale(String cod) {
		String judet = Judet.cautaJudete(cod);
		if (judet.equals("")) {
			return "";
		}
		if (cod.equals("40")) {
			return "DIRECTIA GENERALA REGIONALA A FINANTELOR PUBLICE BUCURESTI";
		}
		return "ADMINISTRATIA JUDETEANA A FINANTELOR PUBLICE " + judet;
	}
}
