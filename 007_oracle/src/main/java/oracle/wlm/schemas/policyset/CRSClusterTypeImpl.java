package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type CRSClusterType in the WLM namespace.
 */
public class CRSClusterTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements CRSClusterType
{
  public CRSClusterTypeImpl(XMLDocument ownerDoc)
  {
    super("CRSClusterType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public CRSClusterTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public CRSClusterTypeImpl(XMLElement node)
  {
    super(node);
  }
}
