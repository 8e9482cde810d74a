package oracle.wlm.schemas.metrics;

/**
 * Java content interface of the element WLMMetrics, the document of the workload metrics; WLMMetricsImpl
 * implements it.
 */
public interface WLMMetrics extends WLMMetricsType
{
}
