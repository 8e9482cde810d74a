package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of MASFarmType (the schema type of the same name) of the policy set; MASFarmTypeImpl
 * implements it.
 */
public interface MASFarmType
{
  String getName();

  void setName(String value);

  /** The SvrPool children, a live list. */
  List<SvrPoolType> getSvrPool();
}
