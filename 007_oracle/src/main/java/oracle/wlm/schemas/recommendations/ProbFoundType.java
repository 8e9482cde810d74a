package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of ProbFoundType (the schema type of the same name) of the recommendations; ProbFoundTypeImpl
 * implements it.
 */
public interface ProbFoundType
{
}
