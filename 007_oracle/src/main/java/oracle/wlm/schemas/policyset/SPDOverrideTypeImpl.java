package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SPDOverrideType in the WLM namespace.
 */
public class SPDOverrideTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPDOverrideType
{
  public SPDOverrideTypeImpl(XMLDocument ownerDoc)
  {
    super("SPDOverrideType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPDOverrideTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPDOverrideTypeImpl(XMLElement node)
  {
    super(node);
  }
}
