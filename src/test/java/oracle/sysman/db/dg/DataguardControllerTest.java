/*
 * Drives the console's standby page over HTTP from end to end. It first points the property
 * oracle.standin.db.url at a new H2 file database in Oracle mode, builds the target tables and a
 * three-database broker configuration there, and starts the console server. It then signs on to
 * both databases through one cookie-keeping client and walks switchover and failover requests,
 * checking the text of each returned page. Order matters: every insert and broker call is
 * committed before server.start(), the sign-ons come before any standby-page event, and each
 * confirm event acts on the standby named in the request just before it.
 */
package oracle.sysman.db.dg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Types;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The standby page of a primary on the console: the sign-on to the databases, the
 * configuration's standby databases, a switchover to a standby that its checks refuse (disabled),
 * and one that the broker carries out on confirmation: the standby is the primary afterwards; a
 * failover back, after which the old primary must be reinstated before a role change to it.
 */
class DataguardControllerTest
{
  /**
   * Builds the URL from the loopback address, the server's port and the console path, which
   * carries target and type in $ segments and the event in the query string. It returns the
   * response body as a string. Because the same client is passed on every call, its cookie jar
   * carries the session. Accept-Language is set to en so that the English message texts the
   * asserts look for are the ones served.
   */
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  /**
   * Wraps doc in a DO_CONFIGURE_DRC element and runs it through dbms_drs.do_control. Parameters 2
   * and 3 are registered as outputs but are never read here, and parameter 4 is bound to 1.
   * Nothing is committed in this method, so the caller must commit before the server can see the
   * change.
   */
  private static void broker(Connection c, String doc) throws Exception
  {
    try (CallableStatement cs = c.prepareCall("begin dbms_drs.do_control(?, ?, ?, ?); end;"))
    {
      cs.setString(1, "<DO_CONFIGURE_DRC>" + doc + "</DO_CONFIGURE_DRC>");
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.INTEGER);
      cs.setInt(4, 1);
      cs.execute();
    }
  }

  @Test
  void theSwitchoverPageChecksThenChangesTheRoles(@TempDir Path dir) throws Exception
  {
    // The earlier value is kept so that the finally block can restore or clear it, leaving the
    // JVM's properties as later tests expect them.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    // The descriptor, user and password written here match the DriverManager URL and credentials
    // used below, so the server and the test work on the same repository.
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    // The server is given port 0, and get() asks getPort() for the real port, so no fixed number
    // is needed.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // Each row is guid, target name and host. The inner loop gives every target the MachineName,
      // Port 1521 and a SID equal to its name.
      String[][] dbs = {{"G1", "sales", "db1"}, {"G2", "sales_sb", "db2"}, {"G3", "sales_ro", "db3"}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', NULL, '" + db[2] + "')");
        for (String[] p : new String[][] {{"MachineName", db[2]}, {"Port", "1521"}, {"SID", db[1]}})
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', '" + p[0] + "', '" + p[1] + "')");
      }
      broker(c, "<CREATE_DRC name=\"sales_cfg\" version=\"11.2.0.1\"><DATABASE name=\"sales\" host=\"db1\" sid=\"sales\"/></CREATE_DRC>");
      broker(c, "<ADD_DATABASE name=\"sales_sb\" role=\"PHYSICAL\" host=\"db2\" sid=\"sales_sb\"/>");
      broker(c, "<ADD_DATABASE name=\"sales_ro\" role=\"PHYSICAL\" host=\"db3\" sid=\"sales_ro\"/>");
      // sales_ro is disabled here, so the switchover to it at the first event is refused by the
      // page's checks.
      broker(c, "<EDIT_DATABASE name=\"sales_ro\" enabled=\"NO\"/>");
      // Committing before server.start() makes the tables and the broker configuration visible to
      // other connections.
      c.commit();
      server.start();
      // The CookieManager keeps the sign-on session across requests. Following redirects lets
      // get() return the final page rather than a redirect body.
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      String dg = "database/dataguard$target=sales$type=oracle_database";

      String page = get(ann, server, dg);
      // Without a sign-on, the standby page answers with the dgLogin page.
      assertTrue(page.contains("<h1>/database/dataguard/dgLogin</h1>") && page.contains("sales"), page);
      // page is overwritten on each pass, so the reply asserted below is the one to the sales_sb
      // sign-on, which is the standby page itself.
      for (String db : new String[] {"sales", "sales_sb"})
        page = get(ann, server, "database/dataguard/dgLogin$target=sales$type=oracle_database?dbName=" + db
                                + "&username=sys&password=pw&role=SYSDBA");
      assertTrue(page.contains("<h1>/database/dataguard</h1>") && page.contains("sales_sb") && page.contains("Physical Standby"),
                 page);

      page = get(ann, server, dg + "?event=switchover&stbyDB=sales_ro");
      assertTrue(page.contains("The standby database must be enabled, online"), page);

      // an unfinished switchover job of another primary does not hold this one back
      s.execute("INSERT INTO mgmt_job (job_id, job_name, job_owner) VALUES (X'01', 'DGSWITCHOVER7', 'SYSMAN')");
      // The rows are linked by job id X'01', with execution X'02'. The job targets hr and not
      // sales.
      s.execute("INSERT INTO mgmt_job_target (job_id, target_name, target_type) VALUES (X'01', 'hr', 'oracle_database')");
      s.execute("INSERT INTO mgmt_job_exec_summary (execution_id, job_id, status) VALUES (X'02', X'01', '1')");
      c.commit();
      page = get(ann, server, dg + "?event=switchover&stbyDB=sales_sb");
      assertTrue(page.contains("Are you sure you want to switch over to sales_sb?"), page);
      // The confirm event carries no stbyDB, so it acts on sales_sb, the standby chosen by the
      // request just before it in this session.
      page = get(ann, server, dg + "?event=confirm");
      assertTrue(page.contains("The switchover has completed."), page);
      // The check uses ">sales<" because a plain "sales" would also match inside sales_sb, so only
      // the old primary's own cell satisfies it.
      assertTrue(page.contains("primary") && page.contains("sales_sb") && page.contains(">sales<"), page);

      // a failover back: the old primary is left to be reinstated, so no role change to it is taken
      page = get(ann, server, dg + "?event=failover&stbyDB=sales");
      assertTrue(page.contains("Are you sure you want to fail over to sales?"), page);
      page = get(ann, server, dg + "?event=confirm");
      assertTrue(page.contains("The failover has completed."), page);
      // After the failover to sales, sales_sb is the old primary awaiting reinstatement, so a
      // switchover back to it is refused.
      page = get(ann, server, dg + "?event=switchover&stbyDB=sales_sb");
      assertTrue(page.contains("The standby database must be reinstated before its role can change."), page);
    }
    finally
    {
      server.stop();
      // A null saved value means the property was unset before the test, so it is cleared rather
      // than set to null.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
