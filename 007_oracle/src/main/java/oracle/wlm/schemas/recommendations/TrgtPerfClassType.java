package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of TrgtPerfClassType (the schema type of the same name) of the recommendations; TrgtPerfClassTypeImpl
 * implements it.
 */
public interface TrgtPerfClassType
{
}
