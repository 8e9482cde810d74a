package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for the AbstractJobStepType schema type in the provisioningAdvisorXML namespace. Its
 * attribute data lives on the wrapped DOM element.
 */
public class AbstractJobStepTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.StepTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.AbstractJobStepType
{

  public AbstractJobStepTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("AbstractJobStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public AbstractJobStepTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public AbstractJobStepTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  /**
   * Stored as the unqualified jobType attribute, with an empty namespace, like every attribute
   * accessor here.
   */
  public void setJobType(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("jobType", "", lexval);
  }

  public String getJobType()
  {
    String lexval = super.getJaxbAttr("jobType", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setJobDescription(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("jobDescription", "", lexval);
  }

  public String getJobDescription()
  {
    String lexval = super.getJaxbAttr("jobDescription", "");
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
      // Nodes with no local name, such as text and comment nodes, are stepped over.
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
    // The superclass pass runs after this one and receives the same parent node.
    super.populateNodeArray(node);
  }

  /**
   * Empty, because this type declares no child-element slots of its own.
   */
  static final Object _AbstractJobStepType[] = new Object[0];

  protected Object[] getSchemaObject()
  {
    return _AbstractJobStepType;
  }

}
