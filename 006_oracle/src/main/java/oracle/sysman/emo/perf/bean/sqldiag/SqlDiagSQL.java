/*
 * Holds the SQL and PL/SQL text that the sqldiag beans send to the database: anonymous blocks that
 * call dbms_sqldiag and dbms_sqltune to create, run and accept diagnosis tasks and to build SQL
 * tuning sets, and queries over the advisor, sqlset, cursor-cache and history views. Most members
 * are fixed strings whose ? or :n markers the caller binds in order. A few static methods build
 * statements whose IN lists depend on an array of SQLStmt, and they quote every sql_id through
 * escapeSqlLiteral. The createSTS pieces are joined by the caller: Part1, a VARCHAR2 length, a
 * Part2 variant and a matching Part3 variant.
 */
package oracle.sysman.emo.perf.bean.sqldiag;

import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;

/**
 * A specialized wrapper for various SQL statements used by the
 * sqldiag beans.
 */
class SqlDiagSQL
{
  // for PL/SQL "block"s
  // NOTE:
  // - there are separate commands for each possible null parameter case for create task
  static String createTaskFromSTS_PRE10gR2 = 
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(sqlset_name => ?, scope => ?, " +
    "time_limit => ?, task_name => ?, description => ?, problem_type => ?); END;";

  /**
   * Eight markers: the first receives the function result, then sqlset_name, scope, time_limit,
   * task_name, description, sqlset_owner and problem_type; the _PRE10gR2 form drops sqlset_owner
   * and has seven.
   */
  static String createTaskFromSTS =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(sqlset_name => ?, scope => ?, " +
    "time_limit => ?, task_name => ?, description => ?, " +
    "sqlset_owner => ?, problem_type => ?); END;";

  /**
   * Diagnoses a single statement given as text; seven markers, the first being the returned task
   * name.
   */
  static String createTaskFromOneSQLStmt =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(sql_text => ?, scope => ?, " +
    "TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?, problem_type => ?); END;";

  /**
   * Targets one cursor by sql_id and plan_hash_value, bound in that order after the result marker.
   */
  static String createTaskFromCacheForOneSQL =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(sql_id => ?, " +
    "plan_hash_value => ?, scope => ?, TIME_LIMIT => ?, " +
    "TASK_NAME => ?, DESCRIPTION => ?, problem_type => ?); END;";

  /**
   * Same as the cursor form above but without the plan_hash_value marker, so every later bind
   * shifts one place left.
   */
  static String createTaskFromCacheForOneSQLWithNoPlanHashValue =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(sql_id => ?, " +
    "scope => ?, TIME_LIMIT => ?, TASK_NAME => ?, DESCRIPTION => ?, problem_type => ?); END;";

  /**
   * Takes a begin_snap and end_snap range ahead of sql_id and plan_hash_value; ten markers in all.
   */
  static String createTaskFromSWRFForOneSQL =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(begin_snap => ?, end_snap => ?, " +
    "sql_id => ?, plan_hash_value => ?, scope => ?, TIME_LIMIT => ?, " +
    "TASK_NAME => ?, DESCRIPTION => ?, problem_type => ?); END;";

  /**
   * Snapshot-range form without plan_hash_value; nine markers.
   */
  static String createTaskFromSWRFForOneSQLNoPlanHashValue =
    "BEGIN ? := dbms_sqldiag.create_diagnosis_task(begin_snap => ?, end_snap => ?, " +
    "sql_id => ?, scope => ?, TIME_LIMIT => ?, TASK_NAME => ?," +
    " DESCRIPTION => ?, problem_type => ?); END;";

  // execute_diagnosis_task
  static String executeDiagTask =
    "BEGIN dbms_sqldiag.execute_diagnosis_task(?); END;";

  // this partially builds the string for create_sts(+basic_filter)...
  public static final String createSTSPart1 =
    "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; " +
    "basic_filter  VARCHAR2(";

  /**
   * Opens with "); " to close the VARCHAR2 length left open by createSTSPart1, so the caller must
   * place a length between the two; binds name, description and owner.
   */
  public static final String createSTSPart2 =
    "); " +
    "BEGIN dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?, sqlset_owner => ?);  ";

  /**
   * Older form that creates the set without an owner, and so pairs only with the _PRE10gR2 Part3
   * strings.
   */
  public static final String createSTSPart2_PRE10gR2 =
    "); " +
    "BEGIN dbms_sqltune.create_sqlset(sqlset_name => ?, description => ?);  ";

  /**
   * Its first two markers feed select_workload_repository, and the last two are the set name and
   * owner for load_sqlset; it ends the block with END, so it must be appended last.
   */
  public static final String createSTSPart3 =
    "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " +
    "dbms_sqltune.select_workload_repository(?, ?, basic_filter, NULL, " +
    "NULL, NULL, NULL, 1, NULL, NULL) ) P; " +
    " dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur, sqlset_owner => ?); " +
    " END; ";

  /**
   * Same as createSTSPart3, but with one positional argument fewer and no sqlset_owner bind.
   */
  public static final String createSTSPart3_PRE10gR2 =
    "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " +
    "dbms_sqltune.select_workload_repository(?, ?, basic_filter, NULL, " +
    "NULL, NULL, NULL, 1, NULL) ) P; " +
    " dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur); " +
    " END; ";

  /**
   * Reads from the cursor cache instead of the workload repository, so it has no range markers;
   * only the set name and owner are bound.
   */
  public static final String createSTSPart3Spot =
    "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " +
    "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, " +
    "NULL, NULL, 1, NULL, NULL) ) P; " +
    " dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur, sqlset_owner => ?); " +
    " END; ";

  /**
   * Cursor-cache form without an owner, for use after createSTSPart2_PRE10gR2.
   */
  public static final String createSTSPart3Spot_PRE10gR2 =
    "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " +
    "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, " +
    "NULL, NULL, 1, NULL) ) P; " +
    " dbms_sqltune.load_sqlset(sqlset_name => ?, populate_cursor => sqlset_cur); " +
    " END; ";

  // for "raw" SQL statements
  static String getTaskId =
    "SELECT task_id " + 
      "  FROM dba_advisor_tasks " + 
      " WHERE task_name = ? and owner = ?";

  /**
   * Takes the task_id that getTaskId returns.
   */
  static String getTaskLog =
    "SELECT task_name, status, recommendation_count, execution_start, execution_end " + 
      "  FROM dba_advisor_log " + 
      " WHERE task_id = ?";

  /**
   * Counts only the RUN entries of the scheduler job log.
   */
  static String getJobStatus =
    "SELECT status " + 
      "  FROM dba_scheduler_job_log " + 
      " WHERE operation='RUN' and job_name = ?";


  /**
   * Filters on task_name alone, with no owner condition.
   */
  static String getTaskStatus =
    "SELECT status " +
      "  FROM dba_advisor_log " +
      " WHERE task_name = ?";

  static String getParams =
    "SELECT parameter_name, parameter_value " +
      "  FROM dba_advisor_parameters " +
      " WHERE task_id = ?";

  /**
   * Returns three columns; the _PRE10gR2 form below omits attr3, so readers must use the column
   * count that matches the query they ran.
   */
  static String getObjAttr =
    "SELECT type, attr1, attr3 " +
      "  FROM dba_advisor_objects " +
      " WHERE task_id = ? " +
      "   AND object_id = ?";

  static String getObjAttr_PRE10gR2 =
    "SELECT type, attr1 " +
      "  FROM dba_advisor_objects " +
      " WHERE task_id = ? " +
      "   AND object_id = ?";

  static String sqlsetDefByName_PRE10gR2 =
    "SELECT id, owner, description, created, last_modified " + 
      "  FROM dba_sqlset WHERE name = ?";

  /**
   * Newer form that also needs the owner, since it is bound as the second marker.
   */
  static String sqlsetDefByName =
    "SELECT id, owner, description, created, last_modified " + 
      "  FROM dba_sqlset WHERE name = ? and owner = ?";

  /**
   * The (+) outer join keeps statements whose parsing schema has no matching user, with a null
   * username.
   */
  static String sqlsetStmts =
    "SELECT s.sql_id, s.sql_text, u.username " +
      "  FROM dba_sqlset_statements s, dba_users u " +
      " WHERE s.parsing_schema_id = u.user_id(+) " +
      "   AND sqlset_id = ?";

  /**
   * Links each advisor object to its statement through attr1 = sql_id; binds task id first, then
   * sqlset id, and rows come back in object_id order.
   */
  static String getResultStmts =
    "SELECT o.object_id, s.sql_id, s.sql_text, u.username " +
      "  FROM dba_advisor_objects o, dba_sqlset_statements s, dba_users u " +
      " WHERE o.task_id = ? " +
      "   AND s.sql_id = o.attr1 " +
      "   AND s.sqlset_id = ? " +
      "   AND s.parsing_schema_id = u.user_id(+) " +
      "ORDER BY o.object_id";

  /**
   * Uses numbered :1 and :2 binds, and reads the text from attr4 rather than from a tuning set.
   */
  static String getResultStmtForOneSQL =
    "SELECT attr1 sql_id, attr4 sql_text " +
      "FROM   dba_advisor_objects " +
      "WHERE  task_id = :1 " +
      "AND object_id = :2";

  static String getSQLDetails =
    "SELECT s.sql_id, s.sql_text " +
      "  FROM dba_sqlset_statements s, dba_advisor_objects o " +
      " WHERE o.task_id = ? " +
      "   AND o.object_id = ? " +
      "   AND s.sql_id = o.attr1";

  static String getSQLDetailsForOneSQL =
    "SELECT attr1, attr4 " +
      "FROM dba_advisor_objects " +
      "WHERE task_id = :1 " +
      "AND object_id = :2";

  /**
   * DISTINCT collapses the several action rows that share one recommendation; the highest rec_id
   * comes first.
   */
  static String getStmtRecommendations =
    "SELECT DISTINCT a.rec_id, r.benefit " +
      "  FROM dba_advisor_actions a, dba_advisor_recommendations r " +
      " WHERE a.task_id = r.task_id " +
      "   AND a.rec_id = r.rec_id " +
      "   AND r.task_id = ? " +
      "   AND a.object_id = ? " +
      "ORDER BY rec_id DESC";

  static String getActionSummary =
    "SELECT object_id, command " +
      "  FROM dba_advisor_actions " +
      " WHERE task_id = ? ";

  /**
   * Returns the object ids with ERROR findings, in order; getErrors then fetches their messages
   * per object.
   */
  static String getErrorSummary =
    "SELECT object_id FROM dba_advisor_findings " + 
      "WHERE task_id = :1 and type = 'ERROR' order by object_id";

  static String getErrors =
    "SELECT message FROM dba_advisor_findings " +
      "WHERE task_id = ? " +
      "AND object_id = ? " +
      "AND type = 'ERROR'";

  /**
   * The INFORMATION counterpart of getErrorSummary, paired with getMiscs.
   */
  static String getMiscSummary =
    "SELECT object_id FROM dba_advisor_findings " + 
      "WHERE task_id = :1 and type = 'INFORMATION' order by object_id";

  static String getMiscs =
    "SELECT message FROM dba_advisor_findings " +
      "WHERE task_id = ? " +
      "AND object_id = ? " +
      "AND type = 'INFORMATION'";

  /**
   * Narrows INFORMATION findings to messages that contain "execution time".
   */
  static String getAdditionalStats =
    "SELECT message FROM dba_advisor_findings " +
      "WHERE task_id = ? " +
      "AND object_id = ? " +
      "AND type = 'INFORMATION' " + 
      "AND message LIKE '%execution time%'"; 

  // Also selects the DDL text of the action - a.command
  static String getActions =
    "SELECT a.rec_id, a.action_id, a.command, a.attr1, a.attr2, a.attr3, a.attr4, a.attr5, a.message, " +
      "r.benefit, f.message " + 
      "FROM dba_advisor_actions a, dba_advisor_recommendations r, dba_advisor_findings f " +
      "WHERE a.task_id = ? " +
      "AND a.task_id = r.task_id " +
      "AND a.rec_id = r.rec_id " +
      "AND a.object_id = ? " +
      "AND f.task_id = r.task_id " +
      "AND f.finding_id = r.finding_id " +
      "AND f.type = 'PROBLEM'";

  // Query this view to get the associated operation ID for the steps
  // in the execution plan.
  static String getRationale =
    "SELECT r.rec_id, r.message, r.attr1, p.operation_id " +
      "  FROM dba_advisor_rationale r, dba_sqltune_rationale_plan p " +
      " WHERE r.task_id = ? " +
      "   AND r.object_id = ? " + 
      " AND r.task_id = p.task_id AND r.object_id=p.object_id AND r.rationale_id = p.rationale_id"; 

  /**
   * The inner join yields no row when the parsing schema id has no entry in all_users.
   */
  static String getSQLInfoFromCursorCache =
    "SELECT s.sql_text, u.username FROM v$sql s, all_users u " +
      "WHERE s.sql_id = :1 " +      
      "AND s.parsing_schema_id = u.user_id";

  static String implementHintsetRecommendationBETA = 
    "BEGIN ? := dbms_sqldiag.accept_sql_patch(task_name => ?, object_id => ?); END;";

  /**
   * Adds task_owner as a fourth marker, after the result, task name and object id.
   */
  static String implementHintsetRecommendation =
    "BEGIN ? := dbms_sqldiag.accept_sql_patch(task_name => ?, object_id => ?, " +
    "task_owner => ?); END;";
  
  static String getCreateHintsetCommand(String taskName, int objectId)
  {
    // Defaults showSQL to false, so the name comes back quoted for nesting inside another literal.
    return getCreateHintsetCommand(taskName, objectId, false);
  }

  static String getCreateHintsetCommand(String taskName, int objectId,
                                        boolean showSQL)
  {
    // Produces one assignment to sname, not a whole block, so the surrounding PL/SQL must declare
    // sname.
    String cmd = "sname := dbms_sqldiag.accept_sql_patch(task_name => '";

    if (!showSQL) {
      cmd += "'";
    }

    // Example: taskName "a'b" becomes "a''b" here, and "a''''b" after the second pass when showSQL
    // is false.
    String quotedName = escapeSqlLiteral(taskName);
    if (!showSQL) {
      // The extra pass plus the added quote on each side lets the whole argument sit inside an
      // outer single-quoted literal; with showSQL true the result reads task_name => 'a''b'.
      quotedName = escapeSqlLiteral(quotedName);
    }

    cmd += quotedName + "'";

    if (!showSQL) {
      cmd += "'";
    }

    // The object id is written as a decimal literal, e.g. 5 gives ", object_id => 5);".
    cmd += ", object_id => " + objectId + ");";

    return cmd;
  }

  static String getSqlTextFromSWRF =
    "SELECT sql_text FROM dba_hist_sqltext WHERE sql_id = :1";

  /**
   * Doubles single quotes so the value can be placed inside a SQL string literal.
   */
  private static String escapeSqlLiteral(String value)
  {
    // A null name passes through unchanged.
    if (value == null)
    {
      return null;
    }
    // Every quote is doubled, so "it's" becomes "it''s".
    return value.replace("'", "''");
  }

  /**
   * composes a SQL Statement that returns the sql text of the
   * sql statements that were given
   *
   * @param stmts the sql statements whose sql_ids are used to
   * look up the text
   */
  public static String getSqlsTextFromSWRFCmd(SQLStmt[] stmts)
  {
    // Example: ids "x" and "y" give "... WHERE sql_id in ('x','y')"; an empty array leaves the
    // list as "in ()".
    StringBuffer cmd = new StringBuffer("SELECT sql_id, sql_text ");
    cmd.append("FROM dba_hist_sqltext WHERE sql_id in (");

    for (int i=0; i<stmts.length; i++)
    {
      // Puts a comma before every element except the first.
      if(i!=0)
      {
        cmd.append(',');
      }

      cmd.append('\'');
      cmd.append(escapeSqlLiteral(stmts[i].getSqlId()));
      cmd.append('\'');
    }

    cmd.append(')');

    return (cmd.toString());
  }

  static String getParsingSchemaForSqlsFromSWRFCmd(SQLStmt[] stmts)
  {
    // Builds two independent IN lists, so any listed sql_id is matched with any listed plan hash
    // value, not only its own; :1 and :2 are the snapshot bounds.
    StringBuffer cmd = new StringBuffer ("SELECT s.sql_id, s.plan_hash_value, u.username ");
    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");
    cmd.append("WHERE s.sql_id in (");

    for (int i=0; i<stmts.length; i++)
    {
      if(i!=0)
      {
        cmd.append(',');
      }
      cmd.append('\'');
      cmd.append(escapeSqlLiteral(stmts[i].getSqlId()));
      cmd.append('\'');
    }

    cmd.append(") AND s.plan_hash_value in (");

    for (int i=0; i<stmts.length; i++)
    {
      if(i!=0)
      {
        cmd.append(',');
      }
      cmd.append('\'');
      // Writes the plan hash value in decimal inside quotes, so it is compared as a character
      // literal.
      cmd.append(Long.toString(stmts[i].getPlanHashValue()));
      cmd.append('\'');
    }

    cmd.append(") AND s.snap_id >= :1 AND s.snap_id <= :2 ");
    cmd.append("and s.parsing_schema_id = u.user_id");
    
    return (cmd.toString());
  }

  /**
   * Single-statement form with four numbered binds: sql_id, plan hash value and the two snapshot
   * bounds.
   */
  static String getParsingSchemaForSqlFromSWRF =
    "SELECT u.username FROM dba_hist_sqlstat s,  dba_users u "+
    "WHERE s.sql_id = :1 AND s.plan_hash_value = :2 AND "+
    "s.snap_id >= :3 AND s.snap_id <= :4 and s.parsing_schema_id = u.user_id"; 

  static String getParsingSchemaForSqlsFromSWRFWithoutPlanHashValueCmd(SQLStmt[] stmts)
  {
    // Like the builder above, but without the plan hash list; the username comes from the same
    // join.
    StringBuffer cmd =  new StringBuffer ("SELECT s.sql_id, u.username ");
    cmd.append("FROM dba_hist_sqlstat s,  dba_users u ");
    cmd.append("WHERE s.sql_id in (");

    for (int i=0; i<stmts.length; i++)
    {
      if(i!=0)
      {
        cmd.append(',');
      }
      cmd.append('\'');
      cmd.append(escapeSqlLiteral(stmts[i].getSqlId()));
      cmd.append('\'');
    }

    cmd.append(") AND s.snap_id >= :1 AND s.snap_id <= :2 ");
    cmd.append("and s.parsing_schema_id = u.user_id");
    
    return (cmd.toString()  );
  }

  static String getParsingSchemaForSqlFromSWRFWithoutPlanHashValue =
    "SELECT u.username FROM dba_hist_sqlstat s,  dba_users u "+
    "WHERE s.sql_id = :1 AND s.snap_id >= :2 AND "+
    "s.snap_id <= :3 AND s.parsing_schema_id = u.user_id";

  static String getTaskDetailsForOneStmt =
    "SELECT task_id, object_id FROM dba_advisor_objects WHERE task_name = ?";

  /**
   * The signature is computed in the database from the SQL text bound to the only marker.
   */
  static String getSqlProfile =
    "SELECT name from dba_sql_profiles where signature=dbms_sqltune.sqltext_to_signature(?)";

  /**
   * Has two positional markers, bound in the order the procedure declares its parameters.
   */
  static String getOutlineSignature =
    "BEGIN dbms_outln_edit.GENERATE_SIGNATURE (?, ?); END;";

  /**
   * Takes the patch name as its single bind.
   */
  static String dropSqlProfile = 
    "BEGIN dbms_sqldiag.drop_sql_patch(name => ?, ignore => TRUE); END;";

  /**
   * Matches only outlines whose enabled column is 'ENABLED'.
   */
  static String getEnabledOutline =
    "SELECT name from dba_outlines where signature=? and enabled='ENABLED'";
}
