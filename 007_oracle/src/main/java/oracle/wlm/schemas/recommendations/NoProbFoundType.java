package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of NoProbFoundType (the schema type of the same name) of the recommendations; NoProbFoundTypeImpl
 * implements it.
 */
public interface NoProbFoundType
{
}
