package oracle.wlm.schemas.resallocationinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element RescAlloc_Input to RescAllocInputTypeImpl. The XMLDocument constructor fixes the name
 * "RescAlloc_Input" in the WLM namespace.
 */
public class RescAllocInputImpl extends RescAllocInputTypeImpl implements RescAllocInput
{
  public RescAllocInputImpl(XMLDocument ownerDoc)
  {
    super("RescAlloc_Input", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public RescAllocInputImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public RescAllocInputImpl(XMLElement node)
  {
    super(node);
  }
}
