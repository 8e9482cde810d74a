/*
 * Only constructors are declared; a RescAllocInputType element exposes nothing beyond JaxbNode.
 * RescAllocInputImpl extends it and passes the document element name RescAlloc_Input through the
 * name-and-namespace constructor.
 */
package oracle.wlm.schemas.resallocationinput;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type RescAllocInputType in the WLM namespace.
 */
public class RescAllocInputTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements RescAllocInputType
{
  public RescAllocInputTypeImpl(XMLDocument ownerDoc)
  {
    super("RescAllocInputType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public RescAllocInputTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public RescAllocInputTypeImpl(XMLElement node)
  {
    super(node);
  }
}
