/*
 * Implements StepType by keeping its four string properties as unqualified attributes of the
 * underlying element. Each property is converted with printString on write and with parseString on
 * read. The class defines no child elements of its own: its schema layout is empty, and
 * populateNodeArray records nothing before it delegates to BaseStepTypeImpl.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for StepType complexType.
 */
public class StepTypeImpl extends oracle.sysman.pp.paf.xml.jaxb.BaseStepTypeImpl implements StepType {
    public StepTypeImpl(XMLDocument ownerDoc) {
        super("StepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    public StepTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }

    public StepTypeImpl(XMLElement node) {
        super(node);
    }

    //- The following method reflects the "runAs" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setRunAs(String value) {
        // The value goes into the runAs attribute with an empty namespace; getRunAs reads the same
        // name, so the two attribute names must match.
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("runAs", "", lexval);
    }

    public String getRunAs() {
        String lexval = super.getJaxbAttr("runAs", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "runAsCmd" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setRunAsCmd(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("runAsCmd", "", lexval);
    }

    public String getRunAsCmd() {
        String lexval = super.getJaxbAttr("runAsCmd", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "suspendTimeout" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setSuspendTimeout(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        // suspendTimeout is kept as a string, not parsed as a number or duration, so any text is
        // stored exactly as given.
        super.setJaxbAttr("suspendTimeout", "", lexval);
    }

    public String getSuspendTimeout() {
        String lexval = super.getJaxbAttr("suspendTimeout", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "restartAgent" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setRestartAgent(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("restartAgent", "", lexval);
    }

    public String getRestartAgent() {
        String lexval = super.getJaxbAttr("restartAgent", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    /**
     * Walks the children without recording any, because this type adds no child slots, and then
     * passes the same node to BaseStepTypeImpl.
     */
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
            n = (XMLNode) n.getNextSibling();
            i++;
        }
        super.populateNodeArray(node);
    }

    /**
     * An empty layout, so StepTypeImpl contributes no child slots of its own.
     */
    final static Object[] _StepType = new Object[0];

    /**
     * Returns the one static array that every instance shares.
     */
    protected Object[] getSchemaObject() { return _StepType; }
}
