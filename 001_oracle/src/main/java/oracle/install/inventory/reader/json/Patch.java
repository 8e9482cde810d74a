/*
 * Binds a patch's number attribute and exposes it as its patch id, ignoring unknown JSON
 * properties.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

@JsonIgnoreProperties(ignoreUnknown = true)
class Patch {
	
	@XmlAttribute(name = "number")
	protected String refId;
	
	public String getPatchId() {
		return refId;
	}

}
