/*
 * Wraps one EntryPtSetType element. The paramName and operator attributes are strings passed
 * straight through getJaxbAttr and setJaxbAttr, and the ParamValue children fill the single list
 * slot, index 0. When a parsed element is wrapped, populateNodeArray hands each ParamValue child
 * of the WLM namespace to slot 0. createJaxbNode then turns each such child into its text content,
 * so the list holds plain strings rather than bound nodes.
 */
package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type EntryPtSetType in the WLM namespace.
 */
public class EntryPtSetTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements EntryPtSetType
{
  public EntryPtSetTypeImpl(XMLDocument ownerDoc)
  {
    super("EntryPtSetType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public EntryPtSetTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public EntryPtSetTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getParamName()
  {
    return getJaxbAttr("paramName", "");
  }

  public void setParamName(String value)
  {
    setJaxbAttr("paramName", "", value);
  }

  public String getOperator()
  {
    return getJaxbAttr("operator", "");
  }

  public void setOperator(String value)
  {
    setJaxbAttr("operator", "", value);
  }

  public List<String> getParamValue()
  {
    // Slot 0 must match the index that populateNodeArray passes and the position of ParamValue in
    // getSchemaObject.
    return getList("ParamValue", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "ParamValue" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("ParamValue".equals(name))
      return node.getTextContent();
    // Any local name other than ParamValue gives null.
    return null;
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      String name = child.getLocalName();
      // Text and comment nodes have a null local name, so they are skipped, along with children
      // from other namespaces.
      if (name == null || !"http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        continue;
      if ("ParamValue".equals(name))
        setNodeVectorValue("ParamValue", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
