/*
 * Builds a PageInfo whose request, session and servlet context are reflection proxies backed by
 * maps. It then seeds the in-memory repository with two database targets, one license, compare
 * metadata, a current snapshot for each target and a saved one for orcl. The test checks what
 * initFirstConfigInfo reads for a known target and an unknown one, and runs the bean's two inner
 * queries against the same tables. The repository descriptor is a system property here and is
 * cleared in finally.
 */
package oracle.sysman.eml.ecm.config.compare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;

/** The compare wizard's second step: the first configuration, and the configurations to compare it with. */
class CompareWizSecondConfigBeanTest
{
  /**
   * setAttribute stores its value. A call with one String argument looks that string up, so
   * getParameter("target") answers "orcl". Any other call looks up the method's name, such as
   * getLocale or getSession. A missing key gives null, so a method returning a primitive throws
   * unless its name is in the map.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      if (m.getName().equals("setAttribute"))
        return values.put((String)args[0], args[1]);
      return values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName());
    });
  }

  private static PageInfo page(String target)
  {
    // The context proxy starts empty, so every call on it returns null except setAttribute, which
    // stores.
    ServletContext context = answering(ServletContext.class, new HashMap<>());
    Map<String, Object> values = new HashMap<>();
    values.put("getLocale", Locale.ENGLISH);
    values.put("target", target);
    values.put("type", "oracle_database");
    values.put("snapshotType", "db_config");
    // The session answers getServletContext with the same context proxy that the PageInfo
    // receives.
    values.put("getSession", answering(HttpSession.class, new HashMap<>(Map.of("getServletContext", context))));
    return new PageInfo("ecm/config/compare/second", new HashMap(), new HashMap(), context,
                        answering(HttpServletRequest.class, values), null);
  }

  @Test
  void theFirstConfigurationIsTheTargetsLatestAndTheOthersAreLicensedOnes() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:comparewiz;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // Set as a system property rather than as a context init parameter. finally clears it without
    // restoring any earlier value.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      // These CREATE TABLE statements have no IF NOT EXISTS, and DB_CLOSE_DELAY=-1 keeps the
      // database for the JVM's life, so this test can seed it only once per JVM.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                + "timezone_region VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_licensed_targets (target_guid VARCHAR2(32), pack_name VARCHAR2(64))");
      // The columns shared by both snapshot tables; the saved-snapshot table adds a saved time, a
      // description and an owner.
      String columns = "snapshot_guid VARCHAR2(32), snapshot_type VARCHAR2(64), target_type VARCHAR2(64), target_name VARCHAR2(256), "
                       + "display_target_type VARCHAR2(128), display_target_name VARCHAR2(256), start_timestamp TIMESTAMP, is_current VARCHAR2(1)";
      s.execute("CREATE TABLE MGMT_ECM_GEN_SNAPSHOT (" + columns + ")");
      s.execute("CREATE TABLE MGMT_ECM_SNAPSHOT (" + columns + ", saved_timestamp TIMESTAMP, description VARCHAR2(4000), owner VARCHAR2(256))");
      s.execute("CREATE TABLE MGMT_ECM_SNAPSHOT_METADATA (snapshot_type VARCHAR2(64), target_type VARCHAR2(64), compare_url VARCHAR2(4000))");
      s.execute("INSERT INTO mgmt_targets VALUES ('T1', 'orcl', 'oracle_database', 'UTC')");
      s.execute("INSERT INTO mgmt_targets VALUES ('T2', 'sales', 'oracle_database', 'UTC')");
      // Only T1, the target orcl, is licensed for db_config; sales has no license row.
      s.execute("INSERT INTO mgmt_licensed_targets VALUES ('T1', 'db_config')");
      s.execute("INSERT INTO MGMT_ECM_SNAPSHOT_METADATA VALUES ('db_config', 'oracle_database', 'database/ecm/compare')");
      // G1 and G2 are the current snapshots of orcl and sales. S1, inserted below, is an older
      // saved snapshot of orcl that is not current.
      s.execute("INSERT INTO MGMT_ECM_GEN_SNAPSHOT VALUES ('G1', 'db_config', 'oracle_database', 'orcl', 'Database', 'orcl', "
                + "TIMESTAMP '2026-12-01 10:00:00', 'Y')");
      s.execute("INSERT INTO MGMT_ECM_GEN_SNAPSHOT VALUES ('G2', 'db_config', 'oracle_database', 'sales', 'Database', 'sales', "
                + "TIMESTAMP '2026-12-02 10:00:00', 'Y')");
      s.execute("INSERT INTO MGMT_ECM_SNAPSHOT VALUES ('S1', 'db_config', 'oracle_database', 'orcl', 'Database', 'orcl', "
                + "TIMESTAMP '2026-11-01 10:00:00', 'N', TIMESTAMP '2026-11-02 10:00:00', 'before the patch', 'SYSMAN')");

      CompareWizSecondConfigBean bean = new CompareWizSecondConfigBean();
      assertEquals(CompareWizSecondConfigCtrl.SUCCESS, bean.initFirstConfigInfo(page("orcl")));
      assertEquals("G1", bean.getFirstConfigGuid());
      assertEquals("db_config", bean.getFirstConfigSnapType());
      assertTrue(bean.getFirstConfigInfoAvailable());
      assertTrue(bean.getFirstConfigIsCurrent());
      // Because the first configuration is current, its collected time shows as the
      // latest-configuration label instead of a timestamp.
      assertEquals("Latest Configuration", bean.getFirstConfigCollectedTime());
      assertEquals("database/ecm/compare", bean.getCompareUrlKey());
      // Only G1 comes back: G2 belongs to sales, which has no license for db_config.
      try (ResultSet latest = s.executeQuery(bean.getLatestConfigInnerQuery()))
      {
        assertTrue(latest.next());
        assertEquals("G1", latest.getString(1));
        assertTrue(!latest.next());
      }
      try (ResultSet saved = s.executeQuery(bean.getSavedConfigInnerQuery()))
      {
        assertTrue(saved.next());
        // Column 9 of the saved query holds S1's description.
        assertEquals("before the patch", saved.getString(9));
      }

      // A target with no rows makes a fresh bean report the first-configuration error.
      assertEquals(CompareWizSecondConfigCtrl.ERROR_INIT_FIRST_CONFIG, new CompareWizSecondConfigBean().initFirstConfigInfo(page("nosuchdb")));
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
