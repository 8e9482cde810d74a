/*
 * Seeds a named in-memory H2 database with one processed capture (ID 3) and one completed replay
 * of it (ID 7). The static report method is registered as the database function
 * DBMS_WORKLOAD_REPLAY.REPORT, so the replay report XML comes from Java. A session proxy answers
 * only the target's connection attribute, and a request proxy answers the target name, type and
 * English locale; both feed a PageInfo. The test walks ReplayBean through the capture summary,
 * name validation, previous replays, report availability and divergence statistics, then drops all
 * objects.
 */
package oracle.sysman.emo.util.workload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The replay page's bean over a database with a processed capture and one finished replay: the
 * capture's summary, a replay name already taken, the replay's previous runs, the report tab kept
 * disabled until the Diagnostics Pack is licensed, and the replay's divergence read from the
 * database's replay report.
 */
public class ReplayBeanTest
{
  /** The database's XML report of a replay (DBMS_WORKLOAD_REPLAY.REPORT) in the test's database. */
  public static String report(int id, String format)
  {
    // Ignores both arguments and returns the same report for any replay; the DML data count 20 and
    // the capture-only error count 3 are checked at the end.
    return "<report><header><replay_info><user_calls>400</user_calls><mutated_errors>2</mutated_errors>"
           + "<new_errors>4</new_errors></replay_info></header><summary><divergence><session_failures><count>1</count>"
           + "</session_failures><error><capture_only>3</capture_only></error><dml_data><count>20</count></dml_data>"
           + "<query_data><count>10</count></query_data></divergence></summary></report>";
  }

  @Test
  void replayOfAProcessedCapture() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:replaybean;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Columns shared by the captures and replays tables; each insert appends only its own extra
      // columns.
      String common = "ID, NAME, DIRECTORY, STATUS, START_TIME, END_TIME, AWR_DBID, AWR_BEGIN_SNAP, AWR_END_SNAP, AWR_EXPORTED,"
                      + " DURATION_SECS, DBTIME, USER_CALLS";
      // A capture size of 5242880 bytes is 5 × 1048576, which getCaptureSizeFormatted shows as
      // 5.00.
      s.execute("INSERT INTO DBA_WORKLOAD_CAPTURES (" + common + ", CAPTURE_SIZE, LAST_PROCESSED_VERSION) VALUES (3, 'NIGHTLY', 'CAPDIR',"
                + " 'COMPLETED', TIMESTAMP '2026-12-01 22:00:00', TIMESTAMP '2026-12-01 23:00:00', NULL, NULL, NULL, 'NO', 3600, 7200000000,"
                + " 1000, 5242880, '11.1.0.7.0')");
      // The last value, CAPTURE_ID 3, ties the replay to the capture; its name REPLAY_1 is the one
      // later rejected as taken.
      s.execute("INSERT INTO DBA_WORKLOAD_REPLAYS (" + common + ", CAPTURE_ID) VALUES (7, 'REPLAY_1', 'CAPDIR', 'COMPLETED',"
                + " TIMESTAMP '2026-12-02 22:00:00', TIMESTAMP '2026-12-02 22:50:00', NULL, NULL, NULL, 'NO', 3000, 6000000000, 400, 3)");
      s.execute("CREATE SCHEMA IF NOT EXISTS DBMS_WORKLOAD_REPLAY");
      // H2 CREATE ALIAS maps the schema-qualified function onto the public static report method by
      // class name; the schema has to exist first.
      s.execute("CREATE ALIAS DBMS_WORKLOAD_REPLAY.REPORT FOR \"" + ReplayBeanTest.class.getName() + ".report\"");

      HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class[] {HttpSession.class},
          (p, m, args) -> m.getName().equals("getAttribute") && (RootController.TARGET_CONN_ATTR + "orcloracle_database").equals(args[0]) ? conn : null);
      HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, args) -> {
            if (m.getName().equals("getSession"))
              return session;
            if (m.getName().equals("getLocale"))
              return Locale.ENGLISH;
            // getParameter answers orcl for 'target' and oracle_database for every other name.
            if (m.getName().equals("getParameter"))
              return "target".equals(args[0]) ? "orcl" : "oracle_database";
            return null;
          });
      PageInfo pageInfo = new PageInfo(null, null, null, null, request, null);

      ReplayBean bean = new ReplayBean();
      bean.setLocale(Locale.ENGLISH);
      bean.setResourceBundle(ResourceBundle.getBundle(ReplayMsg.class.getName(), Locale.ENGLISH));
      bean.initialize(conn, null, "orcl", "oracle_database");
      bean.setCaptureId(3);
      bean.populateCaptureSummary(pageInfo);
      assertEquals("View Workload Capture: NIGHTLY", bean.getViewCaptureDetailsPageTitle());
      assertEquals("5.00", bean.getCapturedWorkloadBean().getCaptureSizeFormatted());
      assertFalse(bean.isSummaryPageNextDisabled());

      Hashtable<String, String> errors = new Hashtable<String, String>();
      bean.setReplayName("REPLAY_1");
      // REPLAY_1 already exists, so validation stores the message under the 'Replay Name' key of
      // errors.
      bean.validateInitialOptions(errors);
      assertEquals("Replay Name must be a unique value.", errors.get("Replay Name"));

      ReplaysDataSource replays = bean.getReplaysDataSource();
      replays.setCaptureId(3);
      replays.populate(pageInfo);
      assertEquals("REPLAY_1", bean.getPreviousReplays().getItem(0).selectValue(null, "textKey"));

      bean.getReplayedWorkloadBean().setId(7);
      bean.getReplayedWorkloadBean().populate(pageInfo);
      bean.populateReport(pageInfo);
      // The report stays disabled after populateReport and is enabled once the Diagnostics Pack is
      // marked available.
      assertTrue(bean.isReplayInfoDisableReport());
      bean.setDiagnosticPackNotAvailable(false);
      assertFalse(bean.isReplayInfoDisableReport());

      ReplayStatisticsDivergenceDataSource divergence = bean.getReplayStatisticsDivergenceDataSource();
      divergence.setReplayId(7);
      divergence.populate(pageInfo);
      // The values come back as Long from the report XML: the dml_data count 20, and the
      // capture_only count 3 in the row for new capture errors.
      assertEquals(20L, divergence.getDataAt(ReplayStatisticsDivergenceDataSource.ROW_INDEX_DML_DIFF, 0));
      assertEquals(3L, divergence.getDataAt(ReplayStatisticsDivergenceDataSource.ROW_INDEX_CAPTURE_ERRORS_NEW, 0));
      // Dropped inside the try block, because DB_CLOSE_DELAY=-1 keeps the named in-memory database
      // alive after the connection closes.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
