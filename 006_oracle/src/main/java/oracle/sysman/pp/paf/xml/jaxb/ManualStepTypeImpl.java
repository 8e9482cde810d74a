/*
 * Wraps a manual step element and adds one single-valued "text" child element, held in slot 0, to
 * AbstractStepTypeImpl. setText and getText write and read that slot with string conversion.
 * populateNodeArray fills the slot from a matching child when an existing element is loaded. The
 * schema array holds just the name "text" at position 0, matching the slot number.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ManualStepTypeImpl extends AbstractStepTypeImpl implements ManualStepType{
    public ManualStepTypeImpl(XMLDocument ownerDoc) {
        super("ManualStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public ManualStepTypeImpl(String name, String namespace,
                              XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public ManualStepTypeImpl(XMLElement node) {
        super(node);
    }
    /**
     * Writes a child element rather than an attribute, so the text is stored as element content
     * under the PAF namespace.
     */
    public void setText(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbElement("text",
                             "http://www.oracle.com/paf/provisioningAdvisorXML",
                             lexval, 0);
    }
    public String getText() {
        String lexval =
            super.getJaxbElement("text",
                                 "http://www.oracle.com/paf/provisioningAdvisorXML",
                                 0);
        return JaxbDatatypeConverter.parseString(lexval);
    }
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
                // Normalizing to "" keeps namespace.equals below from being called on null; a
                // "text" child without a namespace is therefore not loaded into slot 0.
                if (namespace == null) namespace = "";
                {
                    if ((name != null) &&
                              (name.equals("text")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeArrayValue(0, n);
                    }
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        super.populateNodeArray(node);
    }
    static final Object[] _ManualStepType = {
    "text"
    };
    protected Object[] getSchemaObject() {
        return _ManualStepType;
    }
}
