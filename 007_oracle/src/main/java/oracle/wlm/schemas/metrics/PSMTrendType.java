package oracle.wlm.schemas.metrics;

/**
 * Java content interface of PSMTrendType (the schema type of the same name) of the workload metrics; PSMTrendTypeImpl
 * implements it.
 */
public interface PSMTrendType
{
}
