package oracle.wlm.schemas.recommendations;

import java.util.Calendar;
import oracle.wlm.schemas.wlmcommon.ActionType;

/**
 * Java content interface of WLMRecommendationsType (the schema type of the same name) of the recommendations; WLMRecommendationsTypeImpl
 * implements it.
 */
public interface WLMRecommendationsType
{
  String getResource();

  void setResource(String value);

  Calendar getTimeStamp();

  void setTimeStamp(Calendar value);

  ActionType getInProgAction();

  void setInProgAction(ActionType value);
}
