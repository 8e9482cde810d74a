/*
 * Maps a message part: the msgID attribute plus an ordered mix of StrParm, NumParm and DTParm
 * elements that all share slot 0 of the underlying JaxbNode as one list. populateNodeArray puts
 * each element child of the WLM namespace into that list in document order. createJaxbNode then
 * picks the nested class that wraps each element from its local name. Each nested class keeps its
 * value as the element's text and converts it on every get and set.
 */
package oracle.wlm.schemas.wlmcommon;

import java.util.Calendar;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type MsgPartType in the WLM namespace; its values are the elements
 * StrParm, NumParm and DTParm, each with its value as text.
 */
public class MsgPartTypeImpl extends JaxbNode implements MsgPartType
{
  /**
   * The namespace shared by the outer class and the three nested element classes.
   */
  private static final String NS = "http://xmlns.oracle.com/wlm";

  public MsgPartTypeImpl(XMLDocument ownerDoc)
  {
    super("MsgPartType", NS, ownerDoc);
  }

  public MsgPartTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public MsgPartTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getMsgID()
  {
    return getJaxbAttr("msgID", "");
  }

  public void setMsgID(String value)
  {
    setJaxbAttr("msgID", "", value);
  }

  public List<Object> getStrParmOrNumParmOrDTParm()
  {
    return getList("StrParmOrNumParmOrDTParm", NS, this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "StrParmOrNumParmOrDTParm" };
  }

  /** A value, bound by its element's name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("StrParm".equals(name))
      return new StrParmImpl((XMLElement)node);
    if ("NumParm".equals(name))
      return new NumParmImpl((XMLElement)node);
    if ("DTParm".equals(name))
      return new DTParmImpl((XMLElement)node);
    return null;
  }

  /** Takes the parsed values of the WLM namespace, in order. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      // Unlike the other bound types, no name is checked here: any element of the namespace joins
      // the list, and createJaxbNode returns null for names other than the three.
      if (child.getLocalName() != null && NS.equals(child.getNamespaceURI()))
        setNodeVectorValue("StrParmOrNumParmOrDTParm", NS, this, 0, child);
    }
    super.populateNodeArray(node);
  }

  /** The element StrParm. */
  public static class StrParmImpl extends JaxbNode implements StrParm
  {
    public StrParmImpl(XMLDocument ownerDoc)
    {
      super("StrParm", NS, ownerDoc);
    }

    public StrParmImpl(XMLElement node)
    {
      super(node);
    }

    public String getValue()
    {
      return getJaxbStringValue();
    }

    public void setValue(String value)
    {
      setJaxbStringValue(value);
    }
  }

  /** The element NumParm. */
  public static class NumParmImpl extends JaxbNode implements NumParm
  {
    public NumParmImpl(XMLDocument ownerDoc)
    {
      super("NumParm", NS, ownerDoc);
    }

    public NumParmImpl(XMLElement node)
    {
      super(node);
    }

    public double getValue()
    {
      // The text is trimmed and parsed on each read: " 3" reads as 3.0, and text that is not a
      // number throws NumberFormatException.
      return Double.parseDouble(getJaxbStringValue().trim());
    }

    public void setValue(double value)
    {
      setJaxbStringValue(Double.toString(value));
    }
  }

  /** The element DTParm. */
  public static class DTParmImpl extends JaxbNode implements DTParm
  {
    public DTParmImpl(XMLDocument ownerDoc)
    {
      super("DTParm", NS, ownerDoc);
    }

    public DTParmImpl(XMLElement node)
    {
      super(node);
    }

    public Calendar getValue()
    {
      // Unlike NumParm, the text is not trimmed before parsing, so surrounding spaces reach
      // parseDateTime.
      return DatatypeConverter.parseDateTime(getJaxbStringValue());
    }

    public void setValue(Calendar value)
    {
      setJaxbStringValue(DatatypeConverter.printDateTime(value));
    }
  }
}
