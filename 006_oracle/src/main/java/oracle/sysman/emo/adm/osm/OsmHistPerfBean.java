package oracle.sysman.emo.adm.osm;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The performance history charts of the ASM pages (response time, throughput, I/O per second, I/O
 * size) of a target's metric over the period chosen (m_timeOption: last24Hr, last7Days,
 * last31Days), read from the repository's rollups over the connection the page gives: each
 * chart's rows are {label, Date, Float}.
 */
public abstract class OsmHistPerfBean
{
  protected String m_timeOption = "last24Hr";
  protected String m_targetName = null;
  protected Locale m_locale = Locale.getDefault();
  protected Connection m_connection = null;
  protected SimpleDateFormat m_dateFormat = null;
  protected List m_chartData1 = null;
  protected List m_chartData2 = null;
  protected List m_chartData3 = null;
  protected List m_chartData4 = null;

  /** The repository's connection over which initialize reads the charts. */
  public void setConnection(Connection connection)
  {
    m_connection = connection;
  }

  /** Reads the charts' rows. */
  public abstract void initialize() throws AdminObjectException;

  protected abstract String getMetricName();

  /** The metric columns (quoted, separated by commas) of each chart. */
  protected abstract String getResponseMetricColumn();

  protected abstract String getIOThroughputMetricColumn();

  protected abstract String getIOPSMetricColumn();

  public abstract SimpleChartDataSource getResponseTimeChartData();

  public abstract SimpleChartDataSource getThroughputChartData();

  public abstract SimpleChartDataSource getIOPerSecondChartData();

  public abstract SimpleChartDataSource getIOSizeChartData();

  /** The days of the period chosen: 31, 7, else 1. */
  protected String getLastNumDays()
  {
    return "last31Days".equals(m_timeOption) ? "31" : "last7Days".equals(m_timeOption) ? "7" : "1";
  }

  /** The template with each %s replaced by the next binding (DBObjectSQLGenerator.doSubs). */
  protected String doSubs(String template, String[] bindings)
  {
    return DBObjectSQLGenerator.doSubs(template, bindings);
  }
}
