package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PerfDetailType in the WLM namespace.
 */
public class PerfDetailTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PerfDetailType
{
  public PerfDetailTypeImpl(XMLDocument ownerDoc)
  {
    super("PerfDetailType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PerfDetailTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PerfDetailTypeImpl(XMLElement node)
  {
    super(node);
  }
}
