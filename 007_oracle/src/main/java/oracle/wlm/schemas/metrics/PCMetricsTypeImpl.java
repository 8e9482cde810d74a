/*
 * Wraps one PCMetricsType element of the metrics document, exposing its name attribute and three
 * single-valued children. Each child has a fixed slot index: 0 for PerfObjective, 1 for PSMTrend
 * and 2 for PerfDetail. The getters, setters, syncDom and populateNodeArray must all use the same
 * index for a child, matching the order in getSchemaObject.
 */
package oracle.wlm.schemas.metrics;

import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveTypeImpl;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type PCMetricsType in the WLM namespace.
 */
public class PCMetricsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PCMetricsType
{
  /**
   * Creates a new element named after the type rather than an element name; the parent's syncDom
   * renames such a node to PCMetrics.
   */
  public PCMetricsTypeImpl(XMLDocument ownerDoc)
  {
    super("PCMetricsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PCMetricsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  /**
   * Wraps an element that has already been parsed.
   */
  public PCMetricsTypeImpl(XMLElement node)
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

  public PerfObjectiveType getPerfObjective()
  {
    // A new PerfObjectiveTypeImpl on the owner document is built on every call and passed in with
    // slot 0.
    return (PerfObjectiveType)getElement("PerfObjective", "http://xmlns.oracle.com/wlm", new PerfObjectiveTypeImpl(getOwnerDocument()), 0);
  }

  public void setPerfObjective(PerfObjectiveType value)
  {
    setElement("PerfObjective", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  public PSMTrendType getPSMTrend()
  {
    return (PSMTrendType)getElement("PSMTrend", "http://xmlns.oracle.com/wlm", new PSMTrendTypeImpl(getOwnerDocument()), 1);
  }

  public void setPSMTrend(PSMTrendType value)
  {
    setElement("PSMTrend", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 1);
  }

  public PerfDetailType getPerfDetail()
  {
    return (PerfDetailType)getElement("PerfDetail", "http://xmlns.oracle.com/wlm", new PerfDetailTypeImpl(getOwnerDocument()), 2);
  }

  public void setPerfDetail(PerfDetailType value)
  {
    setElement("PerfDetail", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 2);
  }

  /**
   * Child element names in slot order; position i here is the slot index used for that child
   * throughout the class.
   */
  protected Object[] getSchemaObject()
  {
    return new Object[] { "PerfObjective", "PSMTrend", "PerfDetail" };
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    // A node built with the owner-document constructor carries its type name, such as
    // PSMTrendType, so each slot's child is renamed to its element name before the superclass
    // syncs.
    renameChild(getElement("PerfObjective", "http://xmlns.oracle.com/wlm", new PerfObjectiveTypeImpl(getOwnerDocument()), 0), "PerfObjective", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("PSMTrend", "http://xmlns.oracle.com/wlm", new PSMTrendTypeImpl(getOwnerDocument()), 1), "PSMTrend", "http://xmlns.oracle.com/wlm");
    renameChild(getElement("PerfDetail", "http://xmlns.oracle.com/wlm", new PerfDetailTypeImpl(getOwnerDocument()), 2), "PerfDetail", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Nodes without a local name, such as text, and elements from other namespaces are skipped;
      // an unknown name in this namespace is also ignored.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("PerfObjective".equals(name))
        setNodeArrayValue(0, child);
      else if ("PSMTrend".equals(name))
        setNodeArrayValue(1, child);
      else if ("PerfDetail".equals(name))
        setNodeArrayValue(2, child);
    }
    super.populateNodeArray(node);
  }
}
