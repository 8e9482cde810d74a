/*
 * Loads the sections of a SQLDetail on demand from the database, driven by a bit mask of requested
 * sections. init tests each requested bit against the bits SQLDetail already records as done and
 * calls the matching init method, which sets the bit when it finishes. Several of those methods
 * call init again for the sections they depend on, so the SQL text, and then the signatures, are
 * loaded before profiles, outlines and baselines. Text, statistics and plan are fetched by the
 * subclass the factory returns for the realtime or non-realtime mode, with the other mode as
 * fallback. The remaining sections query advisor and dictionary views directly through the
 * EMConnection.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.sql.eval.SqlEvaluator;
import oracle.sysman.emo.perf.bean.sql.eval.SqlProblem;
import oracle.sysman.emo.perf.bean.sql.eval.SqlProblemClass;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Subclasses supply the mode-specific fetches of text, statistics, plan and plan hash list. The
 * ordering, fallback and bookkeeping of sections live here.
 */
abstract public class SQLDetailInitializer {
    /**
     * Each flag is a distinct power of two, so callers can OR several into one initFlag and each
     * is tested with a bitwise AND. For example, STATISTICS_INIT | EXPLAIN_PLAN_INIT is 0x6.
     * SQLDetail keeps the same bits to record which sections are already loaded.
     */
    public static final int SQL_TEXT_INIT         = 0x00000001;
    public static final int EXPLAIN_PLAN_INIT     = 0x00000002;
    public static final int STATISTICS_INIT       = 0x00000004;
    public static final int ASSESSMENT_INIT       = 0x00000008;
    public static final int WAIT_INIT             = 0x00000010;
    public static final int RECOMM_HIS_INIT       = 0x00000020;
    public static final int SIGNATURES_INIT       = 0x00000040;
    public static final int PROFILE_OUTLN_INIT    = 0x00000080;
    public static final int TUNING_RECOMM_INIT    = 0x00000100;
    public static final int SESS_ACTIVITY_INIT    = 0x00000200;
    public static final int LIST_PLAN_HASH_INIT   = 0x00000400;

    /**
     * Loads every section whose bit is set in initFlag, skipping most sections already marked as
     * loaded. The order of the blocks matters: SQL text first, then the plan hash list, then the
     * sections that read them. This method is re-entered from the helpers below with smaller
     * masks, and that is safe because each helper marks its bit, or finds its prerequisite marked,
     * before it recurses.
     */
    public void init(SQLDetail sqlDetail, EMConnection conn, int initFlag) throws Exception {

        sqlDetail.getInitFlag();

        // initSqlText marks SQL_TEXT_INIT before initProfOutline runs. Without that, the chain
        // init(SIGNATURES_INIT), initSignatures, init(SQL_TEXT_INIT) would reach this block again.
        if (((initFlag & SQL_TEXT_INIT) > 0) && !sqlDetail.isInitialized(SQL_TEXT_INIT)) {
            initSqlText(sqlDetail, conn);
            initProfOutline(sqlDetail, conn);
            initPlanBaseline(sqlDetail, conn);
        }

        // Statistics, plan, assessment and signatures all depend on the list of plan hash values,
        // so any of these four bits triggers loading it.
        if (((initFlag & STATISTICS_INIT) > 0) ||
            ((initFlag & EXPLAIN_PLAN_INIT) > 0) ||
            ((initFlag & ASSESSMENT_INIT) > 0) ||
            ((initFlag & SIGNATURES_INIT) > 0)) {
            // Setting LIST_PLAN_HASH_INIT in the mask forces the list to reload even when it is
            // already marked. Without that bit, the list is loaded only once.
            if (((initFlag & LIST_PLAN_HASH_INIT) > 0) || !sqlDetail.isInitialized(LIST_PLAN_HASH_INIT)) {
                if (!sqlDetail.isPLSQL()) {
                    initPlanHashList(sqlDetail, conn, initFlag);
                } else {
                    // PL/SQL skips the plan query and gets a one-element list holding plan hash 0.
                    // The bit is still marked below, so this branch runs once.
                    Long[] plans = {new Long(0)};
                    sqlDetail.setPlanHashList(plans);
                }
                sqlDetail.setInitialized(LIST_PLAN_HASH_INIT);
            }
        }

        // In realtime mode statistics are reloaded on every request, because initStatistics never
        // marks them in that mode. Profiles, outlines and baselines are refreshed together with
        // them.
        if (((initFlag & STATISTICS_INIT) > 0) &&
            (!sqlDetail.isInitialized(STATISTICS_INIT) || sqlDetail.isRealtime())) {
            initStatistics(sqlDetail, conn);
            initProfOutline(sqlDetail, conn);
            initPlanBaseline(sqlDetail, conn);
        }

        if (((initFlag & EXPLAIN_PLAN_INIT) > 0) && !sqlDetail.isInitialized(EXPLAIN_PLAN_INIT)) {
            initExplainPlan(sqlDetail, conn);
        }

       if (((initFlag & ASSESSMENT_INIT) > 0) && !sqlDetail.isInitialized(ASSESSMENT_INIT)) {
            initAssessment(sqlDetail, conn);
        }

       if (((initFlag & SIGNATURES_INIT) > 0) && !sqlDetail.isInitialized(SIGNATURES_INIT)) {
           initSignatures(sqlDetail, conn);
       }

       // Tuning recommendations and ADDM findings have no initialized check here, so they are
       // queried again on each request that carries this bit.
       if ((initFlag & TUNING_RECOMM_INIT) > 0) {
           initTuningRecomms(sqlDetail, conn);
           initADDMFindings(sqlDetail, conn);
       }

       // Also reloads each time the bit is set. initProfOutline runs before initPlanBaseline
       // because it resets the render icon that initPlanBaseline then ORs into.
       if ((initFlag & PROFILE_OUTLN_INIT) > 0) {
           initProfOutline(sqlDetail, conn);
           initPlanBaseline(sqlDetail, conn);
       }

    }

    /**
     * Implemented per mode. The helpers call these on the initializer the factory returns, which
     * need not be this instance.
     */
    abstract protected void doInitSqlText(SQLDetail sqlDetail, EMConnection conn) throws Exception;

    abstract protected void doInitStatistics(SQLDetail sqlDetail, EMConnection conn) throws Exception;

    abstract protected void doInitExplainPlan(SQLDetail sqlDetail, EMConnection conn) throws Exception;

    /**
     * Unlike the doInit methods, this is called directly on this instance, with the caller's full
     * initFlag passed through.
     */
    abstract protected void initPlanHashList(SQLDetail sqlDetail, EMConnection conn, int initFlag) throws Exception;

    /**
     * Tries the initializer for the detail's current mode first, and discards any exception it
     * throws. If the text is still null or empty, it tries the other mode, and exceptions from
     * that second try propagate. SQL_TEXT_INIT is marked once neither path throws, even if the
     * text stayed empty.
     */
    protected void initSqlText(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        try {
            SQLDetailInitializer initWithRealtime =
                    SQLDetailInitializerFactory.getSQLDetailInitializer(sqlDetail.isRealtime());
            initWithRealtime.doInitSqlText(sqlDetail, conn);
        } catch (Exception e) {
        }

        String sqlText = sqlDetail.getSqlText();
        
        if (sqlText == null || sqlText.length() == 0) {
            SQLDetailInitializer initWithoutRealtime =
                    SQLDetailInitializerFactory.getSQLDetailInitializer(!sqlDetail.isRealtime());
            initWithoutRealtime.doInitSqlText(sqlDetail, conn);
        }

        sqlDetail.setInitialized(SQL_TEXT_INIT);
    }

    /**
     * Makes sure the SQL text is loaded first, then fetches statistics through the initializer for
     * the current mode. There is no fallback to the other mode here.
     */
    protected void initStatistics(SQLDetail sqlDetail, EMConnection conn) throws Exception {

        if (!sqlDetail.isInitialized(SQL_TEXT_INIT)) {
            initSqlText(sqlDetail, conn);
        }

        SQLDetailInitializer initializer = SQLDetailInitializerFactory.getSQLDetailInitializer(sqlDetail.isRealtime());
        initializer.doInitStatistics(sqlDetail, conn);

        // only mark as initialized when not realtime
        if (!sqlDetail.isRealtime()) {
           sqlDetail.setInitialized(STATISTICS_INIT);
        }
    }

    /**
     * Loads the text if needed, then asks the current mode's initializer for the plan. If the plan
     * is still null, it retries in the other mode.
     */
    protected void initExplainPlan(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        if (!sqlDetail.isInitialized(SQL_TEXT_INIT)) {
            initSqlText(sqlDetail, conn);
        }

        SQLDetailInitializer initializer = SQLDetailInitializerFactory.getSQLDetailInitializer(sqlDetail.isRealtime());
        initializer.doInitExplainPlan(sqlDetail, conn);

        if (sqlDetail.getExecutionPlan() == null) {
            // A failed fallback is tolerated when the detail is realtime. From non-realtime, an
            // exception from the realtime fallback propagates and EXPLAIN_PLAN_INIT stays
            // unmarked.
            if (sqlDetail.isRealtime()) {
                try {
                    initializer =
                            SQLDetailInitializerFactory.getSQLDetailInitializer(!sqlDetail.isRealtime());
                    initializer.doInitExplainPlan(sqlDetail, conn);

                } catch (Exception e) {
                    // failures of the fallback are ignored
                }
            } else {
                initializer =
                        SQLDetailInitializerFactory.getSQLDetailInitializer(!sqlDetail.isRealtime());
                initializer.doInitExplainPlan(sqlDetail, conn);
            }
        }
        sqlDetail.setInitialized(EXPLAIN_PLAN_INIT);
    }

    /**
     * ASSESSMENT_INIT is not set by this method or by assessment, so every later request carrying
     * that bit runs the evaluation again.
     */
    protected void initAssessment(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        init(sqlDetail, conn, SQL_TEXT_INIT | EXPLAIN_PLAN_INIT | STATISTICS_INIT);
        assessment(sqlDetail);

    }

    /**
     * Rebuilds the problem list on the detail's SqlEntity in two passes with one evaluator. The
     * first pass registers only the parse-each-execution and not-shared classes. The second
     * registers the plan classes, and only when plan steps exist.
     */
    private void assessment(SQLDetail sqlDetail) {
        SqlEntity sql = sqlDetail.getSqlEntity();

        //Step 1: check for general problems
        sql.removeAllSqlProblems();

        SqlEvaluator judge = new SqlEvaluator();
        judge.addProblemClass(new SqlProblemClass(SqlProblemClass.PARSED_EACH_EXECUTION));
        judge.addProblemClass(new SqlProblemClass(SqlProblemClass.NOT_SHARED));
        Iterator iter1 = judge.evaluate(sql).iterator();
        while (iter1.hasNext()) {
            SqlProblem problem = (SqlProblem)iter1.next();
            sql.addSqlProblem(problem);
        }

        //Step 2: check for problems in the execution plan
        judge.removeAllProblemClasses();
        if (sqlDetail.getExecutionPlan() != null &&
            sqlDetail.getExecutionPlan().getExecutionPlanSteps() != null) {
            // The entity is given the plan steps before evaluation, since the plan problem classes
            // inspect the statement's plan.
            sql.setPlan(sqlDetail.getExecutionPlan().getExecutionPlanSteps());
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.FULL_TABLE_SCAN));
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.CARTESIAN_JOIN));
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.FULL_INDEX_SCAN));
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.TEMP_SPACE));
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.REMOTE_ACCESS));
            judge.addProblemClass(new SqlProblemClass(SqlProblemClass.ALL_PARTITIONS));
        }

        Iterator iter = judge.evaluate(sql).iterator();
        while (iter.hasNext()) {
            sql.addSqlProblem((SqlProblem)iter.next());
        }
    }

    /**
     * Computes the SQL profile and outline signatures on the server from the statement's full
     * text, looked up by sql id.
     */
    protected void initSignatures(SQLDetail sqlDetail, EMConnection conn) throws Exception {

        // This fills in the text if needed. When the text is already marked loaded it does
        // nothing, which stops the recursion started from initProfOutline and initPlanBaseline.
        init(sqlDetail, conn, SQL_TEXT_INIT);
        String sqltext = sqlDetail.getSqlText();
        // With no SQL text, or with FEATURE_10I disabled, this returns without marking
        // SIGNATURES_INIT, so later calls try again.
        if (sqltext == null || sqltext.length() == 0 || !conn.isFeatureEnabled(EMConnection.FEATURE_10I)) {
            return;
        }
        OracleCallableStatement stmt = null;
        try {
            // The anonymous block reads sql_fulltext from v$sql and falls back to
            // dba_hist_sqltext. Errors from either lookup are swallowed inside the block, so when
            // no text is found both out parameters come back null rather than raising an error.
            stmt =
   (OracleCallableStatement)conn.prepareCall("DECLARE v_sqltext CLOB := null; v_sql_id  varchar(200)  := :1; " +
                                             "v_sig_sql_profile varchar(200) := null; " +
                                             "v_sig_outline_raw raw(40) := null; " +
                                             "v_sig_outline varchar2(200) := null; " + "BEGIN BEGIN " +
                                             "SELECT sql_fulltext INTO v_sqltext  " +
                                             "FROM v$sql WHERE sql_id = v_sql_id and rownum = 1; " +
                                             "EXCEPTION WHEN OTHERS THEN null; " + "END; " + "BEGIN " +
                                             "IF v_sqltext is null THEN " +
                                             "SELECT sql_text INTO v_sqltext  " +
                                             "FROM dba_hist_sqltext WHERE sql_id = v_sql_id and rownum = 1; " +
                                             "END IF; " + "EXCEPTION WHEN OTHERS THEN null; " + "END; " +
                                             "IF v_sqltext is not NULL THEN " +
                                             "V_sig_sql_profile := dbms_sqltune.sqltext_to_signature(v_sqltext); " +
                                             "dbms_outln_edit.GENERATE_SIGNATURE (v_sqltext, v_sig_outline_raw); " +
                                             "v_sig_outline := rawtohex(v_sig_outline_raw ); " + "END IF; " +
                                             ":2 := v_sig_sql_profile; " + ":3 := v_sig_outline;  " +
                                             "END; ");
            // Bind 1 is the sql id, out binds 2 and 3 are the profile signature and the hex
            // outline signature, matching :1 to :3 in the block.
            stmt.setString(1, sqlDetail.getSqlId());
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.execute();

            String sqlProfileSig = stmt.getString(2);
            String outlnSig = stmt.getString(3);

            sqlDetail.setSqlProfileSignature(sqlProfileSig);
            sqlDetail.setSqlProfileOutline(outlnSig);
            // SIGNATURES_INIT is set only after a successful execute, so a failed call leaves it
            // unset. The statement is closed in every case.
            sqlDetail.setInitialized(SIGNATURES_INIT);
        } finally {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Collects the SQL Tuning Advisor tasks that analysed this sql id into StatementResults, one
     * per returned row.
     */
    protected void initTuningRecomms(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        init(sqlDetail, conn, SQL_TEXT_INIT);
        String sqltext = sqlDetail.getSqlText();
        boolean b10i = conn.isFeatureEnabled(EMConnection.FEATURE_10I);
        // The version test runs before the early return, although its result is used only when the
        // query runs.
        boolean b11 = conn.isVersionEqualOrHigher("11.1");
        if (sqltext == null || sqltext.length() == 0 || !b10i) {
            return;
        }
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            // On 11.1 and later, the query unions two branches. User tasks come through
            // dba_advisor_log, and the automatic tuning task comes through dba_advisor_executions
            // matched on execution_name, so each of its executions counts separately. UNION also
            // drops duplicate rows.
            if (b11) {
                stmt =
                        conn.prepareStatement("(" + "select t.task_name, t.owner, t.task_id, " + "l.execution_start, " +
                                "l.execution_end, o.object_id, " + "o.attr2 as plan_hash_value from  " +
                                "dba_advisor_definitions d, " + "dba_advisor_tasks t, " + "dba_advisor_log l, " +
                                "dba_advisor_objects o " + "where d.advisor_name = 'SQL Tuning Advisor' " +
                                "and t.advisor_name = d.advisor_name " +
                                "and (t.owner <> 'SYS' or t.task_name <> 'SYS_AUTO_SQL_TUNING_TASK') " +
                                "and l.task_id = t.task_id " +
                                "and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED') " +
                                "and o.task_id = t.task_id " + "and o.type = 'SQL' " + "and o.attr1 = ?" + ") " +
                                "UNION " +
                                "(select t.task_name, t.owner, t.task_id, " + "l.execution_start, " +
                                "l.execution_end, o.object_id, " + "o.attr2 as plan_hash_value " +
                                "from dba_advisor_definitions d, " + "dba_advisor_tasks t, " +
                                "dba_advisor_executions l, " + "dba_advisor_objects o " +
                                "where d.advisor_name = 'SQL Tuning Advisor' " +
                                "and t.advisor_name = d.advisor_name " + "and t.owner = 'SYS' " +
                                "and t.task_name = 'SYS_AUTO_SQL_TUNING_TASK' " + "and l.task_id = t.task_id " +
                                "and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED') " +
                                "and o.task_id = t.task_id " + "and o.type = 'SQL' " + "and o.attr1 = ? " +
                                "and o.execution_name = l.execution_name" + ")");
                // Both branches filter on the sql id, so it is bound twice.
                stmt.setString(1, sqlDetail.getSqlId());
                stmt.setString(2, sqlDetail.getSqlId());
            } else {
                stmt =
                        conn.prepareStatement("select t.task_name, t.owner, t.task_id, " + "l.execution_start, " +
                                        "l.execution_end, o.object_id, " + "o.attr2 as plan_hash_value from  " +
                                        "dba_advisor_definitions d, " +
                                        "dba_advisor_tasks t, " + "dba_advisor_log l, " +
                                        "dba_advisor_objects o " + "where d.advisor_name = 'SQL Tuning Advisor' " +
                                        "and t.advisor_name = d.advisor_name " + "and l.task_id = t.task_id " +
                                        "and (l.status = 'COMPLETED' or l.status = 'INTERRUPTED') " +
                                        "and o.task_id = t.task_id " + "and o.type = 'SQL' " + "and o.attr1 = ?");
                stmt.setString(1, sqlDetail.getSqlId());

            }

            rset = stmt.executeQuery();

            ArrayList stmtResultsList = new ArrayList();

            while (rset.next()) {
                StatementResults stmtResults = new StatementResults();
                // Columns are read by position, so this order must match the select list of both
                // query variants: name, owner, id, start, end, object id, plan hash value.
                int idx = 1;
                stmtResults.setTaskName(rset.getString(idx++));
                stmtResults.setTaskOwner(rset.getString(idx++));
                stmtResults.setTaskId(rset.getInt(idx++));
                stmtResults.setExecutionStartTimestamp(rset.getTimestamp(idx++));
                stmtResults.setExecutionEndTimestamp(rset.getTimestamp(idx++));
                stmtResults.setAdvisorObjectId(rset.getInt(idx++));
                stmtResults.setPlanHashValue(rset.getString(idx++));

                stmtResultsList.add(stmtResults);
            }
            sqlDetail.setSQLTuningRecomms(stmtResultsList);
            sqlDetail.setInitialized(TUNING_RECOMM_INIT);
        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     * Stores per-finding counts of ADDM findings that reference this sql id, then the number of
     * ADDM tasks for this instance. It never sets an initialized bit.
     */
    protected void initADDMFindings(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        init(sqlDetail, conn, SQL_TEXT_INIT);
        String sqltext = sqlDetail.getSqlText();
        boolean b10i = conn.isFeatureEnabled(EMConnection.FEATURE_10I);
        if (sqltext == null || sqltext.length() == 0 || !b10i) {
            return;
        }
        PreparedStatement stmt = null;
        ResultSet rset = null;
        TimeInterval masterTimeInterval = sqlDetail.getMasterTimeInterval();

        try {
            // Without a master interval, both queries look back one day from SYSDATE. Otherwise
            // they are bounded by the interval's start and end timestamps, both inclusive.
            if ((masterTimeInterval == null) || (masterTimeInterval.getInterval() == null)) {

                stmt =
 conn.prepareStatement("SELECT f.finding_name, count(*) FROM dba_addm_tasks t," + "dba_addm_findings f," +
                               "dba_advisor_recommendations r, dba_advisor_actions a, dba_advisor_objects o " +
                               "WHERE t.end_time>=SYSDATE-1 AND t.requested_analysis='INSTANCE' " +
                               "AND f.task_id=t.task_id AND r.task_id=f.task_id " +
                               "AND a.task_id =r.task_id and f.finding_id=r.finding_id " +
                               "AND a.rec_id=r.rec_id AND o.task_id=f.task_id " + "AND a.object_id=o.object_id " +
                               "AND o.type_id=7 AND o.attr1=? " + "GROUP BY f.finding_name");
                stmt.setString(1, sqlDetail.getSqlId());
            } else {

                stmt =
 conn.prepareStatement("SELECT f.finding_name, count(*) FROM dba_addm_tasks t," + "dba_addm_findings f," +
   "dba_advisor_recommendations r, dba_advisor_actions a, dba_advisor_objects o " +
   "WHERE t.end_time>=? AND  t.end_time<=? AND t.requested_analysis='INSTANCE' " +
   "AND f.task_id=t.task_id AND r.task_id=f.task_id " + "AND a.task_id =r.task_id and f.finding_id=r.finding_id " +
   "AND a.rec_id=r.rec_id AND o.task_id=f.task_id " + "AND a.object_id=o.object_id " +
   "AND o.type_id=7 AND o.attr1=? " + "GROUP BY f.finding_name");

                stmt.setTimestamp(1, masterTimeInterval.getInterval().getStartTime());
                stmt.setTimestamp(2, masterTimeInterval.getInterval().getEndTime());
                stmt.setString(3, sqlDetail.getSqlId());
            }
            rset = stmt.executeQuery();
            ArrayList addmFindingInfoList = new ArrayList();
            while (rset.next()) {
                ADDMFindingInfo addmFindingInfo = new ADDMFindingInfo();
                int idx = 1;
                addmFindingInfo.setFindingName(rset.getString(idx++));
                addmFindingInfo.setFindingCount(rset.getInt(idx++));
                addmFindingInfoList.add(addmFindingInfo);
            }
            // The list is replaced even when empty, so findings from an earlier call do not
            // linger.
            sqlDetail.setADDMFinding(addmFindingInfoList);

        } finally {
            JDBCUtil.close(stmt, rset);
        }

        // stmt and rset are reused. The finally block above has already closed the first query's
        // resources before they are reassigned here.
        try {
            if ((masterTimeInterval == null) || (masterTimeInterval.getInterval() == null)) {
                stmt =
 conn.prepareStatement("SELECT count(tasks.task_id) task_count " + "FROM dba_advisor_tasks tasks," +
                               "(SELECT DISTINCT task_id FROM dba_advisor_parameters " +
                               "WHERE parameter_name='INSTANCE' and parameter_value= to_char(?)) parameters " +
                               "WHERE tasks.execution_end>=sysdate -1 " + "AND tasks.task_id=parameters.task_id " +
                               "AND advisor_name = 'ADDM'");
                // The instance number is converted with to_char in SQL because parameter_value is
                // compared as text.
                stmt.setInt(1, conn.getInstanceNumber());
            } else {

                stmt =
 conn.prepareStatement("SELECT count(tasks.task_id) task_count " +
                         "FROM dba_advisor_tasks tasks," +
                         "(SELECT DISTINCT task_id " + "FROM dba_advisor_parameters p " +
                         "WHERE parameter_name='INSTANCE' and parameter_value= to_char(?)) parameters " +
                         "WHERE tasks.execution_end>=? AND   tasks.execution_end<=? AND " +
                         "tasks.task_id=parameters.task_id AND advisor_name = 'ADDM'");
                stmt.setInt(1, conn.getInstanceNumber());
                stmt.setTimestamp(2, masterTimeInterval.getInterval().getStartTime());
                stmt.setTimestamp(3, masterTimeInterval.getInterval().getEndTime());
            }
            rset = stmt.executeQuery();

            // If the count query returns no row, the previous task count on the detail is left
            // unchanged.
            if (rset.next()) {
                sqlDetail.setADDMTaskCount(rset.getInt(1));
            }

        } finally {
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     * Loads the plan baselines for the detail's plan hash value. Signatures are requested first,
     * which also loads the text and plan hash list when needed. The render icon stays set if it
     * already was, or if any baseline is enabled; it relies on initProfOutline having set the icon
     * just before.
     */
    protected void initPlanBaseline(SQLDetail sqlDetail, EMConnection conn) throws Exception {
        init(sqlDetail, conn, SIGNATURES_INIT);
        ArrayList baseline = SQLPlanBaseline.initSQLPlanBaselineForSQL(sqlDetail.getPlanHashValue(), conn);
        boolean enabledBaseline = false;
        boolean enabled = sqlDetail.getRenderIcon();
        if (baseline != null && baseline.size() > 0) {
            enabledBaseline = SQLPlanBaseline.isPlanEnabled(baseline);
        }
        sqlDetail.setRenderIcon(enabled || enabledBaseline);
        sqlDetail.setSQLPlanBaselines(baseline);

    }

    /**
     * Resets the render icon to false, then sets it when any profile or outline found by signature
     * is enabled. It publishes one combined list with profiles first. For example, 2 profiles and
     * 1 outline give 3 entries.
     */
    protected void initProfOutline(SQLDetail sqlDetail, EMConnection conn) throws Exception {

        init(sqlDetail, conn, SIGNATURES_INIT);

        ArrayList profiles = SQLProfile.initSQLProfilesForSQL(sqlDetail.getSignatureForSqlProfile(), conn);
        sqlDetail.setRenderIcon(false);
        boolean enabledProfile = false;
        if (profiles != null && profiles.size() > 0) {
            enabledProfile = SQLProfile.isProfileEnabled(profiles);
        }

        ArrayList outlines = Outline.initOutlinesForSQL(sqlDetail.getSignatureForOutline(), conn);
        boolean enabledOutline = false;
        if (outlines != null && outlines.size() > 0) {
            enabledOutline = Outline.isOutlineEnabled(outlines);
        }
        sqlDetail.setRenderIcon(enabledProfile || enabledOutline);

        //Both lists can be null. If one of the list is null, assign the non-null list to the result set
        ArrayList results = profiles;
        // When there are no profiles, the outline list is used as it is and may be null. Otherwise
        // the outlines are appended to the profile list object itself.
        if (results == null || results.size() == 0) {
            results = outlines;
        } else {
            if (outlines != null && outlines.size() > 0) {
                //append outlines to profiles
                results.addAll(outlines);
            }
        }
        sqlDetail.setSQLProfAndOutlines(results);
        sqlDetail.setInitialized(PROFILE_OUTLN_INIT);
    }

    /**
     * Protected and static, so subclasses share this log4j category.
     */
    protected final static Category s_log = Category.getInstance("em.db.perf.sql");

}
