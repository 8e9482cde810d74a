/*
 * Binds one HOME entry's NAME, LOC, CRS and REMOVED attributes; both flags stay as text and isSet
 * turns them into booleans, which OUICentralInventory uses to drop removed homes.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

import oracle.install.inventory.api.OracleHome;

/**
 * A HOME of the central inventory's HOME_LIST.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OUIOracleHome implements OracleHome {

	@XmlAttribute(name = "NAME")
	private String name;

	@XmlAttribute(name = "LOC")
	private String location;

	@XmlAttribute(name = "CRS")
	private String crs;

	@XmlAttribute(name = "REMOVED")
	private String removed;

	@Override
	public String getName() { return name; }

	@Override
	public String getLocation() { return location; }

	@Override
	public boolean isCRS() { return isSet(crs); }

	boolean isRemoved() { return isSet(removed); }

	/**
	 * The inventory writes a set flag as "T" or "true".
	 */
	private static boolean isSet(String flag) {
		// Case is ignored, so "t" and "TRUE" count as set; null or any other text, such as "F", is
		// not.
		return "T".equalsIgnoreCase(flag) || "true".equalsIgnoreCase(flag);
	}
}
