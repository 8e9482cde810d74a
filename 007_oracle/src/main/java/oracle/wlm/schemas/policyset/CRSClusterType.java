package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of CRSClusterType (the schema type of the same name) of the policy set; CRSClusterTypeImpl
 * implements it.
 */
public interface CRSClusterType
{
  String getName();

  void setName(String value);

  /** The SvrPool children, a live list. */
  List<SvrPoolType> getSvrPool();
}
