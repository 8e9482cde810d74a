package oracle.wlm.schemas.policyset;

/**
 * Java content interface of AuthDirectiveType (the schema type of the same name) of the policy set; AuthDirectiveTypeImpl
 * implements it.
 */
public interface AuthDirectiveType
{
}
