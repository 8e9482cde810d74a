/*
 * Maps a resource allocation set element's name and timeStamp attributes onto typed accessors,
 * along with four repeating child lists at slots 0 to 3 and a single CGMapping at slot 4. The four
 * lists are Domain, SvrPoolAllocSet, SliceCPUAllocSet and PDBSharesAllocSet, and all children use
 * bindings from the wlmcommon package. Slot indices follow the order of getSchemaObject in every
 * method. Parsing fills the slots through populateNodeArray, output goes through syncDom, and
 * DatatypeConverter converts the timestamp between text and Calendar on each access.
 */
package oracle.wlm.schemas.resallocationset;

import java.util.Calendar;
import java.util.List;
import javax.xml.bind.DatatypeConverter;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.CGMappingTypeImpl;
import oracle.wlm.schemas.wlmcommon.DomainType;
import oracle.wlm.schemas.wlmcommon.DomainTypeImpl;
import oracle.wlm.schemas.wlmcommon.PDBSharesType;
import oracle.wlm.schemas.wlmcommon.PDBSharesTypeImpl;
import oracle.wlm.schemas.wlmcommon.SliceCPUCountType;
import oracle.wlm.schemas.wlmcommon.SliceCPUCountTypeImpl;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeTypeImpl;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type RescAllocSetType in the WLM namespace.
 */
public class RescAllocSetTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements RescAllocSetType
{
  public RescAllocSetTypeImpl(XMLDocument ownerDoc)
  {
    super("RescAllocSetType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public RescAllocSetTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public RescAllocSetTypeImpl(XMLElement node)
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

  public Calendar getTimeStamp()
  {
    String lexval = getJaxbAttr("timeStamp", "");
    // A null attribute gives null. Any other text is parsed as xsd:dateTime, and a malformed value
    // makes parseDateTime throw IllegalArgumentException.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setTimeStamp(Calendar value)
  {
    // Null is passed through unformatted.
    setJaxbAttr("timeStamp", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }

  public List<DomainType> getDomain()
  {
    return getList("Domain", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public List<SvrPoolSizeType> getSvrPoolAllocSet()
  {
    // The element name SvrPoolAllocSet differs from the content type SvrPoolSizeType.
    // createJaxbNode ties them together, as it ties SliceCPUAllocSet to SliceCPUCountType and
    // PDBSharesAllocSet to PDBSharesType.
    return getList("SvrPoolAllocSet", "http://xmlns.oracle.com/wlm", this, 1);
  }

  public List<SliceCPUCountType> getSliceCPUAllocSet()
  {
    return getList("SliceCPUAllocSet", "http://xmlns.oracle.com/wlm", this, 2);
  }

  public List<PDBSharesType> getPDBSharesAllocSet()
  {
    return getList("PDBSharesAllocSet", "http://xmlns.oracle.com/wlm", this, 3);
  }

  public CGMappingType getCGMapping()
  {
    // A new CGMappingTypeImpl in the same owner document is built on each call and passed with
    // slot 4.
    return (CGMappingType)getElement("CGMapping", "http://xmlns.oracle.com/wlm", new CGMappingTypeImpl(getOwnerDocument()), 4);
  }

  public void setCGMapping(CGMappingType value)
  {
    // The cast demands a JaxbNode subclass such as CGMappingTypeImpl; any other implementation
    // throws ClassCastException.
    setElement("CGMapping", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 4);
  }

  protected Object[] getSchemaObject()
  {
    // Position here is the slot index, Domain at 0 and CGMapping at 4; adding a name in the middle
    // shifts every later index in all methods.
    return new Object[] { "Domain", "SvrPoolAllocSet", "SliceCPUAllocSet", "PDBSharesAllocSet", "CGMapping" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("Domain".equals(name))
      return new DomainTypeImpl((XMLElement)node);
    if ("SvrPoolAllocSet".equals(name))
      return new SvrPoolSizeTypeImpl((XMLElement)node);
    if ("SliceCPUAllocSet".equals(name))
      return new SliceCPUCountTypeImpl((XMLElement)node);
    if ("PDBSharesAllocSet".equals(name))
      return new PDBSharesTypeImpl((XMLElement)node);
    // CGMapping, the single slot, and unknown names get null.
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getDomain())
      renameChild(child, "Domain", "http://xmlns.oracle.com/wlm");
    for (Object child : getSvrPoolAllocSet())
      renameChild(child, "SvrPoolAllocSet", "http://xmlns.oracle.com/wlm");
    for (Object child : getSliceCPUAllocSet())
      renameChild(child, "SliceCPUAllocSet", "http://xmlns.oracle.com/wlm");
    for (Object child : getPDBSharesAllocSet())
      renameChild(child, "PDBSharesAllocSet", "http://xmlns.oracle.com/wlm");
    // CGMapping is renamed after the four lists, so the renaming follows slot order before the
    // inherited syncDom runs.
    renameChild(getElement("CGMapping", "http://xmlns.oracle.com/wlm", new CGMappingTypeImpl(getOwnerDocument()), 4), "CGMapping", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Non-element nodes, which have a null local name, and elements of other namespaces are
      // skipped; WLM elements that match no slot fall through every branch untouched.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("Domain".equals(name))
        setNodeVectorValue("Domain", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("SvrPoolAllocSet".equals(name))
        setNodeVectorValue("SvrPoolAllocSet", "http://xmlns.oracle.com/wlm", this, 1, child);
      else if ("SliceCPUAllocSet".equals(name))
        setNodeVectorValue("SliceCPUAllocSet", "http://xmlns.oracle.com/wlm", this, 2, child);
      else if ("PDBSharesAllocSet".equals(name))
        setNodeVectorValue("PDBSharesAllocSet", "http://xmlns.oracle.com/wlm", this, 3, child);
      else if ("CGMapping".equals(name))
        setNodeArrayValue(4, child);
    }
    super.populateNodeArray(node);
  }
}
