/*
 * SQL queries and PL/SQL blocks, kept as String constants, that read and change Streams capture
 * processes. They go through DBA_CAPTURE, V$STREAMS_CAPTURE, the GV$ views and the rule dictionary
 * views, and through the DBMS_CAPTURE_ADM and DBMS_RULE_ADM packages. Each ? is a positional bind
 * marker, so the caller must supply values in the order the markers appear and must read result
 * columns by the positions given here. Several queries come in plain, _92, RAC and _92RAC forms,
 * and these forms differ in column count, column order and the extra instance name bind. Reading
 * code must therefore match the exact form it ran. The class holds no state.
 */
package oracle.sysman.emo.dist.streams.capture;

/**
* The class consists only of SQL strings as String constants.
*/
public class CaptureSQLList
{

  /**
   * Nothing is set up here. Every member is a static final constant, so callers use the strings
   * through the class name and an instance carries nothing.
   */
  public CaptureSQLList()
  {
  }

  /***Capture SQL String***/
  public static final String VIEW_GEN =  " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_NUMBER, " +
                                         "to_char(STATUS_CHANGE_TIME,'Mon DD, YYYY HH12:MI:SS AM') "   +
                                         "FROM DBA_CAPTURE " +
                                         "WHERE CAPTURE_NAME = ? ";

  /**
   * Takes one bind, the capture name, and returns six columns that describe where the capture
   * reads changes from. It yields no row when no capture has that name.
   */
  public static final String VIEW_DB = " SELECT SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, " +
                                          "USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID " +
                                          "FROM DBA_CAPTURE " +
                                          " WHERE CAPTURE_NAME = ?";

  /**
   * NVL turns each null into the text 'n/a', so a capture with no negative rule set still returns
   * four non-null strings. Code that checks for a missing rule set must compare against 'n/a', not
   * against null.
   */
  public static final String VIEW_RULES =  " SELECT NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), "+
                                         "NVL(NEGATIVE_RULE_SET_NAME,'n/a'), NVL(NEGATIVE_RULE_SET_OWNER,'n/a') "  +
                                         "FROM DBA_CAPTURE " +
                                         "WHERE CAPTURE_NAME =? ";



  /**
   * Returns six SCN columns in the order shown. The _92 form below keeps only three, so
   * CAPTURED_SCN is column 3 here but column 2 there, and index-based reads cannot be shared
   * between the two forms.
   */
  public static final String VIEW_SCN =    " SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, " + 
                                            "APPLIED_SCN, MAX_CHECKPOINT_SCN," +
                                            "REQUIRED_CHECKPOINT_SCN "+
                                            "FROM DBA_CAPTURE " +
                                            "WHERE CAPTURE_NAME = ?";


  /**
   * Takes the same single capture-name bind as VIEW_SCN. FIRST_SCN, MAX_CHECKPOINT_SCN and
   * REQUIRED_CHECKPOINT_SCN are not selected, so a screen fed by this form must not ask for them.
   */
  public static final String VIEW_SCN_92 =    " SELECT START_SCN, CAPTURED_SCN, " + 
                                            "APPLIED_SCN "+
                                            "FROM DBA_CAPTURE " +
                                            "WHERE CAPTURE_NAME = ?";

  // Date columns are cast to TIMESTAMP so that the time part is returned as well.
  public static final String VIEW_STATS1 = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(STARTUP_TIME as TIMESTAMP), "+
                                          "ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,"+
                                          "TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER, " +
                                          " cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) "+
                                          ", AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), TOTAL_MESSAGES_ENQUEUED, "+
                                          "ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE"+
                                          " FROM v$streams_capture "+
                                          "WHERE capture_name = ?";

  // RAC variant: statistics of the capture on the instance given by name.
  public static final String VIEW_STATS_RAC = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), "+
                                                  "ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,"+
                                                  "TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER, "+
                                                  " cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) "+
                                                  ", AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), TOTAL_MESSAGES_ENQUEUED, "+
                                                  "ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE"+
                                                  " FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE capture_name = ? AND GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? ";

  // 9.2 variants do not select the AVAILABLE_MESSAGE_* columns.
  public static final String VIEW_STATS_92 = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(STARTUP_TIME as TIMESTAMP), "+
                                                 "ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,"+
                                                 "TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER, "+
                                                 " cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) "+ 
                                                 ",TOTAL_MESSAGES_ENQUEUED, "+
                                                 "ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE"+
                                                 " FROM v$streams_capture "+
                                                 "WHERE capture_name = ?";

  /**
   * Binds the capture name first and the instance name second. STARTUP_TIME is qualified with
   * GV$STREAMS_CAPTURE because GV$INSTANCE also has a STARTUP_TIME column, and the bare name would
   * be ambiguous in this join. The query returns the same 16 columns as VIEW_STATS_92, while the
   * non-_92 stats queries return 18. Leaving out the two AVAILABLE_MESSAGE columns moves
   * TOTAL_MESSAGES_ENQUEUED from column 15 to column 13 and STATE from column 18 to column 16.
   */
  public static final String VIEW_STATS_92RAC = " SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), "+
          "ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,"+
          "TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER, "+
          " cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) "+ 
          ", TOTAL_MESSAGES_ENQUEUED, "+
          "ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE"+
          " FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE capture_name = ? AND GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID "+
          "AND INSTANCE_NAME =? ";


  // Sets a capture parameter through DBMS_CAPTURE_ADM.SET_PARAMETER.
  public static final String UPDATE_PARAM = " BEGIN \n DBMS_CAPTURE_ADM.SET_PARAMETER( "+
                                            "   capture_name  => ? , "+
                                            "   parameter   => ? , "+
                                            "   value   => ? "+
                                            "); "+ 
                                            " END; \n";

  /**
   * Runs two calls in one anonymous block, in this order because ALTER_CAPTURE can only attach a
   * rule set that already exists. The binds are the new rule set name, the capture name and the
   * name to use as the negative rule set. For the set created here to be the one attached, the
   * first and third values must carry the same name.
   */
  public static final String CREATE_CAPTURE_RULESET = " BEGIN \n DBMS_RULE_ADM.CREATE_RULE_SET( "+
                                            "   rule_set_name  => ? "+
                                            "); \n "+
                                            " DBMS_CAPTURE_ADM.ALTER_CAPTURE( "+
                                            "   capture_name           => ? , "+
                                            "   negative_rule_set_name => ? "+
                                            "); \n "+
                                            " END; \n";                                         

    
  /**
   * Lists every parameter row of one capture as name, value and the SET_BY_USER flag. It takes one
   * bind, the capture name, and the row count depends on how many parameters the view holds for
   * that capture.
   */
  public static final String SELECT_PARAM = " SELECT PARAMETER, VALUE, SET_BY_USER "+
                                            "FROM DBA_CAPTURE_PARAMETERS "+
                                            "WHERE CAPTURE_NAME = ?";

 
  // Rules of the positive rule set, searched by rule name pattern
  public static final String SEARCH_POSITIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                "FROM ALL_STREAMS_RULES " +
                                                "WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' "+
                                                "AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";
  
  // Rules of the negative rule set, searched by rule name pattern
  public static final String SEARCH_NEGATIVE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                  "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +                
                                                  "FROM ALL_STREAMS_RULES " +
                                                  "WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' "+
                                                   "AND STREAMS_NAME = ? AND RULE_NAME LIKE ?";
  
  
  // All rules of the positive rule set
        public static final String SEARCH_POSITIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                      "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                      "FROM ALL_STREAMS_RULES " +
                                 "WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' "+
                                            "AND STREAMS_NAME = ?";
  
  // All rules of the negative rule set
        public static final String SEARCH_NEGATIVE_NOCRIT = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                      "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                      "FROM ALL_STREAMS_RULES " +
                                 "WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' "+
                                            "AND STREAMS_NAME = ?";
        
        
        // Rules with a given STREAMS_RULE_TYPE
        public static final String SEARCH_CAPTURE_OBJECTS_STREAMS_RULE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                      "RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                      "FROM ALL_STREAMS_RULES " +
                                 "WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' "+
                                            "AND STREAMS_NAME = ? ";
        
        // Rules with a given change type
        public static final String SEARCH_CAPTURE_OBJECTS_CHANGE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, " +
                                                      "RULE_OWNER," +
                                                      "RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION " +
                                                      "FROM ALL_STREAMS_RULES " +
                                 "WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' "+
                                            "AND STREAMS_NAME = ? ";
  // 9i rule queries read the DBA views
  public static final String SEARCH_TABLE_RULES_92 =  " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
                                                      "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE'";
  /**
   * As in the table query above, RULE_TYPE is renamed CHANGE_TYPE, and a literal column named
   * RULE_TYPE labels the level of each rule. This query returns five columns starting with
   * SCHEMA_NAME, one fewer than the table form because there is no table name.
   */
  public static final String SEARCH_SCHEMA_RULES_92 =  " SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
                                                       "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'";
  /**
   * Global rules carry no schema or table, so this query returns four columns and code reading it
   * must start at CHANGE_TYPE. SEARCH_ALL_RULES_92 below instead fills those places with '', which
   * Oracle treats as null, so that all three parts of its UNION line up in six columns.
   */
  public static final String SEARCH_GLOBAL_RULES_92 =  " SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
                                                       "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'";                             
                                                      
  // Table, schema and global rules in one result; each part takes streams name, change type pattern and rule name pattern
  public static final String SEARCH_ALL_RULES_92 =   " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
          "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? " +
          "UNION " +
          "SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
          "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? " +
          "UNION " +
          "SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
          "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?";


  // Buffered queue stats of the capture's queue: spilled and in-memory messages
  public static final String QUEUE_STATS =   " SELECT SUM(SPILL_MSGS),SUM(NUM_MSGS)-SUM(SPILL_MSGS) " +
                                              "FROM V$BUFFERED_QUEUES "+
                                              "WHERE QUEUE_NAME = "+
                                              "(SELECT QUEUE_NAME FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?)"+
                                              " AND QUEUE_SCHEMA = "+
                                              "(SELECT QUEUE_OWNER FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?)";

  // Captured and enqueued message counts with the current time, for message rates
  public static final String MSG_STATS =   " SELECT to_char(SYSDATE,'DD/MM/YYYY HH24:MI AM'), "+
                                              "TOTAL_MESSAGES_CAPTURED, " +
                                              " TOTAL_MESSAGES_ENQUEUED "+
                                              "FROM V$STREAMS_CAPTURE , DUAL "+
                                              "WHERE CAPTURE_NAME = ? ";


  // Limits for the parallelism of a process
  public static final String PARALLEL_MAX_SERVERS = "SELECT VALUE "+
                                                    "FROM v$parameter "+
                                                    "WHERE NAME='parallel_max_servers' OR NAME='processes'";

  // Main menu queries
  public static final String CAPTURE_MAIN =   " SELECT DBA_CAPTURE.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME, " +
                                    "NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER," +
                                    "QUEUE_OWNER, STATE " +
                                    "FROM DBA_CAPTURE , V$STREAMS_CAPTURE "+
                                    "WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME";

  // State of a capture by name
  public static final String CAPTURE_MAIN_STATE =   " SELECT STATE "+
                                                   "FROM V$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?";

  /**
   * The (+) marks an outer join on V$STREAMS_CAPTURE. Every capture in DBA_CAPTURE is returned,
   * and one that has no row in the dynamic view comes back with STATE null. The query takes no
   * binds and returns seven columns; the trailing empty string appends nothing.
   */
  public static final String CAPTURE_MAIN_92 =  " SELECT DBA_CAPTURE.CAPTURE_NAME, " +
                                     "RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE " +
                                     "FROM DBA_CAPTURE, V$STREAMS_CAPTURE WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME"+
                                     "";      

  /*RAC Queries
  * Captures whose queue table is owned by the instance given by name.
  */
  public static final String CAPTURE_MAIN_RAC =    " SELECT C.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME," +
                                    "NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER," +
                                    "QUEUE_OWNER " +
                                    "FROM DBA_CAPTURE C, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
                                    "WHERE C.QUEUE_OWNER = Q.OWNER AND "+
                                          "C.QUEUE_NAME = Q.NAME AND "+
                                          "Q.QUEUE_TABLE = T.QUEUE_TABLE AND "+
                                          "Q.OWNER = T.OWNER AND "+
                                          "T.OWNER_INSTANCE = "+
                        "(SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)";

  /**
   * Takes one bind, the instance name, which the scalar subquery turns into an instance number.
   * Only captures whose queue table has that OWNER_INSTANCE are kept, reached through DBA_QUEUES
   * by queue owner and queue name. An unknown instance name makes the subquery null, so no rows
   * are returned. As in CAPTURE_MAIN_92, the (+) keeps captures that lack a GV$STREAMS_CAPTURE
   * row, and for those STATE is null.
   */
  public static final String CAPTURE_MAIN_92RAC = " SELECT C.CAPTURE_NAME, "+
                                    "RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE " +
                                    "FROM DBA_CAPTURE C, GV$STREAMS_CAPTURE  V, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
                                    "WHERE C.QUEUE_OWNER = Q.OWNER AND "+
                                          "C.QUEUE_NAME = Q.NAME AND "+
                                          "Q.QUEUE_TABLE = T.QUEUE_TABLE AND "+
                                          "Q.OWNER = T.OWNER AND "+
                                          "T.OWNER_INSTANCE = "+
                        "(SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) "+
                        "AND V.CAPTURE_NAME (+)=C.CAPTURE_NAME"+
                        "";

  // State of a capture on the instance given by name
  public static final String CAPTURE_MAIN_RAC_STATE  =   "SELECT NVL(GV$STREAMS_CAPTURE.STATE,'n/a') "+
                                                        "FROM GV$STREAMS_CAPTURE, GV$INSTANCE "+
                                                        "WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND GV$INSTANCE.INSTANCE_NAME =? AND CAPTURE_NAME = ? ";
                                     
  /**
   * Takes three binds in this order: capture name, start SCN, first SCN. The caller therefore sets
   * both SCNs in one call, while the _92 form below sets only the start SCN.
   */
  public static final String UPDATE_SCN =   " BEGIN\n" +
                                          " DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
                                          "  capture_name => ?, " +
                                          "  start_scn    => ?, " +
                                          "  first_scn    => ?"+
                                          ");" +
                                          " END; \n";


  /**
   * Takes two binds, capture name then start SCN. There is no first_scn argument here, so a value
   * meant for it cannot be passed through this form.
   */
  public static final String UPDATE_SCN_92 =   " BEGIN\n" +
                                          " DBMS_CAPTURE_ADM.ALTER_CAPTURE( " +
                                          "  capture_name => ?, " +
                                          "  start_scn    => ?"+
                                          ");" +
                                          " END; \n";

  /**
   * Reads STATUS from the dictionary view, not STATE from V$STREAMS_CAPTURE. A row therefore comes
   * back for an existing capture even when the dynamic view has none for it, which is the case the
   * outer joins above allow for.
   */
  public static final String CAPTURE_STATUS =   "SELECT STATUS " +
                                                "FROM DBA_CAPTURE " +
                                                "WHERE CAPTURE_NAME = ?";

  // PL/SQL blocks for starting/stopping capture.
  public static final String START_CAPTURE =   " BEGIN\n " +
                                               "DBMS_CAPTURE_ADM.START_CAPTURE(  " +
                                               " capture_name => ?);\n"+
                                               " END; \n";

  /**
   * Takes the same single capture-name bind as START_CAPTURE. Each block ends with END; so it runs
   * as a complete anonymous PL/SQL block, and the embedded \n characters serve only as layout.
   */
  public static final String STOP_CAPTURE =   " BEGIN\n " +
                                               "DBMS_CAPTURE_ADM.STOP_CAPTURE(  " +
                                               " capture_name => ?);\n"+
                                               " END; \n";
  
  /**
   * Passing drop_unused_rule_sets => true asks the procedure to also drop the capture's rule sets
   * when nothing else uses them. After this block runs, a rule set that was shown for the capture
   * may no longer exist. The block takes one bind, the capture name.
   */
  public static final String DELETE_CAPTURE =    " BEGIN\n " +
                                                 " DBMS_CAPTURE_ADM.DROP_CAPTURE( "+
                                                 "    capture_name          => ?, "+
                                                 "    drop_unused_rule_sets => true);\n " +
                                                 " END;";

  /**
   * Leaves out drop_unused_rule_sets, so the procedure's default for that argument applies.
   * Otherwise it binds the capture name just as DELETE_CAPTURE does.
   */
  public static final String DELETE_CAPTURE_92 =    " BEGIN\n " +
  " DBMS_CAPTURE_ADM.DROP_CAPTURE( "+
  "    capture_name          => ?);\n " +
  " END;";

  /**
   * Returns in one row what VIEW_GEN, VIEW_DB, VIEW_RULES and VIEW_SCN read separately, 22 columns
   * in all. There are two differences: ERROR_MESSAGE takes the place of ERROR_NUMBER at column 5,
   * and STATUS_CHANGE_TIME comes back as a TIMESTAMP at column 6 instead of formatted text. The
   * column map is 1-6 general, 7-12 source, 13-16 rule sets with 'n/a' for nulls, and 17-22 SCNs.
   */
  public static final String VIEW_CAPTURE_DETAILS =   " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), " +
                                                     "SOURCE_DATABASE, SOURCE_DBID, " +
                                                     "CAPTURE_TYPE, USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, " +
                                                     "NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), " +
                                                     "NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' )," +
                                                     "FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN " +
                                                     "FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?";

  /**
   * The _92 detail row has nine columns: name, queue name, queue owner, status, positive rule set
   * name and owner (nulls as 'n/a'), then START_SCN, CAPTURED_SCN and APPLIED_SCN. It has no
   * source database column; SRCDB_92 below supplies that from the rule views.
   */
  public static final String VIEW_CAPTURE_DETAILS_92 =   " SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, " +
                                                         "NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), " +
                                                         "START_SCN, CAPTURED_SCN, APPLIED_SCN "+
                                                         "FROM DBA_CAPTURE " +
                                                         "WHERE CAPTURE_NAME = ?";
  
  /**
   * Binds the capture name three times, once for each part of the UNION. UNION removes duplicate
   * rows, so two table rules and one schema rule that name the same source give one row. Rules
   * naming different sources give one row each, and rules with a null source give 'n/a'. A capture
   * with no rules in these views gives no row at all.
   */
  public static final String SRCDB_92 = " SELECT NVL(SOURCE_DATABASE,'n/a') " +
          "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' "+
          "UNION " +
          "SELECT NVL(SOURCE_DATABASE,'n/a') " +
          "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE' "+
          "UNION " +
          "SELECT NVL(SOURCE_DATABASE,'n/a') " +
          "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME = ? AND STREAMS_TYPE = 'CAPTURE'";


  // Error number and error message of a capture
  public static final String CAPTURE_ERROR=" SELECT ERROR_NUMBER, NVL(ERROR_MESSAGE,'n/a') " +
                                            "FROM SYS.DBA_CAPTURE WHERE CAPTURE_NAME = ?";

  // Apply process details of a capture
  public static final String APPLY_DETAILS =   "SELECT APPLY_NAME, APPLY_DBLINK, "+
                                               "APPLY_MESSAGES_SENT, "+
                                                "APPLY_BYTES_SENT "+
                                                "FROM V$STREAMS_CAPTURE "+
                                                "WHERE CAPTURE_NAME = ?";

  /**
   * Binds the capture name first and the instance name second. This is the same order as
   * VIEW_STATS_RAC but the reverse of CAPTURE_MAIN_RAC_STATE, which takes the instance name first.
   * Swapped values will usually match no row, so the mistake shows up as missing data rather than
   * as an error. The query returns the same four columns as APPLY_DETAILS, read from the capture
   * row on the named instance.
   */
  public static final String APPLY_DETAILS_RAC =   "SELECT APPLY_NAME, APPLY_DBLINK, "+
          "APPLY_MESSAGES_SENT, "+
          "APPLY_BYTES_SENT "+
          "FROM GV$STREAMS_CAPTURE,GV$INSTANCE "+
          "WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND CAPTURE_NAME = ? "+
           "AND INSTANCE_NAME =?";
  
}
