/*
 * Holds the NAME and VER attributes that component entries share; OUIComponent extends it without
 * overriding equals, so this equality decides when a read component matches another or any
 * Component.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlAttribute;

import oracle.install.inventory.api.Component;

/**
 * A reference to a component by its NAME and VER attributes. References equal any component of
 * the same name and version.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ComponentRef {

	@XmlAttribute(name = "NAME")
	private String name;

	@XmlAttribute(name = "VER")
	private String version;

	public String getName() { return name; }

	public String getVersion() { return version; }

	@Override
	public boolean equals(Object obj) {
		// A match needs a non-null name equal to the other's; versions match only when both are
		// null or both equal, so VER "1.0" against a null version is no match.
		if (obj instanceof Component) {
			Component other = (Component) obj;
			return name != null && name.equals(other.getName())
					&& (version == null ? other.getVersion() == null : version.equals(other.getVersion()));
		}
		if (obj instanceof ComponentRef) {
			ComponentRef other = (ComponentRef) obj;
			return name != null && name.equals(other.name)
					&& (version == null ? other.version == null : version.equals(other.version));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the name alone, which keeps to equals because equal objects always share a name.
		return name == null ? 0 : name.hashCode();
	}
}
