/*
 * Checks the removal of a cluster database service end to end. The test builds a Perl library
 * under a web root in the temporary directory and proxies for the servlet context and request that
 * point the bean at that root. It also starts a management agent whose URL is stored as the
 * target's emd_url, and creates an OLTP service in an H2 file database in Oracle mode. RacServices
 * is set up from that repository and the credentials, then RacServicesProcessBean runs the removal
 * asynchronously; run starts it and waits. A second removal of the same service must fail with the
 * database error.
 */
package oracle.sysman.emo.rac.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The services page removes a service of a cluster database: the bean, set up from the repository,
 * has the database's agent run srvctl (the services script, whose Perl library the test gives,
 * logs what it is asked), then deletes the service in the database; a service the database does
 * not have is the SQL error.
 */
class RacServicesProcessBeanTest
{
  @TempDir
  Path dir;

  @Test
  void removesTheServiceThroughSrvctlAndTheDatabase() throws Exception
  {
    Path log = dir.resolve("srvctl.log");
    Path perl = Files.createDirectories(dir.resolve("em/WEB-INF/perl/db/rac"));
    // Each srvctl call appends its arguments, joined by single spaces, as one line to the log, so
    // the test can check what was asked and in which order.
    Files.writeString(perl.resolve(RacSrvctlUtil.SERVICES_PL),
        "sub changeCWDForSrvctlIfNecessary { return \"\"; }\n"
        + "sub srvctl { open(my $f, '>>', '" + log + "'); print $f \"@_\\n\"; close($f); return 0; }\n"
        + "sub do_service_stop { return srvctl('stop', @_); }\n"
        + "sub do_service_remove { return srvctl('remove', @_); }\n");
    // getRealPath returns the temporary em directory plus the requested path, so the bean finds
    // the script under em/WEB-INF/perl/db/rac; every other method returns null.
    ServletContext context = (ServletContext)Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
        new Class[] {ServletContext.class}, (p, m, args) -> "getRealPath".equals(m.getName()) ? dir.resolve("em") + (String)args[0] : null);
    // Only the context path is answered, with /em.
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, (p, m, args) -> "getContextPath".equals(m.getName()) ? "/em" : null);
    String url = System.getProperty("oracle.standin.db.url");
    // The earlier value is saved on the previous line and restored in the finally block.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      // The agent's URL is stored as the target's emd_url, so the bean reaches this agent for
      // srvctl.
      s.execute("INSERT INTO mgmt_targets VALUES ('R1', 'racdb', 'rac_database', '" + agent.getUrl() + "')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('R1', 'DBName', 'racdb'), ('R1', 'OracleHome', '/u01/db'),"
                + " ('R1', 'SID', 'racdb1'), ('R1', 'MachineName', 'node1'), ('R1', 'Port', '1521'), ('R1', 'Version', '10.2.0.1.0')");
      // OLTP must exist in the database, or the first removal would fail the way the second does.
      s.execute("CALL DBMS_SERVICE.CREATE_SERVICE('OLTP', 'OLTP')");

      RacServices services = new RacServices();
      services.init(new PageInfo(null, null, null, context, request, null), c, "racdb", "crs", Locale.ENGLISH);
      services.setDbCredentials("system", "manager", "NORMAL");
      services.setHostCredentials("oracle", "hpw");
      services.setSelServiceName("OLTP");
      // 9 is the operation code used throughout for this removal, here and in the bean and message
      // calls below.
      services.setOpType(9);

      RacServicesProcessBean remove = run(new RacServicesProcessBean(services, 9, true));
      assertFalse(remove.hasError(), remove.getErrorMsg());
      // The stop call has an empty argument between OLTP and 1, which the join turns into two
      // spaces; stop comes before remove.
      assertEquals("stop racdb OLTP  1\nremove racdb OLTP\n", Files.readString(log));
      try (ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM DBA_SERVICES WHERE NAME = 'OLTP'"))
      {
        rs.next();
        assertEquals(0, rs.getInt(1));
      }
      assertEquals("Service OLTP has been removed successfully.", services.getSuccessMsg(9, true));

      // The service no longer exists, so the database delete fails with error type -90 and an
      // ORA-44304 message.
      RacServicesProcessBean again = run(new RacServicesProcessBean(services, 9, true));
      assertTrue(again.hasError());
      assertEquals(-90, again.getErrorType());
      String msg = services.getErrorMsgForType(again.getErrorType(), again.getErrorMsg(), true);
      assertTrue(msg.contains("ORA-44304"), msg);
    }
    finally
    {
      agent.stop();
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }

  /**
   * Starts the operation and polls up to 600 × 100 ms, about 60 seconds, failing if it is still
   * not done.
   */
  private static RacServicesProcessBean run(RacServicesProcessBean process) throws InterruptedException
  {
    process.startOpProcessing();
    for (int i = 0; i < 600 && !process.processingDone(); i++)
      Thread.sleep(100);
    assertTrue(process.processingDone());
    return process;
  }
}
