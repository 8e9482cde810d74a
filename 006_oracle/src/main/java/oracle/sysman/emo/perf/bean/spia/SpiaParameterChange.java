/*
 * Builds and schedules a parameter-change workflow for an analysis task inherited from SpiaTask.
 * createWorkflowJob first creates the task, then submitWorkflowJob looks up the parameter's type
 * from v$parameter into m_paramInfo if it is not already loaded. It then asks getWorkflowJobCmd
 * for a PL/SQL block and submits that block as a DBMS_SCHEDULER job named after the task. The
 * block runs one trial with the base value and one with the changed value, each after an alter
 * session, then runs a compare-performance execution. In EXPLAIN_ONLY mode the comparison metric
 * is pinned to OPTIMIZER_COST.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SpiaParameterChange extends SpiaTask {
    
    /**
     * build the workflow job PL/SQL block - parameter change.
     * The block is embedded in a quoted job_action literal, so its own
     * quotes are doubled.
     */
    protected String getWorkflowJobCmd() {
        /* typical var decl
         * sts_name         VARCHAR2(30) := 'IASCBCSTS';
         * sts_owner        VARCHAR2(30) := 'T12';
         * task_name        VARCHAR2(30) := 'SPIA_TASK';
         * persql_timelimit VARCHAR2(30) := '60';
         * param_name       VARCHAR2(256) := 'optimizer_features_enable';
         * param_value1     VARCHAR2(32767) := '10.1.0.6';
         * param_value2     VARCHAR2(32767) := '11.1.0.6';
         * compare_metric   VARCHAR2(30) := 'ELAPSED_TIME';
         */
        String cmd = 
              "declare sts_name         VARCHAR2(30) := ''"  + getStsNameForSql()     + "''; "
            + "sts_owner        VARCHAR2(30) := ''"  + getStsOwnerForSql()    + "''; "
            + "task_name        VARCHAR2(30) := ''"  + getTaskNameForSql()    + "''; "
            + "task_desc        VARCHAR2(256) := ''" + quoteForJobAction(getTaskDescription()) + "''; "
        ;
        
        // UNLIMITED and EXPLAIN_ONLY both leave persql_timelimit NULL; EXPLAIN_ONLY also switches
        // the trials to EXPLAIN PLAN, while every other choice runs TEST EXECUTE.
        if ("UNLIMITED".equals(getPerSqlTimeLimitSelected())
                || "EXPLAIN_ONLY".equals(getPerSqlTimeLimitSelected())) {
            if ("EXPLAIN_ONLY".equals(getPerSqlTimeLimitSelected()))
            {
                cmd +=
                    "execution_type   VARCHAR2(30) := ''EXPLAIN PLAN''; "
                  + "persql_timelimit VARCHAR2(30):= NULL; ";
            }
            else
            {
                cmd +=
                    "execution_type   VARCHAR2(30) := ''TEST EXECUTE''; "
                  + "persql_timelimit VARCHAR2(30):= NULL; ";
            }
        }
        else {
            cmd += 
                "execution_type   VARCHAR2(30) := ''TEST EXECUTE''; ";
            
            // per sql time limit is passed on in seconds
            String unit = getTimeLimitPerSQLUnit();
            // Any unit other than MINUTE or HOUR is used as is, i.e. taken as seconds; for example
            // 5 MINUTE becomes "300" and 2 HOUR becomes "7200", and a non-numeric limit throws
            // NumberFormatException here.
            String timeLimit = getTimeLimitPerSQL();
            if ("MINUTE".equals(unit)) {
                timeLimit = Long.toString(Long.parseLong(timeLimit) * 60);
            }
            else if ("HOUR".equals(unit)) {
                timeLimit = Long.toString(Long.parseLong(timeLimit) * 3600);
            }
            
            cmd += 
                  "persql_timelimit VARCHAR2(30):= ''" + quoteForJobAction(timeLimit) + "''; ";
        }
        
        // curval captures the session's current value before anything is changed, so the exception
        // handler can put it back.
        cmd += 
              "compare_metric   VARCHAR2(30) := ''" + quoteForJobAction(getSelectedComparisonMetric()) + "''; "
            + "param_name       VARCHAR2(256) := ''" + quoteForJobAction(getParameterName()) + "''; "
            + "param_value1     VARCHAR2(32767) := ''" + quoteForJobAction(getBaseValue()) + "''; "
            + "param_value2     VARCHAR2(32767) := ''" + quoteForJobAction(getChangedValue()) + "''; "
            + "curval VARCHAR2(32767) := NULL; "
            + "tname    VARCHAR2(30) := task_name; "
            + "ename1   VARCHAR2(30); "
            + "ename2   VARCHAR2(30); "
            + "ename3   VARCHAR2(30); "
            + "edesc    VARCHAR2(256); "
            + "pvalue1  VARCHAR2(32767) := param_value1; "
            + "pvalue2  VARCHAR2(32767) := param_value2; "
            + "l_status VARCHAR2(30); "
            + "begin "
            + "SELECT value "
            + "INTO curval "
            + "FROM v$parameter "
            + "WHERE name = param_name; "
            ;
        // string parameters have to be quoted in the alter session statement
        if (m_paramInfo != null && m_paramInfo.type == 2) {
            cmd += 
                  "pvalue1 := '''''''' || pvalue1 || ''''''''; pvalue2 := '''''''' || pvalue2 || ''''''''; curval       := '''''''' || curval       || ''''''''; ";
        }
        // The second trial runs only if the task is COMPLETED after the first, and the comparison
        // only if it is still COMPLETED after that. On any error the original value is restored
        // when it was captured, and the error is re-raised so the job still fails.
        cmd +=
              "dbms_sqlpa.set_analysis_task_parameter(tname, ''TIME_LIMIT'', ''UNLIMITED''); " //set default to unlimited
            + "dbms_sqlpa.set_analysis_task_parameter(tname, ''LOCAL_TIME_LIMIT'', persql_timelimit); "
            + "execute immediate ''alter session set '' || param_name || '' = '' || pvalue1; "
            + "edesc := ''parameter '' || param_name || '' set to '' || pvalue1; "
            + "ename1 := dbms_sqlpa.execute_analysis_task(task_name => tname, execution_type => execution_type, execution_name => ''initial_sql_trial'', execution_desc => substr(edesc, 1, 256)); "
            + "select status into l_status from sys.dba_advisor_tasks where task_name = tname; "
            + "IF (l_status = ''COMPLETED'') THEN "
            + "execute immediate ''alter session set '' || param_name || '' = '' || pvalue2; "
            + "edesc := ''parameter '' || param_name || '' set to '' || pvalue2; "
            + "ename1 := dbms_sqlpa.execute_analysis_task(task_name => tname, execution_type => execution_type, execution_name => ''second_sql_trial'', execution_desc => substr(edesc, 1, 256)); "
            + "END IF; "
            + "select status into l_status from sys.dba_advisor_tasks where task_name = tname; "
            + "IF (l_status = ''COMPLETED'') THEN "
            + "ename3 := dbms_sqlpa.execute_analysis_task(task_name => tname, execution_type => ''compare performance'', execution_params => dbms_advisor.argList( ''comparison_metric'', compare_metric)); "
            + "END IF; "
            + "EXCEPTION "
            + "WHEN OTHERS THEN IF (tname IS NOT NULL AND param_name IS NOT NULL AND curval IS NOT NULL) THEN "
            + "execute immediate ''alter session set '' || param_name || '' = '' || curval; "
            + "END IF; RAISE; "
            + "end; "
        ;

        return cmd;
    }
    
    /**
     * Escape a value placed in a string literal of the job block, which is
     * itself nested in the quoted job_action literal.
     */
    private static String quoteForJobAction(String value) {
        // Each quote becomes four: the job_action literal halves them to two, and the inner
        // literal halves those to one, so O'Brien ends up as O'Brien in the running block.
        return value == null ? null : value.replace("'", "''''");
    }
    
    /**
     * Create workflow job
     */
    public String createWorkflowJob (ScheduleBean schedule) throws SQLException {
        // The task must exist before the job is submitted, since the job block refers to it by
        // name.
        createSpiaTask ();
        return submitWorkflowJob (schedule);
    }
    
    /**
     * Submit the workflow job as a scheduler job.
     */
    protected String submitWorkflowJob(ScheduleBean schedule) throws SQLException {
        // Loaded only once per object; if the parameter has no row, m_paramInfo stays null, values
        // are left unquoted, and the lookup is retried on the next submit.
        if (m_paramInfo == null) initParamInfo();
        
        String startDate = null;
        // For "now" the start_date argument is left out entirely; otherwise the schedule's
        // timestamp string is spliced in as a SQL expression rather than bound.
        if (schedule.getScheduleTypeSB().equals("now")) {
            startDate = "sysdate";
        }
        else {
            startDate = schedule.getStartTIMESTAMPTZStr();
        }
        String action = getWorkflowJobCmd ();

        StringBuffer sql = new StringBuffer();
        sql.append("begin ");
        sql.append("DBMS_SCHEDULER.CREATE_JOB(");
        // The job reuses the task name inside double quotes, so its case is kept as given; the
        // same name is returned so callers can look the job up later.
        String jobName = getTaskNameForSql();
        sql.append("job_name => '\"");  
        sql.append(jobName);
        sql.append("\"', "); // jobName
        sql.append("job_type => 'PLSQL_BLOCK', "); // jobType PLSQL_BLOCK
        // The whole action sits inside this single-quoted literal, which is why getWorkflowJobCmd
        // doubles its own quotes.
        sql.append("job_action => '");
        sql.append(action);
        sql.append("', "); // jobAction
        if (!startDate.equals("sysdate")) {
            sql.append("start_date => " + startDate + ", "); // startDate
        }
        // Created enabled, so the scheduler starts it at start_date, or right away when start_date
        // is omitted.
        sql.append("enabled => TRUE); ");
        sql.append("end;");
        Statement stmt = null;
        String status = null;
        try {
            stmt = getConnection().createStatement();
            stmt.execute(sql.toString ());
        } finally {
            JDBCUtil.close(stmt);
        }
        return jobName;
    }

    public ParamInfo initParamInfo() throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        ParamInfo info = null;
        try {
            stmt = getConnection().prepareStatement(SPIASQLList.getParamInfo);
            stmt.setString(1, getParameterName());
            rset = stmt.executeQuery();
            // Only the first row is read; columns 1 and 2 of getParamInfo are the type and the
            // session-modifiable flag, and with no row the result and m_paramInfo are null.
            if (rset.next()) {
                info = new ParamInfo(getParameterName());
                info.type = rset.getInt(1);
                info.issesModifiable = rset.getString(2);
            }
        } finally {
            JDBCUtil.close(stmt, rset);
        }
        m_paramInfo = info;
        return info;
    }
    
    public String getParameterName() {
        return m_parameterName;
    }
    
    public void setParameterName(String name) {
        // Surrounding double quotes are stripped so the stored name is bare; the two value setters
        // below do the same.
        if (SearchKeyUtils.isDoubleQuoted(name)) {
            name = SearchKeyUtils.stripDoubleQuotes(name);
        }
        m_parameterName = name;
    }
    
    public String getBaseValue() {
        return m_baseValue;
    }
    
    public void setBaseValue(String value) {
        if (SearchKeyUtils.isDoubleQuoted(value)) {
            value = SearchKeyUtils.stripDoubleQuotes(value);
        }
        m_baseValue = value;
    }
    
    public String getChangedValue() {
        return m_changedValue;
    }
    
    public void setChangedValue(String value) {
        if (SearchKeyUtils.isDoubleQuoted(value)) {
            value = SearchKeyUtils.stripDoubleQuotes(value);
        }
        m_changedValue = value;
    }

    @Override
    public GenDataObjectList getComparisonMetricOptions()
    {
        // An explain-only run collects no execution statistics, so the list offers just one
        // option, with its label taken from SPIAMsg in the task's locale.
        if ("EXPLAIN_ONLY".equals(getPerSqlTimeLimitSelected()))
        {
            GenDataObjectList options = new GenDataObjectList(false);
            ResourceBundle rb = 
                ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
            DictionaryData row = new DictionaryData();
            row.put("stext", rb.getString("OPTIMIZER_COST"));
            row.put("sval", "OPTIMIZER_COST");
            options.addItem(row);
            
            return options;
        }
        
        return super.getComparisonMetricOptions();
    }

    @Override
    public String getSelectedComparisonMetric()
    {
        // Overwrites any earlier selection, so the stored metric always matches the single option
        // offered in explain-only mode; note that this getter has a side effect.
        if ("EXPLAIN_ONLY".equals(getPerSqlTimeLimitSelected()))
        {
            setSelectedComparisonMetric("OPTIMIZER_COST");
        }
        
        return super.getSelectedComparisonMetric();
    }

    // members
    private String m_parameterName;
    /**
     * Null until initParamInfo finds the parameter; getWorkflowJobCmd reads its type to decide
     * quoting.
     */
    private ParamInfo m_paramInfo;
    private String m_baseValue;
    private String m_changedValue;
}
