package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of TierType (the schema type of the same name) of the policy set; TierTypeImpl
 * implements it.
 */
public interface TierType
{
  String getName();

  void setName(String value);

  /** The SPDirective children, a live list. */
  List<SPDirectiveType> getSPDirective();
}
