/*
 * Builds two cart requests that each run statement S1 on one connection, the first with a fetch
 * and a connection time of 12, the second with neither. TraceResultDetails must merge S1 into one
 * row with summed execution and fetch times, and list the connection once. The second test checks
 * that the URL index given to the constructor does not narrow the transaction's statement table.
 */
package oracle.sysman.eml.webapp.e2e.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

import org.junit.jupiter.api.Test;

/** The trace's SQL statements and connections of a transaction, summed over its URLs. */
class TraceResultDetailsTest
{
  /** A request of the cart page: a servlet that runs statement S1 on a connection (new when connTime > 0). */
  private static URLDataItem cartRequest(long connTime, boolean fetch) throws Exception
  {
    J2EEComponent begin = new J2EEComponent("/shop/cart", 0, true);
    J2EEComponent servlet = new J2EEComponent(J2EEComponent.OC4J_SERVLET, "/shop/cart", "service", 0);
    JDBCConnection conn = new JDBCConnection(J2EEComponent.JDBC_CONNECTION, "conn1", JDBCConnection.CREATE_STATEMENT, 5);
    conn.setDataSource("jdbc/ShopDS");
    conn.setConnSchema("SHOP");
    // Recorded on the connection; only the first request gives a value above 0.
    conn.setConnectionTime(connTime);
    JDBCStatement stmt = new JDBCStatement(J2EEComponent.JDBC_STATEMENT, "S1", "Execute", 10);
    begin.addChildNode(servlet);
    servlet.addChildNode(conn);
    conn.addChildNode(stmt);
    stmt.closeNode(30);
    if (fetch)
    {
      // The fetch restarts the statement at 30 and closes at 35, a 5 ms fetch after the 20 ms
      // execute from 10 to 30.
      stmt.resetStartTime(JDBCStatement.FETCH_SENSOR, 30);
      stmt.closeNode(35);
    }
    conn.closeNode(40);
    servlet.closeNode(50);
    begin.closeNode(60);
    return new URLDataItem(begin, 1);
  }

  @Test
  void listsEachStatementOnceWithItsExecutionsAndTimes() throws Exception
  {
    TraceResults results = new TraceResults("ecid-1");
    results.addURL(cartRequest(12, true));
    results.addURL(cartRequest(0, false));
    results.setSQLStmt("S1", "SELECT * FROM cart WHERE id = ?");
    // Only getLocale is answered, with English; every other request call returns null.
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> m.getName().equals("getLocale") ? Locale.ENGLISH : null);

    // The last argument is the URL index, here the first URL.
    TraceResultDetails details = new TraceResultDetails(request, "Checkout", results, TraceResultDetails.TXN_JDBC, "/em/console/", 0);
    details.init();

    DataObjectList rows = (DataObjectList)details.getTableData().selectValue(null, "tableDataKey");
    assertEquals(1, rows.getLength());
    DataObject row = rows.getItem(0);
    assertEquals("SELECT * FROM cart WHERE id = ?", row.selectValue(null, "compNameKey"));
    // Count 2 is one run per request; total 45 = (20 + 5) + 20, execute 40 = 20 + 20, fetch 5 from
    // the first request only.
    assertEquals("2", row.selectValue(null, "countKey"));
    assertEquals("45", row.selectValue(null, "totalTimeKey"));
    assertEquals("40", row.selectValue(null, "execTimeKey"));
    assertEquals("5", row.selectValue(null, "fetchTimeKey"));
    assertEquals("SQL Statements", details.getTableHeader());

    DataObjectList conns = (DataObjectList)details.getConnTableData().selectValue(null, "tableDataKey");
    assertEquals(1, conns.getLength());
    assertEquals("jdbc/ShopDS", conns.getItem(0).selectValue(null, "connDataSourceKey"));
    // One new connection, with the 12 ms connection time of the first request.
    assertEquals("1", conns.getItem(0).selectValue(null, "newConnKey"));
    assertEquals("12", conns.getItem(0).selectValue(null, "connTimeKey"));
  }

  @Test
  void theTransactionsTableTakesEveryURLWhicheverURLTheLinkNamed() throws Exception
  {
    TraceResults results = new TraceResults("ecid-1");
    results.addURL(cartRequest(12, true));
    results.addURL(cartRequest(0, false));
    results.setSQLStmt("S1", "SELECT * FROM cart WHERE id = ?");
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> m.getName().equals("getLocale") ? Locale.ENGLISH : null);

    // URL index 1 names the second request, yet the table still sums both requests: count 2 and
    // total 45.
    TraceResultDetails details = new TraceResultDetails(request, "Checkout", results, TraceResultDetails.TXN_JDBC, "/em/console/", 1);
    details.init();

    DataObjectList rows = (DataObjectList)details.getTableData().selectValue(null, "tableDataKey");
    assertEquals(1, rows.getLength());
    assertEquals("2", rows.getItem(0).selectValue(null, "countKey"));
    assertEquals("45", rows.getItem(0).selectValue(null, "totalTimeKey"));
  }
}
