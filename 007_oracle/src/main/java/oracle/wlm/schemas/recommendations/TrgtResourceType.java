package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of TrgtResourceType (the schema type of the same name) of the recommendations; TrgtResourceTypeImpl
 * implements it.
 */
public interface TrgtResourceType
{
}
