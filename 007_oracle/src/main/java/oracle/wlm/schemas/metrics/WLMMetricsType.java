package oracle.wlm.schemas.metrics;

import java.util.Calendar;
import java.util.List;

/**
 * Java content interface of WLMMetricsType (the schema type of the same name) of the workload metrics; WLMMetricsTypeImpl
 * implements it.
 */
public interface WLMMetricsType
{
  String getCurPolicy();

  void setCurPolicy(String value);

  Calendar getInvlStart();

  void setInvlStart(Calendar value);

  Calendar getInvlStop();

  void setInvlStop(Calendar value);

  /** The PCMetrics children, a live list. */
  List<PCMetricsType> getPCMetrics();
}
