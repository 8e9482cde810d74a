package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type PCMetricsType in the WLM namespace.
 */
public class PCMetricsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements PCMetricsType
{
  public PCMetricsTypeImpl(XMLDocument ownerDoc)
  {
    super("PCMetricsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public PCMetricsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public PCMetricsTypeImpl(XMLElement node)
  {
    super(node);
  }
}
