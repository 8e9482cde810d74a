/*
 * Common base for patch entries, holding the id, unique id, type and install time bound from XML
 * attributes; getType converts the raw type string through PatchType.getEnum.
 */
package oracle.install.inventory.reader.json;

import javax.xml.bind.annotation.XmlAttribute;

import oracle.install.inventory.api.PatchType;

class OUIPatch {

	@XmlAttribute(name = "REF_ID")
	private String  patchId;
	@XmlAttribute(name = "UNIQ_ID")
	private String  uniqueId;
	@XmlAttribute(name = "TYPE")
	private String type;
	@XmlAttribute(name = "INSTALL_TIME")
	private String   installedTime;

	public PatchType getType() {
		return PatchType.getEnum(type);
	}

	public String getInstalledTime() {
		return installedTime;
	}

	public String getPatchId() {
		return patchId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

}
