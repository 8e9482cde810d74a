/*
 * Wraps a job step element and adds a repeating "binding" child list, held in slot 0, to
 * AbstractJobStepTypeImpl. populateNodeArray adds each binding child in the provisioning-advisor
 * namespace to that slot as the element is loaded. getBinding returns the list for that slot, and
 * createJaxbNode wraps each such child as a BindingTypeImpl. The schema array has one entry,
 * _Binding, for that list.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class JobStepTypeImpl extends AbstractJobStepTypeImpl implements JobStepType{
    public JobStepTypeImpl(XMLDocument ownerDoc) {
        super("JobStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public JobStepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public JobStepTypeImpl(XMLElement node) {
        super(node);
    }
    public List getBinding() {
        return super.getList("binding",
                    "http://www.oracle.com/paf/provisioningAdvisorXML", this,
                    0);
    }
    /**
     * Elements named "binding" outside the PAF namespace, or with no namespace, fall through to
     * null.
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
    /**
     * Children are matched by local name plus namespace URI, so the prefixes used in the document
     * do not affect matching; nodes with a null local name are skipped before any comparison.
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
        // Runs after this class's own children are registered, handing the same node to
        // AbstractJobStepTypeImpl.
        super.populateNodeArray(node);
    }
    static final Object[] _Binding = {
    };
    static final Object[] _JobStepType = {
        _Binding
    };
    protected Object[] getSchemaObject() {
        return _JobStepType;
    }
}
