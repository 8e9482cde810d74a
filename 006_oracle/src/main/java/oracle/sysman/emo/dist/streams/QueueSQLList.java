package oracle.sysman.emo.dist.streams;

/**
 * @Class    QueueSQLList
 * @Abstract This class has the SQL statements for retrieving and manipulating
 * queues, also for managing all the operations related to a queue.
*/

public class QueueSQLList
{
	public static final String NORMAL_QUEUE_TYPE = "DBMS_AQADM.NORMAL_QUEUE";
	public static final String EXCEPTION_QUEUE_TYPE = "DBMS_AQADM.EXCEPTION_QUEUE";

	/* SQL to inspect sys.dba_queues and sys.dba_queue_tables view to populate the queue list */
	public static final String populateQueueList =
		"select name, " +
		"q.queue_table, " +
		"q.owner, " +
		"DECODE(TRIM(queue_type), 'NORMAL_QUEUE', 0, 'NON_PERSISTENT_QUEUE', 1, 2), " +
		"DECODE(TRIM(object_type), 'SYS.ANYDATA', 1, 0), " +
		"DECODE(TRIM(enqueue_enabled), 'YES', 1, 0), " +
		"DECODE(TRIM(dequeue_enabled), 'YES', 1, 0), " +
		"NVL(SUM(s.failures), 0), " +
		"q.user_comment, " +
		"DECODE(t.RECIPIENTS, 'MULTIPLE',1,0),  " +
		"DECODE(SUBSTR(t.COMPATIBLE,1,3), '8.0', 1, 0), " +
		"DECODE(TRIM(t.SECURE), 'YES', 1, 0) " +
		"from sys.dba_queues q, " +
		"sys.dba_queue_tables t, " +
		"sys.dba_queue_schedules s " +
		"where q.owner like ? " +
		"and UPPER(q.name) like ? " +
		"and q.owner = t.owner " +
		"and q.queue_table = t.queue_table " +
		"and q.owner = s.schema(+) " +
		"and q.name = s.qname(+) " +
		"GROUP BY name, q.owner, q.queue_table, queue_type, object_type, " +
		"enqueue_enabled, dequeue_enabled, q.user_comment,  t.RECIPIENTS, " +
		"t.COMPATIBLE, t.SECURE ORDER BY 1";

	/* SQL to populate the queue list on a 9.0 Oracle Database target (no SECURE column) */
	public static final String populate90QueueList =
		"select name, " +
		"q.queue_table, " +
		"q.owner, " +
		"DECODE(TRIM(queue_type), 'NORMAL_QUEUE', 0, 'NON_PERSISTENT_QUEUE', 1, 2), " +
		"DECODE(TRIM(t.object_type), 'SYS.ANYDATA', 1, 0), " +
		"DECODE(TRIM(enqueue_enabled), 'YES', 1, 0), " +
		"DECODE(TRIM(dequeue_enabled), 'YES', 1, 0),  " +
		"NVL(SUM(s.failures), 0), " +
		"q.user_comment, " +
		"DECODE(t.RECIPIENTS, 'MULTIPLE',1,0),  " +
		"DECODE(SUBSTR(t.COMPATIBLE,1,3), '8.0', 1, 0) " +
		"from sys.dba_queues q, " +
		"sys.dba_queue_tables t, " +
		"sys.dba_queue_schedules s " +
		"where q.owner like ? " +
		"and UPPER(q.name) like ? " +
		"and q.owner = t.owner " +
		"and q.queue_table = t.queue_table " +
		"and q.owner = s.schema(+) " +
		"and q.name = s.qname(+) " +
		" GROUP BY name, q.owner, q.queue_table, queue_type, object_type, enqueue_enabled, " +
		"dequeue_enabled, q.user_comment, t.RECIPIENTS, t.COMPATIBLE ORDER BY 1 ";

    /* SQL to get the details of a queue, needed for queue properties page */
    public static final String getQueueInfo =
	    "select queue_table, DECODE(TRIM(queue_type), " +
	    "'NORMAL_QUEUE', 0, 'NON_PERSISTENT_QUEUE', 1, 2), " +
	    "max_retries, retry_delay, " +
	    "DECODE(TRIM(enqueue_enabled), 'YES', 1, 0), " +
	    "DECODE(TRIM(dequeue_enabled), 'YES', 1, 0), retention, " +
	    "user_comment from sys.dba_queues " +
	    "where name = ? AND owner = ?";

    /* SQL to get the details of the the queues created */
    public static final String GET_QUEUE_LIST =
	    "select name, queue_table, owner, " +
	    "TRIM(queue_type), TRIM(enqueue_enabled), " +
	    "TRIM(dequeue_enabled), user_comment " +
	    "from sys.dba_queues where name like ?";

    /* SQL to edit a queue */
    public static final String EDIT_QUEUE = "begin " +
	    "DBMS_AQADM.ALTER_QUEUE(" +
	    "queue_name => '%s', " +
	    "max_retries => %s, " +
	    "retry_delay => %s, " +
	    "retention_time => %s, " +
	    "comment => '%s'); " +
	    " end; ";

	/* SQL to edit an exception queue */
	public static final String EDIT_EXCEPTION_QUEUE = "begin DBMS_AQADM.ALTER_QUEUE(queue_name => '%s', " +
	    "comment => '%s'); " +
	    " end; ";

    /* SQL to create a propagation for a queue, with a negative rule set */
    public static final String CREATE_PROPAGATION =  "BEGIN \n" +
	    "  DBMS_PROPAGATION_ADM.CREATE_PROPAGATION( \n" +
	    "     propagation_name      => ?,   \n" +
	    "    source_queue          => ?,   \n" +
	    "    destination_queue     => ?,   \n" +
	    "    destination_dblink   => ?,   \n" +
	    "    rule_set_name         => ?,   \n" +
	    "    negative_rule_set_name    => ?); "+
	    " \nEND; " ;

    /* SQL to create a queue */
    public static final String CREATE_QUEUE =	    "begin " +
	    "DBMS_AQADM.CREATE_QUEUE (" +
	    "queue_name => '%s', " +
	    "queue_table => '%s', " +
	    "queue_type => %s, " +
	    "max_retries => %s, " +
	    "retry_delay => %s, " +
	    "retention_time => %s, " +
	    "comment       => '%s'); " +
	    "end;";

    /* SQL to create an exception queue */
    public static final String CREATE_EXCEPTION_QUEUE =	    "begin " +
	    "DBMS_AQADM.CREATE_QUEUE (" +
	    "queue_name => '%s', " +
	    "queue_table => '%s', " +
	    "queue_type => %s, " +
	    "comment       => '%s'); " +
	    "end;";

    /* SQL to start a queue */
    public static final String START_QUEUE =
	    "begin DBMS_AQADM.START_QUEUE (" +
	    "queue_name => '%s', " +
	    "enqueue => %s, " +
	    "dequeue => %s); end;";

    /* SQL to stop a queue */
    public static final String STOP_QUEUE = "begin DBMS_AQADM.STOP_QUEUE (" +
	    "queue_name => '%s', " +
	    "enqueue => %s, " +
	    "dequeue => %s, " +
	    "wait => %s); " +
	    "end;";

    /* SQL to create a non-persistent queue */
    public static final String CREATE_NP_QUEUE =	    "begin " +
	    "DBMS_AQADM.CREATE_NP_QUEUE (" +
	    "queue_name => '%s', " +
	    "multiple_consumers => %s, " +
	    "comment => '%s'); " +
	    "end;";

    /* SQL to delete a queue */
    public static final String DROP_QUEUE =	    "begin " +
	    "DBMS_AQADM.DROP_QUEUE (" +
	    "queue_name => '%s'); " +
	    "end;";
	/* SQL to set up a streams queue */
	public static final String CREATE_STREAMS_QUEUE = "begin DBMS_STREAMS_ADM.SET_UP_QUEUE(" +
		"queue_table => '%s', " +
		"storage_clause => '%s', " +
		"queue_name => '%s', " +
		"queue_user => '%s', " +
		"comment  => '%s'); " +
		"end;";
	/* SQL to get number of messages in buffered queue (including spilled messages) in the target database */
	public static final String BUFFQ_STATS =  "SELECT (NUM_MSGS - SPILL_MSGS), NUM_MSGS, CNUM_MSGS, " +
		"SPILL_MSGS, CSPILL_MSGS FROM V$BUFFERED_QUEUES " +
		" WHERE QUEUE_NAME = ? AND QUEUE_SCHEMA = ?";
	/* SQL to get the buffered queue message statistics per publisher */
	public static final String BUFFQ_PUB_STATS = "SELECT SENDER_NAME,SENDER_ADDRESS," +
		"NUM_MSGS, CNUM_MSGS, LAST_ENQUEUED_MSG " +
		"FROM V$BUFFERED_PUBLISHERS WHERE  QUEUE_NAME = ? AND QUEUE_SCHEMA = ? ORDER BY 1";
	/* SQL to get the buffered queue message statistics per subscriber */
	public static final String BUFFQ_SUBS_STATS = "SELECT SUBSCRIBER_NAME, SUBSCRIBER_ADDRESS," +
		" NUM_MSGS, CNUM_MSGS, TOTAL_SPILLED_MSG, TOTAL_DEQUEUED_MSG from V$BUFFERED_SUBSCRIBERS " +
		" WHERE QUEUE_NAME = ? AND QUEUE_SCHEMA = ? ORDER BY 1";
	/* SQL to get the number of buffered messages in a RAC environment */
	public static final String BUFFQ_STATS_RAC =  "SELECT (NUM_MSGS - SPILL_MSGS), NUM_MSGS, CNUM_MSGS, " +
		"SPILL_MSGS, CSPILL_MSGS FROM GV$BUFFERED_QUEUES a, GV$INSTANCE b " +
		" WHERE QUEUE_NAME = ? AND QUEUE_SCHEMA = ? and a.INST_ID=b.INST_ID and instance_name = ? ";
	/* SQL to get the buffered message statistics per publisher in a RAC environment */
	public static final String BUFFQ_PUB_STATS_RAC = "SELECT SENDER_NAME,SENDER_ADDRESS," +
		"NUM_MSGS, CNUM_MSGS, LAST_ENQUEUED_MSG " +
		"FROM GV$BUFFERED_PUBLISHERS a, GV$INSTANCE b " +
		" WHERE QUEUE_NAME = ? AND QUEUE_SCHEMA = ? and a.INST_ID=b.INST_ID and instance_name = ? ";
	/* SQL to get the buffered message statistics per subscriber in a RAC environment */
	public static final String BUFFQ_SUBS_STATS_RAC = "SELECT SUBSCRIBER_NAME, SUBSCRIBER_ADDRESS," +
		" NUM_MSGS, CNUM_MSGS, TOTAL_SPILLED_MSG, TOTAL_DEQUEUED_MSG from GV$BUFFERED_SUBSCRIBERS a, GV$INSTANCE b " +
		" WHERE QUEUE_NAME = ? AND QUEUE_SCHEMA = ? and a.INST_ID=b.INST_ID and instance_name = ? ";

	/* SQL to create a propagation for a queue, without a negative rule set */
	public static final String CREATE_PROPAGATION_92 =  "BEGIN \n" +
		"  DBMS_PROPAGATION_ADM.CREATE_PROPAGATION( \n" +
		"     propagation_name      => ?,   \n" +
		"    source_queue          => ?,   \n" +
		"    destination_queue     => ?,   \n" +
		"    destination_dblink   => ?,   \n" +
		"    rule_set_name         => ?);   \n" +
		"END; " ;

	/********************************************************************************
	 * The following group of SQLs are related to queue and propagation statistics
	 ********************************************************************************/

	/* SQL to get the queue level message statistics from DBA_QUEUES and V$AQ views.
	 */
	public static final String GET_QUEUE_MESSAGE_STATISTICS   =
		"select waiting, ready, expired, total_wait, average_wait " +
		"from V$AQ where QID = " +
		"(select QID from sys.DBA_QUEUES where owner = ? AND name = ?)";

	public static final String GET_QUEUE_MESSAGE_STATISTICS_RAC   =
		"select waiting, ready, expired, total_wait, average_wait " +
		"from GV$AQ where QID = ?";

	public static final String GET_QUEUE_MESSAGE_ID   =
		"select QID from sys.DBA_QUEUES where owner = ? AND name = ?";

	/* SQL to get the propagation statistics in one query.
	 */
	public static final String GET_PROPAGATION_STATISTICS   =
		"select destination, schedule_disabled, total_number, total_bytes, " +
		"total_time, cast(start_date as TIMESTAMP), start_time, cast(next_run_date as TIMESTAMP), " +
		"next_run_time, session_id, instance, " +
		"avg_number, avg_size, avg_time, max_bytes, " +
		"max_number, failures, cast(last_error_date as TIMESTAMP), " +
		"last_error_time, last_error_msg " +
		"from dba_queue_schedules " +
		"where schema=? AND qname=? order by destination";

	public static final String GET_817_PROPAGATION_STATISTICS   =
		"select destination, schedule_disabled, total_number, total_bytes, " +
		"total_time, start_date, start_time, next_run_date, " +
		"next_run_time, session_id, instance, " +
		"avg_number, avg_size, avg_time, max_bytes, " +
		"max_number, failures, last_error_date, " +
		"last_error_time, last_error_msg " +
		"from dba_queue_schedules " +
		"where schema=? AND qname=? order by destination";

	/* Propagation statistics common to all message delivery modes; the values that
	 * differ per delivery mode are fetched with GET_DIFF_PROP_STATS_FOR_102.
	 */
	public static final String GET_COMMON_PROPAGATION_STATISTICS_FOR_102  =
		"select DISTINCT destination, schedule_disabled," +
		" cast(start_date as TIMESTAMP), start_time, cast(next_run_date as TIMESTAMP), " +
		"next_run_time, session_id, instance, " +
		"failures, cast(last_error_date as TIMESTAMP), " +
		"last_error_time, last_error_msg " +
		"from dba_queue_schedules " +
		"where schema=? AND qname=? " +
		" order by destination";

	public static final String GET_DIFF_PROP_STATS_FOR_102  =
		"select TRIM(MESSAGE_DELIVERY_MODE), avg_number, avg_size, avg_time, max_bytes, " +
		"max_number, total_number, total_bytes, " +
		"total_time from dba_queue_schedules " +
		"where schema=? AND qname=? and destination=? ";


	public static final String GET_QUEUE_OWNING_INST_NAME   =
		"select instance_name from gv$instance where  instance_number = ( " +
		"select OWNER_INSTANCE from dba_queue_tables a, dba_queues b where " +
		" (a.owner = b.owner) and (a.queue_table = b.queue_table) and " +
		"(b.owner = ?) and (b.name = ?))";

}
