/*
 * Holds Streams propagation SQL as string constants with positional ? parameters: queries for
 * statistics, details, rules, the propagation list, errors and schedules, plus PL/SQL blocks that
 * create rule sets, change schedules and drop propagations. There are no methods. A caller
 * prepares a constant and binds its parameters in the order they appear. Many queries come in
 * families: a base form, a RAC form that adds a trailing instance-name parameter to limit rows to
 * one instance, and _92 forms that leave out the negative rule set and buffered-queue columns. A
 * reader of one family member must match that member's column count and positions.
 */
package oracle.sysman.emo.dist.streams.propagate;

public class PropagateSQLList
{
  /**
   * Takes the propagation name twice, once for each subquery that looks up the source queue's
   * owner and name. It returns 16 columns: schedule counters, averages rounded to whole numbers,
   * failures, two dates cast to TIMESTAMP, and process, session and instance. It reads no
   * buffered-queue or wait columns.
   */
  static public final String VIEW_STATS1 =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance" +
    " from dba_queue_schedules where schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and qname=(select source_queue_name from dba_propagation where propagation_name= ?) ";

  /**
   * Adds four columns to VIEW_STATS1's 16, so num_msgs and spill_msgs are columns 17-18 and
   * total_wait and average_wait are 19-20. The joins to v$buffered_queues and gv$aq are inner
   * joins, so a source queue with no row in either view returns no row at all.
   */
  static public final String VIEW_STATS =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance," +
    " num_msgs, spill_msgs ,total_wait, average_wait" +
    " from dba_queue_schedules s, dba_queues q, gv$aq g, v$buffered_queues b" +
    " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) " +
    " and s.qname = q.NAME and s.SCHEMA = q.OWNER and s.qname = b.QUEUE_NAME and s.schema = b.QUEUE_SCHEMA" +
    " and q.QID = g.QID";

  /**
   * Same 20 columns as VIEW_STATS, but it reads gv$buffered_queues and keeps only the rows whose
   * inst_id matches the instance named by the third parameter. Bind order is propagation name,
   * propagation name, instance name.
   */
  static public final String VIEW_STATS_RAC =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance," +
    " num_msgs, spill_msgs ,total_wait, average_wait" +
    " from dba_queue_schedules s, dba_queues q, gv$aq g, gv$buffered_queues b" +
    " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) " +
    " and s.qname = q.NAME and s.SCHEMA = q.OWNER and s.qname = b.QUEUE_NAME and s.schema = b.QUEUE_SCHEMA" +
    " and q.QID = g.QID and b.inst_id = (select instance_number from gv$instance where instance_name = ?)";

  /**
   * Has no buffered-queue join, so it returns 18 columns. total_wait and average_wait sit at 17-18
   * here, not at 19-20 as in VIEW_STATS, so a shared reader has to switch positions for this form.
   */
  static public final String VIEW_STATS_92 =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as timestamp), cast(start_date as timestamp), process_name, session_id, instance, total_wait, average_wait" +
    " from dba_queue_schedules s, dba_queues q, gv$aq g" +
    " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) " +
    " and s.qname = q.name and s.schema = q.owner and q.qid = g.qid";
    
  /**
   * Gives the same 18 columns as VIEW_STATS_92 but goes through DBA_QUEUE_TABLES. It keeps the row
   * only when the source queue's table has owner_instance equal to the instance_number of the
   * instance named by the third parameter.
   */
  static public final String VIEW_STATS_92RAC =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance,"+
    "total_wait, average_wait "+
    " from DBA_QUEUE_TABLES T,"+
    "dba_queue_schedules s, dba_queues q, gv$aq g "+
    " where s.schema = (select source_queue_owner from dba_propagation where "+
    " propagation_name = ?) and s.qname = (select source_queue_name from dba_propagation where "+
    " propagation_name = ?) " +
    " and s.qname = q.NAME and s.SCHEMA = q.OWNER and q.QID = g.QID and t.owner = q.owner"+
    " and t.queue_table = q.queue_table and t.owner_instance = (select instance_number from"+
    " gv$instance where instance_name = ?)";

  /**
   * Binds the queue schema, then the queue name. The result includes queue_id, which can then be
   * bound into VIEW_STATS3.
   */
  static public final String VIEW_STATS2 =
    " select queue_id, num_msgs, spill_msgs from v$buffered_queues where queue_schema= ? and queue_name= ? ";

  /**
   * Takes one qid and returns gv$aq's message counts and wait figures. Because gv$aq is a global
   * view, it may return more than one row.
   */
  static public final String VIEW_STATS3 =
    " select waiting, ready, expired, total_wait, average_wait from gv$aq where qid=? ";

  /**
   * Keeps the 20-column layout of VIEW_STATS but puts the literal 'n/a' in columns 19-20, where
   * wait times would be. Only schedules whose message_delivery_mode is BUFFERED match, and there
   * is no gv$aq join.
   */
  static public final String VIEW_STATS_BUFF =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance, num_msgs, spill_msgs ," +
    "'n/a','n/a'" +
    " from dba_queue_schedules s, v$buffered_queues b" +
    " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)" +
    " and message_delivery_mode='BUFFERED' and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA";

  /**
   * The buffered form for one instance. It joins gv$instance on inst_id and matches the third
   * parameter against instance_name directly, where other RAC forms use a scalar subquery.
   */
  static public final String VIEW_STATS_BUFF_RAC =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance, num_msgs, spill_msgs ," +
    "'n/a','n/a'" +
    " from dba_queue_schedules s, gv$buffered_queues b, gv$instance i" +
    " where s.schema = (select source_queue_owner from dba_propagation where  propagation_name = ?)" +
    " and s.qname = (select source_queue_name from dba_propagation where propagation_name= ?)" +
    " and message_delivery_mode='BUFFERED' and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA"+
    " and b.inst_id = i.inst_id and i.instance_name = ?";

  /**
   * The counterpart of VIEW_STATS_BUFF for PERSISTENT schedules. Here 'n/a' fills columns 17-18
   * (buffered counts) and the real wait times stay in 19-20, so the same 20-column reader works
   * for both.
   */
  static public final String VIEW_STATS_PERS =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance, " +
    "'n/a', 'n/a' ,total_wait, average_wait"+
    " from dba_queue_schedules s, dba_queues q, gv$aq g" +
    " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)" +
    " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)" +
    " and message_delivery_mode='PERSISTENT' and s.qname = q.NAME and s.SCHEMA = q.OWNER and q.QID = g.QID";

 /**
  * Combines VIEW_STATS_PERS's column layout and PERSISTENT filter with VIEW_STATS_92RAC's
  * owner_instance restriction. It takes three parameters, with the instance name last.
  */
 static public final String VIEW_STATS_PERS_RAC =
    " select schema, qname, total_number, total_bytes, total_time, max_number, max_bytes," +
    " round(avg_number), round(avg_size), round(avg_time)," +
    " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance, " +
    "'n/a', 'n/a' ,total_wait, average_wait "+
    " from DBA_QUEUE_TABLES T,"+
    "dba_queue_schedules s, dba_queues q, gv$aq g "+
    " where s.schema = (select source_queue_owner from dba_propagation where "+
    " propagation_name = ?) and s.qname = (select source_queue_name from dba_propagation where "+
    " propagation_name = ?) and message_delivery_mode='PERSISTENT'" +
    " and s.qname = q.NAME and s.SCHEMA = q.OWNER  and q.QID = g.QID and t.owner = q.owner"+
    " and t.queue_table = q.queue_table and t.owner_instance = (select instance_number from"+
    " gv$instance where instance_name = ?)";

  /**
   * Runs two calls in a single anonymous block. It creates the rule set named by the first
   * parameter, then sets the third parameter as the negative rule set of the propagation named by
   * the second. If the creation raises an exception, the block stops before the alter runs. Bind
   * order is new rule set name, propagation name, negative rule set name.
   */
  static public final String CREATE_PROP_RULESET =
    " BEGIN \n DBMS_RULE_ADM.CREATE_RULE_SET( " +
    "   rule_set_name  => ? ); \n" +
    "  DBMS_PROPAGATION_ADM.ALTER_PROPAGATION( "+
    "   propagation_name       => ? ," +
    "    negative_rule_set_name => ? ); \n"+
    "  END; \n";

  /**
   * Takes one propagation name and returns 14 columns, the last two being the negative rule set
   * name and owner. The join to DBA_QUEUE_SCHEDULES matches only on source queue name and owner. A
   * source queue with several schedules therefore yields one row per schedule.
   */
  static public final String VIEW_DETAILS =
    " SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, "+
    "DESTINATION_QUEUE_NAME,DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, "+
    "RULE_SET_NAME, RULE_SET_OWNER,START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES, " +
    " NEGATIVE_RULE_SET_NAME,NEGATIVE_RULE_SET_OWNER" +
    " FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES WHERE QNAME=SOURCE_QUEUE_NAME AND " +
    "SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?";

  /**
   * VIEW_DETAILS without the two negative rule set columns, giving 12 columns. The bind parameter
   * is the same.
   */
  static public final String VIEW_DETAILS_92 =
    " SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, "+
    "DESTINATION_QUEUE_NAME,DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, "+
    "RULE_SET_NAME, RULE_SET_OWNER, START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES" +
    " FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES WHERE QNAME=SOURCE_QUEUE_NAME AND " +
    "SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?";

  /**
   * Binds the streams rule type value first and the propagation name second. SEARCH_POSITIVE has
   * the opposite order. The match on STREAMS_RULE_TYPE is exact, not LIKE.
   */
  static public final String SEARCH_PROPAGATE_OBJECTS_STREAMS_RULE_TYPE =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, " +
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
    "FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? " +
      "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? ";
  /**
   * Returns the same eight columns as the query above, but the first parameter filters on
   * RULE_TYPE instead of STREAMS_RULE_TYPE. The propagation name is still second.
   */
  static public final String SEARCH_PROPAGATE_OBJECTS_CHANGE_TYPE =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER," +
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
    "FROM ALL_STREAMS_RULES WHERE "+
    " RULE_TYPE = ? " +
    "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? ";

  /**
   * Binds the propagation name, then a rule name pattern. Because the match uses LIKE, binding '%'
   * returns every positive rule, and binding a name without wildcards acts as an exact match.
   */
  static public final String SEARCH_POSITIVE =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "+
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "+
    "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' "+
    "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";

  /**
   * Same as SEARCH_POSITIVE with the rule set type fixed to NEGATIVE. The parameters and columns
   * are the same.
   */
  static public final String SEARCH_NEGATIVE =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, " +
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
    "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' " +
    "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";



  /**
   * SEARCH_POSITIVE without the rule-name filter, so it takes only the propagation name.
   */
  static public final String SEARCH_POSITIVE_NOCRIT =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, "+
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "+
    "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' "+
    "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ?";

  /**
   * SEARCH_NEGATIVE without the rule-name filter. It takes only the propagation name.
   */
  static public final String SEARCH_NEGATIVE_NOCRIT =
    " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, " +
    "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION "+
    "FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' "+
    "AND STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ?";

  /**
   * Reads the table-level rule view. The column aliases reuse names: the view's RULE_TYPE comes
   * back as CHANGE_TYPE, and a constant 'TABLE' comes back under the name RULE_TYPE. Readers must
   * therefore take RULE_TYPE as the rule level. The result has 6 columns.
   */
  static public final String SEARCH_TABLE_RULES_92 =
    " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
    "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION'";

  /**
   * The schema-level rule view with the same aliasing, where RULE_TYPE is the constant 'SCHEMA'.
   * It returns 5 columns because there is no table name.
   */
  static public final String SEARCH_SCHEMA_RULES_92 =
    " SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
    "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'";

  /**
   * The global rule view with the same aliasing, where RULE_TYPE is 'GLOBAL'. It returns 4 columns
   * and takes only the propagation name.
   */
  static public final String SEARCH_GLOBAL_RULES_92 =
    " SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
    "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'";

  /**
   * Unions table, schema and global rules. Nine parameters are bound in three identical groups of
   * propagation name, rule type pattern and rule name pattern, one group per branch. The schema
   * and global branches fill their missing owner and name slots with placeholder literals, so all
   * three branches line up on the same six columns that UNION needs. UNION also removes duplicate
   * rows.
   */
  static public final String SEARCH_ALL_RULES_92 =    
    " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
    "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? "+
    "AND RULE_NAME LIKE ?"+
    " UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE "+
    " FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? "+
    "AND RULE_NAME LIKE ?"+
    " UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE "+
    " FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? "+
    "AND RULE_NAME LIKE ?";


  /**
   * Lists every propagation with no bind parameters, returning eight columns. DECODE turns
   * SCHEDULE_DISABLED 'Y' into 'Disabled' and 'N' into 'Enabled', and any other value into null.
   * The destination test is a substring match: a schedule matches when its DESTINATION contains
   * the propagation's link name anywhere, and DISTINCT removes the repeat rows this can cause.
   */
  static public final String PROPAGATE_MAIN =
    " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME," +
    "SOURCE_QUEUE_NAME,DESTINATION_DBLINK, DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'),"+
    " FAILURES, LAST_ERROR_MSG" +
    " FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION" +
    " WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER" +
    " AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME" +
    " AND DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'";

  /**
   * Gives the first five columns of PROPAGATE_MAIN, limited to propagations whose source queue
   * table is owned by the named instance. It has no schedule join, so propagations are listed even
   * if they have no schedule row.
   */
  static public final String PROPAGATE_MAIN_RAC_1 =
    " SELECT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME," +
    "SOURCE_QUEUE_NAME,DESTINATION_DBLINK" +
    " FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
    "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND " +
    "Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER " +
    "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE "+
    "WHERE INSTANCE_NAME = ?)";

  /**
   * Gives the remaining three columns of PROPAGATE_MAIN for one propagation: state, failures and
   * last error. Together with PROPAGATE_MAIN_RAC_1's five this makes the same eight. Bind order is
   * instance name, then propagation name.
   */
  static public final String PROPAGATE_MAIN_RAC_2 =
    " SELECT DISTINCT DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'),"+
    " FAILURES, LAST_ERROR_MSG" +
    " FROM DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, DBA_QUEUES Q,DBA_PROPAGATION P"+
    " WHERE P.SOURCE_QUEUE_OWNER = Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME"+
    " AND S.SCHEMA=Q.OWNER AND S.QNAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER "+
    "AND S.DESTINATION LIKE '%'||P.DESTINATION_DBLINK||'%' "+
    "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE "+"" +
    "WHERE INSTANCE_NAME = ?) AND PROPAGATION_NAME = ?";

  /**
   * PROPAGATE_MAIN_RAC_1 without the negative rule set column, giving four columns. It takes one
   * instance-name parameter.
   */
  static public final String PROPAGATE_MAIN_92RAC_1 =
    " SELECT PROPAGATION_NAME,RULE_SET_NAME, SOURCE_QUEUE_NAME,DESTINATION_DBLINK" +
    " FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T,"+
    " DBA_QUEUES Q WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER"+
    " AND P.SOURCE_QUEUE_NAME = Q.NAME"+
    " AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER"+
    " AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM"+
    " GV$INSTANCE WHERE INSTANCE_NAME = ?)";

  /**
   * Like PROPAGATE_MAIN but with seven columns, since there is no negative rule set. The
   * destination must equal DESTINATION_DBLINK exactly, where PROPAGATE_MAIN uses a substring LIKE.
   */
  static public final String PROPAGATE_MAIN_92 =
    " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,SOURCE_QUEUE_NAME,DESTINATION_DBLINK," +
    " DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'),"+
    " FAILURES, LAST_ERROR_MSG" +
    " FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION" +
    " WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER" +
    " AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME" +
    " AND DBA_QUEUE_SCHEDULES.DESTINATION = DBA_PROPAGATION.DESTINATION_DBLINK";

  /**
   * Takes a propagation name and returns the last error time as a TIMESTAMP along with its
   * message. Because there is no destination filter, a source queue with several schedules gives
   * several rows.
   */
  static public final String PROPAGATE_ERROR =
    " SELECT CAST(LAST_ERROR_DATE AS TIMESTAMP), LAST_ERROR_MSG FROM DBA_QUEUE_SCHEDULES," +
    "DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER" +
    " AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME" +
    " AND DBA_PROPAGATION.PROPAGATION_NAME = ?";

  /**
   * Takes a propagation name. Along with the schedule settings it returns SCHEMA, QNAME and
   * DESTINATION, which are the values the schedule blocks below take as their queue and
   * destination parameters.
   */
  static public final String PROPAGATE_SCHEDULE =
    " SELECT SCHEDULE_DISABLED, START_DATE, START_TIME, NEXT_TIME, PROPAGATION_WINDOW," +
    " LATENCY, SCHEMA, QNAME, DESTINATION" +
    " FROM DBA_QUEUE_SCHEDULES ,DBA_PROPAGATION" +
    " WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER" +
    " AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME" +
    " AND DBA_PROPAGATION.PROPAGATION_NAME = ?";

  /**
   * Binds the queue name first, then the destination. The statement is a PL/SQL block, so it has
   * to be run as a call or statement, not as a query.
   */
  static public final String DISABLE_PROPAGATE_SCHEDULE =
    " BEGIN\n " +
    " DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE( " +
    " queue_name  => ?," +
    "  destination => ? );" +
    "\n END;\n";

  /**
   * Same two parameters in the same order as DISABLE_PROPAGATE_SCHEDULE.
   */
  static public final String ENABLE_PROPAGATE_SCHEDULE =
    " BEGIN\n " +
    " DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE( " +
    " queue_name  => ?," +
    "  destination => ? );" +
    "\n END;\n";

  /**
   * Five parameters bound in order: queue name, destination, duration, next_time and latency.
   * Every argument is passed, so a caller has to supply all five.
   */
  static public final String ALTER_PROPAGATE_SCHEDULE =
    " BEGIN\n " +
    " DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE( " +
    " queue_name  => ? , " +
    " destination => ? , "+
    " duration    => ? , "+
    " next_time   => ? , "+
    " latency     => ?" +
    ");"+
    "\n END;\n";

  /**
   * Takes one propagation name. drop_unused_rule_sets is fixed to true, so rule sets that become
   * unused are dropped together with the propagation.
   */
  static public final String DROP_PROPAGATION =
    " BEGIN\n " +
    " DBMS_PROPAGATION_ADM.DROP_PROPAGATION(  " +
    " propagation_name      => ? , "+
    "  drop_unused_rule_sets => true" +
    ");"+
    "\n END;\n";

  /**
   * Drops by name only and leaves drop_unused_rule_sets at its default.
   */
  static public final String DROP_PROPAGATION_92 =
    " BEGIN\n " +
    " DBMS_PROPAGATION_ADM.DROP_PROPAGATION(  " +
    " propagation_name      => ?"+
    ");"+
    "\n END;\n";

  /**
   * Self-joins the raw metric table three times, as A for READY, B for WAITING and C for EXPIRED.
   * It binds twelve parameters in three groups of metric name, metric column, target name and key
   * value, in the order A, B, C. Requiring equal COLLECTION_TIMESTAMP across A, B and C gives one
   * row per sample time holding all three values. A time that is missing any one of the three is
   * dropped.
   */
  static public final String PROP_STATS = 
 " SELECT A.VALUE AS READY, B.VALUE AS WAITING,C.VALUE AS EXPIRED, A.COLLECTION_TIMESTAMP"+    
 " FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B,MGMT_METRICS_RAW C  WHERE"+   
 " A.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  )"+
 " AND A.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?  )" +
 " AND A.KEY_VALUE=? AND "+
 "B.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  )"+
 " AND B.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?  )" +
 " AND B.KEY_VALUE=? AND "+
 "C.METRIC_GUID IN (  SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME = ? AND METRIC_COLUMN = ?  )"+
 " AND C.TARGET_GUID IN (  SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ?  )" +
 " AND C.KEY_VALUE=? AND"+
 " A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP AND B.COLLECTION_TIMESTAMP=C.COLLECTION_TIMESTAMP ";


}
