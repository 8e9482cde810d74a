package oracle.wlm.schemas.wlmcommon;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PDBSharesType in the WLM namespace.
 */
public class PDBSharesTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PDBSharesType
{
  public PDBSharesTypeImpl(XMLDocument ownerDoc)
  {
    super("PDBSharesType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PDBSharesTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PDBSharesTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getCdbName()
  {
    return getJaxbAttr("cdbName", "");
  }

  public void setCdbName(String value)
  {
    setJaxbAttr("cdbName", "", value);
  }

  public String getDomainRef()
  {
    return getJaxbAttr("domainRef", "");
  }

  public void setDomainRef(String value)
  {
    setJaxbAttr("domainRef", "", value);
  }

  public List<AllocationType> getAllocation()
  {
    return getList("Allocation", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "Allocation" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("Allocation".equals(name))
      return new AllocationTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getAllocation())
      renameChild(child, "Allocation", "http://xmlns.oracle.com/wlm");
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
      if ("Allocation".equals(name))
        setNodeVectorValue("Allocation", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
