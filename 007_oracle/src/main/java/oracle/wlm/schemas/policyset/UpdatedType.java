package oracle.wlm.schemas.policyset;

import java.util.Calendar;

/**
 * Java content interface of UpdatedType (the schema type of the same name) of the policy set; UpdatedTypeImpl
 * implements it.
 */
public interface UpdatedType
{
  String getByUser();

  void setByUser(String value);

  Calendar getTimeStamp();

  void setTimeStamp(Calendar value);
}
