/*
 * Adds no accessors or overrides, so an AltActionsType element is handled only through inherited
 * JaxbNode methods. The constructors either create the element in a document or wrap one already
 * parsed.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type AltActionsType in the WLM namespace.
 */
public class AltActionsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements AltActionsType
{
  public AltActionsTypeImpl(XMLDocument ownerDoc)
  {
    super("AltActionsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public AltActionsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public AltActionsTypeImpl(XMLElement node)
  {
    super(node);
  }
}
