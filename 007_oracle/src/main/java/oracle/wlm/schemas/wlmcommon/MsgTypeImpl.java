package oracle.wlm.schemas.wlmcommon;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type MsgType in the WLM namespace.
 */
public class MsgTypeImpl extends JaxbNode implements MsgType
{
  public MsgTypeImpl(XMLDocument ownerDoc)
  {
    super("MsgType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public MsgTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public MsgTypeImpl(XMLElement node)
  {
    super(node);
  }

  public String getResource()
  {
    return getJaxbAttr("resource", "");
  }

  public void setResource(String value)
  {
    setJaxbAttr("resource", "", value);
  }

  public List<MsgPartType> getMsgPart()
  {
    return getList("MsgPart", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "MsgPart" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    if ("MsgPart".equals(node.getLocalName()))
      return new MsgPartTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getMsgPart())
      renameChild(child, "MsgPart", "http://xmlns.oracle.com/wlm");
    super.syncDom();
  }

  /** Takes the parsed children of the WLM namespace into their slots by name. */
  public void populateNodeArray(XMLNode node)
  {
    for (XMLNode child = (XMLNode)node.getFirstChild(); child != null; child = (XMLNode)child.getNextSibling())
    {
      if ("MsgPart".equals(child.getLocalName()) && "http://xmlns.oracle.com/wlm".equals(child.getNamespaceURI()))
        setNodeVectorValue("MsgPart", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
