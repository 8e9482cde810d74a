/*
 * Wraps a directive step element in the provisioning-advisor XML namespace. On top of
 * LibraryStepTypeImpl it adds a string "directive" attribute and a list of "binding" child
 * elements. The attribute accessors convert values through JaxbDatatypeConverter on the way in and
 * out. populateNodeArray walks an element's children and files each binding child under list slot
 * 0, the same slot getBinding reads. createJaxbNode turns such a child into a BindingTypeImpl, and
 * the static schema array lists that single list slot.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class DirectiveStepTypeImpl extends LibraryStepTypeImpl implements DirectiveStepType{
    public DirectiveStepTypeImpl(XMLDocument ownerDoc) {
        super("DirectiveStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public DirectiveStepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public DirectiveStepTypeImpl(XMLElement node) {
        super(node);
    }
    /**
     * Stored as an attribute with an empty namespace, so it is written unqualified; getDirective
     * reads the same name and namespace back and parses the lexical value.
     */
    public void setDirective(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("directive", "", lexval);
    }
    public String getDirective() {
        String lexval = super.getJaxbAttr("directive", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }
    /**
     * Slot 0 here must stay in step with the index passed in populateNodeArray and with _Binding's
     * position in _DirectiveStepType.
     */
    public List getBinding() {
        return super.getList("binding",
                    "http://www.oracle.com/paf/provisioningAdvisorXML", this,
                    0);
    }
    /**
     * Only an element named "binding" in the PAF namespace yields a wrapper; any other name or
     * namespace gives null.
     */
    public Object createJaxbNode(XMLNode node) {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null)
          namespace = "";
        if ((name.equals("binding")) &&
                  (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
            BindingTypeImpl obj = new BindingTypeImpl((XMLElement)node);
            return obj;
        } else
            return null;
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
                if (namespace == null) namespace = "";
                {
                    if ((name != null) &&
                              (name.equals("binding")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeVectorValue("binding",
                                    "http://www.oracle.com/paf/provisioningAdvisorXML",
                                    this, 0, n);
                    }
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        super.populateNodeArray(node);
    }
    static final Object[] _Binding = {
    };
    static final Object[] _DirectiveStepType = {
        _Binding
    };
    protected Object[] getSchemaObject() {
        return _DirectiveStepType;
    }
}
