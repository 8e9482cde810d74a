/*
 * Checks the schema-rule script and the link-creation script that StreamSetupSQLGenerator builds
 * for a Streams setup from srcdb to dstdb. Before all tests, mgmt_targets and
 * mgmt_target_properties are created and filled with three database targets over a DriverManager
 * connection to the repository URL. After all tests, those objects are dropped and the system
 * properties are reset. Each test builds a PageInfo whose request, session and servlet context are
 * map-backed proxies, then a StreamSetupBean holding source and destination, users, process names
 * and change kinds.
 */
package oracle.sysman.emo.dist.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Streams setup's scripts for schema rules, from the source and destination databases that the
 * repository knows (the stand-in database holds the repository's targets and the databases).
 */
class StreamSetupSQLGeneratorTest
{
  /**
   * Holds the URL property's earlier value so stop() can put it back.
   */
  private static String s_oldUrl;

  @BeforeAll
  static void start() throws Exception
  {
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmsetup;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // The repository descriptor and user are cleared in stop(), not restored.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    // Loading the driver class registers it with DriverManager before the first getConnection.
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      // Each target has its version, host, port and SID. dstdb's host and port 1522 show up in the
      // link script below.
      target(s, "srcdb", "10.2.0.4.0", "srchost", "1521");
      target(s, "dstdb", "10.2.0.1.0", "dsthost", "1522");
      target(s, "olddb", "9.0.1.0.0", "oldhost", "1521");
    }
  }

  /** A database target with its version and listener; its properties are keyed by its GUID in hex. */
  private static void target(Statement s, String name, String version, String host, String port) throws Exception
  {
    // The target's name is used as its guid too, so the guid column holds the name itself.
    s.execute("INSERT INTO mgmt_targets VALUES ('" + name + "', '" + name + "', 'oracle_database')");
    // A subquery kept as text and pasted into each INSERT below, so those rows are keyed by the
    // RAWTOHEX form of the target's guid.
    String guid = "(SELECT RAWTOHEX(target_guid) FROM mgmt_targets WHERE target_name = '" + name + "')";
    // This row copies target_guid as stored, without RAWTOHEX.
    s.execute("INSERT INTO mgmt_target_properties SELECT target_guid, 'DBVersion', '" + version + "' FROM mgmt_targets WHERE target_name = '" + name + "'");
    s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'MachineName', '" + host + "')");
    s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'Port', '" + port + "')");
    s.execute("INSERT INTO mgmt_target_properties VALUES (" + guid + ", 'SID', '" + name + "')");
  }

  @AfterAll
  static void stop() throws Exception
  {
    // Opened without a user or password, only to drop what start() created.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      s.execute("DROP ALL OBJECTS");
    }
    System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    System.clearProperty(ConnectionService.REP_USER);
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /** An object of the interface whose getters answer from the map (by method name and first argument). */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      // Two-argument setters store into the map, so setAttribute(name, value) is visible to a
      // later getAttribute(name). The previous value is returned, as Map.put does.
      if (m.getName().startsWith("set") && args != null && args.length == 2)
        return values.put(args[0].toString(), args[1]);
      // Calls with no arguments, and getSession even with its boolean argument, answer by method
      // name. Any other call answers by its first argument, so getParameter("target") returns the
      // target name.
      return values.get(args == null || args.length == 0 || m.getName().equals("getSession")
                        ? m.getName() : args[0].toString());
    });
  }

  private static PageInfo page(String target)
  {
    Map<String, Object> ctx = new HashMap<>();
    Map<String, Object> session = new HashMap<>();
    Map<String, Object> request = new HashMap<>();
    // The target and type parameters name the source database for the generator.
    request.put("target", target);
    request.put("type", "oracle_database");
    request.put("getSession", answering(HttpSession.class, session));
    request.put("getContextPath", "/em");
    return new PageInfo("/database/dist/streams/setup", new HashMap(), new HashMap(),
                        answering(ServletContext.class, ctx), answering(HttpServletRequest.class, request), null);
  }

  private static StreamSetupBean setup(PageInfo page) throws Exception
  {
    // A connection to srcdb on its host and port, handed to the bean. The tests never close it.
    EMConnection conn = (EMConnection)new ConnectionService().createConnection("srchost:1521:srcdb", "strmadmin", "pw", null, true);
    StreamSetupBean bean = new StreamSetupBean(page, conn);
    bean.setLocale(Locale.ENGLISH);
    bean.setSourceName("srcdb");
    bean.setTargetType("oracle_database");
    bean.setSrcVersion("10.2.0.4.0");
    bean.setDestVersion("10.2.0.1.0");
    bean.setTarDB("dstdb");
    bean.setSrcStrmUser("strmadmin");
    bean.setSrcStrmPwd("pw");
    bean.setDestStrmUser("strmadmin");
    bean.setDestStrmPwd("pw");
    // Schema-level rules with DML changes only; DDL is off.
    bean.setReplicationMode("Schema");
    bean.setCaptureName("CAP1");
    bean.setPropagateName("PROP1");
    bean.setApplyName("APP1");
    bean.setDMLChanges(true);
    bean.setDDLChanges(false);
    return bean;
  }

  @Test
  void schemaRulesOfANewCaptureUseItsNewQueue() throws Exception
  {
    PageInfo page = page("srcdb");
    StreamSetupBean bean = setup(page);
    Vector schemas = new Vector();
    schemas.add("HR");
    // A name that is not a plain identifier. It must come out wrapped in double quotes, while HR
    // stays bare.
    schemas.add("my-schema");
    bean.setIncludedSchemas(schemas);
    String sql = StreamSetupSQLGenerator.getInstance().getSrcSchemaSQL(page, bean, 0);
    assertTrue(sql.contains("schema_name        => 'HR'"), sql);
    assertTrue(sql.contains("schema_name        => '\"my-schema\"'"), sql);
    // The queue name is the source Streams user, a dot, the capture name and "_Q", so strmadmin
    // and CAP1 give strmadmin.CAP1_Q.
    assertTrue(sql.contains("queue_name         => 'strmadmin.CAP1_Q'"), sql);
    // With DML on, the rules include the schema's changes rather than excluding them.
    assertTrue(sql.contains("inclusion_rule     => true"), sql);
    String link = StreamSetupSQLGenerator.getInstance().getCreateSrcUserSQL(page, bean);
    // dstdb's host and SID come from its target properties in upper case, dsthost becoming DSTHOST
    // and dstdb becoming DSTDB, with port 1522.
    assertTrue(link.contains("(HOST=DSTHOST)(PORT=1522)))(CONNECT_DATA=(SID=DSTDB)"), link);
  }
}
