package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of WLMRecommendationsType (the schema type of the same name) of the recommendations; WLMRecommendationsTypeImpl
 * implements it.
 */
public interface WLMRecommendationsType
{
}
