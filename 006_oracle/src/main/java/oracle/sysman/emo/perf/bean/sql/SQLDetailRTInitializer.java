/*
 * Fills a SQLDetail bean with live data from a target database, read either from metric results or
 * from version-specific queries on v$sql, v$sql_plan and dictionary views over an EMConnection.
 * Execution activity comes from ASH wait event history and becomes rows of {plan hash, date,
 * count}, one series per plan hash value. Statistics, SQL text, plan hash lists, program info and
 * execution plans each come from queries whose shape depends on the database version, on extra
 * dictionary privileges and on whether a child number or plan hash value is known.
 * doInitStatistics runs doInitExecActivity first, so a plan hash fixed there can narrow the
 * statistics query. Plan trees are built by walking rows in step id order and caching each step by
 * id so that children can find their parent; a freshly read plan replaces a historical one kept
 * under the same hash value.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.FeatureDeterminant;
import oracle.sysman.emo.perf.bean.sql.plan.SqlCollectionUtils;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.emo.perf.metric.rt.AshSqlCtx;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.perf.metric.rt.DbExplainPlan;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** This class contains methods to fetch dynamic data from the target database
 * into the SQLDetail bean
 */
public class SQLDetailRTInitializer extends SQLDetailInitializer {
  /**
   * Log4j category named em.db.perf.sql; being static, every instance of this initializer shares
   * the one logger.
   */
  static final Category s_log = Category.getInstance("em.db.perf.sql");

  /** Update the exec activity from the ASH wait events metric history
   */
  protected void doInitExecActivity(SQLDetail sqlDetail, EMConnection conn)
       throws Exception
  {
    // Only 10.0 and later targets are read for ASH activity. Older targets return here before the
    // clear below, so the bean's activity vector keeps whatever it held before.
    boolean b10g = conn.isVersionEqualOrHigher("10.0");
    if (!b10g)
      return;

    // The bean owns this vector, and both data-point helpers append to this same instance. It is
    // cleared first because a second call without the clear would append a second copy of every
    // date.
    Vector execActivity = sqlDetail.getExecActivityData();
    execActivity.clear();

    String sqlId = sqlDetail.getSqlId();
    
    // Metric history for ASH_WAIT_EVENTS filtered by this sql id. Each element is a MetricResult
    // whose compute date is one sample time. Its data object, when present, is a WaitStateCount
    // listing event counts per plan hash value.
    Vector v = DBUtil.getMetricHistory(sqlDetail.getServletRequest(),
                                  sqlDetail.getTargetName(),
                                  sqlDetail.getTargetType(),
                                  "ASH_WAIT_EVENTS",
                                  new AshSqlCtx(sqlId));

    // -1 means no single plan is selected. A null or non-numeric plan hash value makes parseLong
    // throw, the exception is swallowed and the value stays -1, so all plans are charted. For
    // example "abc" gives -1, while "1234" charts only plan 1234.
    long lplanHash = -1;
    try
    {
      lplanHash = Long.parseLong(sqlDetail.getPlanHashValue());
    }
    catch(Exception ex)
    {
    }
    
    // With -1, every plan seen in the history gets its own series, giving nPlans rows per date.
    // Otherwise each date gets exactly one row for the selected plan. Both paths also register
    // every plan hash they meet through addPlanHash.
    if (lplanHash == -1)
      addDataPointsForAllPlans(sqlDetail, v);
    else
      addDataPointsForOnePlan(sqlDetail, v, lplanHash);

    // If there is only one plan, then we will always display data for
    // the only plan
    ArrayList planHashList = sqlDetail.getPlanHashList();

    // Checked after the helpers have registered plans through addPlanHash. When the list holds
    // exactly one entry, that entry becomes the bean's plan hash value, and doInitStatistics then
    // reads it to pick a plan-filtered query.
    if (planHashList.size() == 1)
    {
       sqlDetail.setPlanHashValue((String)planHashList.get(0));
    }
  }

  /** Add the data points in execactivity for a single plan
   * @param sqlDetail
   * @param v : metric results
   * @param lplanHash
   */
  private void addDataPointsForOnePlan(SQLDetail sqlDetail, Vector v,
      long lplanHash)
  {
    // Appends one row per metric result, in history order, each shaped {plan hash as String,
    // compute date, Double count}. The caller cleared the vector, so row i belongs to result i.
    Vector execActivity = sqlDetail.getExecActivityData();

    for (int i = 0; i < v.size(); i++)
    {
      MetricResult r = (MetricResult)v.elementAt(i);

      Date date = r.getComputeDate();
      // Every date is seeded with 0.0 before its events are read, so dates with no samples for
      // this plan still show as zero points rather than gaps in the series.
      Object[] row = new Object[3]; // plan, date, count
      row[0] = lplanHash + "";
      row[1] = date;
      row[2] = new Double(0.0);
      execActivity.addElement(row);

      DbAshWaitEvents.WaitStateCount waitStateCount =
          (DbAshWaitEvents.WaitStateCount)r.getDataObject();

      // A null data object or a null event list leaves the zero row for this date unchanged.
      if (waitStateCount != null)
      {
        ArrayList eventsArray = waitStateCount.getAllEvents();

        if (eventsArray != null)
        {
          for (int j = 0; j < eventsArray.size(); j++)
          {
            // Every event registers its plan with the bean, even when it belongs to a different
            // plan. The bean therefore learns all plans seen in the history while only the
            // selected plan's counts are charted.
            long planHash = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getSqlPlanHash();
            
            // Add all known planHash to sqlDetail
            sqlDetail.addPlanHash(planHash);
            
            // The count is assigned, not added, so when two events of one date carry the selected
            // plan the later one wins: events (plan 5, 3.0) then (plan 5, 2.0) leave 2.0 in the
            // row. A value of -1 would let every event write its count into the row.
            if ((lplanHash == -1) || (lplanHash == planHash))
            {
              double count = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getCount();
              row[2] = new Double(count);
            }
          }
        }
      }
    }
  }

  /** Add the data points in execactivity for all known plans
   * @param sqlDetail
   * @param v : metric result
   */
  private void addDataPointsForAllPlans(SQLDetail sqlDetail, Vector v)
  {
    // Works in two passes: first collect the distinct plan hashes, then, for each date, append a
    // block of nPlans zero rows and overwrite counts from that date's events. With plans {111,
    // 222} and three dates this gives six rows: indices 0-1 for the first date, 2-3 for the
    // second, 4-5 for the third.
    Vector execActivity = sqlDetail.getExecActivityData();
    HashMap planHashMap = getAllPlanHashValues(v);
    int nPlans = 0;
    Iterator planHashValues = null;

    // getAllPlanHashValues returns a map in every case, possibly empty. With no plans, nPlans
    // stays 0, each date adds no rows and the inner scan never runs, so the activity vector ends
    // up empty.
    if (planHashMap != null && !planHashMap.isEmpty())
    {
      planHashValues = planHashMap.values().iterator();
      nPlans = planHashMap.size();

      while(planHashValues.hasNext())
      {
        // Map values are Long objects keyed by their decimal string. Each distinct plan is
        // registered with the bean before any data point is built.
        long planHashValue = ((Long)planHashValues.next()).longValue();

        // Add all known planHash to sqlDetail
        sqlDetail.addPlanHash(planHashValue);
      }
    }

    for (int i = 0; i < v.size(); i++)
    {
      MetricResult r = (MetricResult)v.elementAt(i);
      Date date = r.getComputeDate();

      // Add the data point for "date" for all plans.  (Note that we need
      // to put in 0 values for all this date even if this plan has no data
      // point)
      int beginIdx = addOneSetDataPoints(execActivity, planHashMap, date);

      DbAshWaitEvents.WaitStateCount waitStateCount =
          (DbAshWaitEvents.WaitStateCount)r.getDataObject();

      if (waitStateCount != null)
      {
        ArrayList eventsArray = waitStateCount.getAllEvents();

        if (eventsArray != null)
        {
          for (int j = 0; j < eventsArray.size(); j++)
          {
            // A plan is matched by comparing row[0] with Long.toString(planHash), the same decimal
            // form addOneSetDataPoints writes with planHashValue + "". If one of the two formats
            // changed, counts would no longer land in any row.
            long planHash = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getSqlPlanHash();

            // Walk thru plans for this date (element index from beginIdx
            // to beginidx + nPlans -1 )
            for (int k = beginIdx; k < (beginIdx + nPlans); k++)
            {
              // The scan does not break on a match, but each plan appears only once per block, so
              // an event updates at most one row. As in the single-plan path, a later event for
              // the same plan and date replaces the earlier count.
              Object[] row = (Object[])execActivity.get(k);

              if (row[0].equals(Long.toString(planHash)))
              {
                // Note that number of planHash per date could be rather small
                // as compared with nPlans.  But for simplicity, we will
                // always walk thru "nPlans" instead of planHash for date.
                //
                // There is assumption that # of plans per date would be small
                // (like 10-20) so that the waste is small.

                double count = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getCount();
                row[2] = new Double(count);
              }
            }
          }
        }
      }
    }
  }

  /* Add planHash for this date in execActivity.  Values are all 0.0.  Return
   * the begin index into execActivity where this date is added
   * @param execActivity to be updated with new data points
   * @param planHashMap : planHash values
   * @param date: date
   * @return index into execActivity where date is added
   */
  private int addOneSetDataPoints(Vector execActivity, HashMap planHashMap,
      Date date)
  {
    // The size is captured before appending so that the caller can find this date's block. HashMap
    // iteration order is unsorted; rows are later matched by their plan string, so their order
    // within the block does not affect the counts.
    int beginIdx = execActivity.size();
    Iterator planHashValues = planHashMap.values().iterator();

    while (planHashValues.hasNext())
    {
      long planHashValue = ((Long)planHashValues.next()).longValue();

      // Each row is a new three-element array, so a later write to row[2] changes the count of
      // this plan and date alone.
      Object[] row = new Object[3]; // plan, date, count
      row[0] = planHashValue + "";
      row[1] = date;
      row[2] = new Double(0.0);
      execActivity.addElement(row);
    }
    return beginIdx;
  }

  /**
   * @return all planHash values
   */
  private HashMap getAllPlanHashValues(Vector v)
  {
    // Keyed by the plan hash's decimal string, with the same number as a Long value. The null
    // check skips repeats, so each plan is stored once however many dates or events mention it.
    // Results with a null data object or a null event list add nothing.
    HashMap planMap = new HashMap();

    for (int i = 0; i < v.size(); i++)
    {
      MetricResult r = (MetricResult)v.elementAt(i);

      DbAshWaitEvents.WaitStateCount waitStateCount =  (DbAshWaitEvents.WaitStateCount)r.getDataObject();

      if (waitStateCount != null)
      {
        ArrayList eventsArray = waitStateCount.getAllEvents();

        if (eventsArray != null)
        {
          for (int j = 0; j < eventsArray.size(); j++)
          {
            long planHash = ((DbAshWaitEvents.EventCount)eventsArray.get(j)).getSqlPlanHash();
            String key = Long.toString(planHash);

            if (planMap.get(key) == null)
              planMap.put(key, new Long(key));
          }
        }
      }
    }
    // Never null; an empty history, or one without any events, gives an empty map.
    return planMap;
  }

  /** Get SQL text from the SESSION_SQL metric
   */
  protected void doInitSqlText(SQLDetail sqlDetail, EMConnection conn)
       throws Exception
  {
    // The bean is updated only when the metric returns at least one non-null row. Otherwise the
    // text, command type and type name keep their earlier values, and the -1 start value for the
    // command type is never written.
    String sqlText = null;
    int commandType = -1;

    String sqlAddr = sqlDetail.getAddress();
    String sqlHash = sqlDetail.getHashValue();
    String sqlId = sqlDetail.getSqlId();
    Object context = null;
    // When FEATURE_10I is on and a sql id is known, the metric context is the sql id alone.
    // Otherwise the context is the hash value, paired with the address when one is known.
    boolean bSWRF = conn.isFeatureEnabled(EMConnection.FEATURE_10I);

    if (bSWRF && sqlId != null)
      context = sqlId;
    else
      context = (sqlAddr == null) ? (Object)sqlHash :
                                    new String[] {sqlHash, sqlAddr};

    // Fetches the current SESSION_SQL value, not its history, with the String or two-element
    // String array context chosen above.
    MetricResult result = DBUtil.getMetricResult(sqlDetail.getServletRequest(),
                                  sqlDetail.getTargetName(),
                                  sqlDetail.getTargetType(),
                                  "SESSION_SQL",
                                  context);

    if ((result != null) )
    {
      Vector rows = result.getValueRows();
  
      if ((rows != null) && (rows.size() > 0))
      {
        // Only the first value row is read; any further rows are ignored.
        ValueRow row = (ValueRow)rows.elementAt(0);
  
        if (row != null)
        {
          sqlText = row.getValue("sqlText");
          sqlDetail.setSqlText(sqlText);
    
          // sqlCommand is read as a number and narrowed to int. The connection maps that code to a
          // type name, so the numeric command type and its name are stored together.
          commandType = (int)row.getNumValue("sqlCommand");
          sqlDetail.setCommandType(commandType);
          String type = conn.getSqlType(commandType);
          sqlDetail.setSqlTypeName(type);
        }
      }
    }
  }

  /** Update statistics so that it includes multiple plans for execActivity
   * display
   */
  protected void doInitStatistics(SQLDetail sqlDetail, EMConnection conn)
       throws Exception
  {
    // The activity load runs first. When the history holds a single plan, doInitExecActivity
    // stores it as the plan hash value, and the parsing block below turns that into isPlanHash and
    // so into a plan-filtered statistics query.
    doInitExecActivity(sqlDetail, conn);

    ResultSet rset = null;
    PreparedStatement stmt = null;
    SqlEntity sql = sqlDetail.getSqlEntity();
    // Reset before querying so the flag stays false if the query fails, returns no row, or a read
    // throws. Only a row read through to the end sets it true.
    sql.setIsStatsFound(false);

    try
    {
      String cmd = "";
      // The version flags nest: an 11.0 target also has b10i, b92 and b90 set. The branches are
      // therefore tested newest first, and the reads further down add columns cumulatively for
      // each flag that holds.
      boolean b11g = conn.isVersionEqualOrHigher("11.0");
      boolean b10i = conn.isVersionEqualOrHigher("10.0");
      boolean b92  = conn.isVersionEqualOrHigher("9.2");
      boolean b90  = conn.isVersionEqualOrHigher("9.0");
      // With the extra privileges, schema and user names come from sys.user$ (name, user#);
      // otherwise from all_users (username, user_id). Both joins are outer joins, so NVL(...,
      // user) falls back to the connected user's name when no row matches.
      boolean sysPriv  = conn.hasAdditionalDbappsPrivs();
      // Both filters start off, which selects queries keyed only by sql id (from 10.0) or by hash
      // value and address (before 10.0).
      boolean isChildNumber = false;
      boolean isPlanHash = false;
      
      // Filters are considered only from 9.0 on and never for PL/SQL, and child numbers only from
      // 10.0. A value of 0 or more turns a filter on: child "0" gives true, "-1" gives false. A
      // non-numeric value throws and the catch keeps the flags set so far, so a bad child number
      // also skips the plan hash check.
      try
      {
        if (b90 && !sqlDetail.isPLSQL())
        {
          if (b10i)
          {
            String childNumber = sqlDetail.getChildNumber();
  
            if (childNumber != null)
              isChildNumber = Long.parseLong(childNumber) > -1;
          }
          String planHash = sqlDetail.getPlanHashValue();
  
          if (planHash != null)
            isPlanHash = Long.parseLong(planHash) > -1;
        }
      }
      catch(Exception ex)
      {
      }

      // Beware of the order of the selected columns if the select statement
      // changes: the result set is read by position
      if (b11g)
      {
        // Each query folds all matching child cursors of v$sql into one row. Counters and times
        // are summed, single-valued attributes take MAX, first load time takes MIN and last load
        // time takes MAX, and count(1) gives the number of child cursors. The 11g queries add
        // sql_plan_baseline after sql_profile as column 42.
        if (sysPriv)
        {
          // A known child number takes priority over a plan hash value. Grouping by sql_id and
          // child_number makes the row describe that single cursor.
          if (isChildNumber)
          {
            // select sql_profile, sql_plan_baseline too.
            cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
              "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
              "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), "+
              "SUM(s.executions), SUM(s.loads), " +
              "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
              "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
              "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
              "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
              "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
              "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
              "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
              "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
              "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
              "MAX(s.is_obsolete), SUM(s.child_latch), " +
              "MAX(s.program_id), MAX(s.program_line#), " +
              "MAX(NVL(u.name, user)) parsingSchema, " +
              "MAX(NVL(u1.name, user)) parsingUser, " +
              "count(1), " +
              "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
              "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.sql_id = :1 AND " +
              "s.child_number = :2 AND " +
              "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
              "GROUP BY  s.sql_id, s.child_number";
          }
          else
          {
            // Without a filter, the group is every cursor of the sql id; with a plan hash value,
            // it is every cursor of that sql id sharing the plan.
            cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
                  "FROM v$sql s, sys.user$ u , sys.user$ u1 WHERE s.sql_id = :1 AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY  s.sql_id" :
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
                  " FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.sql_id = :1 AND " +
                  "s.plan_hash_value = :2 AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY  s.sql_id, s.plan_hash_value";
          }
        }
        else
        {
          if (isChildNumber)
          {
            cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
                  "FROM v$sql s, all_users u, all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.child_number = :2 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id, s.child_number";
          }
          else
          {
            cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
                  "FROM v$sql s, all_users u , all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id" : 
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile), MAX(s.sql_plan_baseline) " +
                  " FROM v$sql s, all_users u, all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.plan_hash_value = :2 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id, s.plan_hash_value";
          }
        }
      }
      else if (b10i)  // 10i
      {
        // Same 41 columns as the 11g queries, minus sql_plan_baseline. The read of column 42 is
        // skipped here because b11g is false.
        if (sysPriv)
        {
          if (isChildNumber)
          {
            // get the sql_profile too.
            cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
              "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
              "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), "+
              "SUM(s.executions), SUM(s.loads), " +
              "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
              "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
              "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
              "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
              "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
              "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
              "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
              "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
              "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
              "MAX(s.is_obsolete), SUM(s.child_latch), " +
              "MAX(s.program_id), MAX(s.program_line#), " +
              "MAX(NVL(u.name, user)) parsingSchema, " +
              "MAX(NVL(u1.name, user)) parsingUser, " +
              "count(1), " +
              "MAX(s.sql_profile) " +
              " FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.sql_id = :1 AND " +
              "s.child_number = :2 AND " +
              "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
              "GROUP BY  s.sql_id, s.child_number";
          }
          else
          {
            cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile) " +
                  "FROM v$sql s, sys.user$ u , sys.user$ u1 WHERE s.sql_id = :1 AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY  s.sql_id" :
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile) " +
                  " FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.sql_id = :1 AND " +
                  "s.plan_hash_value = :2 AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY  s.sql_id, s.plan_hash_value";
          }
        }
        else
        {
          if (isChildNumber)
          {
            cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile) " +
                  " FROM v$sql s, all_users u, all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.child_number = :2 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id, s.child_number";
          }
          else
          {
            cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile) " +
                  "FROM v$sql s, all_users u , all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id" : 
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), SUM(s.end_of_fetch_count), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  " +
                  "SUM(s.concurrency_wait_time), SUM(s.cluster_wait_time), " +
                  "SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), " +
                  "SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), " +
                  "MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(s.program_id), MAX(s.program_line#), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1), " +
                  "MAX(s.sql_profile) " +
                  " FROM v$sql s, all_users u, all_users u1 WHERE s.sql_id = :1 AND " +
                  "s.plan_hash_value = :2 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY  s.sql_id, s.plan_hash_value";
          }
        }
      }
      else if (b92)
      {
        // The 9.2 queries lack end_of_fetch_count, direct_writes, the split wait times and the
        // program columns, so they return 30 columns, and the reads guarded by b10i are skipped to
        // keep positions aligned. Binds are hash value, address turned into RAW by HEXTORAW, then
        // the plan hash.
        if (sysPriv)
        {
          // Before 10g, v$sql is keyed by hash value and address
          cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
                  "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
                  "SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1) " +
                  "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.hash_value = :1 AND " +
                  "s.address = HEXTORAW(:2) AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY s.hash_value, s.address" : 
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
                  "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
                  "SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1) " +
                  "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.hash_value = :1 AND " +
                  "s.address = HEXTORAW(:2) AND " +
                  "s.plan_hash_value = :3 AND " +
                  "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY s.hash_value, s.address, s.plan_hash_value";
        }
        else
        {
          cmd = !isPlanHash ? 
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
                  "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
                  "SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1) " +
                  "FROM v$sql s, all_users u, all_users u1 WHERE s.hash_value = :1 AND " +
                  "s.address = HEXTORAW(:2) AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY s.hash_value, s.address" : 
  
                  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                  "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                  "SUM(s.loaded_versions), SUM(s.fetches), " +
                  "SUM(s.executions), SUM(s.loads), " +
                  "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), " +
                  "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
                  "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
                  "SUM(s.serializable_aborts), MAX(s.module), " +
                  "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
                  "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), SUM(s.child_latch), " +
                  "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, " +
                  "count(1) " +
                  "FROM v$sql s, all_users u, all_users u1 WHERE s.hash_value = :1 AND " +
                  "s.address = HEXTORAW(:2) AND " +
                  "s.plan_hash_value = :3 AND " +
                  "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY s.hash_value, s.address, s.plan_hash_value";
        }
      }
      else if (b90)
      {
        // Literal -1 fills the fetches and child_latch positions, so both are stored as -1 for
        // these targets while the column order stays the same as in the 9.2 layout and the shared
        // reads line up.
        if (sysPriv)
        {
          cmd = !isPlanHash ? 
               "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
               "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
               "SUM(s.loaded_versions), -1, " +
               "SUM(s.executions), SUM(s.loads), " +
               "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
               "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
               "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
               "SUM(s.serializable_aborts), MAX(s.module), " +
               "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
               "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                  "MAX(s.is_obsolete), -1, " +
               "MAX(NVL(u.name, user)) parsingSchema, " +
                  "MAX(NVL(u1.name, user)) parsingUser, " +
                  "count(1) " +
               "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.hash_value = :1 AND " +
               "s.address = HEXTORAW(:2) AND " +
               "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY s.hash_value, s.address" :
               "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
               "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
               "SUM(s.loaded_versions), -1, " +
               "SUM(s.executions), SUM(s.loads), " +
               "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
               "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
               "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
               "SUM(s.serializable_aborts), MAX(s.module), " +
               "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
               "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "MAX(s.is_obsolete), -1, " +
               "MAX(NVL(u.name, user)) parsingSchema, " +
               "MAX(NVL(u1.name, user)) parsingUser, count(1) " +
               "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.hash_value = :1 AND " +
               "s.address = HEXTORAW(:2)  AND " +
               "s.plan_hash_value = :3  AND " +
               "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                  "GROUP BY s.hash_value, s.address, s.plan_hash_value";
        }
        else
        {
          cmd = !isPlanHash ?
               "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
               "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
               "SUM(s.loaded_versions), -1, " +
               "SUM(s.executions), SUM(s.loads), " +
               "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
               "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
               "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
               "SUM(s.serializable_aborts), MAX(s.module), " +
               "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
               "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "MAX(s.is_obsolete), -1, " +
               "MAX(NVL(u.username, user)) parsingSchema, " +
                  "MAX(NVL(u1.username, user)) parsingUser, count(1) " +
               "FROM v$sql s, all_users u, all_users u1 WHERE s.hash_value = :1 AND " +
               "s.address = HEXTORAW(:2) AND " +
               "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY s.hash_value, s.address" :
               "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
               "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
               "SUM(s.loaded_versions), -1, " +
               "SUM(s.executions), SUM(s.loads), " +
               "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
               "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
               "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
               "SUM(s.serializable_aborts), MAX(s.module), " +
               "MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), " +
               "MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
               "MAX(s.is_obsolete), -1, " +
               "MAX(NVL(u.username, user)) parsingSchema, " +
               "MAX(NVL(u1.username, user)) parsingUser, count(1) " +
               "FROM v$sql s, all_users u, all_users u1 WHERE s.hash_value = :1 AND " +
               "s.address = HEXTORAW(:2)  AND " +
               "s.plan_hash_value = :3 AND " +
               "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                  "GROUP BY s.hash_value, s.address, s.plan_hash_value";
        }
      }
      else
      {
        // Most of the parsingSchema is null (which means user)
        if (sysPriv)
        {
          // Fetches, CPU time, elapsed time and child latch come back as -1, and the remote and
          // obsolete flags as null. last_load_time is absent, which matches the read guarded by
          // b90. The result has 29 columns and no plan filter, since isPlanHash can only be set
          // from 9.0 on.
          cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                "SUM(s.loaded_versions), -1, " +
                "SUM(s.executions), SUM(s.loads), " +
                "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                "SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), " +
                "SUM(s.buffer_gets), SUM(s.rows_processed), "  +
                "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), " +
                "SUM(s.serializable_aborts), MAX(s.module), " +
                "MAX(s.action), -1, -1, null, null, -1, " +
                "MAX(NVL(u.name, user)) parsingSchema, " +
                "MAX(NVL(u1.name, user)) parsingUser, " +
                "count(1) " +
                "FROM v$sql s, sys.user$ u, sys.user$ u1 WHERE s.hash_value = :1 AND " +
                "s.address = HEXTORAW(:2) AND " +
                "s.parsing_schema_id = u.user#(+) AND s.parsing_user_id = u1.user#(+) " +
                "GROUP BY s.hash_value, s.address";
        }
        else
        {
          cmd = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), " +
                "AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), " +
                "SUM(s.loaded_versions), -1, " +
                "SUM(s.executions), SUM(s.loads), " +
                "MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), " +
                "SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), " +
                "SUM(s.buffer_gets), SUM(s.rows_processed),  "  +
                "MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id),  " +
                "SUM(s.serializable_aborts), MAX(s.module), " +
                "MAX(s.action), -1, -1, null, null, -1, " +
                "MAX(NVL(u.username, user)) parsingSchema, " +
                "MAX(NVL(u1.username, user)) parsingUser, " +
                "count(1) " +
                "FROM v$sql s, all_users u, all_users u1 WHERE s.hash_value = :1 AND " +
                "s.address = HEXTORAW(:2) AND " +
                "s.parsing_schema_id = u.user_id(+) AND s.parsing_user_id = u1.user_id(+) " +
                "GROUP BY s.hash_value, s.address";
        }
      }
  
      // Now get the statistics
      stmt = conn.prepareStatement(cmd);

      // The bind count must match the chosen query. From 10.0 the sql id is bound as :1, plus
      // either the child number or the plan hash as :2, never both, with the child number winning.
      // Before 10.0 the hash value and address are bound, plus the plan hash as :3. All values are
      // bound as strings.
      if (b10i)
      {
        stmt.setString(1, sqlDetail.getSqlId());

        if (isChildNumber)
          stmt.setString(2, sqlDetail.getChildNumber());
        else if (isPlanHash)
          stmt.setString(2, sqlDetail.getPlanHashValue());
      }
      else
      {
        stmt.setString(1, sqlDetail.getHashValue());
        stmt.setString(2, sqlDetail.getAddress());

        if (isPlanHash)
          stmt.setString(3, sqlDetail.getPlanHashValue());
      }

      rset = stmt.executeQuery();

      // GROUP BY on the query's keys yields at most one row. No row leaves every statistic
      // untouched and the found flag false.
      if (rset != null && rset.next()) // statistics found
      {
        // Columns are read strictly by position, with idx advancing after each read. For 11g: 1-7
        // memory through fetches, 8 end-of-fetch count, 9-14 executions through disk reads, 15
        // direct writes, 16 buffer gets, 17-22 wait and execution times, 23-35 rows processed
        // through child latch, 36-37 program, 38-40 schema, user and child count, 41 profile, 42
        // baseline.
        int idx=1;
        sql.setSharableMem(rset.getLong(idx++));
        sql.setTotalSharableMem(rset.getLong(idx++));
        sql.setPersistentMem(rset.getLong(idx++));
        sql.setRuntimeMem(rset.getLong(idx++));
        sql.setSorts(rset.getInt(idx++));
        sql.setLoadedVersions(rset.getInt(idx++));
        sql.setFetches(rset.getLong(idx++));
        if (b10i)
        {
          sql.setEndFetchCount(rset.getLong(idx++));
        }
        sql.setExecutions(rset.getLong(idx++));
        sql.setLoads(rset.getInt(idx++));
        sql.setFirstLoadTime(rset.getTimestamp(idx++)); 
        sql.setInvalidations(rset.getInt(idx++));
        sql.setParseCalls(rset.getLong(idx++));
        sql.setDiskReads(rset.getFloat(idx++));
        if (b10i)
        {
          sql.setDirectWrites(rset.getLong(idx++));
        }
        sql.setBufferGets(rset.getLong(idx++));
  
        if (b10i)
        {
          sql.setAPWait(rset.getFloat(idx++));
          sql.setCCWait(rset.getFloat(idx++));
          sql.setCLWait(rset.getFloat(idx++));
          sql.setIOWait(rset.getFloat(idx++));
          sql.setPLSQLExecTime(rset.getFloat(idx++));
          sql.setJavaExecTime(rset.getFloat(idx++));
        }
  
        sql.setRowsProcessed(rset.getLong(idx++));
        sql.setCommandType(rset.getInt(idx++));
        sql.setParsingUserId(rset.getInt(idx++));
        sql.setParsingSchemaId(rset.getInt(idx++));
        sql.setSerialAborts(rset.getInt(idx++));
        sql.setModule(rset.getString(idx++));
        sql.setAction(rset.getString(idx++));
        sql.setCpuTime(rset.getFloat(idx++));
        sql.setElapsedTime(rset.getFloat(idx++));
        sql.setIsRemote(rset.getString(idx++));
        // last_load_time exists only in the 9.0 and later queries; before 9.0 the next column read
        // is is_obsolete.
        if (b90)
        {
          sql.setLastLoadTime(rset.getTimestamp(idx++));
        }
        sql.setIsObsolete(rset.getString(idx++));
        sql.setChildLatch(rset.getInt(idx++));
  
        if (b10i)
        {
          sql.setProgramId(rset.getLong(idx++));
          sql.setProgramLineNum(rset.getLong(idx++));
        }
  
        sql.setParsingSchema(rset.getString(idx++));
        sql.setParsingUser(rset.getString(idx++));
        sql.setNumberOfChildCursors(rset.getInt(idx++));
  
        if (b10i)
    {
          String sqlProfile = rset.getString(idx++);
          sql.setSqlProfileName(sqlProfile);

          // get plan baseline
          if (b11g)
          {
            String planBaseline = rset.getString(idx++);
            sql.setSqlPlanBaseline(planBaseline);
          }
        }

        // A positive program id triggers a lookup of owner, name and type in all_objects. Zero or
        // a negative id clears the program fields instead.
        if (b10i)
        {
          if (sql.getProgramId() > 0)
            setProgramInfo(conn, sql);
          else
            sql.resetProgramInfo();
        }
  
        // We only set this so that it gets cached in the bean
        sql.setIsStatsFound(true);
      }
    }
    finally 
    {
      // Runs on every exit, including an exception from prepare, execute or a read, so the
      // statement and result set are handed to JDBCUtil for closing in each case.
      JDBCUtil.close(stmt, rset);
    }
  }

  /** Load the execution plan of the SQL into the SQLDetail bean
   */
  protected void doInitExplainPlan(SQLDetail sqlDetail, EMConnection conn)
     throws Exception
  {
    // Targets before 9.0 take the explain path below. From 9.0 on the plan is read from
    // v$sql_plan, using the query variant for the version.
    boolean b9i = conn.isVersionEqualOrHigher("9.0");
    boolean b92 = conn.isVersionEqualOrHigher("9.2");

    // 8i
    if (!b9i)
    {
      // executePlan explains the statement text on this connection with autocommit off. A null
      // result or one without rows gives a null root, and the bean is then left unchanged.
      MetricResult result = executePlan(conn, sqlDetail);
      SqlPlanStepEntity rootStep = getPlanSteps8i(result);

      if (rootStep != null)
      {
        // Match the plan information based on the plan hash value
        ExecutionPlan plan = sqlDetail.getExecutionPlan(sqlDetail.getPlanHashValue());

        // A plan already stored from the historical source is replaced by a new cursor-cache plan
        // under the same hash value. A cursor-cache plan already in the bean is reused and its
        // steps are overwritten.
        if (plan == null || plan.getHistoricalDS())
        {
          plan = new ExecutionPlan(sqlDetail.getPlanHashValue());
          plan.setCursorCacheDS();
          sqlDetail.addExecutionPlan(plan);
        }

        plan.setExecutionPlanSteps(rootStep);
        // Capture time here is the client's current time, unlike the cursor-cache path, which uses
        // the database SYSDATE returned by the query. When no parsing schema was found, the bean's
        // db user is used, the same user executePlan passed in upper case.
        plan.setPlanCaptureTime(new Timestamp(System.currentTimeMillis()));
        plan.setOptimizerMode(rootStep.getOptimizer());
  
        if (!plan.getParsingSchemaFound())
          plan.setParsingSchema(sqlDetail.getDbUser());
      }
      return;
    }

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      // b10g selects the sql id bind and the extra step columns; b10gR2 selects other_xml over
      // remarks for the XML flag.
      boolean b10g = conn.isVersionEqualOrHigher("10.0");
      boolean b10gR2 = conn.isVersionEqualOrHigher("10.2");
      // Chooses which plan to load: the current plan hash if the bean reports it valid, otherwise
      // the first valid one, which is written back so later reads see the corrected value. A
      // result of 0 or less means no plan is known, and the unfiltered queries are used.
      boolean currentPlanValid = sqlDetail.isPlanHashValueValid();

      // get the plan based on current planHashValue
      long planHashValue = -1;

      if (currentPlanValid)
      {
        planHashValue = sqlDetail.getPlanHashValueLong();
      }
      else  // get the first valid plan
      {
        planHashValue = sqlDetail.getValidPlanHashValue();

        if (planHashValue > 0)  //correct the planHash value
          sqlDetail.setPlanHashValue(String.valueOf(planHashValue));
      }

      // When the bean already holds a plan for this hash, from history or an earlier load, nothing
      // is queried and that plan is kept as it is.
      if (planHashValue > 0 && sqlDetail.getExecutionPlan(String.valueOf(planHashValue)) != null)
      {
        // historical or from cursor cache already
        return;
      }
  
      String query = null;
  
      // Every query variant returns the same 36 columns in the same order, read by position: 11
      // id, 12 parent id, 32 plan hash value, 36 a flag that is 1 when other_xml (10.2) or remarks
      // (10.1) is present and -1 otherwise. Older targets return literal -1 or null for columns
      // they lack.
      if (b10gR2)
      {
        // Rows are ordered by child number and then id, so each child cursor's plan starts with
        // its id 0 row. getPlanSteps stops at the second id 0, so only the first child cursor in
        // that order is built, the lowest child number for the 10g queries.
        query = (planHashValue > 0) ? 
  
         // Also retrieve whether other_xml is set in v$sql_plan
         "SELECT sysdate TIMESTAMP, OPERATION, OPTIONS, OBJECT_NODE, "+
         "OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, " +
         "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), "+
         "NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), "+
         "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, "+
         "PARTITION_START, PARTITION_STOP, NVL(PARTITION_ID, -1), "+
         "OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), "+
         "NVL(TEMP_SPACE, -1), NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), "+
         "child_number, access_predicates, filter_predicates, plan_hash_value, "+
         "projection, qblock_name, object_alias, (case when other_xml is null then -1 else 1 end) has_other_xml " +
         "FROM v$sql_plan WHERE sql_id = :1 and plan_hash_value = :2 ORDER BY child_number, id"
         :
         "SELECT sysdate TIMESTAMP, OPERATION, OPTIONS, OBJECT_NODE, "+
         "OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, " +
         "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), "+
         "NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), "+
         "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, "+
         "PARTITION_START, PARTITION_STOP, NVL(PARTITION_ID, -1), "+
         "OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), "+
         "NVL(TEMP_SPACE, -1), NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), "+
         "child_number, access_predicates, filter_predicates, plan_hash_value, "+
         "projection, qblock_name, object_alias, (case when other_xml is null then -1 else 1 end) has_other_xml " +
         "FROM v$sql_plan WHERE sql_id = :1 ORDER BY child_number, id";
      }
      else if (b10g)
      {
        query = (planHashValue > 0) ? 
  
         "SELECT sysdate TIMESTAMP, OPERATION, OPTIONS, OBJECT_NODE, "+
         "OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, " +
         "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), "+
         "NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), "+
         "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, "+
         "PARTITION_START, PARTITION_STOP, NVL(PARTITION_ID, -1), "+
         "OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), "+
         "NVL(TEMP_SPACE, -1), NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), "+
         "child_number, access_predicates, filter_predicates, plan_hash_value, "+
         "projection, qblock_name, object_alias,  (case when remarks is null then -1 else 1 end) has_remkars " +
         "FROM v$sql_plan WHERE sql_id = :1 and plan_hash_value = :2 ORDER BY child_number, id"
         :
         "SELECT sysdate TIMESTAMP, OPERATION, OPTIONS, OBJECT_NODE, "+
         "OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, " +
         "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), "+
         "NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), "+
         "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, "+
         "PARTITION_START, PARTITION_STOP, NVL(PARTITION_ID, -1), "+
         "OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), "+
         "NVL(TEMP_SPACE, -1), NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), "+
         "child_number, access_predicates, filter_predicates, plan_hash_value, "+
         "projection, qblock_name, object_alias, (case when remarks is null then -1 else 1 end) has_remkars FROM v$sql_plan WHERE "+
         "sql_id = :1 ORDER BY child_number, id";
      }
      else if (b92)
      {
        // Before 10g the plan is found by hash value alone. v$sql_plan is joined to v$sql on
        // address, hash value and child number to obtain each step's child number and plan hash
        // value.
        query = (planHashValue > 0) ? 
         "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, "+
         "p.OBJECT_OWNER, p.OBJECT_NAME, -1 OBJECT_INSTANCE,  '' OBJECT_TYPE, "+
         "p.OPTIMIZER, -1 SEARCH_COLUMNS, NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, "+
         "NVL(p.POSITION, -1) POSITION, NVL(p.COST, -1) COST, "+
         "NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, "+
         "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, "+
         "NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, "+
         "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, "+
         "NVL(p.TEMP_SPACE, -1) TEMP_SPACE, NVL(p.OBJECT#, -1) OBJECT#, "+
         "NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number, access_predicates, "+
         "filter_predicates, plan_hash_value, "+
         "null projection, null qblock_name, null object_alias, -1 has_remarks "+
         "FROM v$sql_plan p, v$sql s WHERE p.address = s.address AND "+
         "p.hash_value = s.hash_value AND p.child_number = s.child_number AND "+
         "p.hash_value = :1 AND s.plan_hash_value = :2 ORDER BY " +
         "p.hash_value, p.address, p.child_number, p.id"
         :
         "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, "+
         "p.OBJECT_OWNER, p.OBJECT_NAME, -1 OBJECT_INSTANCE,  '' OBJECT_TYPE, "+
         "p.OPTIMIZER, -1 SEARCH_COLUMNS, NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, "+
         "NVL(p.POSITION, -1) POSITION, NVL(p.COST, -1) COST, "+
         "NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, "+
         "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, "+
         "NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, "+
         "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, "+
         "NVL(p.TEMP_SPACE, -1) TEMP_SPACE, NVL(OBJECT#, -1) OBJECT#, "+
         "NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number,  p.access_predicates, "+
         "p.filter_predicates, s.plan_hash_value, "+
         "null projection, null qblock_name, null object_alias, -1 remarks "+
         "FROM v$sql_plan p, v$sql s WHERE p.hash_value = s.hash_value AND "+
         "p.address = s.address AND p.child_number = s.child_number AND "+
         "p.hash_value = :1 ORDER BY p.hash_value, p.address, p.child_number, p.id";
      }
      else if (b9i)
      {
        // The 9.0 plan-filtered query returns -1 costs, null temp space and predicates, and -1 as
        // the plan hash. The unfiltered query reads the real cost, temp space, access predicate
        // and plan hash columns; filter predicates are null in both.
        query = (planHashValue > 0) ? 
  
         "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, "+
         "p.OBJECT_OWNER, p.OBJECT_NAME, -1 OBJECT_INSTANCE,  '' OBJECT_TYPE, "+
         "p.OPTIMIZER, -1 SEARCH_COLUMNS, NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, "+
         "NVL(p.POSITION, -1) POSITION, NVL(p.COST, -1) COST, "+
         "NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, "+
         "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, "+
         "NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, "+
         "-1 CPU_COST, -1 IO_COST, null TEMP_SPACE, NVL(p.OBJECT#, -1) OBJECT#, "+
         "NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number, null access_predicates, "+
         "null filter_predicates, -1 plan_hash_value, "+
         "null projection, null qblock_name, null object_alias, -1 remarks "+
         "FROM v$sql_plan p, v$sql s WHERE p.address = s.address AND "+
         "p.hash_value = s.hash_value AND p.child_number = s.child_number AND "+
         "p.hash_value = :1 AND s.plan_hash_value = :2 ORDER BY p.hash_value, p.address, p.child_number, p.id"
         :
         "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, "+
         "p.OBJECT_OWNER, p.OBJECT_NAME, -1 OBJECT_INSTANCE,  '' OBJECT_TYPE, "+
         "p.OPTIMIZER, -1 SEARCH_COLUMNS, NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, "+
         "NVL(p.POSITION, -1) POSITION, NVL(p.COST, -1) COST, "+
         "NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, "+
         "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, "+
         "NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, "+
         "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, "+
         "NVL(p.TEMP_SPACE, -1) TEMP_SPACE, NVL(OBJECT#, -1) OBJECT#, "+
         "NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number,  p.access_predicates,  "+
         "null filter_predicates, s.plan_hash_value, "+
         "null projection, null qblock_name, null object_alias, -1 remarks "+
         "FROM v$sql_plan p, v$sql s WHERE p.hash_value = s.hash_value AND "+
         "p.address = s.address AND p.child_number = s.child_number AND "+
         "p.hash_value = :1 ORDER BY p.hash_value, p.address, p.child_number, p.id";
      }
  
      // Bound with the sql id from 10.0 on and with the hash value before that. A positive plan
      // hash is bound as a number to :2, whereas doInitStatistics binds plan hashes as strings.
      if (b10g || b9i)
      {
        stmt = conn.prepareStatement(query);

        if (b10g)
          stmt.setString(1, sqlDetail.getSqlId());
        else
          stmt.setString(1, sqlDetail.getHashValue());

        if (planHashValue > 0)
          stmt.setLong(2, planHashValue);

        rset = stmt.executeQuery();

        // Only the first row is fetched here. getPlanSteps reads on from this row with a do-while,
        // so it must not call next before its first read.
        if (rset.next())
        {
          Timestamp captureTime = rset.getTimestamp(1);

          // With no plan chosen, the plan hash of the first row (column 32) is adopted. A value of
          // 0 or more is stored, so plan hash 0 becomes "0"; a -1 leaves the bean's value as it
          // was.
          if (planHashValue <= 0)
          {
            planHashValue = rset.getLong(32);

            // If plan hash value is available, use it
            if (planHashValue >= 0)
            {
               sqlDetail.setPlanHashValue(String.valueOf(planHashValue));
               sqlDetail.addPlanHash(planHashValue);
            }
          }
  
          SqlPlanStepEntity rootStep = getPlanSteps(sqlDetail, rset, b10g);

          if (rootStep != null)
          {
            // Looked up after the possible update above, so the plan is keyed by the adopted hash
            // value. As on the pre-9.0 path, a historical plan is replaced by a new cursor-cache
            // plan.
            ExecutionPlan plan =
              sqlDetail.getExecutionPlan(sqlDetail.getPlanHashValue());

            if (plan == null || plan.getHistoricalDS())
            {
              plan = new ExecutionPlan(sqlDetail.getPlanHashValue());
              plan.setCursorCacheDS();
              sqlDetail.addExecutionPlan(plan);
            }

            plan.setExecutionPlanSteps(rootStep);
            plan.setPlanCaptureTime(captureTime);
            plan.setOptimizerMode(rootStep.getOptimizer());

            // The XML flag comes from step id 1 inside getPlanSteps, and only then is the extra
            // XML query run. The schema lookup runs only when the plan has no parsing schema yet.
            if (rootStep.getHasXmlInfo())
              initXmlInfo(sqlDetail.getSqlId(), plan, conn);

            if (!plan.getParsingSchemaFound())
              initParsingSchema(plan, conn);
          }
        }
      }
    }
    finally
    {
     JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Initialize xmlinfo per plan
   */
  protected void initXmlInfo(String sqlId, ExecutionPlan plan, EMConnection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      // Called with the sql id only, so the values come from an id 1 row of any child cursor of
      // the statement carrying XML, not necessarily one of this plan. Nothing is set before 10.0
      // or when no row has XML.
      boolean b10g = conn.isVersionEqualOrHigher("10.0");
      boolean b10gR2 = conn.isVersionEqualOrHigher("10.2");

      // no XML type info prior to 10g
      if (!b10g)
        return;

      // From 10.2 the XML is read from other_xml, on 10.1 from remarks. Both are parsed with
      // xmltype and searched for info elements by their type attribute, and index_size defaults to
      // -1 when absent.
      String query = b10gR2 ?

   "SELECT extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), " +
   "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), " +
   "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), " +
   "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) " +
   "from (select xmltype(other_xml) xmlval from v$sql_plan where " +
   "sql_id = :1 and " +
   "other_xml is not null and id = 1)" :

   "SELECT extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), " +
   "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), " +
   "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), " +
   "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) " +
   "from (select xmltype(remarks) xmlval from v$sql_plan where " +
   "sql_id = :1 and " +
   "remarks is not null and id = 1)";

      stmt = conn.prepareStatement(query);
      stmt.setString(1, sqlId);
      rset = stmt.executeQuery();
      
      // Only the first row is used; if several child cursors carry XML, the others are ignored.
      if (rset.next())
      {
        plan.setSqlProfileName(rset.getString(1));
        plan.setOutlineName(rset.getString(2));
        // Dynamic sampling is true only for the exact lowercase string "yes"; null or any other
        // text gives false.
        plan.setDynamicSampling("yes".equals(rset.getString(3)));
        plan.setIndexSize(rset.getLong(4));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  // Get detail of parsing schema
  protected void initParsingSchema(ExecutionPlan plan, EMConnection conn)
      throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      // Takes the parsing schema of one cursor with this plan hash (rownum = 1, no ordering, so
      // which one is not fixed). The join to all_users is an inner join, so a schema missing there
      // yields no row and the plan keeps its current values.
      String cmd = "SELECT v.parsing_schema_id, u.username FROM " +
                   "v$sql v, all_users u WHERE v.plan_hash_value = :1 AND " +
                   "v.parsing_schema_id = u.user_id AND rownum = 1";
      stmt = conn.prepareStatement(cmd);
      stmt.setString(1, plan.getPlanHashValue());
      rset = stmt.executeQuery();

      if (rset.next())
      {
        plan.setParsingSchemaId(rset.getString(1));
        plan.setParsingSchema(rset.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /** get the list of plan hash values in the cursor cache */
  protected void initPlanHashList(SQLDetail sqlDetail, EMConnection conn,
      int savedHistRetention)
       throws Exception
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
  
    try {
      // Before 9.0 this returns without touching the bean. From 10.0 the plans are found by sql
      // id; before 10.0 by hash value and by the address converted to RAW.
      boolean b10g = conn.isVersionEqualOrHigher("10.0");
      boolean b9i = conn.isVersionEqualOrHigher("9.0");
      if (!b9i) {
        // execution plans are only supported from 9i on
        return;
      }
  
      if (b10g)
      {
        stmt = conn.prepareStatement("SELECT distinct plan_hash_value FROM " +
                                     "v$sql WHERE sql_id = :1 order by 1");
        stmt.setString(1, sqlDetail.getSqlId());
      }
      else
      {
        stmt = conn.prepareStatement("SELECT distinct plan_hash_value FROM " +
                                     "v$sql WHERE hash_value = :1 AND " +
                                     "address = HEXTORAW(:2) order by 1");
        stmt.setString(1, sqlDetail.getHashValue());
        stmt.setString(2, sqlDetail.getAddress());
      }
      rs = (OracleResultSet) stmt.executeQuery();

      // Distinct plan hashes come back in ascending order and are boxed as Long. An empty result
      // passes null, not an empty array, to setPlanHashList.
      ArrayList list = new ArrayList();
  
      while ((rs != null) && rs.next())
      {
        list.add(new Long(rs.getLong(1)));
      }
      Long[] plans = null;

      if (list.size() > 0)
        plans = (Long[])list.toArray(new Long[0]);

      sqlDetail.setPlanHashList(plans);
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** get program information by program id
   * The program id makes sense only for user objects.
   */
  protected void setProgramInfo(EMConnection cxn, SqlEntity sql)
       throws Exception
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;

    // A null connection, or a target below version 10, leaves the program fields as they were.
    if (cxn == null)
      return;

    try
    {
      if (!cxn.isVersionEqualOrHigher("10"))
        return;

      // Looks the program up by object id. With no row, for example an object not visible to the
      // connected user, owner, name and type keep their earlier values.
      String cmd =
        "SELECT owner, object_name, object_type FROM all_objects " +
        "WHERE object_id = :1";
      stmt = cxn.prepareStatement(cmd);
      stmt.setLong(1, sql.getProgramId());
      rset = stmt.executeQuery();
  
      if (rset.next())
      {
        int idx=1;
        sql.setProgramOwner(rset.getString(idx++));
        sql.setProgramName(rset.getString(idx++));
        sql.setProgramType(rset.getString(idx++));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /** Retrive Execution Plan data from a resultset
   * @param sqlDetail: SqlDetail bean
   * @param rset       result set
   * @param b10g       whether the target is 10g or later
   * @return -> root SQL plan step of entity
   */
private SqlPlanStepEntity getPlanSteps(SQLDetail sqlDetail,
    ResultSet rset, boolean b10g)
       throws Exception
  {
    // Builds the tree starting from the current row, so the caller must have called next once.
    // parents is indexed by step id, and each step takes its parent from parents[parentId]; a
    // parent row must therefore come before its children, as the ORDER BY on id provides.
    boolean planFound = false;
    SqlPlanStepEntity step = null;
    SqlPlanStepEntity rootStep = null;
    ArrayList parents = new ArrayList(10); // quick cache scheme
    boolean hasXmlInfo = false;

    do
    {
      int id = rset.getInt(11);
      String operation = rset.getString(2);

      // The first step is set as the root
      if (id == 0)
      {
        // A second id 0 row marks the start of the next child cursor's plan. The loop stops there
        // and leaves the remaining rows unread.
        if (planFound)
          break;

        planFound = true;
        step = new SqlPlanStepEntity(null, id, operation);
        rootStep = step;
      }
      else
      {
        int parentId = rset.getInt(12);
        // parentId must be the id of a step already read in this plan; an id beyond the end of the
        // list makes get throw IndexOutOfBoundsException.
        SqlPlanStepEntity parent = (SqlPlanStepEntity)parents.get(parentId);
        step = new SqlPlanStepEntity(null, parent, id, operation);
      }

      step.setOptions(rset.getString(3));
      step.setCost(rset.getLong(14));
      step.setCardinality(rset.getLong(15));
      step.setBytes(rset.getLong(16));
      step.setObjectOwner(rset.getString(5));
      step.setObjectName(rset.getString(6));
      step.setOptimizer(rset.getString(9));
      step.setObjectNode(rset.getString(4));
      step.setObjectType(rset.getString(8));
      step.setCpuCost(rset.getLong(23));
      step.setIoCost(rset.getLong(24));
      step.setTime(rset.getLong(28));

      // Columns 17-19, 22, 25 and 30-36 are copied only for 10g and later. For 9.x, those values
      // are not copied to the step even where the query returns them.
      if (b10g)
      {
        step.setOtherTag(rset.getString(17));
        step.setDistribution(rset.getString(22));

        step.setPartitionStart(rset.getString(18));
        step.setPartitionStop(rset.getString(19));
        step.setTempSpace(rset.getLong(25));

        // Get additional info for display
        step.setAccessPredicates(rset.getString(30));
        step.setFilterPredicates(rset.getString(31));
        step.setProjection(rset.getString(33));
        step.setQblockName(rset.getString(34));
        step.setObjectAlias(rset.getString(35));

        // See whether the step has xml info
        int xmlInfo = rset.getInt(36);
        step.setHasXmlInfo(xmlInfo > 0);

        // The flag returned to the caller is taken from step id 1, the same row initXmlInfo reads
        // with id = 1; it is copied to the root after the loop.
        if (id == 1) // set root step has xmlinfo
          hasXmlInfo = step.getHasXmlInfo();
      }

      // Grows the cache so that the list index equals the step id. With size 2 and id 4, nulls go
      // to slots 2 and 3 and the step to slot 4; an id below the size overwrites its slot.
      int parentCount = parents.size();

        // Put in the parent quick cache
      if (id >= parentCount)
      {
        while (parentCount++ < id)
          parents.add(null);

        parents.add(step);
      }
      else
      {
        parents.set(id, step);
      }
    }
    while (rset.next());
  
    // Only a true flag is copied, so the root's own flag, set from its id 0 row, is never cleared
    // here.
    if (hasXmlInfo)
      rootStep.setHasXmlInfo(hasXmlInfo);

    return rootStep;
  }

  private static MetricResult executePlan(EMConnection conn, SQLDetail sql)
               throws Exception
  {
    // Collects the settings the explain needs: address, hash value, optional child number,
    // statement text and parsing schema. A null or empty child number is left out rather than
    // passed.
    Properties settings = new Properties();
    ArrayList[] planData = null;
    MetricResult result = null;

    DbExplainPlan.addSetting(settings, "Address", sql.getAddress());
    DbExplainPlan.addSetting(settings, "HashValue", sql.getHashValue());

    String childNum = sql.getChildNumber();

    if (childNum != null && !"".equals(childNum))
      DbExplainPlan.addSetting(settings, "ChildNumber", childNum);

    DbExplainPlan.addSetting(settings, "SqlText", sql.getSqlText());

    // Always use upper case for the parsing schema
    String dbUser = sql.getDbUser();

    // A null user stays null and is still passed as the ParsingSchema setting.
    if (dbUser != null)
      dbUser = dbUser.toUpperCase();

    DbExplainPlan.addSetting(settings, "ParsingSchema", dbUser);

    // Autocommit is switched off while the statement is explained and set to true in the finally
    // block, whatever it was before. The FeatureDeterminant is disposed even when explaining
    // throws.
    Connection cxn = (Connection) conn;
    FeatureDeterminant det = null;

    try
    {
      cxn.setAutoCommit(false);
      det = new FeatureDeterminant(settings, cxn);
      planData = SqlCollectionUtils.explainSql(det);

      // The raw plan data is converted into a MetricResult, the shape getPlanSteps8i reads. An
      // exception propagates to the caller after the cleanup below.
      result = DbExplainPlan.getExplainPlanData(planData);
    }
    finally
    {
      if (det != null)
        det.dispose();

      if (cxn != null)
        cxn.setAutoCommit(true);
    }

    return result;
  }

  /** Build the plan step tree of an 8i target from explain plan data.
   * @param result explain plan data
   * @return root SQL plan step, or null if none
   */
  private SqlPlanStepEntity getPlanSteps8i(MetricResult result)
  {
    // Mirrors getPlanSteps for value rows: steps are cached by id so that a child finds its parent
    // through parentId. Unlike the cursor path, it does not stop at a second id 0 row, so each id
    // 0 row replaces rootStep and the last one wins. Null rows are skipped, and a null result or
    // row list gives null.
    SqlPlanStepEntity rootStep = null;

    if (result != null)
    {
      Vector rows = result.getValueRows();

      if (rows != null)
      {
        SqlPlanStepEntity step = null;
        int numRows = rows.size();
        ArrayList parents = new ArrayList(numRows); // quick cache scheme

        for (int i = 0; i < numRows; i++)
        {
          ValueRow row = (ValueRow)rows.elementAt(i);

          if (row != null)
          {
            int id = (int)row.getNumValue("id");
            String operation = row.getValue("operation");
  
            // The first step is set as the root
            if (id == 0)
            {
              step = new SqlPlanStepEntity(null, id, operation);
              rootStep = step;
            }
            else
            {
              SqlPlanStepEntity parent =
                (SqlPlanStepEntity)parents.get((int)row.getNumValue("parentId"));
              step = new SqlPlanStepEntity(null, parent, id, operation);
            }
  
            step.setOptions(row.getValue("options"));
            step.setCost((long)row.getNumValue("cost"));
            step.setCardinality((long)row.getNumValue("cardinality"));
            step.setBytes((long)row.getNumValue("bytes"));
            step.setObjectOwner(row.getValue("objectOwner"));
            step.setObjectName(row.getValue("objectName"));
            step.setOptimizer(row.getValue("optimizer"));
            step.setObjectNode(row.getValue("objectNode"));
            step.setObjectType(row.getValue("objectType"));
    
            step.setCpuCost((long)row.getNumValue("cpuCost"));
            step.setIoCost((long)row.getNumValue("ioCost"));
            step.setTime((long)row.getNumValue("time"));
  
            // Same cache growth rule as getPlanSteps: missing ids are padded with null so that the
            // list index equals the step id, and a repeated id overwrites its slot.
            int parentCount = parents.size();

            // Put in the parent quick cache
            if (id >= parentCount)
            {
              while (parentCount++ < id)
                parents.add(null);
  
              parents.add(step);
            }
            else
            {
              parents.set(id, step);
            }
          }
        }
      }
    }
    return rootStep;
  }
}
