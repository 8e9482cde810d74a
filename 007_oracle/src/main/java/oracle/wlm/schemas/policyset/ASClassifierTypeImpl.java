package oracle.wlm.schemas.policyset;

import java.math.BigInteger;
import java.util.List;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type ASClassifierType in the WLM namespace.
 */
public class ASClassifierTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements ASClassifierType
{
  public ASClassifierTypeImpl(XMLDocument ownerDoc)
  {
    super("ASClassifierType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public ASClassifierTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public ASClassifierTypeImpl(XMLElement node)
  {
    super(node);
  }

  public BigInteger getOrder()
  {
    String lexval = getJaxbAttr("order", "");
    return lexval == null ? null : new BigInteger(lexval.trim());
  }

  public void setOrder(BigInteger value)
  {
    setJaxbAttr("order", "", value == null ? null : value.toString());
  }

  public List<EntryPtSetType> getWebExpression()
  {
    return getList("WebExpression", "http://xmlns.oracle.com/wlm", this, 0);
  }

  protected Object[] getSchemaObject()
  {
    return new Object[] { "WebExpression" };
  }

  /** A child of a repeating slot, bound by its name. */
  public Object createJaxbNode(XMLNode node)
  {
    String name = node.getLocalName();
    if ("WebExpression".equals(name))
      return new EntryPtSetTypeImpl((XMLElement)node);
    return null;
  }

  /** Writes the bound children under their element names. */
  public void syncDom()
  {
    for (Object child : getWebExpression())
      renameChild(child, "WebExpression", "http://xmlns.oracle.com/wlm");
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
      if ("WebExpression".equals(name))
        setNodeVectorValue("WebExpression", "http://xmlns.oracle.com/wlm", this, 0, child);
    }
    super.populateNodeArray(node);
  }
}
