/*
 * Implements LibraryStepType over StepTypeImpl by storing exportEnv as an unqualified string
 * attribute. It declares no child elements, so populateNodeArray only walks past the children and
 * the schema array is empty. Subclasses such as DirectiveStepTypeImpl call this populateNodeArray
 * after registering their own children.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class LibraryStepTypeImpl extends StepTypeImpl
  implements LibraryStepType {
    public LibraryStepTypeImpl(XMLDocument ownerDoc) {
        super("LibraryStepType",
              "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }

    public LibraryStepTypeImpl(String name, String namespace,
                               XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }

    public LibraryStepTypeImpl(XMLElement node) {
        super(node);
    }

    /**
     * Prints the value as a string and stores it under attribute "exportEnv" with an empty
     * namespace; getExportEnv reads the same pair and parses it back.
     */
    public void setExportEnv(String value) {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("exportEnv", "", lexval);
    }

    public String getExportEnv() {
        String lexval = super.getJaxbAttr("exportEnv", "");
        return JaxbDatatypeConverter.parseString(lexval);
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
                if (namespace == null)
                    namespace = "";
                {
                }
            }
            n = (XMLNode)n.getNextSibling();
            ++i;
        }
        // The scan registers nothing here; StepTypeImpl receives the same node next.
        super.populateNodeArray(node);
    }

    static final Object[] _LibraryStepType = { };

    protected Object[] getSchemaObject() {
        return _LibraryStepType;
    }
}
