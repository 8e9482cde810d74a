/*
 * Checks E2EChartParamBean against URL rows put into a named in-memory H2 database. It covers
 * three things: the list-of-values search, a URL typed directly, and the homepage lookup for a
 * target that has no rows. The request, session and servlet context are dynamic proxies built by
 * answering, so the bean sees only the map entries the test supplies. In finally the connect
 * descriptor is cleared and the database property is put back to its earlier value.
 */
package oracle.sysman.eml.ip.render.elem.webapps.e2e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.reg.IPTarget;

import org.junit.jupiter.api.Test;

/** The report parameter's choice of a URL of the target, from the repository's end-to-end data. */
class E2EChartParamBeanTest
{
  /** An object of the interface whose getters answer from the map (by first argument, else method name). */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    // The key is the single String argument when there is exactly one; otherwise it is the method
    // name. So getParameter("searchText") yields "car", and getSession() and getSession(true) both
    // yield the session proxy. Missing keys give null, so any primitive-returning method the bean
    // calls needs an entry, or unboxing the null throws.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) ->
      values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName()));
  }

  @Test
  void findsTheTargetsTracedUrls() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after a connection closes. Rows
    // inserted here therefore stay readable by later connections in the same JVM, which is why the
    // test deletes them at the end.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:e2echart;MODE=Oracle;DB_CLOSE_DELAY=-1");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      // T1 gets '/shop/cart' twice plus '/shop/login', and T2 gets '/bank/cart'. The search then
      // checks both that a repeated URI shows once and that another target's URI is left out.
      s.execute("INSERT INTO MGMT_E2E_URL_DATA (TARGET_GUID, URI) VALUES ('T1', '/shop/cart')");
      s.execute("INSERT INTO MGMT_E2E_URL_DATA (TARGET_GUID, URI) VALUES ('T1', '/shop/cart')");
      s.execute("INSERT INTO MGMT_E2E_URL_DATA (TARGET_GUID, URI) VALUES ('T1', '/shop/login')");
      s.execute("INSERT INTO MGMT_E2E_URL_DATA (TARGET_GUID, URI) VALUES ('T2', '/bank/cart')");
      ServletContext context = answering(ServletContext.class, new HashMap<>());
      Map<String, Object> session = new HashMap<>();
      session.put("getServletContext", context);
      Map<String, Object> values = new HashMap<>();
      values.put("getSession", answering(HttpSession.class, session));
      values.put("getLocale", Locale.ENGLISH);
      // "car" matches '/shop/cart' and '/bank/cart' but not '/shop/login'; only the first of these
      // belongs to T1.
      values.put("searchText", "car");
      HttpServletRequest request = answering(HttpServletRequest.class, values);
      IPTarget[] shop = {new IPTarget("T1", "shop", "website")};

      E2EChartParamBean bean = new E2EChartParamBean(request);
      // The "lovFilter" event makes prepareData return null, and the filtered rows are then read
      // from getLOVPageData under "tableData".
      assertNull(bean.prepareData(shop, request, new HashMap(), "lovFilter"));
      DataObjectList rows = (DataObjectList)bean.getLOVPageData().selectValue(null, "tableData");
      // Exactly one row: the two identical '/shop/cart' rows count once and T2's '/bank/cart' is
      // excluded.
      assertEquals(1, rows.getLength());
      assertEquals("/shop/cart", rows.getItem(0).selectValue(null, "textKey"));
      assertEquals("URL Names", bean.getLOVPageData().selectValue(null, "tableHeader"));
      // A URI the target owns comes back as given. One owned only by T2 gives null, sets errorType
      // to "error" and keeps the rejected text in urlValue.
      assertEquals("/shop/login", bean.selectInputURL(request, shop, new HashMap(), "/shop/login"));
      assertNull(bean.selectInputURL(request, shop, new HashMap(), "/bank/cart"));
      assertEquals("error", bean.getErrorType());
      assertEquals("/bank/cart", bean.getUrlValue());
      // T3 has no rows at all, so no homepage URL is found and null is expected.
      assertNull(E2EChartParamBean.getHomepageUrl(request, new HashMap(), new IPTarget[] {new IPTarget("T3", "none", "website")}));
      s.execute("DELETE FROM MGMT_E2E_URL_DATA");
    }
    finally
    {
      // Clearing the descriptor and restoring the earlier database URL keeps these settings from
      // reaching other tests in the same JVM.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
