package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for the declarations block. It holds three child lists: target lists, variables and
 * functions.
 */
public class DeclarationsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements oracle.sysman.pp.paf.xml.jaxb.DeclarationsType
{

  public DeclarationsTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("DeclarationsType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public DeclarationsTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public DeclarationsTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  /**
   * The three getters use slots 0, 1 and 2 in the order of _DeclarationsType. getList and
   * setNodeVectorValue must use the same index for each name.
   */
  public java.util.List getTargetList()
  {
    return super.getList("targetList", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0);
  }

  public java.util.List getVariable()
  {
    return super.getList("variable", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 1);
  }

  public java.util.List getFunction()
  {
    return super.getList("function", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 2);
  }

  /**
   * Maps a child element to its typed wrapper. Every variable child is wrapped as
   * BaseVariableTypeImpl whatever its content, and unknown names, or known names in another
   * namespace, give null.
   */
  public Object createJaxbNode(oracle.xml.parser.v2.XMLNode node)
  {
    String name = node.getLocalName();
    String namespace = node.getNamespaceURI();
    if (namespace == null)
    {
      namespace = "";
    }
    if (name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
    {
      oracle.sysman.pp.paf.xml.jaxb.TargetListType obj = (oracle.sysman.pp.paf.xml.jaxb.TargetListType) new oracle.sysman.pp.paf.xml.jaxb.TargetListTypeImpl((oracle.xml.parser.v2.XMLElement) node);
      return obj;
    }
    if (name.equals("variable") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
    {
      oracle.sysman.pp.paf.xml.jaxb.BaseVariableType obj = (oracle.sysman.pp.paf.xml.jaxb.BaseVariableType) new oracle.sysman.pp.paf.xml.jaxb.BaseVariableTypeImpl((oracle.xml.parser.v2.XMLElement) node);
      return obj;
    }
    if (name.equals("function") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
    {
      oracle.sysman.pp.paf.xml.jaxb.FunctionType obj = (oracle.sysman.pp.paf.xml.jaxb.FunctionType) new oracle.sysman.pp.paf.xml.jaxb.FunctionTypeImpl((oracle.xml.parser.v2.XMLElement) node);
      return obj;
    }
    return null;
  }

  public void populateNodeArray(oracle.xml.parser.v2.XMLNode node)
  {
    oracle.xml.parser.v2.XMLNode n = (oracle.xml.parser.v2.XMLNode) node.getFirstChild();
    int i = 0;
    while (n != null)
    {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      if (name == null)
      {
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
      else
      {
        // A missing namespace becomes "", so the equals checks below run without a null and never
        // match.
        if (namespace == null)
        {
          namespace = "";
        }
        // The three names differ, so a child fills at most one slot, and unrecognised elements are
        // ignored here.
        if (name != null &&
          name.equals("targetList") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
        {
          super.setNodeVectorValue("targetList", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
        }
        if (name != null &&
          name.equals("variable") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
        {
          super.setNodeVectorValue("variable", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 1, n);
        }
        if (name != null &&
          name.equals("function") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
        {
          super.setNodeVectorValue("function", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 2, n);
        }
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
    }
    // JaxbNode then processes the same node.
    super.populateNodeArray(node);
  }

  static final Object _TargetList[] = new Object[0];
  static final Object _Variable[] = new Object[0];
  static final Object _Function[] = new Object[0];
  /**
   * This order defines the slot numbers: targetList is 0, variable is 1 and function is 2.
   */
  static final Object _DeclarationsType[] = { _TargetList, _Variable, _Function};

  protected Object[] getSchemaObject()
  {
    return _DeclarationsType;
  }

}
