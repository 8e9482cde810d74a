package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element WLMPolicySet to WLMPolicySetTypeImpl. The XMLDocument constructor fixes the name
 * "WLMPolicySet" in the WLM namespace.
 */
public class WLMPolicySetImpl extends WLMPolicySetTypeImpl implements WLMPolicySet
{
  public WLMPolicySetImpl(XMLDocument ownerDoc)
  {
    super("WLMPolicySet", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMPolicySetImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMPolicySetImpl(XMLElement node)
  {
    super(node);
  }
}
