package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type SPMetricType in the WLM namespace.
 */
public class SPMetricTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements SPMetricType
{
  public SPMetricTypeImpl(XMLDocument ownerDoc)
  {
    super("SPMetricType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public SPMetricTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public SPMetricTypeImpl(XMLElement node)
  {
    super(node);
  }
}
