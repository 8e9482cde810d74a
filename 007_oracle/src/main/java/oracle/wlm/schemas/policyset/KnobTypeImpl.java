package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type KnobType in the WLM namespace.
 */
public class KnobTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements KnobType
{
  public KnobTypeImpl(XMLDocument ownerDoc)
  {
    super("KnobType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public KnobTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public KnobTypeImpl(XMLElement node)
  {
    super(node);
  }
}
