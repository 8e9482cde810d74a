package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 *  A list is used to represent a jaxb object at runtime. 
 *  javabean element access methods:
 *    setClassname
 *    getClassname
*/

public class ListTypeImpl extends BaseDataTypeImpl
                             implements ListType 
{
  /**
     Construct a node for element (name) in default namespace.
   */
  public ListTypeImpl (XMLDocument ownerDoc)
  {
    // Element name "listType" in the runtimeDataXML namespace. ListImpl reuses this class through
    // the two-argument constructor under the name "list".
    super("listType","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  /**
     Construct a node for element (name,namespace).
   */
  public ListTypeImpl (String name, String namespace,XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
     Construct a node corresponding to org.w3c.dom.Node
   */
  public ListTypeImpl (XMLElement node)
  {
    super(node);
  }

public void setClassname (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    // classname is an unqualified attribute with an empty namespace. getClassname must read it
    // back with the same empty namespace.
    super.setJaxbAttr("classname", "", lexval);
  }

  public String getClassname () 
  {
    String lexval = super.getJaxbAttr("classname", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

  public void setElements (ListType.ElementsType value)
   {
       // The single "elements" child lives in slot 0. populateNodeArray fills that same slot when
       // reading a document, so the two indexes have to stay equal.
       super.setElement("elements", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)value, 0);
      }

  public ListType.ElementsType getElements ()
  {
    // A new ElementsTypeImpl in this node's owner document is created on every call and passed to
    // getElement together with slot 0.
    ElementsTypeImpl obj = new ElementsTypeImpl( getOwnerDocument());
        return (ListType.ElementsType ) super.getElement("elements", "http://www.oracle.com/paf/runtimeDataXML",obj, 0 );
 }

/**
 Factory function for node corresponding  to the path in node.
 A list type has no child nodes of its own to create.
 */
public Object createJaxbNode (XMLNode node)
{
   // This always returns null, whatever the node's name or namespace. No child of a ListTypeImpl
   // is built through this factory, and the name and namespace lookups do not affect the result.
   node.getLocalName();
   String namespace = node.getNamespaceURI();
    if (namespace == null)
      namespace = "";

  return null;
 }

/**
Populate nodearray with the childnodes of node.
 */
public void populateNodeArray(XMLNode node)
{
  // Only direct children are visited. Per DOM, getLocalName is null for text and comment nodes and
  // for nodes created without namespace support, and those are skipped.
  XMLNode n = (XMLNode)node.getFirstChild();
  String name;
  String namespace;
  int i = 0;
  while(n != null)
    {
      name = n.getLocalName();
      namespace = n.getNamespaceURI();
      if(name == null) 
	{
	  n = (XMLNode)n.getNextSibling();
	  ++i;
	  continue;
	}
      // A missing namespace becomes "" so the equals checks below never see null.
      if(namespace == null)
	namespace = "";

      if ( name != null && namespace != null){
    // Only an "elements" child in the runtimeDataXML namespace is recorded. If there are several,
    // each one overwrites slot 0 and the last one wins.
    if ( name.equals("elements") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeArrayValue(0, n); 
   }
       }
    
      n = (XMLNode)n.getNextSibling();
      ++i;

    }
  // The parent class receives the same node after slot 0 has been set.
  super.populateNodeArray(node);
  return;
}

   
  /**
   * The "elements" wrapper holds a run of choice children: map, list, targetList, target and
   * scalar. Each one is wrapped by createJaxbNode below.
   */
  public static class ElementsTypeImpl  extends JaxbNode
                             implements ListType.ElementsType 
{
  /**
     Construct a node for element (name) in default namespace.
   */
  public ElementsTypeImpl (XMLDocument ownerDoc)
  {
    super("elements","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  /**
     Construct a node for element (name,namespace).
   */
  public ElementsTypeImpl (String name, String namespace,XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
     Construct a node corresponding to org.w3c.dom.Node
   */
  public ElementsTypeImpl (XMLElement node)
  {
    super(node);
  }

  /**
      Returns the list of choice elements (map, list, targetList, target, scalar).
     */
  public java.util.List getMapOrListOrTargetList() 
  {
        // Empty name and namespace with slot 0 match the slot where populateNodeArray stores every
        // choice child, so all five kinds come back in one list.
        return super.getList("", "",(JaxbNode) this, 0);
  }

  /**
   * Binds the "map" choice to SimpleMapTypeImpl. The sibling classes below do the same for their
   * own element names.
   */
  public static class MapImpl extends SimpleMapTypeImpl  implements ListType.ElementsType.Map  {
    /**
       Construct a node for element (name) in default namespace.
     */
    public MapImpl (XMLDocument ownerDoc)
    {
      super("map","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    /**
       Construct a node for element (name,namespace).
     */
    public MapImpl (String name, String namespace,XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }

    /**
       Construct a node corresponding to org.w3c.dom.Node
     */
    public MapImpl (XMLElement node)
    {
      super(node);
    }
  }
 

  /**
   * ListImpl extends ListTypeImpl, so a list's elements can contain further lists to any depth.
   */
  public static class ListImpl extends ListTypeImpl  implements ListType.ElementsType.List  {
    /**
       Construct a node for element (name) in default namespace.
     */
    public ListImpl (XMLDocument ownerDoc)
    {
      super("list","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    /**
       Construct a node for element (name,namespace).
     */
    public ListImpl (String name, String namespace,XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }

    /**
       Construct a node corresponding to org.w3c.dom.Node
     */
    public ListImpl (XMLElement node)
    {
      super(node);
    }
  }
 

  public static class TargetListImpl extends TargetListTypeImpl  implements ListType.ElementsType.TargetList  {
    /**
       Construct a node for element (name) in default namespace.
     */
    public TargetListImpl (XMLDocument ownerDoc)
    {
      super("targetList","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    /**
       Construct a node for element (name,namespace).
     */
    public TargetListImpl (String name, String namespace,XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }

    /**
       Construct a node corresponding to org.w3c.dom.Node
     */
    public TargetListImpl (XMLElement node)
    {
      super(node);
    }
  }
 

  public static class TargetImpl extends TargetTypeImpl  implements ListType.ElementsType.Target  {
    /**
       Construct a node for element (name) in default namespace.
     */
    public TargetImpl (XMLDocument ownerDoc)
    {
      super("target","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    /**
       Construct a node for element (name,namespace).
     */
    public TargetImpl (String name, String namespace,XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }

    /**
       Construct a node corresponding to org.w3c.dom.Node
     */
    public TargetImpl (XMLElement node)
    {
      super(node);
    }
  }
 

  public static class ScalarImpl extends ScalarTypeImpl  implements ListType.ElementsType.Scalar  {
    /**
       Construct a node for element (name) in default namespace.
     */
    public ScalarImpl (XMLDocument ownerDoc)
    {
      super("scalar","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
    }

    /**
       Construct a node for element (name,namespace).
     */
    public ScalarImpl (String name, String namespace,XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }

    /**
       Construct a node corresponding to org.w3c.dom.Node
     */
    public ScalarImpl (XMLElement node)
    {
      super(node);
    }
  }
 
/**
 Factory function for node corresponding  to the path in node.
 */
public Object createJaxbNode (XMLNode node)
{
   String name = node.getLocalName();
   String namespace = node.getNamespaceURI();
    if (namespace == null)
      namespace = "";

    Object jaxbNode;
    // A node whose local name is null throws NullPointerException here. A matching node is cast to
    // XMLElement before it is wrapped.
    if ( name.equals("map") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) 
     {
       MapImpl obj = new MapImpl((XMLElement) node);
	 jaxbNode = obj;
	 return  jaxbNode;
    } else if ( name.equals("list") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) 
     {
       ListImpl obj = new ListImpl((XMLElement) node);
	 jaxbNode = obj;
	 return  jaxbNode;
    } else if ( name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) 
     {
       TargetListImpl obj = new TargetListImpl((XMLElement) node);
	 jaxbNode = obj;
	 return  jaxbNode;
    } else if ( name.equals("target") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) 
     {
       TargetImpl obj = new TargetImpl((XMLElement) node);
	 jaxbNode = obj;
	 return  jaxbNode;
    } else if ( name.equals("scalar") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")) 
     {
       ScalarImpl obj = new ScalarImpl((XMLElement) node);
	 jaxbNode = obj;
	 return  jaxbNode;
    } else if ( name.equals("MapOrListOrTargetList") && namespace.equals("")) 
     { jaxbNode= (super.createSimpleType("java.lang.Object" , node.getText()));
       return jaxbNode;// Simple type
    } 
  // Any other name or namespace yields null.
  return null;
 }

/**
Populate nodearray with the childnodes of node.
 */
public void populateNodeArray(XMLNode node)
{
  XMLNode n = (XMLNode)node.getFirstChild();
  String name;
  String namespace;
  int i = 0;
  while(n != null)
    {
      name = n.getLocalName();
      namespace = n.getNamespaceURI();
      if(name == null) 
	{
	  n = (XMLNode)n.getNextSibling();
	  ++i;
	  continue;
	}
      if(namespace == null)
	namespace = "";

      if ( name != null && namespace != null){
    // All five choice names share vector slot 0, each stored under its own element name.
    if ( name.equals("map") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeVectorValue("map", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)this,  0, n); 
   }
    if ( name.equals("list") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeVectorValue("list", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)this,  0, n); 
   }
    if ( name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeVectorValue("targetList", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)this,  0, n); 
   }
    if ( name.equals("target") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeVectorValue("target", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)this,  0, n); 
   }
    if ( name.equals("scalar") && namespace.equals("http://www.oracle.com/paf/runtimeDataXML")){
      super.setNodeVectorValue("scalar", "http://www.oracle.com/paf/runtimeDataXML", (JaxbNode)this,  0, n); 
   }
       }
    
      n = (XMLNode)n.getNextSibling();
      ++i;

    }
  super.populateNodeArray(node);
  return;
}


  
    /**
     * Empty choice descriptor. It is the single entry of _ElementsType, which getSchemaObject
     * returns.
     */
    static final Object[] _MapOrListOrTargetList = new Object [] { 
 
/* Choice  of   elements */ 
 }; 
   static final Object[]  _ElementsType = new Object[] {
	 _MapOrListOrTargetList 
};

    protected Object [] getSchemaObject()
      {
	return  _ElementsType;
      }
}


 
  
     /**
      * The one declared child name, "elements", at index 0 matches the slot used by setElements
      * and populateNodeArray.
      */
     static final Object[] _ListType = new Object[] {
/* element elements */
 "elements"
};

protected Object [] getSchemaObject()
  {
    return  _ListType;
  }
}
