package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type CAMDomainType in the WLM namespace.
 */
public class CAMDomainTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements CAMDomainType
{
  public CAMDomainTypeImpl(XMLDocument ownerDoc)
  {
    super("CAMDomainType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public CAMDomainTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public CAMDomainTypeImpl(XMLElement node)
  {
    super(node);
  }
}
