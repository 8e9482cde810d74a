/*
 * Binds an overlay's oneoff_id attribute and exposes it as the patch id; unknown JSON properties
 * are ignored.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

@JsonIgnoreProperties(ignoreUnknown = true)
class Overlay {
	
	@XmlAttribute(name = "oneoff_id")
	protected String refId;
	
	public String getPatchId() {
		return refId;
	}

}
