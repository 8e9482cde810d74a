/*
 * Checks HistSMActivityBean's chart and top statements for one service and module, computed from
 * workload repository tables built in an in-memory H2 database in Oracle mode. Samples are
 * generated with SYSTEM_RANGE so that each bucket's count, averaged into active sessions, can be
 * worked out by hand. The bean is given the service hash and the module, initialize reads the
 * history, and then the chart and the top SQL list are read back.
 */
package oracle.sysman.emo.perf.bean.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * A module's activity from the workload repository's active session history (the historical
 * refresh choice of the service and module activity page): six-minute buckets of the first
 * commit's AshHistSMCtx query by wait class, and the statements of the detail period.
 */
class HistSMActivityBeanTest
{
  @Test
  void chartsTheModulesBucketsByWaitClassAndListsItsStatements() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:histsmactivity;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // The history rows carry ORA_HASH('oltp') as SERVICE_HASH, which the test expects to equal
      // the hash ValueResolver returns for this service.
      s.execute("INSERT INTO SYS.STANDIN$SERVICES VALUES ('oltp', 'oltp', 0, 'YES')");
      s.execute("CREATE TABLE DBA_HIST_SNAPSHOT (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, END_INTERVAL_TIME TIMESTAMP)");
      // Two snapshots, two hours and one hour back; every sample row belongs to snapshot 6.
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT SELECT DBID, 1, 5, LOCALTIMESTAMP - INTERVAL '2' HOUR FROM V$DATABASE");
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT SELECT DBID, 1, 6, LOCALTIMESTAMP - INTERVAL '1' HOUR FROM V$DATABASE");
      s.execute("CREATE TABLE DBA_HIST_EVENT_NAME (DBID NUMBER, EVENT_ID NUMBER, EVENT_NAME VARCHAR(64), WAIT_CLASS VARCHAR(64))");
      // Event 77 is in wait class User I/O, while rows with no event and WAIT_TIME 1 are expected
      // on the CPU curve.
      s.execute("INSERT INTO DBA_HIST_EVENT_NAME SELECT DBID, 77, 'db file sequential read', 'User I/O' FROM V$DATABASE");
      s.execute("CREATE TABLE DBA_HIST_ACTIVE_SESS_HISTORY (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, SAMPLE_ID NUMBER,"
                + " SAMPLE_TIME TIMESTAMP, SESSION_ID INT, USER_ID INT, SQL_ID VARCHAR(13), WAIT_TIME INT, EVENT_ID NUMBER,"
                + " SERVICE_HASH NUMBER, MODULE VARCHAR(64))");
      // a sample each 10 seconds of snapshot 6: bucket 10 (samples 3600-3959) 36 on CPU running a1 = 1 session;
      // bucket 11 72 on CPU running a1 and 36 waiting for I/O running b2 = 2 and 1; another module's 36
      s.execute("INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT DBID, 1, 6, 3599 + X,"
                + " DATEADD('SECOND', X * 10, LOCALTIMESTAMP - INTERVAL '100' MINUTE), 7, 0, 'a1', 1, NULL,"
                + " ORA_HASH('oltp'), 'billing' FROM V$DATABASE, SYSTEM_RANGE(1, 36)");
      // Sample ids 3961 to 4032 lie in bucket 11, which spans ids 3960 to 4319.
      s.execute("INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT DBID, 1, 6, 3960 + X,"
                + " DATEADD('SECOND', X * 10, LOCALTIMESTAMP - INTERVAL '90' MINUTE), 7, 0, 'a1', 1, NULL,"
                + " ORA_HASH('oltp'), 'billing' FROM V$DATABASE, SYSTEM_RANGE(1, 72)");
      // Ids 4001 to 4036, also in bucket 11: session 8 waiting on event 77, which gives User I/O
      // its one session.
      s.execute("INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT DBID, 1, 6, 4000 + X,"
                + " DATEADD('SECOND', X * 10, LOCALTIMESTAMP - INTERVAL '90' MINUTE), 8, 0, 'b2', 0, 77,"
                + " ORA_HASH('oltp'), 'billing' FROM V$DATABASE, SYSTEM_RANGE(1, 36)");
      // Module 'reports' in the same bucket: the bean, set to 'billing', has to leave these rows
      // out, or bucket 11's CPU would read 3 instead of 2.
      s.execute("INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT DBID, 1, 6, 4000 + X,"
                + " DATEADD('SECOND', X * 10, LOCALTIMESTAMP - INTERVAL '90' MINUTE), 9, 0, 'c3', 1, NULL,"
                + " ORA_HASH('oltp'), 'reports' FROM V$DATABASE, SYSTEM_RANGE(1, 36)");

      HistSMActivityBean bean = new HistSMActivityBean();
      bean.setServiceHash(ValueResolver.getServiceHash("oltp", conn));
      bean.setModule("billing");
      // Reads the history once the service hash and the module are set.
      bean.initialize(conn);
      WaitEventAreaChart chart = bean.getWaitAreaChart();
      // Two curves, CPU and User I/O, over two times, which are buckets 10 and 11.
      assertEquals(2, chart.getCurveCount());
      assertEquals("CPU", chart.getCurveLegend(0));
      assertEquals("User I/O", chart.getCurveLegend(1));
      assertEquals(2, chart.getTimes().size());
      // getValue takes the curve first, then the time: bucket 10 has 1 CPU session and 0 on User
      // I/O.
      assertEquals(1.0f, chart.getValue(0, 0));
      assertEquals(0.0f, chart.getValue(1, 0));
      assertEquals(2.0f, chart.getValue(0, 1));
      assertEquals(1.0f, chart.getValue(1, 1));
      // The maximum is bucket 11's two curves taken together, 2 + 1.
      assertEquals(3.0f, chart.getActualMaxValue());
      // the detail period: the chart's last hour, all 144 samples of the module
      assertEquals(60 * 60 * 1000L, bean.getDetailIntervalLength());
      // a1 has 36 + 72 = 108 of the 144 samples, 75.0 percent, so it ranks first; b2 has the other
      // 36.
      assertEquals("a1", bean.getTopSql().getDataAt(0, 0));
      assertEquals(75.0, bean.getTopSql().getDataAt(0, 1));
      assertEquals("b2", bean.getTopSql().getDataAt(1, 0));
      // c3 runs in module reports, so it is not listed.
      assertEquals(2, bean.getTopSql().getRowCount());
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
