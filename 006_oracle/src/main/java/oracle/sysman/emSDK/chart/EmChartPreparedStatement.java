package oracle.sysman.emSDK.chart;

/**
 * The query of a chart's data that a page hands to its chart: the chart runs it on the
 * repository and draws one series a column, over the rows' last column (the collection time).
 */
public class EmChartPreparedStatement
{
  private final String m_sql;

  public EmChartPreparedStatement(String sql)
  {
    m_sql = sql;
  }

  public String toString()
  {
    return m_sql;
  }
}
