// Stands in for the declaration tool's dec.Info: the declaration read from its XML file.
package dec;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Info {
	public String _an, _luna, _version, _rec, _sumaControl, _cif, _adresa, _telefon, _mail;

	private final Map<String, List<String>> values = new HashMap<>();

	public Info(String xmlFile) throws Exception {
		NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(xmlFile)).getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			NamedNodeMap attributes = elements.item(i).getAttributes();
			for (int j = 0; j < attributes.getLength(); j++) {
				values.computeIfAbsent(attributes.item(j).getNodeName(), k -> new ArrayList<>())
						.add(attributes.item(j).getNodeValue());
			}
		}
		_an = getValue("an_r");
		_luna = getValue("luna_r");
		_rec = getValue("d_rec");
		_sumaControl = getValue("totalPlata_A");
		_cif = getValue("cif");
		_adresa = getValue("adresa_L");
		_telefon = getValue("telefon_L");
		_mail = getValue("email_L");
	}

	public String getValue(String name) {
		return getValue(name, 0);
	}

	public String getValue(String name, int i) {
		List<String> list = values.get(name);
		return list == null || i >= list.size() ? "" : list.get(i);
	}

	public int getArrayLength(String name) {
		List<String> list = values.get(name);
		return list == null ? 0 : list.size();
	}
}
