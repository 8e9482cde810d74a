package oracle.sysman.emSDK.testMetadata;

/**
 * How a test type's metric column is promoted to a metric of the service (e.g. its Performance
 * value): the source metric and column, the function that combines the beacons' values, the
 * warning and critical limits, the destination metric, column and key, and whether it is the
 * service's default chart.
 */
public class DefaultPromotion
{
  private String m_srcMetric;
  private String m_srcMetricColumn;
  private String m_evalFunc;
  private double m_warning;
  private double m_critical;
  private String m_destMetric;
  private String m_destMetricColumn;
  private String[] m_destMetricKey;
  private boolean m_isDefaultChart;
  private String m_operator;
  private String m_shortNameResolved;
  private String m_shortNameIdResolved;

  public String getSrcMetric() { return m_srcMetric; }
  public void setSrcMetric(String metric) { m_srcMetric = metric; }
  public String getSrcMetricColumn() { return m_srcMetricColumn; }
  public void setSrcMetricColumn(String column) { m_srcMetricColumn = column; }
  public String getEvalFunc() { return m_evalFunc; }
  public void setEvalFunc(String function) { m_evalFunc = function; }
  public double getWarning() { return m_warning; }
  public void setWarning(double warning) { m_warning = warning; }
  public double getCritical() { return m_critical; }
  public void setCritical(double critical) { m_critical = critical; }
  public String getDestMetric() { return m_destMetric; }
  public void setDestMetric(String metric) { m_destMetric = metric; }
  public String getDestMetricColumn() { return m_destMetricColumn; }
  public void setDestMetricColumn(String column) { m_destMetricColumn = column; }
  public String[] getDestMetricKey() { return m_destMetricKey; }
  public void setDestMetricKey(String[] key) { m_destMetricKey = key; }
  public boolean getIsDefaultChart() { return m_isDefaultChart; }
  public void setIsDefaultChart(boolean isDefault) { m_isDefaultChart = isDefault; }

  /** The operator (Condition.OPERATORS) of the test type's default threshold of the source column. */
  public String getOperator() { return m_operator; }
  public void setOperator(String operator) { m_operator = operator; }

  /** The short name of the source column and the id of its translation, as the target type's metrics name it. */
  public String getShortNameResolved() { return m_shortNameResolved; }
  public String getShortNameIdResolved() { return m_shortNameIdResolved; }
  public void setShortNameResolved(String shortName, String shortNameId)
  {
    m_shortNameResolved = shortName;
    m_shortNameIdResolved = shortNameId;
  }
}
