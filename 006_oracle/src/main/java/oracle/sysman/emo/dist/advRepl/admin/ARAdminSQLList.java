/*
 * Holds the SQL queries and PL/SQL blocks for administering deferred-transaction replication. They
 * cover counts for a summary view, lists of scheduled links, deferred and error transactions and
 * their calls, and actions that schedule, unschedule, disable, push, delete or retry. Every member
 * is a public static final String, so the class keeps no state and needs no instance. Markers of
 * the form '%s' are not valid SQL and must be replaced in the text before it runs, while '?'
 * markers are JDBC bind parameters, filled in the order they appear. The call-inspection members
 * share keys: GET_TRANSACTION_RPC_LIST yields the call numbers and argument counts that
 * GET_CALL_INFO, GET_DATA_TYPE and GET_COLUMN_VALUE take with the transaction id.
 */
package oracle.sysman.emo.dist.advRepl.admin;

public class ARAdminSQLList
{
    /**
     * Counts periodic push schedules to remote links: the local database's own name is excluded
     * through the global_name subquery, a null interval drops one-off entries, and the OR keeps
     * rows whose disabled flag is NULL, because NULL != 'T' alone is not true in SQL.
     */
    public static final String GET_SCHEDULED_LINKS_COUNT = "SELECT count(s.dblink)" +
                                                           " FROM sys.defschedule s, sys.dba_jobs j " +
                                                           " WHERE s.dblink != (SELECT global_name FROM global_name)" +
                                                           " AND s.interval is not null" +
                                                           " AND s.job=j.job " +
                                                           " AND ((s.disabled != 'T') OR (s.disabled is NULL)) ";

    /**
     * Returns one row per destination link with the number of distinct transactions queued for it;
     * a link with nothing queued gives no row at all rather than a zero.
     */
    public static final String GET_DEFERRED_TRANSACTIONS_COUNT = "SELECT count(distinct deferred_tran_id), dblink" +
                                                                 " FROM sys.deftrandest group by dblink";

    public static final String GET_ERROR_TRANSACTIONS_COUNT = "select count(DEFERRED_TRAN_ID) from deferror";

    /**
     * Counts groups where both the group row and the local site row (my_dblink = 'Y') are marked
     * master.
     */
    public static final String GET_MASTER_GROUPS_COUNT = "SELECT count(g.gname)" +
                                                         " FROM sys.dba_repgroup g, sys.dba_repsites s" +
                                                         " WHERE g.master = 'Y'" +
                                                         " AND s.master = 'Y'" +
                                                         " AND g.gname = s.gname" +
                                                         " AND s.my_dblink = 'Y'";

    public static final String GET_MATERIALIZED_VIEW_LOGS_COUNT = "SELECT count(*) FROM sys.dba_snapshot_logs";

    public static final String GET_TEMPLATES_COUNT = "SELECT count(*) FROM sys.dba_repcat_refresh_templates";

    /**
     * Counts joined site rows, so a group with several snapmaster sites is counted once per such
     * site.
     */
    public static final String GET_MATERIALIZED_VIEW_GROUPS_COUNT = "SELECT count(s.gname)" +
                                                                    " FROM sys.dba_repsites s, sys.dba_repgroup g" +
                                                                    " WHERE s.gname = g.gname AND " +
                                                                    "\ts.snapmaster = 'Y'";

    public static final String GET_MATERIALIZED_VIEWS_COUNT = "SELECT count(*) FROM sys.dba_registered_mviews";

    public static final String GET_REFRESH_GROUPS_COUNT = "SELECT count(*) FROM sys.dba_refresh";

    /**
     * Each NVL turns a null statistic into '0', and each decode returns '0' when total_txn_count
     * is 0, avoiding division by zero. Worked numbers: 50 round trips over 20 transactions gives
     * 2.5, and 1000 bytes sent plus 500 received over 30 transactions gives 50.0 bytes per
     * transaction. The last column multiplies sleep time by average throughput, divides by the
     * transaction count, scales by 100 and rounds to one decimal place.
     */
    public static final String GET_SCHEDULED_LINK_STATISTICS_LIST =
        "SELECT dblink, NVL(total_round_trips, '0'), " +
        "  NVL(decode(total_txn_count, 0, '0', round(total_round_trips/total_txn_count,1)), '0'), " +
        " NVL(total_txn_count, '0'), " +
        "  NVL(total_error_count, '0'), " +
        "  NVL(total_bytes_sent, '0'), " +
        " NVL(total_bytes_received, '0'), " +
        "  NVL(total_admin_count, '0'), " +
        " NVL(decode(total_txn_count, 0, '0', round((total_bytes_sent+total_bytes_received)/total_txn_count, 1)), '0'), " +
        "  NVL(avg_throughput, '0'), " +
        " NVL(avg_latency, '0'), " +
        " NVL(total_sleep_time, '0'), " +
        " NVL(decode(total_txn_count, 0, '0', round((total_sleep_time*avg_throughput/total_txn_count)*100,1)), '0') " +
        " FROM sys.defschedule s " +
        " WHERE s.dblink != (SELECT * FROM global_name) AND ((s.disabled != 'T') OR (s.disabled is NULL)) ";

    /**
     * The first column is calls per transaction, for example 30 calls over 12 transactions gives
     * 2.5. The third divides transactions by uptime in seconds, because sysdate minus startup_time
     * is in days and times 24*60*60 converts it; 4320 transactions after half a day (43200 s)
     * gives 0.1.
     */
    public static final String GET_TRANSACTION_QUEUE_STATISTICS =
            "SELECT decode(txns_enqueued, 0, '0', round(calls_enqueued/txns_enqueued,1)), calls_enqueued, " +
            "\ttxns_enqueued/((sysdate-(SELECT startup_time FROM v$instance))*24*60*60), last_enqueue_time, " +
            "\tlast_purge_time, txns_enqueued, txns_purged FROM v$replqueue ";
            
    /**
     * The single '%s' is the link name, placed inside the quotes.
     */
    public static final String CLEAR_STATISTICS = "BEGIN DBMS_DEFER_SYS.CLEAR_PROP_STATISTICS (dblink => '%s'); end;";
    
    /**
     * Yields the local database name that GET_SCHEDULED_LINKS_LIST excludes through its bind
     * value.
     */
    public static final String GET_GLOBAL_NAME = "SELECT global_name from global_name";
            
    /**
     * The one bind is the link name to leave out. A null job number or log user comes back as a
     * single space. Both dates are formatted on a 12-hour clock with AM/PM, and next_date is also
     * returned unformatted as the last column. Disabled schedules are not filtered out here.
     */
    public static final String GET_SCHEDULED_LINKS_LIST =
        "SELECT s.dblink, NVL(to_char(j.job), ' '), NVL(j.log_user, ' '), " +
        " to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM'), " +
        "to_char(s.last_date, 'dd-Mon-yyyy HH:MI:SS AM'), " +
        " NVL(j.what, ' '), s.interval, s.next_date " +
        " FROM sys.defschedule s, sys.dba_jobs j " +
        " WHERE s.dblink != ? " +
        "and s.interval is not null " +
        "and s.job = j.job ";


    /**
     * Removes the periodic schedule for the link named by '%s'.
     */
    public static final String DO_NOT_SCHEDULE_PUSH =
            "BEGIN "+
            " DBMS_DEFER_SYS.UNSCHEDULE_EXECUTION (dblink => '%s'); "+
            " END;";

    /**
     * The six '%s' markers are filled in order: destination, next date, interval, delay,
     * parallelism, stop_on_error. The date text must match the 'MON DD, YYYY HH:MI:SS AM' mask.
     * The interval is quoted as a string, while the last three are unquoted and so must be valid
     * PL/SQL literals, such as numbers or TRUE/FALSE.
     */
    public static final String SCHEDULE_PERIODIC_PUSH =
            "BEGIN DBMS_DEFER_SYS.SCHEDULE_PUSH ( destination => '%s', "+
            " next_date => to_date( '%s', 'MON DD, YYYY HH:MI:SS AM'),  "+
            " interval => '%s', "+
            " delay_seconds => %s, "+
            " parallelism => %s, "+
            " stop_on_error => %s); "+
            " END;";

    /**
     * The disabled value is unquoted, so it must be a PL/SQL boolean literal.
     */
    public static final String DISABLE_PERIODIC_PUSH =
            "BEGIN DBMS_DEFER_SYS.SET_DISABLED ( destination => '%s', "+
            " disabled => %s); "+
            " END;";

    /**
     * PUSH is a function, so its result goes into temp and is then ignored, since PL/SQL cannot
     * call a function as a statement. Markers go destination, parallelism, delay_seconds,
     * stop_on_error; delay and parallelism appear in the opposite order from
     * SCHEDULE_PERIODIC_PUSH.
     */
    public static final String PUSH_SCHEDULE_LINK =
        "DECLARE " +
        " temp INTEGER; " +
        " BEGIN " +
        " temp := DBMS_DEFER_SYS.PUSH ( destination => '%s', " +
        " parallelism => %s, " +
        " delay_seconds => %s, " +
        " stop_on_error => %s); " +
        " END;";

    /**
     * Returns one row per transaction and destination with its call count. Because the joins are
     * inner, a transaction without calls is absent, and ORDER BY 3 desc puts the latest start_time
     * first.
     */
    public static final String GET_DEFERRED_TRANSACTIONS_LIST =
        "SELECT t.deferred_tran_id, d.dblink, t.start_time, count(c.callno) " +
        " FROM sys.deftran t, sys.defcall c, sys.deftrandest d " +
        " WHERE  d.deferred_tran_id = t.deferred_tran_id" +
        " AND c.deferred_tran_id = t.deferred_tran_id " +
        " GROUP BY t.deferred_tran_id, t.start_time, d.dblink ORDER BY 3 desc ";

    /**
     * Joining defcall and grouping keeps one row per error that has at least one call, ordered by
     * transaction id.
     */
    public static final String GET_ERROR_TRANSACTIONS_LIST =
        "SELECT e.deferred_tran_id, e.destination, e.start_time, e.error_msg " +
        " FROM sys.deferror e, sys.defcall c WHERE e.deferred_tran_id = c.deferred_tran_id " +
        " GROUP BY e.deferred_tran_id, e.destination, e.start_time, e.error_msg " +
        "  ORDER BY 1 ";

    /**
     * Markers are the transaction id, then the destination; REMOVE_ERROR_TRANSACTION and
     * RETRY_ERROR_TRANSACTION use the same order.
     */
    public static final String REMOVE_DEFERRED_TRANSACTION =
            "BEGIN DBMS_DEFER_SYS.DELETE_TRAN ("+
            " deferred_tran_id  => '%s', "+
            " destination => '%s'); "+
            " END;";

    public static final String REMOVE_ERROR_TRANSACTION =
            "BEGIN DBMS_DEFER_SYS.DELETE_ERROR ("+
            " deferred_tran_id  => '%s', "+
            " destination => '%s'); "+
            " END;";

    public static final String RETRY_ERROR_TRANSACTION =
            "BEGIN DBMS_DEFER_SYS.EXECUTE_ERROR ("+
            " deferred_tran_id  => '%s', "+
            " destination => '%s'); "+
            " END;";

    /**
     * The bind is the deferred transaction id, and calls come back in call-number order.
     */
    public static final String GET_TRANSACTION_RPC_LIST =
        " SELECT packagename, schemaname, procname, callno, argcount FROM defcall WHERE " +
        " deferred_tran_id = ? order by callno";
        
        
    /**
     * Returns name/value rows for the two listed parameters; a parameter that is not present
     * simply has no row.
     */
    public static final String GET_AR_INIT_PARAMS =
        "select name param_name, value param_value from "+
        " v$parameter where name in ('global_names', 'job_queue_processes')";

    /**
     * Binds are the call number first, then the transaction id.
     */
    public static final String GET_CALL_INFO =
        "SELECT argcount, schemaname, packagename, procname FROM defcall WHERE " +
        " callno = ? and deferred_tran_id = ? ";

    /**
     * Binds are schema, then object name, and only the four listed types can be returned.
     */
    public static final String GET_OBJECT_TYPE =
        "SELECT type FROM dba_repobject WHERE sname = ? AND oname = ? AND type in ('TABLE', 'SNAPSHOT', 'PACKAGE', 'INTERNAL PACKAGE')";

    /**
     * Returns the base table or snapshot name behind a generated package.
     */
    public static final String GET_TABLESNAPSHOT_NAME =
        "SELECT base_oname FROM DBA_REPGENOBJECTS WHERE sname = ? AND oname = ? AND type = 'PACKAGE' AND base_type IN ('TABLE', 'SNAPSHOT')";

    /**
     * Rows with a null ID are skipped, and columns come back in POS order.
     */
    public static final String GET_COLUMN_NAME_TYPE =
        "SELECT cname, ctype FROM dba_repcolumn WHERE " +
        "sname = ? AND oname = ? AND type IN ('TABLE', 'SNAPSHOT') AND ID IS NOT NULL ORDER BY POS ";

    /**
     * The first '%s' (argument number) is unquoted, the call number and transaction id are quoted,
     * and the single '?' is an output bind that receives the type name. The type code and
     * character-set form pick the name, for example code 96 with form 2 gives NCHAR, and any other
     * combination gives 'UNKNOWN'.
     */
    public static final String GET_DATA_TYPE =
            "DECLARE\n"+
            "  datatype        binary_integer;\n"+
            "  csform          binary_integer;\n"+
            "  datatype_name   varchar2(200);\n"+
            "  arg_no                   NUMBER;\n"+
            "  callno               NUMBER;\n"+
            "  deferred_tran_id     VARCHAR2(22);\n"+
            "begin\n"+
            "    arg_no:=%s;\n"+
            "    callno:='%s';\n"+
            "    deferred_tran_id:='%s';\n"+
            "  datatype := sys.dbms_defer_query.get_arg_type( \n"+
            "                      callno => callno, arg_no => arg_no,\n"+
            "                      deferred_tran_id => deferred_tran_id);\n"+
            "  csform := sys.dbms_defer_query.get_arg_form(\n"+
            "                      callno => callno, arg_no => arg_no,\n"+
            "                      deferred_tran_id => deferred_tran_id);\n"+
            "  if datatype = 1 and\n"+
            "     csform = 1 then\n"+
            "     datatype_name := 'VARCHAR2';\n"+
            "  elsif datatype = 1 and\n"+
            "        csform = 2 then\n"+
            "    datatype_name := 'NVARCHAR2';\n"+
            "  elsif datatype = 2 then\n"+
            "    datatype_name := 'NUMBER';\n"+
            "  elsif datatype = 11 then\n"+
            "    datatype_name := 'ROWID';\n"+
            "  elsif datatype = 12 then\n"+
            "    datatype_name := 'DATE';\n"+
            "  elsif datatype = 23 then\n"+
            "    datatype_name := 'RAW';\n"+
            "  elsif datatype = 96 and\n"+
            "        csform = 1 then\n"+
            "    datatype_name := 'CHAR';\n"+
            "  elsif datatype = 96 and\n"+
            "        csform = 2 then\n"+
            "    datatype_name := 'NCHAR';\n"+
            "  elsif datatype = 113 then\n"+
            "    datatype_name := 'BLOB';\n"+
            "  elsif datatype = 112 and\n"+
            "        csform = 1 then\n"+
            "    datatype_name := 'CLOB';\n"+
            "  elsif datatype = 112 and\n"+
            "        csform = 2 then\n"+
            "    datatype_name := 'NCLOB';\n"+
            "  elsif datatype = 178 then\n"+
            "    datatype_name := 'TIME';\n"+
            "  elsif datatype = 180 then\n"+
            "    datatype_name := 'TIMESTAMP';\n"+
            "  elsif datatype = 181 then\n"+
            "    datatype_name := 'TIMESTAMP WITH TIMEZONE';\n"+
            "  elsif datatype = 179 then\n"+
            "    datatype_name := 'TIME WITH TIMEZONE';\n"+
            "  elsif datatype = 182 then\n"+
            "    datatype_name := 'INTERVAL YEAR TO MONTH';\n"+
            "  elsif datatype = 183 then\n"+
            "    datatype_name := 'INTERVAL DAY TO SECONDS';\n"+
            "  else\n"+
            "    datatype_name := 'UNKNOWN';\n"+
            "  end if;\n"+
            "    ? := datatype_name;\n"+
            "END;";

    /**
     * Unlike GET_DATA_TYPE, its inputs are three binds (argument number, call number, transaction
     * id), followed by a fourth output bind. Numbers go through to_char, national character values
     * are translated to the database character set, dates use a 24-hour format, and raw values
     * become hex. Other types return the text '-Binary Value-', and outval holds at most 2000
     * characters.
     */
    public static final String GET_COLUMN_VALUE = "DECLARE\n" +
                  "       atype       INTEGER;\n" +
                  "       csform      NUMBER;\n" +
                  "       arg_no      NUMBER;\n" +
                  "       callno      NUMBER;\n" +
                  "       tid         VARCHAR2(22);\n" +
                  "       outval      VARCHAR2(2000);\n" +
                  "\tBEGIN\n" +
                  "    arg_no:= ?; \n" +
                  "    callno:= ?; \n" +
                  "    tid:= ?; \n" +
                  "    atype:=dbms_defer_query.get_arg_type(callno, arg_no, tid);\n" +
                  "    csform:=dbms_defer_query.get_arg_form(callno, arg_no, tid);\n" +
                  "    IF atype = 2 THEN \n" +
                  "      outval:=to_char(dbms_defer_query.get_number_arg(callno, arg_no, tid));\n" +
                  "    ELSIF atype = 96 and \n" +
                  "          csform = 1 THEN \n" +
                  "      outval:=dbms_defer_query.get_char_arg(callno, arg_no, tid);\n" +
                  "    ELSIF atype = 96 and \n" +
                  "          csform = 2 THEN \n" +
                  "      outval:=translate(dbms_defer_query.get_nchar_arg(callno, arg_no, tid) USING CHAR_CS);\n" +
                  "    ELSIF atype= 1 and \n" +
                  "          csform = 1 THEN \n" +
                  "      outval:=dbms_defer_query.get_varchar2_arg(callno, arg_no, tid);\n" +
                  "    ELSIF atype= 1 and \n" +
                  "              csform = 2 THEN \n" +
                  "      outval:=translate(dbms_defer_query.get_nvarchar2_arg(callno, arg_no, tid) USING CHAR_CS);\n" +
                  "    ELSIF atype = 12 THEN \n" +
                  "         outval:=to_char(dbms_defer_query.get_date_arg(callno, arg_no, tid), 'DD-MON-YYYY HH24:MI:SS');\n" +
                  "    ELSIF atype = 23 THEN \n" +
                  "         outval:=rawtohex(dbms_defer_query.get_raw_arg(callno, arg_no, tid));\n" +
                  "    ELSIF atype = 11 THEN \n" +
                  "         outval:=dbms_defer_query.get_rowid_arg(callno, arg_no, tid);\n" +
                  "    ELSE\n" +
                  "         outval:='-Binary Value-'; \n" +
                  "      -- RAISE NO_DATA_FOUND;\n" +
                  "    END IF; \n" +
                  "    ? := outval;\n" +
                  "\tEND;";

}
