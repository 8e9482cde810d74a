/*
 * Binds a DOM element of the ProvisioningArchive namespace to typed accessors for a name attribute
 * and for display-name and description child elements. Setters turn values into lexical text with
 * JaxbDatatypeConverter and pass it to JaxbNode, and getters read the text back and parse it.
 * populateNodeArray links existing child elements to slots 0 and 1, the same slots the accessors
 * use. Those slots match the positions of the entries in the array that getSchemaObject returns.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class DlfTypeImpl extends JaxbNode
    implements DlfType
{
    /**
     * Creates a new element named dlfType in the given document. Subclasses such as DlfImpl pass
     * their own element name through the second constructor instead.
     */
    public DlfTypeImpl(XMLDocument ownerDoc)
    {
        super("dlfType", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
    }
    public DlfTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
        super(name, namespace, ownerDoc);
    }
    /**
     * Wraps an element that has already been parsed, as ModulesTypeImpl.createJaxbNode does for
     * each dlf child.
     */
    public DlfTypeImpl(XMLElement node)
    {
        super(node);
    }


    public void setName(String value)
    {
        String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
// An empty namespace makes the attribute unqualified, so it is written as a plain name attribute.
super.setJaxbAttr("name", "", lexval);

    }

    public String getName()
    {
        String lexval = super.getJaxbAttr("name", "");
        return JaxbDatatypeConverter.parseAnySimpleType(lexval);
    }

    public void setDisplayName(String value)
    {
        String lexval = JaxbDatatypeConverter.printString(value);
// Slot 0 must stay in step with position 0 ("display-name") of _DlfType and with the slot given in
// populateNodeArray.
super.setJaxbElement("display-name", "http://xmlns.oracle.com/ProvisioningArchive", lexval, 0);

    }

    public String getDisplayName()
    {
        String lexval = super.getJaxbElement("display-name", "http://xmlns.oracle.com/ProvisioningArchive", 0);
        return JaxbDatatypeConverter.parseString(lexval);
    }

    public void setDescription(String value)
    {
        String lexval = JaxbDatatypeConverter.printString(value);
super.setJaxbElement("description", "http://xmlns.oracle.com/ProvisioningArchive", lexval, 1);

    }

    public String getDescription()
    {
        String lexval = super.getJaxbElement("description", "http://xmlns.oracle.com/ProvisioningArchive", 1);
        return JaxbDatatypeConverter.parseString(lexval);
    }


    public void populateNodeArray(XMLNode node)
    {
        XMLNode child  = (XMLNode)node.getFirstChild();
        int index=0;
        while(child != null)
        {
            String name = child.getLocalName();
            String namespace = child.getNamespaceURI();
            // Under DOM, text and comment nodes have no local name, so they are stepped over
            // without matching.
            if(name==null) { child = (XMLNode)child.getNextSibling(); index++; continue;}
            if (namespace == null) namespace="";

 if((name != null) && (name.equals("display-name")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive"))
{
  super.setNodeArrayValue(0, child);
}  
if((name != null) && (name.equals("description")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive"))
{
  super.setNodeArrayValue(1, child);
}  

            child  = (XMLNode)child.getNextSibling();
            index++;
        }
    super.populateNodeArray(node);
    }

    /**
     * Position in this array is the slot number: "display-name" at 0 and "description" at 1.
     */
    static final Object[] _DlfType = 
{
	"display-name",	"description"
};
    protected Object[] getSchemaObject()
    {
return _DlfType;
    }
}
