package oracle.wlm.schemas.policyset;

/**
 * Java content interface of SPDirectiveType (the schema type of the same name) of the policy set; SPDirectiveTypeImpl
 * implements it.
 */
public interface SPDirectiveType
{
}
