/*
 * Creates host and agent targets for three nodes in an H2 repository, publishes the repository's
 * descriptor, user and password as ConnectionService system properties, and validates a selection
 * of three nodes against the reference node node1. The validator's messages are read back through
 * the message handler from the same request it got inside the PageInfo. That request, its session
 * and the servlet context are dynamic proxies that do little more than store attributes. A second
 * validation, of the selection the first one shortened and with a new request, is expected to
 * pass.
 */
package oracle.sysman.pp.ec.ui.validate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.ec.ui.ctlrs.ExtendClusterMessageHandler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nodes chosen to extend a cluster must have agents of the reference node's version, time
 * zone and home (from the repository); each mismatch is an error message naming the nodes, which
 * leave the selection when the check is to enforce it; unmanaged nodes are not checked.
 */
class TargetAgentValidatorTest
{
  @TempDir
  Path dir;

  @Test
  void nodesWhoseAgentsDifferFromTheReferenceNodesAreNamedAndDropped() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "rephost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "sysman");
    // The connection uses the descriptor, user and password set just above, and the rows are
    // written through it.
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "sysman", "sysman");
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                + "emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(1024))");
      // node1 and node2 share one agent home, node3's differs; each row yields a host target and
      // an agent target on port 3872 with the same emd_url.
      String[][] hosts = { {"node1", "/u01/agent10g"}, {"node2", "/u01/agent10g"}, {"node3", "/opt/agent10g"} };
      for (int i = 0; i < hosts.length; i++)
      {
        String url = "https://" + hosts[i][0] + ":3872/emd/main/";
        s.execute("INSERT INTO mgmt_targets VALUES ('H" + i + "', '" + hosts[i][0] + "', 'host', '" + url + "')");
        s.execute("INSERT INTO mgmt_targets VALUES ('A" + i + "', '" + hosts[i][0] + ":3872', 'oracle_emd', '" + url + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('A" + i + "', 'OracleHome', '" + hosts[i][1] + "')");
      }
      conn.commit();

      HttpServletRequest request = request();
      ProvCommonRegClustersSegBean clusters = new ProvCommonRegClustersSegBean();
      // node1 is the reference node, and its home /u01/agent10g comes from the repository rows.
      clusters.setRefTgtListSelVal("node1");
      Map cluster = new HashMap();
      cluster.put("node1", new ProvCommonRACHostDataBean("node1", true, "10.2.0.4", "Europe/Paris"));
      // LinkedHashMap keeps insertion order, so the keys left after validation print predictably.
      Map selected = new LinkedHashMap();
      // node2 differs only in version, node3 only in agent home, node4, whose flag is false, in
      // version and zone yet produces no message.
      selected.put("node2", new ProvCommonRACHostDataBean("node2", true, "10.2.0.3", "Europe/Paris"));
      selected.put("node3", new ProvCommonRACHostDataBean("node3", true, "10.2.0.4", "Europe/Paris"));
      selected.put("node4", new ProvCommonRACHostDataBean("node4", false, "10.1.0.5", "Asia/Tokyo"));

      // With the last argument true, mismatching nodes are taken out of selected, so the map is
      // changed by the call.
      assertFalse(TargetAgentValidator.getInstance().validate(new PageInfo(null, null, null, null, request, null),
                                                              clusters, cluster, selected, true));
      // Two messages: one for the version mismatch of node2 and one for the home mismatch of
      // node3.
      List messages = ExtendClusterMessageHandler.getMessages(request);
      assertEquals(2, messages.size());
      // Each message is a String array with the severity at index 0 and the text, holding the
      // message key, at index 2.
      assertEquals("error", ((String[])messages.get(0))[0]);
      assertTrue(((String[])messages.get(0))[2].contains("ERROR_AGENT_VERSION_MISMATCH"));
      assertTrue(((String[])messages.get(1))[2].contains("ERROR_AGENT_LOC_MISMATCH"));
      // node2 and node3 are removed; node4 stays because it is not checked.
      assertEquals("[node4]", selected.keySet().toString());

      // A fresh request starts with no messages; with only the unchecked node4 left, validation
      // passes.
      assertTrue(TargetAgentValidator.getInstance().validate(new PageInfo(null, null, null, null, request(), null),
                                                             clusters, cluster, selected, true));
    }
    finally
    {
      // The connection properties are cleared rather than restored.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      System.clearProperty(ConnectionService.REP_USER);
      System.clearProperty(ConnectionService.REP_PASSWORD);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** A request of a session of the console: attributes only. */
  private static HttpServletRequest request()
  {
    // Context, session and request are chained by parent: request.getSession returns the session,
    // and session.getServletContext returns the context.
    ServletContext context = (ServletContext)attributes(ServletContext.class, null);
    HttpSession session = (HttpSession)attributes(HttpSession.class, context);
    return (HttpServletRequest)attributes(HttpServletRequest.class, session);
  }

  /**
   * Returns a proxy of the given interface backed by its own attribute map; the parent is what
   * getSession and getServletContext return.
   */
  private static Object attributes(Class type, Object parent)
  {
    Map values = new HashMap();
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, m, args) -> {
      switch (m.getName())
      {
        // Attributes set through setAttribute come back from getAttribute; an unknown name gives
        // null.
        case "getAttribute": return values.get(args[0]);
        case "setAttribute": values.put(args[0], args[1]); return null;
        case "getSession": case "getServletContext": return parent;
        // hashCode and equals go by identity, so each proxy equals only itself and can serve as a
        // map key.
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == args[0];
        // Every other method returns null.
        default: return null;
      }
    });
  }
}
