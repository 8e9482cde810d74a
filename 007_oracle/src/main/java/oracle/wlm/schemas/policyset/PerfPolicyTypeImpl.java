/*
 * Wraps one PerfPolicyType element: name and description are string attributes, and three
 * repeating children live in list slots, with PerfObjective at 0, SPDOverride at 1 and
 * AuthDirective at 2. When a parsed element is wrapped, populateNodeArray sorts its WLM-namespace
 * children into those slots by local name. createJaxbNode builds the bound object for each child:
 * a PerfObjectiveTypeImpl from the common WLM package, or an SPDOverrideTypeImpl or
 * AuthDirectiveTypeImpl from this package. syncDom gives every object in each list its slot's
 * element name before the base class syncs. The slot numbers are shared by getList,
 * setNodeVectorValue and the order of getSchemaObject, so all three must change together.
 */
package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveTypeImpl;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PerfPolicyType in the WLM namespace.
 */
public class PerfPolicyTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PerfPolicyType
{
  public PerfPolicyTypeImpl(XMLDocument ownerDoc)
  {
    super("PerfPolicyType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PerfPolicyTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PerfPolicyTypeImpl(XMLElement node)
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

  public String getDescription()
  {
    return getJaxbAttr("description", "");
  }

  public void setDescription(String value)
  {
    setJaxbAttr("description", "", value);
  }

  public List<PerfObjectiveType> getPerfObjective()
  {
    return getList("PerfObjective", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public List<SPDOverrideType> getSPDOverride()
  {
    return getList("SPDOverride", "http://xmlns.oracle.com/wlm", this, 1);
  }

  public List<AuthDirectiveType> getAuthDirective()
  {
    return getList("AuthDirective", "http://xmlns.oracle.com/wlm", this, 2);
  }

  protected Object[] getSchemaObject()
  {
    // Positions 0, 1 and 2 in this array match the slot indexes passed to getList and
    // setNodeVectorValue.
    return new Object[] { "PerfObjective", "SPDOverride", "AuthDirective" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    // Each branch casts to XMLElement, so the node must be an element.
    if ("PerfObjective".equals(name))
      return new PerfObjectiveTypeImpl((XMLElement)node);
    if ("SPDOverride".equals(name))
      return new SPDOverrideTypeImpl((XMLElement)node);
    if ("AuthDirective".equals(name))
      return new AuthDirectiveTypeImpl((XMLElement)node);
    // Any other local name gives null.
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getPerfObjective())
      renameChild(child, "PerfObjective", "http://xmlns.oracle.com/wlm");
    for (Object child : getSPDOverride())
      renameChild(child, "SPDOverride", "http://xmlns.oracle.com/wlm");
    for (Object child : getAuthDirective())
      renameChild(child, "AuthDirective", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // This skips text and comment nodes, whose local name is null, and children of other
      // namespaces; WLM children with none of the three names below also pass through unused.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("PerfObjective".equals(name))
        setNodeVectorValue("PerfObjective", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("SPDOverride".equals(name))
        setNodeVectorValue("SPDOverride", "http://xmlns.oracle.com/wlm", this, 1, child);
      else if ("AuthDirective".equals(name))
        setNodeVectorValue("AuthDirective", "http://xmlns.oracle.com/wlm", this, 2, child);
    }
    super.populateNodeArray(node);
  }
}
