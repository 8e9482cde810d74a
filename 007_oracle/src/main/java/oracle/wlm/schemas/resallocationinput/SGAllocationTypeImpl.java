/*
 * Has no typed members of its own, so an SGAllocationType element is handled entirely by JaxbNode.
 * The constructors make a new element, under a default or chosen name, or bind one already parsed.
 */
package oracle.wlm.schemas.resallocationinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SGAllocationType in the WLM namespace.
 */
public class SGAllocationTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SGAllocationType
{
  public SGAllocationTypeImpl(XMLDocument ownerDoc)
  {
    super("SGAllocationType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SGAllocationTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SGAllocationTypeImpl(XMLElement node)
  {
    super(node);
  }
}
