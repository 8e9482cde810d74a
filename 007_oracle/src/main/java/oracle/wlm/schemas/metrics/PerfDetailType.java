package oracle.wlm.schemas.metrics;

/**
 * Java content interface of PerfDetailType (the schema type of the same name) of the workload metrics; PerfDetailTypeImpl
 * implements it.
 */
public interface PerfDetailType
{
}
