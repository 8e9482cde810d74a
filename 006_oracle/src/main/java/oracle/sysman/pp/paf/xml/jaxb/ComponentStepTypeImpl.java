package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Wrapper for ComponentStepType, a library step with directive and component attributes and a list
 * of binding children.
 */
public class ComponentStepTypeImpl
  extends oracle.sysman.pp.paf.xml.jaxb.LibraryStepTypeImpl
  implements oracle.sysman.pp.paf.xml.jaxb.ComponentStepType
{

  public ComponentStepTypeImpl(oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super("ComponentStepType", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
  }

  public ComponentStepTypeImpl(String name, String namespace, oracle.xml.parser.v2.XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ComponentStepTypeImpl(oracle.xml.parser.v2.XMLElement node)
  {
    super(node);
  }

  public void setDirective(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("directive", "", lexval);
  }

  public String getDirective()
  {
    String lexval = super.getJaxbAttr("directive", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  public void setComponent(String value)
  {
    String lexval = oracle.xml.jaxb.JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("component", "", lexval);
  }

  public String getComponent()
  {
    String lexval = super.getJaxbAttr("component", "");
    return oracle.xml.jaxb.JaxbDatatypeConverter.parseString(lexval);
  }

  /**
   * Slot 0 holds the binding children. It must match the position of _Binding in
   * _ComponentStepType and the index that populateNodeArray uses.
   */
  public java.util.List getBinding()
  {
    return super.getList("binding", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0);
  }

  /**
   * Builds the typed wrapper for a child. Only binding in the provisioningAdvisorXML namespace is
   * recognised, and anything else, including a binding in another namespace, returns null.
   */
  public Object createJaxbNode(oracle.xml.parser.v2.XMLNode node)
  {
    String name = node.getLocalName();
    String namespace = node.getNamespaceURI();
    // A child with no namespace is compared as "", so it never matches.
    if (namespace == null)
    {
      namespace = "";
    }
    if (name.equals("binding") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
    {
      oracle.sysman.pp.paf.xml.jaxb.BindingType obj = (oracle.sysman.pp.paf.xml.jaxb.BindingType) new oracle.sysman.pp.paf.xml.jaxb.BindingTypeImpl((oracle.xml.parser.v2.XMLElement) node);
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
        if (namespace == null)
        {
          namespace = "";
        }
        // Each binding child found while walking the siblings is stored in slot 0.
        if (name != null &&
          name.equals("binding") && namespace.equals("http://www.oracle.com/paf/provisioningAdvisorXML"))
        {
          super.setNodeVectorValue("binding", "http://www.oracle.com/paf/provisioningAdvisorXML", this, 0, n);
        }
        n = (oracle.xml.parser.v2.XMLNode) n.getNextSibling();
        i++;
      }
    }
    // LibraryStepTypeImpl then handles the same node.
    super.populateNodeArray(node);
  }

  static final Object _Binding[] = new Object[0];
  /**
   * Holds one entry per child list, and index 0 is _Binding.
   */
  static final Object _ComponentStepType[] = { _Binding};

  protected Object[] getSchemaObject()
  {
    return _ComponentStepType;
  }

}
