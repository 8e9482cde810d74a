package oracle.sysman.emSDK.testMetadata;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A metric that a test type's collections give (http_response, ...): the level of the test it is
 * collected at (RAW, TXN, STEP, ...), its place among the type's metrics, whether it is collected
 * interactively, and its columns by position.
 */
public class TestMetric
{
  private String m_metricName;
  private int m_order;
  private String m_level;
  private boolean m_isInteractive;
  private final Map<String, Integer> m_columns = new LinkedHashMap<String, Integer>();

  public String getMetricName() { return m_metricName; }
  public void setMetricName(String name) { m_metricName = name; }
  public int getOrder() { return m_order; }
  public void setOrder(int order) { m_order = order; }
  public String getLevel() { return m_level; }
  public void setLevel(String level) { m_level = level; }
  public boolean getIsInteractive() { return m_isInteractive; }
  public void setIsInteractive(boolean interactive) { m_isInteractive = interactive; }

  public void addMetricColumn(String column, int position)
  {
    m_columns.put(column, Integer.valueOf(position));
  }

  /** The columns and their positions, in the order they were added. */
  public Map<String, Integer> getMetricColumns()
  {
    return m_columns;
  }
}
