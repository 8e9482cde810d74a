/*
 * Adds no accessors, so a FetchAllocationType element is read and written only through inherited
 * JaxbNode methods. The XMLDocument constructor names it FetchAllocationType; the other
 * constructors take a chosen name or wrap an existing element.
 */
package oracle.wlm.schemas.resallocationinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type FetchAllocationType in the WLM namespace.
 */
public class FetchAllocationTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements FetchAllocationType
{
  public FetchAllocationTypeImpl(XMLDocument ownerDoc)
  {
    super("FetchAllocationType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public FetchAllocationTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public FetchAllocationTypeImpl(XMLElement node)
  {
    super(node);
  }
}
