/*
 * Binds a phase element, adding to the base step type a targets attribute and one steps child
 * whose content is a PhaseStepTypeImpl. While loading, populateNodeArray records the steps child
 * in slot 0. setSteps, getSteps and the schema array all refer to that same index.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PhaseTypeImpl extends BaseStepTypeImpl implements PhaseType {
 public PhaseTypeImpl(XMLDocument ownerDoc) {
        super("PhaseType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public PhaseTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public PhaseTypeImpl(XMLElement node) {
        super(node);
    }

    /**
     * Targets is stored as a namespace-less attribute holding the string converter's lexical form,
     * and getTargets parses it back the same way.
     */
    public void setTargets(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("targets", "", lexval);
    }
    public String getTargets() {
        String lexval = super.getJaxbAttr("targets", "");
			return JaxbDatatypeConverter.parseString(lexval);
    }
	
	public void setSteps(PhaseStepType value) {
        super.setElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 0);
    }
    /**
     * A new PhaseStepTypeImpl in this element's document is handed to the base lookup together
     * with slot 0, and the result is cast to PhaseStepType.
     */
    public PhaseStepType getSteps() {
        PhaseStepTypeImpl obj = new PhaseStepTypeImpl(getOwnerDocument());
        return (PhaseStepType) super.getElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 0);
       
    }
	  	
	public void populateNodeArray(XMLNode node)
	{
		XMLNode child = (XMLNode)node.getFirstChild();
		int count = 0;
		while( child != null )
		{
			String localName = child.getLocalName();
			String nsUri = child.getNamespaceURI();
			if( localName == null ) {
				child = (XMLNode)child.getNextSibling();
				count++;
				continue;
			}
			if( nsUri == null ) nsUri = "";
			if( localName != null )
			{
					// If several steps children appear, each one is passed to slot 0 in turn;
					// other children are not recorded by this loop.
					if( localName.equals("steps") &&
					nsUri.equals("http://www.oracle.com/paf/provisioningAdvisorXML") )
					super.setNodeArrayValue(0, child);
			
 			}
			child = (XMLNode)child.getNextSibling();
			count++;
		} // while
		super.populateNodeArray(node);
	}
	
	protected Object[] getSchemaObject() {
        return _PhaseType;
    }
    /**
     * Position in this array gives the slot index, so steps is 0.
     */
    static final Object[] _PhaseType = new Object[] { 
        "steps"
    };
    
}
