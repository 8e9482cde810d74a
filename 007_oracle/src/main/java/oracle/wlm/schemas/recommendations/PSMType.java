package oracle.wlm.schemas.recommendations;

/**
 * Java content interface of PSMType (the schema type of the same name) of the recommendations; PSMTypeImpl
 * implements it.
 */
public interface PSMType
{
}
