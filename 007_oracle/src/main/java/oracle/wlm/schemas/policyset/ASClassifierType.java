package oracle.wlm.schemas.policyset;

/**
 * Java content interface of ASClassifierType (the schema type of the same name) of the policy set; ASClassifierTypeImpl
 * implements it.
 */
public interface ASClassifierType
{
}
