/*
 * Has no typed accessors; a TrgtResourceType element is read and written only through inherited
 * JaxbNode methods. The constructors build the element in a document under a default or given
 * name, or wrap one already parsed.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type TrgtResourceType in the WLM namespace.
 */
public class TrgtResourceTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements TrgtResourceType
{
  public TrgtResourceTypeImpl(XMLDocument ownerDoc)
  {
    super("TrgtResourceType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public TrgtResourceTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public TrgtResourceTypeImpl(XMLElement node)
  {
    super(node);
  }
}
