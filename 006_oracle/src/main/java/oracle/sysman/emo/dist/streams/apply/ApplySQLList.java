/*
 * Holds the SQL queries and PL/SQL anonymous blocks used to list, inspect, start, stop, configure
 * and troubleshoot Streams apply processes, plus queries over the MGMT_METRICS_RAW metric history.
 * The class keeps no state and has no methods; each constant is a statement text whose ?
 * placeholders are bound by position, in the order they appear, and whose result columns are read
 * by position. Constants ending in _RAC use GV$ views joined to GV$INSTANCE and filter by a bound
 * instance name. Constants ending in _92 select fewer columns or pass fewer arguments than their
 * plain counterparts.
 */
package oracle.sysman.emo.dist.streams.apply;

public class ApplySQLList
{
  /**
   * Returns 11 columns per apply process. The (+) outer join keeps apply processes that have no
   * DBA_APPLY_PROGRESS row. NVL turns a missing source database or rule set into the text 'n/a',
   * so these columns are never null.
   */
  public static final String APPLY_MAIN = " SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), "
      + "NVL(RULE_SET_NAME, 'n/a' ),  NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), "
      + "QUEUE_NAME, APPLY_CAPTURED,  APPLY_TAG, STATUS,DDL_HANDLER,"
      + "PRECOMMIT_HANDLER,MESSAGE_HANDLER FROM DBA_APPLY A,"
      + "DBA_APPLY_PROGRESS B  WHERE B.APPLY_NAME(+)=A.APPLY_NAME ";

  /**
   * Takes one bind, an instance name. It keeps only apply processes whose queue's queue table has
   * OWNER_INSTANCE equal to that instance's number. If the name matches no instance, the subquery
   * gives no row, the comparison is null and no apply rows come back. Columns match APPLY_MAIN.
   */
  public static final String APPLY_MAIN_RAC = " SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), "
      + "NVL(RULE_SET_NAME, 'n/a' ),  NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), "
      + "QUEUE_NAME, APPLY_CAPTURED,  APPLY_TAG, STATUS,DDL_HANDLER,"
      + "PRECOMMIT_HANDLER,MESSAGE_HANDLER FROM DBA_APPLY A, "
      + "DBA_APPLY_PROGRESS B, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE "
      + "A.QUEUE_OWNER = Q.OWNER " + "AND A.QUEUE_NAME = Q.NAME "
      + "AND Q.QUEUE_TABLE = T.QUEUE_TABLE " + "AND Q.OWNER = T.OWNER "
      + "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE "
      + "WHERE INSTANCE_NAME = ?)  AND B.APPLY_NAME(+)=A.APPLY_NAME ";




/**
 * Returns 9 columns, with no source database, negative rule set or precommit handler. STATE comes
 * from V$STREAMS_APPLY_READER through an outer join, so a process with no reader row still
 * appears, with a null STATE.
 */
public static final String APPLY_MAIN_92=" SELECT DBA_APPLY.APPLY_NAME,"+                       
	"NVL(RULE_SET_NAME, 'n/a' ),"+
	"QUEUE_NAME, APPLY_CAPTURED,"+ 
	"APPLY_TAG, STATUS,"+ 
	"DDL_HANDLER, MESSAGE_HANDLER,STATE "+ 
	"FROM DBA_APPLY ,V$STREAMS_APPLY_READER "+ 
	"WHERE V$STREAMS_APPLY_READER.APPLY_NAME(+)=DBA_APPLY.APPLY_NAME";

  /**
   * Same 9 columns as APPLY_MAIN_92, limited by the single instance-name bind in the same way as
   * APPLY_MAIN_RAC. The reader view is outer-joined on apply name only.
   */
  public static final String APPLY_MAIN_92RAC=" SELECT A.APPLY_NAME,"+                       
	"NVL(RULE_SET_NAME, 'n/a' ),"+
	"QUEUE_NAME, APPLY_CAPTURED,"+ 
	"APPLY_TAG, STATUS,"+ 
	"DDL_HANDLER, MESSAGE_HANDLER,STATE "+ 
	"FROM DBA_APPLY A ,GV$STREAMS_APPLY_READER V,  "+
        "DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE  "+
        "A.QUEUE_OWNER = Q.OWNER " +
        "AND A.QUEUE_NAME = Q.NAME "+
		"AND Q.QUEUE_TABLE = T.QUEUE_TABLE "+
		"AND Q.OWNER = T.OWNER " +
		"AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE "+
		"WHERE INSTANCE_NAME = ?)  AND V.APPLY_NAME(+)=A.APPLY_NAME ";




  /**
   * All three ? take the same apply name. UNION merges the schema, table and global rule sources
   * and drops duplicate database names, so a source that appears in several rule views yields one
   * row.
   */
  public static final String SRCDB_NAME_92=
	" SELECT SOURCE_DATABASE FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND "+
	"STREAMS_TYPE='APPLY' "+
	"UNION "+
	"SELECT SOURCE_DATABASE FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND "+
	"STREAMS_TYPE='APPLY' "+
	"UNION "+
	"SELECT SOURCE_DATABASE FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND "+
	"STREAMS_TYPE='APPLY'";


 public static final String APPLY_STATE = " SELECT STATE FROM V$STREAMS_APPLY_READER "
      + "WHERE APPLY_NAME = ?";

  /**
   * Binds the instance name first and the apply name second. NVL reports a null reader state as
   * 'n/a'.
   */
  public static final String APPLY_STATE_RAC = " SELECT NVL(STATE,'n/a') FROM "
      + "GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? "
      + "AND APPLY_NAME = ?";

  /**
   * Three binds: the new rule set name, the apply name, then the rule set to set as the apply's
   * negative rule set. CREATE_RULE_SET runs before ALTER_APPLY, so a caller passing the same name
   * in the first and third positions attaches a set that already exists when ALTER_APPLY runs.
   */
  public static final String CREATE_APPLY_RULESET = " BEGIN \n"
      + " DBMS_RULE_ADM.CREATE_RULE_SET(" + "    rule_set_name  => ? ); \n"
      + "  DBMS_APPLY_ADM.ALTER_APPLY(" + "    apply_name             => ? , "
      + "   negative_rule_set_name => ? ); \n  END; \n";

  public static final String STOP_APPLY = " BEGIN\n"
      + "   DBMS_APPLY_ADM.STOP_APPLY( " + " apply_name => ?); \n END;";

  public static final String START_APPLY = " BEGIN\n"
      + "   DBMS_APPLY_ADM.START_APPLY( " + " apply_name => ?); \n END;";

  /**
   * drop_unused_rule_sets => true also asks DBMS_APPLY_ADM to remove rule sets the dropped process
   * leaves unused. DROP_APPLY_92 passes only the apply name.
   */
  public static final String DROP_APPLY = " BEGIN\n"
      + "   DBMS_APPLY_ADM.DROP_APPLY( " + " apply_name => ?, "
      + " drop_unused_rule_sets => true); \n END;";

  public static final String DROP_APPLY_92 = " BEGIN\n"
	  + "   DBMS_APPLY_ADM.DROP_APPLY( "+"     apply_name => ?); \n END;";
 public static final String APPLY_STATUS = "SELECT STATUS FROM DBA_APPLY "
      + "WHERE APPLY_NAME = ?";

  /**
   * Returns 14 columns. The four rule-set name and owner columns read 'n/a' when null.
   * APPLY_DETAILS_92 returns 9 columns and has no negative rule set, precommit handler, error
   * number or max applied message number.
   */
  public static final String APPLY_DETAILS = " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, "
      + "NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), NVL(NEGATIVE_RULE_SET_NAME,'n/a'), "
      + "NVL(NEGATIVE_RULE_SET_OWNER,'n/a'), PRECOMMIT_HANDLER, DDL_HANDLER, MESSAGE_HANDLER, "
      + "ERROR_NUMBER, APPLY_CAPTURED, APPLY_TAG, MAX_APPLIED_MESSAGE_NUMBER FROM DBA_APPLY "
      + "WHERE APPLY_NAME = ? ";

  public static final String APPLY_DETAILS_92 = " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, "
    + "NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), "
    + "DDL_HANDLER, MESSAGE_HANDLER, APPLY_CAPTURED, APPLY_TAG FROM DBA_APPLY "
    + "WHERE APPLY_NAME = ?";

  /**
   * Binds the streams rule type first and the apply name second. APPLY is fixed as the streams
   * type.
   */
  public static final String SEARCH_APPLY_OBJECTS_STREAMS_RULE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "
      + "FROM ALL_STREAMS_RULES WHERE "
      + " STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'APPLY' "
      + "AND STREAMS_NAME = ? ";

  /**
   * Same 8 columns as the search above, but the first bind filters on RULE_TYPE instead of
   * STREAMS_RULE_TYPE.
   */
  public static final String SEARCH_APPLY_OBJECTS_CHANGE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,"
      + "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "
      + "ALL_STREAMS_RULES WHERE "
      + " RULE_TYPE = ? AND STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? ";

  /**
   * The second bind is a LIKE pattern on the rule name. Passing '%' matches every non-null rule
   * name. The _NOCRIT variants below drop that filter and take only the apply name.
   */
  public static final String SEARCH_POSITIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "
      + "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
      + " RULE_SET_TYPE = 'POSITIVE' AND "
      + "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";

  public static final String SEARCH_NEGATIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "
      + "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
      + " RULE_SET_TYPE = 'NEGATIVE' AND "
      + "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";

  public static final String SEARCH_POSITIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "
      + "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
      + " RULE_SET_TYPE = 'POSITIVE' AND "
      + "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ?";

  public static final String SEARCH_NEGATIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "
      + "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE "
      + " RULE_SET_TYPE = 'NEGATIVE' AND "
      + "STREAMS_TYPE = 'APPLY' AND STREAMS_NAME = ?";

  /**
   * The 92-style rule queries alias the view's RULE_TYPE as CHANGE_TYPE and emit a constant
   * RULE_TYPE naming the rule level ('TABLE', 'SCHEMA' or 'GLOBAL').
   */
  public static final String SEARCH_TABLE_RULES_92=" SELECT TABLE_OWNER,TABLE_NAME , "+
    "RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+ 
    "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY'";

  public static final String SEARCH_SCHEMA_RULES_92=" SELECT SCHEMA_NAME , "+
    "RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
    "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'";

  public static final String SEARCH_GLOBAL_RULES_92=" SELECT RULE_TYPE CHANGE_TYPE, "+
    "RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
    "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'";

  /**
   * Nine binds in three groups, one per UNION branch, each group being apply name, change-type
   * LIKE pattern and rule-name LIKE pattern. The schema branch pads the table-name column with ''
   * and the global branch pads both owner and name, so all three branches return the same six
   * columns. For example, binding ('APP1','%','%') three times lists every rule of APP1 at all
   * levels. UNION also removes duplicate rows.
   */
  public static final String SEARCH_ALL_RULES_92=
    " SELECT TABLE_OWNER,TABLE_NAME , "+
    "RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
    "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' "+
	"AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
    "UNION "+
    "SELECT SCHEMA_NAME,'' , "+
    "RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
    "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' "+
	"AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
    "UNION "+
    "SELECT '','' , "+
    "RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
    "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' "+
	"AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?";
 
 /**
  * Joins GV$AQ to the apply's queue through the queue id, so a row can come back for each instance
  * that reports the queue. AVERAGE_WAIT is rounded to three decimals, so 1.23456 becomes 1.235.
  */
 public static final String QUEUE_STATS_PERS = " SELECT WAITING, READY, EXPIRED, TOTAL_WAIT, "
      + "ROUND(AVERAGE_WAIT,3) FROM GV$AQ, DBA_QUEUES, DBA_APPLY  WHERE "
      + "GV$AQ.QID = DBA_QUEUES.QID AND DBA_QUEUES.NAME = DBA_APPLY.QUEUE_NAME "
      + "AND DBA_QUEUES.OWNER = DBA_APPLY.QUEUE_OWNER AND APPLY_NAME = ?";

  /**
   * Matches the buffered queue by both name and schema against the apply's queue owner.
   */
  public static final String QUEUE_STATS_BUFF = " SELECT NUM_MSGS, SPILL_MSGS "
      + "FROM V$BUFFERED_QUEUES, DBA_APPLY  WHERE  V$BUFFERED_QUEUES.QUEUE_NAME "
      + "= DBA_APPLY.QUEUE_NAME AND V$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER "
      + "AND APPLY_NAME = ? ";

  /**
   * Binds the instance name first and the apply name second, which is the reverse of
   * COORDINATOR_STATS_RAC and READER_STATS_RAC.
   */
  public static final String QUEUE_STATS_BUFF_RAC = " SELECT NUM_MSGS, SPILL_MSGS FROM "
      + "GV$BUFFERED_QUEUES, DBA_APPLY, GV$INSTANCE WHERE  "
      + "GV$BUFFERED_QUEUES.QUEUE_NAME = DBA_APPLY.QUEUE_NAME AND "
      + "GV$BUFFERED_QUEUES.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? "
      + "AND GV$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER AND "
      + "APPLY_NAME = ? ";

  /**
   * Returns 16 columns. The date columns are cast to TIMESTAMP, so they come back as TIMESTAMP
   * values rather than DATE.
   */
  public static final String COORDINATOR_STATS = " SELECT STATE, TOTAL_APPLIED, "
      + "TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, "
      + "TOTAL_ERRORS, cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, "
      + "cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),cast(HWM_TIME as TIMESTAMP), "
      + "HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), "
      + "cast(STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME FROM "
      + "V$STREAMS_APPLY_COORDINATOR WHERE APPLY_NAME = ?";

  /**
   * STARTUP_TIME is qualified because GV$INSTANCE also has a column of that name and the bare name
   * would be ambiguous. The binds are apply name then instance name.
   */
  public static final String COORDINATOR_STATS_RAC = " SELECT STATE, TOTAL_APPLIED, "
      + "TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, "
      + "TOTAL_ERRORS, cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, "
      + "cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),cast(HWM_TIME as TIMESTAMP), "
      + "HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), "
      + "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME FROM "
      + "GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID AND "
      + "APPLY_NAME = ?  AND INSTANCE_NAME =? ";



  /**
   * Returns 12 columns. READER_STATS_92 and READER_STATS_92RAC stop after ELAPSED_DEQUEUE_TIME and
   * return 8 columns.
   */
  public static final String READER_STATS = " SELECT STATE, TOTAL_MESSAGES_DEQUEUED,"
      + "cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, "
      + "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, "
      + "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, "
      + "OLDEST_SCN_NUM, LAST_BROWSE_SEQ, LAST_DEQ_SEQ "
      + "FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?";

 /**
  * Reads only the proxy session columns and captured bytes, for the same apply name bind as
  * READER_STATS.
  */
 public static final String READER_STATS_CCA = 
	"SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED "+
	"FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?";


public static final String READER_STATS_92 = " SELECT STATE, TOTAL_MESSAGES_DEQUEUED,"
      + "cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, "
      + "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, "
      + "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME "
      + "FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?";

  /**
   * STATE is qualified with the reader view because GV$INSTANCE has its own STATE column. Binds
   * are apply name then instance name.
   */
  public static final String READER_STATS_RAC = " SELECT GV$STREAMS_APPLY_READER.STATE, TOTAL_MESSAGES_DEQUEUED,"
      + "cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, "
      + "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, "
      + "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, "
      + "OLDEST_SCN_NUM, LAST_BROWSE_SEQ, LAST_DEQ_SEQ "
      + "FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND "
      + "APPLY_NAME = ? AND INSTANCE_NAME = ?";

  public static final String READER_STATS_CCA_RAC = 
	"SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED "+
	"FROM GV$STREAMS_APPLY_READER,GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND "
      + "APPLY_NAME = ? AND INSTANCE_NAME = ?";


  public static final String READER_STATS_92RAC = " SELECT GV$STREAMS_APPLY_READER.STATE, TOTAL_MESSAGES_DEQUEUED,"
      + "cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, "
      + "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, "
      + "ELAPSED_SCHEDULE_TIME, ELAPSED_DEQUEUE_TIME "
      + "FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND "
      + "APPLY_NAME = ? AND INSTANCE_NAME = ?";

  /**
   * Returns one row per apply server of the named process. The three XID columns identify the
   * transaction the server is handling.
   */
  public static final String SERVER_STATS = " SELECT SERVER_ID, XIDUSN, XIDSLT, XIDSQN, "
      + "TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE FROM "
      + "V$STREAMS_APPLY_SERVER WHERE APPLY_NAME = ? ";

  public static final String SERVER_STATS_RAC = " SELECT SERVER_ID, XIDUSN, XIDSLT, XIDSQN, "
      + "TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE FROM "
      + "GV$STREAMS_APPLY_SERVER, GV$INSTANCE WHERE "
      + "GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID AND "
      + "APPLY_NAME = ? AND INSTANCE_NAME  = ?";

  /**
   * Twelve binds in three groups of four, for aliases A, B and C in turn: metric name, metric
   * column, target name and key value. The three self-joined copies must share a
   * COLLECTION_TIMESTAMP, so each row is one collection time carrying its ready, waiting and
   * expired values. A timestamp missing any one of the three samples is dropped.
   */
  public static final String APPLY_Q_STATS = " SELECT A.VALUE AS READY, "
      + "B.VALUE AS WAITING,C.VALUE AS EXPIRED, A.COLLECTION_TIMESTAMP "
      + "FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B,MGMT_METRICS_RAW C  WHERE "
      + "A.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS "
      + "WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  ) "
      + "AND A.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS "
      + "WHERE TARGET_NAME = ?  ) AND A.KEY_VALUE=? "
      + "AND B.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS "
      + "WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  ) "
      + "AND B.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS "
      + "WHERE TARGET_NAME = ?  ) AND B.KEY_VALUE=? "
      + "AND C.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS "
      + "WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  ) "
      + "AND C.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS "
      + "WHERE TARGET_NAME = ?  ) AND C.KEY_VALUE=? "
      + "AND A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP "
      + "AND B.COLLECTION_TIMESTAMP=C.COLLECTION_TIMESTAMP ";

  /**
   * Binds the server id first and the apply name second. Dates are cast to TIMESTAMP as in the
   * statistics queries.
   */
  public static final String SERVER_DETAILS = " SELECT  XIDUSN,XIDSLT, XIDSQN, "
      + "COMMITSCN, DEP_XIDUSN, DEP_XIDSLT, DEP_XIDSQN, STATE, MESSAGE_SEQUENCE, "
      + "TOTAL_ASSIGNED, TOTAL_ADMIN, TOTAL_MESSAGES_APPLIED,cast(APPLY_TIME as TIMESTAMP), "
      + "APPLIED_MESSAGE_NUMBER, "
      + "cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), ELAPSED_DEQUEUE_TIME, "
      + "ELAPSED_APPLY_TIME, SID, SERIAL# FROM V$STREAMS_APPLY_SERVER "
      + "WHERE SERVER_ID = ? AND APPLY_NAME = ?";

  /**
   * Same pattern as APPLY_Q_STATS with two aliases and eight binds. Each row pairs total received
   * and total assigned taken at the same collection time.
   */
  public static final String APPLY_C_STATS = " SELECT A.VALUE AS TOTAL_RECEIVED, "
      + "B.VALUE AS TOTAL_ASSIGNED, A.COLLECTION_TIMESTAMP "
      + "FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B WHERE "
      + "A.METRIC_GUID IN ( SELECT METRIC_GUID FROM MGMT_METRICS "
      + "WHERE METRIC_NAME = ? AND METRIC_COLUMN = ? ) "
      + "AND A.TARGET_GUID IN ( SELECT TARGET_GUID FROM MGMT_TARGETS "
      + "WHERE TARGET_NAME = ? ) AND A.KEY_VALUE=? "
      + "AND B.METRIC_GUID IN ( SELECT METRIC_GUID FROM MGMT_METRICS "
      + "WHERE METRIC_NAME = ? AND METRIC_COLUMN = ? ) "
      + "AND B.TARGET_GUID IN ( SELECT TARGET_GUID FROM MGMT_TARGETS "
      + "WHERE TARGET_NAME = ? ) AND B.KEY_VALUE=? "
      + "AND A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP";

  public static final String APPLY_PARAMS = " SELECT PARAMETER,VALUE "
      + "FROM DBA_APPLY_PARAMETERS WHERE APPLY_NAME = ?";

  /**
   * Three binds: apply name, parameter name and the new value, passed to SET_PARAMETER.
   */
  public static final String UPDATE_APPLY_PARAMS = " BEGIN\n"
      + " DBMS_APPLY_ADM.SET_PARAMETER (  " + " apply_name =>  ?, "
      + " parameter => ?, " + " value => ?);\n END;\n";

  public static final String UPDATE_APPLY_TAG = " BEGIN\n"
      + " DBMS_APPLY_ADM.ALTER_APPLY(  " + " apply_name =>  ?, "
      + " apply_tag => ?);\n END;\n";

  public static final String APPLY_HANDLERS = " SELECT DDL_HANDLER, MESSAGE_HANDLER, PRECOMMIT_HANDLER "
      + "FROM DBA_APPLY WHERE APPLY_NAME = ?";

  public static final String APPLY_HANDLERS_92 = " SELECT DDL_HANDLER, MESSAGE_HANDLER "
	+ "FROM DBA_APPLY WHERE APPLY_NAME = ?";


  /**
   * Four binds: apply name, DDL handler, message handler and precommit handler. The _92 form below
   * omits the precommit handler and takes three binds.
   */
  public static final String UPDATE_APPLY_HANDLERS = " BEGIN\n"
      + "   DBMS_APPLY_ADM.ALTER_APPLY( "
      + "     apply_name      => ? , " + "    ddl_handler => ?, "
      + "     message_handler => ?, " + "     precommit_handler => ?); "
      + " END;\n";

  public static final String UPDATE_APPLY_HANDLERS_92 = " BEGIN\n"
      + "   DBMS_APPLY_ADM.ALTER_APPLY( "
      + "     apply_name      => ? , " + "    ddl_handler => ?, "
      + "     message_handler => ?); "
      + " END;\n";

  /**
   * Each DELETE_*_HANDLERS block takes only the apply name and passes its remove_* flag as true to
   * clear that handler.
   */
  public static final String DELETE_APPLY_DDL_HANDLERS = " BEGIN\n"
      + "   DBMS_APPLY_ADM.ALTER_APPLY( "
      + "     apply_name      => ? , "
      + "    remove_ddl_handler => true); " + " END;\n";

  public static final String DELETE_APPLY_MSG_HANDLERS = " BEGIN\n"
      + "   DBMS_APPLY_ADM.ALTER_APPLY( "
      + "     apply_name      => ? , "
      + "    remove_message_handler => true); " + " END;\n";

  public static final String DELETE_APPLY_PRECOMMIT_HANDLERS = " BEGIN\n"
      + "   DBMS_APPLY_ADM.ALTER_APPLY( "
      + "     apply_name      => ? , "
      + "    remove_precommit_handler => true); " + " END;\n";

  /**
   * Both binds are LIKE patterns, so '%' in either matches all owners or all table names.
   */
  public static final String LIST_TABLES = "SELECT OWNER, TABLE_NAME "
      + "FROM DBA_TABLES WHERE OWNER LIKE ? AND TABLE_NAME LIKE ?";
  
  /**
   * Five binds: object name, object type, operation name, user procedure and apply name.
   * error_handler is false and no database link is used.
   */
  public static final String SET_DML_HANDLER = " BEGIN\n "
      + "  DBMS_APPLY_ADM.SET_DML_HANDLER( " + "    object_name         => ?, "
      + "    object_type         => ?, " + "    operation_name      => ?, "
      + "    error_handler       => false, "
      + "    user_procedure      => ?, "
      + "    apply_database_link => NULL, "
      + "    apply_name          => ?); END;\n";

  /**
   * Same five binds as SET_DML_HANDLER, but error_handler is true, which registers the procedure
   * as an error handler.
   */
  public static final String SET_ERROR_HANDLER =  " BEGIN\n "
      + "  DBMS_APPLY_ADM.SET_DML_HANDLER( " + "    object_name         => ?, "
      + "    object_type         => ?, " + "    operation_name      => ?, "
      + "    error_handler       => true, "
      + "    user_procedure      => ?, "
      + "    apply_name          => ?); END;\n";


  /**
   * Four binds, as in SET_DML_HANDLER but with no apply name. SET_ERROR_HANDLER_92 follows the
   * same order.
   */
  public static final String SET_DML_HANDLER_92 = " BEGIN\n "
      + "  DBMS_APPLY_ADM.SET_DML_HANDLER( " + "    object_name         => ?, "
      + "    object_type         => ?, " + "    operation_name      => ?, "
      + "    error_handler       => false, "
      + "    user_procedure      => ?, "
      + "    apply_database_link => NULL); END;\n";

  public static final String SET_ERROR_HANDLER_92 =  " BEGIN\n "
      + "  DBMS_APPLY_ADM.SET_DML_HANDLER( " + "    object_name         => ?, "
      + "    object_type         => ?, " + "    operation_name      => ?, "
      + "    error_handler       => true, "
      + "    user_procedure      => ?); END;\n";


  /**
   * Three binds: object owner, object name and apply name. Rows with a null APPLY_NAME are
   * returned as well as those for the named process.
   */
  public static final String GET_DMLERROR_HANDLERS = " SELECT APPLY_NAME,  "
      + "OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM "
      + "DBA_APPLY_DML_HANDLERS WHERE OBJECT_OWNER = ? "
      + "AND OBJECT_NAME = ? AND ((APPLY_NAME IS NULL) OR (APPLY_NAME = ?))";

  /**
   * Selects '' in place of APPLY_NAME so the column layout matches GET_DMLERROR_HANDLERS. It takes
   * only the owner and object name.
   */
  public static final String GET_DMLERROR_HANDLERS_92 = " SELECT '',  "
      + "OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM "
      + "DBA_APPLY_DML_HANDLERS WHERE OBJECT_OWNER = ? " + "AND OBJECT_NAME = ?";

  public static final String LIST_APPLY_ERRORS = " SELECT LOCAL_TRANSACTION_ID, "
      + "MESSAGE_NUMBER, MESSAGE_COUNT, SOURCE_COMMIT_SCN, SOURCE_DATABASE, "
      + "ERROR_NUMBER, ERROR_MESSAGE FROM DBA_APPLY_ERROR "
      + "WHERE APPLY_NAME = ?";

  /**
   * Binds one local transaction id. execute_as_user => false is passed as a literal, not as a
   * bind.
   */
  public static final String EXECUTE_APPLY_ERROR = " BEGIN\n"
      + "  DBMS_APPLY_ADM.EXECUTE_ERROR( "
      + " local_transaction_id => ?, "
      + " execute_as_user      => false);" + " END;\n";

  public static final String EXECUTE_ALL_APPLY_ERRORS = " BEGIN\n"
      + "  DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS( " + " apply_name => ?, "
      + " execute_as_user      => false);" + " END;\n";

  public static final String DELETE_APPLY_ERROR = " BEGIN\n"
      + "  DBMS_APPLY_ADM.DELETE_ERROR( " + " local_transaction_id => ?);"
      + " END;\n";

  public static final String DELETE_ALL_APPLY_ERRORS = " BEGIN\n"
      + "  DBMS_APPLY_ADM.DELETE_ALL_ERRORS( " + " apply_name => ?);"
      + " END;\n";

  /**
   * Twelve binds in textual order. Positions 1 and 2 are inputs: the local transaction id and the
   * message index. Positions 3 to 12 are outputs. Position 3 is the type name. Position 4 is the
   * DDL text and is set only for DDL records. Positions 5 to 7 are the command type and the old
   * and new value counts, set only for row records. Position 8 is the non-LCR text. Positions 9 to
   * 12 are the source database, owner, object and null-tag flag. Outputs outside the branch taken
   * are left unassigned.
   */
  public static final String GET_ERROR_LCRS = "DECLARE\n"
      + "  txnid    VARCHAR2(30);\n"
      + "  i        NUMBER;\n"
      + "  lcr      SYS.AnyData;\n"
      + "  typenm   VARCHAR2(61);\n"
      + "  ddllcr   SYS.LCR$_DDL_RECORD;\n"
      + "  proclcr  SYS.LCR$_PROCEDURE_RECORD;\n"
      + "  rowlcr   SYS.LCR$_ROW_RECORD;\n"
      + "  res      NUMBER;\n"
      + "  newlist  SYS.LCR$_ROW_LIST;\n"
      + "  oldlist  SYS.LCR$_ROW_LIST;\n"
      + "  ddl_text CLOB;\n"
      + "  srcdb    VARCHAR2(100);\n"
      + "  owner    VARCHAR2(30);\n"
      + "  obj      VARCHAR2(50);\n"
      + "  tagnull  CHAR;\n"
      + "  cmdtype  VARCHAR2(10);\n"
      + "BEGIN\n"
      + "  txnid := ?;\n"
      + "  i := ?;\n"
      + "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"
      + "  typenm := lcr.GETTYPENAME();\n"
      + "  ? := typenm;\n"
      + "  IF (typenm = 'SYS.LCR$_DDL_RECORD') THEN\n"
      + "    res := lcr.GETOBJECT(ddllcr);\n"
      + "    srcdb := ddllcr.GET_SOURCE_DATABASE_NAME;\n"
      + "    owner := ddllcr.GET_OBJECT_OWNER;\n"
      + "    obj := ddllcr.GET_OBJECT_NAME;\n"
      + "    tagnull := ddllcr.IS_NULL_TAG;\n"
      + "    DBMS_LOB.CREATETEMPORARY(ddl_text, TRUE);\n"
      + "    ddllcr.GET_DDL_TEXT(ddl_text);\n"
      + "    ? := ddl_text;\n"
      + "    DBMS_LOB.FREETEMPORARY(ddl_text);\n"
      + "  ELSIF (typenm = 'SYS.LCR$_ROW_RECORD') THEN\n"
      + "    res := lcr.GETOBJECT(rowlcr);\n"
      + "    srcdb := rowlcr.GET_SOURCE_DATABASE_NAME;\n"
      + "    owner := rowlcr.GET_OBJECT_OWNER;\n"
      + "    obj := rowlcr.GET_OBJECT_NAME;\n"
      + "    tagnull := rowlcr.IS_NULL_TAG;\n"
      + "    ? := rowlcr.GET_COMMAND_TYPE;\n"
      + "    oldlist := rowlcr.GET_VALUES('OLD');\n"
      + "    ? := oldlist.count;\n"
      + "    newlist := rowlcr.GET_VALUES('NEW');\n"
      + "    ? := newlist.count;\n"
      + "  ELSE\n"
      + "    ? := 'Non-LCR Message with type ' || typenm;\n"
      + "  END IF;\n"
      + "  ? := srcdb;\n"
      + "  ? := owner;\n"
      + "  ? := obj;\n"
      + "  ? := tagnull;\n"
      + "END;";

  /**
   * Six binds: transaction id, message index and 1-based column index as inputs, then column name,
   * type name and value as outputs. The outputs are set only when the old-values list has an entry
   * at that index. Each supported type is read with its matching AnyData getter and turned into
   * text: RAW goes through RAWTOHEX, and NUMBER and DATE are converted implicitly by the session's
   * settings. For example, a NUMBER value of 42 yields '42'. Any other type yields 'typename is '
   * followed by the type name.
   */
  public static final String GET_OLDVALUES = "DECLARE\n"
      + "  txnid    VARCHAR2(30);\n"
      + "  i        NUMBER;\n"
      + "  lcr      SYS.AnyData;\n"
      + "  rowlcr   SYS.LCR$_ROW_RECORD;\n"
      + "  res      NUMBER;\n"
      + "  oldlist  SYS.LCR$_ROW_LIST;\n"
      + "  colindex NUMBER;\n"
      + "  tn       VARCHAR2(61);\n"
      + "  str      VARCHAR2(4000);\n"
      + "  chr      CHAR(255);\n"
      + "  num      NUMBER;\n"
      + "  dat      DATE;\n"
      + "  rw       RAW(4000);\n"
      + "  val      VARCHAR2(4000);\n"
      + "BEGIN\n"
      + "  txnid := ?;\n"
      + "  i := ?;\n"
      + "  colindex := ?;\n"
      + "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"
      + "  res := lcr.GETOBJECT(rowlcr);\n"
      + "  oldlist := rowlcr.GET_VALUES('OLD');\n"
      + "  if oldlist(colindex) is not null then\n"
      + "    ? := oldlist(colindex).column_name;\n"
      + "    tn := oldlist(colindex).data.GETTYPENAME();\n"
      + "    ? := tn;\n"
      + "    IF tn = 'SYS.VARCHAR2' THEN\n"
      + "      res := oldlist(colindex).data.GETVARCHAR2(str);\n"
      + "      val := str;\n"
      + "    ELSIF tn = 'SYS.CHAR' then\n"
      + "      res := oldlist(colindex).data.GETCHAR(chr);\n"
      + "      val := chr;\n"
      + "    ELSIF tn = 'SYS.VARCHAR' THEN\n"
      + "      res := oldlist(colindex).data.GETVARCHAR(chr);\n"
      + "      val := chr;\n"
      + "    ELSIF tn = 'SYS.NUMBER' THEN\n"
      + "      res := oldlist(colindex).data.GETNUMBER(num);\n"
      + "      val := num;\n"
      + "    ELSIF tn = 'SYS.DATE' THEN\n"
      + "      res := oldlist(colindex).data.GETDATE(dat);\n"
      + "      val := dat;\n"
      + "    ELSIF tn = 'SYS.RAW' THEN\n"
      + "      res := oldlist(colindex).data.GETRAW(rw);\n"
      + "      val := RAWTOHEX(rw);\n"
      + "    ELSE\n"
      + "      val := 'typename is ' || tn;\n"
      + "    END IF;\n"
      + "    ? := val;\n"
      + "  END IF;\n" + "END;";

  /**
   * Identical to GET_OLDVALUES except that it reads the 'NEW' value list, with the same six binds
   * and the same type handling.
   */
  public static final String GET_NEWVALUES = "DECLARE\n"
      + "  txnid    VARCHAR2(30);\n"
      + "  i        NUMBER;\n"
      + "  lcr      SYS.AnyData;\n"
      + "  rowlcr   SYS.LCR$_ROW_RECORD;\n"
      + "  res      NUMBER;\n"
      + "  newlist  SYS.LCR$_ROW_LIST;\n"
      + "  colindex NUMBER;\n"
      + "  tn       VARCHAR2(61);\n"
      + "  str      VARCHAR2(4000);\n"
      + "  chr      CHAR(255);\n"
      + "  num      NUMBER;\n"
      + "  dat      DATE;\n"
      + "  rw       RAW(4000);\n"
      + "  val      VARCHAR2(4000);\n"
      + "BEGIN\n"
      + "  txnid := ?;\n"
      + "  i := ?;\n"
      + "  colindex := ?;\n"
      + "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"
      + "  res := lcr.GETOBJECT(rowlcr);\n"
      + "  newlist := rowlcr.GET_VALUES('NEW');\n"
      + "  if newlist(colindex) is not null then\n"
      + "    ? := newlist(colindex).column_name;\n"
      + "    tn := newlist(colindex).data.GETTYPENAME();\n"
      + "    ? := tn;\n"
      + "    IF tn = 'SYS.VARCHAR2' THEN\n"
      + "      res := newlist(colindex).data.GETVARCHAR2(str);\n"
      + "      val := str;\n"
      + "    ELSIF tn = 'SYS.CHAR' then\n"
      + "      res := newlist(colindex).data.GETCHAR(chr);\n"
      + "      val := chr;\n"
      + "    ELSIF tn = 'SYS.VARCHAR' THEN\n"
      + "      res := newlist(colindex).data.GETVARCHAR(chr);\n"
      + "      val := chr;\n"
      + "    ELSIF tn = 'SYS.NUMBER' THEN\n"
      + "      res := newlist(colindex).data.GETNUMBER(num);\n"
      + "      val := num;\n"
      + "    ELSIF tn = 'SYS.DATE' THEN\n"
      + "      res := newlist(colindex).data.GETDATE(dat);\n"
      + "      val := dat;\n"
      + "    ELSIF tn = 'SYS.RAW' THEN\n"
      + "      res := newlist(colindex).data.GETRAW(rw);\n"
      + "      val := RAWTOHEX(rw);\n"
      + "    ELSE\n"
      + "      val := 'typename is ' || tn;\n"
      + "    END IF;\n"
      + "    ? := val;\n"
      + "  END IF;\n"
      + "END;";

  /**
   * One bind, the apply name. It returns handlers for that process plus handlers that have no
   * apply name.
   */
  public static final String ALL_DMLERROR_HANDLERS = " SELECT APPLY_NAME,"
      + "OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM "
      + "DBA_APPLY_DML_HANDLERS WHERE ((APPLY_NAME IS NULL) "
      + "OR (APPLY_NAME = ?))";
  
  public static final String ALL_DMLERROR_HANDLERS_92 = " SELECT '',"
      + "OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM "
      + "DBA_APPLY_DML_HANDLERS";

  /**
   * Takes no binds. DISTINCT gives one row per pair of apply name and error-handler flag, and
   * handlers with no apply name are left out.
   */
  public static final String CHECK_DMLERROR_HANDLERS = "SELECT DISTINCT APPLY_NAME, "
      + "ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NOT NULL";

  public static final String GET_CURRENT_STATUS = "SELECT STATUS FROM DBA_APPLY "
      + "WHERE APPLY_NAME = ?";

  public static final String APPLY_KEY_COLUMNS = "SELECT column_name FROM "
      + "dba_apply_key_columns WHERE object_owner = ? AND object_name = ?";


  /**
   * Lists the primary key (constraint type 'P') columns of the table given by the owner and
   * table-name binds. The joins on owner, table and constraint name keep columns of other
   * constraints out.
   */
  public static final String PRIMARY_KEY_COLUMNS = " SELECT cc.column_name"
      + " FROM dba_cons_columns cc, dba_constraints c"
      + " WHERE c.owner = ?"
      + " AND c.table_name = ?"
      + " AND c.constraint_type = 'P'"
      + " AND cc.owner = c.owner"
      + " AND cc.table_name = c.table_name"
      + " AND cc.constraint_name = c.constraint_name ";

  /**
   * Same as APPLY_PARAMS but adds SET_BY_USER for each parameter.
   */
  public static final String PARAM_LIST = " select parameter, value, set_by_user"
      + " from dba_apply_parameters where apply_name = ? ";

  // tag of the given apply process
  public static final String GET_APPLY_TAG = "select apply_tag from dba_apply"
                                           + " where apply_name = ?";

  /**
   * DECODE maps APPLY_CAPTURED 'YES' to 'buffered' and 'NO' to 'persistent'. Any other value gives
   * null.
   */
  public static final String GET_APPLY_TYPE = "SELECT DECODE(APPLY_CAPTURED,'YES','buffered',"+
													 "'NO','persistent') FROM DBA_APPLY "+
													 "WHERE APPLY_NAME = ?";
	       
}
