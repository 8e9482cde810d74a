package oracle.sysman.dbTarget.swb.console;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The waits of a database instance by wait class over a time interval, as the workbench's
 * performance chart shows them: the instance's wait class history (gv$waitclassmetric_history,
 * the time waited of each class by the end of each interval), read through the page's database
 * connection.
 */
public class SwbWaitsBean
{
  /** The chart of the waits: a series of (end time, time waited) a wait class, and its icons. */
  public static class WaitsChart
  {
    private Map<String, List<Object[]>> m_series = new LinkedHashMap<String, List<Object[]>>();
    private String[] m_iconURLs;

    public void setIconURLs(String[] iconURLs)
    {
      m_iconURLs = iconURLs;
    }

    /** The colours of the series, a wait class each in their order: the picker's colours in turn. */
    public ArrayList getNonStaticPickerColors()
    {
      ArrayList colors = new ArrayList();
      for (int i = 0; i < m_series.size(); i++)
        colors.add(PICKER_COLORS[i % PICKER_COLORS.length]);
      return colors;
    }
  }

  private static final String[] PICKER_COLORS =
    { "#336699", "#99CC00", "#CC3333", "#FFCC00", "#663399", "#00CCCC", "#FF6600", "#999999" };

  protected WaitsChart m_waitsChart = new WaitsChart();

  private Locale m_locale;
  private EMConnection m_connection;
  private long m_dbid;
  private int m_instance;
  private long m_begin;
  private long m_end;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public void init(EMConnection connection)
  {
    m_connection = connection;
  }

  public void setInstance(long dbid, int instance)
  {
    m_dbid = dbid;
    m_instance = instance;
  }

  /**
   * The interval (milliseconds) of the chart; its end must be after its begin and the instance one
   * of the database's.
   */
  public void initDefaultTimeInterval(long begin, long end)
    throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    if (end <= begin)
      throw new InvalidIntervalException("the interval " + begin + " - " + end + " ends before it begins");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_connection.prepareStatement(INSTANCE_SQL);
      stmt.setInt(1, m_instance);
      rs = stmt.executeQuery();
      if (!rs.next() || rs.getInt(1) == 0)
        throw new NoSuchInstanceException("no instance " + m_instance + " of database " + m_dbid);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_begin = begin;
    m_end = end;
  }

  /** Reads the waits of the interval into the chart, a series a wait class. */
  public void doGetData() throws SQLException
  {
    Map<String, List<Object[]>> series = new LinkedHashMap<String, List<Object[]>>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_connection.prepareStatement(WAITS_SQL);
      stmt.setInt(1, m_instance);
      stmt.setTimestamp(2, new Timestamp(m_begin));
      stmt.setTimestamp(3, new Timestamp(m_end));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        List<Object[]> points = series.get(rs.getString(1));
        if (points == null)
          series.put(rs.getString(1), points = new ArrayList<Object[]>());
        points.add(new Object[] {rs.getTimestamp(2), Double.valueOf(rs.getDouble(3))});
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_waitsChart.m_series = series;
  }

  public WaitsChart getWaitsChart()
  {
    return m_waitsChart;
  }

  /** The chart's data: a row (wait class, end time, time waited) a point of each series. */
  public SimpleChartDataSource getChartDataSource()
  {
    List<Object[]> rows = new ArrayList<Object[]>();
    for (Map.Entry<String, List<Object[]>> series : m_waitsChart.m_series.entrySet())
      for (Object[] point : series.getValue())
        rows.add(new Object[] {series.getKey(), point[0], point[1]});
    return new SimpleChartDataSource(rows);
  }

  /** The most time waited at a point of the chart; 0 without data. */
  public double getMaxValue()
  {
    double max = 0;
    for (List<Object[]> points : m_waitsChart.m_series.values())
      for (Object[] point : points)
        max = Math.max(max, ((Double)point[1]).doubleValue());
    return max;
  }

  private static final String INSTANCE_SQL = "SELECT COUNT(*) FROM gv$instance WHERE inst_id = ?";

  private static final String WAITS_SQL = "SELECT c.wait_class, h.end_time, h.time_waited "
    + "FROM gv$waitclassmetric_history h, gv$system_wait_class c "
    + "WHERE h.inst_id = ? AND c.inst_id = h.inst_id AND c.wait_class_id = h.wait_class_id "
    + "AND h.end_time BETWEEN ? AND ? ORDER BY c.wait_class, h.end_time";
}
