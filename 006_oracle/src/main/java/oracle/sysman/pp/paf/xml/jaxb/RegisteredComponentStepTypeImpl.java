/*
 * Binds a registered-component job step to its XML node, adding the componentType and component
 * string attributes and a list of binding children to what AbstractJobStepTypeImpl provides.
 * populateNodeArray records each binding child in slot 0 of _RegisteredComponentStepType, and
 * getBinding reads that slot as a list. createJaxbNode wraps each binding node in a
 * BindingTypeImpl.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for RegisteredComponentStepType element declaration.
 */
public class RegisteredComponentStepTypeImpl extends oracle.sysman.pp.paf.xml.jaxb.AbstractJobStepTypeImpl implements RegisteredComponentStepType {
    public RegisteredComponentStepTypeImpl(XMLDocument ownerDoc) {
        super("RegisteredComponentStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    public RegisteredComponentStepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }

    public RegisteredComponentStepTypeImpl(XMLElement node) {
        super(node);
    }

    //- The following method reflects the "componentType" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setComponentType(String value) {
        // Stored as an unqualified attribute; getComponentType reads the same attribute name back
        // through parseString.
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("componentType", "", lexval);
    }

    public String getComponentType() {
        String lexval = super.getJaxbAttr("componentType", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "component" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setComponent(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("component", "", lexval);
    }

    public String getComponent() {
        String lexval = super.getJaxbAttr("component", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "binding" child element. -- 
    public List getBinding() {
        // Slot 0 is the only entry of _RegisteredComponentStepType.
        return super.getList("binding", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0);
    }

    public Object createJaxbNode(XMLNode node) {
        Object obj = null;
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null)
            namespace = "";
        // An element named binding in the schema namespace becomes a BindingTypeImpl over that
        // same node; any other node gives null.
        if (name.equals("binding") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.BindingTypeImpl((XMLElement)node);
        return obj;
    }

    public void populateNodeArray(XMLNode node) {
        XMLNode n = (XMLNode) node.getFirstChild();
        int i = 0;
        while(n != null) {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null) {
                // whitespace
                n = (XMLNode) n.getNextSibling();
                i++;
                continue;
            }
            if (namespace == null)
                namespace = "";
            // Only binding elements in the schema namespace are recorded; an element in no
            // namespace arrives here with namespace "" and is skipped.
            if (name != null && name.equals("binding") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                super.setNodeVectorValue("binding", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
            }
            n = (XMLNode) n.getNextSibling();
            i++;
        }
        // Delegates to the base implementation after the binding children have been recorded.
        super.populateNodeArray(node);
    }

    /**
     * Empty array holding the list slot for binding children.
     */
    final static Object[] _Binding = new Object[0];

    final static Object[] _RegisteredComponentStepType = {
        _Binding,
    };

    protected Object[] getSchemaObject() { return _RegisteredComponentStepType; }
}
