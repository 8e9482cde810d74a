/*
 * Each method runs one parameterized query keyed by the statement's SQL id against a workload
 * repository view and writes what it reads into the given SQLDetail or its SqlEntity. The
 * statement and result set are closed in a finally block, so a failing query still releases them.
 * The plan hash list loaded by initPlanHashList is what doInitExplainPlan falls back to when no
 * plan is chosen. Loading a plan also makes it the detail's chosen plan, and a plan already kept
 * is not read again.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Loads a SQLDetail from the workload repository: the text (dba_hist_sqltext), the statistics
 * summed over the snapshots of the detail (all snapshots when none is chosen; dba_hist_sqlstat),
 * the plans captured (dba_hist_sql_plan) and their hash values.
 */
public class SQLDetailHistInitializer extends SQLDetailInitializer
{
  protected void doInitSqlText(SQLDetail sqlDetail, EMConnection conn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement("SELECT sql_text, command_type FROM dba_hist_sqltext WHERE sql_id = ?");
      stmt.setString(1, sqlDetail.getSqlId());
      rset = stmt.executeQuery();
      // Only the first row is used; when the SQL id has no text row, the text, command type and
      // type name keep whatever they held before.
      if (rset.next())
      {
        sqlDetail.setSqlText(rset.getString(1));
        sqlDetail.setCommandType(rset.getInt(2));
        sqlDetail.setSqlTypeName(conn.getSqlType(rset.getInt(2)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  protected void doInitStatistics(SQLDetail sqlDetail, EMConnection conn) throws Exception
  {
    SqlEntity sql = sqlDetail.getSqlEntity();
    // Cleared first so that a flag left true by an earlier load does not survive a query that
    // finds no rows.
    sql.setIsStatsFound(false);
    // The snapshot range applies only when both ends are set, since -1 means none; otherwise every
    // snapshot of the statement is summed.
    boolean snaps = sqlDetail.getBeginSnapId() > -1 && sqlDetail.getEndSnapId() > -1;
    boolean plan = sqlDetail.isPlanHashValueValid();
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement("SELECT SUM(executions_delta), SUM(parse_calls_delta), SUM(buffer_gets_delta), " +
                                   "SUM(disk_reads_delta), SUM(rows_processed_delta), SUM(cpu_time_delta), " +
                                   "SUM(elapsed_time_delta), MAX(parsing_schema_name), MAX(module), MAX(action), " +
                                   "COUNT(DISTINCT plan_hash_value) FROM dba_hist_sqlstat WHERE sql_id = ?" +
                                   (snaps ? " AND snap_id > ? AND snap_id <= ?" : "") +
                                   (plan ? " AND plan_hash_value = ?" : "") + " HAVING COUNT(*) > 0");
      // Placeholders are bound in the order their clauses were appended: the SQL id is 1, the
      // snapshots 2 and 3, and the plan is 4 with snapshots or 2 without.
      int idx = 1;
      stmt.setString(idx++, sqlDetail.getSqlId());
      if (snaps)
      {
        stmt.setLong(idx++, sqlDetail.getBeginSnapId());
        stmt.setLong(idx++, sqlDetail.getEndSnapId());
      }
      if (plan)
        stmt.setLong(idx++, sqlDetail.getPlanHashValueLong());
      rset = stmt.executeQuery();
      if (rset.next())
      {
        idx = 1;
        sql.setExecutions(rset.getLong(idx++));
        sql.setParseCalls(rset.getLong(idx++));
        sql.setBufferGets(rset.getLong(idx++));
        sql.setDiskReads(rset.getFloat(idx++));
        sql.setRowsProcessed(rset.getLong(idx++));
        sql.setCpuTime(rset.getFloat(idx++));
        sql.setElapsedTime(rset.getFloat(idx++));
        sql.setParsingSchema(rset.getString(idx++));
        sql.setModule(rset.getString(idx++));
        sql.setAction(rset.getString(idx++));
        // The child cursor count is set to the number of distinct plan hash values in the rows
        // summed.
        sql.setNumberOfChildCursors(rset.getInt(idx++));
        sql.setIsStatsFound(true);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /** The plan of the chosen plan hash value (else the first known), its steps in id order. */
  protected void doInitExplainPlan(SQLDetail sqlDetail, EMConnection conn) throws Exception
  {
    // Falls back to the first known plan above 0: with a plan list of "0" and "123" and no plan
    // chosen, 123 is loaded.
    long planHashValue = sqlDetail.isPlanHashValueValid() ? sqlDetail.getPlanHashValueLong()
                                                          : sqlDetail.getValidPlanHashValue();
    // Returns when there is no plan to load or its plan is already kept.
    if (planHashValue <= 0 || sqlDetail.getExecutionPlan(String.valueOf(planHashValue)) != null)
      return;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement("SELECT id, parent_id, operation, options, object_owner, object_name, cost, " +
                                   "cardinality, bytes, optimizer, temp_space, access_predicates, " +
                                   "filter_predicates, timestamp FROM dba_hist_sql_plan " +
                                   "WHERE sql_id = ? AND plan_hash_value = ? ORDER BY id");
      stmt.setString(1, sqlDetail.getSqlId());
      stmt.setLong(2, planHashValue);
      rset = stmt.executeQuery();
      ArrayList steps = new ArrayList();
      ExecutionPlan plan = null;
      while (rset.next())
      {
        int id = rset.getInt(1);
        // A step's parent is looked up by parent_id among the steps already read, so with ORDER BY
        // id each parent's row must come earlier, with a lower id; id 0 is the root and has none.
        SqlPlanStepEntity step = (id == 0)
          ? new SqlPlanStepEntity(null, id, rset.getString(3))
          : new SqlPlanStepEntity(null, (SqlPlanStepEntity)steps.get(rset.getInt(2)), id, rset.getString(3));
        // Pads with nulls so set(id) works even when ids have gaps.
        while (steps.size() <= id)
          steps.add(null);
        steps.set(id, step);
        step.setOptions(rset.getString(4));
        step.setObjectOwner(rset.getString(5));
        step.setObjectName(rset.getString(6));
        step.setCost(rset.getLong(7));
        step.setCardinality(rset.getLong(8));
        step.setBytes(rset.getLong(9));
        step.setOptimizer(rset.getString(10));
        step.setTempSpace(rset.getLong(11));
        step.setAccessPredicates(rset.getString(12));
        step.setFilterPredicates(rset.getString(13));
        // The plan object, its optimizer mode and its capture time come from the root row only.
        if (id == 0)
        {
          plan = new ExecutionPlan(String.valueOf(planHashValue));
          plan.setHistoricalDS();
          plan.setExecutionPlanSteps(step);
          plan.setOptimizerMode(step.getOptimizer());
          plan.setPlanCaptureTime(rset.getTimestamp(14));
        }
      }
      // If no row or no root came back, nothing is kept and the chosen plan is left as it was.
      if (plan != null)
      {
        // The loaded plan becomes the chosen one, so getExecutionPlan() without an argument finds
        // it.
        sqlDetail.setPlanHashValue(String.valueOf(planHashValue));
        sqlDetail.addExecutionPlan(plan);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  protected void initPlanHashList(SQLDetail sqlDetail, EMConnection conn, int initFlag) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement("SELECT DISTINCT plan_hash_value FROM dba_hist_sqlstat WHERE sql_id = ? ORDER BY 1");
      stmt.setString(1, sqlDetail.getSqlId());
      rset = stmt.executeQuery();
      ArrayList list = new ArrayList();
      while (rset.next())
        list.add(new Long(rset.getLong(1)));
      // An empty result is passed as null, which setPlanHashList treats as clearing the known
      // plans.
      sqlDetail.setPlanHashList(list.isEmpty() ? null : (Long[])list.toArray(new Long[0]));
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
}
