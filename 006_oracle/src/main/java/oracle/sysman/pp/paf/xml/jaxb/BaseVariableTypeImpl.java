package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for a declared variable. It adds the classname and secret attributes to the name and
 * description from BaseTypeImpl.
 */
public class BaseVariableTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.BaseTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.BaseVariableType
{

  public BaseVariableTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("BaseVariableType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public BaseVariableTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public BaseVariableTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  /**
   * classname is kept as text, and nothing here loads or checks the named class. Values pass
   * through printString on write and parseString on read.
   */
  public void setClassname(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("classname", "", lexval);
  }

  public String getClassname()
  {
    String lexval = super.getJaxbAttr("classname", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setSecret(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("secret", "", lexval);
  }

  public String getSecret()
  {
    String lexval = super.getJaxbAttr("secret", "");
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
      // Non-element children have no local name and are skipped.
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
    // BaseTypeImpl then processes the same node.
    super.populateNodeArray(node);
  }

  /**
   * Variables declare no child elements.
   */
  static final Object _BaseVariableType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _BaseVariableType;
  }

}
