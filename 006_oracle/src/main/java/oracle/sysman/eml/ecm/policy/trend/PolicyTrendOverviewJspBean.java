package oracle.sysman.eml.ecm.policy.trend;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.policy.util.PolicyJspMsg;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The data of a policy trend overview page (JSP): the violations of the target by policy category
 * (a pie chart), its compliance score and its violation counts by level over the period (charts),
 * from the repository's metrics TARGET_COMPLIANCE and TARGET_VIOLATIONS, and when their data was
 * first and last collected. A subclass gives the charts' queries for its page; a query is given as
 * {SQL, list of bind value arrays, bind types, column types, column sizes}, the types those of
 * TrackUtilities (1 text, 2 number, 4 timestamp).
 */
public abstract class PolicyTrendOverviewJspBean
{
  private static final Category s_log = Category.getInstance(PolicyTrendOverviewJspBean.class.getName());

  /** The latest violation counts of the target by category (the category ALL is their total). */
  private static final String CATEGORY_SQL =
    "select key.key_part3_value as category, sum(to_number(v.value)) as violation_count "
    + "from mgmt_targets rt, mgmt_targets t, mgmt_metrics m, mgmt_metrics_raw v, mgmt_metrics_composite_keys key "
    + "where t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type "
    + "and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid "
    + "and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value "
    + "and key.key_part1_value = t.target_guid and key.key_part3_value <> 'ALL' "
    + "and v.collection_timestamp = (select max(x.collection_timestamp) from mgmt_metrics_raw x "
    + "where x.target_guid = v.target_guid and x.metric_guid = v.metric_guid and x.key_value = v.key_value) "
    + "group by key.key_part3_value order by 1";

  /**
   * The days back that the raw and the hourly data reach: the relative periods read a day of raw
   * data and a week of hourly rollups.
   */
  private static final int[] RETENTION_WINDOW = {1, 7};

  private final PageInfo m_pageInfo;
  private Timestamp m_collectedDateMin;
  private Timestamp m_collectedDateMax;
  private String m_latestCollectedDataMsg;
  private SimpleChartDataSource m_categoryPieChart;
  private final List m_complianceScores = new ArrayList();
  private final Map m_violationCounts = new LinkedHashMap();

  protected PolicyTrendOverviewJspBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Prepares the page's data for the filter; true when the filter names no target, so that there
   * is nothing to read (the page tells that no data is available).
   */
  public boolean populateData(PolicyTrendOverviewFilterInfo info, PageInfo pageInfo)
  {
    if (info.getTargetName() == null || info.getTargetType() == null)
    {
      m_latestCollectedDataMsg = text(pageInfo.getServletRequest(), "HDR_NO_DATA_AVAILABLE");
      return true;
    }
    return false;
  }

  /** Reads when the data of the filter's target was first and last collected. */
  public abstract void populateMinMaxRollupTimeStamp(PolicyTrendOverviewFilterInfo info, PageInfo pageInfo);

  protected void setCollectedDateMin(Timestamp time)
  {
    m_collectedDateMin = time;
  }

  protected void setCollectedDateMax(Timestamp time)
  {
    m_collectedDateMax = time;
  }

  public Timestamp getCollectedDateMin()
  {
    return m_collectedDateMin;
  }

  public Timestamp getCollectedDateMax()
  {
    return m_collectedDateMax;
  }

  /** The time of the latest data in the user's language, or that no data is available. */
  protected void setLatestCollectedDataMsg(PolicyTrendOverviewFilterInfo info, HttpServletRequest request)
  {
    if (m_collectedDateMax == null)
      m_latestCollectedDataMsg = text(request, "HDR_NO_DATA_AVAILABLE");
    else
      m_latestCollectedDataMsg = text(request, "HDR_LATEST_DATA_COLLECTED") + " "
                                 + NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), m_collectedDateMax);
  }

  public String getLatestCollectedDataMsg()
  {
    return m_latestCollectedDataMsg;
  }

  /** The target's latest violation counts by policy category. */
  protected void populateCategoryPieChart(PageInfo pageInfo, PolicyTrendOverviewFilterInfo info)
  {
    List rows = query(pageInfo, new Object[] {CATEGORY_SQL, list(new Object[] {info.getTargetName(), info.getTargetType()}),
                                              new int[] {TrackUtilities.TYPE_STRING, TrackUtilities.TYPE_STRING},
                                              new int[] {TrackUtilities.TYPE_STRING, TrackUtilities.TYPE_INTEGER},
                                              new int[] {64, 64}});
    m_categoryPieChart = new SimpleChartDataSource(rows);
  }

  public SimpleChartDataSource getCategoryPieChart()
  {
    return m_categoryPieChart;
  }

  /** The days back that the raw and the hourly data of the repository reach. */
  protected int[] getRetentionWindow(PageInfo pageInfo)
  {
    return RETENTION_WINDOW;
  }

  /**
   * The table that holds the data from the start time on: "raw" within the raw data's window,
   * "1hour" within the hourly rollups', else "1day".
   */
  protected String getTableType(long startTimeStamp, int[] retentionWindow)
  {
    double days = (System.currentTimeMillis() - startTimeStamp) / 86400000.0;
    if (days <= retentionWindow[0])
      return "raw";
    if (days <= retentionWindow[1])
      return "1hour";
    return "1day";
  }

  /** The compliance scores over the period: rows {score, time}. */
  protected void populateComplianceScore(Object[] sqlData, PageInfo pageInfo, PolicyTrendOverviewFilterInfo info)
  {
    m_complianceScores.clear();
    m_complianceScores.addAll(query(pageInfo, sqlData));
  }

  public List getComplianceScores()
  {
    return m_complianceScores;
  }

  /** The violation counts over the period, by violation level: rows {count, time} of each level. */
  protected void populateViolCountChart(Object[] sqlData, PageInfo pageInfo, PolicyTrendOverviewFilterInfo info)
  {
    m_violationCounts.clear();
    List rows = query(pageInfo, sqlData);
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[])rows.get(i);
      List level = (List)m_violationCounts.get(row[0]);
      if (level == null)
      {
        level = new ArrayList();
        m_violationCounts.put(row[0], level);
      }
      level.add(new Object[] {row[1], row[2]});
    }
  }

  public Map getViolationCounts()
  {
    return m_violationCounts;
  }

  /** The rows of the query for each of its sets of bind values; none when the query fails (logged). */
  private List query(PageInfo pageInfo, Object[] sqlData)
  {
    String sql = (String)sqlData[0];
    List binds = (List)sqlData[1];
    int[] bindTypes = (int[])sqlData[2];
    int[] columnTypes = (int[])sqlData[3];
    List rows = new ArrayList();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = TrackUtilities.getConnection(pageInfo.getServletContext(), pageInfo.getServletRequest());
      stmt = conn.prepareStatement(sql);
      for (int b = 0; b < binds.size(); b++)
      {
        Object[] values = (Object[])binds.get(b);
        for (int i = 0; i < values.length; i++)
        {
          if (bindTypes[i] == TrackUtilities.TYPE_INTEGER)
            stmt.setInt(i + 1, ((Number)values[i]).intValue());
          else if (bindTypes[i] == TrackUtilities.TYPE_TIMESTAMP)
            stmt.setTimestamp(i + 1, (Timestamp)values[i]);
          else
            stmt.setString(i + 1, (String)values[i]);
        }
        rs = stmt.executeQuery();
        while (rs.next())
        {
          Object[] row = new Object[columnTypes.length];
          for (int c = 0; c < columnTypes.length; c++)
          {
            if (columnTypes[c] == TrackUtilities.TYPE_INTEGER)
              row[c] = rs.getObject(c + 1) == null ? null : Double.valueOf(rs.getDouble(c + 1));
            else if (columnTypes[c] == TrackUtilities.TYPE_TIMESTAMP)
              row[c] = rs.getTimestamp(c + 1);
            else
              row[c] = rs.getString(c + 1);
          }
          rows.add(row);
        }
        JDBCUtil.close(rs);
        rs = null;
      }
    }
    catch (SQLException e)
    {
      s_log.error("policy trend query failed: " + sql, e);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return rows;
  }

  private static List list(Object[] values)
  {
    List list = new ArrayList();
    list.add(values);
    return list;
  }

  private static String text(HttpServletRequest request, String key)
  {
    ResourceBundle bundle = NLSUtil.getBundle(PolicyJspMsg.class.getName(), request);
    return bundle.getString(key);
  }
}
