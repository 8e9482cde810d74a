package oracle.wlm.schemas.policyset;

/**
 * Java content interface of PerfClassType (the schema type of the same name) of the policy set; PerfClassTypeImpl
 * implements it.
 */
public interface PerfClassType
{
}
