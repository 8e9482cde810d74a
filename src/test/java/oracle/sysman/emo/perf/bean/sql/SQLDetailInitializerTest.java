/*
 * Three scenarios each seed tables in their own in-memory H2 database. Each passes an SQLDetail
 * with a fixed SQL id and an init that does nothing to the initializer from
 * SQLDetailInitializerFactory, where true selects the real-time path and false the historical one.
 * Each then checks what the chosen init flags fill in. restoreUrl puts the URL property back after
 * every test. For the real-time case, dynamic-proxy servlet objects form a chain from request to
 * session to context, so the metric collector service found through the context can hand the
 * initializer a recorded active-session history.
 */
package oracle.sysman.emo.perf.bean.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.bean.sql.eval.SqlProblem;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.AshSqlCtx;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityInstMetric;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The SQL details of a statement in the cursor cache (SQLDetailRTInitializer through
 * SQLDetailInitializer.init): its text (from the workload repository when the cursor cache's
 * collection has none), its plans, statistics of its two child cursors, plan, signatures and
 * profile, its activity from the console's collection, and the problems the assessment finds.
 */
class SQLDetailInitializerTest
{
  /**
   * Read when the test instance is built, before the test sets its own URL; JUnit builds a fresh
   * instance per test by default, so each test restores what was there when it began.
   */
  private final String m_oldUrl = System.getProperty("oracle.standin.db.url");

  @AfterEach
  void restoreUrl()
  {
    // An absent property is cleared, since System.setProperty rejects a null value.
    if (m_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_oldUrl);
  }

  @Test
  void realTimeDetailsOfAStatementAssessItsStatisticsAndPlan() throws Exception
  {
    // Each test uses its own database name, so the tables it creates do not meet those of the
    // other tests; DB_CLOSE_DELAY=-1 keeps them after connections close.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:sqldetail;MODE=Oracle;DB_CLOSE_DELAY=-1");
    EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
    // Two blanks follow the asterisk. The same text goes into the repository text and both V$SQL
    // rows, while the profile's signature below is computed from a variant in other case and
    // spacing.
    String text = "SELECT *  FROM emp e, dept d WHERE e.sal > :1";
    try (Statement s = conn.createStatement())
    {
      // COMMAND_TYPE 3 is expected to come out as the type name SELECT.
      s.execute("CREATE TABLE DBA_HIST_SQLTEXT (SQL_ID VARCHAR(13), SQL_TEXT CLOB, COMMAND_TYPE INT)");
      s.execute("INSERT INTO DBA_HIST_SQLTEXT VALUES ('a1', '" + text + "', 3)");
      // The inserts below fill every column by position, so they must follow this order. Each of
      // the two child rows has 5 executions and 5 parse calls: the executions sum to the 10
      // asserted, and parse calls equal to executions is what the assessment reports.
      s.execute("CREATE TABLE V$SQL (SQL_ID VARCHAR(13), CHILD_NUMBER INT, HASH_VALUE NUMBER, ADDRESS RAW(8), "
                + "PLAN_HASH_VALUE NUMBER, SQL_FULLTEXT CLOB, SHARABLE_MEM NUMBER, PERSISTENT_MEM NUMBER, "
                + "RUNTIME_MEM NUMBER, SORTS NUMBER, LOADED_VERSIONS NUMBER, FETCHES NUMBER, END_OF_FETCH_COUNT NUMBER, "
                + "EXECUTIONS NUMBER, LOADS NUMBER, FIRST_LOAD_TIME VARCHAR(19), INVALIDATIONS NUMBER, "
                + "PARSE_CALLS NUMBER, DISK_READS NUMBER, DIRECT_WRITES NUMBER, BUFFER_GETS NUMBER, "
                + "APPLICATION_WAIT_TIME NUMBER, CONCURRENCY_WAIT_TIME NUMBER, CLUSTER_WAIT_TIME NUMBER, "
                + "USER_IO_WAIT_TIME NUMBER, PLSQL_EXEC_TIME NUMBER, JAVA_EXEC_TIME NUMBER, ROWS_PROCESSED NUMBER, "
                + "COMMAND_TYPE NUMBER, PARSING_USER_ID NUMBER, PARSING_SCHEMA_ID NUMBER, SERIALIZABLE_ABORTS NUMBER, "
                + "MODULE VARCHAR(64), ACTION VARCHAR(64), CPU_TIME NUMBER, ELAPSED_TIME NUMBER, REMOTE VARCHAR(1), "
                + "LAST_LOAD_TIME VARCHAR(19), IS_OBSOLETE VARCHAR(1), CHILD_LATCH NUMBER, PROGRAM_ID NUMBER, "
                + "\"PROGRAM_LINE#\" NUMBER, SQL_PROFILE VARCHAR(64), SQL_PLAN_BASELINE VARCHAR(30))");
      // two child cursors of plan 111, each parsed at each execution
      for (int child = 0; child < 2; child++)
        s.execute("INSERT INTO V$SQL VALUES ('a1', " + child + ", 7, NULL, 111, '" + text + "', 1000, 100, 200, 0, 1, "
                  + "5, 5, 5, 1, '2026-12-18/09:00:00', 0, 5, 40, 0, 500, 0, 0, 0, 30, 0, 0, 50, 3, 0, 0, 0, "
                  + "'billing', 'post', 2000, 4000, 'N', '2026-12-18/09:30:00', 'N', 0, 0, 0, 'PROF_A1', NULL)");
      // Steps are inserted for child 0 only, each with an ID, a PARENT_ID linking it into the plan
      // tree, and a cost.
      s.execute("CREATE TABLE V$SQL_PLAN (SQL_ID VARCHAR(13), PLAN_HASH_VALUE NUMBER, CHILD_NUMBER INT, ID INT, "
                + "PARENT_ID INT, POSITION INT, OPERATION VARCHAR(30), OPTIONS VARCHAR(30), OBJECT_NODE VARCHAR(40), "
                + "OBJECT_OWNER VARCHAR(30), OBJECT_NAME VARCHAR(30), OBJECT_TYPE VARCHAR(20), OPTIMIZER VARCHAR(20), "
                + "SEARCH_COLUMNS INT, COST INT, CARDINALITY INT, BYTES INT, OTHER_TAG VARCHAR(35), "
                + "PARTITION_START VARCHAR(64), PARTITION_STOP VARCHAR(64), PARTITION_ID INT, OTHER VARCHAR(100), "
                + "DISTRIBUTION VARCHAR(20), CPU_COST INT, IO_COST INT, TEMP_SPACE INT, \"OBJECT#\" INT, DEPTH INT, "
                + "TIME INT, ACCESS_PREDICATES VARCHAR(100), FILTER_PREDICATES VARCHAR(100), PROJECTION VARCHAR(100), "
                + "QBLOCK_NAME VARCHAR(30), OBJECT_ALIAS VARCHAR(65), OTHER_XML CLOB)");
      // Each entry holds ID, PARENT_ID, OPERATION, OPTIONS, OBJECT_NAME, OPTIMIZER and COST as SQL
      // literals, quotes and NULL included. Step 1 is the cartesian merge join under root 0, and
      // steps 2 and 4 are the full scans of DEPT and EMP that the assessment expects.
      String[] steps = {"0, NULL, 'SELECT STATEMENT', NULL, NULL, 'ALL_ROWS', 9",
                        "1, 0, 'MERGE JOIN', 'CARTESIAN', NULL, NULL, 9",
                        "2, 1, 'TABLE ACCESS', 'FULL', 'DEPT', NULL, 3",
                        "3, 1, 'BUFFER', 'SORT', NULL, NULL, 6",
                        "4, 3, 'TABLE ACCESS', 'FULL', 'EMP', NULL, 6"};
      for (String step : steps)
      {
        // Splitting on a comma and blank gives seven pieces, so no literal may itself contain that
        // pair.
        String[] v = step.split(", ");
        // The pieces are spliced into the statement as written, and every step gets the same
        // owner.
        s.execute("INSERT INTO V$SQL_PLAN (SQL_ID, PLAN_HASH_VALUE, CHILD_NUMBER, ID, PARENT_ID, OPERATION, OPTIONS, "
                  + "OBJECT_NAME, OPTIMIZER, COST, OBJECT_OWNER) VALUES ('a1', 111, 0, " + v[0] + ", " + v[1] + ", "
                  + v[2] + ", " + v[3] + ", " + v[4] + ", " + v[5] + ", " + v[6] + ", 'SCOTT')");
      }
      // Baseline and outline tables are left empty, so the one entry expected among profiles and
      // outlines is the profile.
      s.execute("CREATE TABLE DBA_SQL_PLAN_BASELINES (PLAN_NAME VARCHAR(30), FIXED VARCHAR(3), ACCEPTED VARCHAR(3), "
                + "AUTOPURGE VARCHAR(3), ENABLED VARCHAR(3), CREATED TIMESTAMP, SIGNATURE VARCHAR(40))");
      s.execute("CREATE TABLE DBA_OUTLINES (NAME VARCHAR(30), OWNER VARCHAR(30), CATEGORY VARCHAR(30), "
                + "ENABLED VARCHAR(8), TIMESTAMP TIMESTAMP, SIGNATURE RAW(16))");
      // the statement's profile, known by its signature (the same for the text in other case and blanks)
      s.execute("INSERT INTO SYS.STANDIN$SQL_PROFILE (NAME, SIGNATURE) VALUES ('PROF_A1', "
                + "DBMS_SQLTUNE.SQLTEXT_TO_SIGNATURE('select * from EMP e, dept d where e.sal > :1'))");
    }

    // the console's collection of the statement's active sessions: two samples of plan 111
    Map<Object, Object> contextAttributes = new HashMap<>();
    // Each proxy gets its own attribute map; the parent argument links request to session and
    // session to context, so code given only the request can reach the context the metric service
    // is looked up from.
    ServletContext context = (ServletContext)proxy(ServletContext.class, contextAttributes, null);
    HttpSession session = (HttpSession)proxy(HttpSession.class, new HashMap<>(), context);
    HttpServletRequest request = (HttpServletRequest)proxy(HttpServletRequest.class, new HashMap<>(), session);
    Vector history = new Vector();
    // Two samples whose CPU event counts are 1.5 and 2, both for plan 111; the second count, 2.0,
    // is asserted as the later activity row's value.
    for (float count : new float[] {1.5f, 2f})
    {
      DbAshWaitEvents.WaitStateCount counts = new DbAshWaitEvents.WaitStateCount();
      counts.addEvent(AshHelper.CPU_IDX, new DbAshWaitEvents.EventCount("CPU", 1, count, 111));
      MetricResult result = new MetricResult();
      // history.size() is 0 for the first sample and 1 for the second, giving compute times 0 and
      // 1,000,000, so the samples are ordered in time.
      result.setComputeTime(1000000L * history.size());
      result.setDataObject(counts);
      history.add(result);
    }
    ((MetricCollectorTargetFactory)ServiceUtil.getService(context, MetricCollectorTargetFactory.class.getName()))
      .putMetric("orcl", "oracle_database", "ASH_WAIT_EVENTS", new AshSqlCtx("a1"), new RacTopActivityInstMetric()
      {
        {
          // The anonymous subclass's instance initializer attaches the history before putMetric
          // stores the metric under target orcl, type oracle_database, ASH_WAIT_EVENTS and the
          // context for statement a1; the detail's target name and type set below repeat those
          // keys.
          setMetricHistory(history);
        }
      });

    // The SQL id is fixed and init is emptied, so only the initializer fills in the detail.
    SQLDetail sql = new SQLDetail()
    {
      public String getSqlId()
      {
        return "a1";
      }

      protected void init(EMConnection conn)
      {
      }
    };
    sql.setRealtime(true);
    sql.setServletRequest(request);
    // The target name and type repeat those the history was stored under, and the request leads to
    // the context holding the metric service.
    sql.setTargetName("orcl");
    sql.setTargetType("oracle_database");
    // Flags are bits OR-ed together; TUNING_RECOMM_INIT is left out here.
    SQLDetailInitializerFactory.getSQLDetailInitializer(true)
      .init(sql, conn, SQLDetailInitializer.SQL_TEXT_INIT | SQLDetailInitializer.STATISTICS_INIT
                       | SQLDetailInitializer.EXPLAIN_PLAN_INIT | SQLDetailInitializer.ASSESSMENT_INIT);

    assertEquals(text, sql.getSqlText());
    assertEquals("SELECT", sql.getSqlTypeName());
    assertEquals("111", sql.getPlanHashValue());
    assertEquals(List.of("111"), sql.getPlanHashList());
    // One activity row per sample; index 2 of a row holds the sample's count.
    assertEquals(2, sql.getExecActivityData().size());
    assertEquals(2.0, ((Object[])sql.getExecActivityData().get(1))[2]);
    SqlEntity entity = sql.getSqlEntity();
    assertTrue(entity.getIsStatsFound());
    // 5 executions in each of the two child cursors.
    assertEquals(10, entity.getExecutions());
    assertEquals(2, entity.getNumberOfChildCursors());
    assertNotNull(sql.getExecutionPlan());
    // The steps' root is the step with ID 0.
    assertEquals("SELECT STATEMENT", sql.getExecutionPlan().getExecutionPlanSteps().getOperation());
    // the profile is found by the statement's signature, and is enabled
    assertEquals(1, sql.getSQLProfAndOutlines().size());
    assertTrue(sql.getRenderIcon());
    List<String> problems = new ArrayList<>();
    for (Object problem : entity.getSqlProblems())
    {
      SqlProblem p = (SqlProblem)problem;
      // A problem's id is its class id, followed by a colon and the step id when it concerns a
      // plan step; for example 4:2 is class 4 at the full scan of DEPT.
      problems.add(p.getProblemClass().getId() + (p.getStep() == null ? "" : ":" + p.getStep().getId()));
    }
    // parsed at each execution, two child cursors, cartesian join at step 1, full scans at steps 2 and 4
    assertEquals(List.of("2", "3", "4:2", "4:4", "5:1"), problems);
  }

  @Test
  void historicalDetailsSumTheDetailSnapshotsAndReadTheCapturedPlan() throws Exception
  {
    // A separate database again, so these tables share neither columns nor rows with the real-time
    // test's.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:sqldetailhist;MODE=Oracle;DB_CLOSE_DELAY=-1");
    EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
    try (Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE DBA_HIST_SQLTEXT (SQL_ID VARCHAR(13), SQL_TEXT CLOB, COMMAND_TYPE INT)");
      s.execute("INSERT INTO DBA_HIST_SQLTEXT VALUES ('h1', 'SELECT SUM(amount) FROM sales', 3)");
      s.execute("CREATE TABLE DBA_HIST_SQLSTAT (SNAP_ID NUMBER, SQL_ID VARCHAR(13), PLAN_HASH_VALUE NUMBER, "
                + "EXECUTIONS_DELTA NUMBER, PARSE_CALLS_DELTA NUMBER, BUFFER_GETS_DELTA NUMBER, DISK_READS_DELTA NUMBER, "
                + "ROWS_PROCESSED_DELTA NUMBER, CPU_TIME_DELTA NUMBER, ELAPSED_TIME_DELTA NUMBER, "
                + "PARSING_SCHEMA_NAME VARCHAR(30), MODULE VARCHAR(64), ACTION VARCHAR(64))");
      // snapshots 2 and 3 are the detail's (after 1, up to 3); 4 is later
      s.execute("INSERT INTO DBA_HIST_SQLSTAT VALUES (2, 'h1', 222, 4, 1, 400, 40, 4, 100, 200, 'SH', 'report', NULL), "
                + "(3, 'h1', 222, 6, 1, 600, 60, 6, 150, 300, 'SH', 'report', NULL), "
                + "(4, 'h1', 222, 100, 1, 9000, 900, 100, 1500, 3000, 'SH', 'report', NULL)");
      // Plan 222 is a sort aggregate over PARTITION RANGE ALL at step 2, over a full scan of SALES
      // at step 3; those two steps carry the problems expected below.
      s.execute("CREATE TABLE DBA_HIST_SQL_PLAN (SQL_ID VARCHAR(13), PLAN_HASH_VALUE NUMBER, ID INT, PARENT_ID INT, "
                + "OPERATION VARCHAR(30), OPTIONS VARCHAR(30), OBJECT_OWNER VARCHAR(30), OBJECT_NAME VARCHAR(30), "
                + "COST INT, CARDINALITY INT, BYTES INT, OPTIMIZER VARCHAR(20), TEMP_SPACE INT, "
                + "ACCESS_PREDICATES VARCHAR(100), FILTER_PREDICATES VARCHAR(100), TIMESTAMP TIMESTAMP)");
      s.execute("INSERT INTO DBA_HIST_SQL_PLAN (SQL_ID, PLAN_HASH_VALUE, ID, PARENT_ID, OPERATION, OPTIONS, OBJECT_NAME, "
                + "OPTIMIZER) VALUES ('h1', 222, 0, NULL, 'SELECT STATEMENT', NULL, NULL, 'ALL_ROWS'), "
                + "('h1', 222, 1, 0, 'SORT', 'AGGREGATE', NULL, NULL), ('h1', 222, 2, 1, 'PARTITION RANGE', 'ALL', NULL, NULL), "
                + "('h1', 222, 3, 2, 'TABLE ACCESS', 'FULL', 'SALES', NULL)");
      s.execute("CREATE TABLE DBA_SQL_PLAN_BASELINES (PLAN_NAME VARCHAR(30), FIXED VARCHAR(3), ACCEPTED VARCHAR(3), "
                + "AUTOPURGE VARCHAR(3), ENABLED VARCHAR(3), CREATED TIMESTAMP, SIGNATURE VARCHAR(40))");
      s.execute("CREATE TABLE DBA_OUTLINES (NAME VARCHAR(30), OWNER VARCHAR(30), CATEGORY VARCHAR(30), "
                + "ENABLED VARCHAR(8), TIMESTAMP TIMESTAMP, SIGNATURE RAW(16))");
    }
    SQLDetail sql = new SQLDetail()
    {
      public String getSqlId()
      {
        return "h1";
      }

      protected void init(EMConnection conn)
      {
      }
    };
    // The detail covers snapshots after 1 up to 3, so rows 2 and 3 are summed: 4 + 6 = 10
    // executions against 1 + 1 = 2 parse calls, and snapshot 4's 100 executions stay out.
    sql.setBeginSnapId(1);
    sql.setEndSnapId(3);
    // false selects the historical initializer; only ASSESSMENT_INIT is passed, yet text, plans,
    // statistics and plan are asserted below, so the assessment is expected to bring them in.
    SQLDetailInitializerFactory.getSQLDetailInitializer(false).init(sql, conn, SQLDetailInitializer.ASSESSMENT_INIT);

    assertEquals("SELECT SUM(amount) FROM sales", sql.getSqlText());
    assertEquals(List.of("222"), sql.getPlanHashList());
    assertEquals(10, sql.getSqlEntity().getExecutions());
    assertEquals("SH", sql.getSqlEntity().getParsingSchema());
    assertEquals("222", sql.getPlanHashValue());
    // The plan comes from the repository's captured plan, so it is flagged as historical.
    assertTrue(sql.getExecutionPlan().getHistoricalDS());
    List<String> problems = new ArrayList<>();
    for (Object problem : sql.getSqlEntity().getSqlProblems())
      problems.add(((SqlProblem)problem).getProblemClass().getId() + ":" + ((SqlProblem)problem).getStep().getId());
    // parsed once for many executions, one plan: only the plan's full scan and its scan of all partitions
    assertEquals(List.of("4:3", "10:2"), problems);
  }

  @Test
  void tuningTasksAndAddmFindingsNamingTheStatement() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:sqldetailtune;MODE=Oracle;DB_CLOSE_DELAY=-1");
    EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
    try (Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE DBA_HIST_SQLTEXT (SQL_ID VARCHAR(13), SQL_TEXT CLOB, COMMAND_TYPE INT)");
      // COMMAND_TYPE 7 is expected as DELETE.
      s.execute("INSERT INTO DBA_HIST_SQLTEXT VALUES ('t1', 'DELETE FROM orders WHERE id = :1', 7)");
      // Left empty, so the statement has no repository statistics.
      s.execute("CREATE TABLE DBA_HIST_SQLSTAT (SNAP_ID NUMBER, SQL_ID VARCHAR(13), PLAN_HASH_VALUE NUMBER)");
      s.execute("CREATE TABLE DBA_OUTLINES (NAME VARCHAR(30), OWNER VARCHAR(30), CATEGORY VARCHAR(30), "
                + "ENABLED VARCHAR(8), TIMESTAMP TIMESTAMP, SIGNATURE RAW(16))");
      s.execute("CREATE TABLE DBA_ADVISOR_DEFINITIONS (ADVISOR_NAME VARCHAR(30))");
      s.execute("INSERT INTO DBA_ADVISOR_DEFINITIONS VALUES ('SQL Tuning Advisor'), ('ADDM')");
      s.execute("CREATE TABLE DBA_ADVISOR_TASKS (TASK_ID INT, TASK_NAME VARCHAR(30), OWNER VARCHAR(30), "
                + "ADVISOR_NAME VARCHAR(30), EXECUTION_END TIMESTAMP)");
      // Two tuning tasks that ended now and two ADDM tasks, one ended an hour ago and one two days
      // ago.
      s.execute("INSERT INTO DBA_ADVISOR_TASKS VALUES (1, 'TUNE_T1', 'SCOTT', 'SQL Tuning Advisor', LOCALTIMESTAMP), "
                + "(2, 'SYS_AUTO_SQL_TUNING_TASK', 'SYS', 'SQL Tuning Advisor', LOCALTIMESTAMP), "
                + "(5, 'ADDM_5', 'SYS', 'ADDM', LOCALTIMESTAMP - INTERVAL '1' HOUR), "
                + "(6, 'ADDM_6', 'SYS', 'ADDM', LOCALTIMESTAMP - INTERVAL '2' DAY)");
      s.execute("CREATE TABLE DBA_ADVISOR_LOG (TASK_ID INT, STATUS VARCHAR(11), EXECUTION_START TIMESTAMP, "
                + "EXECUTION_END TIMESTAMP)");
      // Log rows exist for the two tuning tasks only.
      s.execute("INSERT INTO DBA_ADVISOR_LOG VALUES (1, 'COMPLETED', LOCALTIMESTAMP, LOCALTIMESTAMP), "
                + "(2, 'COMPLETED', LOCALTIMESTAMP, LOCALTIMESTAMP)");
      // the automatic task's executions: the statement examined in EXEC_1 only
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (TASK_ID, TASK_NAME, ADVISOR_NAME, EXECUTION_NAME, "
                + "EXECUTION_START, EXECUTION_END) VALUES (2, 'SYS_AUTO_SQL_TUNING_TASK', 'SQL Tuning Advisor', 'EXEC_1', "
                + "LOCALTIMESTAMP, LOCALTIMESTAMP), (2, 'SYS_AUTO_SQL_TUNING_TASK', 'SQL Tuning Advisor', 'EXEC_2', "
                + "LOCALTIMESTAMP, LOCALTIMESTAMP)");
      s.execute("CREATE TABLE DBA_ADVISOR_OBJECTS (TASK_ID INT, OBJECT_ID INT, TYPE VARCHAR(30), TYPE_ID INT, "
                + "ATTR1 VARCHAR(4000), ATTR2 VARCHAR(4000), EXECUTION_NAME VARCHAR(30))");
      // Statement t1 appears in tuning task 1 as object 3 with plan 333, in task 2's execution
      // EXEC_1 as object 4, and in ADDM task 5 as object 9; object 8 names another statement and
      // yields no entry.
      s.execute("INSERT INTO DBA_ADVISOR_OBJECTS VALUES (1, 3, 'SQL', 7, 't1', '333', NULL), "
                + "(2, 4, 'SQL', 7, 't1', '333', 'EXEC_1'), (5, 9, 'SQL', 7, 't1', NULL, NULL), "
                + "(1, 8, 'SQL', 7, 'other', '1', NULL)");
      // Task 5's finding 1 leads through recommendation 1 to an action on object 9, the one naming
      // t1; the finding is expected to be reported through this chain.
      s.execute("CREATE TABLE DBA_ADDM_TASKS (TASK_ID INT, END_TIME TIMESTAMP, REQUESTED_ANALYSIS VARCHAR(30))");
      s.execute("INSERT INTO DBA_ADDM_TASKS VALUES (5, LOCALTIMESTAMP - INTERVAL '1' HOUR, 'INSTANCE')");
      s.execute("CREATE TABLE DBA_ADDM_FINDINGS (TASK_ID INT, FINDING_ID INT, FINDING_NAME VARCHAR(100))");
      s.execute("INSERT INTO DBA_ADDM_FINDINGS VALUES (5, 1, 'Top SQL Statements')");
      s.execute("CREATE TABLE DBA_ADVISOR_RECOMMENDATIONS (TASK_ID INT, FINDING_ID INT, REC_ID INT)");
      s.execute("INSERT INTO DBA_ADVISOR_RECOMMENDATIONS VALUES (5, 1, 1)");
      s.execute("CREATE TABLE DBA_ADVISOR_ACTIONS (TASK_ID INT, REC_ID INT, OBJECT_ID INT)");
      s.execute("INSERT INTO DBA_ADVISOR_ACTIONS VALUES (5, 1, 9)");
      // Both ADDM tasks analysed instance 1, but only ADDM_5 has rows in DBA_ADDM_TASKS and
      // findings.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER (TASK_NAME, PARAMETER_NAME, PARAMETER_VALUE, TASK_ID) "
                + "VALUES ('ADDM_5', 'INSTANCE', '1', 5), ('ADDM_6', 'INSTANCE', '1', 6)");
    }
    SQLDetail sql = new SQLDetail()
    {
      public String getSqlId()
      {
        return "t1";
      }

      protected void init(EMConnection conn)
      {
      }
    };
    // Only TUNING_RECOMM_INIT is passed, yet the type name is still expected to be filled.
    SQLDetailInitializerFactory.getSQLDetailInitializer(false).init(sql, conn, SQLDetailInitializer.TUNING_RECOMM_INIT);

    assertEquals("DELETE", sql.getSqlTypeName());
    List<String> tasks = new ArrayList<>();
    for (Object task : sql.getSQLTuningRecomms())
    {
      StatementResults results = (StatementResults)task;
      tasks.add(results.getTaskOwner() + "." + results.getTaskName() + ":" + results.getObjectId() + ":" + results.getPlanHashValue());
    }
    // Sorting removes any dependence on the order the tasks come back in.
    tasks.sort(null);
    assertEquals(List.of("SCOTT.TUNE_T1:3:333", "SYS.SYS_AUTO_SQL_TUNING_TASK:4:333"), tasks);
    ADDMFindingInfo finding = (ADDMFindingInfo)sql.getADDMFinding().get(0);
    // The one finding, named Top SQL Statements, is counted once.
    assertEquals("Top SQL Statements 1", finding.getFindingName() + " " + finding.getFindingCount());
    // the instance's ADDM tasks counted are those that ended before the last day (as the query asks)
    assertEquals(1, sql.getADDMTaskCount());
  }

  /** A servlet context, session or request keeping its attributes in the map; parent: its session's context, its request's session. */
  private static Object proxy(Class type, Map attributes, Object parent)
  {
    // The handler answers by method name alone, so both getSession overloads return the parent.
    // Identity-based hashCode and equals keep the proxies usable as map keys. Any other method
    // returns null, which the proxy turns into a NullPointerException when the method returns a
    // primitive.
    return Proxy.newProxyInstance(SQLDetailInitializerTest.class.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      switch (m.getName())
      {
        case "getAttribute": return attributes.get(args[0]);
        // setAttribute is void, so the null returned is discarded.
        case "setAttribute": attributes.put(args[0], args[1]); return null;
        case "getServletContext": return parent;
        case "getSession": return parent;
        case "hashCode": return System.identityHashCode(p);
        case "equals": return p == args[0];
        default: return null;
      }
    });
  }
}
