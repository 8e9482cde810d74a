/*
 * Checks TransPerfParamBean's handling of a target's transactions, read from transaction rows in a
 * named in-memory H2 database. It covers the default transaction, the search list of values, and a
 * transaction chosen by name. Requests, sessions and the servlet context are proxies built by
 * answering over plain maps. The session map also records what the bean sets. System properties
 * are set before connecting and are cleared or restored in finally.
 */
package oracle.sysman.eml.ip.render.elem.webapps.tp;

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

/** The report parameter's choice of a transaction of the target, from the repository's transactions. */
class TransPerfParamBeanTest
{
  /** An object of the interface whose getters answer from the map (by first argument, else method name); setters put. */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    // A two-argument set method such as setAttribute(name, value) stores under the first
    // argument's string form. A later getAttribute(name) on the same proxy then returns that
    // value. The map's previous value is returned, and void methods discard it.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      if (m.getName().startsWith("set") && args != null && args.length == 2)
        return values.put(args[0].toString(), args[1]);
      // The key is the single String argument, else the method name. So getParameter("searchText")
      // gives "ck", and getSession() gives the session proxy.
      return values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName());
    });
  }

  @Test
  void findsTheTargetsTransactionsByName() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:transperf;MODE=Oracle;DB_CLOSE_DELAY=-1");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      // T1 owns Login (G1), Checkout (G2) and Browse (G3), while T2 owns a second Checkout (G4).
      // The test thereby checks both name filtering and that the search keeps to the target.
      s.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME) VALUES ('G1', 'T1', 'Login')");
      s.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME) VALUES ('G2', 'T1', 'Checkout')");
      s.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME) VALUES ('G3', 'T1', 'Browse')");
      s.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME) VALUES ('G4', 'T2', 'Checkout')");
      ServletContext context = answering(ServletContext.class, new HashMap<>());
      Map<String, Object> session = new HashMap<>();
      session.put("getServletContext", context);
      Map<String, Object> values = new HashMap<>();
      values.put("getSession", answering(HttpSession.class, session));
      values.put("getLocale", Locale.ENGLISH);
      // "ck" matches only Checkout among T1's names; T2's Checkout must not add a second row.
      values.put("searchText", "ck");
      HttpServletRequest request = answering(HttpServletRequest.class, values);
      IPTarget[] shop = {new IPTarget("T1", "shop", "website")};

      // The default joins a GUID and a name with ';'. The test expects Browse (G3) rather than
      // Login, the first one inserted.
      assertEquals("G3;Browse", TransPerfParamBean.getDefaultTransaction(request, shop));
      TransPerfParamBean bean = new TransPerfParamBean(request);
      assertNull(bean.prepareData(shop, request, new HashMap(), "lovFilter"));
      DataObjectList rows = (DataObjectList)bean.getLOVPageData().selectValue(null, "tableData");
      assertEquals(1, rows.getLength());
      // One row whose textKey is the name, not the GUID.
      assertEquals("Checkout", rows.getItem(0).selectValue(null, "textKey"));
      assertEquals("Transaction", bean.getLOVPageData().selectValue(null, "headerBy"));
      // A name of T1's transaction gives its GUID. An unknown name gives null, sets errorType to
      // "error" and keeps the typed name in currTransName.
      assertEquals("G1", bean.selectInputTransaction(request, shop, "Login"));
      assertNull(bean.selectInputTransaction(request, shop, "Logout"));
      assertEquals("error", bean.getErrorType());
      assertEquals("Logout", bean.getCurrTransName());
      // Emptying the table stops these rows from reaching a later test that opens the same named
      // database.
      s.execute("DELETE FROM MGMT_BCN_TXN_DEFN");
    }
    finally
    {
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
