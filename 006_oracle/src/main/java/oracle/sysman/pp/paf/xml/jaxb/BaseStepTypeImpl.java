package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for BaseStepType. It adds the editable and errorMode attributes to those of
 * AbstractStepType.
 */
public class BaseStepTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.AbstractStepTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.BaseStepType
{

  public BaseStepTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("BaseStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public BaseStepTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public BaseStepTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  /**
   * editable is kept as text, and no boolean conversion takes place.
   */
  public void setEditable(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("editable", "", lexval);
  }

  public String getEditable()
  {
    String lexval = super.getJaxbAttr("editable", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * errorMode is stored as plain text in the unqualified errorMode attribute. Its allowed values
   * are not checked here.
   */
  public void setErrorMode(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("errorMode", "", lexval);
  }

  public String getErrorMode()
  {
    String lexval = super.getJaxbAttr("errorMode", "");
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
      // Non-element children have no local name and are passed over.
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
    // Hands the same node to AbstractStepTypeImpl so that inherited fields are handled too.
    super.populateNodeArray(node);
  }

  static final Object _BaseStepType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _BaseStepType;
  }

}
