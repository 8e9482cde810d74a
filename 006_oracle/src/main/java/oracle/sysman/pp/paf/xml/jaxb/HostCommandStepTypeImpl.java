/*
 * Wraps a host-command step element and adds three single-valued child elements to StepTypeImpl:
 * "command", "args" and "script". Each lives in a fixed slot, 0, 1 and 2, in the same order as the
 * names in _HostCommandStepType. Setters print the string and write the child element at its slot,
 * and getters read the slot and parse it back. When an existing element is loaded,
 * populateNodeArray places each matching child into its slot so the getters can find it.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class HostCommandStepTypeImpl extends StepTypeImpl implements HostCommandStepType{
    public HostCommandStepTypeImpl(XMLDocument ownerDoc) {
        super("HostCommandStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public HostCommandStepTypeImpl(String name, String namespace,
                                   XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public HostCommandStepTypeImpl(XMLElement node) {
        super(node);
    }
    /**
     * Slot index 0 must match the one populateNodeArray uses for "command" and the name's position
     * in the schema array; the same holds for args at 1 and script at 2.
     */
    public void setCommand(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbElement("command",
                             "http://www.oracle.com/paf/provisioningAdvisorXML",
                             lexval, 0);
    }
    /**
     * Reads the child through slot 0 and converts its lexical text back to a Java string.
     */
    public String getCommand() {
        String lexval =
            super.getJaxbElement("command",
                                 "http://www.oracle.com/paf/provisioningAdvisorXML",
                                 0);
        return JaxbDatatypeConverter.parseString(lexval);
    }
    public void setArgs(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbElement("args",
                             "http://www.oracle.com/paf/provisioningAdvisorXML",
                             lexval, 1);
    }
    public String getArgs() {
        String lexval =
            super.getJaxbElement("args",
                                 "http://www.oracle.com/paf/provisioningAdvisorXML",
                                 1);
        return JaxbDatatypeConverter.parseString(lexval);
    }
    public void setScript(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbElement("script",
                             "http://www.oracle.com/paf/provisioningAdvisorXML",
                             lexval, 2);
    }
    public String getScript() {
        String lexval =
            super.getJaxbElement("script",
                                 "http://www.oracle.com/paf/provisioningAdvisorXML",
                                 2);
        return JaxbDatatypeConverter.parseString(lexval);
    }
    /**
     * Unlike list-valued children, these three use setNodeArrayValue, one node per slot; if the
     * element holds two "command" children, both calls target slot 0 and the later sibling is the
     * one set last.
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
                              (name.equals("command")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeArrayValue(0, n);
                    }
                    if ((name != null) &&
                              (name.equals("args")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeArrayValue(1, n);
                    }
                    // The checks are independent rather than an else chain, but a given name can
                    // match at most one of them.
                    if ((name != null) &&
                              (name.equals("script")) &&
                              (namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))) {
                        super.setNodeArrayValue(2, n);
                    }
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        super.populateNodeArray(node);
    }
    static final Object[] _HostCommandStepType =
        { "command", "args", "script" };
    protected Object[] getSchemaObject() {
        return _HostCommandStepType;
    }
}
