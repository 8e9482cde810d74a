package oracle.wlm.schemas.resallocationset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element RescAllocSet to RescAllocSetTypeImpl. The XMLDocument constructor fixes the name
 * "RescAllocSet" in the WLM namespace.
 */
public class RescAllocSetImpl extends RescAllocSetTypeImpl implements RescAllocSet
{
  public RescAllocSetImpl(XMLDocument ownerDoc)
  {
    super("RescAllocSet", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public RescAllocSetImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public RescAllocSetImpl(XMLElement node)
  {
    super(node);
  }
}
