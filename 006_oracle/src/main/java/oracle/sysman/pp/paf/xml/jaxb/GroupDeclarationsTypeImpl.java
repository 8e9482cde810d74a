/*
 * Wraps a group-declarations element directly on JaxbNode and exposes two repeating child lists:
 * "targetList" elements in slot 0 and "variable" elements in slot 1. When an element is loaded,
 * populateNodeArray assigns each matching child to its slot. getTargetList and getVariable read
 * those slots. createJaxbNode builds TargetListTypeImpl or BaseVariableTypeImpl wrappers for the
 * children by element name, and the order of _TargetList and _Variable in the schema array mirrors
 * the slot numbers.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class GroupDeclarationsTypeImpl extends JaxbNode implements GroupDeclarationsType{
    public GroupDeclarationsTypeImpl(XMLDocument ownerDoc) {
        super("GroupDeclarationsType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public GroupDeclarationsTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public GroupDeclarationsTypeImpl(XMLElement node) {
        super(node);
    }
    public List getTargetList() {
        return super.getList("targetList",
                    "http://www.oracle.com/paf/provisioningAdvisorXML", this,
                    0);
    }
    /**
     * Slot 1 must agree with the index populateNodeArray passes for variable children and with
     * _Variable's position in _GroupDeclarationsType.
     */
    public List getVariable() {
        return super.getList("variable",
                    "http://www.oracle.com/paf/provisioningAdvisorXML", this,
                    1);
    }
    /**
     * A null namespace is treated as "", so the equals checks are never called on null; such
     * un-namespaced children never match and produce null.
     */
    public Object createJaxbNode(XMLNode node) {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null)
          namespace = "";
        if ((name.equals("targetList")) &&
                  (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
            TargetListTypeImpl obj = new TargetListTypeImpl((XMLElement)node);
            return obj;
        } else if ((name.equals("variable")) &&
                  (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
            // The base variable type is always instantiated here, not FunctionTypeImpl or any
            // other subclass, whatever the element contains.
            BaseVariableTypeImpl obj = new BaseVariableTypeImpl((XMLElement)node);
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
                // For example, a child <targetList> with no namespace URI gets namespace "" and
                // matches neither branch below, so it is not registered in either list.
                if (namespace == null) namespace = "";
                {
                    if ((name != null) &&
                              (name.equals("targetList")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeVectorValue("targetList",
                                    "http://www.oracle.com/paf/provisioningAdvisorXML",
                                    this, 0, n);
                    }
                    if ((name != null) &&
                              (name.equals("variable")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeVectorValue("variable",
                                    "http://www.oracle.com/paf/provisioningAdvisorXML",
                                    this, 1, n);
                    }
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        super.populateNodeArray(node);
    }
    static final Object[] _TargetList = {
    };
    static final Object[] _Variable = {
    };
    static final Object[] _GroupDeclarationsType = {
        _TargetList, _Variable
    };
    protected Object[] getSchemaObject() {
        return _GroupDeclarationsType;
    }
}
