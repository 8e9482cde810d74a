package oracle.wlm.schemas.policyset;

/**
 * Java content interface of PerfPolicyType (the schema type of the same name) of the policy set; PerfPolicyTypeImpl
 * implements it.
 */
public interface PerfPolicyType
{
}
