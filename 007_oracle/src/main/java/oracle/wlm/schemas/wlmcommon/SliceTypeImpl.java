/*
 * Wraps a SliceType element whose name and node attributes are plain strings, read and written
 * through JaxbNode's attribute helpers, with no children and no state beyond the element itself.
 */
package oracle.wlm.schemas.wlmcommon;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Binds an element of the type SliceType in the WLM namespace.
 */
public class SliceTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SliceType
{
  public SliceTypeImpl(XMLDocument ownerDoc)
  {
    // Given only an owner document, the element gets the local name SliceType in the WLM
    // namespace; the three-argument constructor lets a caller choose another name.
    super("SliceType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SliceTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SliceTypeImpl(XMLElement node)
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

  public String getNode()
  {
    return getJaxbAttr("node", "");
  }

  public void setNode(String value)
  {
    setJaxbAttr("node", "", value);
  }
}
