/*
 * Binds the REF_ID of a superseded patch; OUIOneOffs.getSupersedes turns these into plain patch
 * ids.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

@JsonIgnoreProperties(ignoreUnknown = true)
class Supersede {
	
	@XmlAttribute(name = "REF_ID")
	private String patchId;

	public String getPatchId() {
		return patchId;
	}

}
