package oracle.wlm.schemas.policyset;

/**
 * Java content interface of CAMDomainType (the schema type of the same name) of the policy set; CAMDomainTypeImpl
 * implements it.
 */
public interface CAMDomainType
{
}
