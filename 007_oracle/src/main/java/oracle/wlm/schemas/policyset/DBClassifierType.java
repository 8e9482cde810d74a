package oracle.wlm.schemas.policyset;

/**
 * Java content interface of DBClassifierType (the schema type of the same name) of the policy set; DBClassifierTypeImpl
 * implements it.
 */
public interface DBClassifierType
{
}
