package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of WLMPolicySetType (the schema type of the same name) of the policy set; WLMPolicySetTypeImpl
 * implements it.
 */
public interface WLMPolicySetType
{
  String getName();

  void setName(String value);

  String getVersion();

  void setVersion(String value);

  SysStructureType getSysStructure();

  void setSysStructure(SysStructureType value);

  /** The ASTier children, a live list. */
  List<TierType> getASTier();

  /** The DBTier children, a live list. */
  List<TierType> getDBTier();

  /** The PerfClass children, a live list. */
  List<PerfClassType> getPerfClass();

  /** The PerfPolicy children, a live list. */
  List<PerfPolicyType> getPerfPolicy();

  GeneratedType getGeneratedType();

  void setGeneratedType(GeneratedType value);

  UpdatedType getUpdatedType();

  void setUpdatedType(UpdatedType value);
}
