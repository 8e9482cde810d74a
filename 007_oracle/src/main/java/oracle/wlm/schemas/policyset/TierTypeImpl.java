package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type TierType in the WLM namespace.
 */
public class TierTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements TierType
{
  public TierTypeImpl(XMLDocument ownerDoc)
  {
    super("TierType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public TierTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public TierTypeImpl(XMLElement node)
  {
    super(node);
  }
}
