package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type MASFarmType in the WLM namespace.
 */
public class MASFarmTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements MASFarmType
{
  public MASFarmTypeImpl(XMLDocument ownerDoc)
  {
    super("MASFarmType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public MASFarmTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public MASFarmTypeImpl(XMLElement node)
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

  public List<SvrPoolType> getSvrPool()
  {
    return getList("SvrPool", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "SvrPool" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("SvrPool".equals(name))
      return new SvrPoolTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getSvrPool())
      renameChild(child, "SvrPool", "http://xmlns.oracle.com/wlm");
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
      if ("SvrPool".equals(name))
        setNodeVectorValue("SvrPool", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
