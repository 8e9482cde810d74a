package oracle.wlm.schemas.policyset;

/**
 * Java content interface of SvrPoolType (the schema type of the same name) of the policy set; SvrPoolTypeImpl
 * implements it.
 */
public interface SvrPoolType
{
  String getName();

  void setName(String value);
}
