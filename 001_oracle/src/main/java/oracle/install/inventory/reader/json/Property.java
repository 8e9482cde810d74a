package oracle.install.inventory.reader.json;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A PROPERTY of the home: its NAME and VAL.
 */
class Property {

	@XmlAttribute(name = "NAME")
	private String name;

	@XmlAttribute(name = "VAL")
	private String value;

	public String getName() { return name; }

	public String getValue() { return value; }
}
