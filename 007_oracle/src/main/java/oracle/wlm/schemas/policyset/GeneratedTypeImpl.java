package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type GeneratedType in the WLM namespace.
 */
public class GeneratedTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements GeneratedType
{
  public GeneratedTypeImpl(XMLDocument ownerDoc)
  {
    super("GeneratedType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public GeneratedTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public GeneratedTypeImpl(XMLElement node)
  {
    super(node);
  }
}
