package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type AuthDirectiveType in the WLM namespace.
 */
public class AuthDirectiveTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements AuthDirectiveType
{
  public AuthDirectiveTypeImpl(XMLDocument ownerDoc)
  {
    super("AuthDirectiveType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public AuthDirectiveTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public AuthDirectiveTypeImpl(XMLElement node)
  {
    super(node);
  }
}
