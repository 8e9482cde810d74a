package oracle.wlm.schemas.metrics;

import oracle.wlm.schemas.wlmcommon.PerfObjectiveType;

/**
 * Java content interface of PCMetricsType (the schema type of the same name) of the workload metrics; PCMetricsTypeImpl
 * implements it.
 */
public interface PCMetricsType
{
  String getName();

  void setName(String value);

  PerfObjectiveType getPerfObjective();

  void setPerfObjective(PerfObjectiveType value);

  PSMTrendType getPSMTrend();

  void setPSMTrend(PSMTrendType value);

  PerfDetailType getPerfDetail();

  void setPerfDetail(PerfDetailType value);
}
