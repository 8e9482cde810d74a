/*
 * Builds a trace tree of a URL, a servlet, a connection and two statements. It then shows the
 * invocation path of statement S1 with J2EECompTraceDetails, fed by the statement table of
 * TraceResultDetails. Requests and sessions are dynamic proxies answering from maps, giving
 * request parameters by name and other getters by method name. The test checks the statement's
 * text and data source, and the tree from the URL down to the login node with the chosen statement
 * and "Others". It also checks the breadcrumbs built back to the target, its tests page and the
 * trace.
 */
package oracle.sysman.eml.webapp.e2e.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.webapp.e2e.E2ELinkFactory;

import org.junit.jupiter.api.Test;

/** A statement's invocation path in the trace, from the table of a transaction's statements, and the breadcrumbs back. */
class J2EECompTraceDetailsTest
{
  /**
   * Builds a proxy of an interface: a call with one String argument is answered with the map's
   * value under that argument, any other call with the value under the method name.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        (p, m, args) -> values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName()));
  }

  @Test
  void showsTheStatementUnderItsCallersAndLeadsBackToTheTrace() throws Exception
  {
    J2EEComponent begin = new J2EEComponent("/shop/cart", 0, true);
    J2EEComponent servlet = new J2EEComponent(J2EEComponent.OC4J_SERVLET, "/shop/cart", "service", 0);
    // The connection starts at 5 and its two statements at 10 and 30.
    JDBCConnection conn = new JDBCConnection(J2EEComponent.JDBC_CONNECTION, "conn1", JDBCConnection.CREATE_STATEMENT, 5);
    conn.setDataSource("jdbc/ShopDS");
    JDBCStatement stmt = new JDBCStatement(J2EEComponent.JDBC_STATEMENT, "S1", "Execute", 10);
    JDBCStatement other = new JDBCStatement(J2EEComponent.JDBC_STATEMENT, "S2", "Execute", 30);
    begin.addChildNode(servlet);
    servlet.addChildNode(conn);
    conn.addChildNode(stmt);
    conn.addChildNode(other);
    // Statement times: S1 runs 10–30 (20 ms) and S2 30–34 (4 ms); the connection closes at 40, the
    // servlet at 50 and the request at 60.
    stmt.closeNode(30);
    other.closeNode(34);
    conn.closeNode(40);
    servlet.closeNode(50);
    begin.closeNode(60);
    TraceResults results = new TraceResults("ecid-1");
    results.addURL(new URLDataItem(begin, 1));
    // Gives S1 its SQL text, which is shown in place of the id.
    results.setSQLStmt("S1", "SELECT * FROM cart WHERE id = ?");

    // Keys that are parameter names stand for request parameters; target and type also feed the
    // breadcrumbs checked at the end.
    Map<String, Object> values = new HashMap<>();
    values.put("getLocale", Locale.ENGLISH);
    values.put("getContextPath", "/em");
    values.put("getServletPath", "/console");
    values.put("target", "shop");
    values.put("type", "website");
    values.put("txnName", "Checkout");
    values.put("drillDownSrc", "txn");
    values.put("j2eecomp", "jdbc_detail");
    values.put("rowIndex", "0");
    // An empty map, so every call on the servlet context answers null.
    ServletContext context = answering(ServletContext.class, new HashMap<>());
    values.put("getSession", answering(HttpSession.class, Map.of("getServletContext", context)));
    HttpServletRequest request = answering(HttpServletRequest.class, values);
    PageInfo pageInfo = new PageInfo("webapp/e2e/trace/traceNodeStack", new HashMap(), new HashMap(), context, request, null);

    // The statements table is built and initialised first, because its entries are handed to
    // J2EECompTraceDetails; the request's rowIndex is 0.
    TraceResultDetails statements = new TraceResultDetails(request, "Checkout", results, TraceResultDetails.TXN_JDBC, "/em/console/", 0);
    statements.init();
    J2EECompTraceDetails details = new J2EECompTraceDetails(pageInfo, "Checkout", request, "/em/console/", results,
        TraceResultDetails.JDBC_DETAIL, TraceResultDetails.TXN_DRILLDOWN, 0, 0, statements.getJ2EECompTableEntryList(), 0);
    details.init();

    assertEquals("SELECT * FROM cart WHERE id = ?", details.getJ2EEComponentName());
    assertEquals("jdbc/ShopDS", details.getConnectionDataSource());
    SimpleTreeData url = (SimpleTreeData)details.getJ2EECompStackData();
    assertEquals("URL", url.selectValue(null, "text"));
    // The tree runs URL, then servlet, then the connection shown as Database Login, then its
    // statements.
    SimpleTreeData svlt = (SimpleTreeData)url.getChildren().get(0);
    SimpleTreeData login = (SimpleTreeData)svlt.getChildren().get(0);
    assertEquals("Database Login", login.selectValue(null, "text"));
    List<DataObject> calls = login.getChildren();
    DataObject sql = calls.get(0);
    assertEquals("SELECT * FROM cart WHERE id = ?", sql.selectValue(null, "j2eeCompName"));
    // The chosen statement is styled strong, with 20 ms from 10–30.
    assertEquals("OraInstructionTextStrong", sql.selectValue(null, "styleClass"));
    assertEquals("20", sql.selectValue(null, "totalTime"));
    // S2 is shown as Others with its 4 ms from 30–34.
    assertEquals("Others", calls.get(1).selectValue(null, "text"));
    assertEquals("4", calls.get(1).selectValue(null, "totalTime"));

    Link link = new Link();
    link.setName("webapp/e2e/trace/traceNodeStack");
    // Breadcrumbs for the traceNodeStack link come from the request's target, txnName,
    // drillDownSrc and j2eecomp parameters.
    Vector crumbs = E2ELinkFactory.getE2EInteractiveBreadcrumbs(pageInfo.getServletContext(), request, link);
    List<String> texts = new ArrayList<>();
    for (Object crumb : crumbs)
      texts.add(((Link)crumb).getText());
    assertEquals(List.of("shop", "Service Tests and Beacons", "Checkout", "Trace Results", "All JDBC/SQL", "SQL Statement Details"), texts);
    // The first crumb, the target, has no destination; the second leads to the service tests page
    // for target shop.
    assertNull(((Link)crumbs.get(0)).getDestination());
    String testsPage = ((Link)crumbs.get(1)).getDestination();
    assertTrue(testsPage.startsWith("/em/console/gensvc/admin/gensvcTestsBcns$") && testsPage.contains("target=shop"), testsPage);
  }
}
