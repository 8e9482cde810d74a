package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PerfPolicyType in the WLM namespace.
 */
public class PerfPolicyTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PerfPolicyType
{
  public PerfPolicyTypeImpl(XMLDocument ownerDoc)
  {
    super("PerfPolicyType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PerfPolicyTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PerfPolicyTypeImpl(XMLElement node)
  {
    super(node);
  }
}
