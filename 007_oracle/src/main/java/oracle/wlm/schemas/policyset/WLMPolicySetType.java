package oracle.wlm.schemas.policyset;

/**
 * Java content interface of WLMPolicySetType (the schema type of the same name) of the policy set; WLMPolicySetTypeImpl
 * implements it.
 */
public interface WLMPolicySetType
{
}
