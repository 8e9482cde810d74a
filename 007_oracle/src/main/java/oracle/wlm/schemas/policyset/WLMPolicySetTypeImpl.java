/*
 * Maps a policy set element's name and version attributes and seven child slots onto typed
 * accessors. The single slots are SysStructure, GeneratedType and UpdatedType, and the live lists
 * are ASTier, DBTier, PerfClass and PerfPolicy. Each slot is addressed by an index equal to its
 * name's position in getSchemaObject, and every method uses the same index for the same name.
 * populateNodeArray files parsed children into the slots, syncDom renames each bound child before
 * output, and both call the JaxbNode version last.
 */
package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type WLMPolicySetType in the WLM namespace.
 */
public class WLMPolicySetTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMPolicySetType
{
  public WLMPolicySetTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMPolicySetType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMPolicySetTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMPolicySetTypeImpl(XMLElement node)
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

  public String getVersion()
  {
    return getJaxbAttr("version", "");
  }

  public void setVersion(String value)
  {
    setJaxbAttr("version", "", value);
  }

  public SysStructureType getSysStructure()
  {
    // A new SysStructureTypeImpl in the same owner document is built on every call and passed with
    // slot 0, even when the slot is already filled.
    return (SysStructureType)getElement("SysStructure", "http://xmlns.oracle.com/wlm", new SysStructureTypeImpl(getOwnerDocument()), 0);
  }

  public void setSysStructure(SysStructureType value)
  {
    // The cast means the value must be a JaxbNode subclass such as SysStructureTypeImpl; any other
    // implementation of the interface throws ClassCastException.
    setElement("SysStructure", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  public List<TierType> getASTier()
  {
    return getList("ASTier", "http://xmlns.oracle.com/wlm", this, 1);
  }

  public List<TierType> getDBTier()
  {
    // DBTier uses the same TierType binding as ASTier; only the element name and slot 2 tell them
    // apart.
    return getList("DBTier", "http://xmlns.oracle.com/wlm", this, 2);
  }

  public List<PerfClassType> getPerfClass()
  {
    return getList("PerfClass", "http://xmlns.oracle.com/wlm", this, 3);
  }

  public List<PerfPolicyType> getPerfPolicy()
  {
    return getList("PerfPolicy", "http://xmlns.oracle.com/wlm", this, 4);
  }

  public GeneratedType getGeneratedType()
  {
    return (GeneratedType)getElement("GeneratedType", "http://xmlns.oracle.com/wlm", new GeneratedTypeImpl(getOwnerDocument()), 5);
  }

  public void setGeneratedType(GeneratedType value)
  {
    setElement("GeneratedType", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 5);
  }

  public UpdatedType getUpdatedType()
  {
    return (UpdatedType)getElement("UpdatedType", "http://xmlns.oracle.com/wlm", new UpdatedTypeImpl(getOwnerDocument()), 6);
  }

  public void setUpdatedType(UpdatedType value)
  {
    setElement("UpdatedType", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 6);
  }

  protected Object[] getSchemaObject()
  {
    // Position here is the slot index, from SysStructure at 0 to UpdatedType at 6; inserting a
    // name shifts every later index in all methods of this class.
    return new Object[] { "SysStructure", "ASTier", "DBTier", "PerfClass", "PerfPolicy", "GeneratedType", "UpdatedType" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    // Only the four repeating children get a binding here, ASTier and DBTier both as TierTypeImpl;
    // the single slots and unknown names get null.
    if ("ASTier".equals(name))
      return new TierTypeImpl((XMLElement)node);
    if ("DBTier".equals(name))
      return new TierTypeImpl((XMLElement)node);
    if ("PerfClass".equals(name))
      return new PerfClassTypeImpl((XMLElement)node);
    if ("PerfPolicy".equals(name))
      return new PerfPolicyTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    // Renames in slot order, 0 through 6, and calls the inherited syncDom only after every child
    // has been renamed.
    renameChild(getElement("SysStructure", "http://xmlns.oracle.com/wlm", new SysStructureTypeImpl(getOwnerDocument()), 0), "SysStructure", "http://xmlns.oracle.com/wlm");
    for (Object child : getASTier())
      renameChild(child, "ASTier", "http://xmlns.oracle.com/wlm");
    for (Object child : getDBTier())
      renameChild(child, "DBTier", "http://xmlns.oracle.com/wlm");
    for (Object child : getPerfClass())
      renameChild(child, "PerfClass", "http://xmlns.oracle.com/wlm");
    for (Object child : getPerfPolicy())
      renameChild(child, "PerfPolicy", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("GeneratedType", "http://xmlns.oracle.com/wlm", new GeneratedTypeImpl(getOwnerDocument()), 5), "GeneratedType", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("UpdatedType", "http://xmlns.oracle.com/wlm", new UpdatedTypeImpl(getOwnerDocument()), 6), "UpdatedType", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Nodes whose local name is null, such as text nodes, and elements of other namespaces are
      // skipped; WLM elements that match no slot fall through every branch.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      // Children are handled in document order, so a repeated single element such as SysStructure
      // reaches setNodeArrayValue for slot 0 once per occurrence.
      if ("SysStructure".equals(name))
        setNodeArrayValue(0, child);
      else if ("ASTier".equals(name))
        setNodeVectorValue("ASTier", "http://xmlns.oracle.com/wlm", this, 1, child);
      else if ("DBTier".equals(name))
        setNodeVectorValue("DBTier", "http://xmlns.oracle.com/wlm", this, 2, child);
      else if ("PerfClass".equals(name))
        setNodeVectorValue("PerfClass", "http://xmlns.oracle.com/wlm", this, 3, child);
      else if ("PerfPolicy".equals(name))
        setNodeVectorValue("PerfPolicy", "http://xmlns.oracle.com/wlm", this, 4, child);
      else if ("GeneratedType".equals(name))
        setNodeArrayValue(5, child);
      else if ("UpdatedType".equals(name))
        setNodeArrayValue(6, child);
    }
    super.populateNodeArray(node);
  }
}
