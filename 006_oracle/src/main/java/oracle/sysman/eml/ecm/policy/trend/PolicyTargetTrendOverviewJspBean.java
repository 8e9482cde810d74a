/*
 * Builds the data for a policy trend overview page scoped to one target, chosen by target name and
 * type plus a policy category that defaults to "ALL". Unless the parent's populateData returns
 * true, it loads the earliest and latest violation collection times into the bean, then the
 * latest-data message, a category pie chart, and two time series: compliance score and violation
 * count. Each series query comes from a private builder that picks the raw, hourly or daily
 * metrics table from the selected period. The builder returns an Object array that the matching
 * parent populate method consumes.
 */
package oracle.sysman.eml.ecm.policy.trend;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Narrows the parent's overview to one target by overriding populateData and
 * populateMinMaxRollupTimeStamp.
 */
public class PolicyTargetTrendOverviewJspBean extends PolicyTrendOverviewJspBean
{

  /**
   * Shared by all instances and written to only through logException.
   */
  private static Category logger = Category.getInstance("em.ecm.policy.trend PolicyTargetTrendOverviewJspBean");

  public PolicyTargetTrendOverviewJspBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }

  /**
   * This populates the overview data.
   */
  @Override
  public boolean populateData(PolicyTrendOverviewFilterInfo info, PageInfo pageInfo)
  {
    // Reused for both chart requests; each populate call consumes the array before the variable is
    // reassigned.
    Object[] objParams = null;

    // When the parent reports true, nothing below runs and true is passed straight back.
    if (super.populateData(info, pageInfo))
    {
      return true;
    }

    // Stores the earliest and latest collection times on this bean through setters before the
    // message and chart calls that follow.
    populateMinMaxRollupTimeStamp(info, pageInfo);
    
    setLatestCollectedDataMsg(info,pageInfo.getServletRequest());

    populateCategoryPieChart(pageInfo, info);

    // Fetched once and shared by both builders, which consult it only for a custom date range.
    int[] retentionWindow = getRetentionWindow(pageInfo);

    objParams = getSqlAndParamsForCompScoreChart(info, retentionWindow);
    populateComplianceScore(objParams, pageInfo, info);

    objParams = getSqlAndParamsForViolCountChart(info, retentionWindow);
    populateViolCountChart(objParams, pageInfo, info);

    // Reached only after every chart has been populated.
    return false;
  }

  /**
   * This gets SQL and bind variables for Compliance Score Chart.
   */
  private Object[] getSqlAndParamsForCompScoreChart(PolicyTrendOverviewFilterInfo info, int[] retentionWindow)
  {
    // Holds a single bind row, objParam, added just before the result is returned.
    ArrayList arrListParam = new ArrayList();
    StringBuffer sqlBuffer = new StringBuffer(); //NOPMD PreferStringBufferOverStringConcat
    long startTimeStamp = info.getStartDate();
    long endTimeStamp = info.getEndDate();
    String categoryName = info.getCategoryName();
    // A null category becomes "ALL", which is bound against the category part of the composite
    // key.
    if (categoryName == null)
    {
      categoryName = "ALL";
    }
    // Defaults for the custom range: five binds, in the order target name, target type, category,
    // start, end. The fixed-period branch replaces both arrays.
    int[] paramTypes = new int[] { 1, 1, 1, 4, 4 };

    // Start and end dates are millisecond values wrapped as JDBC Timestamps for the two range
    // binds.
    Object[] objParam = new Object[] { info.getTargetName(), info.getTargetType(), categoryName, new Timestamp(startTimeStamp),
        new Timestamp(endTimeStamp) };

    // The range counts as custom only when the period is exactly "custom", compared
    // case-sensitively. A null period skips this branch.
    if (info.getTimePeriod() != null && info.getTimePeriod().equals("custom"))
    {
      // The table tier depends on the start date and the retention window. "raw" and "1hour"
      // select those tables, and any other value falls through to the daily table.
      String tblType = getTableType(startTimeStamp, retentionWindow);

      if (tblType.equals("raw"))
      {
        // The raw table supplies value and collection_timestamp, while the rollup tables supply
        // value_average and rollup_timestamp. Every branch aliases them to compliance_score and
        // time, so the result shape never changes.
        sqlBuffer
            .append("select  to_number(v.value) as compliance_score,v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key ");
        // rt is the oracle_emrep target that owns the metric. The composite key's first part must
        // equal the chosen target's guid and its second part the category.
        sqlBuffer
            .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value  and key.key_part1_value = t.target_guid and key.key_part2_value = ?");
        // Both range bounds are inclusive.
        sqlBuffer.append(" and v.collection_timestamp >= ? and v.collection_timestamp <= ? ");
      }
      else
      {
        if (tblType.equals("1hour"))
        {
          sqlBuffer
              .append("select  to_number(v.value_average) as compliance_score,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part2_value = ? ");
        }
        else
        {
          sqlBuffer
              .append("select  to_number(v.value_average) as compliance_score,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part2_value = ?");
        }

        // One date filter serves both rollup branches because each reads rollup_timestamp.
        sqlBuffer.append(" and v.rollup_timestamp >= ?  and v.rollup_timestamp <= ? ");

      }
    }
    else
    {
      // Outside the custom case the period must be a day count in numeric text. A null or
      // non-numeric value makes parseInt throw NumberFormatException out of this method.
      int timePeriod = Integer.parseInt(info.getTimePeriod());

      // Worked cases: 30 picks the daily table, 7 or any value from 2 to 7 picks the hourly table,
      // and 1 or less, including 0 or negative values, picks the raw table.
      if (timePeriod > 7)
      {
        sqlBuffer
            .append("select  to_number(v.value_average) as compliance_score,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key ");
        sqlBuffer
            .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part2_value = ?");
        // sysdate minus a number subtracts days, so 30 keeps the last thirty days. There is no
        // upper bound.
        sqlBuffer.append(" and v.rollup_timestamp >= sysdate - ? ");
      }
      else
      {
        if (timePeriod > 1)
        {
          sqlBuffer
              .append("select  to_number(v.value_average) as compliance_score,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part2_value = ? ");
          sqlBuffer.append(" and v.rollup_timestamp >= sysdate - ? ");
        }
        else
        {
          sqlBuffer
              .append("select  to_number(v.value) as compliance_score,v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_COMPLIANCE' and m.metric_column = 'COMPLIANCE_SCORE' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value  and key.key_part1_value = t.target_guid and key.key_part2_value = ?");
          sqlBuffer.append(" and v.collection_timestamp >= sysdate-? ");
        }
      }

      // Only four binds are needed here because the single day-count bind replaces the start and
      // end timestamps.
      paramTypes = new int[] { 1, 1, 1, 2 };

      objParam = new Object[] { info.getTargetName(), info.getTargetType(), categoryName, new Integer(timePeriod) };
    }

    // Ascending time order puts each series in chart order.
    sqlBuffer.append(" order by time asc ");

    arrListParam.add(objParam);

    // Layout read by the parent: SQL text, list of bind rows, bind types parallel to each row,
    // then two int arrays. Each int array has one entry per selected column, two here.
    Object[] objSqlData = new Object[] { sqlBuffer.toString(), arrListParam, paramTypes, new int[] { 2, 4 },
        new int[] { 64, 64 } };

    return objSqlData;
  }

  /**
   * This gets SQL and bind variables for Violation Count Chart.
   */
  private Object[] getSqlAndParamsForViolCountChart(PolicyTrendOverviewFilterInfo info, int[] retentionWindow)
  {
    ArrayList arrListParam = new ArrayList();
    StringBuffer sqlBuffer = new StringBuffer(); //NOPMD PreferStringBufferOverStringConcat
    long startTimeStamp = info.getStartDate();
    long endTimeStamp = info.getEndDate();
    String categoryName = info.getCategoryName();
    // A null category is bound as "ALL", the same as in the compliance builder.
    if (categoryName == null)
    {
      categoryName = "ALL";
    }

    // Same five-bind default as the compliance builder, in the same order.
    int[] paramTypes = new int[] { 1, 1,
        1,
        4, 4 };

    Object[] objParam = new Object[] { info.getTargetName(), info.getTargetType(),
        categoryName,
        new Timestamp(startTimeStamp),
        new Timestamp(endTimeStamp) };

    // Branching matches the compliance builder. Here the category is matched against the key's
    // third part, and the second part is returned as violation_level.
    if (info.getTimePeriod() != null && info.getTimePeriod().equals("custom"))
    {

      String tblType = getTableType(startTimeStamp, retentionWindow);
      if (tblType.equals("raw"))
      {
        // A target may yield one row per violation level at each timestamp, because the level
        // column is selected and not filtered.
        sqlBuffer
            .append("select key.key_part2_value as violation_level,to_number(v.value) as violation_count,v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key ");
        sqlBuffer
            .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value  and key.key_part1_value = t.target_guid and key.key_part3_value = ? ");
        sqlBuffer.append(" and v.collection_timestamp >= ? and v.collection_timestamp <= ? ");
      }
      else
      {
        if (tblType.equals("1hour"))
        {
          sqlBuffer
              .append("select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part3_value = ? ");
        }
        else
        {
          sqlBuffer
              .append("select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part3_value = ?");
        }
        sqlBuffer.append(" and v.rollup_timestamp >= ?  and v.rollup_timestamp <= ? ");
      }
    }
    else
    {
      // The same numeric precondition applies: a non-numeric period throws before any SQL is
      // built.
      int timePeriod = Integer.parseInt(info.getTimePeriod());

      // Same thresholds as the compliance builder. For example, 14 days reads the daily table and
      // 3 days reads the hourly table.
      if (timePeriod > 7)
      {
        sqlBuffer
            .append("select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1day v,mgmt_metrics_composite_keys key ");
        sqlBuffer
            .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part3_value = ?");
        sqlBuffer.append(" and v.rollup_timestamp >= sysdate - ? ");
      }
      else
      {
        if (timePeriod > 1)
        {
          sqlBuffer
              .append("select key.key_part2_value as violation_level,to_number(v.value_average) as violation_count,v.rollup_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_1hour v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value and key.key_part1_value = t.target_guid and key.key_part3_value = ? ");
          sqlBuffer.append(" and v.rollup_timestamp >= sysdate - ? ");
        }
        else
        {
          sqlBuffer
              .append("select key.key_part2_value as violation_level,to_number(v.value) as violation_count,v.collection_timestamp as time from mgmt_targets rt,mgmt_targets t,mgmt_metrics m,mgmt_metrics_raw v,mgmt_metrics_composite_keys key ");
          sqlBuffer
              .append("WHERE t.target_name = ? and t.target_type = ? and rt.target_type = 'oracle_emrep' and m.target_type = rt.target_type and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' and v.target_guid = rt.target_guid and v.metric_guid = m.metric_guid and key.target_guid = rt.target_guid and key.composite_key = v.key_value  and key.key_part1_value = t.target_guid and key.key_part3_value = ? ");
          sqlBuffer.append(" and v.collection_timestamp >= sysdate-? ");
        }
      }

      // The day count replaces both timestamps, leaving four binds.
      paramTypes = new int[] { 1, 1, 1, 2 };

      objParam = new Object[] { info.getTargetName(), info.getTargetType(), categoryName, new Integer(timePeriod) };
    }

    sqlBuffer.append(" order by time asc ");

    arrListParam.add(objParam);

    // Each trailing int array has three entries, matching the three selected columns: level, count
    // and time.
    Object[] objSqlData = new Object[] {
        sqlBuffer.toString(),
        arrListParam,
        paramTypes,
        new int[] { 2, 2, 4 },
        new int[] { 64, 64, 64 } };

    return objSqlData;
  }

  /**
   * This populates the Min and Max collected timestamps of the violation data.
   */
  @Override
  public void populateMinMaxRollupTimeStamp(PolicyTrendOverviewFilterInfo info, PageInfo pageInfo)
  {

    // Request and context are used only to obtain the connection.
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    NLSUtil.getClientLocale(request);
    OracleConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Defaults to "ALL", matching the category binding used by the chart builders.
    String categoryName = info.getCategoryName();
    if (categoryName == null)
    {
      categoryName = "ALL";
    }

    try
    {
      // The connection is released in the finally block on every path, including the early
      // returns.
      conn = TrackUtilities.getConnection(context, request);
      StringBuffer strBuff = new StringBuffer(); //NOPMD PreferStringBufferOverStringConcat
      // The WITH block resolves the repository target guid, the violation metric guid and the
      // composite keys for this target and category once, so each table branch can reuse them.
      strBuff.append("with metric_info as (select rt.target_guid, m.metric_guid, k.composite_key from mgmt_targets rt,mgmt_targets tgt,mgmt_metrics m,mgmt_metrics_composite_keys k where ");
      strBuff.append("rt.target_type =  'oracle_emrep' and m.target_type = rt.target_type ");
      strBuff.append("and m.metric_name = 'TARGET_VIOLATIONS' and m.metric_column = 'VIOLATION_COUNT' ");
      strBuff.append("and tgt.target_name = ?  and tgt.target_type = ? ");
      strBuff.append("and k.target_guid = rt.target_guid and k.key_part1_value = tgt.target_guid ");
      strBuff.append("and k.key_part3_value = ?) ");
      // UNION ALL gathers timestamps from the raw, hourly and daily tables, so the minimum and
      // maximum span every retention tier. Kept duplicates cannot change either result.
      strBuff.append("select min(t) as MIN_TIME, max(t) as MAX_TIME from ( ");
      strBuff.append("select rm.collection_timestamp as t from metric_info, mgmt_metrics_raw rm ");
      strBuff.append("where rm.target_guid = metric_info.target_guid and rm.metric_guid = metric_info.metric_guid and rm.key_value = metric_info.composite_key ");
      strBuff.append("union all ");
      strBuff.append("select hm.rollup_timestamp as t from metric_info, mgmt_metrics_1hour hm ");
      strBuff.append("where hm.target_guid = metric_info.target_guid and hm.metric_guid = metric_info.metric_guid and hm.key_value = metric_info.composite_key ");
      strBuff.append("union all ");
      strBuff.append("select dm.rollup_timestamp as t from metric_info, mgmt_metrics_1day dm ");
      strBuff.append("where dm.target_guid = metric_info.target_guid and dm.metric_guid = metric_info.metric_guid and dm.key_value = metric_info.composite_key ");
      strBuff.append(")");
      stmt = conn.prepareStatement(strBuff.toString());
      // Binds follow the placeholder order: target name, target type, then category.
      stmt.setString(1, info.getTargetName());
      stmt.setString(2, info.getTargetType());
      stmt.setString(3, categoryName);

      rs = stmt.executeQuery();

      // An aggregate without GROUP BY returns exactly one row, so the loop body runs once. With no
      // matching data, both columns are null and the setters receive null.
      while (rs != null && rs.next())
      {
        setCollectedDateMin(rs.getTimestamp("MIN_TIME"));
        setCollectedDateMax(rs.getTimestamp("MAX_TIME"));
      }
    }
    catch (SQLException sqlEx)
    {
      // Errors are logged, not rethrown, so populateData carries on with whatever collected dates
      // are set.
      logException(sqlEx);
      return;
    }
    catch (Exception ex)
    {
      logException(ex);
      return;
    }
    finally
    {
      // Closes the connection, statement and result set after success or after either catch
      // returns.
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  //Util to log stack trace.
  private static void logException(Throwable t)
  {
    // Captures the full stack trace in a buffer so it is logged at error level as one entry.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    logger.error(stack.toString());
  }
}
