package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds the element WLMRecommendations to WLMRecommendationsTypeImpl. The XMLDocument constructor fixes the name
 * "WLMRecommendations" in the WLM namespace.
 */
public class WLMRecommendationsImpl extends WLMRecommendationsTypeImpl implements WLMRecommendations
{
  public WLMRecommendationsImpl(XMLDocument ownerDoc)
  {
    super("WLMRecommendations", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMRecommendationsImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMRecommendationsImpl(XMLElement node)
  {
    super(node);
  }
}
