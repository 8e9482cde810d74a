/*
 * Holds SQL text over gv$active_session_history along with the 1-based JDBC positions used to bind
 * and read it. rollupByEvent groups the samples in a time window by event, instance, SQL, session
 * and related columns. The PARAM_ and COLUMN_ROLLUP_ constants index its placeholders and select
 * list, so the constants and the SQL must change together. The other queries either return one row
 * per sample between two bound timestamps (some limited to the Cluster wait class) or count the
 * last hour of samples in buckets of 15 sample ids per instance, service or event.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

/**
 *  export variables for aggregation of ASH data. These may be used by
 *  collector thread or by jsp code used for drill.
 *  These are basically guys that depend upon the select list of query
 *  as well as the group by clause.
 */
public class RacAshSQLList
{
  // these are the parameter numbers that correspond to date1 and date2 in
  // the prepared statements in procedures using a particular rollup. If the
  // view/rollup changes, then these guys need to be changed
  static final int PARAM_ROLLUP_BEGIN     = 1;
  /**
   * The end time binds the second placeholder. Since the filter is sample_time > begin and <= end,
   * a sample exactly at the begin time is left out and one at the end time is kept, so
   * back-to-back windows do not count a sample twice.
   */
  static final int PARAM_ROLLUP_END       = 2;

  // These are column numbers for the roll of the SQL. If the SQL string
  // changes, then these need to be changed!
  static final int COLUMN_ROLLUP_WAITEVENT         = 1;

  // Special to RAC
  static final int COLUMN_ROLLUP_INSTID            =  2;

  // end of RAC special

  static final int COLUMN_ROLLUP_SQLID             = 3;
  /**
   * Plan hash and opcode are read through max() because they are not in the GROUP BY.
   */
  static final int COLUMN_ROLLUP_SQLPLANHASH       = 4;
  static final int COLUMN_ROLLUP_SQLOPCODE         = 5;
  /**
   * Session id comes after the two max() columns.
   */
  static final int COLUMN_ROLLUP_SESSIONID         = 6;
  /**
   * The sixth to eighth positions hold p1, current_obj# and module; RacAshSubMetric reads p1 as a
   * BigDecimal.
   */
  static final int COLUMN_ROLLUP_P1                = 7;
  static final int COLUMN_ROLLUP_OBJ_NUM           = 8;
  static final int COLUMN_ROLLUP_MODULE            = 9;
  static final int COLUMN_ROLLUP_ACTION            = 10;
  static final int COLUMN_ROLLUP_CLIENTID          = 11;
  /**
   * The DECODE yields 'W' when wait_time is 0 and 'C' otherwise.
   */
  static final int COLUMN_ROLLUP_CPU_INDICATOR     = 12;
  /**
   * COUNT(*) is the number of samples merged into the row.
   */
  static final int COLUMN_ROLLUP_COUNT             = 13;
  /**
   * Total time_waited over the merged samples.
   */
  static final int COLUMN_ROLLUP_SUM_TIMEWAITED    = 14;
  /**
   * service_hash is the last of the 15 select-list columns.
   */
  static final int COLUMN_ROLLUP_SERVICE_HASH      = 15;

    /**
     * Every non-aggregated column is also in the GROUP BY. For example, two samples of one session
     * with the same event and SQL, one with wait_time 0 and one not, give two rows, 'W' and 'C',
     * each with count 1.
     */
    static final String rollupByEvent =
        // RAC change - add in instance ID
        "SELECT " +
        "event#, " +
        "inst_id, " +
        "sql_id, " +
        "max(sql_plan_hash_value), " +
        "max(sql_opcode), " +
    "session_id, " +
        "p1, " +
        "current_obj#, " +
        "module, " +
        "action, " +
        "client_id, " +
        "DECODE(wait_time, 0, 'W', 'C'), " +
        "COUNT(*), " +
        "SUM(time_waited), " +
        "service_hash " +
        "FROM gv$active_session_history " +
        "WHERE " +
        "sample_time > ? AND " +
        "sample_time <= ? " +
        "GROUP BY " +
        "event#, " +
        "inst_id, " +      // RAC change!
        "sql_id, " +
        "session_id, " +
        "p1, " +
        "current_obj#, " +
        "module, " +
        "action, " +
        "client_id, " +
    "DECODE(wait_time, 0, 'W', 'C'), " +
        "service_hash";



  /**
   * In the raw-sample queries INST_ID is the 25th column, after 24 columns from event# through
   * qc_instance_id.
   */
  public static final int COLUMN_INSTID = 25;
  /**
   * REMOTE_INSTANCE# is present only in the _11 variants; the other raw queries stop at column 25.
   */
  public static final int COLUMN_REMOTE_INSTID = 26;

   /**
    * Returns one row per Cluster-class sample, using the literal 1 as the count column and
    * time_waited unsummed. Both bounds are inclusive (>= and <=), unlike rollupByEvent.
    */
   static final String ccc_cluster_wait_11 =
    "SELECT " +
      "event#, " +
      "sql_id, " +
      "sql_plan_hash_value, " +
      "sql_opcode, " +
      "session_id, " +
      "session_serial#, " +
      "module, " +
      "action, " +
      "client_id, " +
      "DECODE(wait_time, 0, 'W', 'C'), " +
      "1, " +
      "time_waited, " +
      "service_hash, " +
      "user_id, " +
      "program, " +
      "sample_time, " +
      "p1, " +
      "p2, " +
      "p3, " +
      "current_file#, " +
      "current_obj#, " +
      "current_block#, " +
      "qc_session_id, " +
      "qc_instance_id, " +
      "INST_ID," +
      "REMOTE_INSTANCE# " +
    "FROM gv$active_session_history " +
    "WHERE " +
    "sample_time >= ? AND " +
    "sample_time <= ?  and wait_class = 'Cluster' " ;

   /**
    * Same as ccc_cluster_wait_11 but without REMOTE_INSTANCE#, so it has 25 columns.
    */
   static final String ccc_cluster_wait =
    "SELECT " +
      "event#, " +
      "sql_id, " +
      "sql_plan_hash_value, " +
      "sql_opcode, " +
      "session_id, " +
      "session_serial#, " +
      "module, " +
      "action, " +
      "client_id, " +
      "DECODE(wait_time, 0, 'W', 'C'), " +
      "1, " +
      "time_waited, " +
      "service_hash, " +
      "user_id, " +
      "program, " +
      "sample_time, " +
      "p1, " +
      "p2, " +
      "p3, " +
      "current_file#, " +
      "current_obj#, " +
      "current_block#, " +
      "qc_session_id, " +
      "qc_instance_id, " +
      "INST_ID " +
    "FROM gv$active_session_history " +
    "WHERE " +
    "sample_time >= ? AND " +
    "sample_time <= ?  and wait_class = 'Cluster' " ;

// trunc(sample_id/15) groups the samples into buckets of 15 samples each
public static final String racAshPrepopulate =
                                        "SELECT " +
                                        "event#, " +
                                        "DECODE(wait_time, 0, 'W', 'C'), " +
                                        "COUNT(*)  ," +
                                        "MAX(sample_time) end_time, " +
                                        "trunc(sample_id/15), " +
                      "inst_id " +
                                        "FROM gv$active_session_history "
                                          + " WHERE sample_time > sysdate - 1/24 " +
                                        "and wait_class = 'Cluster' " +
                                        " GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C'), inst_id "
                                          + "ORDER BY end_time";

/**
 * Same select list as ccc_cluster_wait_11 but with no wait-class filter, so every sample in the
 * inclusive window is returned.
 */
static final String top_activity_wait_11 =
  "SELECT " +
    "event#, " +
    "sql_id, " +
    "sql_plan_hash_value, " +
    "sql_opcode, " +
    "session_id, " +
    "session_serial#, " +
    "module, " +
    "action, " +
    "client_id, " +
    "DECODE(wait_time, 0, 'W', 'C'), " +
    "1, " +
    "time_waited, " +
    "service_hash, " +
    "user_id, " +
    "program, " +
    "sample_time, " +
    "p1, " +
    "p2, " +
    "p3, " +
    "current_file#, " +
    "current_obj#, " +
    "current_block#, " +
    "qc_session_id, " +
    "qc_instance_id, " +
    "INST_ID," +
    "REMOTE_INSTANCE# " +
  "FROM gv$active_session_history " +
  "WHERE " +
  "sample_time >= ? AND " +
  "sample_time <= ?" ;

/**
 * Same as top_activity_wait_11 without REMOTE_INSTANCE#.
 */
static final String top_activity_wait =
    "SELECT " +
      "event#, " +
      "sql_id, " +
      "sql_plan_hash_value, " +
      "sql_opcode, " +
      "session_id, " +
      "session_serial#, " +
      "module, " +
      "action, " +
      "client_id, " +
      "DECODE(wait_time, 0, 'W', 'C'), " +
      "1, " +
      "time_waited, " +
      "service_hash, " +
      "user_id, " +
      "program, " +
      "sample_time, " +
      "p1, " +
      "p2, " +
      "p3, " +
      "current_file#, " +
      "current_obj#, " +
      "current_block#, " +
      "qc_session_id, " +
      "qc_instance_id, " +
      "INST_ID " +
    "FROM gv$active_session_history " +
    "WHERE " +
    "sample_time >= ? AND " +
    "sample_time <= ?" ;

  // the following queries bucket the samples by trunc(sample_id/15)
  static final String racTopActInstQuery = "SELECT "
                                       + "INST_ID, "
                                       +
                                       "COUNT(*) ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)  "
                                         + "FROM gv$active_session_history  " +
                                       "WHERE sample_time > sysdate - 1/24  "
                                         +
                                       "GROUP BY trunc(sample_id/15), INST_ID  "
                                         + "ORDER BY end_time";

  /**
   * Like racTopActInstQuery, but with one placeholder at position 1 for the service hash. sysdate
   * - 1/24 is one hour back, and for example sample ids 30 to 44 all fall in bucket 2. Rows are
   * ordered by each bucket's latest sample time.
   */
  static final String racTopActInstServHashQuery = "SELECT "
                                       + "INST_ID, "
                                       +
                                       "COUNT(*) ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)  "
                                         + "FROM gv$active_session_history  " +
                                       "WHERE sample_time > sysdate - 1/24  "
                                         +
                                        "and service_hash = ?  " +
                                       "GROUP BY trunc(sample_id/15), INST_ID  "
                                         + "ORDER BY end_time";

  /**
   * Counts samples per service hash for each 15-sample bucket of the last hour, with no bind
   * variables.
   */
  static final String racTopActServiceQuery = "SELECT "
                                       + "SERVICE_HASH, "
                                       +
                                       "COUNT(*) ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)  "
                                         + "FROM gv$active_session_history  " +
                                       "WHERE sample_time > sysdate - 1/24  "
                                         +
                                       "GROUP BY trunc(sample_id/15), SERVICE_HASH  "
                                         + "ORDER BY end_time";

  /**
   * racTopActServiceQuery limited to the single service hash bound at position 1.
   */
  static final String racTopActServiceHashQuery = "SELECT "
                                       + "SERVICE_HASH, "
                                       +
                                       "COUNT(*) ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)  "
                                         + "FROM gv$active_session_history  " +
                                       "WHERE sample_time > sysdate - 1/24  "
                                         +
                                       "and service_hash = ?  "
                                         +
                                       "GROUP BY trunc(sample_id/15), SERVICE_HASH  "
                                         + "ORDER BY end_time";

  /**
   * Counts the last hour's samples per event, 'W'/'C' flag, instance and bucket; it has no bind
   * variables and is public, unlike most queries here.
   */
  public static final String racTopActWaitQuery = "SELECT "
                                     + "event#, " +
                                       "DECODE(wait_time, 0, 'W', 'C'), " +
                                       "COUNT(*)  ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)," +
                                       "inst_id " +
                                     "FROM gv$active_session_history  "
                                         + "WHERE sample_time > sysdate - 1/24  " +
                                        "GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C'),inst_id  " +
                                        "ORDER BY end_time";

  /**
   * racTopActWaitQuery limited to the service hash bound at position 1.
   */
  public static final String racTopActWaitSerQuery = "SELECT "
                                     + "event#, " +
                                       "DECODE(wait_time, 0, 'W', 'C'), " +
                                       "COUNT(*)  ," +
                                       "MAX(sample_time) end_time, " +
                                       "trunc(sample_id/15)," +
                                       "inst_id " +
                                     "FROM gv$active_session_history  "
                                         + "WHERE sample_time > sysdate - 1/24  " +
                                         "and service_hash = ?  " +
                                        "GROUP BY trunc(sample_id/15), event#, DECODE(wait_time, 0, 'W', 'C'),inst_id  " +
                                        "ORDER BY end_time";


}
