/*
 * Holds, as string constants, the SQL queries and PL/SQL blocks used to list scheduler jobs,
 * running jobs and their logs and run details, and to run, stop, disable, drop jobs and purge
 * logs. Callers bind each "?" by position, so the order of placeholders in each string is part of
 * its contract. The variants ending in 102 keep the same column order as their partners but return
 * only rows whose job_subname is NULL.
 */
package oracle.sysman.db.adm.inst.schr;

/**
 * OEM schedular SQL strings
 **/
public class JobsSQLList
{

  /**
   * Each date is returned three ways: cast to TIMESTAMP, its offset as 'TZH:TZM' text, and its UTC
   * value. schedule_type masks flags with the listed bits and DECODE needs an exact match. For
   * example, flags with 1024 and 1 set give 1025, which maps to 'NON_EXIST'. An unlisted mix such
   * as 512+1024 = 1536 falls to '', which Oracle treats as NULL.
   */
  public static final String allJobs =
  "SELECT state, job_name, owner, "+
  " CAST(start_date AS TIMESTAMP), "+
  "to_char(start_date, 'TZH:TZM'), "+
  "sys_extract_utc(start_date),"+
  " CAST(last_start_date AS TIMESTAMP), "+
  "to_char(last_start_date, 'TZH:TZM'), "+
  "sys_extract_utc(last_start_date),"+
  " CAST(next_run_date AS TIMESTAMP), "+
  "to_char(next_run_date, 'TZH:TZM'), "+
  "sys_extract_utc(next_run_date),"+
  " job_class, run_count, schedule_owner, schedule_name, "+
  "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), "+
  "       512, 'PLSQL_EXPR',  "+
  "1024, 'NAMED', 1024+1, 'NON_EXIST', "+
  "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', "+
  "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, "+
  "enabled FROM all_scheduler_jobs";

  /**
   * Same columns as allJobs, restricted to rows with no job_subname.
   */
  public static final String allJobs102 =
  "SELECT state, job_name, owner, "+
  " CAST(start_date AS TIMESTAMP), "+
  "to_char(start_date, 'TZH:TZM'), "+
  "sys_extract_utc(start_date),"+
  " CAST(last_start_date AS TIMESTAMP), "+
  "to_char(last_start_date, 'TZH:TZM'), "+
  "sys_extract_utc(last_start_date),"+
  " CAST(next_run_date AS TIMESTAMP), "+
  "to_char(next_run_date, 'TZH:TZM'), "+
  "sys_extract_utc(next_run_date),"+
  " job_class, run_count, schedule_owner, schedule_name, "+
  "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), "+
  "       512, 'PLSQL_EXPR',  "+
  "1024, 'NAMED', 1024+1, 'NON_EXIST', "+
  "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', "+
  "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, "+
  "enabled FROM all_scheduler_jobs WHERE job_subname is NULL";

  /**
   * The (+) outer joins on name and owner keep a RUNNING job even when it has no running-jobs row;
   * its r columns then come back NULL. etime turns the elapsed interval into seconds, so 1 day 2 h
   * 3 min 4.5 s gives 86400+7200+180+4.5 = 93784.5.
   */
  public static final String runningJobs =
  "SELECT j.job_name, j.owner, "+
  " CAST(j.last_start_date AS TIMESTAMP), "+
  "to_char(last_start_date, 'TZH:TZM'), "+
  "sys_extract_utc(j.last_start_date), "+
  "j.run_count, "+
  "EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 "+
  "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, "+
  "r.cpu_used/100, "+
  "r.session_id, "+
  "r.resource_consumer_group, "+
  "j.state "+
  "FROM all_scheduler_jobs j, all_scheduler_running_jobs r "+
  "WHERE j.state = 'RUNNING' "+
  "AND j.job_name = r.job_name(+) "+
  "AND j.owner = r.owner(+)";

  /**
   * Keeps the same column positions as runningJobs, but cpu_used is converted from an interval to
   * seconds in the same way as etime rather than divided by 100. CHAIN_STALLED jobs are also
   * included.
   */
  public static final String runningJobs102 =
  "SELECT j.job_name, j.owner, "+
  " CAST(j.last_start_date AS TIMESTAMP), "+
  "to_char(last_start_date, 'TZH:TZM'), "+
  "sys_extract_utc(j.last_start_date), "+
  "j.run_count, "+
  "EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 "+
  "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, "+

  "EXTRACT(DAY FROM r.cpu_used)*24*60*60+EXTRACT(HOUR FROM r.cpu_used)*60*60 "+
  "+EXTRACT(MINUTE FROM r.cpu_used)*60+EXTRACT(SECOND FROM r.cpu_used) ctime, "+

  "r.session_id, "+
  "r.resource_consumer_group, "+
  "j.state "+
  "FROM all_scheduler_jobs j, all_scheduler_running_jobs r "+
  "WHERE (j.state = 'RUNNING' OR j.state = 'CHAIN_STALLED') AND j.job_subname is NULL "+
  "AND r.job_subname is NULL "+
  "AND j.job_name = r.job_name(+) "+
  "AND j.owner = r.owner(+)";


  /**
   * Returns every job log entry, newest first, with no bind parameters.
   */
  public static final String jobsHistory =
  "SELECT log_id, job_name, owner, status, "+
  "CAST(log_date AS TIMESTAMP), "+
  "to_char(log_date, 'TZH:TZM'), "+
  "sys_extract_utc(log_date), operation "+
  "FROM all_scheduler_job_log ORDER by log_date desc";


  /**
   * Only RUN entries that have a matching run-details row are returned, because this is an inner
   * join. The last column is run_duration in minutes, truncated to two decimals. For example, 1 h
   * 2 min 30 s gives 60+2+0.5 = 62.5.
   */
  public static final String jobsRunHistory =
  "SELECT l.log_id, l.job_name, l.owner, l.status, "+
  "CAST(l.log_date AS TIMESTAMP), "+
  "to_char(l.log_date, 'TZH:TZM'), "+
  "sys_extract_utc(l.log_date), "+
  "l.operation, "+
  "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) "+
  "FROM all_scheduler_job_log l, all_scheduler_job_run_details r "+
  "WHERE operation='RUN' AND l.log_id = r.log_id "+
  "ORDER by l.log_date desc";

  /**
   * Same as jobsRunHistory, filtered to one job. It binds the job name first, then the owner.
   */
  public static final String jobRunHistory =
  "SELECT l.log_id, l.job_name, l.owner, l.status, "+
  "CAST(l.log_date AS TIMESTAMP), "+
  "to_char(l.log_date, 'TZH:TZM'), "+
  "sys_extract_utc(l.log_date), "+
  "l.operation, "+
  "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) "+
  "FROM all_scheduler_job_log l, all_scheduler_job_run_details r "+
  "WHERE operation='RUN' AND l.log_id = r.log_id AND l.job_name=? AND l.owner=? "+
  "ORDER by l.log_date desc";

  /**
   * Has no operation filter, so every log entry with a run-details row is listed. The last column
   * pulls CHAIN_LOG_ID="digits" out of additional_info. translate then maps X to a space and
   * deletes the other characters of the pattern while leaving digits alone. For example,
   * CHAIN_LOG_ID="42" becomes 42, and the column is NULL when there is no match.
   */
  public static final String jobsRunHistory102 =
  "SELECT l.log_id, l.job_name, l.owner, l.status, "+
  "CAST(l.log_date AS TIMESTAMP), "+
  "to_char(l.log_date, 'TZH:TZM'), "+
  "sys_extract_utc(l.log_date), "+
  "l.operation, "+
  "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, "+
  "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') "+
  "FROM all_scheduler_job_log l, all_scheduler_job_run_details r "+
  "WHERE  l.log_id = r.log_id AND l.job_subname is NULL AND r.job_subname is NULL "+
  "ORDER by l.log_date desc";

  /**
   * Same as jobsRunHistory102 for a single job. It binds the job name first, then the owner.
   */
  public static final String jobRunHistory102 =
  "SELECT l.log_id, l.job_name, l.owner, l.status, "+
  "CAST(l.log_date AS TIMESTAMP), "+
  "to_char(l.log_date, 'TZH:TZM'), "+
  "sys_extract_utc(l.log_date), "+
  "l.operation, "+
  "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, "+
  "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') "+
  "FROM all_scheduler_job_log l, all_scheduler_job_run_details r "+
  "WHERE  l.log_id = r.log_id AND l.job_subname is NULL AND r.job_subname is NULL "+
  "AND l.job_name=? AND l.owner=? "+
  "ORDER by l.log_date desc";

  /**
   * Fetches one log entry; its only bind is the log_id.
   */
  public static final String jobHistLog =
  "SELECT job_name, owner, "+
  "CAST(log_date AS TIMESTAMP), "+
  "to_char(log_date, 'TZH:TZM'), "+
  "operation, status, user_name, "+
  "additional_info "+
  "FROM all_scheduler_job_log WHERE log_id = ?";

  /**
   * Fetches the run details for one log_id. Duration is in minutes, truncated to two places, as in
   * the run-history queries, and cpu_used is divided by 100.
   */
  public static final String jobHistDetails =
  "SELECT error#, CAST(req_start_date AS TIMESTAMP), "+
  "to_char(req_start_date, 'TZH:TZM'), "+
  "CAST(actual_start_date AS TIMESTAMP), "+
  "to_char(actual_start_date, 'TZH:TZM'), "+
  " TRUNC(EXTRACT(DAY FROM run_duration)*24*60+EXTRACT(HOUR FROM run_duration)*60+EXTRACT(MINUTE FROM run_duration)+EXTRACT(SECOND FROM run_duration)/60,2),  "+
  "instance_id, session_id, slave_pid, cpu_used/100, "+
  "additional_info "+
  "FROM all_scheduler_job_run_details WHERE log_id = ?";

  /**
   * Binds only the job name and leaves use_current_session at its default.
   */
  public static final String runJobBeta =
  "BEGIN \n"+
  "  dbms_scheduler.run_job( job_name => ?); \n"+
  "END;\n";  

  /**
   * Passing use_current_session => FALSE asks the scheduler to run the job outside the calling
   * session.
   */
  public static final String runJob =
  "BEGIN \n"+
  "  dbms_scheduler.run_job( job_name => ?, use_current_session => FALSE ); \n"+
  "END;\n";  

  /**
   * Stops the job without force.
   */
  public static final String stopJob =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ? ); \n"+
  "END;\n";

  /**
   * Stops the job with force => TRUE.
   */
  public static final String stopJobTrue =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
  "END;\n";

  /**
   * Drops the job with force => FALSE.
   */
  public static final String dropJob =
  "BEGIN \n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => FALSE); \n"+
  "END;\n";

  /**
   * Drops the job with force => TRUE.
   */
  public static final String dropJobTrue =
  "BEGIN \n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => TRUE); \n"+
  "END;\n";

  /**
   * Has two placeholders, and the caller binds the same job name to both. The block runs disable,
   * then commit, then drop_job with its default force.
   */
  public static final String disableAndStopJob =
  "BEGIN \n"+
  "  dbms_scheduler.disable( name => ? ); \n"+
  "  commit;\n"+
  "  dbms_scheduler.drop_job( job_name => ? ); \n"+
  "END;\n";

  /**
   * Binds the job name twice. The stop is forced, its effect is committed, and then the drop runs
   * without force.
   */
  public static final String stopAndDropJob =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
  "  commit;\n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => FALSE ); \n"+
  "END;\n";

  /**
   * Same as stopAndDropJob, except the drop is also forced.
   */
  public static final String stopAndDropJobTrue =
  "BEGIN \n"+
  "  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n"+
  "  commit;\n"+
  "  dbms_scheduler.drop_job( job_name => ?, force => TRUE ); \n"+
  "END;\n";

  /**
   * Purges only the JOB_LOG entries of the named job.
   */
  public static final String purgeLog =
  "BEGIN \n"+
  "  dbms_scheduler.purge_log( job_name => ?, which_log => 'JOB_LOG'); \n"+
  "END;\n";

  /**
   * Binds the job name first, then the value passed as log_history.
   */
  public static final String purgeDayLog =
  "BEGIN \n"+
  "  dbms_scheduler.purge_log( job_name => ?, log_history => ?, which_log => 'JOB_LOG'); \n"+
  "END;\n";

  /**
   * Has no binds. It calls purge_log with all arguments left at their defaults.
   */
  public static final String purgeAllLog  =
  "BEGIN \n"+
  "  dbms_scheduler.purge_log(); \n"+
  "END;\n";

  /**
   * The bind order here is owner first, then job name, which is the reverse of the history
   * queries.
   */
  public static final String getJobState =
  "SELECT j.state FROM all_scheduler_jobs j WHERE j.owner = ? AND j.job_name = ?";

  /**
   * Tags windows with 1 and window groups with 2 so callers can tell them apart. UNION also drops
   * duplicate rows.
   */
  public static final String getWindow =
  "SELECT window_name, 1 FROM all_scheduler_windows "+
  "UNION  SELECT window_group_name, 2 FROM all_scheduler_window_groups";

  /**
   * All four placeholders are OUT binds and must be registered in this order: logging level,
   * instance stickiness, job priority and restartable. The logging level comes back as the name of
   * the matching DBMS_SCHEDULER constant, or '' (NULL) when none of the three branches match.
   */
  public static final String getDefaultValue =
  "DECLARE \n"+
  "  log_lev VARCHAR2(100); \n"+
  "  logging NUMBER; \n"+
  "BEGIN \n"+
  "  logging := to_number(dbms_scheduler.get_default_value('LOGGING_LEVEL')); \n"+
  "  log_lev := ''; \n"+
  "  if (logging = dbms_scheduler.logging_runs) THEN \n"+
  "     log_lev :='DBMS_SCHEDULER.LOGGING_RUNS'; \n"+
  "  ELSIF (logging = dbms_scheduler.logging_off) THEN \n"+
  "     log_lev := 'DBMS_SCHEDULER.LOGGING_OFF'; \n"+
  "  ELSIF (logging = dbms_scheduler.logging_full) THEN \n"+
  "     log_lev := 'DBMS_SCHEDULER.LOGGING_FULL'; \n"+
  "  END IF; \n"+
  "  ? := log_lev; \n"+
  "  ? := dbms_scheduler.get_default_value('INSTANCE_STICKINESS'); \n"+
  "  ? := dbms_scheduler.get_default_value('JOB_PRIORITY'); \n"+
  "  ? := dbms_scheduler.get_default_value('RESTARTABLE'); \n"+
  "END;";
}
