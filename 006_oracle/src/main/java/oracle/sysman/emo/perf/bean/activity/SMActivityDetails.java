package oracle.sysman.emo.perf.bean.activity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChart;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The bean of a service's or a module's activity page (SMActivityController): the active sessions
 * of the service (its hash, as the performance views key a service), or of the module within it,
 * by wait class (CPU for the time on CPU) over the chart's period, and for the detail period
 * selected on the chart (by default the chart's last getDefaultDetailLength milliseconds) its top
 * statements and top sessions by their share of the period's samples. Where the samples come
 * from, the instance's active session history now or the workload repository's history of it, is
 * the subclass's.
 */
public abstract class SMActivityDetails extends ActivityDetails
{
  private String m_module = null;
  private String m_service = null;
  private long m_serviceHash = 0;
  private long m_detailStart = -1;
  private long m_detailLength = -1;
  private final ActivityChart m_chart = new ActivityChart();
  private final TopTable m_topSql = new TopTable(new String[] {"SQL_ID", "ACTIVITY_PER"});
  private final TopTable m_topSessions = new TopTable(new String[] {"SESSION_ID", "USER_NAME", "ACTIVITY_PER"});

  /**
   * The chart's samples: for each bucket of samples and wait class (CPU for the samples on CPU),
   * the bucket's first time (Long, milliseconds), the class and its average active sessions
   * (Float), oldest first.
   */
  protected abstract List readActivity(EMConnection conn) throws Exception;

  /**
   * The query of the page's samples (sql_id, session_id and user_id) taken in a period, and the
   * binding of its placeholders from idx on: the period's start and end (milliseconds, end left
   * out) and what the subclass keys the samples by; returns the next placeholder's index.
   */
  protected abstract String getSamplesQuery();

  protected abstract int bindSamplesQuery(PreparedStatement stmt, int idx, long start, long end)
    throws SQLException;

  /** The length of the detail period the page starts with (milliseconds). */
  protected abstract long getDefaultDetailLength();

  protected void init(EMConnection conn) throws Exception
  {
    readChart(conn);
    updateDetails();
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return m_module == null || m_module.length() == 0
      ? MessageFormat.format(rb.getString("SERVICE_ACTIVITY_HEADER"), new Object[] {m_service})
      : MessageFormat.format(rb.getString("MODULE_ACTIVITY_HEADER"), new Object[] {m_module, m_service});
  }

  /** Makes the chart's curves, a wait class each in the wait states' order, from the samples. */
  private void readChart(EMConnection conn) throws Exception
  {
    List rows = readActivity(conn);
    TreeMap times = new TreeMap();
    boolean[] present = new boolean[AshHelper.IDLE_IDX];
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[])rows.get(i);
      int state = AshHelper.getWaitStateIndexForClass((String)row[1]);
      if (state >= present.length)
        state = AshHelper.OTHER_IDX;
      present[state] = true;
      float[] values = (float[])times.get(row[0]);
      if (values == null)
        times.put(row[0], values = new float[present.length]);
      values[state] += ((Float)row[2]).floatValue();
    }
    ArrayList names = new ArrayList();
    for (int state = 0; state < present.length; state++)
      if (present[state])
        names.add(AshHelper.getClassForWaitStateIndex(state));
    ArrayList values = new ArrayList();
    float max = 0f;
    for (java.util.Iterator it = times.values().iterator(); it.hasNext();)
    {
      float[] sessions = (float[])it.next();
      float sum = 0f;
      for (int state = 0; state < present.length; state++)
        if (present[state])
        {
          values.add(new Float(sessions[state]));
          sum += sessions[state];
        }
      max = Math.max(max, sum);
    }
    WaitEventAreaChart chart = m_chart.getWaitAreaChart();
    chart.setNames(names);
    chart.setCurveCount(names.size());
    chart.setTimes(new ArrayList(times.keySet()));
    chart.setValues(values);
    m_chart.setActualMaxValue(max);
    m_chart.setShowChart(!times.isEmpty());
    Long first = times.isEmpty() ? null : (Long)times.firstKey();
    Long last = times.isEmpty() ? null : (Long)times.lastKey();
    if (m_detailStart < 0 && last != null)
    {
      m_detailLength = getDefaultDetailLength();
      m_detailStart = Math.max(first.longValue(), last.longValue() - m_detailLength);
    }
    m_chart.setSlider(chart.isHistorical(), first, last, m_detailStart < 0 ? null : new Long(m_detailStart),
                      m_detailStart < 0 ? null : new Long(m_detailStart + m_detailLength));
  }

  /** Reads the top statements and sessions of the detail period (none before the chart has a sample). */
  public void updateDetails() throws SQLException
  {
    m_topSql.m_rows.clear();
    m_topSessions.m_rows.clear();
    if (m_detailStart < 0)
      return;
    String samples = getSamplesQuery();
    readTop("SELECT sql_id, COUNT(*) FROM (" + samples + ") s WHERE sql_id IS NOT NULL GROUP BY sql_id", m_topSql);
    readTop("SELECT s.session_id, u.username, COUNT(*) FROM (" + samples
            + ") s LEFT JOIN dba_users u ON u.user_id = s.user_id GROUP BY s.session_id, u.username", m_topSessions);
  }

  /** Each row of the grouped samples with its share (percent) of the period's samples. */
  private void readTop(String query, TopTable table) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    long total = 0;
    try
    {
      stmt = getConnection().prepareStatement(query);
      bindSamplesQuery(stmt, 1, m_detailStart, m_detailStart + m_detailLength);
      rs = stmt.executeQuery();
      int columns = table.m_columns.length;
      while (rs.next())
      {
        Object[] row = new Object[columns];
        for (int i = 0; i < columns - 1; i++)
          row[i] = rs.getObject(i + 1);
        long count = rs.getLong(columns);
        row[columns - 1] = new Long(count);
        total += count;
        table.m_rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int i = 0; i < table.m_rows.size(); i++)
    {
      Object[] row = (Object[])table.m_rows.get(i);
      int last = row.length - 1;
      row[last] = new Double(Math.round(((Long)row[last]).longValue() * 1000.0 / total) / 10.0);
    }
    table.sort(table.m_columns.length - 1, false);
  }

  /** The detail period selected on the chart: its start and its length (milliseconds). */
  public void setDetailPeriod(long start, long length)
  {
    m_detailStart = start;
    m_detailLength = length;
    m_chart.setSlider(m_chart.getWaitAreaChart().isHistorical(), m_chart.getEarliestTime(), m_chart.getLatestTime(),
                      new Long(start), new Long(start + length));
  }

  public long getDetailStartLong()
  {
    return m_detailStart;
  }

  public long getDetailIntervalLength()
  {
    return m_detailLength;
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    return m_chart.getWaitAreaChart();
  }

  public SortableDataSource getTopSql()
  {
    return m_topSql;
  }

  public SortableDataSource getTopSessions()
  {
    return m_topSessions;
  }

  public String getModule()
  {
    return m_module;
  }

  public void setModule(String module)
  {
    m_module = module;
  }

  public String getService()
  {
    return m_service;
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  public void setServiceHash(long serviceHash)
  {
    m_serviceHash = serviceHash;
  }

  /** Whether the page's samples are only those of a module (else all of the service's). */
  protected boolean hasModule()
  {
    return m_module != null && m_module.length() > 0;
  }

  /** The chart of the page's active sessions, made again from the samples at each update. */
  private class ActivityChart extends WaitDetailsAreaChart
  {
    ActivityChart()
    {
      super(SMActivityDetails.this);
      m_waitAreaChart = new WaitEventAreaChart(this);
      m_waitAreaChart.setHistorical(SMActivityDetails.this instanceof HistSMActivityBean);
    }

    public WaitEventAreaChart getWaitAreaChart()
    {
      return m_waitAreaChart;
    }

    void setShowChart(boolean showChart)
    {
      m_showChart = showChart;
    }

    protected void _updateWaitAreaChart10i(ServletContext context, HttpServletRequest request)
    {
      try
      {
        readChart(getConnection());
      }
      catch (Exception e)
      {
        throw new IllegalStateException("cannot read the activity of " + m_service + ": " + e.getMessage(), e);
      }
    }
  }

  /** A table of the detail period's top statements or sessions, the share of the samples last. */
  private class TopTable extends SortableDataSource
  {
    private final String[] m_columns;
    private final ArrayList m_rows = new ArrayList();

    TopTable(String[] columns)
    {
      m_columns = columns;
    }

    public ArrayList getAllItems()
    {
      return m_rows;
    }

    public int getColumnCount()
    {
      return m_columns.length;
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public String[] getColumnNames()
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), SMActivityDetails.this.getLocale());
      String[] names = new String[m_columns.length];
      for (int i = 0; i < names.length; i++)
        names[i] = rb.getString(m_columns[i]);
      return names;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
      return ((Object[])m_rows.get(rowIndex))[columnIndex];
    }
  }
}
