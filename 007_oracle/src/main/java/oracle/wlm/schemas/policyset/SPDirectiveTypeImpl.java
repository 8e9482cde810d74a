package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SPDirectiveType in the WLM namespace.
 */
public class SPDirectiveTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPDirectiveType
{
  public SPDirectiveTypeImpl(XMLDocument ownerDoc)
  {
    super("SPDirectiveType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPDirectiveTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPDirectiveTypeImpl(XMLElement node)
  {
    super(node);
  }
}
