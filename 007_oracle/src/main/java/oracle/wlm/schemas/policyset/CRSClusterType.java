package oracle.wlm.schemas.policyset;

/**
 * Java content interface of CRSClusterType (the schema type of the same name) of the policy set; CRSClusterTypeImpl
 * implements it.
 */
public interface CRSClusterType
{
}
