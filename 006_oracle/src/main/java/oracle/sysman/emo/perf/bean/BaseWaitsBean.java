package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The base of a chart of a database instance's activity over time (its waits or a statement's
 * share of them) from the performance history: the period shown (by default the latest stretch of
 * a given length, or one centred on a time), the workload repository's snapshots in it and the
 * chart's icons that stand for them (neighbouring snapshots share an icon once there are more than
 * the time axis holds), and the chart's data.
 */
public class BaseWaitsBean
{
  /** The icon of a snapshot on the chart's time axis. */
  public static String ICON_SNAPSHOT = "snapshot.gif";
  /** The most icons the chart's time axis holds. */
  protected static final int MAX_SNAPSHOT_ICONS = 24;

  /**
   * The chart of the bean: its times (of the snapshots shown), the type of each of its icons and
   * the icon selected.
   */
  public static class WaitsChart
  {
    private ArrayList m_times = new ArrayList();
    private String[] m_iconTypes;
    private int m_indexOfSelectedIcon = -1;

    public void setTimes(ArrayList times)
    {
      m_times = times;
    }

    public ArrayList getTimes()
    {
      return m_times;
    }

    public String[] getIconTypes()
    {
      return m_iconTypes;
    }

    public void setIconTypes(ArrayList iconTypes)
    {
      m_iconTypes = (String[])iconTypes.toArray(new String[iconTypes.size()]);
    }

    public int getIndexOfSelectedIcon()
    {
      return m_indexOfSelectedIcon;
    }

    public void setIndexOfSelectedIcon(int index)
    {
      m_indexOfSelectedIcon = index;
    }
  }

  /** The instance whose history is charted: its database's id, its number and the history's service. */
  public static class OraInstance
  {
    private long m_dbId;
    private int m_instanceNumber;
    private HistoricalDataService m_dataService;

    public OraInstance(EMConnection conn) throws SQLException
    {
      m_dbId = conn.getDBID();
      m_instanceNumber = conn.getInstanceNumber();
      m_dataService = new HistoricalDataService(conn);
    }

    public long getDbId()
    {
      return m_dbId;
    }

    public int getInstanceNumber()
    {
      return m_instanceNumber;
    }

    public HistoricalDataService getHistoricalDataService()
    {
      return m_dataService;
    }
  }

  protected Date m_beginDate;
  protected Date m_endDate;
  protected SimpleChartDataSource m_chartDataSource;
  protected OraInstance m_oraInstance;
  protected TimeInterval m_timeInterval;
  protected WaitsChart m_waitsChart = new WaitsChart();
  /** The snapshots of the period, the one before it first. */
  protected SnapshotInfo[] m_snapshots;
  /** An icon a group of neighbouring snapshots: the last of the group, whose time is the icon's. */
  protected SnapshotInfo[] m_snapshotIcons;

  private ArrayList[] m_iconSnapshots;
  private EMConnection m_connection;
  private Locale m_locale = Locale.getDefault();
  private int m_rangeField = Calendar.HOUR_OF_DAY;
  private int m_rangeAmount = 24;
  private boolean m_skipNoActivityPeriod;

  public void init(EMConnection conn) throws SQLException
  {
    m_connection = conn;
    m_oraInstance = new OraInstance(conn);
  }

  public EMConnection getConnection()
  {
    return m_connection;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** The length of the default period: an amount of a Calendar field, e.g. 24 hours. */
  public void setDefaultTimeRange(int calendarField, int amount)
  {
    m_rangeField = calendarField;
    m_rangeAmount = amount;
  }

  /** Whether a period in which nothing was active is to be skipped. */
  public void setSkipNoActivityPeriod(boolean skip)
  {
    m_skipNoActivityPeriod = skip;
  }

  public void setTimeInterval(TimeInterval timeInterval)
  {
    m_timeInterval = timeInterval;
  }

  /**
   * The default period: the latest stretch of the default length, until now; where periods without
   * activity are skipped and the last activity (the history's scan, getMetricForActivityScan) was
   * before that stretch, the stretch of the default length until that activity.
   */
  public void initDefaultTimeInterval() throws Exception
  {
    Date end = new Date();
    long range = getRangeMillis(end);
    long endTime = end.getTime();
    if (m_skipNoActivityPeriod && getMetricForActivityScan() != null)
    {
      Object last = m_oraInstance.getHistoricalDataService().getData(
        getMetricForActivityScan(), getContextForActivityScan(true), m_oraInstance.getDbId(),
        m_oraInstance.getInstanceNumber(), new Interval(new Timestamp(0), new Timestamp(endTime)));
      if (last != null && ((Date)last).getTime() < endTime - range)
        endTime = ((Date)last).getTime();
    }
    setDefaultTimeInterval(endTime - range, endTime);
  }

  /** The context of the scan for activity of the history (backward: for the last), a sub-class's. */
  protected Object getContextForActivityScan(boolean isBackward)
  {
    return null;
  }

  /** The name of the history scanned for activity; null: none is scanned. */
  protected String getMetricForActivityScan()
  {
    return null;
  }

  /** The default period centred on the given time. */
  public void initDefaultTimeInterval(Date center)
  {
    long range = getRangeMillis(center);
    long begin = center.getTime() - range / 2;
    setDefaultTimeInterval(begin, begin + range);
  }

  private long getRangeMillis(Date end)
  {
    Calendar c = Calendar.getInstance();
    c.setTime(end);
    c.add(m_rangeField, -m_rangeAmount);
    return end.getTime() - c.getTimeInMillis();
  }

  private void setDefaultTimeInterval(long begin, long end)
  {
    setTimeInterval(new TimeInterval(m_locale, new Timestamp(begin), new Timestamp(end)));
  }

  /** Reads the snapshots of the period from the instance's history, the last one before it first. */
  public SnapshotInfo[] setupSnapshots() throws SQLException
  {
    TimestampAndSnapIDSet[] sets = m_oraInstance.getHistoricalDataService().getTimestampAndSnapIDSets(
      m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), m_timeInterval.getInterval(), true);
    m_snapshots = new SnapshotInfo[sets.length];
    for (int i = 0; i < sets.length; i++)
      m_snapshots[i] = new SnapshotInfo((int)sets[i].getSnapID(), sets[i].getTimestamp());
    return m_snapshots;
  }

  /**
   * Makes the chart's icons of the snapshots read: one a snapshot, or, with more snapshots than
   * MAX_SNAPSHOT_ICONS, one a group of as many neighbouring snapshots as it takes.
   */
  public void setupSnapshotsIcons()
  {
    if (m_snapshots == null)
    {
      m_snapshotIcons = null;
      m_iconSnapshots = null;
      return;
    }
    int perIcon = (m_snapshots.length + MAX_SNAPSHOT_ICONS - 1) / MAX_SNAPSHOT_ICONS;
    int icons = perIcon == 0 ? 0 : (m_snapshots.length + perIcon - 1) / perIcon;
    m_snapshotIcons = new SnapshotInfo[icons];
    m_iconSnapshots = new ArrayList[icons];
    ArrayList iconTypes = new ArrayList(icons);
    for (int i = 0; i < icons; i++)
    {
      m_iconSnapshots[i] = new ArrayList();
      for (int j = i * perIcon; j < Math.min(m_snapshots.length, (i + 1) * perIcon); j++)
        m_iconSnapshots[i].add(m_snapshots[j]);
      m_snapshotIcons[i] = (SnapshotInfo)m_iconSnapshots[i].get(m_iconSnapshots[i].size() - 1);
      iconTypes.add(ICON_SNAPSHOT);
    }
    m_waitsChart.setIconTypes(iconTypes);
  }

  /** The snapshots that the icon of the index stands for, oldest first. */
  public ArrayList getCloseSnapshots(int index)
  {
    return new ArrayList(m_iconSnapshots[index]);
  }

  public Date getBeginDate()
  {
    return m_beginDate;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }

  public SimpleChartDataSource getChartDataSource()
  {
    return m_chartDataSource;
  }

  public WaitsChart getWaitsChart()
  {
    return m_waitsChart;
  }
}
