package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type WLMPolicySetType in the WLM namespace.
 */
public class WLMPolicySetTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMPolicySetType
{
  public WLMPolicySetTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMPolicySetType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMPolicySetTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMPolicySetTypeImpl(XMLElement node)
  {
    super(node);
  }
}
