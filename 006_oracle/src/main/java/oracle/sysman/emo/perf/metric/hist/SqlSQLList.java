/*
 * Holds the SQL text used to read historical performance data for one statement, session, service
 * or snapshot range: summed per-snapshot statistics from dba_hist_sqlstat, sampled activity from
 * dba_hist_active_sess_history, per-snapshot rows from the perfstat.stats$ tables, and advisor
 * findings. Every value is bound by position. The sqlstat and Statspack statement queries use
 * numbered :n markers, and the activity, scan and top-SQL delta queries use ?. Most queries start
 * with dbid and instance, but several do not, so the bind order must be checked per constant.
 * Variants come in families by release (8i, 9.0, 9.2, 10g) and by whether a plan hash value is
 * given. The only code is the system-statistic query builder, which picks a release variant and
 * emits one ? per snapshot.
 */
package oracle.sysman.emo.perf.metric.hist;

/**
 * Every member is static and nothing is ever instantiated or cached. The fields are protected, so
 * they can be read from subclasses and from classes in this package.
 */
public class SqlSQLList 
{
  // executions of the given sql in the snapshot range
  protected static String getSQLStatisticsWithPlan10g = 
    "SELECT SUM(executions_delta) FROM dba_hist_sqlstat " +
    "WHERE dbid = :1 " +
    "AND instance_number = :2 " +
    "AND sql_id = :3  " + 
    "AND PLAN_HASH_VALUE = :4 " +    
    "AND snap_id >= :5 " +  
    "AND snap_id <= :6";

  /**
   * Same as the plan variant above without the plan filter, so the snapshot bounds move to :4 and
   * :5. SUM over no matching rows returns a single null rather than 0. For example, a sql_id with
   * no rows between snapshots 10 and 20 yields one row holding null.
   */
  protected static String getSQLStatisticsWithoutPlan10g = 
    "SELECT SUM(executions_delta) FROM dba_hist_sqlstat " +
    "WHERE dbid = :1 " +
    "AND instance_number = :2 " +
    "AND sql_id = :3  "+
    "AND snap_id >= :4 " +
    "AND snap_id <= :5";

  // sql used to get the number of user executing the given sql in the snapshot period
  protected static String getSQLUserExec10g = 
    "SELECT sql_plan_hash_value, MAX(sample_time), count(session_id), snap_id FROM dba_hist_active_sess_history " +
    "WHERE dbid = :1 " +
    "AND instance_number = :2 " +
    "AND sql_id=:3 " +
    "AND snap_id >= :4 " +
    "AND snap_id <= :5 " +
    "GROUP BY sql_id, sql_plan_hash_value, snap_id order by 1,2";

  /**
   * Same rows as getSQLUserExec10g but for a single plan, bound as :6, so sql_plan_hash_value is
   * dropped from the output. The result gives one row per snapshot, ordered by column 1, the
   * latest sample time. count(session_id) counts sampled rows with a non-null session id, not
   * distinct sessions. Three samples of one session in a snapshot count as 3.
   */
  protected static String getSQLUserExecPlan10g = 
    "SELECT MAX(sample_time), count(session_id), snap_id FROM dba_hist_active_sess_history " +
    "WHERE dbid = :1 " +
    "AND instance_number = :2 " +
    "AND sql_id=:3 " +
    "AND snap_id >= :4 " +
    "AND snap_id <= :5 " +
    "AND sql_plan_hash_value = :6 " +
    "GROUP BY sql_id, snap_id order by 1";

  /**
   * A public static final String is a compile-time constant, so its value "each" is copied into
   * any class that refers to it. Changing it needs those classes rebuilt.
   */
  public static final String EACH_PLAN = "each";

  /**
   * Returns one row per snapshot, ascending, because only one sql_id passes the filter. The fifth
   * column is elapsed time left after CPU and I/O wait are taken away. For example, elapsed 500,
   * cpu 300 and iowait 120 give 80. Each SUM ignores null deltas, so the difference is computed
   * from whatever non-null values each sum found.
   */
  protected static String getSQLElapsedExec10g = "SELECT snap_id, "+ 
                                                      "SUM(executions_delta), "+  
                                                      "SUM(cpu_time_delta), "+
                                                      "SUM(iowait_delta), "+
                                                      "SUM(elapsed_time_delta)-SUM(cpu_time_delta)-SUM(iowait_delta), "+
                                                      "SUM(disk_reads_delta), "+
                                                      "SUM(buffer_gets_delta) "+
                                                 "FROM dba_hist_sqlstat  "+
                                                 "WHERE dbid = :1 "+
                                                 "AND instance_number = :2 "+
                                                 "AND sql_id=:3 "+
                                                 "AND snap_id >= :4 "+
                                                 "AND snap_id <= :5  "+
                                                 "GROUP BY snap_id, sql_id order by 1 ";

  /**
   * Groups by plan and snapshot and orders by plan and then snapshot, so all rows of one plan are
   * contiguous. For example, plans 111 and 222 over snapshots 5 and 6 come back as (111,5),
   * (111,6), (222,5), (222,6). Unlike the other elapsed queries, the fourth column is the whole
   * elapsed time and is not split into CPU and wait parts.
   */
  protected static String getSQLElapsedExecEachPlan10g = "SELECT plan_hash_value, snap_id,  "+
                                                                "SUM(executions_delta), "+
                                                                "SUM(elapsed_time_delta), "+
                                                                "SUM(disk_reads_delta), " + 
                                                                "SUM(buffer_gets_delta) "+
                                                           "FROM dba_hist_sqlstat  "+
                                                           "WHERE dbid = :1 "+
                                                           "AND instance_number = :2 "+
                                                           "AND sql_id=:3 "+
                                                           "AND snap_id >= :4 "+
                                                           "AND snap_id <= :5  "+
                                                           "GROUP BY  plan_hash_value, snap_id order by 1,2 ";                        

  /**
   * Has the same seven columns and derived fifth column as getSQLElapsedExec10g, restricted to the
   * plan bound as :6. Because both sql_id and plan are fixed, grouping by snap_id alone still
   * gives one row per snapshot.
   */
  protected static String getSQLElapsedExecPlan10g = "SELECT snap_id, "+
                                                           "SUM(executions_delta), "+
                                                           "SUM(cpu_time_delta), "+
                                                           "SUM(iowait_delta), "+
                                                           "SUM(elapsed_time_delta)-SUM(cpu_time_delta)-SUM(iowait_delta), "+
                                                           "SUM(disk_reads_delta), "+
                                                           "SUM(buffer_gets_delta) "+
                                                    "FROM dba_hist_sqlstat "+
                                                    "WHERE dbid = :1 "+
                                                    "AND instance_number = :2 "+
                                                    "AND sql_id=:3 "+
                                                    "AND snap_id >= :4 "+
                                                    "AND snap_id <= :5 "+
                                                    "AND plan_hash_value = :6 "+
                                                    "GROUP BY snap_id order by 1";

   //   get the stats for the given sql with priv
   protected final static String sqlIdStats10g_sys_priv = 
    "SELECT MAX(s.sharable_mem), " + 
    " SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " + 
    " MAX(s.module), MAX(s.action), MAX(u.name), SUM(s.fetches_delta), " + 
    " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " + 
    " SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " + 
    " SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " + 
    " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " + 
    " SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " + 
    " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile)" + 
    " FROM dba_hist_sqlstat s, sys.user$ u" + 
    " WHERE dbid = :1 AND instance_number = :2 AND s.sql_id = :3" + 
    " AND snap_id >= :4 AND snap_id <= :5" + 
    " AND s.parsing_schema_id = u.user#(+) " + 
    " GROUP BY " + 
    " s.sql_id";

  //   get the stats for the given sql 
  protected final static String sqlIdStats10g = 
    "SELECT MAX(s.sharable_mem), " + 
    " SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " + 
    " MAX(s.module), MAX(s.action), MAX(u.username), SUM(s.fetches_delta), " + 
    " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " + 
    " SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " + 
    " SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " + 
    " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " + 
    " SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " + 
    " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile)" + 
    " FROM dba_hist_sqlstat s, all_users  u" + 
    " WHERE dbid = :1 AND instance_number = :2 AND s.sql_id = :3" + 
    " AND snap_id >= :4 AND snap_id <= :5" + 
    " AND s.parsing_schema_id = u.user_id(+) " +
    " GROUP BY " +
    " s.sql_id";

  //   get the stats for the given sql and plan with priv
  protected final static String sqlIdPlanHashStats10g_sys_priv = 
    "SELECT MAX(s.sharable_mem), " + 
    "SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " + 
    "MAX(s.module), MAX(s.action), MAX(u.name), SUM(s.fetches_delta), " + 
    " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " + 
    "SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " + 
    "SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " + 
    " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " + 
    "SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " + 
    " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile)" + 
    " FROM dba_hist_sqlstat s, sys.user$  u " + 
    " WHERE dbid = :1 " + 
    " AND instance_number = :2 AND " + 
    " s.sql_id = :3 AND snap_id >= :4 AND snap_id <= :5 " + 
    " AND s.plan_hash_value = :6 AND s.parsing_schema_id = u.user#(+)" + 
    " GROUP BY " + 
    " s.sql_id, s.plan_hash_value";

  //   get the stats for the given sql and plan 
  protected final static String sqlIdPlanHashStats10g = 
    "SELECT MAX(s.sharable_mem), " + 
    "SUM(s.sharable_mem), SUM(s.loaded_versions), SUM(s.version_count), " + 
    "MAX(s.module), MAX(s.action), MAX(u.username), SUM(s.fetches_delta), " + 
    " SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), " + 
    "SUM(s.loads_delta), SUM(s.invalidations_delta), SUM(s.parse_calls_delta), " + 
    "SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), " + 
    " SUM(s.cpu_time_delta), SUM(s.elapsed_time_delta), SUM(s.iowait_delta), " + 
    "SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), " + 
    " SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile)" + 
    " FROM dba_hist_sqlstat s, all_users  u " + 
    " WHERE dbid = :1 " + 
    " AND instance_number = :2 AND " + 
    " s.sql_id = :3 AND snap_id >= :4 AND snap_id <= :5 " + 
    " AND s.plan_hash_value = :6 AND s.parsing_schema_id = u.user_id(+)" + 
    " GROUP BY " + 
    " s.sql_id, s.plan_hash_value";

  // statements to get the stats for the given sql hash value from statspack
  protected final static String sqlStats8i = 
    "SELECT s.snap_id, s.sharable_mem, s.module, " +
    " s.loaded_versions, -1, s.executions, s.loads, " +
    " s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
    " s.rows_processed, s.version_count, -1, -1, -1 " +
    "FROM perfstat.stats$sql_summary s " +
    "WHERE s.dbid = :1 "+
    " AND s.instance_number = :2 AND " +
    " s.hash_value = :3 AND " +
    " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";

  /**
   * Reads stored per-snapshot values as they are, with no SUM and no deltas, and matches on
   * hash_value at :3 instead of sql_id. All three sqlStats variants return sixteen columns in the
   * same positions. Here positions 5 and 16 are the constant -1, and sqlStats8i also has -1 at 14
   * and 15 where this one has cpu_time and elapsed_time. One row comes back per stored summary
   * row, ordered by snapshot.
   */
  protected final static String sqlStats90 = 
    "SELECT s.snap_id, s.sharable_mem, s.module, " +
    "s.loaded_versions, -1, s.executions, s.loads, " +
    "s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
    "s.rows_processed, s.version_count, s.cpu_time, s.elapsed_time, -1 " +
    "FROM perfstat.stats$sql_summary s WHERE s.dbid = :1 " + 
    " AND s.instance_number = :2 AND " +
    " s.hash_value = :3 " +
    " AND  s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";

  /**
   * Fills all sixteen positions from the table. Fetches is at position 5 and child_latch at
   * position 16, the same slots the older variants return as -1, so a reader of the result can
   * stay the same across releases.
   */
  protected final static String sqlStats92 = 
    "SELECT s.snap_id, s.sharable_mem, s.module, " +
    "s.loaded_versions, s.fetches, s.executions, s.loads, " +
    "s.invalidations, s.parse_calls, s.disk_reads, s.buffer_gets, " +
    "s.rows_processed, s.version_count, " +
    " s.cpu_time, s.elapsed_time, s.child_latch" +
    " FROM perfstat.stats$sql_summary s WHERE s.dbid = :1 " +
    " AND s.instance_number = :2 AND " +
    " s.hash_value = :3 AND " +
    " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";
  
  // sql to get the elapsed exec
  protected static String getSQLElapsedExec8 = 
    "SELECT s.snap_id, s.executions, -1, -1 FROM perfstat.stats$sql_summary s " +
    "WHERE s.dbid = :1 " +
    " AND s.instance_number = :2 " + 
    "AND s.hash_value = :3 AND " + 
    " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";  

  /**
   * Has the same four columns and binds as getSQLElapsedExec8, except that positions 3 and 4 hold
   * cpu_time and elapsed_time instead of -1.
   */
  protected static String getSQLElapsedExec9 = 
    "SELECT s.snap_id, s.executions, s.cpu_time, s.elapsed_time FROM perfstat.stats$sql_summary s " +
    "WHERE s.dbid = :1 " +
    " AND s.instance_number = :2 " + 
    "AND s.hash_value = :3 AND " + 
    " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";  

  /**
   * Uses the same five binds as the other Statspack statement queries, with the hash value at :3.
   * It returns executions, disk reads and buffer gets per stored row, ordered by snapshot.
   */
  protected static String getSQLDiskReadBufGets = 
    "SELECT s.snap_id, s.executions,s.disk_reads, " +
    "s.buffer_gets FROM perfstat.stats$sql_summary s " +
    "WHERE s.dbid = :1 " +
    " AND s.instance_number = :2 " + 
    "AND s.hash_value = :3 AND " + 
    " s.snap_id >= :4 AND s.snap_id <= :5 ORDER BY 1";  

  /**
   * The bound at :4 is exclusive. For example, with rows for the hash at snapshots 10, 12 and 15
   * and :4 = 15, the first column is 12. Each MAX is taken on its own, so the time is the latest
   * snap_time among all earlier joined snapshots. It pairs with snapshot 12 only if later ids have
   * later times. With no earlier rows, both columns are null in a single row.
   */
  protected static String getPrevSnapId = 
    "SELECT MAX(s.snap_id), MAX(n.snap_time) FROM perfstat.stats$sql_summary s, perfstat.stats$snapshot n " +
    "WHERE s.dbid = :1 " +
    " AND s.instance_number = :2 " + 
    "AND s.hash_value = :3 AND " + 
    " s.snap_id <:4 AND s.snap_id=n.snap_id";


  /**
   * Buckets samples by trunc(sample_id/360). For example, ids 720 through 1079 fall in bucket 2.
   * Within each bucket it splits rows by event and by a letter, W when wait_time is 0 and C
   * otherwise. The fifth column is the row count divided by 36, so 72 rows give 2. The binds are
   * dbid, begin snap, end snap, instance, session id and serial number, and rows are ordered by
   * the earliest sample time. The detail rollup below uses BETWEEN for both ranges, so its
   * snapshot and sample_id bounds are inclusive.
   */
  protected final static String getSessionAshActivity = 
    "select min(snap_id), "+
    "       trunc(sample_id/360), "+
    "       min(sample_id), "+
    "       min(sample_time), "+
    "       count(*)/36, "+
    "       decode(wait_time, 0, 'W', 'C'), "+
    "       event_id from dba_hist_active_sess_history where dbid = ? and "+
    "       snap_id >= ? and "+
    "       snap_id <= ? and "+
    "       instance_number = ? and "+
    "       session_id = ? and "+
    "       session_serial# = ? group by trunc(sample_id/360), "+
    "         decode(wait_time, 0, 'W', 'C'), "+
    "         event_id order by min(sample_time)";
  
  // SessionRollup Activity details
  protected static final String getSessionAshActivityDetailRollup = "SELECT DECODE(wait_time, 0, 'W', 'C'), " +
    "       DECODE(wait_time, 0,event_id,0), " + 
    "       sql_id, " +
    "       sql_plan_hash_value, " +
    "       max(sql_opcode), " +
    "       module, " +
    "       action, " +
    "       client_id, "+
    "       sum(time_waited), " +
    "       count(*) FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "       snap_id BETWEEN ? AND ? AND " +
    "       instance_number = ? AND " +
    "       session_id = ? AND " +
    "       session_serial# = ? AND " +
    "       sample_ID BETWEEN ? AND ? GROUP BY sql_id, sql_plan_hash_value, module, action, " +
    "         client_id, DECODE(wait_time, 0,event_id,0),DECODE(wait_time, 0, 'W', 'C')";
  
  // Get SQL activity over the sampled snapshots.
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  protected static final String getSqlAshActivity = 
    "select max(snap_id), "+ 
    "       trunc(sample_id/360), "+
    "       max(sample_id), "+
    "       max(sample_time), "+
    "       count(*)/36 count, "+
    "       decode(wait_time, 0, 'W', 'C'), "+
    "       event_id, "+
    "       sql_plan_hash_value from dba_hist_active_sess_history where dbid = ? and "+
    "       snap_id >= ? and "+
    "       snap_id <= ? and "+
    "       instance_number = ? and "+
    "       sql_id = ? group by trunc(sample_id/360), "+
    "         decode(wait_time, 0, 'W', 'C'), "+
    "         event_id, "+
    "         sql_plan_hash_value order by max(sample_time)";


  // Get Sql activity details
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  // Parameter 6: begin_sample_id
  // Parameter 7: end_sample_id
  protected static final String getSqlAshActivityDetailRollup = "SELECT DECODE(wait_time, 0, 'W', 'C'), " +
    "       DECODE(wait_time, 0,event_id,0), " + 
    "       session_id, " +
    "       session_serial#, " +
    "       user_id, " +
    "       program, " +
    "       sum(time_waited), " +
    "       count(*), " + 
    "       service_hash, " + 
    "       sql_plan_hash_value FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "       snap_id BETWEEN ? AND ? AND " +
    "       instance_number = ? AND sql_id = ? AND " +
    "       sample_ID BETWEEN ? AND ? GROUP BY session_id, session_serial#, " +
    "         user_id, program, service_hash, sql_plan_hash_value, " +
    "         DECODE(wait_time, 0,event_id,0), " +
    "         DECODE(wait_time, 0, 'W', 'C')";


  // SQL to determine the time of the last sample of an ASH DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  protected static final String scanASHSQLActivityBackward = "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? ORDER BY snap_id DESC) WHERE rownum = 1";
  
  // SQL to determine the time of the first sample of an ASH DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  protected static final String scanASHSQLActivityForward = "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? ORDER BY snap_id ASC) WHERE rownum = 1";

  // SQL to determine the time of the last sample of an ASH DataSet history for a specified plan hash value
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  // Parameter 6: plan_hash_val
  protected static final String scanASHSQLWithPlanActivityBackward = "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? AND sql_plan_hash_value = ? ORDER BY snap_id DESC) WHERE rownum = 1";
  
  // SQL to determine the time of the first sample of an ASH DataSet history for a specified plan hash value
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  // Parameter 6: plan_hash_val
  protected static final String scanASHSQLWithPlanActivityForward = "SELECT * FROM (SELECT sample_time FROM dba_hist_active_sess_history WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? AND sql_plan_hash_value = ? ORDER BY snap_id ASC) WHERE rownum = 1";



  // SQL to determine the last snapshot of an AWR SQL DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  protected static final String scanAWRSQLActivityBackward = "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? ORDER BY snap_id DESC) WHERE rownum = 1";
  
  // SQL to determine the first snapshot of an AWR SQL DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  protected static final String scanAWRSQLActivityForward = "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? ORDER BY snap_id ASC) WHERE rownum = 1";

  // SQL to determine the last snapshot of an AWR SQL DataSet history for a specified plan hash value
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  // Parameter 6: plan_hash_val
  protected static final String scanAWRSQLWithPlanActivityBackward = "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? AND plan_hash_value = ? ORDER BY snap_id DESC) WHERE rownum = 1";
  
  // SQL to determine the first snapshot of an AWR SQL DataSet history for a specified plan hash value
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: sql_id
  // Parameter 6: plan_hash_val
  protected static final String scanAWRSQLWithPlanActivityForward = "SELECT * FROM (SELECT snap_id FROM dba_hist_sqlstat WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "sql_id = ? AND plan_hash_value = ? ORDER BY snap_id ASC) WHERE rownum = 1";

  // SQL to determine the last snapshot of a STATSPACK SQL DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: hash_value
  protected static final String scanStatspackActivityBackward = "SELECT * FROM (SELECT snap_id FROM perfstat.stats$sql_summary WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "hash_value = ? ORDER BY snap_id DESC) WHERE rownum = 1";
  
  // SQL to determine the first snapshot of a STATSPACK SQL DataSet history
  // Parameter 1: dbid
  // Parameter 2: begin_snap
  // Parameter 3: end_snap
  // Parameter 4: instance_num
  // Parameter 5: hash_value
  protected static final String scanStatspackActivityForward = "SELECT * FROM (SELECT snap_id FROM perfstat.stats$sql_summary WHERE dbid = ? AND " +
    "snap_id >= ? AND " +
    "snap_id <= ? AND " +
    "instance_number = ? AND " +
    "hash_value = ? ORDER BY snap_id ASC) WHERE rownum = 1";
    
  // sqls of the snapshot range with their elapsed time, cpu time and executions
  protected final static String getTopSQLs10g = "SELECT sg.sql_id, sg.plan_hash_value, to_char(substr(t.sql_text, 1, 30)), sg.elapsed_time, " + 
    "sg.cpu_time, sg.executions, sg.module " +
    "FROM dba_hist_sqltext t, (SELECT s.dbid, s.sql_id, s.plan_hash_value, " +
    "SUM(s.elapsed_time_delta) elapsed_time, SUM(s.cpu_time_delta) cpu_time, " +
    "SUM(s.executions_delta) executions, MAX(s.module) module " +
    "FROM dba_hist_sqlstat s WHERE s.snap_id >= :1 " +
    "AND s.snap_id <= :2 " +
    "AND s.dbid = :3 " +
    "AND s.instance_number = :4 " +
    "GROUP BY s.dbid, s.sql_id, s.plan_hash_value) sg " +
    "WHERE sg.dbid = t.dbid " +
    "AND sg.sql_id = t.sql_id " +
    "ORDER BY sg.elapsed_time";
  

  // sql to get the top sqls when a filter on the sql module exists
  protected static final String getTopSQLs10gWithModule = "SELECT sg.sql_id, sg.plan_hash_value, to_char(substr(t.sql_text, 1, 30)), sg.elapsed_time, " + 
    "sg.cpu_time, sg.executions, sg.module " +
    "FROM dba_hist_sqltext t, (SELECT s.dbid, s.sql_id, s.plan_hash_value, " +
    "SUM(s.elapsed_time_delta) elapsed_time, SUM(s.cpu_time_delta) cpu_time, " +
    "SUM(s.executions_delta) executions, MAX(s.module) module " +
    "FROM dba_hist_sqlstat s WHERE s.snap_id >= :1 " +
    "AND s.snap_id <= :2 " +
    "AND s.dbid = :3 " +
    "AND s.instance_number = :4 " +
    "AND upper(s.module) like upper(:5) " +
    "GROUP BY s.dbid, s.sql_id, s.plan_hash_value) sg " +
    "WHERE sg.dbid = t.dbid " +
    "AND sg.sql_id = t.sql_id " +
    "ORDER BY sg.elapsed_time";

  // select the sql whose deltas between two snapshots reach any of the given thresholds
  protected final static String getClosedTopSql9i = 
    "select e.hash_value, e.buffer_gets - nvl(b.buffer_gets,0) buffer_gets, e.disk_reads - nvl(b.disk_reads,0) disk_reads, " +
    "e.executions - nvl(b.executions,0) executions, e.parse_calls - nvl(b.parse_calls,0) parse_calls,  " +
    "e.sharable_mem - nvl(b.sharable_mem,0) sharable_mem, e.sorts - nvl(b.sorts,0) sorts, e.module, " +
    "e.text_subset, e.cpu_time - nvl(b.cpu_time,0) cpu_time, e.elapsed_time - nvl(b.elapsed_time,0) elapsed_time " +
    "from perfstat.stats$sql_summary e, perfstat.stats$sql_summary b " +
    "where b.snap_id(+) = ? and " +
    "e.snap_id = ? and " +
    "e.dbid = ? and " +
    "e.instance_number = ? and " +
    "b.dbid(+) = e.dbid and " +
    "b.instance_number(+) = e.instance_number and " +
    "b.hash_value(+) = e.hash_value and " +
    "b.address(+) = e.address and " +
    "b.text_subset(+) = e.text_subset and " +
    "e.executions  > nvl(b.executions,0) and " + 
    "(e.cpu_time - nvl(b.cpu_time,0) >= ? or e.disk_reads - nvl(b.disk_reads,0) >= ? or " + 
    "e.parse_calls - nvl(b.parse_calls,0) >= ? or e.executions - nvl(b.executions,0) >= ?)";
  
  /**
   * Like getClosedTopSql9i, it outer-joins the end snapshot e to the begin snapshot b on dbid,
   * instance, hash_value, address and text_subset. nvl(...,0) makes a statement missing from b
   * count from zero: 50 executions at e and no b row give 50. A row is kept only if executions
   * grew and one delta reaches its threshold. The binds are begin snap, end snap, dbid, instance,
   * then four thresholds. This 8i form tests buffer_gets where 9i tests cpu_time and returns -1
   * for both time columns.
   */
  protected final static String getClosedTopSql8i = 
    "select e.hash_value, e.buffer_gets - nvl(b.buffer_gets,0) buffer_gets, e.disk_reads - nvl(b.disk_reads,0) disk_reads, " +
    "e.executions - nvl(b.executions,0) executions, e.parse_calls - nvl(b.parse_calls,0) parse_calls,  " +
    "e.sharable_mem - nvl(b.sharable_mem,0) sharable_mem, e.sorts - nvl(b.sorts,0) sorts, e.module, " +
    "e.text_subset, -1 cpu_time, -1 elapsed_time " +
    "from perfstat.stats$sql_summary e, perfstat.stats$sql_summary b " +
    "where b.snap_id(+) = ? and " +
    "e.snap_id = ? and " +
    "e.dbid = ? and " +
    "e.instance_number = ? and " +
    "b.dbid(+) = e.dbid and " +
    "b.instance_number(+) = e.instance_number and " +
    "b.hash_value(+) = e.hash_value and " +
    "b.address(+) = e.address and " +
    "b.text_subset(+) = e.text_subset and " +
    "e.executions  > nvl(b.executions,0) and " + 
    "(e.buffer_gets - nvl(b.buffer_gets,0) >= ? or e.disk_reads - nvl(b.disk_reads,0) >= ? or " + 
    "e.parse_calls - nvl(b.parse_calls,0) >= ? or e.executions - nvl(b.executions,0) >= ?)";
  
  //   select the sql whose values in the given snapshot reach any of the given thresholds
  protected final static String getOpenTopSql9i = 
    "select e.hash_value, e.buffer_gets, e.disk_reads, e.executions, e.parse_calls, e.sharable_mem, e.sorts, e.module, " +
    "e.text_subset, e.cpu_time, e.elapsed_time " + 
    " from perfstat.stats$sql_summary e " +
    "where e.snap_id = ? and " +                      
    "e.dbid = ? and " +
    "e.instance_number = ? and " +
    "e.executions  > 0 and " + 
    "(e.cpu_time >= ? or e.disk_reads >= ? or e.parse_calls >= ? or e.executions  >= ?)";
    
   /**
    * Uses the raw values of a single snapshot with no begin snapshot to subtract. It keeps rows
    * with at least one execution where buffer gets, disk reads, parse calls or executions reach
    * the thresholds. The binds are snapshot, dbid, instance, then four thresholds, in the same
    * order as the tested columns. The 9i form above tests cpu_time instead of buffer gets.
    */
   protected static String getOpenTopSql8i = 
    "select e.hash_value, e.buffer_gets, e.disk_reads, e.executions, e.parse_calls, e.sharable_mem, e.sorts, e.module, " +
    "e.text_subset, -1 cpu_time, -1 elapsed_time " + 
    " from perfstat.stats$sql_summary e " +
    "where e.snap_id = ? and " +                      
    "e.dbid = ? and " +
    "e.instance_number = ? and " +
    "e.executions  > 0 and " + 
    "(e.buffer_gets >= ? or e.disk_reads >= ? or e.parse_calls >= ? or e.executions  >= ?)";
    


  // for versions previous to 10g: aggregates the top sql queries by hash value; closed by one of the group by clauses below
  protected static String getTopSqlSelectClauseForGroupByPre10g = 
    "select hash_value, sum(buffer_gets) buffer_gets, sum(disk_reads), sum(executions), sum(parse_calls), max(sharable_mem), sum(sorts), max(module), "+ 
    "max(text_subset), sum(cpu_time), sum(elapsed_time) elapsed_time from (  ";
  
  /**
   * Closes the parenthesis left open by getTopSqlSelectClauseForGroupByPre10g. The inner query
   * placed between them must expose columns named hash_value, buffer_gets, disk_reads, executions,
   * parse_calls, sharable_mem, sorts, module, text_subset, cpu_time and elapsed_time, as the
   * top-SQL queries above do. Rows are ordered ascending by the summed elapsed time alias.
   */
  protected final static String getTopSqlGroupByClause9i = ") group by hash_value order by elapsed_time";
  /**
   * Orders by summed buffer gets because the 8i inner queries return elapsed_time as -1. Summing
   * that only gives minus the row count: three rows sum to -3.
   */
  protected final static String getTopSqlGroupByClause8i = ") group by hash_value order by buffer_gets";

  /**
   * The binds are the lower and upper END_TIME bounds, the INSTANCE value and the finding name.
   * Task parameters are stored as text in 'MM-DD-YYYY HH24:MI:SS'. The decode turns 'UNUSED' into
   * null before conversion, so such tasks fail both range tests. Findings are outer-joined, and a
   * task with no matching finding keeps its row with impact mapped to 0. The DB_ELAPSED_TIME and
   * START_TIME joins are inner joins, so a task lacking either parameter is dropped. Rows are
   * ordered by task id.
   */
  protected  static String getADDMFindingHistorySQL = "SELECT tasks.task_id, decode(f_all.impact,NULL,0,f_all.impact)," +
  "dbtime.parameter_value, tasks.execution_end,task_start_times.start_time  " +
  "FROM (SELECT  task_id, "                                                                                                   +
      "to_timestamp(parameter_value, 'MM-DD-YYYY HH24:MI:SS') execution_end "                                                 +
      "FROM dba_advisor_parameters "                                                                                          +
      "WHERE parameter_name='END_TIME' "                                                                                      +
      "AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),'MM-DD-YYYY HH24:MI:SS')>=? "               +
      "AND to_timestamp(decode(parameter_value, 'UNUSED', null, parameter_value),'MM-DD-YYYY HH24:MI:SS')<=?"                +
      ")  tasks,"                                                                                                             +
      "(SELECT  task_id, to_timestamp(parameter_value, 'MM-DD-YYYY HH24:MI:SS') start_time "                                  +
      "FROM dba_advisor_parameters "                                                                                          +
      "WHERE parameter_name='START_TIME'"                                                                                     +
      ")  task_start_times,"                                                                                                  +
      "(SELECT task_id "                                                                                                      +
      "FROM dba_advisor_parameters "                                                                                          +
      "where parameter_name='INSTANCE' "                                                                                      +
      "and parameter_value=? "                                                                                                +
      ") parameters,"                                                                                                         +
      "(SELECT task_id,impact  "                                                                                              +
      "FROM dba_advisor_findings "                                                                                            +
      "WHERE finding_name=? "                                                                                                 +
      ") f_all,"                                                                                                              +
      "(SELECT task_id,parameter_value  "                                                                                     +
      "FROM dba_advisor_parameters "                                                                                          +
      "WHERE parameter_name='DB_ELAPSED_TIME' "                                                                               +
      ") dbtime "                                                                                                             +
  "WHERE tasks.task_id=parameters.task_id  "                                                                                  +
  "AND tasks.task_id=f_all.task_id (+) "                                                                                      +
  "AND task_start_times.task_id=parameters.task_id  "                                                                         +
  "AND dbtime.task_id=tasks.task_id "                                                                                         +
"ORDER by tasks.task_id";

  /**
   * Reads dba_addm_tasks directly, with binds for the end_time lower and upper bounds,
   * requested_analysis and the finding name. Tasks without the finding stay through the outer
   * join, but here their second column is null, because unlike the older query nothing maps it to
   * 0. The third column is the task's own active sessions, and rows are ordered by task id.
   */
  protected  static String getADDMFindingHistorySQL_NEW = "SELECT tasks.task_id, f_all.active_sessions, tasks.active_sessions, " +
  "tasks.end_time " +
  "FROM (SELECT task_id, active_sessions, end_time "                                                                            +
      "FROM dba_addm_tasks "                                                                                                    +
      "WHERE end_time>=? "                                                                                                      +
      "AND end_time<=?"                                                                                                         +
      "AND requested_analysis=?"                                                                                                +
      ") tasks,"                                                                                                                +
      "(SELECT task_id,active_sessions "                                                                                        +
      "FROM dba_addm_findings "                                                                                                 +
      "WHERE finding_name=? "                                                                                                   +
      ") f_all  "                                                                                                               +
  "WHERE   tasks.task_id=f_all.task_id (+)  "                                                                                   +
"ORDER by tasks.task_id";


/**
 * Uses the same buckets, divisor, W/C split and ordering as getSessionAshActivity. The filter is
 * instead service_hash and an exact module match, so the binds are dbid, begin snap, end snap,
 * instance, service hash and module.
 */
protected static final String getSMAshActivity  = 
      "select min(snap_id), "+
             "trunc(sample_id/360), "+
             "min(sample_id), "+
             "min(sample_time), "+
             "count(*)/36, "+
             "decode(wait_time, 0, 'W', 'C'), "+
             "event_id from dba_hist_active_sess_history where dbid = ? and "+
             "snap_id >= ? and "+
             "snap_id <= ? and "+
             "instance_number = ? and "+
             "service_hash = ? and "+
             "module = ? group by trunc(sample_id/360), "+
                "decode(wait_time, 0, 'W', 'C'), "+
                "event_id order by min(sample_time)";

/**
 * NVL maps a null wait_class to 'CPU Used', so binding that string as the last value selects the
 * rows with no wait class. Any other string matches that wait class exactly. The bind order is
 * dbid, begin snap, end snap, instance, service hash and class.
 */
protected static final String getServiceEventAshActivity = 
      "select min(snap_id), "+
             "trunc(sample_id/360), "+
             "min(sample_id), "+
             "min(sample_time), "+
             "count(*)/36, "+
             "decode(wait_time, 0, 'W', 'C'), "+
             "event_id from dba_hist_active_sess_history where dbid = ? and "+
             "snap_id >= ? and "+
             "snap_id <= ? and "+
             "instance_number = ? and "+
             "service_hash = ? and "+
             "NVL(wait_class, 'CPU Used') = ? group by trunc(sample_id/360), "+
                "decode(wait_time, 0, 'W', 'C'), "+
                "event_id order by min(sample_time)";

/**
 * Filters by service_hash only, so it takes five binds ending with the service hash. It returns
 * every event of the service in the same bucketed shape as the two queries above.
 */
protected static final String getServiceClassAshActivity = 
      "select min(snap_id), "+
             "trunc(sample_id/360), "+
             "min(sample_id), "+
             "min(sample_time), "+
             "count(*)/36, "+
             "decode(wait_time, 0, 'W', 'C'), "+
             "event_id from dba_hist_active_sess_history where dbid = ? and "+
             "snap_id >= ? and "+
             "snap_id <= ? and "+
             "instance_number = ? and "+
             "service_hash = ? group by trunc(sample_id/360), "+
                "decode(wait_time, 0, 'W', 'C'), "+
                "event_id order by min(sample_time)";

  
  /**
   * b10g takes precedence: when it is true, b9i is ignored. For example, (3, true, true) returns
   * the dba_hist_sysstat form with three snapshot markers.
   */
  protected static String getSysStatsSQLQuery(int numSnapshots, boolean b9i, boolean b10g) {
    if (b10g) {
      return getSysStatsSQLQuery10g(numSnapshots);
    } else {
      // Reached for any release before 10g. b9i then chooses between five and four statistic-name
      // markers.
      return getSysStatsSQLQueryPre10g(numSnapshots, b9i);
    }
  }
  
  /**
   * The binds are numSnapshots snapshot ids, then dbid, instance and one stat name, so
   * numSnapshots + 3 values in all. With numSnapshots 3 the list reads "snap_id in (?, ?, ?)".
   * With 0 or a negative count the list comes out as "in ()", which the database rejects as
   * invalid SQL.
   */
  protected static String getSysStatsSQLQuery10g(int numSnapshots) {
    // The buffer is local to the call, and each call returns a new String.
    StringBuffer query = new StringBuffer();

    query.append("select snap_id, stat_name, value from dba_hist_sysstat ")
         .append("where snap_id in (");
    for (int i = 0; i < numSnapshots; i++) {
      // The separator goes before every marker except the first, so no trailing comma is left. For
      // example, two snapshots give "?, ?".
      if (i > 0) {
        query.append(", ");
      }
      query.append('?');
    }
    // Only a single ? is emitted for stat_name, so exactly one statistic name can be bound even
    // though the syntax is an IN list.
    query.append(") and dbid = ? and instance_number = ? ")
         .append("and stat_name in (?) ");
    // Ordering by snap_id alone groups rows by snapshot, but the order of statistics within a
    // snapshot is not fixed.
    query.append("order by snap_id");
    
    return query.toString();
  }
  
  /**
   * Builds the same shape from perfstat.stats$sysstat. The column is named name rather than
   * stat_name, but it is still the second result position. The binds are snapshot ids, dbid,
   * instance, then the statistic names. For example, 2 snapshots with b9i true need 2 + 2 + 5 = 9
   * values.
   */
  protected static String getSysStatsSQLQueryPre10g(int numSnapshots, boolean b9i) {
    StringBuffer query = new StringBuffer();
    
    query.append("select snap_id, name, value from perfstat.stats$sysstat ")
         .append("where snap_id in (");
    for (int i = 0; i < numSnapshots; i++) {
      if (i > 0) {
        query.append(", ");
      }
      query.append('?');
    }
    query.append(") and dbid = ? and instance_number = ? ");
    // b9i decides how many names must be bound: five when true and four when false. The caller has
    // to supply exactly that many.
    if (b9i) {
      query.append("and name in (?, ?, ?, ?, ?) ");
    } else {
      query.append("and name in (?, ?, ?, ?) ");
    }
    // As in the 10g form, the result is grouped by snapshot id with no order inside a snapshot,
    // and the three-column layout lets the same reader handle both forms.
    query.append("order by snap_id");
    
    return query.toString();
  }
}
