package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for AbstractStepType. It adds the purpose, enabled, guid, statusURL and condition
 * attributes to those of BaseTypeImpl.
 */
public class AbstractStepTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.BaseTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.AbstractStepType
{

  /**
   * Creates a fresh element named AbstractStepType in the provisioningAdvisorXML namespace inside
   * ownerDoc.
   */
  public AbstractStepTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("AbstractStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public AbstractStepTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
   * Wraps an element that already exists, such as one taken from a parsed document.
   */
  public AbstractStepTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  public void setPurpose(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("purpose", "", lexval);
  }

  public String getPurpose()
  {
    String lexval = super.getJaxbAttr("purpose", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * enabled is carried as text, not as a boolean, so callers interpret the value themselves.
   */
  public void setEnabled(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("enabled", "", lexval);
  }

  public String getEnabled()
  {
    String lexval = super.getJaxbAttr("enabled", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setGuid(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("guid", "", lexval);
  }

  public String getGuid()
  {
    String lexval = super.getJaxbAttr("guid", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setStatusURL(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("statusURL", "", lexval);
  }

  public String getStatusURL()
  {
    String lexval = super.getJaxbAttr("statusURL", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setCondition(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("condition", "", lexval);
  }

  public String getCondition()
  {
    String lexval = super.getJaxbAttr("condition", "");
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
      // Nodes without a local name, such as text and comment nodes, are passed over.
      if (name == null)
      {
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
      else
      {
        // A child with no namespace is compared as the empty string.
        if (namespace == null)
        {
          namespace = "";
        }
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
    }
    // The superclass pass runs last, on the same parent node.
    super.populateNodeArray(node);
  }

  /**
   * This type declares no child elements, so its schema array is empty.
   */
  static final Object _AbstractStepType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _AbstractStepType;
  }

}
