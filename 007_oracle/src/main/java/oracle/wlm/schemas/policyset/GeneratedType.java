package oracle.wlm.schemas.policyset;

import java.util.Calendar;

/**
 * Java content interface of GeneratedType (the schema type of the same name) of the policy set; GeneratedTypeImpl
 * implements it.
 */
public interface GeneratedType
{
  String getByUser();

  void setByUser(String value);

  Calendar getTimeStamp();

  void setTimeStamp(Calendar value);
}
