/*
 * Maps a provisioning archive's content: display-name and description text in slots 0 and 1, and a
 * modules element in slot 2. The modules element, handled by ModulesTypeImpl, holds sql, swlib and
 * dlf entries together in one list. Reading works through populateNodeArray, which links each
 * recognised child to its slot, and through createJaxbNode, which builds a wrapper for each list
 * member. The nested SqlImpl, SwlibImpl and DlfImpl reuse SqlTypeImpl, SwlibTypeImpl and
 * DlfTypeImpl under the element names sql, swlib and dlf. In each schema array, a string marks a
 * single-element slot and a nested array marks a list slot.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ParTypeImpl extends JaxbNode
    implements ParType
{
    /**
     * Creates a new element named parType. ParImpl passes "par" through the second constructor to
     * reuse this content for the root.
     */
    public ParTypeImpl(XMLDocument ownerDoc)
    {
        super("parType", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
    }
    public ParTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
        super(name, namespace, ownerDoc);
    }
    public ParTypeImpl(XMLElement node)
    {
        super(node);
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

    public void setModules(ParType.ModulesType value)
    {
 // The cast requires a JaxbNode, such as one from ObjectFactory.createParTypeModulesType. Any
 // other ModulesType implementation throws ClassCastException here.
 super.setElement("modules", "http://xmlns.oracle.com/ProvisioningArchive", (JaxbNode)value, 2);

    }
    public ParType.ModulesType getModules()
    {
// On every call, a fresh ModulesTypeImpl in this node's owner document is built and handed to
// getElement together with slot 2.
ModulesTypeImpl obj = new ModulesTypeImpl(getOwnerDocument());

        return (ParType.ModulesType)super.getElement("modules", "http://xmlns.oracle.com/ProvisioningArchive", obj, 2);
    }

    /**
     * Returns null for every node, whatever its name or namespace.
     */
    public Object createJaxbNode(XMLNode node)
    {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if(namespace == null) namespace="";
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
            // Nodes with no local name, such as DOM text or comment nodes, are skipped.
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
// The modules child goes to slot 2, matching "modules" at position 2 of _ParType and the slot that
// getModules and setModules use.
if((name != null) && (name.equals("modules")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive"))
{
  super.setNodeArrayValue(2, child);
}  

            child  = (XMLNode)child.getNextSibling();
            index++;
        }
    super.populateNodeArray(node);
    }

    /**
     * Positions 0 to 2 give the slot numbers used by the accessors above.
     */
    static final Object[] _ParType = 
{
	"display-name",	"description",	"modules"
};
    protected Object[] getSchemaObject()
    {
return _ParType;
    }

    /**
     * Wraps the modules element. Its sql, swlib and dlf children share a single list in slot 0,
     * whatever their kind.
     */
    public static class ModulesTypeImpl extends JaxbNode
	implements ModulesType
    {
        public ModulesTypeImpl(XMLDocument ownerDoc)
        {
            super("modules", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
        }
        public ModulesTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
            super(name, namespace, ownerDoc);
        }
        public ModulesTypeImpl(XMLElement node)
        {
            super(node);
        }


        /**
         * The empty name and namespace select the mixed list in slot 0 rather than one element
         * name. Members are the objects built by createJaxbNode, for example a SqlImpl for a sql
         * child.
         */
        public List getSqlOrSwlibOrDlf()
        {
            return super.getList("", "", this, 0);
        }


        public Object createJaxbNode(XMLNode node)
        {
            String name = node.getLocalName();
            String namespace = node.getNamespaceURI();
            if(namespace == null) namespace="";
        // The name and the archive namespace must both match before an element-specific wrapper is
        // built around the parsed node.
        if(name.equals("sql") && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {

	SqlImpl obj = new SqlImpl((XMLElement)node);
	return obj;
}
if(name.equals("swlib") && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {

	SwlibImpl obj = new SwlibImpl((XMLElement)node);
	return obj;
}
if(name.equals("dlf") && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {

	DlfImpl obj = new DlfImpl((XMLElement)node);
	return obj;
}
// A child named SqlOrSwlibOrDlf with no namespace is read as a simple value of type
// java.lang.Object, built from its text.
if(name.equals("SqlOrSwlibOrDlf") && namespace.equals("")) {
	String value = node.getText();
	return super.createSimpleType("java.lang.Object", value);
}
    // Any other element, including sql, swlib or dlf from a different namespace, yields null.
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
                if(name==null) { child = (XMLNode)child.getNextSibling(); index++; continue;}
                if (namespace == null) namespace="";

 // Each of the three kinds is added to vector slot 0 under its own element name. The list
 // therefore receives the children in document order, mixed together.
 if(name != null)
{
if((name.equals("sql")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {	
	super.setNodeVectorValue("sql", "http://xmlns.oracle.com/ProvisioningArchive", this, 0, child);
}
if((name.equals("swlib")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {	
	super.setNodeVectorValue("swlib", "http://xmlns.oracle.com/ProvisioningArchive", this, 0, child);
}
if((name.equals("dlf")) && namespace.equals("http://xmlns.oracle.com/ProvisioningArchive")) {	
	super.setNodeVectorValue("dlf", "http://xmlns.oracle.com/ProvisioningArchive", this, 0, child);
}
}
                child  = (XMLNode)child.getNextSibling();
                index++;
            }
        super.populateNodeArray(node);
        }

        /**
         * This is an empty array that marks a list. Placing it at position 0 of _ModulesType makes
         * slot 0 a list slot.
         */
        static final Object[] _SqlOrSwlibOrDlf = 
{

};
        static final Object[] _ModulesType = 
{
	_SqlOrSwlibOrDlf
};
        protected Object[] getSchemaObject()
        {
return _ModulesType;
        }

	/**
	 * Reuses SqlTypeImpl content under the element name sql; the element constructor wraps
	 * children found while parsing modules.
	 */
	public static class SqlImpl extends SqlTypeImpl
	    implements Sql
	{
	    public SqlImpl(XMLDocument ownerDoc)
	    {
	        super("sql", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
	    }
	    public SqlImpl(String name, String namespace, XMLDocument ownerDoc)
	    {
	        super(name, namespace, ownerDoc);
	    }
	    public SqlImpl(XMLElement node)
	    {
	        super(node);
	    }
	}
	/**
	 * Reuses SwlibTypeImpl content under the element name swlib for members of the modules list.
	 */
	public static class SwlibImpl extends SwlibTypeImpl
	    implements Swlib
	{
	    public SwlibImpl(XMLDocument ownerDoc)
	    {
	        super("swlib", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
	    }
	    public SwlibImpl(String name, String namespace, XMLDocument ownerDoc)
	    {
	        super(name, namespace, ownerDoc);
	    }
	    public SwlibImpl(XMLElement node)
	    {
	        super(node);
	    }
	}
	/**
	 * Reuses DlfTypeImpl content under the element name dlf for members of the modules list.
	 */
	public static class DlfImpl extends DlfTypeImpl
	    implements Dlf
	{
	    public DlfImpl(XMLDocument ownerDoc)
	    {
	        super("dlf", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
	    }
	    public DlfImpl(String name, String namespace, XMLDocument ownerDoc)
	    {
	        super(name, namespace, ownerDoc);
	    }
	    public DlfImpl(XMLElement node)
	    {
	        super(node);
	    }
	}
    }

}
