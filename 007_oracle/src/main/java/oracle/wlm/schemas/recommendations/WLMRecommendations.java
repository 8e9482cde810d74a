package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of the element WLMRecommendations, the document of the recommendations; WLMRecommendationsImpl
 * implements it.
 */
public interface WLMRecommendations extends WLMRecommendationsType
{
}
