package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of PerfClassType (the schema type of the same name) of the policy set; PerfClassTypeImpl
 * implements it.
 */
public interface PerfClassType
{
  String getName();

  void setName(String value);

  /** The WorkReqClass children, a live list. */
  List<WorkReqClassType> getWorkReqClass();
}
