package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of CAMDomainType (the schema type of the same name) of the policy set; CAMDomainTypeImpl
 * implements it.
 */
public interface CAMDomainType
{
  String getName();

  void setName(String value);

  /** The SvrPool children, a live list. */
  List<SvrPoolType> getSvrPool();
}
