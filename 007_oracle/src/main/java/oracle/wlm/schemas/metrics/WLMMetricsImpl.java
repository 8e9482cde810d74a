package oracle.wlm.schemas.metrics;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element WLMMetrics to WLMMetricsTypeImpl. The XMLDocument constructor fixes the name
 * "WLMMetrics" in the WLM namespace.
 */
public class WLMMetricsImpl extends WLMMetricsTypeImpl implements WLMMetrics
{
  public WLMMetricsImpl(XMLDocument ownerDoc)
  {
    super("WLMMetrics", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMMetricsImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMMetricsImpl(XMLElement node)
  {
    super(node);
  }
}
