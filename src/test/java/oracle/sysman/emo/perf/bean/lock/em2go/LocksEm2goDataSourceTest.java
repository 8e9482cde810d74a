/*
 * Puts three lock rows into the metric cache, then reads them back through LocksEm2goDataSource as
 * the handheld page does. The test checks their order, the marking of waiters, the SQL and object
 * links, and filtering by lock type. The rows reach the data source only through the
 * MetricCollectorTargetFactory service found on the servlet context. So the context proxy, the
 * session proxies and the request proxies all lead back to one context and one attribute map. The
 * database URL property is pointed at an H2 file in a temporary directory for the test and put
 * back afterwards.
 */
package oracle.sysman.emo.perf.bean.lock.em2go;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The handheld locks page's data: the locks the console collected, blockers first, each with its waiters. */
class LocksEm2goDataSourceTest
{
  @TempDir
  Path dir;

  /**
   * Holds the proxied servlet context's attributes. A service stored on the context by one call is
   * found by every later call.
   */
  private final Map m_contextAttributes = new HashMap();
  private ServletContext m_context;

  /** A lock row of the metric: its columns at the data source's COL_ indexes. */
  private static String[] lock(String icon, String user, String sid, String blocked, String type, String objectType,
                               String object, String blocker, String sqlHash)
  {
    // Columns 0 and 1 stay null. Columns 6 and 7 are built from the SID, so each row's values
    // differ, and the other columns take fixed values.
    String[] row = new String[23];
    row[2] = icon; row[3] = user; row[4] = sid; row[5] = blocked; row[6] = "1" + sid; row[7] = "400" + sid;
    row[8] = type; row[9] = "Exclusive"; row[10] = "None"; row[11] = object; row[12] = null; row[13] = "SCOTT";
    row[14] = objectType; row[15] = "100"; row[16] = "0"; row[17] = blocker; row[18] = "120"; row[19] = sqlHash;
    row[20] = "ABCD"; row[21] = "1"; row[22] = "1";
    return row;
  }

  @Test
  void locksListEachBlockerWithItsWaitersAndUserLocksLeaveTheOthersOut() throws Exception
  {
    // The earlier value is kept so the finally block can restore it for other tests in the same
    // JVM.
    String url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (EMConnection conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:orcl", "dbsnmp", "pw"))
    {
      // This must be assigned before request() is used. The request and session proxies return
      // this field whenever they are asked for their servlet context.
      m_context = (ServletContext)proxy(ServletContext.class, m_contextAttributes);
      MetricResult result = new MetricResult();
      // SCOTT (SID 10) holds a TX lock on EMP. HR (SID 12) waits on it, with blocker "10" and SQL
      // hash 12345. SYS (SID 7) holds an MR lock with no object.
      String[][] rows = {lock("images/DbLocker.gif", "SCOTT", "10", "1", "TX", "2", "EMP", "-1", "0"),
                         lock("images/DbWaiter.gif", "HR", "12", "0", "TX", "2", "EMP", "10", "12345"),
                         lock("images/DbLocker.gif", "SYS", "7", "0", "MR", "0", null, "-1", "0")};
      for (String[] r : rows)
      {
        ValueRow row = result.addValueRow();
        for (int i = 0; i < r.length; i++)
          row.setValue(i, r[i]);
      }
      ((MetricCollectorTargetFactory)ServiceUtil.getService(m_context, MetricCollectorTargetFactory.class.getName()))
        .putMetric("orcl", "oracle_database", "ALL_LOCKS", null, new MetricCached()
        {
          {
            // The instance initializer places the result in the cache up front. Since getData
            // returns null, the data source sees only these preset rows.
            setMetricResult(result);
          }

          protected MetricResult getData(Date collectDate, Object clientContext)
          {
            return null;
          }
        });

      LocksEm2goDataSource locks = new LocksEm2goDataSource();
      locks.setTargetName("orcl");
      locks.setTargetType("oracle_database");
      locks.setContextPath("/em");
      locks.setServletRequest(request());
      locks.init(conn, 3); // all locks
      // The order SYS, SCOTT, HR below shows that SIDs compare as numbers: compared as text, "10"
      // would come before "7".
      assertEquals(3, locks.getRowCount());
      // sorted by SID; the waiter follows its blocker, marked " -- "
      assertEquals("SYS|SCOTT| -- HR", locks.getDataAt(0, 0) + "|" + locks.getDataAt(1, 0) + "|" + locks.getDataAt(2, 0));
      // The waiter shows its SQL hash. SCOTT's hash "0" is shown as an empty cell.
      assertEquals("12345", locks.getDataAt(2, 5));
      assertEquals("", locks.getDataAt(1, 5));
      // The key picks HR's row, SID 12. Its link opens SQL details for hash 12345 with manual
      // refresh, under the context path set above.
      String sql = locks.getSqlURLAt("1.12_100_0");
      assertTrue(sql.startsWith("/em/console/database/instance/sqlDetails?") && sql.contains("sqlid=12345")
                 && sql.contains("refreshChoice=RT_MAN"), sql);
      // The link for SCOTT's row carries the locked object EMP and its owner SCOTT, taken from
      // columns 11 and 13, plus a cancel URL to return to.
      String table = locks.getObjectURLAt("1.10_100_0");
      assertTrue(table.contains("oname=EMP") && table.contains("sname=SCOTT")
                 && table.contains("cancelURL="), table);
      assertEquals("okNode", locks.getNodeValue());

      // Only the SYS row, of type MR, drops out, leaving SCOTT first among the two that remain.
      locks.switchType(1); // user locks: TX, TM and UL only
      assertEquals(2, locks.getRowCount());
      assertEquals("SCOTT", locks.getDataAt(0, 0));

      // a metric the console has not collected: no rows
      LocksEm2goDataSource blocking = new LocksEm2goDataSource();
      blocking.setTargetName("orcl");
      blocking.setTargetType("oracle_database");
      blocking.setServletRequest(request());
      // Only ALL_LOCKS was put in the cache. This type finds no cached metric and yields zero rows
      // without throwing.
      blocking.init(conn, 2);
      assertEquals(0, blocking.getRowCount());
    }
    finally
    {
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }

  private HttpServletRequest request()
  {
    // Each request gets a fresh session with its own empty attribute map. Nothing set on one data
    // source's session is seen by the other.
    HttpSession session = (HttpSession)proxy(HttpSession.class, new HashMap());
    // The proxy answers only the session, locale, context path and servlet context, and every
    // other method returns null. hashCode and equals go by identity, so the proxy behaves
    // consistently as a key in hash-based collections.
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {HttpServletRequest.class},
      (p, m, args) -> {
        switch (m.getName())
        {
          case "getSession": return session;
          case "getLocale": return Locale.ENGLISH;
          case "getContextPath": return "/em";
          case "getServletContext": return m_context;
          case "hashCode": return System.identityHashCode(p);
          case "equals": return p == args[0];
          default: return null;
        }
      });
  }

  /** A servlet context or session keeping its attributes in the map. */
  private Object proxy(Class type, Map attributes)
  {
    // hashCode and equals follow the same identity rule as the request. getServletContext lets a
    // session proxy hand back the shared context.
    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, (p, m, args) -> {
      switch (m.getName())
      {
        case "getAttribute": return attributes.get(args[0]);
        case "setAttribute": attributes.put(args[0], args[1]); return null;
        case "getServletContext": return m_context;
        case "hashCode": return System.identityHashCode(p);
        case "equals": return p == args[0];
        default: return null;
      }
    });
  }
}
