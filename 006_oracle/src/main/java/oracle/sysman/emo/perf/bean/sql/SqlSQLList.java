/*
 * Keeps the text of queries and PL/SQL blocks as string constants, grouped by where they read:
 * repository tables named mgmt_* (keyed by a hex target guid and a snapshot id), the live cursor
 * views v$sql, v$sql_plan and v$session, and history in the perfstat and dba_hist views. Many
 * statements come in variants named for a release, and several of those fill columns a release
 * lacks with constants such as -1 or null so column positions stay in step with their siblings.
 * Nothing is executed here; each statement is used by binding its :N or ? markers in order. The
 * static methods build outline DDL and pass each name through sqlName first, and SQL_NAME is the
 * only other state.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.regex.Pattern;

/**
 This class consists only of SQL and PL/SQL statements used to list, inspect and tune SQL.

 **/

public class SqlSQLList
{

	/**
	 * Lists one row per statement for snapshot :1 of the target whose guid is given as hex text in
	 * :2. piece = 0 keeps only the first text piece, so a long statement is not repeated once per
	 * piece. Columns 13 and 15 are per-execution averages computed in SQL. Sorting by buffer_gets
	 * descending puts the heaviest statements first, and the remaining keys fix the order of ties.
	 */
	public static final String GET_TOP_SQLS = "SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, " +
		"s.sharable_mem, s.sorts, s.loaded_versions, s.executions, " +
		"s.loads, s.invalidations, s.parse_calls, s.disk_reads, " +
		"s.disk_reads / s.executions, s.buffer_gets, s.buffer_gets / s.executions, " +
		"s.rows_processed, s.command_type, s.address, s.hash_value, s.version_count, " +
		"s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category " +
		"FROM mgmt_sql_summary s " +
		"WHERE s.snap_id = :1 " +
		"AND s.target_guid = hextoraw(:2) " +
		"AND s.piece = 0 " +
		"ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";

	/**
	 * Same select list and ordering as GET_TOP_SQLS, limited to statements that have an eval_type
	 * = 1 row in mgmt_sql_evaluation for the same snapshot. The inline view groups evaluations by
	 * hash_value, address and plan_hash_value, so a statement with several evaluation rows still
	 * joins its summary row once instead of repeating it. It takes four binds: snapshot id and hex
	 * guid for the inline view, then the same pair again for the outer query.
	 */
	public static final String GET_BAD_SQLS =
		"SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, " +
		"s.sharable_mem, s.sorts, s.loaded_versions, s.executions, " +
		"s.loads, s.invalidations, s.parse_calls, s.disk_reads, " +
		"s.disk_reads / s.executions, s.buffer_gets, s.buffer_gets / s.executions, " +
		"s.rows_processed, s.command_type, s.address, s.hash_value, s.version_count, " +
		"s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category " +
		"FROM mgmt_sql_summary s, (SELECT hash_value, address, plan_hash_value " +
		"from mgmt_sql_evaluation e " +
		"WHERE eval_type = 1 " +
		"AND snap_id = :1 " +
		"AND target_guid = hextoraw(:2) " +
		"GROUP BY hash_value, address, plan_hash_value) e " +
		"WHERE s.snap_id = :3 " +
		"AND s.target_guid = hextoraw(:4) " +
		"AND s.piece = 0 " +
		"AND s.hash_value = e.hash_value " +
		"AND s.address = e.address " +
		"AND s.plan_hash_value = e.plan_hash_value " +
		"ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";

	/**
	 * Resolves a target by name (:1) and type (:2) and returns its mgmt_sql_summary row with piece
	 * = -1 whose collection_timestamp equals the latest collection_timestamp among that target's
	 * eval_type = 1 evaluations in the same snapshot; the correlated subquery is evaluated per
	 * candidate row, so rows from older collections drop out. In the last column a number
	 * subtracted from a date counts as days, and nvl leaves the timestamp unshifted when
	 * elapsed_time is null.
	 */
	public static final String GET_SNAP_ID_AND_SUMM =
		"SELECT s.snap_id, s.target_guid, s.disk_reads, s.buffer_gets, " +
		"s.collection_timestamp, s.collection_timestamp - nvl(elapsed_time, 0) " +
		"FROM mgmt_targets t, mgmt_sql_summary s " +
		"WHERE t.target_name = :1 " +
		"AND t.target_type = :2 " +
		"AND t.target_guid = s.target_guid " +
		"AND s.piece = -1 " +
		"AND s.collection_timestamp = " +
		"(SELECT MAX(e.collection_timestamp) " +
		"FROM mgmt_sql_evaluation e " +
		"WHERE e.target_guid = s.target_guid " +
		"AND e.eval_type = 1  " +
		"AND e.snap_id = s.snap_id)";

	/**
	 * {0} is not SQL: it must be replaced in the text by a quoted date format before execution,
	 * because to_char needs a literal format at that spot. The result is the greatest formatted
	 * eval_timestamp for target :1 and snapshot :2 among eval_type = 1 rows, and MAX over no rows
	 * still returns one row holding null.
	 */
	public static final String GET_MAX_EVAL_TIME =
		"SELECT MAX(to_char(e.eval_timestamp, {0})) " +
		"FROM mgmt_sql_evaluation e " +
		"WHERE e.target_guid = :1 " +
		"AND e.eval_type = 1  " +
		"AND e.snap_id = :2";

	/**
	 * Returns the evaluation rows of every eval_type for snapshot :1 and hex guid :2, sorted by
	 * the address, hash_value and plan_hash_value triple that identifies a statement, so all
	 * problems of one statement arrive next to each other.
	 */
	public static final String GET_SQL_PROBLEMS =
		"SELECT e.address, e.hash_value, e.plan_hash_value, e.reason_code, e.severity " +
		"FROM mgmt_sql_evaluation e " +
		"WHERE e.snap_id = :1 " +
		"AND e.target_guid = hextoraw(:2) " +
		"ORDER BY e.address, e.hash_value, e.plan_hash_value";

	/*	get duplicate/normalized SQL definition */
	public static final String GET_DUP_SQLS =
		"SELECT DISTINCT r.sql_text, r.application, r.module, r.sharable_mem " +
		"FROM " +
		"  mgmt_sql_reuse r " +
		"WHERE" +
		"  r.target_guid =hextoraw(:1) " +
		"AND r.normalized_sql = :2 " +
		"AND TO_CHAR(r.collection_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :3";


	/* normalized SQL evaluations with their SQL text */
  public static final String GET_ALL_NORM_SQL =
        "SELECT e.SEVERITY , e.sql_text, to_char(e.COLLECTION_TIMESTAMP,  'YYYY-MON-DD HH24:MI:SS'), to_char(e.EVAL_TIMESTAMP,  'YYYY-MON-DD HH24:MI:SS') " +
        "FROM " +
        "  mgmt_sql_evaluation e " +
        "WHERE" +
        "  e.target_guid =hextoraw(:1) " +
        "AND to_char(e.eval_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :2 " +
        "AND e.eval_type = 2 " +
        "AND e.reason_code = 2";

/* collection time of the normalized SQL evaluation */
   public static final String GET_COL_TIME =
        "SELECT MAX( to_char(e.COLLECTION_TIMESTAMP,  'Mon DD, YYYY HH:MI:SS AM') ) " +
        "FROM " +
        "  mgmt_sql_evaluation e " +
        "WHERE" +
        "  e.target_guid =hextoraw(:1) " +
        "AND to_char(e.eval_timestamp, 'YYYY-MON-DD HH24:MI:SS') = :2 " +
        "AND e.eval_type = 2 " +
        "AND e.reason_code = 2";

        /**
         * Maps a target name and type to its guid, returning no row when the pair is unknown; the
         * guid comes back as RAW, whereas many queries here expect it as hex text wrapped in
         * hextoraw.
         */
        public static final String GET_TARGET_ID =
          "SELECT t.target_guid " +
          "FROM  mgmt_targets t " +
          "WHERE t.target_name = :1 " +
          "AND t.target_type = :2";

        /**
         * Formats the newest eval_timestamp with 'YYYY-MON-DD HH24:MI:SS', the same mask
         * GET_ALL_NORM_SQL and GET_COL_TIME apply before comparing with their :2, and uses the
         * same eval_type = 2 and reason_code = 2 filter, so its result can be passed straight to
         * them. Here the guid in :1 is compared without hextoraw. With no matching rows it returns
         * one null.
         */
        public static final String GET_LATEST_EVAL_TIME =
              "SELECT to_char(max(eval_timestamp), 'YYYY-MON-DD HH24:MI:SS')  "+
              "FROM mgmt_sql_evaluation e "+
              "WHERE e.target_guid = :1 "+
              "AND e.eval_type = 2 "+
              "AND e.reason_code = 2";

  // Strings used to generate the top sql
        public static final String top_sql_80 =
        "SELECT hash_value, rawtohex(address), child_number, substr(sql_text, 0, 50), " +
        "disk_reads, buffer_gets, executions, sharable_mem, parsing_user_id, " +
        "sorts, parse_calls, module, action, command_type, " +
        "parsing_schema_id, rows_processed, -1 plan_hash_value, -1 cpu_time, -1 elapsed_time " +
        "FROM v$sql WHERE buffer_gets > 100 OR disk_reads > 100";
        /**
         * Same select list as top_sql_80 above, except that plan_hash_value, cpu_time and
         * elapsed_time are read from v$sql where top_sql_80 returns the constant -1 in those
         * positions, so one reader handles both nineteen-column rows. Only cursors with more than
         * 100 buffer gets or more than 100 disk reads qualify, and substr(sql_text, 0, 50) keeps
         * the first 50 characters because Oracle treats a start position of 0 as 1.
         */
        public static final String top_sql_9i =
        "SELECT hash_value, rawtohex(address), child_number, substr(sql_text, 0, 50), " +
        "disk_reads, buffer_gets, executions, sharable_mem, parsing_user_id, " +
        "sorts, parse_calls, module, action, command_type, " +
        "parsing_schema_id, rows_processed, plan_hash_value, cpu_time, elapsed_time " +
        "FROM v$sql WHERE buffer_gets > 100 OR disk_reads > 100";

        /**
         * Totals disk_reads and buffer_gets over the whole cursor cache in one row, beside the
         * current time formatted with {0}; {0} must be replaced in the text by a quoted date
         * format before execution.
         */
        public static final String top_sql_summary =
        "SELECT sum(disk_reads), sum(buffer_gets), max(to_char(sysdate, {0})) " +
        "FROM v$sql";
        /**
         * Adds, through UNION, a second row holding zeros and the instance startup_time formatted
         * with {1}; both {0} and {1} must be replaced by quoted formats. UNION removes duplicate
         * rows, and nothing in the statement fixes which of the two rows comes first.
         */
        public static final String top_sql_summary2 =
        "SELECT sum(disk_reads), sum(buffer_gets), max(to_char(sysdate, {0})) " +
        "FROM v$sql " +
        "UNION SELECT 0, 0, to_char(startup_time, {1}) " +
        "FROM v$instance";

        // column indexes of the plan queries
        protected static final int  COLUMN_COST_GETSQLPLAN                    = 1;
        protected static final int  COLUMN_CARDINALITY_GETSQLPLAN             = 2;
        protected static final int  COLUMN_BYTES_GETSQLPLAN                   = 3;
        protected static final int  COLUMN_OPERATION_GETSQLPLAN               = 4;
        protected static final int  COLUMN_OPTIONS_GETSQLPLAN                 = 5;
        protected static final int  COLUMN_OBJECTOWNER_GETSQLPLAN             = 6;
        protected static final int  COLUMN_OBJECTNAME_GETSQLPLAN              = 7;
        protected static final int  COLUMN_ID_GETSQLPLAN                      = 8;
        protected static final int  COLUMN_PARENTID_GETSQLPLAN                = 9;
        protected static final int  COLUMN_OBJECTNODE_GETSQLPLAN              = 10;
        protected static final int  COLUMN_CPUCOST_GETSQLPLAN                 = 11;
        protected static final int  COLUMN_IOCOST_GETSQLPLAN                  = 12;
        protected static final int  COLUMN_TIME_GETSQLPLAN                    = 13;
        /**
         * These are 1-based JDBC column positions matching the select order of getSqlPlan90,
         * getSqlPlan92 and getSqlPlan10i, where 13 is time and 14 the plan hash value; the
         * getHist*ExecutionPlan queries begin with the same fourteen columns, so the indexes serve
         * them too. A change to any of those select lists has to move these numbers with it.
         */
        protected static final int  COLUMN_PLAN_HASH_VALUE_GETSQLPLAN         = 14;

        // plans from the statspack (perfstat) tables
        protected static final String getSqlPlan90                            =
          "SELECT p.cost, p.cardinality, p.bytes, "+
          " p.operation, p.options, p.object_owner, p.object_name, p.id, "+
          "p.parent_id, p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value "+
          "FROM perfstat.stats$sql_plan p, "+
          "(SELECT u.plan_hash_value, u.hash_value, cost "+
          "FROM perfstat.stats$sql_plan_usage u "+
          "WHERE u.hash_value = :1 "+
          "AND u.text_subset = :2 "+
          "AND rownum = 1"+
          ") pu "+
          "WHERE p.plan_hash_value = pu.plan_hash_value "+
          "ORDER BY p.parent_id NULLS FIRST, p.position";

        /**
         * Finds the plans a statement used in one snapshot: the inline view joins plan usage to
         * the snapshot whose snap_time equals :1 for database :2 and instance :3, limited to
         * hash_value :4 and text_subset :5, and groups so each plan hash appears once. Lines come
         * back with parent_id NULLS FIRST, then by position: ids 0 (no parent), 1 and 3 under 0 at
         * positions 1 and 2, and 2 under 1 arrive as 0, 1, 3, 2, so the tree must be rebuilt from
         * id and parent_id.
         */
        protected static final String getSqlPlan92                            =
          "SELECT p.cost, p.cardinality, p.bytes, "+
          " p.operation, p.options, p.object_owner, p.object_name, p.id, "+
          "p.parent_id, p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value "+
          "FROM perfstat.stats$sql_plan p, "+
          "(SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, MAX(u.cost) "+
          "FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s "+
          "WHERE s.snap_time = :1 "+
          "AND s.dbid = :2 "+
          "AND s.instance_number = :3 "+
          "AND s.dbid = u.dbid "+
          "AND s.instance_number = u.instance_number "+
          "AND s.snap_id = u.snap_id "+
          "AND u.hash_value = :4 "+
          "AND u.text_subset = :5 "+
          "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value"+
          ") pu "+
          "WHERE p.plan_hash_value = pu.plan_hash_value "+
          "ORDER BY p.parent_id NULLS FIRST, p.position";

        /**
         * Reads a captured plan from dba_hist_sql_plan for database :1, sql_id :2 and plan hash
         * :3, filtering on those three values alone with no snapshot; column order and
         * parent-then-position ordering match the perfstat variants above.
         */
        protected static final String getSqlPlan10i                           =
          "SELECT p.cost, p.cardinality, p.bytes, "+
          " p.operation, p.options, p.object_owner, p.object_name, p.id, "+
          "p.parent_id, p.object_node, p.cpu_cost, p.io_cost, time, p.plan_hash_value "+
          "FROM dba_hist_sql_plan p "+
          "WHERE p.dbid = :1 "+
          "AND p.sql_id = :2 "+
          "AND p.plan_hash_value =:3 "+
          "ORDER BY p.parent_id NULLS FIRST, p.position";

    /**
     * Picks the single most recent snapshot row for sql_id :3 on database :1 and instance :2,
     * breaking ties inside a snapshot by the larger elapsed_time_total. The sort sits in an inline
     * view because rownum is assigned before ORDER BY within one query block; filtering rownum = 1
     * outside takes the top row of the already sorted set. No row comes back when the statement
     * was never captured.
     */
    protected static final String findSqlPlan10iWithoutEndTime =
    "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from "+
           "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time "+
            "FROM dba_hist_sqlstat s, "+
                  "dba_hist_snapshot t "+
            "WHERE s.dbid = :1 "+
            "AND s.instance_number = :2 "+
            "AND s.sql_id = :3 "+
            "AND s.snap_id = t.snap_id "+
            "AND s.dbid = t.dbid "+
            "AND s.instance_number = t.instance_number "+
            "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
            "WHERE rownum = 1";

    /**
     * Same top-row pick as findSqlPlan10iWithoutEndTime, restricted to snapshots whose
     * end_interval_time is at or before :4, giving the latest captured plan as of that moment.
     */
    protected static final String findSqlPlan10iWithEndTime =
    "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from "+
           "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time "+
            "FROM dba_hist_sqlstat s, "+
                  "dba_hist_snapshot t "+
            "WHERE s.dbid = :1 "+
            "AND s.instance_number = :2 "+
            "AND s.sql_id = :3 "+
            "AND s.snap_id = t.snap_id "+
            "AND s.dbid = t.dbid "+
            "AND s.instance_number = t.instance_number "+
            "AND t.end_interval_time <= :4 "+
            "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
            "WHERE rownum = 1";

    /**
     * Uses JDBC ? markers rather than :N; both kinds bind by position, here hash_value first and
     * text_subset second. Ordering by piece makes the fragments of one statement arrive in
     * sequence.
     */
    protected static final String getSqlText =
    "SELECT sql_text, command_type FROM perfstat.stats$sqltext "+
    "WHERE hash_value = ? and text_subset = ? ORDER BY piece";

    /**
     * Reads the text for sql_id :1 in database :2 from dba_hist_sqltext, which has no piece
     * column, so there is nothing to order.
     */
    protected static final String getSqlText10i =
    "SELECT sql_text, command_type FROM dba_hist_sqltext "+
    "WHERE sql_id = :1 AND dbid = :2";

            /**
             * Takes no binds and no target filter: the result is the newest eval_timestamp across
             * every target and eval_type in the table, or one null when the table is empty.
             */
            protected static final String LAST_SQL_EVAL_TIME_CMD =
              "SELECT MAX(eval_timestamp) FROM mgmt_sql_evaluation";

              /**
               * Returns one row per member target of composite :1 of type :2 that has evaluations
               * at exactly eval_timestamp :3. Each MAX is taken separately within the group, so
               * reason_code, severity and collection_timestamp in one row may come from different
               * evaluations. count(*) counts joined membership-evaluation rows, which equals the
               * number of evaluations when the member appears once among the composite's
               * memberships.
               */
              public static final String TOP_SQL_REPORT_GROUP_CMD =
                "SELECT max(e.target_guid), " +
                "max(m.member_target_name), " +
                "max(m.member_target_type), " +
                "max(e.reason_code), " +
                "max(e.severity), " +
                "max(e.collection_timestamp), " +
                "count(*) " +
                "FROM mgmt_target_memberships m, " +
                "mgmt_sql_evaluation e " +
                "WHERE m.composite_target_name = :1 " +
                "AND m.composite_target_type = :2 " +
                "AND m.member_target_guid = e.target_guid " +
                "AND e.eval_timestamp = :3 " +
                "group by e.target_guid";

      /* Queries for fetching SQL Assessment details */
      public static final String REPOSITORY_SQL_TEXT_AND_STATISTICS =
        "SELECT s.piece, s.sql_text, s.application, s.module, s.parsing_schema, "
        +"s.sharable_mem, s.parse_calls, s.version_count, s.executions, s.buffer_gets, s.disk_reads, "
        +"s.rows_processed, s.sorts "
        +"FROM mgmt_sql_summary s "
        +"WHERE s.target_guid = HEXTORAW(:1) "
        +"AND s.snap_id = :2 "
        +"AND s.address = HEXTORAW(:3) "
        +"AND s.hash_value = :4 "
        +"AND s.plan_hash_value = :5 "
        +"ORDER BY s.hash_value, s.address, s.plan_hash_value, s.piece ASC";

      /**
       * The (+) markers make mgmt_sqlproblem_factors the optional side of an outer join on six
       * keys, so an evaluation with no factors still yields one row with null attribute,
       * importance and confidence, while one with three factors yields three rows. NVL maps a
       * missing reason_code, severity or derived_metric to -1. Binds :1 to :5 pick the statement
       * with guid and address as hex text, and :6 selects the eval_type.
       */
      public static final String REPOSITORY_SQL_ASSESSMENT =
        "SELECT NVL(e.reason_code, -1), NVL(e.severity, -1), NVL(e.derived_metric, -1), "
        + "f.attribute, f.importance, f.confidence "
        +"FROM mgmt_sqlproblem_factors f, mgmt_sql_evaluation e "
        +"WHERE f.eval_timestamp(+) = e.eval_timestamp "
        +"AND f.address(+) = e.address "
        +"AND f.hash_value(+) = e.hash_value "
        +"AND f.plan_hash_value(+) = e.plan_hash_value "
        +"AND f.target_guid(+) = e.target_guid "
        +"AND f.reason_code(+) = e.reason_code "
        +"AND e.target_guid = HEXTORAW(:1) "
        +"AND e.SNAP_ID =:2 "
        +"AND e.address = HEXTORAW(:3) "
        +"AND e.hash_value = :4 "
        +"AND e.plan_hash_value = :5 "
        +"AND e.eval_type = :6";

      /**
       * Takes the same first five binds as the assessment query and returns that statement's
       * stored plan lines in parent-then-position order; its twelve columns follow
       * COLUMN_COST_GETSQLPLAN through COLUMN_IOCOST_GETSQLPLAN, with no time or plan hash column
       * after them.
       */
      public static final String REPOSITORY_SQL_EXPLAIN_PLAN =
        "SELECT p.cost, p.cardinality, p.bytes, p.operation, "
        +"p.options, p.object_owner, p.object_name, p.id, "
        +"p.parent_id, p.object_node, p.cpu_cost, p.io_cost "
        +"FROM mgmt_sql_plan p "
        +"WHERE p.target_guid = HEXTORAW(:1) "
        +"AND p.snap_id = :2 "
        +"AND p.address = HEXTORAW(:3) "
        +"AND p.hash_value = :4 "
        +"AND p.plan_hash_value = :5 "
        +"ORDER BY p.parent_id NULLS FIRST, p.position";

        /**
         * Returns statistics of one statement, given by hash_value :1 and text_subset :2, for the
         * snapshots whose snap_time equals :3 or :4, with no ORDER BY, so the snap_time in the
         * first column is what tells the rows apart.
         */
        public static final String HISTORICAL_SQL_TEXT_AND_STATISTICS_9 =
        "select es.snap_time, e.buffer_gets, e.disk_reads, e.executions, e.parse_calls, e.sharable_mem, e.rows_processed, "+
        "e.sorts, e.version_count, e.module, e.cpu_time, e.elapsed_time "+
        "from perfstat.stats$sql_summary e, perfstat.stats$snapshot es "+
        "where e.snap_id = es.snap_id and e.hash_value = :1 and e.text_subset = :2 and (es.snap_time = :3 or es.snap_time = :4)";

        /**
         * Same query with the constant 0 in the cpu_time and elapsed_time positions, keeping the
         * twelve columns of the _9 form in the same order.
         */
        public static final String HISTORICAL_SQL_TEXT_AND_STATISTICS_8 =
        "select es.snap_time, e.buffer_gets, e.disk_reads, e.executions, e.parse_calls, e.sharable_mem, e.rows_processed, "+
        "e.sorts, e.version_count, e.module, 0, 0 "+
        "from perfstat.stats$sql_summary e, perfstat.stats$snapshot es "+
        "where e.snap_id = es.snap_id and e.hash_value = :1 and e.text_subset = :2 and (es.snap_time = :3 or es.snap_time = :4)";




      /******* SQL Tuning Advisor related constants ********/
      protected static final String dropSqlProfile = "begin dbms_sqltune.drop_sql_profile(:1); end;";
      /**
       * DBMS_SPM.purge_sql_plan_baseline is called as a function, so its result is assigned to the
       * local x and not returned; the single ? is passed by the named parameter plan_name.
       */
      protected static final String dropSqlPlanbaseline = "declare x number; begin x:=DBMS_SPM.purge_sql_plan_baseline(plan_name=>?); end;";
      /**
       * Passes the three positional binds straight to dbms_sqltune.alter_sql_profile, where they
       * are the profile name, the attribute name and the new attribute value, for example STATUS
       * with ENABLED or DISABLED.
       */
      protected static final String enableDisableSqlProfile = "begin dbms_sqltune.alter_sql_profile(:1, :2, :3); end;";
      /**
       * Same three-bind shape for a plan baseline: the ? values go in order to plan_name,
       * attribute_name and attribute_value of DBMS_SPM.alter_sql_plan_baseline, and the returned
       * number stays in the local x.
       */
      protected static final String enableDisableSqlPlanBaseline = "declare x number; begin x:=DBMS_SPM.alter_sql_plan_baseline(plan_name=>?,attribute_name=>?,attribute_value=>?); end;";

      /**
       * Matches a dot-separated chain of one or more identifier parts. A part is either an
       * unquoted word that starts with a letter and continues with letters, digits, _, $ or #, or
       * a double-quoted run of one or more characters other than a double quote. SCOTT.OL_1 and
       * "my outline" match; 1OL, OL-1, SCOTT..OL, an empty string and a quoted part containing a
       * quote do not.
       */
      private static final Pattern SQL_NAME = Pattern.compile(
        "(?:[A-Za-z][A-Za-z0-9_$#]*|\"[^\"]+\")(?:\\.(?:[A-Za-z][A-Za-z0-9_$#]*|\"[^\"]+\"))*");

      /**
       * Returns its argument unchanged once the whole string fits SQL_NAME. The outline builders
       * below concatenate names into DDL text, since object names in DDL cannot be supplied as
       * bind variables, so this check is what limits those names to identifier syntax.
       */
      private static String sqlName(String name)
      {
        // matches() requires the entire string to fit, so trailing text such as OL1 ENABLE is
        // rejected; null is tested first because Pattern.matcher would throw NullPointerException
        // on it.
        if (name == null || !SQL_NAME.matcher(name).matches())
        {
          // The message carries the rejected value, shown as null when the argument was null.
          throw new IllegalArgumentException("Invalid SQL name: " + name);
        }
        return name;
      }

      /**
       * Builds DROP OUTLINE followed by the checked name: SCOTT.OL1 gives DROP OUTLINE SCOTT.OL1,
       * while an invalid name throws IllegalArgumentException and no statement text is returned.
       */
      protected static String dropOutline(String name)
      {
        StringBuffer buf = new StringBuffer("DROP OUTLINE ").append(sqlName(name));
        return buf.toString();
      }
      /**
       * Appends ENABLE for true and DISABLE for false after the validated name; ("OL1", false)
       * yields ALTER OUTLINE OL1 DISABLE.
       */
      protected static String enableDisableOutline(String name, boolean enable)
      {
        StringBuffer buf = new StringBuffer("ALTER OUTLINE ").append(sqlName(name));
        if (enable)
        {
          buf.append(" ENABLE");
        }
        else
        {
          buf.append(" DISABLE");
        }
        return buf.toString();
      }
      /**
       * Same dbms_sqltune.alter_sql_profile call as enableDisableSqlProfile, written with ?
       * markers; what changes is decided by the attribute name bound second.
       */
      protected static final String changeSqlProfileCategory= " begin DBMS_SQLTUNE.ALTER_SQL_PROFILE(?, ?, ?); end;";
      /**
       * Both the outline name and the category go through sqlName, so a dotted category such as
       * A.B also passes; ("SCOTT.OL1", "TEST") yields ALTER OUTLINE SCOTT.OL1 CHANGE CATEGORY TO
       * TEST.
       */
      protected static String changeOutlineCategory(String qualifiedName, String category)
      {
        StringBuffer buf = new StringBuffer("ALTER OUTLINE ").append(sqlName(qualifiedName)).append(" CHANGE CATEGORY TO ").append(sqlName(category));
        return buf.toString();
      }

/**
 * Parses text :1 as user :2 to find its cursors: both names pass dbms_assert.simple_sql_name,
 * CURRENT_SCHEMA switches to :2, dbms_sql opens and parses a cursor in this session, and this
 * sid's v$open_cursor rows are scanned. A row matches when its sql_text minus the last character
 * is a prefix of :1 with newlines turned into spaces. Each match appends its hash value to :4 and
 * hex address to :5, space-terminated, e.g. "123 456 "; with none both stay null. Errors close the
 * cursor, restore schema :3 and re-raise; a name rejected during declaration raises before the
 * schema changes.
 */
public static final String getHashAddr=
    "declare\n"+
    "  sqltext_in varchar2(32767) := :1;\n"+
    "  parseuser_in varchar2(40) := sys.dbms_assert.simple_sql_name(:2);\n"+
    "  my_username   varchar2(30) := sys.dbms_assert.simple_sql_name(:3);\n"+
    "  my_sid        number;\n"+
    "  cursor_id  integer;  \n"+
    "  return_hashvalue  varchar2(4000);\n"+
    "  return_addr varchar2(4000);\n"+
    "begin\n"+
    "   select sid into my_sid from v$mystat where rownum=1;\n"+
    "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||parseuser_in;\n"+
    "   cursor_id := sys.dbms_sql.open_cursor;\n"+
    "   sys.dbms_sql.parse(cursor_id,sqltext_in,sys.dbms_sql.native);\n"+
    "   sqltext_in := replace(sqltext_in, chr(10), chr(32));\n"+
    "   for hash_rec in \n"+
    "      (select hash_value, rawtohex(address) addr \n"+
    "         from sys.v_$open_cursor where sid=my_sid and sqltext_in like substr(sql_text,1,length(sql_text)-1) || '%' )\n"+
    "   loop\n"+
    "      return_hashvalue := return_hashvalue  || to_char(hash_rec.hash_value) || ' ';\n"+
    "      return_addr := return_addr  || hash_rec.addr || ' ';\n"+
    "   end loop; \n"+
    "   sys.dbms_sql.close_cursor(cursor_id);\n"+
    "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
    "   :4 := return_hashvalue;\n"+
    "   :5 := return_addr;\n"+
    "exception\n"+
    "   when others then\n"+
    "      if sys.dbms_sql.is_open(cursor_id) then\n"+
    "         sys.dbms_sql.close_cursor(cursor_id);\n"+
    "      end if;\n"+
    "      execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
    "      raise;\n"+
    "end;\n";

    /**
     * Creates a temporary CLOB with caching off (FALSE) and session duration and returns its
     * locator through the single ? out bind; such a locator can be filled and bound as :1 of
     * getHashAddrLarge or getSqlIdLarge, which free it with DBMS_LOB.FREETEMPORARY at the end of a
     * successful run.
     */
    public static final String createCLOB =
        "declare xclob CLOB; begin dbms_lob.createtemporary(xclob, FALSE,dbms_lob.SESSION);  ? := xclob; end;";


  /**
   * Same search as getHashAddr for text held in CLOB :1, which may be longer than a varchar2. The
   * loop copies it into a dbms_sql.varchar2s table in 255-character chunks: length 600 reads 255,
   * 255 and 90 characters and leaves cnt = 3. dbms_sql.parse takes rows 1 to cnt with lfflg false,
   * joining chunks without added line feeds. Only row 1, the first 255 characters with newlines
   * made spaces, is compared with the v$open_cursor text. The CLOB is freed after :4 and :5 are
   * set.
   */
  public static final String getHashAddrLarge=
      "declare\n"+
    "  c_lob CLOB := :1;\n"+
    "  parseuser_in varchar2(40) := sys.dbms_assert.simple_sql_name(:2);\n"+
    "  my_username   varchar2(30) := sys.dbms_assert.simple_sql_name(:3);\n"+
    "  my_sid        number;\n"+
    "  cursor_id  integer;  \n"+
    "  return_hashvalue  varchar2(4000);\n"+
    "  return_addr varchar2(4000);\n"+
    "  chunk  number := 255;\n" +
    "  len    number;\n" +
    "  offset number;\n" +
    "  amount number;\n"  +
    "  cnt number;\n"  +
    "  sqltext_in sys.dbms_sql.varchar2s;\n" +
    "begin\n"+
    "   len := DBMS_LOB.GETLENGTH(c_lob);\n" +
    "   offset := 1;\n" +
    "   cnt := 0;\n" +
    "   while offset <= len loop \n" +
    "      if len - (offset-1) > chunk then\n" +
    "         amount := chunk;\n" +
    "      else\n" +
    "         amount := len - (offset-1);\n" +
    "      end if;\n" +
    "      cnt := cnt+1;\n" +
    "      sqltext_in(cnt) := null;\n" +
    "      DBMS_LOB.READ(c_lob,amount,offset,sqltext_in(cnt));\n" +
    "      offset := offset + amount;\n" +
    "   end loop;\n" +
    "   select sid into my_sid from v$mystat where rownum=1;\n"+
    "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||parseuser_in;\n"+
    "   cursor_id := sys.dbms_sql.open_cursor;\n"+
    "   sys.dbms_sql.parse(cursor_id,sqltext_in,1,cnt,false,sys.dbms_sql.native);\n"+
    "   sqltext_in(1) := replace(sqltext_in(1), chr(10), chr(32));\n"+
    "   for hash_rec in \n"+
    "      (select hash_value, rawtohex(address) addr \n"+
    "         from sys.v_$open_cursor where sid=my_sid and sqltext_in(1) like substr(sql_text,1,length(sql_text)-1) || '%' )\n"+
    "   loop\n"+
    "      return_hashvalue := return_hashvalue  || to_char(hash_rec.hash_value) || ' ';\n"+
    "      return_addr := return_addr  || hash_rec.addr || ' ';\n"+
    "   end loop; \n"+
    "   sys.dbms_sql.close_cursor(cursor_id);\n"+
    "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
    "   :4 := return_hashvalue;\n"+
    "   :5 := return_addr;\n" +
    " DBMS_LOB.FREETEMPORARY(c_lob); " +
    "exception\n"+
    "   when others then\n"+
    "      if sys.dbms_sql.is_open(cursor_id) then\n"+
    "         sys.dbms_sql.close_cursor(cursor_id);\n"+
    "      end if;\n"+
    "      execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
    "      raise;\n"+
    "end;\n";

    /**
     * Same parse-and-scan as getHashAddr, but each matching v$open_cursor row adds its sql_id and
     * a space to the single output :4, so two matching cursors give two space-separated ids and
     * none leaves :4 null. :1 is a varchar2 of at most 32767 characters; longer text goes through
     * getSqlIdLarge.
     */
    public static final String getSqlId=
        "declare\n"+
        "  sqltext_in varchar2(32767) := :1;\n"+
        "  parseuser_in varchar2(40) := sys.dbms_assert.simple_sql_name(:2);\n"+
        "  my_username   varchar2(30) := sys.dbms_assert.simple_sql_name(:3);\n"+
        "  my_sid        number;\n"+
        "  cursor_id  integer;\n"+
        "  return_sqlid  varchar2(4000);\n"+
        "begin\n"+
        "   select sid into my_sid from v$mystat where rownum=1;\n"+
        "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||parseuser_in;\n"+
        "   cursor_id := sys.dbms_sql.open_cursor;\n"+
        "   sys.dbms_sql.parse(cursor_id,sqltext_in,sys.dbms_sql.native);\n"+
        "   sqltext_in := replace(sqltext_in, chr(10), chr(32));\n"+
        "   for hash_rec in \n"+
        "      (select sql_id\n"+
        "         from sys.v_$open_cursor where sid=my_sid and sqltext_in like substr(sql_text,1,length(sql_text)-1) || '%' )\n"+
        "   loop\n"+
        "      return_sqlid  := return_sqlid || hash_rec.sql_id || ' ';\n"+
        "   end loop;\n"+
        "   sys.dbms_sql.close_cursor(cursor_id);\n"+
        "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
        "   :4 := return_sqlid;\n"+
        "exception\n"+
        "   when others then\n"+
        "      if sys.dbms_sql.is_open(cursor_id) then\n"+
        "         sys.dbms_sql.close_cursor(cursor_id);\n"+
        "      end if;\n"+
        "      execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
        "      raise;\n"+
        "end; \n"
    ;

  /**
   * Chunked CLOB form of getSqlId, built the same way as getHashAddrLarge: :1 is split into
   * 255-character rows, parsed from row 1 to cnt, matched on the first row only, and :4 receives
   * the space-separated sql_id list before the temporary CLOB is freed.
   */
  public static final String getSqlIdLarge=
      "declare\n"+
      "  c_lob CLOB := :1;\n"+
      "  parseuser_in varchar2(40) := sys.dbms_assert.simple_sql_name(:2);\n"+
      "  my_username   varchar2(30) := sys.dbms_assert.simple_sql_name(:3);\n"+
      "  my_sid        number;\n"+
      "  cursor_id  integer;\n"+
      "  return_sqlid  varchar2(4000);\n"+
      "  chunk  number := 255;\n" +
      "  len    number;\n" +
      "  offset number;\n" +
      "  amount number;\n"  +
      "  cnt number;\n"  +
      "  sqltext_in sys.dbms_sql.varchar2s;\n" +
      "begin\n"+
      "   len := DBMS_LOB.GETLENGTH(c_lob);\n" +
      "   offset := 1;\n" +
      "   cnt := 0;\n" +
      "   while offset <= len loop \n" +
      "      if len - (offset-1) > chunk then\n" +
      "         amount := chunk;\n" +
      "      else\n" +
      "         amount := len - (offset-1);\n" +
      "      end if;\n" +
      "      cnt := cnt+1;\n" +
      "      sqltext_in(cnt) := null;\n" +
      "      DBMS_LOB.READ(c_lob,amount,offset,sqltext_in(cnt));\n" +
      "      offset := offset + amount;\n" +
      "   end loop;\n" +
      "   select sid into my_sid from v$mystat where rownum=1;\n"+
      "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||parseuser_in;\n"+
      "   cursor_id := sys.dbms_sql.open_cursor;\n"+
      "   sys.dbms_sql.parse(cursor_id,sqltext_in,1,cnt,false,sys.dbms_sql.native);\n"+
      "   sqltext_in(1) := replace(sqltext_in(1), chr(10), chr(32));\n"+
      "   for hash_rec in \n"+
      "      (select sql_id\n"+
      "         from sys.v_$open_cursor where sid=my_sid and sqltext_in(1) like substr(sql_text,1,length(sql_text)-1) || '%' )\n"+
      "   loop\n"+
      "      return_sqlid  := return_sqlid || hash_rec.sql_id || ' ';\n"+
      "   end loop;\n"+
      "   sys.dbms_sql.close_cursor(cursor_id);\n"+
      "   execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
      "   :4 := return_sqlid;\n" +
      " DBMS_LOB.FREETEMPORARY(c_lob); " +
      "exception\n"+
      "   when others then\n"+
      "      if sys.dbms_sql.is_open(cursor_id) then\n"+
      "         sys.dbms_sql.close_cursor(cursor_id);\n"+
      "      end if;\n"+
      "      execute immediate 'ALTER SESSION SET CURRENT_SCHEMA='||my_username;\n"+
      "      raise;\n"+
      "end;\n";

  /**
   * Lists child numbers of the cursor with hash value :1 and hex address :2 parsed under schema
   * :3. upper(username) is compared with :3, so :3 must be upper case: 'scott' never matches,
   * 'SCOTT' does. An unknown user makes the subquery null and no row comes back.
   */
  public static final  String getChildNum8 = "select child_number from v$sql where "+
    " hash_value=:1 and rawtohex(address)=:2 and parsing_schema_id=(select user_id from all_users where upper(username)=:3)";
  /**
   * Same lookup with plan_hash_value added, ordered by elapsed_time descending so the child that
   * has spent the most time comes first.
   */
  public static final String getChildNum9 = "select child_number, plan_hash_value from v$sql where "+
    " hash_value=:1 and rawtohex(address)=:2 and parsing_schema_id=(select user_id from all_users where upper(username)=:3) order by elapsed_time desc";
  /**
   * Looks children up by sql_id alone, with no schema filter, again with the child with the most
   * elapsed time first.
   */
  public static final String getChildNum10 = "select child_number, plan_hash_value from v$sql where"+
    " sql_id=:1 order by elapsed_time desc";
  /**
   * Reads one cursor's text with its newlines kept, as pieces in ascending order; :2 is the hex
   * address that rawtohex produces in getHashAddr, getAddrs or top_sql_9i, turned back into RAW by
   * HEXTORAW.
   */
  public static final String getSqlPieceText = "SELECT piece, sql_text FROM v$sqltext_with_newlines WHERE hash_value = :1 AND address = HEXTORAW(:2)"+
                  " ORDER BY piece ASC";
  /**
   * Same piece read keyed by sql_id, so no address is needed.
   */
  public static final String getSqlPieceText10 = "SELECT piece, sql_text FROM v$sqltext_with_newlines WHERE sql_id = :1"+
    " ORDER BY piece ASC";


  /**
   * Like getSqlText but without the text_subset filter; its single ? marker takes the hash value.
   */
  protected static final String getSqlTextFromHash =
  "SELECT sql_text, command_type FROM perfstat.stats$sqltext "+
  "WHERE hash_value = ? ORDER BY piece";

  /**
   * Sums the *_delta columns of sql_id :1 captured in snapshot :2 for database :3 and instance :4
   * into one row; since every selected row shares the grouped sql_id, the rows of all its plans
   * collapse together. sharable_mem is reported as its largest single value and as a total, while
   * module, action, parsing_schema_id and sql_profile take the MAX. No row comes back when the
   * statement is absent from that snapshot.
   */
  protected static final String sqlIdStatsHist10g =
  "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), SUM(s.loaded_versions), MAX(s.module), MAX(s.action), MAX(s.parsing_schema_id), "+
  "SUM(s.fetches_delta), SUM(s.end_of_fetch_count_delta), SUM(s.sorts_delta), SUM(s.executions_delta), SUM(s.loads_delta), "+
  "SUM(s.invalidations_delta), SUM(s.disk_reads_delta), SUM(s.buffer_gets_delta), SUM(s.rows_processed_delta), SUM(s.cpu_time_delta), "+
  "SUM(s.elapsed_time_delta), SUM(s.iowait_delta), SUM(s.clwait_delta), SUM(s.apwait_delta), SUM(s.ccwait_delta), "+
  "SUM(s.direct_writes_delta), SUM(s.plsexec_time_delta), SUM(s.javexec_time_delta), MAX(s.sql_profile) "+
  "FROM dba_hist_sqlstat s "+
  "WHERE s.sql_id = :1 "+
  "AND s.snap_id = :2 "+
  "AND s.dbid = :3 "+
  "AND s.instance_number = :4 "+
  "GROUP BY  s.sql_id";

/**
 * Unaggregated counterpart narrowed to plan hash :5. sharable_mem is selected twice so the first
 * twenty-five columns line up with the MAX and SUM positions of sqlIdStatsHist10g, and
 * plan_hash_value fills columns 26 and 27.
 */
protected static final String sqlIdPlanHashStatsHist10g =
"SELECT s.sharable_mem, s.sharable_mem, s.loaded_versions, s.module, s.action, s.parsing_schema_id, "+
"s.fetches_delta, s.end_of_fetch_count_delta, s.sorts_delta, s.executions_delta, s.loads_delta, "+
"s.invalidations_delta, s.disk_reads_delta, s.buffer_gets_delta, s.rows_processed_delta, s.cpu_time_delta, "+
"s.elapsed_time_delta, s.iowait_delta, s.clwait_delta, s.apwait_delta, s.ccwait_delta, "+
"s.direct_writes_delta, s.plsexec_time_delta, s.javexec_time_delta, s.sql_profile, s.plan_hash_value, "+
"s.plan_hash_value "+
"FROM dba_hist_sqlstat s "+
"WHERE s.sql_id = :1 "+
"AND s.snap_id = :2 "+
"AND s.dbid = :3 "+
"AND s.instance_number = :4 " +
"AND s.plan_hash_value = :5";

/* cursor statistics from v$sql; the _sys_priv variants read user names from sys.user$ */
protected static final String sqlIdStats11g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
"FROM v$sql s, sys.user$ u , sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id";

/**
 * Collapses every child cursor of sql_id :1 into one row: SUM for counters, MAX or AVG for sizes,
 * count(1) for the number of children. first_load_time and last_load_time are strings in v$sql, so
 * to_date converts them before MIN and MAX, making the comparison chronological. The (+) outer
 * joins keep a cursor whose user id has no all_users row, and NVL then reports the current session
 * user instead. The sys_priv form above returns the same columns from sys.user$ name and user#.
 */
protected static final String sqlIdStats11g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
"FROM v$sql s, all_users u , all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id";

/**
 * Same aggregate row as sqlIdStats11g_sys_priv narrowed to plan hash :2; both grouping keys are
 * fixed by the binds, so at most one row results.
 */
protected static final String sqlIdPlanHashStats11g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
" FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.plan_hash_value = :2 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id, s.plan_hash_value";

/**
 * all_users form of the plan-hash aggregate, taking names from username and user_id rather than
 * sys.user$ name and user#.
 */
protected static final String sqlIdPlanHashStats11g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
" FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.plan_hash_value = :2 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id, s.plan_hash_value";

/**
 * Narrows the aggregate to child_number :2, so it summarizes the v$sql rows of that one child, and
 * count(1) reports how many such rows there are.
 */
protected static final String sqlIdChildNumberStats11g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
 "FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.child_number = :2 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id, s.child_number";

/**
 * all_users form of the child-number aggregate, with the same columns.
 */
protected static final String sqlIdChildNumberStats11g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile), MAX(s.sql_plan_baseline) "+
 "FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.child_number = :2 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id, s.child_number";

/**
 * Same column list as sqlIdStats11g_sys_priv up to MAX(s.sql_profile), without the trailing
 * sql_plan_baseline, so the 11g column positions apply here one column short.
 */
protected static final String sqlIdStats10g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
"FROM v$sql s, sys.user$ u , sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id";

/**
 * all_users form of the 10g aggregate, with the layout of sqlIdStats10g_sys_priv.
 */
protected static final String sqlIdStats10g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
"FROM v$sql s, all_users u , all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id";

/**
 * 10g aggregate narrowed to plan hash :2 after sql_id :1, reading user names from sys.user$.
 */
protected static final String sqlIdPlanHashStats10g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
" FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.plan_hash_value = :2 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id, s.plan_hash_value";

/**
 * 10g plan-hash aggregate reading user names from all_users.
 */
protected static final String sqlIdPlanHashStats10g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
" FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.plan_hash_value = :2 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id, s.plan_hash_value";

/**
 * 10g aggregate narrowed to child number :2 after sql_id :1, reading user names from sys.user$.
 */
protected static final String sqlIdChildNumberStats10g_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
" FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.sql_id = :1 "+
"AND s.child_number = :2 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY  s.sql_id, s.child_number";

/**
 * 10g child-number aggregate reading user names from all_users.
 */
protected static final String sqlIdChildNumberStats10g =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), "+
"SUM(s.sorts), SUM(s.loaded_versions), SUM(s.fetches), "+
"SUM(s.end_of_fetch_count), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
"SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.direct_writes), SUM(s.buffer_gets), SUM(s.application_wait_time),  SUM(s.concurrency_wait_time), "+
"SUM(s.cluster_wait_time), SUM(s.user_io_wait_time), SUM(s.plsql_exec_time), SUM(s.java_exec_time), "+
"SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), "+
"SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), "+
"MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), SUM(s.child_latch), "+
"MAX(s.program_id), MAX(s.program_line#), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1), MAX(s.sql_profile) "+
" FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.sql_id = :1 "+
"AND s.child_number = :2 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY  s.sql_id, s.child_number";

/**
 * The 92 form is keyed by hash_value :1 and hex address :2 instead of sql_id. It keeps fetches and
 * child_latch but has no end_of_fetch_count, direct writes, wait times, program ids or
 * sql_profile, and ends with the two user names and count(1), thirty columns in all.
 */
protected static final String sqlIdStats92_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), "+
"SUM(s.loaded_versions), SUM(s.fetches), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
" SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), "+
"MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), "+
"SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), "+
"SUM(s.child_latch), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, count(1) "+
"FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * all_users form of the 92 aggregate, with the same thirty columns.
 */
protected static final String sqlIdStats92 =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), "+
"SUM(s.loaded_versions), SUM(s.fetches), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
" SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), "+
"MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), "+
"SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), "+
"SUM(s.child_latch), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, count(1) "+
"FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * 92 aggregate narrowed to plan hash :3 after hash value and hex address; plan_hash_value joins
 * the grouping keys, so the result stays one row.
 */
protected static final String sqlIdPlanHashStats92_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), "+
"SUM(s.loaded_versions), SUM(s.fetches), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
" SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), "+
"MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), "+
"SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), "+
"SUM(s.child_latch), MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, count(1) "+
"FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) AND s.plan_hash_value = :3 "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY s.hash_value, s.address, s.plan_hash_value";

/**
 * all_users form of the 92 plan-hash aggregate.
 */
protected static final String sqlIdPlanHashStats92 =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), "+
"SUM(s.loaded_versions), SUM(s.fetches), SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), "+
" SUM(s.parse_calls), SUM(s.disk_reads), SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), "+
"MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), MAX(s.module), MAX(s.action), "+
"SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), "+
"SUM(s.child_latch), MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, count(1) "+
"FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) AND s.plan_hash_value = :3 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY s.hash_value, s.address, s.plan_hash_value";


/**
 * Same thirty positions as the 92 form, except that the fetches and child_latch positions hold the
 * constant -1 instead of sums, so the 92 column indexes still apply.
 */
protected static final String sqlIdStats90_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), "+
"MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), -1, MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1) FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * all_users form of the 90 aggregate, with -1 in the fetches and child_latch positions.
 */
protected static final String sqlIdStats90 =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), "+
"MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), -1, "+
"MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, count(1) FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * 90 aggregate narrowed to plan hash :3, reading user names from sys.user$.
 */
protected static final String sqlIdPlanHashStats90_sys_priv =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), "+
"MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), -1, MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, "+
"count(1) FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
" AND s.plan_hash_value = :3 "+
" AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+)"+
" GROUP BY s.hash_value, s.address, s.plan_hash_value";

/**
 * 90 plan-hash aggregate reading user names from all_users.
 */
protected static final String sqlIdPlanHashStats90 =
"SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), SUM(s.cpu_time), SUM(s.elapsed_time), MAX(s.remote), "+
"MAX(to_date(s.last_load_time, 'YYYY-MM-DD/HH24:MI:SS')), MAX(s.is_obsolete), -1, MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, "+
"count(1) FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
" AND s.plan_hash_value = :3 "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+)"+
" GROUP BY s.hash_value, s.address, s.plan_hash_value";

/**
 * 8i form keyed by hash value and hex address: the fetches position holds -1, and after
 * MAX(s.action) come the constants -1, -1, null, null and -1, then the two user names and
 * count(1), twenty-nine columns in all.
 */
protected static final String sqlIdStats8i_sys_priv = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations), SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed), MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id), SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), -1, -1, null, null, -1, MAX(NVL(u.name, user)) parsingSchema, MAX(NVL(u1.name, user)) parsingUser, count(1) "+
"FROM v$sql s, sys.user$ u, sys.user$ u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user#(+) "+
"AND s.parsing_user_id = u1.user#(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * all_users form of the 8i aggregate, with the same constants.
 */
protected static final String sqlIdStats8i = "SELECT MAX(s.sharable_mem), SUM(s.sharable_mem), AVG(s.persistent_mem), AVG(s.runtime_mem), SUM(s.sorts), SUM(s.loaded_versions), -1, "+
"SUM(s.executions), SUM(s.loads), MIN(to_date(s.first_load_time, 'YYYY-MM-DD/HH24:MI:SS')), SUM(s.invalidations),  SUM(s.parse_calls), SUM(s.disk_reads), "+
"SUM(s.buffer_gets), SUM(s.rows_processed),  MAX(s.command_type), MAX(s.parsing_user_id), MAX(s.parsing_schema_id),  SUM(s.serializable_aborts), "+
"MAX(s.module), MAX(s.action), -1, -1, null, null, -1, MAX(NVL(u.username, user)) parsingSchema, MAX(NVL(u1.username, user)) parsingUser, count(1) "+
"FROM v$sql s, all_users u, all_users u1 "+
"WHERE s.hash_value = :1 AND s.address = HEXTORAW(:2) "+
"AND s.parsing_schema_id = u.user_id(+) "+
"AND s.parsing_user_id = u1.user_id(+) "+
"GROUP BY s.hash_value, s.address";

/**
 * Resolves object id :1 to owner, name and type through all_objects, which lists only objects
 * visible to the session, so an invisible object gives no row.
 */
protected static final String getProgramInfo =
"SELECT owner, object_name, object_type "+
"FROM all_objects "+
"WHERE object_id = :1";

/**
 * Distinct plan hash values of sql_id :1 across its child cursors, ascending; order by 1 refers to
 * the first select column.
 */
protected static final String getPlanHashList10g =
"SELECT distinct plan_hash_value FROM v$sql WHERE sql_id = :1 order by 1";

/**
 * Same distinct list for the cursor with hash value :1 and hex address :2.
 */
protected static final String getPlanHashList =
"SELECT distinct plan_hash_value FROM v$sql WHERE hash_value = :1 AND address = HEXTORAW(:2) order by 1";

/**
 * Merges profiles and patches into one list and filters it by signature :1, the value
 * getSignatures writes to :2; patch rows carry the constant 'PATCH' in the type column, and UNION
 * drops rows that are exact duplicates.
 */
protected static final String getSQLProfiles =
"select * from "+
"(SELECT name, category, status, created, type, signature FROM dba_sql_profiles "+
" union SELECT name, category, status, created, 'PATCH', signature FROM dba_sql_patches) "+
" WHERE signature = :1 ";

/**
 * Lists the plan baselines filtered by signature :1, in the same way getSQLProfiles filters
 * profiles.
 */
protected static final String getSQLPlanBaselines =
"SELECT PLAN_NAME, FIXED, ACCEPTED, AUTOPURGE, ENABLED, created FROM dba_sql_plan_baselines WHERE signature=:1";

/**
 * Outline signatures are RAW, so :1 is hex text turned back by hextoraw, matching the rawtohex
 * value getSignatures writes to :3; timestamp is returned under the name created.
 */
protected static final String getOutlines = "SELECT name, owner, category, enabled, timestamp created FROM dba_outlines WHERE signature = hextoraw(:1)";

/**
 * Gets the statement text for sql_id :1 from v$sql, falling back to dba_hist_sqltext when that
 * gives nothing; each lookup has its own block whose WHEN OTHERS handler turns no-data and other
 * errors into an empty result. rownum = 1 takes one text when several children share the sql_id.
 * With text found, :2 receives the dbms_sqltune signature and :3 the outline signature as hex;
 * without text both stay null.
 */
protected static final String getSignatures = "DECLARE "+
"v_sqltext CLOB := null; "+
"v_sql_id  varchar(200)  := :1; "+
"v_sig_sql_profile varchar(200) := null; "+
"v_sig_outline_raw raw(40) := null; "+
"v_sig_outline varchar2(200) := null; "+
"BEGIN "+
     "BEGIN "+
    "SELECT sql_fulltext "+
    "INTO v_sqltext "+
    " FROM v$sql "+
    "WHERE sql_id = v_sql_id and rownum = 1; "+
    "EXCEPTION WHEN OTHERS THEN null; "+
    "END; "+
    "BEGIN "+
    "IF v_sqltext is null THEN "+
    "SELECT sql_text "+
    "INTO v_sqltext "+
    " FROM dba_hist_sqltext "+
    "WHERE sql_id = v_sql_id and rownum = 1; "+
    "END IF; "+
    "EXCEPTION WHEN OTHERS THEN null; "+
    "END; "+
    "IF v_sqltext is not NULL THEN "+
    "V_sig_sql_profile := "+
    "dbms_sqltune.sqltext_to_signature(v_sqltext); "+
    "dbms_outln_edit.GENERATE_SIGNATURE (v_sqltext, v_sig_outline_raw); "+
    "v_sig_outline := rawtohex(v_sig_outline_raw ); "+
    "END IF; "+
    ":2 := v_sig_sql_profile; "+
    ":3 := v_sig_outline;  "+
"END; ";

/**
 * Lists SQL Tuning Advisor tasks that have a COMPLETED or INTERRUPTED log entry and an advisor
 * object of type SQL whose attr1 equals the single ? bind, one row per matching task, log and
 * object combination, with attr2 returned as plan_hash_value.
 */
protected static final String getSQLTuningRecomms = "select t.task_name, t.owner, t.task_id,"+
" l.execution_start, l.execution_end,"+
" o.object_id, o.attr2 as plan_hash_value"+
" from  dba_advisor_definitions d, dba_advisor_tasks t, dba_advisor_log l, dba_advisor_objects o"+
" where d.advisor_name = 'SQL Tuning Advisor'"+
" and t.advisor_name = d.advisor_name"+
" and l.task_id = t.task_id"+
" and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED')"+
" and o.task_id = t.task_id"+
" and o.type = 'SQL'"+
" and o.attr1 = ?";

/**
 * Splits tasks in two: the first branch excludes the task SYS_AUTO_SQL_TUNING_TASK owned by SYS, a
 * filter that is the exact complement of the second branch's, so no task appears in both. The
 * second branch reads dba_advisor_executions and matches objects on execution_name, giving a row
 * per completed or interrupted execution of that task. Both ? markers are compared with o.attr1,
 * so binding the same value twice applies one filter to both branches; UNION removes duplicate
 * rows.
 */
protected static final String getSQLTuningRecomms11 = "(select t.task_name, t.owner, t.task_id,"+
" l.execution_start, l.execution_end,"+
" o.object_id, o.attr2 as plan_hash_value"+
" from  dba_advisor_definitions d, dba_advisor_tasks t, dba_advisor_log l, dba_advisor_objects o"+
" where d.advisor_name = 'SQL Tuning Advisor'"+
" and t.advisor_name = d.advisor_name"+
" and (t.owner <> 'SYS' or t.task_name <> 'SYS_AUTO_SQL_TUNING_TASK')"+
" and l.task_id = t.task_id"+
" and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED')"+
" and o.task_id = t.task_id"+
" and o.type = 'SQL'"+
" and o.attr1 = ?)"+
" UNION"+
" (select t.task_name, t.owner, t.task_id,"+
" l.execution_start, l.execution_end,"+
" o.object_id, o.attr2 as plan_hash_value"+
" from dba_advisor_definitions d, dba_advisor_tasks t, dba_advisor_executions l, dba_advisor_objects o"+
" where d.advisor_name = 'SQL Tuning Advisor'"+
" and t.advisor_name = d.advisor_name"+
" and t.owner = 'SYS'"+
" and t.task_name = 'SYS_AUTO_SQL_TUNING_TASK'"+
" and l.task_id = t.task_id"+
" and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED')"+
" and o.task_id = t.task_id"+
" and o.type = 'SQL'"+
" and o.attr1 = ?"+
" and o.execution_name = l.execution_name)";


  /**
   * One row per plan hash of sql_id :3 on database :1 and instance :2 within snapshots :4 through
   * :5 inclusive, paired with the latest snapshot in that range that recorded it.
   */
  protected static final String getPlanHashListAwr10g =
   "SELECT  plan_hash_value, MAX(snap_id) FROM dba_hist_sqlstat WHERE dbid=:1 AND instance_number=:2 AND sql_id =:3 AND snap_id >= :4 AND snap_id <= :5 GROUP BY plan_hash_value";

  /**
   * Same shape read from dba_hist_active_sess_history, where the plan column is named
   * sql_plan_hash_value.
   */
  protected static final String getPlanHashListAsh10g =
  "SELECT  sql_plan_hash_value, MAX(snap_id) FROM dba_hist_active_sess_history WHERE dbid=:1 AND instance_number=:2 AND sql_id=:3 AND snap_id >= :4 AND snap_id <= :5 GROUP BY sql_plan_hash_value";

  /**
   * perfstat plan hashes for hash value :1 with no database, instance or snapshot filter.
   */
  protected static final String getPlanHashList90 =
    "SELECT distinct s.plan_hash_value FROM perfstat.stats$sql_plan_usage s WHERE s.hash_value = :1" ;

  /**
   * perfstat plan hashes for hash value :3, narrowed to database :1, instance :2 and snapshots :4
   * through :5 inclusive.
   */
  protected static final String getPlanHashList92 =
  "SELECT distinct s.plan_hash_value FROM perfstat.stats$sql_plan_usage s WHERE s.dbid=:1 AND s.instance_number=:2 AND s.hash_value = :3 AND s.snap_id >= :4 AND s.snap_id <= :5" ;

  /**
   * Returns the plan lines of sql_id :1 with plan hash :2 for each child cursor that has them,
   * ordered by child then line id. NVL turns missing numbers into -1, OBJECT_INSTANCE is the
   * constant -1, sysdate fills TIMESTAMP, and has_remkars is 1 when remarks is set, else -1. The
   * thirty-six columns keep the same order in the 10gR1, 10gR2, 92 and 9i variants.
   */
  protected static final String getExecutionPlan10gR1 =
    "SELECT sysdate TIMESTAMP, " +
    "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, "+
    "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
    "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, PARTITION_STOP, "+
    "NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), "+
    "NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), child_number, access_predicates, filter_predicates, "+
    "plan_hash_value, projection, qblock_name, object_alias,  (case when remarks is null then -1 else 1 end) has_remkars "+
    "FROM v$sql_plan "+
    "WHERE sql_id = :1 and plan_hash_value = :2 " +
    "ORDER BY child_number, id" ;

  /**
   * Same as getExecutionPlan10gR1 without the plan hash filter, so lines of every plan and child
   * of sql_id :1 come back, told apart by plan_hash_value and child_number.
   */
  protected static final String getAnyExecutionPlan10gR1 =
    "SELECT sysdate TIMESTAMP, " +
    "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, "+
    "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
    "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, PARTITION_STOP, "+
    "NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), "+
    "NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), child_number, access_predicates, filter_predicates, "+
    "plan_hash_value, projection, qblock_name, object_alias, (case when remarks is null then -1 else 1 end) has_remkars "+
    "FROM v$sql_plan "+
    "WHERE sql_id = :1 " +
    "ORDER BY child_number, id" ;

  /**
   * Same layout as getExecutionPlan10gR1, except the last column reports other_xml as 1 when set
   * and -1 when not, instead of remarks.
   */
  protected static final String getExecutionPlan10gR2 =
    "SELECT sysdate TIMESTAMP, " +
    "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, "+
    "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
    "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, PARTITION_STOP, "+
    "NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), "+
    "NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), child_number, access_predicates, filter_predicates, "+
    "plan_hash_value, projection, qblock_name, object_alias, (case when other_xml is null then -1 else 1 end) has_other_xml "+
    "FROM v$sql_plan "+
    "WHERE sql_id = :1 and plan_hash_value = :2 " +
    "ORDER BY child_number, id" ;

  /**
   * getExecutionPlan10gR2 without the plan hash filter, ordered by child number and line id.
   */
  protected static final String getAnyExecutionPlan10gR2 =
    "SELECT sysdate TIMESTAMP, " +
    "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, -1 OBJECT_INSTANCE, OBJECT_TYPE, "+
    "OPTIMIZER, NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
    "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, PARTITION_STOP, "+
    "NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), "+
    "NVL(OBJECT#, -1), NVL(DEPTH, -1), NVL(TIME, -1), child_number, access_predicates, filter_predicates, "+
    "plan_hash_value, projection, qblock_name, object_alias, (case when other_xml is null then -1 else 1 end) has_other_xml "+
    "FROM v$sql_plan "+
    "WHERE sql_id = :1 " +
    "ORDER BY child_number, id" ;

  /**
   * Parses the remarks of plan line id 1 as XML and pulls the info elements directly under the
   * root, whatever the root is called, whose type attribute is sql_profile, outline,
   * dynamic_sampling or index_size. extractvalue gives null for a missing element, and nvl turns a
   * missing index_size into -1. Each qualifying v$sql_plan line yields a row, so several children
   * can give several rows and none gives no row.
   */
  protected static final String getRemarksXmlInfo10gR1 =
    "SELECT "+
    "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "+
    "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) from "+
    "(select xmltype(remarks) xmlval from v$sql_plan where sql_id = :1 and remarks is not null and id = 1)" ;

    /**
     * Same extraction reading other_xml instead of remarks.
     */
    protected static final String getOtherXmlInfo10gR2 =
    "SELECT "+
    "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "+
    "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) from "+
    "(select xmltype(other_xml) xmlval from v$sql_plan where sql_id = :1 and other_xml is not null and id = 1)" ;

  /**
   * Returns the parsing schema id and user name of one v$sql cursor with plan hash :1; rownum = 1
   * stops at the first joined row, so which cursor is used when several share the plan is not
   * specified.
   */
  protected static final String getParsingSchema =
    "SELECT v.parsing_schema_id, u.username FROM v$sql v, all_users u "+
    "WHERE v.plan_hash_value = :1 AND v.parsing_schema_id = u.user_id AND rownum = 1" ;

  /**
   * Returns the thirty-six plan columns from v$sql_plan joined to v$sql on address, hash value and
   * child number, which supplies child_number and the plan hash filter :2. Constants fill
   * object_instance, object_type, search_columns, time, projection, qblock_name, object_alias and
   * the last column. Rows group by cursor and child, then line id.
   */
  protected static final String getExecutionPlan92 =
    "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, p.OBJECT_OWNER, p.OBJECT_NAME, " +
    "-1 OBJECT_INSTANCE,  '' OBJECT_TYPE, p.OPTIMIZER, -1 SEARCH_COLUMNS, " +
    "NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, NVL(p.POSITION, -1) POSITION, " +
    "NVL(p.COST, -1) COST, NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, " +
    "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, " +
    "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, NVL(p.TEMP_SPACE, -1) TEMP_SPACE, " +
    "NVL(p.OBJECT#, -1) OBJECT#, NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number, " +
    "access_predicates, filter_predicates, plan_hash_value, null projection, null qblock_name, null object_alias, -1 has_remarks " +
    "FROM v$sql_plan p, v$sql s " +
    "WHERE p.address = s.address AND p.hash_value = s.hash_value AND p.child_number = s.child_number " +
    "AND p.hash_value = :1 AND s.plan_hash_value = :2 " +
    "ORDER BY p.hash_value, p.address, p.child_number, p.id" ;

  /**
   * Same as getExecutionPlan92 without the plan hash filter, covering every cursor with hash value
   * :1.
   */
  protected static final String getAnyExecutionPlan92 =
    "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, p.OBJECT_OWNER, p.OBJECT_NAME, " +
    "-1 OBJECT_INSTANCE,  '' OBJECT_TYPE, p.OPTIMIZER, -1 SEARCH_COLUMNS, " +
    "NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, NVL(p.POSITION, -1) POSITION, " +
    "NVL(p.COST, -1) COST, NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, " +
    "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, " +
    "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, NVL(p.TEMP_SPACE, -1) TEMP_SPACE, " +
    "NVL(OBJECT#, -1) OBJECT#, NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number, " +
    " p.access_predicates, p.filter_predicates, s.plan_hash_value, null projection, null qblock_name, null object_alias, -1 remarks " +
    "FROM v$sql_plan p, v$sql s " +
    "WHERE p.hash_value = s.hash_value AND p.address = s.address AND p.child_number = s.child_number " +
    "AND p.hash_value = :1 " +
    "ORDER BY p.hash_value, p.address, p.child_number, p.id" ;

  /**
   * Reduced form in which cpu_cost, io_cost, temp_space, both predicate columns and
   * plan_hash_value are constants, while the join still filters on v$sql.plan_hash_value = :2.
   */
  protected static final String getExecutionPlan9i =
    "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, p.OBJECT_OWNER, p.OBJECT_NAME, " +
    "-1 OBJECT_INSTANCE,  '' OBJECT_TYPE, p.OPTIMIZER, -1 SEARCH_COLUMNS, " +
    "NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, NVL(p.POSITION, -1) POSITION, " +
    "NVL(p.COST, -1) COST, NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, " +
    "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, " +
    "-1 CPU_COST, -1 IO_COST, null TEMP_SPACE, " +
    "NVL(p.OBJECT#, -1) OBJECT#, NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number,"+
    " null access_predicates, null filter_predicates, -1 plan_hash_value, null projection, null qblock_name, null object_alias, -1 remarks "+
    "FROM v$sql_plan p, v$sql s " +
    "WHERE p.address = s.address AND p.hash_value = s.hash_value AND p.child_number = s.child_number " +
    "AND p.hash_value = :1 AND s.plan_hash_value = :2 " +
    "ORDER BY p.hash_value, p.address, p.child_number, p.id" ;

  /**
   * Unfiltered form for hash value :1 that, unlike getExecutionPlan9i, reads cpu_cost, io_cost,
   * temp_space, access_predicates and plan_hash_value from the views, leaving filter_predicates,
   * projection, qblock_name, object_alias and the last column as constants.
   */
  protected static final String getAnyExecutionPlan9i =
    "SELECT SYSDATE TIMESTAMP, p.OPERATION, p.OPTIONS, p.OBJECT_NODE, p.OBJECT_OWNER, p.OBJECT_NAME, " +
    "-1 OBJECT_INSTANCE,  '' OBJECT_TYPE, p.OPTIMIZER, -1 SEARCH_COLUMNS, " +
    "NVL(p.ID, -1) ID, NVL(p.PARENT_ID, -1) PARENT_ID, NVL(p.POSITION, -1) POSITION, " +
    "NVL(p.COST, -1) COST, NVL(p.CARDINALITY, -1) CARDINALITY, NVL(p.BYTES, -1) BYTES, " +
    "p.OTHER_TAG, p.PARTITION_START, p.PARTITION_STOP, NVL(p.PARTITION_ID, -1) PARTITION_ID, p.OTHER, p.DISTRIBUTION, " +
    "NVL(p.CPU_COST, -1) CPU_COST, NVL(p.IO_COST, -1) IO_COST, NVL(p.TEMP_SPACE, -1) TEMP_SPACE, " +
    "NVL(OBJECT#, -1) OBJECT#, NVL(p.DEPTH, -1) DEPTH, -1 TIME, s.child_number, " +
    " p.access_predicates,  null filter_predicates, s.plan_hash_value, null projection, null qblock_name, null object_alias, -1 remarks " +
    "FROM v$sql_plan p, v$sql s " +
    "WHERE p.hash_value = s.hash_value AND p.address = s.address AND p.child_number = s.child_number " +
    "AND p.hash_value = :1 " +
    "ORDER BY p.hash_value, p.address, p.child_number, p.id" ;

  /**
   * Maps user id :1 to its name, for example a parsing_schema_id returned by findHistPlan10g; no
   * row when all_users does not list it.
   */
  protected static final String findSchemaName =
    "SELECT username FROM all_users WHERE user_id = :1" ;

  /**
   * Top-row pick as in findSqlPlan10iWithoutEndTime, limited to snapshots lying wholly inside the
   * window: begin_interval_time at or after :4 and end_interval_time at or before :5. It also
   * returns parsing_schema_id, which findSchemaName resolves to a name.
   */
  protected static final String findHistPlan10g =
    "SELECT p.plan_hash_value, p.parsing_schema_id, p.snap_id, p.end_interval_time from "+
    "(SELECT s.plan_hash_value, s.parsing_schema_id, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t "+
    "WHERE s.dbid = :1 "+
    "AND s.instance_number = :2 "+
    "AND s.sql_id = :3 "+
    "AND s.snap_id = t.snap_id "+
    "AND s.dbid = t.dbid "+
    "AND s.instance_number = t.instance_number "+
    "AND t.begin_interval_time >= :4 "+
    "AND t.end_interval_time <= :5 "+
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
    "WHERE rownum = 1";

  /**
   * Same window search pinned to plan hash :6, returning that plan's latest snapshot inside the
   * window.
   */
  protected static final String findHistPlanInfo10g =
    "SELECT p.plan_hash_value, p.parsing_schema_id, p.snap_id, p.end_interval_time from "+
    "(SELECT s.plan_hash_value, s.parsing_schema_id, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t "+
    "WHERE s.dbid = :1 "+
    "AND s.instance_number = :2 "+
    "AND s.sql_id = :3 "+
    "AND s.snap_id = t.snap_id "+
    "AND s.dbid = t.dbid "+
    "AND s.instance_number = t.instance_number "+
    "AND t.begin_interval_time >= :4 "+
    "AND t.end_interval_time <= :5 "+
    "AND s.plan_hash_value = :6 " +
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
    "WHERE rownum = 1";

  /**
   * Window counted in days back from now: sysdate - :4 subtracts :4 days, so :4 = 7 keeps
   * snapshots that began within the last week and 0.5 those within the last twelve hours.
   */
  protected static final String findlatestHistPlan10g =
    "SELECT p.plan_hash_value, p.parsing_schema_id, p.snap_id, p.end_interval_time from "+
    "(SELECT s.plan_hash_value, s.parsing_schema_id, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t "+
    "WHERE s.dbid = :1 "+
    "AND s.instance_number = :2 "+
    "AND s.sql_id = :3 "+
    "AND s.snap_id = t.snap_id "+
    "AND s.dbid = t.dbid "+
    "AND s.instance_number = t.instance_number "+
    "AND t.begin_interval_time >= sysdate - :4 "+
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
    "WHERE rownum = 1";

  /**
   * Day-based window search with plan hash :5 added.
   */
  protected static final String findlatestHistPlanInfo10g =
    "SELECT p.plan_hash_value, p.parsing_schema_id, p.snap_id, p.end_interval_time from "+
    "(SELECT s.plan_hash_value, s.parsing_schema_id, s.snap_id, t.end_interval_time "+
    "FROM dba_hist_sqlstat s, dba_hist_snapshot t "+
    "WHERE s.dbid = :1 "+
    "AND s.instance_number = :2 "+
    "AND s.sql_id = :3 "+
    "AND s.snap_id = t.snap_id "+
    "AND s.dbid = t.dbid "+
    "AND s.instance_number = t.instance_number "+
    "AND t.begin_interval_time >= sysdate - :4 "+
    "AND s.plan_hash_value = :5 " +
    "ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
    "WHERE rownum = 1";

  /**
   * Historic plan of sql_id :2 with plan hash :3 in database :1, in parent-then-position order.
   * Its twenty-nine columns line up with getHistExecutionPlan92 and getHistExecutionPlan9i; the
   * snapId and ending_interval_time positions hold literals here, where the 92 form returns a
   * snapshot id and capture time. The last column is 1 when remarks is set and 0 otherwise.
   */
  protected static final String getHistExecutionPlan10gR1 =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, "+
    "p.parent_id, p.object_node, p.cpu_cost, p.io_cost, time, p.plan_hash_value, p.optimizer, " +
    "p.object_type, '' snapId, '' ending_interval_time, p.other_tag, p.distribution, p.partition_start, "+
    "p.partition_stop, p.temp_space, p.access_predicates, p.filter_predicates, p.projection, "+
    "p.qblock_name, p.object_alias, (case when p.remarks is null then 0 else 1 end) has_remarks "+
    "FROM dba_hist_sql_plan p "+
    "WHERE p.dbid = :1 "+
    "AND p.sql_id = :2 "+
    "AND p.plan_hash_value =:3 "+
    "ORDER BY p.parent_id NULLS FIRST, p.position" ;

  /**
   * Same columns as the 10gR1 form, with the last column 1 when other_xml is set and -1 when not.
   */
  protected static final String getHistExecutionPlan10gR2 =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, "+
    "p.parent_id, p.object_node, p.cpu_cost, p.io_cost, time, p.plan_hash_value, p.optimizer, " +
    "p.object_type, '' snapId, '' ending_interval_time, p.other_tag, p.distribution, p.partition_start, "+
    "p.partition_stop, p.temp_space, p.access_predicates, p.filter_predicates, p.projection, "+
    "p.qblock_name, p.object_alias, (case when p.other_xml is null then -1 else 1 end) has_other_xml "+
    "FROM dba_hist_sql_plan p "+
    "WHERE p.dbid = :1 "+
    "AND p.sql_id = :2 "+
    "AND p.plan_hash_value =:3 "+
    "ORDER BY p.parent_id NULLS FIRST, p.position" ;

  /**
   * Here :1 is a snap_id, whereas getSqlPlan92 takes a snap_time in :1; the other binds are
   * database, instance, hash value and text subset. Each plan used in that snapshot returns its
   * lines with the snapshot's time as capture_time, and sorting by plan hash first keeps one
   * plan's lines together before tree order.
   */
  protected static final String getHistExecutionPlan92 =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, "+
    "p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value, p.optimizer, '' object_type, pu.snap_id, pu.capture_time, "+
    "p.other_tag, p.distribution, p.partition_start, p.partition_stop, nvl(p.temp_space, -1), p.access_predicates, "+
    "p.filter_predicates, null projection, null qblock_name, null object_alias, -1 other_xml "+
    "FROM perfstat.stats$sql_plan p, "+
    "(SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, MAX(u.cost), MAX(s.snap_time) capture_time "+
    "FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s "+
    "WHERE s.snap_id = :1 "+
    "AND s.dbid = :2 "+
    "AND s.instance_number = :3 "+
    "AND s.dbid = u.dbid "+
    "AND s.instance_number = u.instance_number "+
    "AND s.snap_id = u.snap_id "+
    "AND u.hash_value = :4 "+
    "AND u.text_subset = :5 "+
    "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value"+
    ") pu "+
    "WHERE p.plan_hash_value = pu.plan_hash_value "+
    "ORDER BY p.plan_hash_value, p.parent_id NULLS FIRST, p.position" ;

  /**
   * Drops the snapshot filter, so the inline view has one row per snapshot and plan; the join to
   * plan lines is on plan hash alone, so a plan used in three snapshots returns its lines three
   * times, one block per snapshot, newest snapshot first.
   */
  protected static final String getAnyHistExecutionPlan92 =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, "+
    "p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value, p.optimizer, '' object_type, pu.snap_id, pu.capture_time, p.other_tag, p.distribution, p.partition_start, "+
    "p.partition_stop, nvl(p.temp_space, -1), p.access_predicates, p.filter_predicates, null projection, null qblock_name, null object_alias, -1 other_xml "+
    "FROM perfstat.stats$sql_plan p, "+
    "(SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, MAX(u.cost), MAX(s.snap_time) capture_time "+
    "FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s "+
    "WHERE s.dbid = :1 "+
    "AND s.instance_number = :2 "+
    "AND s.dbid = u.dbid "+
    "AND s.instance_number = u.instance_number "+
    "AND s.snap_id = u.snap_id "+
    "AND u.hash_value = :3 "+
    "AND u.text_subset = :4 "+
    "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value"+
    ") pu "+
    "WHERE p.plan_hash_value = pu.plan_hash_value "+
    "ORDER BY pu.snap_id desc, p.plan_hash_value, p.parent_id NULLS FIRST, p.position" ;

  /**
   * Takes one usage row for hash value :1 and text subset :2 through rownum = 1, with no ordering
   * to choose among several, and returns that plan's lines in tree order, with -1 as snap_id, null
   * as capture_time and constants in the later columns.
   */
  protected static final String getHistExecutionPlan9i =
    "SELECT p.cost, p.cardinality, p.bytes, "+
    " p.operation, p.options, p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, "+
    "p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value, p.optimizer, '' object_type, -1 snap_id, null capture_time, p.other_tag, p.distribution, "+
    "p.partition_start, p.partition_stop, -1 temp_space, null access_predicates, null filter_predicates, "+
    "null projection, null qblock_name, null object_alias, -1 other_xml "+
    "FROM perfstat.stats$sql_plan p, "+
    "(SELECT u.plan_hash_value, u.hash_value, cost "+
    "FROM perfstat.stats$sql_plan_usage u "+
    "WHERE u.hash_value = :1 "+
    "AND u.text_subset = :2 "+
    "AND rownum = 1"+
    ") pu "+
    "WHERE p.plan_hash_value = pu.plan_hash_value "+
    "ORDER BY p.parent_id NULLS FIRST, p.position" ;

  protected static final String getHistRemarksXmlInfo10gR1 =
    "SELECT "+
    "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "+
    "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) from "+
    "(select xmltype(remarks) xmlval from dba_hist_sql_plan "+
    "where sql_id = :1 and remarks is not null and id = 1)" ;

  /**
   * other_xml counterpart of getHistRemarksXmlInfo10gR1, with the same four columns.
   */
  protected static final String getHistOtherXmlInfo10gR2 =
    "SELECT "+
    "extractvalue(xmlval, '/*/info[@type = \"sql_profile\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"outline\"]'), "+
    "extractvalue(xmlval, '/*/info[@type = \"dynamic_sampling\"]'), "+
    "nvl(extractvalue(xmlval, '/*/info[@type = \"index_size\"]'), -1) from "+
    "(select xmltype(other_xml) xmlval from dba_hist_sql_plan where sql_id = :1 "+
    "and other_xml is not null and id = 1)" ;

  /**
   * Returns the hex address of each v$sql row with hash value :1; v$sql has a row per child
   * cursor, so one address can appear several times.
   */
  public static final String getAddrs = "SELECT rawtohex(address) FROM v$sql WHERE hash_value = :1";

  /**
   * Selects the value column of the v$sysstat rows named 'CPU used by this session' and 'parse
   * time cpu', system-wide rather than for one session.
   */
  public static final String getParseAndCPUTime =
      "SELECT value FROM v$sysstat WHERE name = 'CPU used by this session' OR name = 'parse time cpu'";

    /**
     * Counts, per finding name, the joined action rows of instance-level ADDM tasks that ended
     * within the last day (SYSDATE-1 is one day back) whose action targets an advisor object with
     * type_id 7 and attr1 equal to the single ? bind. A finding with two recommendations of one
     * action each counts 2, so the number measures actions rather than findings.
     */
    public static final String ADDMFindingSql =
      "SELECT f.finding_name, count(*) "+
      "FROM "+
        "dba_addm_tasks t,"+
        "dba_addm_findings f,"+
        "dba_advisor_recommendations r, "+
        "dba_advisor_actions a, "+
        "dba_advisor_objects o "+
      "WHERE "+
        "t.end_time>=SYSDATE-1 "+
        "AND t.requested_analysis='INSTANCE' "+
        "AND f.task_id=t.task_id "+
        "AND r.task_id=f.task_id "+
        "AND a.task_id =r.task_id and f.finding_id=r.finding_id "+
        "AND a.rec_id=r.rec_id "+
        "AND o.task_id=f.task_id "+
        "AND a.object_id=o.object_id "+
        "AND o.type_id=7 "+
        "AND o.attr1=? "+
      "GROUP BY f.finding_name"
      ;

    /**
     * Same count over tasks whose end_time lies between the first two ? binds inclusive; the three
     * markers take the start, the end and then the attr1 value.
     */
    public static final String ADDMFindingSqlForPeriod =
      "SELECT f.finding_name, count(*) "+
      "FROM "+
        "dba_addm_tasks t,"+
        "dba_addm_findings f,"+
        "dba_advisor_recommendations r, "+
        "dba_advisor_actions a, "+
        "dba_advisor_objects o "+
      "WHERE "+
        "t.end_time>=? "+
        "AND  t.end_time<=? "+
        "AND t.requested_analysis='INSTANCE' "+
        "AND f.task_id=t.task_id "+
        "AND r.task_id=f.task_id "+
        "AND a.task_id =r.task_id and f.finding_id=r.finding_id "+
        "AND a.rec_id=r.rec_id "+
        "AND o.task_id=f.task_id "+
        "AND a.object_id=o.object_id "+
        "AND o.type_id=7 "+
        "AND o.attr1=? "+
      "GROUP BY f.finding_name"
      ;

    /**
     * Counts ADDM tasks finished within the last day whose INSTANCE parameter equals the bound
     * value; to_char turns a numeric bind into text, e.g. 2 into '2', because parameter_value is
     * compared as text. DISTINCT in the subquery stops a task with repeated parameter rows from
     * being counted twice.
     */
    public static final String TASK_COUNT_SQL =
    "SELECT count(tasks.task_id) task_count "+
    "FROM "+
      "dba_advisor_tasks tasks,"+
      "(SELECT DISTINCT task_id FROM dba_advisor_parameters WHERE parameter_name='INSTANCE' and parameter_value= to_char(?)) parameters "+
     "WHERE tasks.execution_end>=sysdate -1 "+
      "AND tasks.task_id=parameters.task_id "+
      "AND advisor_name = 'ADDM'"
      ;

    /**
     * Period form of TASK_COUNT_SQL: binds the instance, then the inclusive start and end of
     * execution_end.
     */
    public static final String TASK_COUNT_SQL_FOR_PERIOD =
    "SELECT count(tasks.task_id) task_count "+
    "FROM "+
      "dba_advisor_tasks tasks,"+
      "(SELECT DISTINCT task_id FROM dba_advisor_parameters p WHERE parameter_name='INSTANCE' and parameter_value= to_char(?)) parameters "+
     "WHERE tasks.execution_end>=? "+
      "AND   tasks.execution_end<=? "+
      "AND tasks.task_id=parameters.task_id "+
      "AND advisor_name = 'ADDM'"
      ;

    /**
     * Reads the current statement of the session with SID :1 and serial# :2. The outer join to
     * v$sql_plan returns one row per plan line of that child, each repeating the same sql_id, plan
     * hash and child number, or a single row with a null plan hash when no plan line matches; no
     * row when the session does not exist.
     */
    public static final String GET_CURRENT_SQL_INFO =
    "select sess.sql_id, s.plan_hash_value, sess.sql_child_number "+
    "from v$session sess, v$sql_plan s "+
    "where sess.sql_id=s.sql_id(+) and sess.SID = :1 and sess.serial# = :2 and sess.sql_child_number=s.child_number(+)";

    /**
     * Same lookup for the statement the session ran before its current one, read from prev_sql_id
     * and prev_child_number.
     */
    public static final String GET_PREV_SQL_INFO =
    "select sess.prev_sql_id, s.plan_hash_value, sess.prev_child_number "+
    "from v$session sess, v$sql_plan s "+
    "where sess.prev_sql_id=s.sql_id(+) and sess.SID = :1 and sess.serial# = :2 and sess.prev_child_number=s.child_number(+)";

    /**
     * Returns the database server's offset from UTC as hours and minutes, such as +05:30 or
     * -08:00, taken from systimestamp.
     */
    public static final String getTimeZone = "select to_char(systimestamp, 'TZH:TZM') from dual ";
}
