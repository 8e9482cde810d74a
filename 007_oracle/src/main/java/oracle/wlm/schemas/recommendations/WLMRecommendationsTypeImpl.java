package oracle.wlm.schemas.recommendations;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds an element of the type WLMRecommendationsType in the WLM namespace.
 */
public class WLMRecommendationsTypeImpl
  extends oracle.xml.jaxb.JaxbNode
  implements WLMRecommendationsType
{
  public WLMRecommendationsTypeImpl(XMLDocument ownerDoc)
  {
    super("WLMRecommendationsType", "http://xmlns.oracle.com/wlm", ownerDoc);
  }

  public WLMRecommendationsTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }

  public WLMRecommendationsTypeImpl(XMLElement node)
  {
    super(node);
  }
}
