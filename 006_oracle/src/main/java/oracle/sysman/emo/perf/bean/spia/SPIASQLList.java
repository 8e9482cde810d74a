package oracle.sysman.emo.perf.bean.spia;

/**
 * SPIASQLList holds all of the 
 * SQL statements that are used in SPI advisor
 */
public class SPIASQLList {

  public static final String getSQLDetailExecPlan = "SELECT id, parent_id, operation, nvl(cost, -1), nvl(cardinality, -1), object_name, access_predicates FROM dba_sqltune_plans WHERE task_id = :1 and plan_id = :2 and plan_hash_value = :3 ORDER BY id";
  
  /* -------------------------------------------------------------------
   * "SQL Performance Analyzer Advisor" tab
   * -------------------------------------------------------------------
   */

  /**
   * get all analysis tasks
   */
  public static final String getAnalysisTasks = 
      "SELECT task_name, owner, description, status, created, last_modified, task_id " +
      "FROM dba_advisor_tasks " +
      "WHERE advisor_name = ?";

  /**
   * get task name and owner
   */
  public static final String getTaskNameAndOwner = 
      "SELECT task_name, owner from dba_advisor_tasks where task_id = ?";
  
    /**
   * get the compare perfomance execution name
   */
  public static final String getAnalysisTaskInfo = 
      "SELECT t.task_name, t.owner, t.description, e.execution_name " +
      "FROM dba_advisor_tasks t, dba_advisor_executions e " +
      "WHERE t.task_id = ? and t.task_id = e.task_id and e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' " +
      "order by e.execution_end desc";
  public static final String getAnalysisTaskInfoByName = 
      "SELECT t.task_name, t.owner, t.description, e.execution_name " +
      "FROM dba_advisor_tasks t, dba_advisor_executions e " +
      "WHERE t.owner = ? and t.task_name = ? and t.task_id = e.task_id and e.execution_type = 'COMPARE PERFORMANCE' and e.status = 'COMPLETED' " +
      "order by e.execution_end desc";

  /*
   * get all execution types information for tasks
   */
  public static final String getExecutionInforForTasks =
      "SELECT task_id, execution_type, count(*) num, max(execution_start) start_time, max(status) " +
      "FROM dba_advisor_executions WHERE advisor_name = ? " +
      "group by task_id, execution_type " +
      "order by task_id, start_time desc";
  
  /**
   * get the number of replay trials for the task
   */
  public static final String getAnalyzeExecutionNumber = 
    "SELECT count(*) num " +
    "FROM dba_advisor_executions " +
    "WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type = ?";
  
  /**
   * get the number of exec task for the task
   */
  public static final String getNonAnalyzeExecutionNumber = 
    "SELECT count(*) num " +
    "FROM dba_advisor_executions " +
    "WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type <> ?";

  public static final String getCreationType = 
      "SELECT parameter_value FROM dba_advisor_parameters WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM1'";

  /**
   * create analysis task
   */
  public static final String createAnalysisTask = 
      "BEGIN " +
      " ? := dbms_sqlpa.create_analysis_task(" +
      "sqlset_name => ?, " +
      "sqlset_owner => ?, " +
      "task_name => ?, " +
      "description => ?" +
      "); " +
      "dbms_sqlpa.set_analysis_task_parameter(" +
      "task_name => ?, " +
      "parameter => 'ORA_EM_PARAM1', " +
      "value => ?" +
      "); " +
      "END;";
  
  /**
   * 
   * get scheduler job information from dba_scheduler_job
   * except for the "dba_" views, all other variables are passed in as bind variables
   */
  public static final String getSchedulerJobForExecution = 
      "(SELECT job_name, state, start_date as sd " +
      "from dba_scheduler_jobs " + 
      "WHERE job_name in (?, ?, ?) and owner = ? " + 
      "UNION ALL " +
      "SELECT job_name, status, null as sd " +
      "from dba_scheduler_job_log " +
      "WHERE job_name in (?, ?, ?) and owner = ?) " +
      "ORDER BY sd desc";
  
  /**
   * 
   * get scheduler job information from dba_scheduler_job
   * except for the "dba_" views, all other variables are passed in as bind variables
   */
  public static final String getOneSchedulerJob = 
      "(SELECT state, start_date as sd " +
      "from dba_scheduler_jobs " + 
      "WHERE job_name = ? and owner = ? " + 
      "UNION ALL " +
      "SELECT status, null as sd " +
      "from dba_scheduler_job_log " +
      "WHERE job_name = ? and owner = ?) " +
      "ORDER BY sd";
  

  /**
   * get execution detail's name as well as the local_time_limit
   */
  public static final String getAnalysisExecutions = 
      "SELECT e.execution_name, e.description, e.execution_type,  e.execution_start, e.execution_last_modified, " +
      "e.execution_end, e.status, p.parameter_value " +
      "FROM dba_advisor_executions e, dba_advisor_exec_parameters p " +
      "Where e.task_name = ? and e.owner = ? and p.task_id = e.task_id and e.execution_name=p.execution_name and p.parameter_name='LOCAL_TIME_LIMIT' " +
      "ORDER BY execution_start desc";

    /**
   * get all compare performance execution details for the task
   */
  public static final String getAnalysisReports = 
      "SELECT e.execution_name, e.description, e.execution_type, e.execution_start, e.execution_last_modified, e.execution_end,  " +
      "e.status, p0.parameter_value, p1.parameter_value, p2.parameter_value, p3.parameter_value, tuning.task_name " +
      "FROM dba_advisor_executions e, dba_advisor_exec_parameters p0, dba_advisor_exec_parameters p1, dba_advisor_exec_parameters p2, dba_advisor_exec_parameters p3, " +
      "(select extractvalue(value(t), '/map/exec') exec_name,  extractvalue(value(t), '/map/task') task_name  " +
      "from dba_advisor_parameters p,  " +
      "table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), " +
      "'/maps/map'))) t  where task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM2') tuning " +
      "Where e.task_name = ? and e.owner = ? and e.task_id=p0.task_id and e.task_id = p1.task_id and e.task_id = p2.task_id " +
                             "and e.task_id = p3.task_id and e.execution_type = ? " +
                             "and p0.parameter_name='LOCAL_TIME_LIMIT' " +
                             "and p1.parameter_name = ? " +
                             "and p2.parameter_name = ? " +
                             "and p3.parameter_name = ? " +
                             "and e.execution_name = p0.execution_name " +
                             "and e.execution_name = p1.execution_name " +
                             "and e.execution_name = p2.execution_name " +
                             "and e.execution_name = p3.execution_name " +
                             "and e.execution_name = tuning.exec_name(+) " + 
      "ORDER BY e.execution_start";

 /**
  * get STS name from the given task
  */
  public static final String getStsInfo = 
      "SELECT o.attr3 owner, o.attr1 stsname, t.last_modified FROM dba_advisor_objects o, dba_advisor_tasks t " +
      "WHERE o.task_name = ? and o.owner = ? and t.task_name = o.task_name and t.owner = o.owner and " +
      "o.type = ?";

  /**
   * get all general check list information from DBA_ADVISOR_EXECUTIONS
   */
  public static final String getCheckListInformation = 
      "SELECT e.execution_name, e.description, e.execution_type,  e.execution_last_modified, e.status " +
      "FROM dba_advisor_executions e Where task_name = ? and owner = ? " +
      "ORDER BY execution_last_modified desc";
 
  /**
   * run second execution and compare performance execution
   */
  public static final String runAnalysisExecution = 
      "begin " +
      "dbms_sqlpa.execute_analysis_task(" +
      "task_name => ?, " +
      "execution_type => ?, " +
      "execution_name => ?, " +
      "execution_desc => ?, " +
      "execution_params => dbms_advisor.arglist(?, ?, ?, ?)" +
      "); " +
      "end;";
  
  /**
   * run perfomance analysis execution
   */
  public static final String runAnalyzePerformanceExecution = 
      "begin " +
      "dbms_sqlpa.execute_analysis_task(" +
      "task_name => ?, " +
      "execution_type => ?, " +
      "execution_name => ?, " +
      "execution_desc => ?, " +
      "execution_params => dbms_advisor.arglist(?, ?, ?, ?)" +
      "); " +
      "end;";

/**
   * run perfomance analysis execution
   */
  public static final String compareAnyTwoSqlReplays = 
      "begin " +
      "dbms_sqlpa.execute_analysis_task(" +
      "task_name => ?, " +
      "execution_type => ?, " +
      "execution_name => ?, " +
      "execution_params => dbms_advisor.arglist(?, ?, ?, ?, ?, ?, ?, ?)" +
      "); " +
      "end;";

  



  /**
   * delete analysis task
   */
  public static final String deleteAnalysis = 
      "begin " +
      "dbms_sqlpa.drop_analysis_task(" +
      "task_name => ?" +
      "); " +
      "end;";

  /**
   * report all analysis executions
   * This is for single or multiple execution report
   */
  public static final String reportTuningTask = 
      "BEGIN " +
      "? := dbms_sqlpa.report_analysis_task(" +
      "task_owner => ?, " +
      "task_name => ?, " +
      "type => ?, " +
      "level => ?, " +
      "section => ?" +
      "); " +
      "END;";

  /**
   * report one single analysis execution
   * This is for single or multiple execution report only
   */
  
  public static final String reportTuningTaskWithExecution = 
      "BEGIN " +
      "? := dbms_sqlpa.report_analysis_task(" +
      "task_owner => ?, " +
      "task_name => ?, " +
      "type => ?, " +
      "level => ?, " +
      "section => ?, " +
      "execution_name =>?" +
      "); " +
      "END;";

  /**
   * report sql details for execution comparison
   */
  public static final String reportSQLDetail = 
      "BEGIN " +
      "? := dbms_sqlpa.report_analysis_task(" +
      "task_owner => ?, " +
      "task_name => ?, " +
      "type => ?, " +
      "level => ?, " +
      "object_id => ?" +
      "); " +
      "END;";


  /**
   * report sql detail for single execution
   */

  public static final String reportSQLDetailWithExecution = 
      "BEGIN " +
      "? := dbms_sqlpa.report_analysis_task(" +
      "task_owner => ?, " +
      "task_name => ?, " +
      "type => ?, " +
      "level => ?, " +
      "object_id => ?, " +
      "execution_name =>?" +
      "); " +
      "END;";
  
  /**
   * get global impact threshold for the specified execution
   */
  public static final String getImpactThreshold = 
      "SELECT parameter_value from dba_advisor_exec_parameters " +
      "WHERE owner = ? and task_name = ? and execution_name = ? and parameter_name in ('GLOBAL_IMPACT_THRESHOLD', 'WORKLOAD_IMPACT_THRESHOLD')";

  /*
   * get the tuning task given comparison execution is associated with
   */
  public static final String getTuningTask = 
      "SELECT task_name FROM (select extractvalue(value(t), '/map/exec') exec_name, " +
      "             extractvalue(value(t), '/map/task') task_name " +
      "      from dba_advisor_parameters p, " +
      "           table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), " +
      "'/maps/map'))) t " +
      "           where task_name = ? and owner = ? " +
      "                 and parameter_name = 'ORA_EM_PARAM2') WHERE exec_name = ?";
  
  /*
   * get the tuning task id
   */
 public static final String getTuningTaskId = 
      "SELECT task_id FROM dba_advisor_tasks WHERE task_name = ? and owner = ?";
  
  
  /*
   * get all compare perfomance tuning tasks for the comparison task
   */
  public static final String getTuningTasksParam = 
      "SELECT parameter_value from dba_advisor_parameters " +
      "WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM2'";
  
  
  /*
   * append XML string
   */
  public static final String appendChildXML = 
      "SELECT appendChildXML(xmltype(?), '/*', xmltype(?)).getstringval() FROM dual";
  
  /*
   * create tuning task for plan regressed SQL
   */
  public static final String createTuningTaskForRegressedSQLs = 
      "BEGIN " +
      "? := dbms_sqltune.create_tuning_task(" +
      "sqlset_name => ?, " +
      "sqlset_owner => ?, " +
      "basic_filter => ?, " +
      "task_name => ?, " +
      "description => ?" +
      "); " +
      "dbms_sqlpa.set_analysis_task_parameter(" +
      "task_name => ?, " +
      "parameter => 'ORA_EM_PARAM2', " +
      "value => ?" +
      "); " +
      "dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); " +
      "END;";
  
  
  /*
   * create tuning task
   */
  public static final String createTuningTask = 
      "BEGIN " +
      "? := dbms_sqltune.create_tuning_task(" +
      "sqlset_name => ?, " +
      "sqlset_owner => ?, " +
      "basic_filter => ?, " +
      "task_name => ?, " +
      "description => ?" +
      "); " +
      "dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); " +
      "END;";
      
    
    /* 
 * Get job_name status to determine if job run was success or not
 */
  public static String getJobStatus = 
      "SELECT status " +
      "  FROM dba_scheduler_job_log " +
      " WHERE operation='RUN' and job_name = ?"; // job_name

 
  /**
   * get execution status before actually running second execution
   */
  public static final String getExecutionStatus = 
      "SELECT status FROM dba_advisor_executions Where task_name = ? and owner = ? and execution_name = ?";
      
  
  public static final String cancelTask =
      "begin dbms_sqltune.cancel_tuning_task(task_name => ?); end;";


  /*
   * get list of valid values of parameter
   */
  public static final String getInitParamValueList =
      "SELECT value FROM v$parameter_valid_values WHERE name = ?";

  public static final String getParamInfo = 
      "SELECT type, isses_modifiable FROM v$parameter WHERE name = ?";
}
