package oracle.wlm.schemas.metrics;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.SysMetricsType;

/**
 * Java content interface of PerfDetailType (the schema type of the same name) of the workload metrics; PerfDetailTypeImpl
 * implements it.
 */
public interface PerfDetailType
{
  String getName();

  void setName(String value);

  SysMetricsType getSM();

  void setSM(SysMetricsType value);

  /** The SPMetric children, a live list. */
  List<SPMetricType> getSPMetric();
}
