package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Root of the AbstractStepType and BaseVariableType wrappers. It holds the description and name
 * attributes that both inherit.
 */
public class BaseTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements oracle.sysman.pp.paf.xml.jaxb.BaseType
{

  public BaseTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("BaseType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public BaseTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
   * Wraps an existing element rather than creating a new one.
   */
  public BaseTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  public void setDescription(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("description", "", lexval);
  }

  public String getDescription()
  {
    String lexval = super.getJaxbAttr("description", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * Writes the unqualified name attribute, which is separate from the element's own tag name.
   */
  public void setName(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("name", "", lexval);
  }

  public String getName()
  {
    String lexval = super.getJaxbAttr("name", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void populateNodeArray(oracle.xml.parser.v2.XMLNode node)
  {
    oracle.xml.parser.v2.XMLNode n = (oracle.xml.parser.v2.XMLNode) node.getFirstChild();
    int i = 0;
    while (n != null)
    {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      // Skips children that have no local name, such as text nodes.
      if (name == null)
      {
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
      else
      {
        if (namespace == null)
        {
          namespace = "";
        }
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
    }
    // JaxbNode receives the node after this class has made its pass.
    super.populateNodeArray(node);
  }

  /**
   * This level has no child-element slots.
   */
  static final Object _BaseType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _BaseType;
  }

}
