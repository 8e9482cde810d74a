package oracle.wlm.schemas.policyset;

/**
 * Java content interface of TierType (the schema type of the same name) of the policy set; TierTypeImpl
 * implements it.
 */
public interface TierType
{
}
