package oracle.wlm.schemas.metrics;

/**
 * Java content interface of PCMetricsType (the schema type of the same name) of the workload metrics; PCMetricsTypeImpl
 * implements it.
 */
public interface PCMetricsType
{
}
