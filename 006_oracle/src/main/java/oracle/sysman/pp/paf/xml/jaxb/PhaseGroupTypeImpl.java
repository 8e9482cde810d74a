/*
 * Binds a phase group element of the provisioning advisor namespace to the PhaseGroupType
 * interface, keeping its declarations child in slot 0 and its steps child in slot 1 of the node
 * array it inherits from BaseStepTypeImpl. Each setter and getter passes its fixed slot index to
 * setElement or getElement. populateNodeArray fills those slots from the child elements of a
 * parsed node.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binding for PhaseGroupType, a group of steps inside a phase: the group's declarations in slot 0
 * and its steps, which are phase steps, in slot 1.
 */
public class PhaseGroupTypeImpl extends BaseStepTypeImpl implements PhaseGroupType {
    public PhaseGroupTypeImpl(XMLDocument ownerDoc) {
        super("PhaseGroupType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public PhaseGroupTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public PhaseGroupTypeImpl(XMLElement node) {
        super(node);
    }

    public void setDeclarations(GroupDeclarationsType value) {
        super.setElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 0);
    }
    public GroupDeclarationsType getDeclarations() {
        // getElement receives a new, empty GroupDeclarationsTypeImpl made in this node's own owner
        // document.
        GroupDeclarationsTypeImpl obj = new GroupDeclarationsTypeImpl(getOwnerDocument());
        return (GroupDeclarationsType) super.getElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 0);
    }

    public void setSteps(PhaseStepType value) {
        super.setElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 1);
    }
    public PhaseStepType getSteps() {
        PhaseStepTypeImpl obj = new PhaseStepTypeImpl(getOwnerDocument());
        return (PhaseStepType) super.getElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 1);
    }

    protected Object[] getSchemaObject() {
        return _PhaseGroupType;
    }

    public void populateNodeArray(XMLNode node)
    {
        // Only direct children are visited, so an element of the same name nested deeper is never
        // put in a slot.
        for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
        {
            String localName = child.getLocalName();
            String nsUri = child.getNamespaceURI();
            // Text and other non-element nodes can have a null local name. Elements in any other
            // namespace are skipped even when their names match.
            if (localName == null || !"http://www.oracle.com/paf/provisioningAdvisorXML".equals(nsUri))
                continue;
            if (localName.equals("declarations"))
                super.setNodeArrayValue(0, child);
            if (localName.equals("steps"))
                super.setNodeArrayValue(1, child);
        }
        // The superclass then reads the same node for the members it binds itself.
        super.populateNodeArray(node);
    }

    /**
     * A name's position here must equal the slot index its accessors use: "declarations" is 0 and
     * "steps" is 1.
     */
    static final Object[] _PhaseGroupType = new Object[] {
        "declarations",
        "steps"
    };
}
