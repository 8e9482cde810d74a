/*
 * Holds the SQL and PL/SQL text that callers run against the database's workload capture and
 * replay views and packages. Most statements use JDBC "?" bind markers, some use "{0}"-style slots
 * that must be filled in before execution, and PREPARE_REPLAY uses both. Related statements share
 * column order and nvl(..., -1) defaults, so the code that reads them depends on that layout.
 */
package oracle.sysman.emo.util.workload;

public class WorkloadSQLList {

    // Directory SQL strings

    public final static String GET_DIRECTORY_OBJECT_LIST = "SELECT directory_name FROM all_directories ORDER BY directory_name";
    /**
     * Returns the spfile parameter's value from v$parameter.
     */
    public final static String GET_SPFILE = "SELECT value FROM v$parameter WHERE name = 'spfile'";

    // Capture SQL strings

    public final static String GET_CAPTURE_ID_BY_NAME = "SELECT id FROM dba_workload_captures WHERE name = ?";
    /**
     * Callable form: the first "?" is the output parameter that receives the function result, and
     * the second is the directory passed in.
     */
    public final static String GET_CAPTURE_ID_BY_DIRECTORY = "BEGIN ? := dbms_workload_capture.get_capture_info(?); END;";
    public final static String GET_CAPTURE_IDS_BY_STATUS = "SELECT id FROM dba_workload_captures WHERE status = ?";
    /**
     * The unaliased nvl columns can only be read by position, so any change to the column order
     * moves every later index; -1 stands in for a NULL numeric value.
     */
    public final static String GET_CAPTURE_DETAILS_BY_ID = "SELECT name, dbid, dbname, dbversion, parallel, directory, status, start_time, end_time, nvl(duration_secs, -1), nvl(start_scn, -1), nvl(end_scn, -1), default_action, nvl(filters_used, -1), nvl(capture_size, -1), nvl(dbtime, -1), nvl(dbtime_total, -1), nvl(user_calls, -1), nvl(user_calls_total, -1), nvl(user_calls_unreplayable, -1), nvl(transactions, -1), nvl(transactions_total, -1), nvl(connects, -1), nvl(connects_total, -1), nvl(errors, -1), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported, nvl(error_code, -1), error_message, dir_path, dir_path_shared, last_processed_version FROM dba_workload_captures WHERE id = ?";
    /**
     * The join to v$database and the awr_dbid test keep only captures taken on the current
     * database whose AWR data carries the same dbid; running captures are left out.
     */
    public final static String GET_CAPTURE_HISTORY = "SELECT c.id, c.name, c.status, c.directory, nvl(c.start_scn, -1), nvl(c.duration_secs, -1), c.start_time, c.awr_exported, nvl(c.awr_dbid, -1), nvl(c.awr_begin_snap, -1), nvl(c.awr_end_snap, -1) FROM dba_workload_captures c, v$database vd WHERE c.dbid = vd.dbid AND c.dbid = c.awr_dbid AND NOT c.status = 'IN PROGRESS'";
    /**
     * The first "?" is the output for the report text, and the next two are the inputs to report.
     */
    public final static String GET_CAPTURE_REPORT = "BEGIN ? := dbms_workload_capture.report(?, ?); END;";
    public final static String DELETE_CAPTURE_INFO = "BEGIN dbms_workload_capture.delete_capture_info(?); END;";
    /**
     * Takes no arguments and acts on whichever capture is currently running.
     */
    public final static String STOP_CAPTURE = "BEGIN dbms_workload_capture.finish_capture(); END;";

    /**
     * "{0}" is pasted into the text rather than bound, so the statement must be formatted before
     * it is prepared.
     */
    public final static String EXPORT_AWR_CAPTURE = "BEGIN dbms_workload_capture.export_awr({0}); END;";
    public final static String EXPORT_AWR_REPLAY = "BEGIN dbms_workload_replay.export_awr({0}); END;";
    /**
     * Wraps one formatted IMPORT_AWR_* call in a block that declares the local dbid it assigns
     * into.
     */
    public final static String IMPORT_AWR_PL_SQL = "DECLARE dbid NUMBER; BEGIN {0} END;";
    /**
     * The doubled quotes are a MessageFormat-style escape, so "{1}" ends up inside single quotes
     * as a string literal, while "{0}" and "{2}" are inserted bare.
     */
    public final static String IMPORT_AWR_CAPTURE = "dbid := dbms_workload_capture.import_awr({0}, ''{1}'', {2});";
    public final static String IMPORT_AWR_REPLAY = "dbid := dbms_workload_replay.import_awr({0}, ''{1}'', {2});";
    /**
     * Creates a scheduler job that runs the bound PL/SQL text at once and drops itself when done.
     * The concatenation produces "...);END;".
     */
    public final static String SCHEDULE_JOB = "BEGIN dbms_scheduler.create_job(job_name => ?, job_type => 'PLSQL_BLOCK', job_action => ?, start_date => SYSTIMESTAMP, auto_drop => TRUE, enabled => TRUE);" + "END;";

    // Replay SQL strings

    public final static String GET_REPLAY_ID_BY_NAME = "SELECT id FROM dba_workload_replays WHERE name = ?";
    /**
     * Excludes the three statuses of a replay that is still set up or running.
     */
    public final static String GET_INACTIVE_REPLAY_IDS = "SELECT id FROM dba_workload_replays WHERE status NOT in ('IN PROGRESS', 'INITIALIZED', 'PREPARE')";
    public final static String GET_REPLAY_IDS_BY_STATUS = "SELECT id FROM dba_workload_replays WHERE status = ?";
    public final static String GET_REPLAY_IDS_BY_CAPTURE_ID = "SELECT id FROM dba_workload_replays WHERE capture_id = ?";
    /**
     * Uses the same positional nvl(-1) layout as the capture details query.
     */
    public final static String GET_REPLAY_DETAILS_BY_ID = "SELECT name, dbid, dbname, directory, capture_id, status, prepare_time, start_time, end_time, nvl(duration_secs, -1), nvl(num_clients, -1), nvl(num_clients_done, -1), default_action, synchronization, nvl(connect_time_scale, -1), nvl(think_time_scale, -1), think_time_auto_correct, nvl(user_calls, -1), nvl(dbtime, -1), nvl(network_time, -1), nvl(think_time, -1), nvl(elapsed_time_diff, -1), nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported, nvl(error_code, -1), error_message, dir_path FROM dba_workload_replays WHERE id = ?";
    /**
     * Names such as expected_error# are the real column names; the "#" is not a bind marker.
     */
    public final static String GET_REPLAY_DIVERGENCE_BY_ID = "SELECT timestamp, divergence_type, is_query_data_divergence, is_dml_data_divergence, is_error_divergence, expected_row_count, observed_row_count, expected_error#, observed_error#, stream_id, call_counter, sql_id, session_id, session_serial#, service, module, action FROM dba_workload_replay_divergence WHERE replay_id = ?";
    public final static String GET_REPLAY_HISTORY_BY_CAPTURE_ID = "SELECT id, name, status, nvl(duration_secs, -1), start_time, end_time, awr_exported, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1) FROM dba_workload_replays WHERE capture_id = ? AND NOT status = 'IN PROGRESS'";
    /**
     * The first "?" receives the function result, and the second is the directory.
     */
    public final static String LOAD_REPLAY_INFO = "BEGIN ? := dbms_workload_replay.get_replay_info(?); END;";
    public final static String GET_REPLAY_REPORT = "BEGIN ? := dbms_workload_replay.report(?, ?); END;";
    public final static String DELETE_REPLAY_INFO = "BEGIN dbms_workload_replay.delete_replay_info(?); END;";
    /**
     * Takes two bound inputs, in the order they appear.
     */
    public final static String INITIALIZE_REPLAY = "BEGIN dbms_workload_replay.initialize_replay(?, ?); END;";
    /**
     * The "{0}" and "{1}" slots are filled by text substitution first, which leaves the two "?"
     * markers as the only bind positions.
     */
    public final static String PREPARE_REPLAY = "BEGIN dbms_workload_replay.prepare_replay({0}, ?, ?, {1}); END;";
    /**
     * Like CANCEL_REPLAY, takes no arguments and acts on the session's current replay.
     */
    public final static String START_REPLAY = "BEGIN dbms_workload_replay.start_replay(); END;";
    public final static String CANCEL_REPLAY = "BEGIN dbms_workload_replay.cancel_replay(); END;";

    // Connection mapping SQL strings
    public final static String GET_CLIENT_CONNECTIONS = "SELECT sid, client_host, client_pid, client_os_user, program FROM gv$workload_replay_thread";
    /**
     * Rows are limited to one replay through its bound id.
     */
    public final static String GET_CONNECTION_MAPPINGS = "SELECT conn_id, capture_conn, replay_conn FROM dba_workload_connection_map WHERE replay_id = ?";
    /**
     * Takes two bound values: the connection id first, then the new connection string.
     */
    public final static String SET_CONNECTION_MAPPING = "BEGIN dbms_workload_replay.remap_connection(?, ?); END;";

    // Workload filter SQL strings
    public final static String GET_CAPTURE_WORKLOAD_FILTERS_BY_ID = "SELECT a.default_action, b.name, b.attribute, b.value FROM dba_workload_captures a, dba_workload_filters b WHERE a.id = ? AND b.type = ? AND a.id = b.id";
    /**
     * Matches the capture filter query except for the source view; binds the replay id first and
     * the filter type second.
     */
    public final static String GET_REPLAY_WORKLOAD_FILTERS_BY_ID = "SELECT a.default_action, b.name, b.attribute, b.value FROM dba_workload_replays a, dba_workload_filters b WHERE a.id = ? AND b.type = ? AND a.id = b.id";

    // Replay Parameter SQL strings
    public final static String GET_REPLAY_PARAMETERS_BY_ID = "SELECT synchronization, connect_time_scale, think_time_scale, think_time_auto_correct FROM dba_workload_replays WHERE id = ?";

    // Active WDR operation SQL strings
    public final static String GET_ACTIVE_OPERATION = "SELECT id, name, 0, directory, start_time FROM dba_workload_captures WHERE status = 'IN PROGRESS' UNION SELECT id, name, 1, directory, start_time FROM dba_workload_replays WHERE status = 'IN PROGRESS'";
    /**
     * Both "?" markers take the same id: the first selects the capture, the second selects its
     * replays. Type 0 marks captures and 1 marks replays, so ORDER BY puts the capture first and
     * then the replays by start time.
     */
    public final static String GET_CAPTURE_REPLAYS = "SELECT 0 as type, id, name, directory, status, start_time, end_time, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported FROM dba_workload_captures WHERE id = ? AND NOT name IS NULL AND NOT start_time IS NULL AND NOT end_time IS NULL AND NOT status = 'IN PROGRESS' AND NOT awr_exported = 'NOT POSSIBLE' UNION SELECT 1 as type, id, name, directory, status, start_time, end_time, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1), awr_exported FROM dba_workload_replays WHERE capture_id = ? AND NOT name IS NULL AND NOT start_time IS NULL AND NOT end_time IS NULL AND NOT status = 'IN PROGRESS' AND NOT awr_exported = 'NOT POSSIBLE' ORDER BY type, start_time";
    /**
     * Binds dbid, first snap id and last snap id, in that order.
     */
    public final static String GET_AWR_DB_INSTANCES = "SELECT DISTINCT i.instance_number, i.instance_name FROM dba_hist_snapshot s, dba_hist_database_instance i WHERE s.dbid = ? AND s.snap_id between ? and ? AND s.dbid = i.dbid AND s.instance_number = i.instance_number AND s.startup_time = i.startup_time ORDER BY i.instance_name";

    // WDR Graph SQL strings
    public final static String EPOCH_DATE = "TO_DATE('00:00:00 01/01/1970', 'HH24:MI:SS MM/DD/YYYY')";
    /**
     * A slot id is the number of seconds since 1970 divided by the bound slot length and then
     * truncated. For a 60-second slot, a sample taken 150 seconds after the epoch falls in slot 2.
     * MIN takes each instance's earliest slot and MAX picks the latest of those.
     */
    public final static String GET_ASH_MAX_SLOT_ID = "SELECT MAX(MIN(TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?))) AS max_slot_id FROM gv$active_session_history GROUP BY inst_id";
    /**
     * Turns the slot after the max slot back into a DATE: (slot + 1) * length / 86400 days added
     * to the epoch. For slot 2 with 60-second slots, that is 180 seconds after the epoch. Both "?"
     * markers take the slot length.
     */
    public final static String GET_ASH_MEMORY_CUTOFF = "SELECT (((SELECT MAX(MIN(TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?))) AS max_slot_id FROM gv$active_session_history GROUP BY inst_id) + 1) * ? / 86400) + " + EPOCH_DATE + " AS ash_memory_cutoff FROM dual";
    /**
     * Joins in-memory ASH rows (sample_time >= cutoff) with AWR history rows (sample_time <
     * cutoff), so no sample is counted twice. History counts are multiplied by 10 so they are on
     * the same scale as in-memory counts. Rows with flags bit 1 set count toward capture. There
     * are 17 binds: 8 in the first branch and 9 in the second, which adds the snap id floor.
     */
    public final static String GET_ASH_CAPTURE_DATA = "SELECT ((TRUNC((CAST(MIN(sample_time) AS DATE) - " + EPOCH_DATE + ") * 86400 / ?)) * ? / 86400) + " + EPOCH_DATE + " AS slot_time, COUNT(*) / ? AS total, SUM(DECODE(BITAND(NVL(flags, 0), 1), 0, 0, 1) / ?) AS capture FROM gv$active_session_history WHERE session_type = 'FOREGROUND' AND sample_time >= ? AND sample_time <= ? AND sample_time >= ? GROUP BY TRUNC((CAST(sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?) UNION ALL " + "SELECT ((TRUNC((CAST(MIN(dhash.sample_time) AS DATE) - " + EPOCH_DATE + ") * 86400 / ?)) * ? / 86400) + " + EPOCH_DATE + " AS slot_time, COUNT(*) * 10 / ? AS total, SUM(DECODE(BITAND(NVL(dhash.flags, 0), 1), 0, 0, 1) * 10 / ?) AS capture FROM dba_hist_active_sess_history dhash, v$database vd WHERE dhash.dbid = vd.dbid AND dhash.snap_id > ? AND dhash.snap_id <= (SELECT MAX(snap_id) FROM dba_hist_snapshot WHERE begin_interval_time < (SELECT MIN(sample_time) FROM gv$active_session_history)) AND dhash.session_type = 'FOREGROUND' AND dhash.sample_time >= ? AND dhash.sample_time <= ? AND dhash.sample_time < ? GROUP BY TRUNC((CAST(dhash.sample_time AS DATE) - " + EPOCH_DATE + ") * 86400 / ?) ORDER BY slot_time";

    // Misc
    public final static String IS_INVALID_AWR_IMPORT_STAGING_SCHEMA = "SELECT COUNT(*) FROM dba_tables WHERE owner = ? AND (table_name LIKE 'WRH$_%' OR table_name LIKE 'WRM$_%')";
}
