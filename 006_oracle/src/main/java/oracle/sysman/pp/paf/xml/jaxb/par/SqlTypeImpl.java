/*
 * Maps a sql entry: category and name attributes, display-name and description text in slots 0 and
 * 1, and a list of file elements in slot 2. When a document is read, populateNodeArray links the
 * existing children to those slots. createJaxbNode turns each file child into a FileTypeImpl, and
 * getFile exposes the resulting list through JaxbNode. The layout of _SqlType follows the same
 * slot numbering.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SqlTypeImpl extends JaxbNode
    implements SqlType
{
    /**
     * Creates a new element named sqlType. SqlImpl passes "sql" through the second constructor for
     * entries inside modules.
     */
    public SqlTypeImpl(XMLDocument ownerDoc)
    {
        super("sqlType", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
    }
    public SqlTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
        super(name, namespace, ownerDoc);
    }
    public SqlTypeImpl(XMLElement node)
    {
        super(node);
    }


    public void setCategory(String value)
    {
        String lexval = JaxbDatatypeConverter.printString(value);
// category is printed as a plain string, while name below goes through anySimpleType conversion.
// Both attributes are unqualified.
super.setJaxbAttr("category", "", lexval);

    }

    public String getCategory()
    {
        String lexval = super.getJaxbAttr("category", "");
        return JaxbDatatypeConverter.parseString(lexval);
    }

    public void setName(String value)
    {
        String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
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


    /**
     * Slot 2 is the file list. Its members are the FileTypeImpl objects that createJaxbNode
     * returns for file children.
     */
    public List getFile()
    {
        return super.getList("file", "http://xmlns.oracle.com/ProvisioningArchive", this, 2);
    }

    public Object createJaxbNode(XMLNode node)
    {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if(namespace == null) namespace="";
        // Only file elements in the archive namespace become FileTypeImpl objects. Any other name
        // or namespace yields null.
        if(name.equals("file") && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {
	FileTypeImpl obj = new FileTypeImpl((XMLElement)node);

return obj;
}
        return null;
    }
    public void populateNodeArray(XMLNode node)
    {
        XMLNode child  = (XMLNode)node.getFirstChild();
        int index=0;
        while(child != null)
        {
            String name = child.getLocalName();
            String namespace = child.getNamespaceURI();
            // Nodes without a local name, such as DOM text or comment nodes, are skipped before
            // matching.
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

// Every matching file child is passed to vector slot 2, not just the first. With three file
// elements, all three are handed over in document order.
if((name != null) && (name.equals("file")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive"))
{
	super.setNodeVectorValue("file", "http://xmlns.oracle.com/ProvisioningArchive", this, 2, child);
}

            child  = (XMLNode)child.getNextSibling();
            index++;
        }
    super.populateNodeArray(node);
    }

    /**
     * This empty array marks slot 2 as a list, while the two strings before it in _SqlType mark
     * single-element slots.
     */
    static final Object[] _File = 
{

};
    static final Object[] _SqlType = 
{
	"display-name",	"description",	_File
};

    protected Object[] getSchemaObject()
    {
return _SqlType;
    }
}
