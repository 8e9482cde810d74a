package oracle.wlm.schemas.metrics;

/**
 * Java content interface of SPMetricType (the schema type of the same name) of the workload metrics; SPMetricTypeImpl
 * implements it.
 */
public interface SPMetricType
{
}
