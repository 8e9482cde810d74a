package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type TierType in the WLM namespace.
 */
public class TierTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements TierType
{
  public TierTypeImpl(XMLDocument ownerDoc)
  {
    super("TierType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public TierTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public TierTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getName()
  {
    return getJaxbAttr("name", "");
  }

  public void setName(String value)
  {
    setJaxbAttr("name", "", value);
  }

  public List<SPDirectiveType> getSPDirective()
  {
    return getList("SPDirective", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "SPDirective" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("SPDirective".equals(name))
      return new SPDirectiveTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getSPDirective())
      renameChild(child, "SPDirective", "http://xmlns.oracle.com/wlm");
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
      if ("SPDirective".equals(name))
        setNodeVectorValue("SPDirective", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
