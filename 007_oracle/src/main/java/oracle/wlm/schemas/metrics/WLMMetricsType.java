package oracle.wlm.schemas.metrics;

/**
 * Java content interface of WLMMetricsType (the schema type of the same name) of the workload metrics; WLMMetricsTypeImpl
 * implements it.
 */
public interface WLMMetricsType
{
}
