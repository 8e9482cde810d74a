/*
 * Wraps an SPMetricType element: name and edge attributes, one SM child in slot 0 and a repeating
 * RM list in slot 1. It has the same layout as PerfDetailTypeImpl one level down, and
 * createJaxbNode binds RM elements to RsrcMetricTypeImpl. The slot indexes in the accessors,
 * syncDom, populateNodeArray and getSchemaObject must agree.
 */
package oracle.wlm.schemas.metrics;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.RsrcMetricType;
import oracle.wlm.schemas.wlmcommon.RsrcMetricTypeImpl;
import oracle.wlm.schemas.wlmcommon.SysMetricsType;
import oracle.wlm.schemas.wlmcommon.SysMetricsTypeImpl;
import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SPMetricType in the WLM namespace.
 */
public class SPMetricTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPMetricType
{
  public SPMetricTypeImpl(XMLDocument ownerDoc)
  {
    super("SPMetricType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPMetricTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPMetricTypeImpl(XMLElement node)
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

  public boolean isEdge()
  {
    String lexval = getJaxbAttr("edge", "");
    // A missing edge attribute reads as false, so on reading, an absent value and false cannot be
    // told apart.
    return lexval != null && JaxbDatatypeConverter.parseBoolean(lexval);
  }

  public void setEdge(boolean value)
  {
    // Always writes the attribute, even for false, so a written element states edge explicitly.
    setJaxbAttr("edge", "", JaxbDatatypeConverter.printBoolean(value));
  }

  public SysMetricsType getSM()
  {
    return (SysMetricsType)getElement("SM", "http://xmlns.oracle.com/wlm", new SysMetricsTypeImpl(getOwnerDocument()), 0);
  }

  public void setSM(SysMetricsType value)
  {
    setElement("SM", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  public List<RsrcMetricType> getRM()
  {
    return getList("RM", "http://xmlns.oracle.com/wlm", this, 1);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "SM", "RM" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("RM".equals(name))
      return new RsrcMetricTypeImpl((XMLElement)node);
    // Only RM gets a node here; SM is handled through its fixed slot.
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    renameChild(getElement("SM", "http://xmlns.oracle.com/wlm", new SysMetricsTypeImpl(getOwnerDocument()), 0), "SM", "http://xmlns.oracle.com/wlm");
    // Each RM in the list is renamed to RM before the superclass syncs, in the same way SM is
    // renamed above.
    for (Object child : getRM())
      renameChild(child, "RM", "http://xmlns.oracle.com/wlm");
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
      // SM goes into its single slot, and each RM goes to the slot 1 list in document order.
      if ("SM".equals(name))
        setNodeArrayValue(0, child);
      else if ("RM".equals(name))
        setNodeVectorValue("RM", "http://xmlns.oracle.com/wlm", this, 1, child);
    }
    super.populateNodeArray(node);
  }
}
