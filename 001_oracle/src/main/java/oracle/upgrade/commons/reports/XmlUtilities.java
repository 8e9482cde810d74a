package oracle.upgrade.commons.reports;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Small helpers over the DOM nodes of the XML report (see XmlReporter), read back by
 * component_t and ClassicLogReporter.
 */
final class XmlUtilities {
    private XmlUtilities() {
    }

    /**
     * Throws IllegalArgumentException when node is not an element called name.
     */
    static void confirmNodeName(final Node node, final String name) {
        if (node == null || node.getNodeType() != Node.ELEMENT_NODE || !name.equals(node.getNodeName())) {
            throw new IllegalArgumentException("expected element <" + name + "> but found "
                    + (node == null ? "null" : "<" + node.getNodeName() + ">"));
        }
    }

    /**
     * The attribute's value, or defaultValue when the node has no such attribute.
     */
    static String get_xml_attribute(final Node node, final String attribute, final String defaultValue) {
        final NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            return defaultValue;
        }
        final Node attr = attributes.getNamedItem(attribute);
        return attr == null ? defaultValue : attr.getNodeValue();
    }
}
