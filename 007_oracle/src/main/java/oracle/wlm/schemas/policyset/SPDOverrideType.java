package oracle.wlm.schemas.policyset;

/**
 * Java content interface of SPDOverrideType (the schema type of the same name) of the policy set; SPDOverrideTypeImpl
 * implements it.
 */
public interface SPDOverrideType
{
}
