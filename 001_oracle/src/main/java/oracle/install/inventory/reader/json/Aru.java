package oracle.install.inventory.reader.json;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The platform the home was built for, by its update server (ARU) id and name.
 */
class Aru {

	@XmlAttribute(name = "ARU_ID")
	private String id;

	@XmlAttribute(name = "ARU_ID_DESCRIPTION")
	private String description;

	public String getId() { return id; }

	public String getDescription() { return description; }
}
