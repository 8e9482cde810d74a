/*
 * Wraps a header element whose content is a single text value plus a "name" attribute, with no
 * child elements to track. The text is read and written as the element's string value. The name
 * attribute goes through the anySimpleType converters rather than the plain string ones used by
 * the step types.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class HeaderTypeImpl extends JaxbNode implements HeaderType{
    public HeaderTypeImpl(XMLDocument ownerDoc) {
        super("HeaderType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public HeaderTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public HeaderTypeImpl(XMLElement node) {
        super(node);
    }
    /**
     * Sets the element's own text content through the JaxbNode string value, not an attribute or
     * child element.
     */
    public void setValue(String value) {
        super.setJaxbStringValue(value);
    }
    public String getValue() {
        return super.getJaxbStringValue();
    }
    public void setName(String value) {
        String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
        super.setJaxbAttr("name", "", lexval);
    }
    public String getName() {
        String lexval = super.getJaxbAttr("name", "");
        return JaxbDatatypeConverter.parseAnySimpleType(lexval);
    }
    /**
     * Visits each child only to step past it, because the empty schema array declares no child
     * slots, then hands the node to JaxbNode.
     */
    public void populateNodeArray(XMLNode node) {
        XMLNode n = (XMLNode)node.getFirstChild();
        int i = 0;
        while (n != null) {
            {
                String name = n.getLocalName();
                String namespace = n.getNamespaceURI();
                if (name == null) {
                    n = (XMLNode)n.getNextSibling();
                    ++i;
                    continue;
                }
                if (namespace == null) namespace = "";
                {
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        super.populateNodeArray(node);
    }
    static final Object[] _HeaderType = {
    };
    protected Object[] getSchemaObject() {
        return _HeaderType;
    }
}
