/*
 * A patch's component reference with its PATCH_LEVEL, which stays 1 when the attribute is absent;
 * the display name is simply the inherited name.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

import oracle.install.inventory.api.Component;

@JsonIgnoreProperties(ignoreUnknown = true)
class PatchComponent extends ComponentRef implements Component {
	
	@XmlAttribute(name = "PATCH_LEVEL")
	private int patchLevel = 1;
		
	public int getPatchLevel() { return patchLevel; }

	@Override
	public String getDisplayName() { return getName(); }
	
}
