/*
 * Declares only constructors, so a CGMapAllocationType element carries no typed attributes or
 * children and is handled through JaxbNode. It is created in an owner document under a default or
 * given name, or wrapped after parsing.
 */
package oracle.wlm.schemas.resallocationinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type CGMapAllocationType in the WLM namespace.
 */
public class CGMapAllocationTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements CGMapAllocationType
{
  public CGMapAllocationTypeImpl(XMLDocument ownerDoc)
  {
    super("CGMapAllocationType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public CGMapAllocationTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public CGMapAllocationTypeImpl(XMLElement node)
  {
    super(node);
  }
}
