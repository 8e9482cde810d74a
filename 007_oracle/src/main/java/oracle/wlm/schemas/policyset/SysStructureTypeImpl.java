/*
 * Wraps one SysStructureType element: a string name attribute plus three repeating children held
 * in list slots, with CRSCluster at 0, CAMDomain at 1 and MASFarm at 2. When a parsed element is
 * wrapped, populateNodeArray files each WLM-namespace child into the slot that matches its local
 * name. createJaxbNode builds the bound object for each child, so a MASFarm child becomes a
 * MASFarmTypeImpl, whose own SvrPool children are handled the same way one level down. Before the
 * base class syncs, syncDom renames every object in each list to its slot's element name.
 */
package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SysStructureType in the WLM namespace.
 */
public class SysStructureTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SysStructureType
{
  public SysStructureTypeImpl(XMLDocument ownerDoc)
  {
    super("SysStructureType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SysStructureTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SysStructureTypeImpl(XMLElement node)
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

  public List<CRSClusterType> getCRSCluster()
  {
    return getList("CRSCluster", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public List<CAMDomainType> getCAMDomain()
  {
    return getList("CAMDomain", "http://xmlns.oracle.com/wlm", this, 1);
  }

  public List<MASFarmType> getMASFarm()
  {
    return getList("MASFarm", "http://xmlns.oracle.com/wlm", this, 2);
  }

  protected Object[] getSchemaObject()
  {
    // Positions in this array match slot indexes 0 to 2, as used by the list getters and by
    // populateNodeArray.
    return new Object[] { "CRSCluster", "CAMDomain", "MASFarm" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    // Each branch casts to XMLElement, so only element nodes may reach this method; names that
    // match no slot give null.
    if ("CRSCluster".equals(name))
      return new CRSClusterTypeImpl((XMLElement)node);
    if ("CAMDomain".equals(name))
      return new CAMDomainTypeImpl((XMLElement)node);
    if ("MASFarm".equals(name))
      return new MASFarmTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getCRSCluster())
      renameChild(child, "CRSCluster", "http://xmlns.oracle.com/wlm");
    for (Object child : getCAMDomain())
      renameChild(child, "CAMDomain", "http://xmlns.oracle.com/wlm");
    for (Object child : getMASFarm())
      renameChild(child, "MASFarm", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // This skips nodes without a local name, such as text between elements, and children outside
      // the WLM namespace; WLM children with other names fall through all three tests unused.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("CRSCluster".equals(name))
        setNodeVectorValue("CRSCluster", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("CAMDomain".equals(name))
        setNodeVectorValue("CAMDomain", "http://xmlns.oracle.com/wlm", this, 1, child);
      else if ("MASFarm".equals(name))
        setNodeVectorValue("MASFarm", "http://xmlns.oracle.com/wlm", this, 2, child);
    }
    super.populateNodeArray(node);
  }
}
