package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for a binding element. It extends JaxbNode directly rather than BaseTypeImpl, so name
 * and description are defined again here.
 */
public class BindingTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements oracle.sysman.pp.paf.xml.jaxb.BindingType
{

  /**
   * Creates a new element named BindingType in the provisioningAdvisorXML namespace. Bindings read
   * under a ComponentStepType come in through the element constructor below instead.
   */
  public BindingTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("BindingType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public BindingTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public BindingTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  public void setValue(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("value", "", lexval);
  }

  public String getValue()
  {
    String lexval = super.getJaxbAttr("value", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * secretStatus is carried as text alongside value, and nothing in this class acts on it.
   */
  public void setSecretStatus(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("secretStatus", "", lexval);
  }

  public String getSecretStatus()
  {
    String lexval = super.getJaxbAttr("secretStatus", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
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
   * userOverrideName is a separate attribute from name, so setting one leaves the other unchanged.
   */
  public void setUserOverrideName(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("userOverrideName", "", lexval);
  }

  public String getUserOverrideName()
  {
    String lexval = super.getJaxbAttr("userOverrideName", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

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
      // Children without a local name are skipped.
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
    super.populateNodeArray(node);
  }

  /**
   * Bindings declare no child elements.
   */
  static final Object _BindingType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _BindingType;
  }

}
