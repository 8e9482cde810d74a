package oracle.sysman.emSDK.testMetadata;

/**
 * The warning and critical limits that a test type's metric column gets by default, with the
 * operator that compares a value with them (none set: the repository's default).
 */
public class DefaultThreshold
{
  private String m_metricName;
  private String m_metricColumn;
  private Object m_warning;
  private Object m_critical;
  private String m_operator;

  public String getMetricName() { return m_metricName; }
  public void setMetricName(String name) { m_metricName = name; }
  public String getMetricColumn() { return m_metricColumn; }
  public void setMetricColumn(String column) { m_metricColumn = column; }
  public Object getWarning() { return m_warning; }
  public void setWarning(Object warning) { m_warning = warning; }
  public Object getCritical() { return m_critical; }
  public void setCritical(Object critical) { m_critical = critical; }
  public String getOperator() { return m_operator; }
  public void setOperator(String operator) { m_operator = operator; }
}
