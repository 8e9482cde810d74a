package oracle.sysman.emo.smap;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the home page's and the historical performance page's charts share: their names (the
 * request attributes that carry their keys) and their margins, so that the charts stacked on a
 * page line up: the left one holds the y axis' labels, the right one the gap before the legend.
 */
public class DBInstanceInitializer
{
  /** The host's CPU (or load) chart. */
  public static final String CHART_NAME_CPU = "cpuChart";
  /** The I/O chart in MB per second. */
  public static final String CHART_NAME_IO_THROUGHPUT = "ioThroughputChart";

  /** The width of the y axis' labels of the real-time charts. */
  static final int CHART_WIDTH_RT = 40;
  /** The width of the y axis' labels of the historical charts, whose values are averages with a fraction. */
  static final int CHART_WIDTH_HISTORIC = 50;
  /** The right margin of a chart. */
  static final int CHART_RIGHT_MARGIN = 10;
  /** The right margin of a cluster instance's real-time chart, whose legend names the Cluster class too. */
  static final int CHART_RIGHT_MARGIN_RAC = 20;

  private DBInstanceInitializer()
  {
  }

  public static int getChartWidthRT(DBInstance instance)
  {
    return CHART_WIDTH_RT;
  }

  public static int getChartRightMarginRT(DBInstance instance)
  {
    return instance.m_isRacInstance ? CHART_RIGHT_MARGIN_RAC : CHART_RIGHT_MARGIN;
  }

  public static int getChartWidthHistoric(HistPerfPageBean bean)
  {
    return CHART_WIDTH_HISTORIC;
  }

  public static int getChartRightMarginHistoric(HistPerfPageBean bean)
  {
    return CHART_RIGHT_MARGIN;
  }

  /**
   * Reads into the cluster database's bean its release and the end times of its ADDM runs of the
   * last hour (dba_advisor_tasks), the icons of its waits chart; nothing without its connection,
   * no runs before release 10.
   */
  public static void addAddmIcons(RacDB bean, EMConnection conn) throws SQLException
  {
    if (conn == null)
      return;
    bean.setDBVersion(conn.getDBVersion());
    if (!bean.isSvrMan())
      return;
    ArrayList times = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(ADDM_RUNS);
      stmt.setTimestamp(1, new Timestamp(System.currentTimeMillis() - 3600000L));
      rs = stmt.executeQuery();
      while (rs.next())
        times.add(Long.valueOf(rs.getTimestamp(1).getTime()));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    bean.setAddmTimes((Long[])times.toArray(new Long[times.size()]));
  }

  /** The end times of the ADDM runs since a time. */
  static final String ADDM_RUNS =
    "SELECT execution_end FROM dba_advisor_tasks WHERE advisor_name = 'ADDM' AND execution_end >= ? ORDER BY execution_end";
}
