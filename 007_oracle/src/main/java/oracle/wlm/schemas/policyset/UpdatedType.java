package oracle.wlm.schemas.policyset;

/**
 * Java content interface of UpdatedType (the schema type of the same name) of the policy set; UpdatedTypeImpl
 * implements it.
 */
public interface UpdatedType
{
}
