package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type WLMMetricsType in the WLM namespace.
 */
public class WLMMetricsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMMetricsType
{
  public WLMMetricsTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMMetricsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMMetricsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMMetricsTypeImpl(XMLElement node)
  {
    super(node);
  }
}
