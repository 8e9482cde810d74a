/*
 * Holds SQL for the historical module view of one service. Each query binds dbid, instance_number,
 * the upper snap_id bound, the lower bound and the service hash, in that order. The first query
 * ranks modules by sample count. The other two return rows of bucket number, module, bucket start
 * time and scaled count, ordered by time and then module.
 */
package oracle.sysman.emo.perf.metric.hist;

/**
 * Utility class to hold SQL queries.
 */
class ServiceSQLList
{
  //
  // Instance level service dashboard data
  static final String getTopModules =
    "select module, count(*) "+
    "from dba_hist_active_sess_history " +
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      service_hash = ? "+
    "group by module "+
    "order by count(*) desc";

  /**
   * These positions follow the select list of both activity queries: bucket number is column 1,
   * module 2, start time 3 and count 4.
   */
  public static final int COL_MODULE_SAMPLE_ID = 1;
  public static final int COL_MODULE_SAMPLE_TIME = 3;
  public static final int COL_MODULE_COUNT = 4;
  public static final int COL_MODULE_NAME = 2;

  /**
   * This SQL is used when there are less than 10 named modules.
   */
  static final String getHistModuleActivity = 
    "select trunc(sample_id/360), "+
    "       case when (TRIM(module) is null) then 'Unnamed' "+
    "       else module end, "+
    "       min(sample_time) start_time, "+
    "       count(*)/36 "+
    "from dba_hist_active_sess_history " +
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      service_hash = ? "+
    "group by trunc(sample_id/360), "+
    "         module "+
    "order by start_time, module";

  
  /**
   * Needs exactly ten module names after the five shared values, fifteen binds in all; a row with
   * a null module never matches any of them.
   */
  static final String getHistModuleActivityTop10 =
    "select trunc(sample_id/360), "+
    "       module, "+
    "       min(sample_time) start_time, "+
    "       count(*)/36 "+
    "from dba_hist_active_sess_history " +
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      service_hash = ? and "+
    "      (module = ? or module = ? or module = ? or module = ? or "+
    "module = ? or module = ? or module = ? or module = ? or "+
    "module = ? or module = ?) "+
    "group by trunc(sample_id/360), "+
    "         module "+
    "order by start_time, module";

  private ServiceSQLList() {}
  
}
