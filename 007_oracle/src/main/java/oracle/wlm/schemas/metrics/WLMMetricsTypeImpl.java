/*
 * Wraps the root type of the metrics document: the current policy name and the interval's start
 * and stop as attributes, plus a repeating PCMetrics list in slot 0, its only child slot.
 * WLMMetricsImpl extends this class under the element name WLMMetrics, and createJaxbNode turns
 * each PCMetrics element into a PCMetricsTypeImpl.
 */
package oracle.wlm.schemas.metrics;

import java.util.Calendar;
import java.util.List;
import javax.xml.bind.DatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type WLMMetricsType in the WLM namespace.
 */
public class WLMMetricsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMMetricsType
{
  public WLMMetricsTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMMetricsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMMetricsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMMetricsTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getCurPolicy()
  {
    return getJaxbAttr("curPolicy", "");
  }

  public void setCurPolicy(String value)
  {
    setJaxbAttr("curPolicy", "", value);
  }

  public Calendar getInvlStart()
  {
    String lexval = getJaxbAttr("invlStart", "");
    // The attribute is read as an xsd:dateTime through the JAXB DatatypeConverter; an absent value
    // gives null, and malformed text throws IllegalArgumentException.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setInvlStart(Calendar value)
  {
    // Printed in xsd:dateTime form with the Calendar's zone offset; a null value passes null
    // instead of a string.
    setJaxbAttr("invlStart", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }

  public Calendar getInvlStop()
  {
    String lexval = getJaxbAttr("invlStop", "");
    // Follows the same parsing and null rule as invlStart.
    return lexval == null ? null : DatatypeConverter.parseDateTime(lexval);
  }

  public void setInvlStop(Calendar value)
  {
    setJaxbAttr("invlStop", "", value == null ? null : DatatypeConverter.printDateTime(value));
  }

  public List<PCMetricsType> getPCMetrics()
  {
    return getList("PCMetrics", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "PCMetrics" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("PCMetrics".equals(name))
      return new PCMetricsTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    // Each PCMetrics child is renamed before the superclass syncs, because a PCMetricsTypeImpl
    // built from the owner document carries the name PCMetricsType.
    for (Object child : getPCMetrics())
      renameChild(child, "PCMetrics", "http://xmlns.oracle.com/wlm");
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
      // Only PCMetrics children in this namespace are collected; everything else is skipped.
      if ("PCMetrics".equals(name))
        setNodeVectorValue("PCMetrics", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
