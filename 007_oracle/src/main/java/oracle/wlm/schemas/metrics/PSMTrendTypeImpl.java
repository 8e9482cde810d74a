package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PSMTrendType in the WLM namespace.
 */
public class PSMTrendTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PSMTrendType
{
  public PSMTrendTypeImpl(XMLDocument ownerDoc)
  {
    super("PSMTrendType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PSMTrendTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PSMTrendTypeImpl(XMLElement node)
  {
    super(node);
  }
}
