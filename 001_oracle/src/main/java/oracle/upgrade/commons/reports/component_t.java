/*
 * Builds a fixed record of one "Component" XML element's attributes, with each field set once in
 * the constructor, and renders part of it as text.
 */
package oracle.upgrade.commons.reports;

import org.w3c.dom.Node;

class component_t {
    final String cid;
    final String cname;
    final String script;
    final String version;
    final String status;
    final boolean install;
    final String schema;
    final String prev_version;
    final String orig_version;
    final boolean isRemoved;

    component_t(Node element) {
        // The element name is checked before any attribute is read.
        XmlUtilities.confirmNodeName(element, "Component");
        // The component name comes from the "id" attribute, while cid has its own "cid" attribute.
        this.cname = XmlUtilities.get_xml_attribute(element, "id", "");
        this.cid = XmlUtilities.get_xml_attribute(element, "cid", "");
        this.script = XmlUtilities.get_xml_attribute(element, "script", "");
        this.version = XmlUtilities.get_xml_attribute(element, "version", "");
        this.status = XmlUtilities.get_xml_attribute(element, "status", "");
        // Lower-casing first means "TRUE" or "True" also count as true; any other value gives
        // false.
        this.install = XmlUtilities.get_xml_attribute(element, "install", "").toLowerCase().equals("true");
        this.isRemoved = XmlUtilities.get_xml_attribute(element, "removed", "").toLowerCase().equals("true");
        // These three fields are not read from the XML and stay null.
        this.schema = null;
        this.prev_version = null;
        this.orig_version = null;
    }

    @Override
    public String toString() {
        // Leaves out schema, both earlier versions and isRemoved.
        return "component_t{cid='" + cid + '\'' +
                ", cname='" + cname + '\'' +
                ", script='" + script + '\'' +
                ", version='" + version + '\'' +
                ", status='" + status + '\'' +
                ", install=" + install +
                '}';
    }
}
