package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type AuthDirectiveType in the WLM namespace.
 */
public class AuthDirectiveTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements AuthDirectiveType
{
  public AuthDirectiveTypeImpl(XMLDocument ownerDoc)
  {
    super("AuthDirectiveType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public AuthDirectiveTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public AuthDirectiveTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getAppliesToRef()
  {
    return getJaxbAttr("appliesToRef", "");
  }

  public void setAppliesToRef(String value)
  {
    setJaxbAttr("appliesToRef", "", value);
  }

  public List<KnobType> getKnob()
  {
    return getList("Knob", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "Knob" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("Knob".equals(name))
      return new KnobTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getKnob())
      renameChild(child, "Knob", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("Knob".equals(name))
        setNodeVectorValue("Knob", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
