/*
 * Seeds an in-memory H2 database in Oracle mode with one capture and one in-progress replay of it.
 * Both workload beans are loaded through a PageInfo whose request and session are JDK dynamic
 * proxies. The test then checks the comparison table and chart built from them. The order it keeps
 * is to populate both beans first and initialize the comparison with them after. The database URL
 * property is saved first and restored in finally.
 */
package oracle.sysman.emo.util.workload;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * A replay compared with its capture: their durations, database time, average load and user
 * calls side by side, the replay's share of each, and the chart of the part of the capture
 * replayed so far (by user calls) while the replay runs.
 */
class ReplayStatisticsComparisonDataSourceTest
{
  @Test
  void replayInProgressComparedWithItsCapture() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections until the JVM ends,
    // which is why the rows are dropped at the end.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:replaycmp;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Capture 3 runs 3600 s and has 1000 calls; its average load is its DB time over its
      // duration, 7,200,000,000 / 1,000,000 / 3600 = 2.00.
      s.execute("INSERT INTO DBA_WORKLOAD_CAPTURES (ID, DURATION_SECS, DBTIME, USER_CALLS) VALUES (3, 3600, 7200000000, 1000)");
      // Replay 7 of capture 3: 1800/3600 of the duration gives 50.00, and 250/1000 of the calls
      // gives 25.00; its IN PROGRESS status goes with the partial capture bar checked below.
      s.execute("INSERT INTO DBA_WORKLOAD_REPLAYS (ID, DURATION_SECS, DBTIME, USER_CALLS, STATUS, CAPTURE_ID)"
                + " VALUES (7, 1800, 1800000000, 250, 'IN PROGRESS', 3)");

      // The session answers only getAttribute, and only for the target-connection attribute
      // followed by the target name and type, "orcl" + "oracle_database"; every other call returns
      // null.
      HttpSession session = (HttpSession)Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class[] {HttpSession.class},
          (p, m, args) -> m.getName().equals("getAttribute") && (RootController.TARGET_CONN_ATTR + "orcloracle_database").equals(args[0]) ? conn : null);
      // getParameter gives "orcl" for "target" and "oracle_database" for any other name, which
      // builds the same key the session answers.
      HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, args) -> {
            if (m.getName().equals("getSession"))
              return session;
            if (m.getName().equals("getParameter"))
              return "target".equals(args[0]) ? "orcl" : "oracle_database";
            return null;
          });
      PageInfo pageInfo = new PageInfo(null, null, null, null, request, null);
      CapturedWorkloadBean capture = new CapturedWorkloadBean();
      capture.setLocale(Locale.ENGLISH);
      capture.setId(3);
      // Each bean reads its row by the id set just before, and the locale fixes its number and
      // time formats.
      capture.populate(pageInfo);
      ReplayedWorkloadBean replay = new ReplayedWorkloadBean();
      replay.setLocale(Locale.ENGLISH);
      replay.setId(7);
      replay.populate(pageInfo);

      ReplayStatisticsComparisonDataSource comparison = new ReplayStatisticsComparisonDataSource();
      comparison.setLocale(Locale.ENGLISH);
      comparison.initialize(capture, replay);
      int captured = ReplayStatisticsComparisonDataSource.COLUMN_INDEX_CAPTURE_VALUE;
      int replayed = ReplayStatisticsComparisonDataSource.COLUMN_INDEX_REPLAY_VALUE;
      int share = ReplayStatisticsComparisonDataSource.COLUMN_INDEX_CAPTURE_PERCENT;
      // Durations show as h:mm:ss, so 3600 s gives 1:00:00 and 1800 s gives 0:30:00.
      assertEquals("1:00:00", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_DURATION, captured));
      assertEquals("0:30:00", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_DURATION, replayed));
      assertEquals("2.00", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_AVG_LOAD, captured));
      // The English locale groups thousands, so 1000 shows as 1,000.
      assertEquals("1,000", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_USER_CALLS, captured));
      // the replay's share: half the duration, a quarter of the database time and of the calls
      assertEquals("50.00", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_DURATION, share, 1));
      assertEquals("25.00", comparison.getDataAt(ReplayStatisticsComparisonDataSource.ROW_INDEX_USER_CALLS, share, 1));

      // minutes: the replay's 30, the capture's 15 replayed so far (a quarter of its calls) and 45 to go
      Object[] bars = comparison.getChartDataSource().getData().toArray();
      // Each bar holds a label and then three segments in minutes; the replay's 1800 s all fall in
      // the first one, as 30.
      assertArrayEquals(new Object[] {"Replay", 30.0, 0.0, 0.0}, (Object[])bars[0]);
      // The capture's 60 minutes split by the replay's share of calls: 25% of 60 gives 15
      // replayed, and 60 − 15 leaves 45.
      assertArrayEquals(new Object[] {"Capture", 0.0, 15.0, 45.0}, (Object[])bars[1]);
      // The image-map item at (1, 1) carries the same share as its tooltip, formatted with a
      // percent sign.
      assertEquals("25.00%", comparison.getChartImageMapDataSource().getItem(1, 1).getToolTip());
      // With DB_CLOSE_DELAY=-1 these tables would otherwise outlive the test in the named
      // in-memory database.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // An unset property is cleared rather than set, because System.setProperty throws on a null
      // value.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
