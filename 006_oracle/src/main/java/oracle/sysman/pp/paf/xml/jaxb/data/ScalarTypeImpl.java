package oracle.sysman.pp.paf.xml.jaxb.data;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 *  This a data holder for a scalar object, given by its class name and string value.
 *  javabean element access methods:
 *    setClassname
 *    getClassname
 *    setValue
 *    getValue
*/

public class ScalarTypeImpl extends BaseDataTypeImpl
                             implements ScalarType 
{
  /**
     Construct a node for element (name) in default namespace.
   */
  public ScalarTypeImpl (XMLDocument ownerDoc)
  {
    super("scalarType","http://www.oracle.com/paf/runtimeDataXML", ownerDoc);
  }

  /**
     Construct a node for element (name,namespace).
   */
  public ScalarTypeImpl (String name, String namespace,XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
     Construct a node corresponding to org.w3c.dom.Node
   */
  public ScalarTypeImpl (XMLElement node)
  {
    super(node);
  }

/**
 * classname and value are unqualified attributes, not child elements, so a scalar keeps its data
 * entirely on its own tag.
 */
public void setClassname (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("classname", "", lexval);
  }

  public String getClassname () 
  {
    String lexval = super.getJaxbAttr("classname", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

public void setValue (String value) 
  {
    String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
    super.setJaxbAttr("value", "", lexval);
  }

  public String getValue () 
  {
    String lexval = super.getJaxbAttr("value", "");
    return  JaxbDatatypeConverter.parseAnySimpleType(lexval);
  }

   
/**
Populate nodearray with the childnodes of node.
 */
public void populateNodeArray(XMLNode node)
{
  // This loop records nothing and only steps over the children. All child handling is left to the
  // parent class call after it.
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

      n = (XMLNode)n.getNextSibling();
      ++i;

    }
  super.populateNodeArray(node);
  return;
}


  
 
  
    /**
     * Empty descriptor, because scalarType declares no child elements of its own.
     */
    static final Object[]  _ScalarType = new Object[] {
};

    protected Object [] getSchemaObject()
      {
	return  _ScalarType;
      }
}
