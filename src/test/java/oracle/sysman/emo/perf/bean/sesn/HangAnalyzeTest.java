package oracle.sysman.emo.perf.bean.sesn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The hang analysis of a database from its agent: the sessions counted as blockers and blocked,
 * the graph's map with a node a session; nothing is asked before the SYSDBA credentials are
 * given, and a database whose agent has no analysis is a warning that the data is not ready.
 */
class HangAnalyzeTest
{
  @TempDir
  Path dir;

  private ManagementAgent agent;
  private String url;

  @BeforeEach
  void repositoryAndAgent() throws Exception
  {
    Path state = dir.resolve("emd/state/metrics/oracle_database_ha/orcl/HANG_ANALYSIS.local.SYS.pw");
    Files.createDirectories(state.getParent());
    Files.writeString(state, "node_num\tsid\tinst_num\tblocker_num\tblocker_sid\tin_cycle\ttotal_sessions\n"
                             + "1\t10\t1\tnone\t0\tN\t25\n2\t11\t1\t1\t10\tN\t25\n3\t12\t1\t1\t10\tN\t25\n");
    agent = new ManagementAgent(0, dir.resolve("emd").toFile(), "oracle", "hpw");
    agent.start();
    url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "pw");
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_name VARCHAR2(256), target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('orcl', 'oracle_database', '" + agent.getUrl() + "'),"
                + " ('db2', 'oracle_database', '" + agent.getUrl() + "')");
    }
  }

  @AfterEach
  void stop()
  {
    agent.stop();
    System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    System.clearProperty(ConnectionService.REP_USER);
    System.clearProperty(ConnectionService.REP_PASSWORD);
    if (url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", url);
  }

  private static HangAnalyze bean(String target, ServletContext context) throws Exception
  {
    HangAnalyze hang = new HangAnalyze();
    hang.setLocale(Locale.ENGLISH);
    hang.setTargetName(target);
    hang.setTargetType("oracle_database");
    hang.setCredentials(new Object[] {context});
    hang.setVersionedContext(HangAnalyze.createVersionedContext(context, target, "oracle_database"));
    return hang;
  }

  @Test
  void blockersAndBlockedSessionsFromTheAgentsAnalysis() throws Exception
  {
    Map<String, Object> attributes = new HashMap<String, Object>();
    ServletContext context = (ServletContext)Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
        new Class[] {ServletContext.class}, (p, m, a) -> {
          if ("getAttribute".equals(m.getName()))
            return attributes.get(a[0]);
          if ("setAttribute".equals(m.getName()))
            attributes.put((String)a[0], a[1]);
          return null;
        });
    HangAnalyze hang = bean("orcl", context);
    assertTrue(hang.requiresSysdbaCredentials());
    hang.initialize(null);
    assertEquals("N/A", hang.getTotalSessions());

    hang.setSysdbaCredentials("SYS", "pw");
    hang.initialize(null);
    assertEquals("25", hang.getTotalSessions());
    assertEquals("1", hang.getBlockers());
    assertEquals("2", hang.getBlocked());
    assertEquals("3", hang.getTotalWaitingSessions());
    assertEquals("", hang.getEmptyString());
    assertEquals("80", hang.getZoomFactor());
    String map = hang.getTopologyImageMapCode();
    assertTrue(map.startsWith("<map name=\"nodeMap\">"), map);
    assertTrue(map.contains("alt=\"Session ID:11\"") && map.contains("clickedNode('12', 'orcl', ' oracle_database')"), map);
    assertTrue(hang.getNavigationImageMapCode().contains("'event':'navPanX="), hang.getNavigationImageMapCode());

    HangAnalyze none = bean("db2", context);
    none.setSysdbaCredentials("SYS", "pw");
    assertThrows(MetricCollectorWarningException.class, () -> none.initialize(null));
  }
}
