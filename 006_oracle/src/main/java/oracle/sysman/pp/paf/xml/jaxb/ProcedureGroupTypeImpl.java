/*
 * Binds a procedure group element with three namespace-less string attributes (description,
 * display name and group type) and two child elements, declarations and steps. populateNodeArray
 * matches children by local name and namespace and records them in slots 0 and 1. The accessors
 * use the same indices, as does the order of names in _ProcedureGroupType, so index and array
 * position must stay in step.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ProcedureGroupTypeImpl extends BaseStepTypeImpl implements ProcedureGroupType {
 public ProcedureGroupTypeImpl(XMLDocument ownerDoc) {
        super("ProcedureGroupType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public ProcedureGroupTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public ProcedureGroupTypeImpl(XMLElement node) {
        super(node);
    }

    /**
     * Each attribute setter and getter pair converts through the string converter in both
     * directions and uses an empty attribute namespace.
     */
    public void setGroupTypeDescription(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("groupTypeDescription", "", lexval);
    }
    public String getGroupTypeDescription() {
        String lexval = super.getJaxbAttr("groupTypeDescription", "");
			return JaxbDatatypeConverter.parseString(lexval);
    }

	   public void setGroupTypeDisplayName(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("groupTypeDisplayName", "", lexval);
    }
    public String getGroupTypeDisplayName() {
        String lexval = super.getJaxbAttr("groupTypeDisplayName", "");
			return JaxbDatatypeConverter.parseString(lexval);
    }

	    public void setGroupType(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("groupType", "", lexval);
    }
    public String getGroupType() {
        String lexval = super.getJaxbAttr("groupType", "");
			return JaxbDatatypeConverter.parseString(lexval);
    }

	public void setDeclarations(GroupDeclarationsType value) {
        super.setElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 0);
    }
    /**
     * A new GroupDeclarationsTypeImpl in the same document is passed to the base lookup for slot
     * 0.
     */
    public GroupDeclarationsType getDeclarations() {
        GroupDeclarationsTypeImpl obj = new GroupDeclarationsTypeImpl(getOwnerDocument());
        return (GroupDeclarationsType) super.getElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 0);
       
    }

		public void setSteps(ProcedureStepType value) {
        super.setElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 1);
    }
    /**
     * Slot 1 holds steps. It is read as a ProcedureStepType, not as the phase-level PhaseStepType.
     */
    public ProcedureStepType getSteps() {
        ProcedureStepTypeImpl obj = new ProcedureStepTypeImpl(getOwnerDocument());
        return (ProcedureStepType) super.getElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 1);
       
    }

        protected Object[] getSchemaObject() {
        return _ProcedureGroupType;
    }
    
    
    public void populateNodeArray(XMLNode node)
	{
		XMLNode child = (XMLNode)node.getFirstChild();
		int count = 0;
		while( child != null )
		{
			String localName = child.getLocalName();
			String nsUri = child.getNamespaceURI();
			// Children without a local name, such as text nodes, are skipped before any matching.
			if( localName == null ) {
				child = (XMLNode)child.getNextSibling();
				count++;
				continue;
			}
			// A missing namespace becomes an empty string so the equals tests below cannot throw.
			if( nsUri == null ) nsUri = "";
			if( localName != null )
			{
					// declarations goes to slot 0 and steps to slot 1; any other child is not
					// recorded by this loop.
					if( localName.equals("declarations") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeArrayValue(0, child);
				if( localName.equals("steps") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeArrayValue(1, child);
 			}
			child = (XMLNode)child.getNextSibling();
			count++;
		} // while
		// The base-class pass runs after both slots have been filled from the children.
		super.populateNodeArray(node);
	}

    /**
     * Array position gives the slot: declarations is 0 and steps is 1.
     */
    static final Object[] _ProcedureGroupType = new Object[] { 
        "declarations", 
        "steps"
    };
    
}
