package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for ComputeStepType. It adds an expression attribute to AbstractStepTypeImpl.
 */
public class ComputeStepTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.AbstractStepTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.ComputeStepType
{

  public ComputeStepTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("ComputeStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public ComputeStepTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ComputeStepTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  /**
   * The expression is stored as text, and nothing here parses or evaluates it.
   */
  public void setExpression(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("expression", "", lexval);
  }

  public String getExpression()
  {
    String lexval = super.getJaxbAttr("expression", "");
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
      // Nodes without a local name are skipped.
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
    // AbstractStepTypeImpl processes the same node afterwards.
    super.populateNodeArray(node);
  }

  /**
   * This type declares no child elements.
   */
  static final Object _ComputeStepType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _ComputeStepType;
  }

}
