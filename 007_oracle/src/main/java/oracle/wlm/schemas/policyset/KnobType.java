package oracle.wlm.schemas.policyset;

/**
 * Java content interface of KnobType (the schema type of the same name) of the policy set; KnobTypeImpl
 * implements it.
 */
public interface KnobType
{
  String getName();

  void setName(String value);

  boolean isAuthorized();

  void setAuthorized(boolean value);
}
