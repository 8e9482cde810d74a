package oracle.wlm.schemas.policyset;

/**
 * Java content interface of GeneratedType (the schema type of the same name) of the policy set; GeneratedTypeImpl
 * implements it.
 */
public interface GeneratedType
{
}
