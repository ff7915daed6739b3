/*
 * Formats a currency code as "code - Romanian name"; codes Currency rejects, such as "", give "".
 */
package c168;

import java.util.Currency;
import java.util.Locale;

public class Moneda1 {

	public static String cautaMoneda1(String cod) {
		try {
			return cod + " - " + Currency.getInstance(cod).getDisplayName(new Locale("ro"));
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
