package oracle.wlm.schemas.policyset;

/**
 * Java content interface of the element WLMPolicySet, the document of the policy set; WLMPolicySetImpl
 * implements it.
 */
public interface WLMPolicySet extends WLMPolicySetType
{
}
