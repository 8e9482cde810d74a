package oracle.wlm.schemas.policyset;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PerfClassType in the WLM namespace.
 */
public class PerfClassTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PerfClassType
{
  public PerfClassTypeImpl(XMLDocument ownerDoc)
  {
    super("PerfClassType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PerfClassTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PerfClassTypeImpl(XMLElement node)
  {
    super(node);
  }
}
