/*
 * Seeds three databases whose preferred host credentials are stored encrypted in
 * mgmt_credentials2, plus two host targets, then builds a servlet context, session and request
 * from proxies. In the first path, the five-argument getCredentials, given the repository
 * connection and user, yields credentials only for stby; getCredentialsException then returns them
 * for web01 and throws for web02. In the second path, after the repository descriptor property is
 * set, a new ConfigBean's two-argument getCredentials stores valid credentials as a session
 * attribute rather than in that per-host store. Both properties changed here are restored in the
 * finally block.
 */
package oracle.sysman.db.dg.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * A standby wizard's host credentials: the console user's preferred credentials of the
 * database's host, checked through the agent (sign-on, the home's tools) and kept for the host, or
 * tested as the page's sign-on to the host and kept for the session.
 */
class DGHostCredentialsMgrTest
{
  /**
   * JUnit fills this with a fresh directory for the test.
   */
  @TempDir
  Path dir;

  @Test
  void findsChecksAndKeepsThePreferredHostCredentials() throws Exception
  {
    // The test is skipped where /usr/bin/perl cannot be run.
    Assumptions.assumeTrue(new File("/usr/bin/perl").canExecute());
    Path oh = dir.resolve("oh");
    // The sqlplus script does nothing and exits 0; it exists only in the shared home, not in the
    // missing "none" home that dev uses.
    Path sqlplus = Files.createDirectories(oh.resolve("bin")).resolve("sqlplus");
    Files.writeString(sqlplus, "#!/bin/sh\n");
    sqlplus.toFile().setExecutable(true);
    // Both properties are saved so that restore can reset them afterwards.
    String url = System.getProperty("oracle.standin.db.url");
    String rep = System.getProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    // The h:1:rep descriptor here is the same one later put into REP_CONNECT_DESCRIPTOR.
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@h:1:rep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // Unlike the two tables above, this one is created only if it is missing.
      s.execute("CREATE TABLE IF NOT EXISTS mgmt_target_credentials (target_guid VARCHAR2(32), "
                + "credential_set_name VARCHAR2(64), user_name VARCHAR2(256), credential_guid VARCHAR2(32))");
      // The columns are guid, name, host, stored host password and home; prim's password is not
      // the agent's, and dev's home does not exist.
      String[][] dbs = {{"S1", "stby", "web01", "hpw", oh.toString()}, {"P1", "prim", "web02", "wrong", oh.toString()},
                        {"P2", "dev", "web03", "hpw", dir.resolve("none").toString()}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', '"
                  + agent.getUrl() + "', '" + db[2] + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', 'OracleHome', '" + db[4] + "')");
        // The credential guid "C" plus the target guid links this DBHostCreds row to the two
        // mgmt_credentials2 rows written below.
        s.execute("INSERT INTO mgmt_target_credentials VALUES ('" + db[0] + "', 'DBHostCreds', 'ann', 'C" + db[0] + "')");
        try (PreparedStatement ps = c.prepareStatement("INSERT INTO mgmt_credentials2 (credential_guid, "
                                                       + "credential_set_column, credential_value) VALUES (?, ?, ?)"))
        {
          for (String[] col : new String[][] {{"HostUsername", "oracle"}, {"HostPassword", db[3]}})
          {
            // encryptString returns the cipher text through this one-element array.
            String[] secret = new String[1];
            standin.db.Repository.encryptString(c, db[0], col[1], secret);
            ps.setString(1, "C" + db[0]);
            ps.setString(2, col[0]);
            ps.setString(3, secret[0]);
            ps.executeUpdate();
          }
        }
      }
      // Only web01 and web02 become host targets; web03, dev's host, has none.
      for (String host : new String[] {"web01", "web02"})
        s.execute("INSERT INTO mgmt_targets VALUES ('H" + host + "', '" + host + "', 'host', '" + agent.getUrl()
                  + "', '" + host + "')");
      // Context and session share this map, so attributes stored through the session can be read
      // here directly.
      Map<String, Object> attributes = new HashMap<>();
      ServletContext context = proxy(ServletContext.class, attributes, null);
      Map<String, Object> request = new HashMap<>();
      request.put("getLocale", Locale.ENGLISH);
      request.put("getRemoteUser", "ann");
      request.put("getSession", proxy(HttpSession.class, attributes, context));
      // The page is built with empty maps and a null last argument; only the request and context
      // proxies feed it.
      PageInfo page = new PageInfo("database/dataguard/switchover", new HashMap(), new HashMap(), context,
                                   proxy(HttpServletRequest.class, request, null), null);
      ConfigBean config = new ConfigBean(page);
      DGHostCredentialsMgr mgr = config.getHostCredMgr();
      ResourceBundle bundle = ResourceBundle.getBundle(DGMsg.class.getName(), Locale.ENGLISH);

      assertArrayEquals(new String[] {"oracle", "hpw"}, mgr.getCredentials(db("stby", "web01"), config,
                                                                             (OracleConnection)c, "ann", false));
      // The credentials were kept for host web01 by the successful lookup just above.
      assertArrayEquals(new String[] {"oracle", "hpw"}, mgr.getCredentialsException("web01"));
      // a wrong preferred password, a host user who cannot run the home's tools: nothing is kept
      assertNull(mgr.getCredentials(db("prim", "web02"), config, (OracleConnection)c, "ann", false));
      assertNull(mgr.getCredentials(db("dev", "web03"), config, (OracleConnection)c, "ann", false));
      // The message is the bundle's NO_CREDENTIALS_ERROR text, then a space and the host name.
      VxxStandbyException e = assertThrows(VxxStandbyException.class, () -> mgr.getCredentialsException("web02"));
      assertEquals(bundle.getString("NO_CREDENTIALS_ERROR") + " web02", e.getMessage());

      // tested as the page's sign-on to the host: valid ones are kept for the session, not in the cache
      System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "h:1:rep");
      // A new ConfigBean is built after the property is set, so it takes the sign-on path.
      ConfigBean signOn = new ConfigBean(page);
      assertArrayEquals(new String[] {"oracle", "hpw"}, signOn.getHostCredMgr().getCredentials(db("stby", "web01"), signOn));
      // The session key is the HostCredsBean class name followed by ":host:" and the host name.
      assertArrayEquals(new String[] {"oracle", "hpw"}, (String[])attributes.get(HostCredsBean.class.getName() + ":host:web01"));
      // Nothing was kept for web01 in the per-host store on this path.
      assertNull(signOn.getHostCredMgr().getCredentials("web01"));
      // With prim's wrong password, nothing is returned and no session attribute is set.
      assertNull(signOn.getHostCredMgr().getCredentials(db("prim", "web02"), signOn));
      assertNull(attributes.get(HostCredsBean.class.getName() + ":host:web02"));
    }
    finally
    {
      agent.stop();
      restore(ConnectionService.REP_CONNECT_DESCRIPTOR, rep);
      restore("oracle.standin.db.url", url);
    }
  }

  /**
   * A null saved value clears the property instead of setting it.
   */
  private static void restore(String name, String value)
  {
    if (value == null)
      System.clearProperty(name);
    else
      System.setProperty(name, value);
  }

  /** An object of the servlet API: its getters answer from the values (by name, or by the one text argument); setAttribute sets. */
  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Map<String, Object> values, ServletContext context)
  {
    // setAttribute stores the value and returns the previous one. getServletContext returns the
    // given context, which is null for the context itself and for the request. getAttribute looks
    // up its first argument; any other method looks up its own name, for example getRemoteUser.
    // Names with no entry give null.
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
      if (m.getName().equals("setAttribute"))
        return values.put((String)a[0], a[1]);
      if (m.getName().equals("getServletContext"))
        return context;
      return values.get(m.getName().equals("getAttribute") ? a[0] : m.getName());
    });
  }

  /**
   * Only the name and host are set, which are all the lookups above pass in.
   */
  private static DBInfo db(String name, String host)
  {
    DBInfo info = new DBInfo(ResourceBundle.getBundle(DGMsg.class.getName(), Locale.ENGLISH));
    info.setName(name);
    info.setHostName(host);
    return info;
  }
}
