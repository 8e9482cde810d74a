/*
 * Holds, as static string constants, the SQL queries and PL/SQL blocks that read advisor tasks,
 * findings, recommendations, actions, parameters and directives from a target database's
 * dictionary views. Others read latest findings and task counts from repository tables keyed by
 * target_guid. Variants ending in _BETA read dba_advisor_parameters or dba_advisor_log in place of
 * dba_advisor_parameters_proj or dba_advisor_tasks, and _11g variants read the dba_addm_* views
 * and return more columns. Most statements take values through ? placeholders bound in the order
 * they occur in the text, while the directive blocks use :1, :2 and so on. Statements that filter
 * on a variable list of ids are split into pieces, and three static builders join a prefix, a
 * parenthesized comma-separated list of numeric ids and a suffix, normalizing each id through
 * BigDecimal first.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.math.BigDecimal;

// class contains constants which represent the SQL handles 
// for all transactions with target databases for the HDM views
public class HDMSQLList {

  /** 
   * SQL to get the details of a Finding
   */
  public static final  String REC_DETAILS_FOR_FINDING_SQL=
"SELECT a.action_id, r.rec_id, a.message, r.benefit, r.type,"+
"'', a.command, a.command_id, a.object_id, a.attr1, a.attr2, a.attr3 "+
" FROM dba_advisor_recommendations r,  dba_advisor_actions a  WHERE r.task_id=? AND"+ 
" r.rec_id=a.rec_id AND r.task_id=a.task_id AND r.finding_id=? "+
" GROUP BY a.action_id,r.rec_id, a.message, r.benefit, r.type, a.command,"+
"a.command_id, a.object_id,a.attr1, a.attr2, a.attr3 ORDER BY r.benefit DESC";

  /**
   * Same join as REC_DETAILS_FOR_FINDING_SQL with r.filtered and a.filtered appended as columns 13
   * and 14, so the first twelve columns keep their positions for code that reads both forms. Both
   * new columns are also added to the GROUP BY, because every selected column must appear there
   * when grouping. Since nothing is aggregated, the grouping only collapses identical rows. Binds
   * are the task id and then the finding id, and rows come highest benefit first.
   */
  public static final  String REC_DETAILS_FOR_FINDING_SQL_11g=
"SELECT a.action_id, r.rec_id, a.message, r.benefit, r.type,"+
"'', a.command, a.command_id, a.object_id, a.attr1, a.attr2, a.attr3,r.filtered, a.filtered "+
" FROM dba_advisor_recommendations r,  dba_advisor_actions a  WHERE r.task_id=? AND"+ 
" r.rec_id=a.rec_id AND r.task_id=a.task_id AND r.finding_id=? "+
" GROUP BY a.action_id,r.rec_id, a.message, r.benefit, r.type, a.command,"+
"a.command_id, a.object_id,a.attr1, a.attr2, a.attr3,r.filtered, a.filtered ORDER BY r.benefit DESC";


  /** 
   * SQL to get the list of Findings Breakdown
   */
/* two findings are not shown:
    - (finding type <> INFORMATION and <>WARNING): by default findings with these types are not shown in the report
    - (parent <> 0): these row findings are extra heirachical finding rows, which are not shown in the report initially
   */
  public static final  String FINDINGS_LIST_SQL =
"SELECT f.finding_id,f.message,  f.impact,  recInfo.type, recInfo.recCount FROM dba_advisor_findings f,"+
  "(SELECT finding_id, count(r.rec_id) recCount,r.type"+
    " FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo"+ 
" WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND "+ 
" f.finding_id=recInfo.finding_id (+) "+
" ORDER BY f.finding_id";
  
  /**
   * Repository form of the findings list: the same five columns in the same order, read from
   * mgmt_db_latest_hdm_findings for one target. The single bind is a target_guid rather than a
   * task id, which is the value getTargetGuid returns.
   */
  public static final String REP_FINDINGS_LIST_SQL=
  "SELECT finding_id,message,  impact_pct, rec_type,rec_count"+
" FROM   mgmt_db_latest_hdm_findings WHERE target_guid=? "+
" ORDER BY finding_id";


  /** 
   * SQL to get the list of Findings Breakdown
   */
 public static final  String FINDINGS_LIST_SQL_11g_OLD =
 "SELECT f.finding_id,f.message,  f.impact,  recInfo.type, recInfo.recCount,history.finding_count "+
" FROM dba_advisor_findings f,"+
  "(SELECT finding_id, count(r.rec_id) recCount,r.type"+
    " FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo, "+
  "(SELECT count(f_all.task_id) finding_count, f_curr.message"+
  " FROM (SELECT message FROM dba_advisor_findings WHERE task_id=?) f_curr,"+
      "(SELECT task_id,execution_end "+
      " FROM dba_advisor_tasks"+
      " WHERE execution_end>sysdate -1) "+
      " tasks,"+
      "(SELECT task_id FROM dba_advisor_parameters"+
       " WHERE parameter_name='INSTANCE' and parameter_value=to_char(?) )"+ 
      " parameters,"+
      "dba_advisor_findings f_all"+
 " WHERE tasks.task_id=parameters.task_id "+
 " AND f_all.task_id=tasks.task_id AND f_all.message=f_curr.message"+
 " GROUP BY f_curr.message"+
 ") history"+
" WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND "+ 
" f.finding_id=recInfo.finding_id (+) AND\t"+
"f.message=history.message(+) "+  /*  also matches any rows with no history (due to outer join)    */
" ORDER BY f.finding_id";

// history counts how often each finding occurred in the instance ADDM tasks of the last 24 hours
 public static final  String FINDINGS_LIST_SQL_11g =
"SELECT f.finding_id,f.finding_name,  f.impact,  recInfo.type, recInfo.recCount,history.finding_count,f.message,f.active_sessions,f.filtered  "+
" FROM dba_addm_findings f,"+
"(SELECT finding_id, count(r.rec_id) recCount,r.type"+
    " FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo, "+
  "(SELECT count(f_all.task_id) finding_count, f_curr.finding_name"+  
  " FROM (SELECT finding_name FROM dba_advisor_findings WHERE task_id=?) f_curr,"+
      "(SELECT  i.local_task_id,t.task_id,t.end_time"+ 
        " FROM dba_addm_tasks t,dba_addm_instances i"+
        " WHERE t.end_time>sysdate -1 AND " +
        " t.task_id=i.task_id AND i.instance_number= ? AND requested_analysis='INSTANCE') "+
      " tasks,"+
      "dba_advisor_findings f_all"+
 " WHERE f_all.task_id=tasks.task_id AND f_all.finding_name=f_curr.finding_name"+
 "  AND f_all.type<>'INFORMATION'" +  
 "  AND f_all.type<>'WARNING'"  +  
 "  AND f_all.parent=0  "  +
  " GROUP BY f_curr.finding_name"+
 ") history"+
" WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND "+ 
" f.finding_id=recInfo.finding_id (+) AND\t"+
"f.finding_name=history.finding_name(+) "+  //  also matches any rows with no history (due to outer join)   
" ORDER BY f.finding_id";


 /**
  * Database-wide findings list. Its four ? binds are task ids, in this order: recommendation
  * counts, the current task's finding names, the per-instance breakdown, and the findings
  * themselves. history counts the 'DATABASE' tasks ending in the last day (sysdate -1) whose
  * findings include the same finding_name. f_all is made DISTINCT on name and task, so a task
  * holding the name three times still adds one; a name seen in two such tasks gets finding_count
  * 2. instances counts breakdown rows per finding. The (+) outer joins keep findings with no
  * recommendations, history or breakdown, leaving those columns null.
  */
 public static final  String RAC_FINDINGS_LIST_SQL_11g =
  "SELECT DISTINCT f.finding_id,f.finding_name,  f.impact,  recInfo.type, recInfo.recCount,history.finding_count,f.message, f.active_sessions, f.filtered, instances.instance_count "+
  " FROM dba_addm_findings f,"+
  "(SELECT finding_id, count(r.rec_id) recCount,r.type"+
      " FROM dba_advisor_recommendations r WHERE task_id=? GROUP BY r.finding_id, r.type) recInfo, "+
    "(SELECT count(f_all.task_id) finding_count, f_curr.finding_name"+  
    " FROM (SELECT DISTINCT finding_name FROM dba_advisor_findings WHERE task_id=? AND type<>'INFORMATION' AND type<>'WARNING' AND parent=0  ) f_curr,"+
      "(SELECT  task_id, end_time"+ 
        " FROM dba_addm_tasks "+
        " WHERE end_time>sysdate -1 "+
        " AND requested_analysis='DATABASE') "+  
      " tasks,"+
      "(SELECT DISTINCT finding_name, task_id FROM dba_advisor_findings) f_all"+
   " WHERE f_all.task_id=tasks.task_id AND f_all.finding_name=f_curr.finding_name"+
   "  GROUP BY f_curr.finding_name"+
   ") history, "+
    " (SELECT f.task_id,f.finding_id, count(b.instance_number) instance_count"+
      " FROM dba_addm_fdg_breakdown b, dba_addm_findings f"+
      " WHERE b.task_id=?"+
      " AND b.task_id=f.task_id"+
      " AND b.finding_id =f.finding_id"+
      " AND f.type<>'INFORMATION'"+
      " AND f.type<>'WARNING'"+ 
      " AND f.parent=0"+
      " GROUP BY f.finding_id, f.task_id"+
      " ORDER BY f.finding_id"+
      ") instances"+
  " WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.type<>'WARNING' AND f.parent=0 AND "+
  " f.finding_id=recInfo.finding_id (+) AND\t"+
  "f.finding_name=history.finding_name(+)"+
  "  AND f.task_id=instances.task_id(+)"+
  " AND f.finding_id=instances.finding_id (+)"+  
  " ORDER BY f.finding_id";
  
  
  /**
   * Repository form of the 11g and RAC finding lists. Its first eight columns match those queries
   * position for position (impact_pct in place of impact), but there is no filtered column, so
   * instance_count is column 9 here rather than column 10.
   */
  public static final  String REP_FINDINGS_LIST_SQL_11g=
  "SELECT finding_id,finding_name,  impact_pct, rec_type,rec_count,finding_count,message,active_sessions,instance_count "+
" FROM   mgmt_db_latest_hdm_findings WHERE target_guid=? "+
" ORDER BY finding_id";
  
  /**
   * Binds target name and then target type, and returns the target_guid used as the bind of the
   * REP_ queries, REP_TASK_COUNT_SQL, TASK_INFO_FROM_REPOSITORY and HDMRUN_EXISTS_FROM_REPOSITORY.
   */
  public static final String getTargetGuid= "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?"; 


  /** 
   * SQL to get the Parameter Info
   */
  public static final  String PARAM_INFO_SQL =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj"+
           " WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR "+
"parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";

  /**
   * Same five parameters as PARAM_INFO_SQL, read from dba_advisor_parameters. Sorting by name
   * gives DB_ELAPSED_TIME, END_SNAPSHOT, END_TIME, START_SNAPSHOT, START_TIME, with a name simply
   * absent when the task has no row for it, so readers cannot rely on fixed row positions.
   */
  public static final  String PARAM_INFO_SQL_BETA =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters"+
           " WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR "+
"parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name";

  /** 
   * SQL to get the Status
   */
  public static final  String STATUS_SQL =
"SELECT owner, task_name, status,error_message FROM dba_advisor_tasks WHERE task_id=?";

  /**
   * Same four columns as STATUS_SQL, but status and error come from dba_advisor_log instead of
   * dba_advisor_tasks.
   */
  public static final  String STATUS_SQL_BETA =
"SELECT owner, task_name, status,error_message FROM dba_advisor_log WHERE task_id=?";

  /**
   * Appends requested_analysis as a fifth column. 'INSTANCE' and 'DATABASE' are the two values the
   * 11g findings and task-count statements filter on.
   */
  public static final  String STATUS_SQL_11g =
"SELECT owner, task_name, status,error_message,requested_analysis FROM dba_addm_tasks WHERE task_id=?";

  /** 
   * SQL to get the non-problems data for the run
   */
  public static final  String NON_PROBLEM_SQL =  
"SELECT distinct message FROM dba_advisor_findings WHERE task_id=? AND type in ('INFORMATION', 'WARNING')";
  
  /** 
   * SQL to get the Finding Additional Information
   */
  public static final  String FINDING_ADDITIONAL_INFO_SQL =
"SELECT more_info FROM dba_advisor_findings WHERE task_id=? AND finding_id=?";


 /** 
   * SQL to get the hdm rationale
   */
  public static final  String RATIONALE_SQL =
    "SELECT r.message,r.object_id,r.rec_id,o.type_id, o.attr1, o.attr2, o.attr3, o.attr4"+
    " FROM dba_advisor_rationale r, dba_advisor_objects o"+
    " WHERE r.task_id=? AND r.message IS NOT NULL AND r.task_id=o.task_id(+) AND r.object_id =o.object_id(+) ORDER BY r.task_id,r.rec_id";
  
    /** 
     * SQL to get the hdm Finding Tree
     */
  public static final  String FINDING_TREE_SQL =
  "SELECT  finding_id,parent,message, impact,level,more_info"+
     " FROM (SELECT finding_id,parent,message, impact,more_info"+
             " FROM dba_advisor_findings WHERE task_id=?)X"+ 
     " START WITH finding_id=?  CONNECT BY parent=PRIOR finding_id";
  
  /** 
   * SQL to get the Tasks available for a target from the repository
   */
  public static final  String TASK_INFO_FROM_REPOSITORY =  
"SELECT distinct task_id, start_time, end_time, count(distinct finding_id) FROM mgmt_db_latest_hdm_findings  WHERE target_guid=? GROUP BY task_id, start_time, end_time";


/** 
   * SQL to check the existence of taskid
   */
  public static final  String HDMRUN_EXISTS_FROM_REPOSITORY =  
"SELECT task_available FROM MGMT_DB_HDM_METRIC_HELPER WHERE target_guid=? AND task_available!=-1";


  /** 
   * SQL to get the task name
   */
  public static final  String GET_TASK_NAME = 
"SELECT task_name FROM dba_advisor_tasks WHERE task_id=?";

  /** 
   * SQL to get the task id
   */
  public static final  String GET_TASK_ID = 
"SELECT task_id FROM dba_advisor_tasks WHERE task_name=?";

  /** 
   * SQL to get the Task Time Period
   */
  public static final  String GET_TASK_TIME_PERIOD =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj "+
"WHERE task_id=? AND (parameter_name='START_TIME' OR "+
"parameter_name='END_TIME') ORDER BY parameter_name";

/**
 * Reads dba_advisor_parameters rather than the _proj view. Ascending name order returns END_TIME
 * before START_TIME when both exist.
 */
public static final  String GET_TASK_TIME_PERIOD_BETA =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters "+
"WHERE task_id=? AND (parameter_name='START_TIME' OR "+
"parameter_name='END_TIME') ORDER BY parameter_name";

/** 
   * SQL to get the end time of the task
   */
public static final  String GET_TASK_END_TIME =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj "+ 
                     "WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' order by parameter_name desc";

/**
 * Rows whose value is 'UNUSED' are dropped, and descending name order puts END_TIME ahead of
 * END_SNAPSHOT ('T' sorts after 'S'). The first row is therefore END_TIME when it is set, and
 * otherwise END_SNAPSHOT.
 */
public static final  String GET_TASK_END_TIME_BETA =
"SELECT parameter_value,parameter_name FROM dba_advisor_parameters "+
                     "WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' order by parameter_name desc";



  /** 
   * SQL to create task
   */
  public static final  String CREATE_HDM_TASK = 
"begin   sys.dbms_advisor.create_task('ADDM', ?, ?, NULL, NULL); end; ";

  /** 
   * SQL to reset task
   */
  public static final  String RESET_TASK = 
"begin   sys.dbms_advisor.reset_task(?); end; ";

  /** 
   * SQL to set parameters
   */
  public static final  String SET_TASK_PARAMETER = 
   "begin   sys.dbms_advisor.set_task_parameter(?, ?, ?); end; ";

  /** 
   * SQL to execute the task
   */
  public static final  String EXECUTE_TASK = 
   "begin   sys.dbms_advisor.execute_task(?); end; ";

/** 
   * SQL to get the runs over time
   */
  public static final  String GET_RUNS_TIME =
    "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ "+
    "        t.task_id, t.task_name,"+ 
    "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"+
"FROM   ( SELECT task_id, task_name" +
        "         FROM   dba_advisor_tasks" +
        "         WHERE  advisor_id = 1"+
       "        ) t,"+
             "        dba_advisor_parameters_proj p,"+
             "        dba_advisor_parameters_proj p1,"+
             "        dba_advisor_parameters_proj p2"+
      " WHERE  p.task_id = t.task_id" +
      "   AND  p.parameter_name = 'END_TIME'"+
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
"               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
"               >= ?" +
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
"               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
"               <= ?"+
      "   AND  p1.task_id = t.task_id"+
      "   AND  p1.parameter_name = 'INSTANCE'"+
      "   AND  p1.parameter_value = to_char(?)"+
      "   AND  p2.task_id = t.task_id"+
      "   AND  p2.parameter_name = 'DB_ID'"+
      "   AND  p2.parameter_value = to_char(?) "; // dbid

/**
 * Prefix ending in "task_id in ", completed by getNumFindingsCmd with a parenthesized id list and
 * GET_NUM_FINDINGS_2. It counts findings per task excluding INFORMATION and WARNING types. Unlike
 * the findings lists it has no parent=0 test, so nested findings are counted as well.
 */
public static final String GET_NUM_FINDINGS_1="SELECT task_id, COUNT(finding_id) from dba_advisor_findings WHERE  type<>'INFORMATION' AND type<>'WARNING' AND task_id in ";
 public static final String GET_NUM_FINDINGS_2=" GROUP BY task_id";

 /**
  * Same runs query as GET_RUNS_TIME, but tasks are chosen by advisor_name 'ADDM' instead of
  * advisor_id = 1, and parameters come from dba_advisor_parameters. Binds: lower and upper
  * END_TIME bounds, instance, then db id. An 'UNUSED' end time is decoded to null, so to_timestamp
  * yields null, both comparisons fail and the task is left out. The hints fix the nested-loop join
  * order.
  */
 public static final  String GET_RUNS_TIME_BETA = 
   "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */"+
       "        t.task_id, t.task_name,"+
       "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"+
           "FROM   (SELECT task_id, task_name"+
      "         FROM   dba_advisor_tasks"+
      "         WHERE  advisor_name = 'ADDM'"+
      "        ) t," + 
            "        dba_advisor_parameters p,"+
            "        dba_advisor_parameters p1,"+
            "        dba_advisor_parameters p2" +
      " WHERE  p.task_id = t.task_id"+
      "   AND  p.parameter_name = 'END_TIME'"+
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
      "               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
      "               >= ?" +
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
      "               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
      "               <= ?"+
      "   AND  p1.task_id = t.task_id"+
      "   AND  p1.parameter_name = 'INSTANCE'"+
      "   AND  p1.parameter_value = to_char(?)"+
      "   AND  p2.task_id = t.task_id"+
      "   AND  p2.parameter_name = 'DB_ID'"+
      "   AND  p2.parameter_value = to_char(?) "; // dbid

  /**
   * Fatal-error runs, returning the END_SNAPSHOT value as the third column. The bind order differs
   * from the GET_RUNS_TIME queries: db id, instance, then lower and upper END_TIME bounds. An
   * 'UNUSED' END_TIME drops the task, just as in those queries.
   */
  public static final  String GET_ERROR_RUNS = 
    "SELECT t.task_id, t.task_name, p1.parameter_value FROM "+
"dba_advisor_tasks t, dba_advisor_parameters_proj p1, "+
"dba_advisor_parameters_proj p2, dba_advisor_parameters_proj p3 " + 
     ",dba_advisor_parameters_proj p "+                       // p filters the runs by end time
"WHERE t.task_id=p1.task_id and t.task_id=p2.task_id and"+ 
       " t.task_id=p3.task_id and t.task_id=p.task_id and"+
" t.advisor_id=1 and t.status='FATAL ERROR'"+
      " and p1.parameter_name='END_SNAPSHOT' and p2.parameter_name='DB_ID'"+
      " and p2.parameter_value=to_char(?)"+
      " and p3.parameter_name='INSTANCE'"+
    " and p3.parameter_value=to_char(?)"+ 
                      " AND p.parameter_name = 'END_TIME'"+
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+ 
      "               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
      "               >= ?" + 
      "   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+ 
      "               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')"+
      "               <= ? ";


  /**
   * Takes the status from dba_advisor_log and has no END_TIME window, so it has only two binds (db
   * id, then instance) and returns error runs of any age.
   */
  public static final  String GET_ERROR_RUNS_BETA = 
    "SELECT t.task_id, t.task_name, p1.parameter_value FROM "+
        "dba_advisor_tasks t, dba_advisor_log l,dba_advisor_parameters p1, dba_advisor_parameters p2, "+ 
        "dba_advisor_parameters p3 "+
        "WHERE t.task_id=l.task_id and t.task_id=p1.task_id and t.task_id=p2.task_id and"+ 
        " t.task_id=p3.task_id and"+
        " t.advisor_name='ADDM' and l.status='FATAL ERROR'"+
        " and p1.parameter_name='END_SNAPSHOT' and p2.parameter_name='DB_ID'"+
      " and p2.parameter_value=to_char(?)"+
      " and p3.parameter_name='INSTANCE'" + 
        " and p3.parameter_value=to_char(?)" ;


  /**
   * Binds dbid, instance_number and snap_id for a single snapshot; getSnapshotTimesCmd builds the
   * multi-snapshot form.
   */
  public static final  String GET_SNAPSHOT_TIME = 
  "SELECT end_interval_time from dba_hist_snapshot where dbid=? and instance_number=? and snap_id=? "; 


/** 
   * SQL to get text for actions
   */
  public static final  String SQL_TEXT_FOR_ACTION = 
"SELECT o.object_id, o.attr1,o.attr2, o.attr4,o.type_id,act.rec_id, act.action_id, act.command_id "+
 "FROM (SELECT  task_id, object_id, attr1,attr2, attr4,type_id " +
     "FROM dba_advisor_objects  WHERE task_id=?) o,"+
     "(SELECT a.task_id,a.rec_id,a.action_id,a.command_id, a.object_id "+ 
       " FROM dba_advisor_actions a,dba_advisor_recommendations r"+
     " WHERE r.task_id=? AND r.finding_id=? AND r.task_id=a.task_id AND r.rec_id=a.rec_id)"+
     " act WHERE o.task_id=act.task_id AND o.object_id=act.object_id"+
     " ORDER BY act.rec_id";

  /**
   * Five binds in order: snap_id, then task id three times (objects, actions, recommendations),
   * then finding id. Only actions with command_id=1 are considered. Their object's attr1 is
   * inner-joined to sql_id in dba_hist_sqlstat for that snapshot, taking the largest
   * PLAN_HASH_VALUE per sql_id. An object with no sqlstat row in that snapshot returns nothing.
   */
  public static final  String TEMP_SQL_TEXT_FOR_ACTION = 
"SELECT object_id, attr1,sqlhist.plan_hash , attr4 "+
"FROM dba_advisor_objects o,(SELECT sql_id, MAX(PLAN_HASH_VALUE) plan_hash FROM dba_hist_sqlstat WHERE snap_id=? GROUP BY sql_id) sqlhist "+
"WHERE task_id=? AND object_id IN "+
"(SELECT object_id FROM dba_advisor_actions WHERE task_id=? AND command_id=1 AND "+
"rec_id IN (SELECT rec_id FROM dba_advisor_recommendations WHERE task_id=? AND finding_id=?))"+
"AND o.attr1=sqlhist.sql_id";




  /** 
   * SQL to query the task id for a given end time lower bound, instance id and database id
   */
  public static final  String TASKID_FROM_TIMECONTEXT_SQL =
  "SELECT p.task_id  FROM   "+
      "dba_advisor_parameters_proj p, dba_advisor_parameters_proj p1, dba_advisor_parameters_proj p2 WHERE p.parameter_name = 'END_TIME' "+
      "AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
      "p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ?"+ 
"   AND  p1.task_id = p.task_id" +
"   AND  p1.parameter_name = 'INSTANCE'" +
"   AND  p1.parameter_value = to_char(?)" +
"   AND  p2.task_id = p.task_id" +
"   AND  p2.parameter_name = 'DB_ID'" +
"   AND  p2.parameter_value = to_char(?) ORDER BY p.task_id";


  /**
   * Binds END_TIME lower bound, instance, then db id. There is no upper bound, so every later task
   * matches. Ascending order makes the first row the lowest matching task id.
   */
  public static final  String TASKID_FROM_TIMECONTEXT_SQL_BETA =
"SELECT p.task_id  FROM   "+
      "dba_advisor_parameters p, dba_advisor_parameters p1, dba_advisor_parameters p2 WHERE p.parameter_name = 'END_TIME' "+
      "AND to_timestamp(decode(p.parameter_value, 'UNUSED', null,"+
      "p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') >= ?"+
"   AND  p1.task_id = p.task_id" +
"   AND  p1.parameter_name = 'INSTANCE'" +
"   AND  p1.parameter_value = to_char(?)" +
"   AND  p2.task_id = p.task_id" +
"   AND  p2.parameter_name = 'DB_ID'" +
"   AND  p2.parameter_value = to_char(?) ORDER BY p.task_id";


  /** 
   * SQL to query the task id for a given start and end snapshot id
   */
  public static final  String TASKID_FROM_ENDSNAPSHOT_SQL =
     "SELECT pend.task_id"+
     " FROM   dba_advisor_parameters_proj pend,"+
     "        dba_advisor_parameters_proj pstart,"+
     "        dba_advisor_parameters_proj p1,"+
     "        dba_advisor_parameters_proj p2"+
     " WHERE  pend.task_id = pstart.task_id"+
     "   AND  pend.task_id = p1.task_id"+
     "   AND  pend.task_id = p2.task_id"+
     "   AND  pend.parameter_name = 'END_SNAPSHOT'"+
     "   AND  pend.parameter_value = ?"+
     "   AND  pstart.parameter_name = 'START_SNAPSHOT'"+
     "   AND  pstart.parameter_value = ?"+
     "   AND  p1.parameter_name = 'INSTANCE'"+
     "   AND  p1.parameter_value = to_char(?)"+
     "   AND  p2.parameter_name = 'DB_ID'" +
     "   AND  p2.parameter_value = to_char(?)";
  
/**
 * Bind order puts the end snapshot before the start snapshot, followed by instance and db id. All
 * four parameter rows must belong to the same task for it to be returned.
 */
public static final  String TASKID_FROM_ENDSNAPSHOT_SQL_BETA =
     "SELECT pend.task_id"+
     " FROM   dba_advisor_parameters pend,"+
     "        dba_advisor_parameters pstart,"+
"        dba_advisor_parameters p1,"+
     "        dba_advisor_parameters p2"+
     " WHERE  pend.task_id = pstart.task_id"+
     "   AND  pend.task_id = p1.task_id"+
     "   AND  pend.task_id = p2.task_id"+
     "   AND  pend.parameter_name = 'END_SNAPSHOT'"+
     "   AND  pend.parameter_value = ?"+
     "   AND  pstart.parameter_name = 'START_SNAPSHOT'"+
     "   AND  pstart.parameter_value = ?"+
     "   AND  p1.parameter_name = 'INSTANCE'"+
     "   AND  p1.parameter_value = to_char(?)"+
     "   AND  p2.parameter_name = 'DB_ID'" +
"   AND  p2.parameter_value = to_char(?)";


    /** 
   * SQL to get the latest task id for the instance
   */
 public static final String LATEST_TASK_ID_SQL = "SELECT task_list.task_id FROM "+
 "(SELECT  t.task_id, t.created FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l "+
 "WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id "+
 "AND t.owner = p.owner AND t.owner = l.owner AND l.status = 'COMPLETED'"+
 " AND p.parameter_name = 'INSTANCE' AND p.parameter_value = sys_context('USERENV','INSTANCE') "+
 "ORDER BY t.created DESC)  task_list where rownum = 1 ";

/**
 * Same as LATEST_TASK_ID_SQL except that it matches tasks whose INSTANCE parameter is 'UNUSED'
 * rather than the session's instance from sys_context. The sort sits in the inline view because
 * rownum is assigned before an ORDER BY at the same level. Filtering rownum = 1 outside it
 * therefore returns the newest completed task.
 */
public static final String RAC_LATEST_TASK_ID_SQL = "SELECT task_list.task_id FROM "+
 "(SELECT  t.task_id, t.created FROM dba_advisor_tasks t, dba_advisor_parameters p, dba_advisor_log l "+
 "WHERE t.advisor_name='ADDM' AND t.task_id = p.task_id AND t.task_id = l.task_id "+
 "AND t.owner = p.owner AND t.owner = l.owner AND l.status = 'COMPLETED'"+
 " AND p.parameter_name = 'INSTANCE' AND p.parameter_value = 'UNUSED' "+
 "ORDER BY t.created DESC)  task_list where rownum = 1 ";

    /** 
   * SQL to get the owner, name and type of an object
   */
  public static final String OBJECT_DETAILS_SQL = "SELECT owner, object_name, object_type from dba_objects  WHERE object_id=?";

  /**
   * The first ? receives the function's return value and must be registered as an output
   * parameter. The second ? is passed as get_task_report's first argument. Format and level are
   * fixed to 'TEXT' and 'TYPICAL'.
   */
  public static final String HDM_REPORT_SQL_BETA = "begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL'); "+
                                             " end;";
  /**
   * Extends the BETA form with a fixed 'ALL' argument and a third ? passed as the fifth argument,
   * so it needs three binds instead of two.
   */
  public static final String HDM_REPORT_SQL = "begin ? := dbms_advisor.get_task_report(?,'TEXT','TYPICAL','ALL',?); "+
                                             " end;";

  /**
   * One bind, the parameter name. It is compared exactly against v$system_parameter.name and
   * returns that parameter's current value.
   */
  public static final String GET_CURRENT_PARAM_VALUE = "SELECT value FROM v$system_parameter WHERE name=?";


/*
   * SQL to check if sql advisor history is available for the sql listed in HDM Run findings
   */
  public static final String GET_SQL_TUNING_HISTORY_AVAILABLE = "SELECT o.attr1 FROM dba_advisor_log l, dba_advisor_objects o, dba_advisor_tasks t WHERE t.advisor_id=4 AND l.task_id=t.task_id AND l.status='COMPLETED' AND o.task_id=t.task_id AND o.type='SQL'";



  /**
   * Opening piece of the finding-history action list. It ends in "t.task_id IN  ", so a
   * parenthesized task-id list goes here, followed by FINDING_HISTORY_ACTION_LIST_PART2 or its
   * _OLD form. Impact is divided by 1000000*60 = 60,000,000, so an impact of 90,000,000 comes out
   * as 1.5. End and start times are parsed from their parameter text, and task_id is the fifteenth
   * column.
   */
  public static final String FINDING_HISTORY_ACTION_LIST_PART1 = "SELECT t.task_name, f.finding_id, r.rec_id, a.action_id,"+
                    "f.impact/(1000000*60),"+ // in minutes
                    "to_timestamp(endTime.parameter_value, 'MM-DD-YYYY HH24:MI:SS'),"+
                    "to_timestamp(startTime.parameter_value, 'MM-DD-YYYY HH24:MI:SS'),"+
                    "a.message, a.command, a.command_id, a.object_id, a.attr1, a.attr2, a.attr3 ,t.task_id"+
" FROM dba_advisor_recommendations r, dba_advisor_actions a, dba_advisor_findings f,dba_advisor_tasks t "+
",(SELECT task_id,parameter_value FROM  dba_advisor_parameters p WHERE parameter_name='START_TIME') startTime,"+
"(SELECT task_id,parameter_value FROM dba_advisor_parameters p WHERE parameter_name='END_TIME') endTime"+
" WHERE t.task_id IN  ";

/**
 * Matches findings by message with plain joins, so a finding lacking a recommendation or action
 * row returns no rows. Results are ordered by r.task_id.
 */
public static final  String FINDING_HISTORY_ACTION_LIST_PART2_OLD=
" AND f.task_id=r.task_id  AND t.task_id=f.task_id AND endTime.task_id=f.task_id AND startTime.task_id=f.task_id AND "+
" f.message=?  AND r.rec_id=a.rec_id AND r.task_id=a.task_id " +
" AND f.finding_id=r.finding_id ORDER BY r.task_id";


/**
 * Matches by finding_name with one ? bind. The (+) outer joins on recommendations and actions keep
 * a finding that has none, returning it once with null recommendation and action columns. Results
 * are ordered by t.task_id.
 */
public static final  String FINDING_HISTORY_ACTION_LIST_PART2=
" AND f.task_id=r.task_id (+) AND t.task_id=f.task_id AND endTime.task_id=f.task_id AND startTime.task_id=f.task_id AND "+
" f.finding_name=?  AND r.rec_id=a.rec_id (+) AND r.task_id=a.task_id (+) " +
" AND f.finding_id=r.finding_id (+) ORDER BY t.task_id";

/**
 * One target_guid bind; returns the task count together with the requested_analysis it was counted
 * for.
 */
public static final String REP_TASK_COUNT_SQL="SELECT task_count,requested_analysis FROM mgmt_db_hdm_metric_helper WHERE target_guid=?";
/**
 * Binds composite target name and then type, and counts the member targets of that composite.
 */
public static final String REP_RAC_INSTANCE_COUNT_SQL="SELECT count(*) FROM mgmt_target_memberships WHERE composite_target_name=? AND  composite_target_type=?";

/**
 * Base of the day-window task count. Joined as TASK_COUNT_SQL_1, one _2 piece, then
 * TASK_COUNT_SQL_3, the trailing spaces read "... FROM dba_addm_tasks WHERE
 * requested_analysis='DATABASE' AND end_time>sysdate-1".
 */
public static final String TASK_COUNT_SQL_1="SELECT count(task_id) FROM dba_addm_tasks ";
/**
 * Counts the database-wide tasks, the same set the RAC findings history counts.
 */
public static final String TASK_COUNT_SQL_2_RAC="WHERE requested_analysis='DATABASE' ";
/**
 * Counts instance-level tasks of every instance. TASK_COUNT_SQL_INST is the form restricted to one
 * instance number.
 */
public static final String TASK_COUNT_SQL_2_INST="WHERE requested_analysis='INSTANCE' ";
/**
 * sysdate-1 is exactly one day before now, the same window the 11g findings history subqueries
 * count over.
 */
public static final String TASK_COUNT_SQL_3="AND end_time>sysdate-1";
/**
 * One bind, the instance number. The join to dba_addm_instances keeps only instance tasks run for
 * that instance in the last day.
 */
public static final String TASK_COUNT_SQL_INST="SELECT count(t.task_id) FROM dba_addm_tasks t, dba_addm_instances i WHERE t.requested_analysis='INSTANCE'  AND t.end_time>sysdate-1 AND i.instance_number=?  AND t.task_id=i.task_id";

/**
 * Prefix completed by getTasksMeterStatusSql. The nested DECODE maps meter_level to a number: null
 * gives 0 (DECODE treats null as matching null), 'RED' 1, 'YELLOW' 2, 'GREEN' 3 and any other
 * value 4.
 */
public static final String GET_TASKS_METER_STATUS_1="SELECT task_id,"+
  "DECODE(meter_level,null,0,"+
  "  DECODE(meter_level,'GREEN',3,"+
  " DECODE(meter_level,'YELLOW',2,DECODE(meter_level,'RED',1,4)))) "+
  "FROM dba_addm_task_info WHERE  task_id in "; 
public static final String GET_TASKS_METER_STATUS_2=" ORDER BY task_id";


/**
 * Returns GET_NUM_FINDINGS_1 plus a parenthesized list plus GET_NUM_FINDINGS_2. For example {"12",
 * " 15 "} yields "... task_id in (12,15) GROUP BY task_id". A null array throws
 * NullPointerException at taskIds.length. An empty array leaves nothing between the parentheses. A
 * non-numeric id throws NumberFormatException before any text is returned.
 */
public static final String getNumFindingsCmd(String taskIds[]) {
	  StringBuffer cmd= new StringBuffer(GET_NUM_FINDINGS_1);
	  cmd.append('(');	  
	  for(int i=0; i<taskIds.length; i++){
		  // A comma goes before every id but the first, so n ids give n-1 commas.
		  if(i!=0) {
				  cmd.append(',');
		  }
		  cmd.append(toNumberLiteral(taskIds[i]));	
	  }	
	  cmd.append(')');	  
	  cmd.append(GET_NUM_FINDINGS_2);
	  return cmd.toString();
}

/**
 * The dbid and instance_number stay as ? binds, while snapshot ids are written into the text.
 * {"100","101"} gives "... snap_id in (100,101)". There is no ORDER BY, so rows come back in no
 * set order. Null, empty and non-numeric input behave as in getNumFindingsCmd.
 */
public static final String getSnapshotTimesCmd(String snapIds[]) {
	  StringBuffer cmd= new StringBuffer("SELECT snap_id, end_interval_time from dba_hist_snapshot ");
	  cmd.append("where dbid=? and instance_number=? and snap_id in ");
	  cmd.append('(');	  
	  for(int i=0; i<snapIds.length; i++){
		  if(i!=0) {
			  cmd.append(',');
		  }
		  cmd.append(toNumberLiteral(snapIds[i]));	
	  }	
		cmd.append(')');	 
	  return cmd.toString();
}

/**
 * Joins GET_TASKS_METER_STATUS_1, a parenthesized id list and GET_TASKS_METER_STATUS_2, so rows
 * come back ordered by task id. Only tasks that have a row in dba_addm_task_info appear. Null,
 * empty and non-numeric input behave as in getNumFindingsCmd.
 */
public static final String getTasksMeterStatusSql(String taskIds[]) {
	  StringBuffer cmd= new StringBuffer(GET_TASKS_METER_STATUS_1);
	  cmd.append('(');	  
	  for(int i=0; i<taskIds.length; i++){
		  if(i!=0) {
			  cmd.append(',');
		  }
		  cmd.append(toNumberLiteral(taskIds[i]));	
	  }	
	  cmd.append(')');	
	  cmd.append(GET_TASKS_METER_STATUS_2);
	  return cmd.toString();
}

// renders a numeric id as a plain SQL number literal
private static String toNumberLiteral(String id) {
	  // Trims, then parses with BigDecimal, which accepts a sign, a decimal point and an exponent.
	  // toPlainString writes the value without an exponent: "1E+3" becomes "1000", "007" becomes
	  // "7" and "+5" becomes "5". The output therefore holds only digits, an optional minus sign
	  // and an optional point. A null id throws NullPointerException at trim, and text such as
	  // "12a" throws NumberFormatException.
	  return new BigDecimal(id.trim()).toPlainString();
}


/**
 * One task-id bind; returns one row per instance recorded for that task, including its
 * local_task_id.
 */
public static String INSTANCE_METER_STATUS ="SELECT instance_name,meter_level,PERC_ACTIVE_SESS,status,local_task_id "+
                                              " FROM dba_addm_instances WHERE task_id=?";
/**
 * Binds task id and then finding id. The breakdown is joined to instances on task and
 * instance_number so each percentage carries its instance name and local task id.
 */
public static String INSTANCE_FINDING_BREAKDOWN="SELECT i.instance_name,b.perc_active_sessions,i.local_task_id "+
                                                  " FROM dba_addm_fdg_breakdown b,dba_addm_instances i"+
                                                  " WHERE b.task_id=? AND b.task_id=i.task_id"+
                                                  " AND b.instance_number=i.instance_number AND b.finding_id=?";




/**
 * First of three pieces, ending "task_id IN" with no list. The full text is PART1, a parenthesized
 * task-id list, PART2, a second parenthesized list, then PART3. PART2 opens with " ) o," to close
 * the objects subquery, and PART3 opens with "AND". The only ? is the finding name in PART3, and
 * rows come ordered by task and then recommendation.
 */
public static final String FINDING_HISTORY_OBJECTS_LIST_PART1="SELECT o.object_id, o.attr1,o.attr2, o.attr4,o.type_id,act.rec_id, act.action_id, act.command_id,o.task_id  "+
" FROM (SELECT task_id, object_id, attr1,attr2, attr4,type_id "+
" FROM dba_advisor_objects WHERE task_id IN";

public static final String FINDING_HISTORY_OBJECTS_LIST_PART2=" ) o,(SELECT a.task_id,a.rec_id,a.action_id,a.command_id, a.object_id"+ 
     " FROM dba_advisor_actions a,dba_advisor_recommendations r,  dba_advisor_findings f"+
     " WHERE r.task_id IN ";
/**
 * Same shape as FINDING_HISTORY_OBJECTS_LIST_PART3 but matches the finding by message rather than
 * finding_name.
 */
public static final String FINDING_HISTORY_OBJECTS_LIST_PART3_OLD="AND r.task_id=f.task_id AND r.finding_id=f.finding_id AND f.message=? AND" +
      " r.task_id=a.task_id AND r.rec_id=a.rec_id) act WHERE o.task_id=act.task_id " +
    " AND o.object_id=act.object_id ORDER BY o.task_id,act.rec_id";
    

/**
 * Plain joins throughout, so only findings whose actions point at an existing advisor object
 * produce rows.
 */
public static final String FINDING_HISTORY_OBJECTS_LIST_PART3=
"AND r.task_id=f.task_id AND r.finding_id=f.finding_id AND f.finding_name=? AND" +
      " r.task_id=a.task_id AND r.rec_id=a.rec_id) act WHERE o.task_id=act.task_id " +
    " AND o.object_id=act.object_id ORDER BY o.task_id,act.rec_id";

 /**
  * No binds; returns every finding name registered for advisor 'ADDM', sorted by that single
  * column.
  */
 public static final String FINDING_NAMES_LIST = "SELECT finding_name FROM "+
                                                  " dba_advisor_finding_names WHERE  advisor_name='ADDM' ORDER by 1";


/**
 * Pulls three parameter values out of each directive's XML data by name for directive_id = 1,
 * returning instance_name, fn, act_sessions and perc_act_sess. FINDING_DIRECTIVES_SQL is this text
 * with FINDING_DIRECTIVES_CLAUSE already appended.
 */
public static final String DIRECTIVES_SQL= "SELECT instance_name,extractvalue(xmltype(data), "+
" '//parameter[@name=\"FINDING_NAME\"]/value/text()') as fn, "+
" extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') as act_sessions,"+
" extractvalue(xmltype(data),'//parameter[@name=\"PERC_ACTIVE_SESSIONS\"]/value/text()') as perc_act_sess "+
" FROM   dba_advisor_dir_instances "+
" WHERE  directive_id = 1";

  
/**
 * Reuses the aliases of DIRECTIVES_SQL, but here fn holds SQL_ID and perc_act_sess holds
 * RESPONSE_TIME, so positional readers see different meanings. Directive ids come from the 'SQL
 * Filter' definitions. Appending SQL_DIRECTIVES_CLAUSE after the closing parenthesis narrows the
 * result to one SQL id.
 */
public static final String ALL_SQL_DIRECTIVES_SQL= "SELECT instance_name,extractvalue(xmltype(data), "+
" '//parameter[@name=\"SQL_ID\"]/value/text()') as fn, "+
" extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') as act_sessions,"+
" extractvalue(xmltype(data),'//parameter[@name=\"RESPONSE_TIME\"]/value/text()') as perc_act_sess "+
" FROM   dba_advisor_dir_instances "+
" WHERE  directive_id IN "+
" (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='SQL Filter')";


/**
 * Returns four unaliased columns: instance_name, OBJECT_NUMBER, OWNER_NAME and OBJECT_NAME.
 * Appending SEGMENT_DIRECTIVES_CLAUSE narrows the result and adds three binds.
 */
public static final String ALL_SEGMENT_DIRECTIVES_SQL= "SELECT instance_name,extractvalue(xmltype(data), "+
" '//parameter[@name=\"OBJECT_NUMBER\"]/value/text()'), "+
" extractvalue(xmltype(data), "+
" '//parameter[@name=\"OWNER_NAME\"]/value/text()'), "+
" extractvalue(xmltype(data), "+
" '//parameter[@name=\"OBJECT_NAME\"]/value/text()') "+
"  FROM   dba_advisor_dir_instances "+
" WHERE  directive_id IN "+
" (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='Segment Filter')";

/**
 * Returns instance_name and the parameter name for each 'Parameter Filter' directive.
 * PARAMETERS_DIRECTIVES_CLAUSE narrows the result to one name.
 */
public static final String ALL_PARAMETERS_DIRECTIVES_SQL= "SELECT instance_name,extractvalue(xmltype(data), "+
" '//parameter[@name=\"PARAMETER_NAME\"]/value/text()') as fn "+
" FROM   dba_advisor_dir_instances "+
" WHERE  directive_id IN "+
" (SELECT id FROM  dba_advisor_dir_definitions WHERE advisor_name='ADDM' AND directive_name='Parameter Filter')";



/**
 * Same text as DIRECTIVES_SQL with FINDING_DIRECTIVES_CLAUSE already appended, leaving one bind:
 * the finding name.
 */
public static final String FINDING_DIRECTIVES_SQL= "SELECT instance_name,extractvalue(xmltype(data), "+
" '//parameter[@name=\"FINDING_NAME\"]/value/text()') as fn, "+
" extractvalue(xmltype(data),'//parameter[@name=\"ACTIVE_SESSIONS\"]/value/text()') as act_sessions,"+
" extractvalue(xmltype(data),'//parameter[@name=\"PERC_ACTIVE_SESSIONS\"]/value/text()') as perc_act_sess "+
" FROM   dba_advisor_dir_instances "+
" WHERE  directive_id = 1 AND extractvalue(xmltype(data),"+
"  '//parameter[@name=\"FINDING_NAME\"]/value/text()')=?";


/**
 * Begins with a space and AND, so it only fits after a statement whose WHERE already exists. It
 * adds one ? that matches FINDING_NAME exactly.
 */
public static final String FINDING_DIRECTIVES_CLAUSE=" AND extractvalue(xmltype(data),"+

"  '//parameter[@name=\"FINDING_NAME\"]/value/text()')=?";

/**
 * Narrowing clause for ALL_SQL_DIRECTIVES_SQL with one ?, an exact SQL_ID match.
 */
public static final String SQL_DIRECTIVES_CLAUSE=" AND extractvalue(xmltype(data),"+

"  '//parameter[@name=\"SQL_ID\"]/value/text()')=?";

// matches either the object number or the owner and object name patterns
public static final String SEGMENT_DIRECTIVES_CLAUSE="  AND (extractvalue(xmltype(data),"+
"  '//parameter[@name=\"OBJECT_NUMBER\"]/value/text()')=? OR"+
" ( lower(extractvalue(xmltype(data),"+
"  '//parameter[@name=\"OWNER_NAME\"]/value/text()')) LIKE lower(?) AND"+
" lower(extractvalue(xmltype(data),"+
"  '//parameter[@name=\"OBJECT_NAME\"]/value/text()')) LIKE lower(?) ))";

/**
 * One ?, compared with = and therefore case-sensitive. SEGMENT_DIRECTIVES_CLAUSE instead
 * lowercases both sides and uses LIKE.
 */
public static final String PARAMETERS_DIRECTIVES_CLAUSE=" AND extractvalue(xmltype(data),"+

"  '//parameter[@name=\"PARAMETER_NAME\"]/value/text()')=?";

/**
 * The first argument is fixed to NULL and the four positional binds :1 to :4 fill the remaining
 * arguments in order. Every DBMS_ADDM call in this class passes NULL first.
 */
public static final String CREATE_FINDING_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_finding_directive(NULL,:1,:2,:3,:4);END;";
              
/**
 * One bind. Deletes through delete_finding_directive, the finding counterpart of the SQL,
 * parameter and segment delete blocks below.
 */
public static final String DELETE_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.delete_finding_directive(NULL,:1);END;";

/**
 * Four binds, the same count as the finding directive insert.
 */
public static final String CREATE_SQL_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_sql_directive(NULL,:1,:2,:3,:4);END;";

/**
 * One bind, passed after the fixed NULL argument.
 */
public static final String DELETE_SQL_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.delete_sql_directive(NULL,:1);END;";

/**
 * Two binds, fewer than the finding and SQL inserts take.
 */
public static final String CREATE_PARAMETER_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_parameter_directive(NULL,:1,:2);END;";

public static final String DELETE_PARAMETER_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.delete_parameter_directive(NULL,:1);END;";

/**
 * Same text as CREATE_SEGMENT_OBJNO_DIRECTIVE_SQL: two binds after NULL.
 * CREATE_SEGMENT_DIRECTIVE_SQL is the three-bind form.
 */
public static final String CREATE_SEGMENT_SCHEMA_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2);END;";

  public static final String CREATE_SEGMENT_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2,:3);END;";

public static final String CREATE_SEGMENT_OBJNO_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.insert_segment_directive(NULL,:1,:2);END;";

/**
 * One bind. This is the only delete for segment directives, so it serves all three segment insert
 * forms.
 */
public static final String DELETE_SEGMENT_DIRECTIVE_SQL= "BEGIN DBMS_ADDM.delete_segment_directive(NULL,:1);END;";
}
