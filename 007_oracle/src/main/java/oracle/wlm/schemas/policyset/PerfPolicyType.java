package oracle.wlm.schemas.policyset;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;

/**
 * Java content interface of PerfPolicyType (the schema type of the same name) of the policy set; PerfPolicyTypeImpl
 * implements it.
 */
public interface PerfPolicyType
{
  String getName();

  void setName(String value);

  String getDescription();

  void setDescription(String value);

  /** The PerfObjective children, a live list. */
  List<PerfObjectiveType> getPerfObjective();

  /** The SPDOverride children, a live list. */
  List<SPDOverrideType> getSPDOverride();

  /** The AuthDirective children, a live list. */
  List<AuthDirectiveType> getAuthDirective();
}
