/*
 * Binds the NODE elements wrapped in NODE_LIST to Node objects, each holding its NAME, and
 * getNodes flattens them into a list of names.
 */
package oracle.install.inventory.reader.json;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * The nodes of the cluster the home is installed on.
 */
class ClusterInfo {

	@XmlElementWrapper(name = "NODE_LIST")
	@XmlElement(name = "NODE")
	private List<Node> nodes;

	static class Node {
		@XmlAttribute(name = "NAME")
		private String name;
	}

	/**
	 * Returns a new list each call, empty when no NODE_LIST was read; a NODE without NAME adds
	 * null.
	 */
	public List<String> getNodes() {
		List<String> names = new ArrayList<String>();
		if (nodes != null) {
			for (Node node : nodes) {
				names.add(node.name);
			}
		}
		return names;
	}
}
