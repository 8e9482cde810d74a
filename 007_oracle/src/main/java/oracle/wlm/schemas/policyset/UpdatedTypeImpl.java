package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type UpdatedType in the WLM namespace.
 */
public class UpdatedTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements UpdatedType
{
  public UpdatedTypeImpl(XMLDocument ownerDoc)
  {
    super("UpdatedType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public UpdatedTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public UpdatedTypeImpl(XMLElement node)
  {
    super(node);
  }
}
