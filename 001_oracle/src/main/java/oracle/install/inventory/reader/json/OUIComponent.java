package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import oracle.install.inventory.api.Component;

/**
 * A COMP entry of the home inventory: the component's name, version, display name and install
 * time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OUIComponent extends ComponentRef implements Component {

	@XmlElement(name = "EXT_NAME")
	private String displayName;

	@XmlAttribute(name = "INSTALL_TIME")
	private String installedTime;

	@Override
	public String getDisplayName() { return displayName; }

	public String getInstalledTime() { return installedTime; }
}
