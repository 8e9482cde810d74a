/*
 * Builds the data for two time-series charts on a security violation page: an average compliance
 * score over time, and counts of new against cleared violations over time. Each load method reads
 * the chosen target or group, three severity values and a day range from the request map. It picks
 * an hourly query when the range is 1 and a daily query otherwise, binds it, and wraps the rows in
 * a SimpleChartDataSource that the getters return. For a named group, the group GUID comes from an
 * EsaTargetGroupBean stored in the HTTP session, so that bean must be there before either load
 * runs.
 */
package oracle.sysman.eml.esa.ui;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Bean class for ESA Violation tab home page
 * 
 */
public class EsaViolationBean
{
  /**
   * Logger used only to trace each violation-flux row when debug output is enabled.
   */
  private static Category s_log = Category.getInstance(EsaViolationBean.class);
  
  /**
   * Set once in the constructor, and again on any later setTimestamp call, to the current time
   * formatted for the client locale.
   */
  private String m_timestamp = null;
  /**
   * Context-relative path to the refresh image, built once when the bean is created.
   */
  private String m_refreshIconURL = null;
  /**
   * Set by each load call: true when it finds a "target" request value (the group looked up by
   * name with getTargetGroup), false for a "groupsList" value (getTargetGroupFromGuid).
   */
  private boolean m_fromGrpHomePage = false;
  
  /**
   * Averages the compliance score of every oracle_emrep target per hourly rollup over the last
   * day. The three placeholders take the severity filter values matched against key_value. Column
   * 1 is the score and column 2 the time; loadComplianceGraphData reads them by position, so the
   * column order must not change.
   */
  final private static String ALL_TARGET_HOURLY_SEC_COMPLIANCE = "SELECT round(avg(cm.value_average)) as compliance_score, cm.rollup_timestamp as time "
    + "from mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_COMPLIANCE' "
    + "AND m.metric_column = 'COMPLIANCE_SCORE' "
    + "AND m.metric_guid = cm.metric_guid GROUP BY cm.rollup_timestamp ORDER BY cm.rollup_timestamp asc";
  /**
   * Daily version of the all-targets compliance query, with a fourth placeholder for the number of
   * days back from sysdate. For example, binding 7 keeps the daily rollups from the last seven
   * days.
   */
  final private static String ALL_TARGET_DAILY_SEC_COMPLIANCE = "SELECT round(avg(cm.value_average)) as compliance_score, cm.rollup_timestamp as time "
    + "from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_COMPLIANCE' "
    + "AND m.metric_column = 'COMPLIANCE_SCORE' "
    + "AND m.metric_guid = cm.metric_guid GROUP BY cm.rollup_timestamp ORDER BY cm.rollup_timestamp asc";
  
  /**
   * Group version of the hourly compliance query. The first placeholder takes the group GUID as a
   * hex string, which hextoraw converts to match key_part1_value. The next three take the severity
   * values for key_part2_value. The join on composite_key limits rollup rows to those keyed by
   * that group.
   */
  final private static String GROUP_HOURLY_SEC_COMPLIANCE = "SELECT round(avg(cm.value_average)) as compliance_score, cm.rollup_timestamp as time "
    + "from mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_COMPLIANCE' "
    + "AND m.metric_column = 'COMPLIANCE_SCORE' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid GROUP BY cm.rollup_timestamp ORDER BY cm.rollup_timestamp asc";
  /**
   * Placeholder order is group GUID, three severities, then days. prepareDailyComplianceQuery
   * binds positions 1 to 5 in exactly that order.
   */
  final private static String GROUP_DAILY_SEC_COMPLIANCE = "SELECT round(avg(cm.value_average)) as compliance_score, cm.rollup_timestamp as time "
    + "from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_COMPLIANCE' "
    + "AND m.metric_column = 'COMPLIANCE_SCORE' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid GROUP BY cm.rollup_timestamp ORDER BY cm.rollup_timestamp asc";
  
  /**
   * New-violation branch of the hourly flux union. It has no GROUP BY of its own because the outer
   * query sums the rows per timestamp. It holds three severity placeholders.
   */
  final private static String ALL_TARGET_HRLY_SEC_VIOL_FLUX_NEW = "SELECT cm.value_average as new_violations, 0 as cleared_violations,"
    + "cm.rollup_timestamp as time FROM mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_NEW_VIOLATIONS' "
    + "AND m.metric_column = 'NEW_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid ";
  /**
   * Mirror of the new-violation branch for cleared violations. It also holds three severity
   * placeholders, which become positions 4 to 6 of the combined query.
   */
  final private static String ALL_TARGET_HRLY_SEC_VIOL_FLUX_CLEAR = "SELECT 0 as new_violations,cm.value_average as cleared_violations, "
    + "cm.rollup_timestamp as time FROM mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_CLEARED_VIOLATIONS' "
    + "AND m.metric_column = 'CLEARED_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid ";
  /**
   * Each branch fills one count and puts 0 in the other, so summing per time gives one row per
   * timestamp that carries both the new and the cleared count. UNION ALL keeps identical
   * rows from the branches for the sum. Every placeholder in both branches is bound
   * on its own, so callers supply the severity values twice.
   */
  final private static String ALL_TARGET_HRLY_SEC_VIOL_FLUX = "SELECT sum(new_violations) as new_violations,"
    + "sum(cleared_violations) as cleared_violations,time FROM ("
    + ALL_TARGET_HRLY_SEC_VIOL_FLUX_NEW
    + " UNION ALL "
    + ALL_TARGET_HRLY_SEC_VIOL_FLUX_CLEAR
    + ") GROUP BY time ORDER BY time ASC";
  /**
   * Daily new-violation branch. Its four placeholders are the three severities followed by the
   * number of days.
   */
  final private static String ALL_TARGET_DAILY_SEC_VIOL_FLUX_NEW = "SELECT cm.value_average as new_violations, 0 as cleared_violations,"
    + "cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_NEW_VIOLATIONS' "
    + "AND m.metric_column = 'NEW_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid ";
  /**
   * Daily cleared-violation branch, with the same four placeholders as the new branch. In the
   * combined query these become positions 5 to 8.
   */
  final private static String ALL_TARGET_DAILY_SEC_VIOL_FLUX_CLEAR = "SELECT 0 as new_violations,cm.value_average "
    + "as cleared_violations, cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_targets t "
    + "WHERE key_value in (?, ?, ?) "
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'TARGET_SECURITY_CLEARED_VIOLATIONS' "
    + "AND m.metric_column = 'CLEARED_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid ";
  /**
   * Combined daily flux query with eight placeholders: severities and days for the new branch,
   * then the same again for the cleared branch.
   */
  final private static String ALL_TARGET_DAILY_SEC_VIOL_FLUX = "SELECT sum(new_violations) as new_violations,"
    + "sum(cleared_violations) as cleared_violations,time FROM ("
    + ALL_TARGET_DAILY_SEC_VIOL_FLUX_NEW
    + " UNION ALL "
    + ALL_TARGET_DAILY_SEC_VIOL_FLUX_CLEAR
    + ") GROUP BY time ORDER BY time ASC";
  
  /**
   * Group hourly new-violation branch with four placeholders: the hex group GUID, then three
   * severity values.
   */
  final private static String GROUP_HRLY_SEC_VIOL_FLUX_NEW = "SELECT cm.value_average as new_violations, 0 as cleared_violations,"
    + "cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_NEW_VIOLATIONS' "
    + "AND m.metric_column = 'NEW_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid ";
  /**
   * Group hourly cleared-violation branch. Its placeholders repeat the new branch's order and
   * occupy positions 5 to 8 of the union.
   */
  final private static String GROUP_HRLY_SEC_VIOL_FLUX_CLEAR = "SELECT 0 as new_violations,cm.value_average as cleared_violations, "
    + "cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1hour cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - 1 "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_CLEARED_VIOLATIONS' "
    + "AND m.metric_column = 'CLEARED_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid ";
  /**
   * Eight placeholders in total, each branch taking group GUID then three severities, bound in
   * this order by prepareHourlyFluxQuery.
   */
  final private static String GROUP_HRLY_SEC_VIOL_FLUX = "SELECT sum(new_violations) as new_violations,"
    + "sum(cleared_violations) as cleared_violations,time FROM ("
    + GROUP_HRLY_SEC_VIOL_FLUX_NEW
    + " UNION ALL "
    + GROUP_HRLY_SEC_VIOL_FLUX_CLEAR
    + ") GROUP BY time ORDER BY time ASC";
  
  /**
   * Group daily new-violation branch with five placeholders: GUID, three severities, days.
   */
  final private static String GROUP_DAILY_SEC_VIOL_FLUX_NEW = "SELECT cm.value_average as new_violations, 0 as cleared_violations,"
    + "cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_NEW_VIOLATIONS' "
    + "AND m.metric_column = 'NEW_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid ";
  /**
   * Group daily cleared-violation branch. Its five placeholders become positions 6 to 10 of the
   * union.
   */
  final private static String GROUP_DAILY_SEC_VIOL_FLUX_CLEAR = "SELECT 0 as new_violations,cm.value_average "
    + "as cleared_violations, cm.rollup_timestamp as time from mgmt_metrics m, mgmt_metrics_1day cm, mgmt_metrics_composite_keys key, mgmt_targets t "
    + "WHERE key.key_part1_value = hextoraw(?) "
    + "AND key.key_part2_value in (?, ?, ?) " 
    + "AND cm.rollup_timestamp >= sysdate - ? "
    + "AND m.target_type = 'oracle_emrep' "
    + "AND m.target_type = t.target_type "
    + "AND t.target_guid = cm.target_guid "
    + "AND m.metric_name = 'GROUP_SECURITY_CLEARED_VIOLATIONS' "
    + "AND m.metric_column = 'CLEARED_VIOLATIONS' "
    + "AND m.metric_guid = cm.metric_guid "
    + "AND cm.key_value = key.composite_key "
    + "AND cm.target_guid = key.target_guid ";
  /**
   * Ten placeholders in total: GUID, severities and days for each branch in turn.
   */
  final private static String GROUP_DAILY_SEC_VIOL_FLUX = "SELECT sum(new_violations) as new_violations,"
    + "sum(cleared_violations) as cleared_violations,time FROM ("
    + GROUP_DAILY_SEC_VIOL_FLUX_NEW
    + " UNION ALL "
    + GROUP_DAILY_SEC_VIOL_FLUX_CLEAR
    + ") GROUP BY time ORDER BY time ASC";
  
  private static final int DEFAULT_BLOCK_SIZE = 5;
  
  /**
   * Each row is an Object[3] with the timestamp in slot 0 and the Integer score in slot 1. Slot 2
   * stays null.
   */
  private SimpleChartDataSource m_compScoreData;
  /**
   * Set only when the compliance query returns rows. An empty result leaves the previous value,
   * which is null for a new bean.
   */
  private Date m_compScoreTimeSerXAxisMin;
  private Date m_compScoreTimeSerXAxisMax;
  /**
   * Each row is an Object[3] holding the timestamp, the Double new count and the Double cleared
   * count.
   */
  private SimpleChartDataSource m_violFluxData;
  private Date m_violFluxXAxisMin;
  private Date m_violFluxXAxisMax;
  
  /**
   * Only the timestamp and icon URL are filled here. Chart data and axis bounds stay null until
   * the load methods run.
   */
  public EsaViolationBean (PageInfo pageInfo)
  {
    setTimestamp(pageInfo);
    setRefreshIconURL(pageInfo);
  }
  /**
   * Null until loadComplianceGraphData has found at least one row.
   */
  public Date getCompScoreXAxisMin()
  {
    return m_compScoreTimeSerXAxisMin;
  }
  
  public Date getCompScoreXAxisMax()
  {
    return m_compScoreTimeSerXAxisMax;
  }
  
  /**
   * Fills m_compScoreData and, when rows come back, the compliance axis bounds. It must run before
   * getViolationScore or the compliance axis getters return anything useful.
   */
  void loadComplianceGraphData (Connection conn, PageInfo pageInfo, Map requestMap)
    throws SQLException, Exception
  {
    pageInfo.getServletRequest();
    
    // A "target" value wins over "groupsList". The flag set here is read by the prepare methods,
    // so it has to be set before they are called.
    String selTgtGrp = (String) requestMap.get("target");
    if (null == selTgtGrp)
    {
      selTgtGrp = (String) requestMap.get("groupsList");
      m_fromGrpHomePage = false;
    }
    else
      m_fromGrpHomePage = true;
    
    String selSevInfo = (String) requestMap.get("selMcbInfo");
    String selSevWarn = (String) requestMap.get("selMcbWarn");
    String selSevCrit = (String) requestMap.get("selMcbCrit");
    String selSince = (String) requestMap.get("sinceChoiceVal");
    
    // The returned array is used as exactly three values, bound in order to the three severity
    // placeholders of every query.
    String [] sevFilter = EsaHelperUtil.getSeverityFilter(selSevInfo, selSevWarn, selSevCrit);
    
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
    
    try
    {
      // A missing or non-numeric "sinceChoiceVal" throws NumberFormatException out of this method
      // before any statement is prepared.
      int sinceFilter = Integer.parseInt(selSince);
      
      // A range of 1 uses the hourly table with a fixed one-day window and binds no range value.
      // Any other value uses daily rollups; for example, "30" binds 30 and keeps rows from sysdate
      // - 30 onward.
      if (sinceFilter == 1)
        pstmt = prepareHourlyComplianceQuery(conn, selTgtGrp, sevFilter, pageInfo);
      else
        pstmt = prepareDailyComplianceQuery(conn, selTgtGrp, sevFilter, sinceFilter, pageInfo);
      
      rs = pstmt.executeQuery();
      if (rs != null)
      {
        Vector complGraphData = new Vector();
        while (rs.next())
        {
          Object [] dataRow = new Object [3];
          // Column 2 is the time and column 1 the rounded average. getInt returns 0 for a SQL NULL
          // score.
          dataRow[0] = rs.getTimestamp(2);
          dataRow[1] = new Integer(rs.getInt(1));
          complGraphData.add(dataRow);
        }
        // Set the chart min & max points based on the data we get back
        int rowCnt = complGraphData.size();
        // The query sorts ascending, so row 0 holds the earliest timestamp, and both bounds derive
        // from it and the range. The data source is still replaced on an empty result, which
        // leaves an empty series.
        if (rowCnt > 0)
        {
          Object[] row = (Object[]) complGraphData.get(0);
          Date minDate = (Date)row[0];
          m_compScoreTimeSerXAxisMin = EsaHelperUtil.getLowerHourTime(minDate);
          m_compScoreTimeSerXAxisMax = EsaHelperUtil.getHigherHourTime(minDate, sinceFilter);
        }
        m_compScoreData = new SimpleChartDataSource(complGraphData);
        rs.close();
      }
      pstmt.close();
    }
    finally
    {
      // Runs even when preparing, executing or reading throws, so the statement and result set are
      // closed on every path.
      JDBCUtil.close(pstmt, rs);  
    }
  }
  
  /**
   * The literal "All Targets" selects the query over every target, and any other value is treated
   * as a group. The caller owns the returned statement and must close it.
   */
  OraclePreparedStatement prepareHourlyComplianceQuery (
    Connection conn, String selTgtGrp, String [] sevFilter, PageInfo pageInfo)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    if ("All Targets".equals(selTgtGrp))
    {
      pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_TARGET_HOURLY_SEC_COMPLIANCE);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
    }
    else
    {
      // Get the Target Groups Bean
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      // The group bean must already be in the session under this name. Without it the lookup below
      // throws NullPointerException.
      EsaTargetGroupBean groupBean = (EsaTargetGroupBean) session.getAttribute("EsaTargetGroupBean");
      String [] data = null;
      // The lookup mode follows the flag set by the most recent load call, so a direct call uses
      // whichever mode that load chose.
      if (m_fromGrpHomePage)
        data = groupBean.getTargetGroup(selTgtGrp);
      else
        data = groupBean.getTargetGroupFromGuid(selTgtGrp);
      // Element 3 of the group row is used as the group GUID in hex form, which the query converts
      // with hextoraw.
      String grpGuid = data[3];
      
      pstmt = (OraclePreparedStatement) conn.prepareStatement(GROUP_HOURLY_SEC_COMPLIANCE);
      pstmt.setString(1, grpGuid);
      pstmt.setString(2, sevFilter[0]);
      pstmt.setString(3, sevFilter[1]);
      pstmt.setString(4, sevFilter[2]);
    }
    return pstmt;
  }
  
  /**
   * Same branching as the hourly version, but it also binds the day count after the severities, at
   * position 4 for all targets and position 5 for a group.
   */
  OraclePreparedStatement prepareDailyComplianceQuery (
    Connection conn, String selTgtGrp, String [] sevFilter, int sinceFilter, PageInfo pageInfo)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    if ("All Targets".equals(selTgtGrp))
    {
      pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_TARGET_DAILY_SEC_COMPLIANCE);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
      pstmt.setInt(4, sinceFilter);
    }
    else
    {
      // Get the Target Groups Bean
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      EsaTargetGroupBean groupBean = (EsaTargetGroupBean) session.getAttribute("EsaTargetGroupBean");
      String [] data = null;
      if (m_fromGrpHomePage)
        data = groupBean.getTargetGroup(selTgtGrp);
      else
        data = groupBean.getTargetGroupFromGuid(selTgtGrp);
      String grpGuid = data[3];
      
      pstmt = (OraclePreparedStatement) conn.prepareStatement(GROUP_DAILY_SEC_COMPLIANCE);
      pstmt.setString(1, grpGuid);
      pstmt.setString(2, sevFilter[0]);
      pstmt.setString(3, sevFilter[1]);
      pstmt.setString(4, sevFilter[2]);
      pstmt.setInt(5, sinceFilter);
    }
    return pstmt;
  }
  
  /**
   * Same request parsing and hourly or daily choice as loadComplianceGraphData, but it fills the
   * flux series and its own axis bounds.
   */
  void loadViolFluxGraphData (Connection conn, PageInfo pageInfo, Map requestMap)
    throws SQLException, Exception
  {
    pageInfo.getServletRequest();
    
    String selTgtGrp = (String) requestMap.get("target");
    if (null == selTgtGrp)
    {
      selTgtGrp = (String) requestMap.get("groupsList");
      m_fromGrpHomePage = false;
    }
    else
      m_fromGrpHomePage = true;
    
    String selSevInfo = (String) requestMap.get("selMcbInfo");
    String selSevWarn = (String) requestMap.get("selMcbWarn");
    String selSevCrit = (String) requestMap.get("selMcbCrit");
    String selSince = (String) requestMap.get("sinceChoiceVal");
    
    String [] sevFilter = EsaHelperUtil.getSeverityFilter(selSevInfo, selSevWarn, selSevCrit);
    
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
    
    try
    {
      int sinceFilter = Integer.parseInt(selSince);
      
      if (sinceFilter == 1)
        pstmt = prepareHourlyFluxQuery(conn, selTgtGrp, sevFilter, pageInfo);
      else
        pstmt = prepareDailyFluxQuery(conn, selTgtGrp, sevFilter, sinceFilter, pageInfo);
      
      rs = pstmt.executeQuery();
      if (rs != null)
      {
        Vector complGraphData = new Vector();
        while (rs.next())
        {
          Object [] dataRow = new Object [3];
          // The flux query returns new, cleared, time, so the columns are read as 3, 1, 2 to put
          // time first. getDouble turns a NULL sum into 0.0.
          dataRow[0]= rs.getTimestamp(3);
          dataRow[1]= new Double(rs.getDouble(1));
          dataRow[2]= new Double(rs.getDouble(2));
          complGraphData.add(dataRow);
          if (s_log.isDebugEnabled())
            s_log.debug("ESA: added violation record date="+dataRow[0]+",new="+
                        dataRow[1]+",cleared="+dataRow[2]);
        }
        // Set the chart min & max points based on the data we get back
        int rowCnt = complGraphData.size();
        // Bounds derive from the earliest row in the same way as for compliance. An empty result
        // keeps the previous flux bounds.
        if (rowCnt > 0)
        {
          Object[] row = (Object[]) complGraphData.get(0);
          Date minDate = (Date)row[0];
          m_violFluxXAxisMin = EsaHelperUtil.getLowerHourTime(minDate);
          m_violFluxXAxisMax = EsaHelperUtil.getHigherHourTime(minDate, sinceFilter);
        }
        m_violFluxData = new SimpleChartDataSource(complGraphData);
        rs.close();
      }
      pstmt.close();
    }
    finally
    {
      JDBCUtil.close(pstmt, rs);  
    }
  }
  
  /**
   * Each branch of the union has its own placeholders, so the severity values are bound twice:
   * positions 1 to 3 for new violations and 4 to 6 for cleared ones.
   */
  OraclePreparedStatement prepareHourlyFluxQuery (
    Connection conn, String selTgtGrp, String [] sevFilter, PageInfo pageInfo)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    if ("All Targets".equals(selTgtGrp))
    {
      pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_TARGET_HRLY_SEC_VIOL_FLUX);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
      pstmt.setString(4, sevFilter[0]);
      pstmt.setString(5, sevFilter[1]);
      pstmt.setString(6, sevFilter[2]);
    }
    else
    {
      // Get the Target Groups Bean
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      EsaTargetGroupBean groupBean = (EsaTargetGroupBean) session.getAttribute("EsaTargetGroupBean");
      String [] data = null;
      if (m_fromGrpHomePage)
        data = groupBean.getTargetGroup(selTgtGrp);
      else
        data = groupBean.getTargetGroupFromGuid(selTgtGrp);
      String grpGuid = data[3];
      
      // The GUID is bound at positions 1 and 5 because each branch opens with its own group
      // placeholder.
      pstmt = (OraclePreparedStatement) conn.prepareStatement(GROUP_HRLY_SEC_VIOL_FLUX);
      pstmt.setString(1, grpGuid);
      pstmt.setString(2, sevFilter[0]);
      pstmt.setString(3, sevFilter[1]);
      pstmt.setString(4, sevFilter[2]);
      pstmt.setString(5, grpGuid);
      pstmt.setString(6, sevFilter[0]);
      pstmt.setString(7, sevFilter[1]);
      pstmt.setString(8, sevFilter[2]);
      
    }
    return pstmt;
  }
  
  /**
   * The days value is bound at positions 4 and 8 because each daily branch ends with its own range
   * placeholder.
   */
  OraclePreparedStatement prepareDailyFluxQuery (
    Connection conn, String selTgtGrp, String [] sevFilter, int sinceFilter, PageInfo pageInfo)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    if ("All Targets".equals(selTgtGrp))
    {
      pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_TARGET_DAILY_SEC_VIOL_FLUX);
      pstmt.setString(1, sevFilter[0]);
      pstmt.setString(2, sevFilter[1]);
      pstmt.setString(3, sevFilter[2]);
      pstmt.setInt(4, sinceFilter);
      pstmt.setString(5, sevFilter[0]);
      pstmt.setString(6, sevFilter[1]);
      pstmt.setString(7, sevFilter[2]);
      pstmt.setInt(8, sinceFilter);
    }
    else
    {
      // Get the Target Groups Bean
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      EsaTargetGroupBean groupBean = (EsaTargetGroupBean) session.getAttribute("EsaTargetGroupBean");
      String [] data = null;
      if (m_fromGrpHomePage)
        data = groupBean.getTargetGroup(selTgtGrp);
      else
        data = groupBean.getTargetGroupFromGuid(selTgtGrp);
      String grpGuid = data[3];
      
      // Layout per branch is GUID, three severities, days, giving positions 1 to 5 and 6 to 10.
      pstmt = (OraclePreparedStatement) conn.prepareStatement(GROUP_DAILY_SEC_VIOL_FLUX);
      pstmt.setString(1, grpGuid);
      pstmt.setString(2, sevFilter[0]);
      pstmt.setString(3, sevFilter[1]);
      pstmt.setString(4, sevFilter[2]);
      pstmt.setInt(5, sinceFilter);
      pstmt.setString(6, grpGuid);
      pstmt.setString(7, sevFilter[0]);
      pstmt.setString(8, sevFilter[1]);
      pstmt.setString(9, sevFilter[2]);
      pstmt.setInt(10, sinceFilter);
    }
    return pstmt;
  }
  
  /**
   * Null until loadViolFluxGraphData has found at least one row.
   */
  public Date getViolFluxXAxisMin()
  {
    return m_violFluxXAxisMin;
  }
  
  public Date getViolFluxXAxisMax()
  {
    return m_violFluxXAxisMax;
  }
  
  /**
   * Returns the compliance-score series built by loadComplianceGraphData, or null before that load
   * has run.
   */
  public SimpleChartDataSource getViolationScore ()
  {
    return m_compScoreData;
  }
  
  /**
   * Returns the new and cleared series built by loadViolFluxGraphData, or null before that load
   * has run.
   */
  public SimpleChartDataSource getViolationFlux ()
  {
    return m_violFluxData;
  }
  
  /**
   * Public, so a caller can refresh the shown time. It formats the current time in the client's
   * locale, tagged with the JVM default time zone ID.
   */
  public void setTimestamp(PageInfo pageInfo)
  {
    Locale locale = NLSUtil.getClientLocale(pageInfo.getServletRequest());
    m_timestamp = NLSUtil.getFormattedDateWithTZ(locale, new Date(), TimeZone.getDefault().getID());
  }
  
  private void setRefreshIconURL(PageInfo pageInfo)
  {
    ServletContext context = pageInfo.getServletContext();
    // Appends the image path to the context path; for example, a context path of "/em" gives
    // "/em/images/refresh.gif".
    m_refreshIconURL = EMServletUtil.getContextPath(context) + "/" + "images/refresh.gif";
  }
  
  public String getTimestamp()
  {
    return m_timestamp;
  }
  
  public String getRefreshIconURL()
  {
    return m_refreshIconURL;
  }
}
