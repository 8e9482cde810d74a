/*
 * Wraps a function element in the provisioning-advisor namespace; it adds no attributes or child
 * elements of its own to BaseVariableTypeImpl, so its schema array is empty.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class FunctionTypeImpl extends BaseVariableTypeImpl implements FunctionType{
    public FunctionTypeImpl(XMLDocument ownerDoc) {
        super("FunctionType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public FunctionTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public FunctionTypeImpl(XMLElement node) {
        super(node);
    }
    /**
     * Scans the children without registering any of them, skipping nodes with no local name, then
     * passes the same node to BaseVariableTypeImpl.populateNodeArray.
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
    static final Object[] _FunctionType = {
    };
    protected Object[] getSchemaObject() {
        return _FunctionType;
    }
}
