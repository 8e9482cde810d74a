/*
 * Holds the SQL and PL/SQL text used to drive dbms_sqltune: creating tuning tasks and SQL tuning
 * sets, running or interrupting tasks, reading progress, findings, recommendations and rationale
 * from the advisor views, and accepting or dropping SQL profiles. Most members are string
 * constants with ? or :n placeholders that callers bind by position. A few static methods build
 * statements by concatenation instead, doubling single quotes in embedded values. The createSTS
 * pieces form one anonymous block only when joined in order: Part1, a VARCHAR2 length, a Part2
 * variant, then a Part3 variant.
 */
package oracle.sysman.emo.perf.bean.sqlt;

class TuningSQL
{
  // Prepare SQL Text Commands (Create and Execute Scans)

  static String createTaskFromSTS_PRE10gR2
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
    + "sqlset_name => ?, scope => ?, time_limit => ?, "
    + "task_name => ?, description => ?); END;";

  /**
   * The first ? receives the function's return value, so this form has seven binds ending with the
   * set owner; the _PRE10gR2 form above has no owner and six binds.
   */
  static String createTaskFromSTS
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
    + "sqlset_name => ?, scope => ?, time_limit => ?, "
    + "task_name => ?, description => ?, sqlset_owner => ?); END;";

  /**
   * Tunes one cached statement by sql_id and plan hash value; the variant below omits
   * plan_hash_value, so every bind after sql_id moves up one position.
   */
  static String createTaskFromCacheForOneSQL
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
     + "sql_id => ?, plan_hash_value => ?, scope => ?, TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?);"
     + " END;";
  static String createTaskFromCacheForOneSQLWithNoPlanHashValue
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
    + "sql_id => ?, scope => ?, TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?);"
    + " END;";

  /**
   * Same as the cursor cache form with begin_snap and end_snap binds placed first, giving nine
   * binds, or eight in the variant without a plan hash value.
   */
  static String createTaskFromSWRFForOneSQL
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
    + "begin_snap => ?, end_snap => ?, "
    + "sql_id => ?, plan_hash_value => ?, scope => ?, TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?);"
    + " END;";
  
  static String createTaskFromSWRFForOneSQLNoPlanHashValue
    = "BEGIN ? := dbms_sqltune.create_tuning_task("
    + "begin_snap => ?, end_snap => ?, "
    + "sql_id => ?, scope => ?, TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?); END;";


  /**
   * Ends inside the VARCHAR2 declaration, so the text is invalid until a length and a Part2 string
   * follow; for example Part1 + "500" + Part2 yields "basic_filter VARCHAR2(500); BEGIN ...".
   */
  public static final String createSTSPart1
    = "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; "
    + "basic_filter  VARCHAR2(";  // length is appended by the caller
  /**
   * Binds set name, description and owner; the _PRE10gR2 form binds only name and description.
   */
  public static final String createSTSPart2
    = "); BEGIN dbms_sqltune.create_sqlset(sqlset_name => ?, "
    + "description => ?, sqlset_owner => ?);  ";
  public static final String createSTSPart2_PRE10gR2
    = "); BEGIN dbms_sqltune.create_sqlset(sqlset_name => ?, "
    + "description => ?);  ";
  /**
   * Adds four binds after Part2's: the first two select_workload_repository arguments, then set
   * name and owner, so the joined block has seven binds, or five when both _PRE10gR2 parts are
   * used.
   */
  public static final String createSTSPart3
    = "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( "
    + "dbms_sqltune.select_workload_repository(?, ?, "
    + "basic_filter, NULL, NULL, NULL, NULL, 1, NULL, NULL) ) P;  "
    + "dbms_sqltune.load_sqlset(sqlset_name => ?, "
    + "populate_cursor => sqlset_cur, sqlset_owner => ?);  END; ";
  public static final String createSTSPart3_PRE10gR2
    = "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( "
    + "dbms_sqltune.select_workload_repository(?, ?, "
    + "basic_filter, NULL, NULL, NULL, NULL, 1, NULL) ) P;  "
    + "dbms_sqltune.load_sqlset(sqlset_name => ?, "
    + "populate_cursor => sqlset_cur);  END; ";
  /**
   * Loads from the cursor cache instead, so there are no leading binds here and the joined block
   * has five binds, or three with the _PRE10gR2 parts.
   */
  public static final String createSTSPart3Spot
    = "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( "
    + "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, NULL, NULL, 1, NULL, NULL) ) P;  "
    + "dbms_sqltune.load_sqlset(sqlset_name => ?, "
    + "populate_cursor => sqlset_cur, sqlset_owner => ?);  END; ";
  public static final String createSTSPart3Spot_PRE10gR2
    = "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( "
    + "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, NULL, NULL, 1, NULL) ) P;  "
    + "dbms_sqltune.load_sqlset(sqlset_name => ?, "
    + "populate_cursor => sqlset_cur);  END; ";

  /**
   * Binds the task name, then the LOCAL_TIME_LIMIT value.
   */
  static String setPerStatementTimeLimitParameter
    = "BEGIN dbms_sqltune.set_tuning_task_parameter(?, "
    + "'LOCAL_TIME_LIMIT', ?); END;";
  /**
   * Same text as executeTuningTask further down.
   */
  static String executeTask
    = "BEGIN dbms_sqltune.execute_tuning_task(?); END;";

  // Other SQL commands

  static String getTaskId
    = "SELECT task_id "
    + "  FROM dba_advisor_tasks"
    + "  WHERE task_name = ? and owner = ?";

  /**
   * Bind the same task id to both placeholders; the subquery keeps only rows at the latest update
   * time, so ties on that timestamp return more than one row.
   */
  static String getTaskProgress
    = "SELECT sofar, totalwork, benefit_sofar, time_remaining, "
    + "start_time, last_update_time, elapsed_seconds "
    + " FROM v$advisor_progress"
    + "  WHERE task_id = ?"
    + "  AND last_update_time ="
    + "  (SELECT MAX(last_update_time)"
    + " FROM v$advisor_progress"
    + "  WHERE task_id = ? )";

  /**
   * Looks a task up by id, while getTaskStatus below filters by name alone, which can match tasks
   * of several owners.
   */
  static String getTaskLog
    = "SELECT task_name, status, recommendation_count, "
    + "execution_start, execution_end "
    + "  FROM dba_advisor_log" + "  WHERE task_id = ?";

  /**
   * Only log rows for RUN operations of the named job are returned.
   */
  static String getJobStatus
    = "SELECT status "
    + "  FROM dba_scheduler_job_log"
    + "  WHERE operation='RUN' and job_name = ?";

  static String getTaskStatus
    = "SELECT status "
    + "  FROM dba_advisor_log" + "  WHERE task_name = ?";

  static String getParams
    = "SELECT parameter_name, parameter_value "
    + "  FROM dba_advisor_parameters"
    + "  WHERE task_id = ?";

  static String getObjAttr
    = "SELECT type, attr1, attr3 "
    + "  FROM dba_advisor_objects"
    + "  WHERE task_id = ? "
    + "   AND object_id = ?";

  /**
   * Same as getObjAttr without attr3, so readers of this result must not expect a third column.
   */
  static String getObjAttr_PRE10gR2
    = "SELECT type, attr1 "
    + "  FROM dba_advisor_objects"
    + "  WHERE task_id = ? "
    + "   AND object_id = ?";

  static String sqlsetDefByName_PRE10gR2
    = "SELECT id, owner, description, created, last_modified "
    + "  FROM dba_sqlset" + " WHERE name = ?";
  /**
   * Filters by name and owner; the _PRE10gR2 form filters by name only and can return one row per
   * owner.
   */
  static String sqlsetDefByName
     = "SELECT id, owner, description, created, last_modified "
     + "  FROM dba_sqlset" + " WHERE name = ? and owner = ?";

  // Prepare SQL Text Commands (STS Scans)

  static String sqlsetStmts
    = "SELECT s.sql_id, s.sql_text, u.username "
    + "  FROM dba_sqlset_statements s, dba_users u"
    + "  WHERE s.parsing_schema_id = u.user_id(+) "
    + "   AND sqlset_id = ?";

  /**
   * Binds task id then set id; advisor objects join to set statements through attr1 = sql_id, and
   * the (+) outer join keeps statements whose parsing schema has no user row, with a null
   * username.
   */
  static String getResultStmts
    = "SELECT o.object_id, s.sql_id, s.sql_text, u.username "
    + "  FROM dba_advisor_objects o, dba_sqlset_statements s, dba_users u"
    + "  WHERE o.task_id = ? "
    + "   AND s.sql_id = o.attr1 "
    + "   AND s.sqlset_id = ? "
    + "   AND s.parsing_schema_id = u.user_id(+) "
    + "ORDER BY o.object_id";

  // Prepare SQL Text Commands (Newly created scans)

  static String getResultStmtForOneSQL
    = "SELECT attr1 sql_id, attr4 sql_text "
    + "FROM   dba_advisor_objects WHERE  task_id = :1 AND object_id = :2";

  static String getSQLDetails
    = "SELECT s.sql_id, s.sql_text "
    + "  FROM dba_sqlset_statements s, dba_advisor_objects o"
    + "  WHERE o.task_id = ? "
    + "   AND o.object_id = ? "
    + "   AND s.sql_id = o.attr1";

  /**
   * Uses :1 and :2 positional binds; attr1 and attr4 are the columns aliased as sql_id and
   * sql_text in getResultStmtForOneSQL.
   */
  static String getSQLDetailsForOneSQL
    = "SELECT attr1, attr4 FROM dba_advisor_objects"
    + " WHERE task_id = :1 AND object_id = :2";

  /**
   * DISTINCT collapses several actions of one recommendation into a single row per rec_id, listed
   * highest rec_id first.
   */
  static String getStmtRecommendations
    = "SELECT DISTINCT a.rec_id, r.benefit "
    + "  FROM dba_advisor_actions a, dba_advisor_recommendations r"
    + "  WHERE a.task_id = r.task_id "
    + "   AND a.rec_id = r.rec_id "
    + "   AND r.task_id = ? "
    + "   AND a.object_id = ? ORDER BY rec_id DESC";

  static String getActionSummary
    = "SELECT object_id, command "
    + "  FROM dba_advisor_actions"
    + "  WHERE task_id = ? ";

  /**
   * Lists objects that have ERROR findings; getErrors then reads the messages for one object at a
   * time.
   */
  static String getErrorSummary
    = "SELECT object_id FROM dba_advisor_findings"
    + " WHERE task_id = :1 and type = 'ERROR' order by object_id";

  static String getErrors
    = "SELECT message FROM dba_advisor_findings"
    + " WHERE task_id = ? AND object_id = ? AND type = 'ERROR'";

  static String getMiscSummary
    = "SELECT object_id FROM dba_advisor_findings"
    + " WHERE task_id = :1 and type = 'INFORMATION' order by object_id";

  static String getMiscs
    = "SELECT message FROM dba_advisor_findings"
    + " WHERE task_id = ? AND object_id = ? AND type = 'INFORMATION'";

  /**
   * Three binds: task id, object id, and the same object id again for the findings table; only
   * PROBLEM findings tied to the recommendation through finding_id are returned.
   */
  static String getActions
    = "SELECT a.rec_id, a.action_id, a.command, a.attr1, a.attr2, "
    + "a.attr3, a.attr4, a.attr5, a.message, r.benefit, f.message "
    + "FROM dba_advisor_actions a, dba_advisor_recommendations r, dba_advisor_findings f "
    + "WHERE a.task_id = ? "
    + "AND a.object_id = ? "
    + "AND f.object_id = ? "
    + "AND a.task_id = r.task_id "
    + "AND a.rec_id = r.rec_id "
    + "AND f.task_id = r.task_id "
    + "AND f.finding_id = r.finding_id "
    + "AND f.type = 'PROBLEM'";

  /**
   * Three binds: task id, then the object id twice, once for each joined view.
   */
  static String getRationale
    = "SELECT r.rec_id, r.message, r.attr1, p.operation_id "
    + "  FROM dba_advisor_rationale r, dba_sqltune_rationale_plan p"
    + "  WHERE r.task_id = ? "
    + "   AND r.object_id = ?"
    + " AND p.object_id = ?"
    + "   AND r.task_id = p.task_id AND r.object_id=p.object_id AND r.rationale_id = p.rationale_id";

  // Obtain the SQL text and cursor cache parsing user
  // for the statement.

  static String getSQLInfoFromCursorCache
    = "SELECT s.sql_text, u.username "
    + "FROM v$sql s, all_users u "
    + "WHERE s.sql_id = :1 "
    + "AND s.parsing_schema_id = u.user_id";

  /**
   * Lacks task_owner; the two forms below add it, and the ForceMatch form also passes force_match
   * => TRUE.
   */
  static String implementHintsetRecommendationBETA
    = "BEGIN ? := dbms_sqltune.accept_sql_profile("
    + "task_name => ?, object_id => ?); END;";

  static String implementHintsetRecommendation
    = "BEGIN ? := dbms_sqltune.accept_sql_profile("
    + "task_name => ?, object_id => ?, task_owner => ?); END;";

  static String implementHintsetRecommendationForceMatch
    = "BEGIN ? := dbms_sqltune.accept_sql_profile("
    + "task_name => ?, object_id => ?, task_owner => ?, force_match => TRUE); END;";

  static String getCreateHintsetCommand
    (String taskName, int objectId)
    {
      // Defaults showSQL to false, so the result is doubly escaped for embedding inside another
      // quoted literal.
      return getCreateHintsetCommand(taskName,objectId,false);
    }
  /**
   * Builds an assignment to sname, not a complete statement. For taskName T'1 and objectId 5,
   * showSQL true yields task_name => 'T''1', object_id => 5); while false escapes twice and
   * doubles the outer quotes: task_name => ''T''''1'', object_id => 5);. A null taskName ends up
   * as the text null.
   */
  static String getCreateHintsetCommand
    (String taskName, int objectId, boolean showSQL)
  {
    String cmd = "sname := dbms_sqltune.accept_sql_profile(task_name => '";
    if(!showSQL) cmd += "'";  // escape one ' in string
    String name = escapeLiteral(taskName);
    if(!showSQL) name = escapeLiteral(name);  // escape again when embedded in string
    cmd += name + "'";
    if(!showSQL) cmd += "'"; // escape one ' in string
    cmd += ", object_id => " + objectId + ");";
    return cmd;
  }

  private static String escapeLiteral(String value)
  {
    // Null passes through unchanged; each quote is doubled, so x'y becomes x''y.
    return value == null ? null : value.replace("'", "''");
  }

  static String getSqlTextFromSWRF
    = "SELECT sql_text FROM dba_hist_sqltext WHERE sql_id = :1";

  public static String getSqlsTextFromSWRFCmd(SQLStmt [] stmts) {
    // Inlines every sql id as a quoted literal; ids abc and x'y give "in ('abc','x''y')".
    StringBuffer cmd = new StringBuffer("SELECT sql_id, sql_text ");
    cmd.append("FROM dba_hist_sqltext WHERE sql_id in (");
    for(int i=0; i< stmts.length; i++) {
      if(i!=0) {cmd.append(',');}
      cmd.append('\'');
      cmd.append(escapeLiteral(String.valueOf(stmts[i].getSqlId())));
      cmd.append('\'');
    }
    cmd.append(')');
    return cmd.toString();
  }

  /**
   * Two independent IN lists are built, so rows match any listed sql id with any listed plan hash;
   * callers get both columns back to pair them. Plan hashes are quoted numbers and need no
   * escaping. :1 and :2 bind the snapshot range.
   */
  static String getParsingSchemaForSqlsFromSWRFCmd(SQLStmt [] stmts) {
    StringBuffer cmd =
      new StringBuffer("SELECT s.sql_id, s.plan_hash_value, u.username ");
    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");
    cmd.append("WHERE s.sql_id in (");
    for(int i=0; i< stmts.length; i++) {
      if(i!=0) {cmd.append(',');}
      cmd.append('\'');
      cmd.append(escapeLiteral(String.valueOf(stmts[i].getSqlId())));
      cmd.append('\'');
    }
    cmd.append(") AND s.plan_hash_value in (");
    for(int i=0; i< stmts.length; i++) {
      if(i!=0) {cmd.append(',');}
      cmd.append('\'');
      cmd.append(Long.toString(stmts[i].getPlanHashValue()));
      cmd.append('\'');
    }
    cmd.append(") AND s.snap_id >= :1 AND s.snap_id <= :2 ");
    cmd.append("and s.parsing_schema_id = u.user_id");
    return cmd.toString();
  }

  /**
   * Four binds: sql id, plan hash value, and the first and last snapshot ids, both inclusive.
   */
  static String getParsingSchemaForSqlFromSWRF
    = "SELECT u.username FROM dba_hist_sqlstat s,  dba_users u "
    + "WHERE s.sql_id = :1 AND s.plan_hash_value = :2 "
    + "AND s.snap_id >= :3 AND s.snap_id <= :4 "
    + "and s.parsing_schema_id = u.user_id";

  /**
   * Same as the plan-hash form without the plan hash list, so only :1 and :2 for the snapshot
   * range remain.
   */
  static String getParsingSchemaForSqlsFromSWRFWithoutPlanHashValueCmd(SQLStmt [] stmts) {
    StringBuffer cmd =
      new StringBuffer("SELECT s.sql_id, u.username ");
    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");
    cmd.append("WHERE s.sql_id in (");
    for(int i=0; i< stmts.length; i++) {
      if(i!=0) {cmd.append(',');}
      cmd.append('\'');
      cmd.append(escapeLiteral(String.valueOf(stmts[i].getSqlId())));
      cmd.append('\'');
    }
    cmd.append(") AND s.snap_id >= :1 AND s.snap_id <= :2 ");
    cmd.append("and s.parsing_schema_id = u.user_id");
    return cmd.toString();
  }

  static String getParsingSchemaForSqlFromSWRFWithoutPlanHashValue
    = "SELECT u.username FROM dba_hist_sqlstat s,  dba_users u "
    + "WHERE s.sql_id = :1 "
    + "AND s.snap_id >= :2 AND s.snap_id <= :3 "
    + "AND s.parsing_schema_id = u.user_id";

  /**
   * Reads attr1 as the index name, m_attr3 as the table, m_attr5 as the columns appended with no
   * separator, and keeps m_attr4 only when it equals "BITMAP"; otherwise the result reads "create
   * index" with two spaces.
   */
  static String getIndexCreateCommand(Action action) {
    String indexType="";
    String indexName = action.attr1;
    String tableName = action.m_attr3;
    String indexColumns = action.m_attr5;
    if("BITMAP".equals(action.m_attr4)) {
      indexType = action.m_attr4;
    }
    return "create " + indexType + " index " + indexName + " on "
    + tableName + indexColumns;
  }

  static String executeTuningTask
    = "BEGIN dbms_sqltune.execute_tuning_task(?); END;";

  static String interruptTuningTask
    = "BEGIN dbms_sqltune.interrupt_tuning_task(?); END;";

  /**
   * Filters by task name alone, with no owner condition.
   */
  static String getTaskDetailsForOneStmt =
    "SELECT task_id, object_id FROM dba_advisor_objects WHERE task_name = ?";

  // SQL Profile Related Query
  static String getSqlProfile
     = "SELECT name from dba_sql_profiles where signature=dbms_sqltune.sqltext_to_signature(?)";

  /**
   * Two binds passed to GENERATE_SIGNATURE; the signature it produces is what getEnabledOutline
   * matches.
   */
  static String getOutlineSignature
    = "BEGIN dbms_outln_edit.GENERATE_SIGNATURE (?, ?); END;";
  /**
   * ignore => TRUE lets the call go ahead when no profile has that name.
   */
  static String dropSqlProfile
    = "BEGIN dbms_sqltune.drop_sql_profile(name => ?, ignore => TRUE); END;";
  static String getEnabledOutline
    = "SELECT name from dba_outlines where signature=? and enabled='ENABLED'";
}
