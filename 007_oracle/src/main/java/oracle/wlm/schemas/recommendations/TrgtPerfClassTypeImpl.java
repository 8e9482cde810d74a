/*
 * Adds nothing but constructors, so a TrgtPerfClassType element is handled through JaxbNode alone.
 * The element is either created in a given owner document, with a default or chosen name, or
 * wrapped after parsing.
 */
package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type TrgtPerfClassType in the WLM namespace.
 */
public class TrgtPerfClassTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements TrgtPerfClassType
{
  public TrgtPerfClassTypeImpl(XMLDocument ownerDoc)
  {
    super("TrgtPerfClassType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public TrgtPerfClassTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public TrgtPerfClassTypeImpl(XMLElement node)
  {
    super(node);
  }
}
