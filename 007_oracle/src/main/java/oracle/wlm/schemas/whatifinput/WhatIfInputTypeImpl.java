/*
 * Maps an element holding a repeating SvrPoolAlloc list and a CGMapping child onto typed Java
 * objects, each kept in a numbered slot of the underlying JaxbNode: slot 0 for the list and slot 1
 * for the mapping, in the order getSchemaObject names them. On parsing, populateNodeArray sorts
 * the children into those slots, and createJaxbNode wraps each SvrPoolAlloc element as a
 * SvrPoolSizeTypeImpl. Before writing, syncDom renames the bound objects back to their element
 * names. Getters and setters read and replace the same slots, so the indices used here must match
 * getSchemaObject.
 */
package oracle.wlm.schemas.whatifinput;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.CGMappingTypeImpl;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeTypeImpl;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type WhatIfInputType in the WLM namespace.
 */
public class WhatIfInputTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WhatIfInputType
{
  public WhatIfInputTypeImpl(XMLDocument ownerDoc)
  {
    // Built this way, the element takes the type's own name; WhatIfInputImpl passes "WhatIfInput"
    // through the three-argument constructor instead.
    super("WhatIfInputType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WhatIfInputTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WhatIfInputTypeImpl(XMLElement node)
  {
    super(node);
  }

  public List<SvrPoolSizeType> getSvrPoolAlloc()
  {
    return getList("SvrPoolAlloc", "http://xmlns.oracle.com/wlm", this, 0);
  }

  public CGMappingType getCGMapping()
  {
    // Each call builds a new, empty CGMappingTypeImpl on the owner document and hands it to
    // getElement together with slot 1.
    return (CGMappingType)getElement("CGMapping", "http://xmlns.oracle.com/wlm", new CGMappingTypeImpl(getOwnerDocument()), 1);
  }

  public void setCGMapping(CGMappingType value)
  {
    setElement("CGMapping", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 1);
  }

  protected Object[] getSchemaObject()
  {
    // The order here sets the slot indices the other methods use: SvrPoolAlloc is 0 and CGMapping
    // is 1.
    return new Object[] { "SvrPoolAlloc", "CGMapping" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("SvrPoolAlloc".equals(name))
      return new SvrPoolSizeTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getSvrPoolAlloc())
      renameChild(child, "SvrPoolAlloc", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("CGMapping", "http://xmlns.oracle.com/wlm", new CGMappingTypeImpl(getOwnerDocument()), 1), "CGMapping", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Text and other nodes without a local name are passed over, as are elements of any other
      // namespace.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("SvrPoolAlloc".equals(name))
        setNodeVectorValue("SvrPoolAlloc", "http://xmlns.oracle.com/wlm", this, 0, child);
      else if ("CGMapping".equals(name))
        setNodeArrayValue(1, child);
    }
    super.populateNodeArray(node);
  }
}
