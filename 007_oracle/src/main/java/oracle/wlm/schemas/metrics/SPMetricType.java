package oracle.wlm.schemas.metrics;

import java.util.List;
import oracle.wlm.schemas.wlmcommon.RsrcMetricType;
import oracle.wlm.schemas.wlmcommon.SysMetricsType;

/**
 * Java content interface of SPMetricType (the schema type of the same name) of the workload metrics; SPMetricTypeImpl
 * implements it.
 */
public interface SPMetricType
{
  String getName();

  void setName(String value);

  boolean isEdge();

  void setEdge(boolean value);

  SysMetricsType getSM();

  void setSM(SysMetricsType value);

  /** The RM children, a live list. */
  List<RsrcMetricType> getRM();
}
