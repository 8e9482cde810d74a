/*
 * Binds a procedure element to its XML node, adding six attributes and three child slots to what
 * BaseTypeImpl provides. Five attributes are strings and lastUpdated is a long; each setter and
 * getter converts through JaxbDatatypeConverter to and from the attribute text and stores it
 * unqualified. Children follow the layout in _ProcedureType: repeating header elements sit in slot
 * 0 and are read as a list, while single declarations and steps elements sit in slots 1 and 2 and
 * are read or replaced whole. populateNodeArray fills these slots from a parsed element,
 * createJaxbNode wraps header children, and getSteps reaches the step tree modeled by
 * ProcedureStepTypeImpl.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Java content class for ProcedureType element declaration.
 */
public class ProcedureTypeImpl extends oracle.sysman.pp.paf.xml.jaxb.BaseTypeImpl implements ProcedureType {
    public ProcedureTypeImpl(XMLDocument ownerDoc) {
        super("ProcedureType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    public ProcedureTypeImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }

    public ProcedureTypeImpl(XMLElement node) {
        super(node);
    }

    //- The following method reflects the "type" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setType(String value) {
        // The empty namespace argument stores type as an unqualified attribute; every attribute
        // setter in this class uses the same pattern.
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("type", "", lexval);
    }

    public String getType() {
        String lexval = super.getJaxbAttr("type", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "lastUpdated" attribute of type "http://www.w3.org/2001/XMLSchema:long". -
    public void setLastUpdated(long value) {
        // The long is written as its decimal text, so setLastUpdated(42) stores the text 42 and
        // getLastUpdated parses that same text back into a long.
        String lexval = JaxbDatatypeConverter.printLong(value);
        super.setJaxbAttr("lastUpdated", "", lexval);
    }

    public long getLastUpdated() {
        String lexval = super.getJaxbAttr("lastUpdated", "");
        return JaxbDatatypeConverter.parseLong(lexval);
    }

    //- The following method reflects the "createdBy" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setCreatedBy(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("createdBy", "", lexval);
    }

    public String getCreatedBy() {
        String lexval = super.getJaxbAttr("createdBy", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "guid" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setGuid(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("guid", "", lexval);
    }

    public String getGuid() {
        String lexval = super.getJaxbAttr("guid", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "errorMode" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setErrorMode(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("errorMode", "", lexval);
    }

    public String getErrorMode() {
        String lexval = super.getJaxbAttr("errorMode", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "version" attribute of type "http://www.w3.org/2001/XMLSchema:string". -
    public void setVersion(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("version", "", lexval);
    }

    public String getVersion() {
        String lexval = super.getJaxbAttr("version", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    //- The following method reflects the "header" child element. -- 
    public List getHeader() {
        // Slot 0 matches _Header, the first entry of _ProcedureType, and is where
        // populateNodeArray places each header child.
        return super.getList("header", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0);
    }

    //- The following method reflects the "declarations" child element. -- 
    public void setDeclarations(DeclarationsType value) {
        // Index 1 must stay in step with the declarations entry of _ProcedureType and with
        // setNodeArrayValue(1, ...) in populateNodeArray; the cast requires value to be a
        // JaxbNode, such as a DeclarationsTypeImpl.
        super.setElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 1);
    }

    public DeclarationsType getDeclarations() {
        // A fresh DeclarationsTypeImpl tied to this node's owner document is built on every call
        // and passed to getElement together with slot 1.
        DeclarationsTypeImpl obj = new DeclarationsTypeImpl(getOwnerDocument());
        return (DeclarationsType) super.getElement("declarations", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 1);
    }

    //- The following method reflects the "steps" child element. -- 
    public void setSteps(ProcedureStepType value) {
        // Index 2 pairs with the steps entry of _ProcedureType; value must be a JaxbNode, such as
        // a ProcedureStepTypeImpl.
        super.setElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", (JaxbNode)value, 2);
    }

    public ProcedureStepType getSteps() {
        // As in getDeclarations, a new ProcedureStepTypeImpl in the owner document is created on
        // each call and passed with slot 2.
        ProcedureStepTypeImpl obj = new ProcedureStepTypeImpl(getOwnerDocument());
        return (ProcedureStepType) super.getElement("steps", "http://www.oracle.com/paf/provisioningAdvisorXML", obj, 2);
    }

    /**
     * Only header children get a wrapper here and any other node yields null; declarations and
     * steps are reached through getElement and the objects it is given.
     */
    public Object createJaxbNode(XMLNode node) {
        Object obj = null;
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        // A null namespace becomes the empty string so the literal comparison below can run
        // without a null check.
        if (namespace == null)
            namespace = "";
        if (name.equals("header") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
            obj = new oracle.sysman.pp.paf.xml.jaxb.HeaderTypeImpl((XMLElement)node);
        return obj;
    }

    /**
     * Walks the direct children once: header elements go to setNodeVectorValue for slot 0, while
     * declarations and steps go to setNodeArrayValue for slots 1 and 2.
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
            // If declarations or steps occurs more than once, each occurrence is passed to
            // setNodeArrayValue for the same slot in turn.
            if (name != null && name.equals("header") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                super.setNodeVectorValue("header", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
            }
            if (name != null && name.equals("declarations") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                super.setNodeArrayValue(1, n);
            }
            if (name != null && name.equals("steps") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML")) {
                super.setNodeArrayValue(2, n);
            }
            n = (XMLNode) n.getNextSibling();
            i++;
        }
        // Delegates to the base implementation after this class's three slots have been handled.
        super.populateNodeArray(node);
    }

    /**
     * Empty array occupying slot 0, which marks header as list-valued, unlike the two named single
     * slots that follow it.
     */
    final static Object[] _Header = new Object[0];

    /**
     * The order of entries defines the indices 0, 1 and 2 used throughout this class; reordering
     * them would require changing every getList, getElement, setElement and setNodeArrayValue
     * call.
     */
    final static Object[] _ProcedureType = {
        _Header,"declarations", "steps",
    };

    protected Object[] getSchemaObject() { return _ProcedureType; }
}
