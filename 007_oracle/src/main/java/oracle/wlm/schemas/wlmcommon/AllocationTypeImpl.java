/*
 * Maps an allocation element whose values are mostly attributes: name as text, setting as a
 * double, minSetting and maxSetting as ints, and impSetting as a BigInteger. Each is parsed from
 * the attribute text on every read and printed back with toString on every write. The single child
 * element, Details, lives in slot 0 of the underlying JaxbNode and is handled through getElement,
 * syncDom and populateNodeArray like the children of the other bound types.
 */
package oracle.wlm.schemas.wlmcommon;

import java.math.BigInteger;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type AllocationType in the WLM namespace.
 */
public class AllocationTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements AllocationType
{
  public AllocationTypeImpl(XMLDocument ownerDoc)
  {
    super("AllocationType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public AllocationTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public AllocationTypeImpl(XMLElement node)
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

  public double getSetting()
  {
    String lexval = getJaxbAttr("setting", "");
    // A missing attribute reads as 0, so it can't be told apart from an explicit 0. The text is
    // trimmed first, so " 1.5 " gives 1.5.
    return lexval == null ? 0 : Double.parseDouble(lexval.trim());
  }

  public void setSetting(double value)
  {
    setJaxbAttr("setting", "", Double.toString(value));
  }

  public int getMinSetting()
  {
    String lexval = getJaxbAttr("minSetting", "");
    // Integer.parseInt accepts only whole numbers: " 4" gives 4, while "4.0" throws
    // NumberFormatException. A missing attribute reads as 0, and maxSetting below follows the same
    // rule.
    return lexval == null ? 0 : Integer.parseInt(lexval.trim());
  }

  public void setMinSetting(int value)
  {
    setJaxbAttr("minSetting", "", Integer.toString(value));
  }

  public int getMaxSetting()
  {
    String lexval = getJaxbAttr("maxSetting", "");
    return lexval == null ? 0 : Integer.parseInt(lexval.trim());
  }

  public void setMaxSetting(int value)
  {
    setJaxbAttr("maxSetting", "", Integer.toString(value));
  }

  public BigInteger getImpSetting()
  {
    String lexval = getJaxbAttr("impSetting", "");
    // Unlike the int settings, a missing impSetting gives null, and the value has no size limit.
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setImpSetting(BigInteger value)
  {
    setJaxbAttr("impSetting", "", value == null ? null : value.toString());
  }

  public MsgType getDetails()
  {
    return (MsgType)getElement("Details", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 0);
  }

  public void setDetails(MsgType value)
  {
    setElement("Details", "http://xmlns.oracle.com/wlm", (JaxbNode)value, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "Details" };
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    renameChild(getElement("Details", "http://xmlns.oracle.com/wlm", new MsgTypeImpl(getOwnerDocument()), 0), "Details", "http://xmlns.oracle.com/wlm");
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
      if ("Details".equals(name))
        setNodeArrayValue(0, child);
    }
    super.populateNodeArray(node);
  }
}
