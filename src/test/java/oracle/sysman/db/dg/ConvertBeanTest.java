/*
 * Runs a ConsoleServer and a ManagementAgent against an H2 database in Oracle mode, then drives
 * the Data Guard pages over HTTP to turn a physical standby into a snapshot standby. The test
 * points the database URL property at a temporary directory and writes the repository settings. It
 * seeds the target tables and the broker configuration and commits them before the server starts.
 * Each page is fetched by a client that keeps cookies, and its text is asserted. The finally block
 * stops both servers and restores the property.
 */
package oracle.sysman.db.dg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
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

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * A physical standby converted to a snapshot standby on the standby page (a disabled one is
 * refused by the bean's checks): the sign-on to its
 * host (a wrong password refused by the host's agent), the flashback page as it lacks a flash
 * recovery area (a relative location refused), the confirmation, and the conversion, the standby
 * given the recovery area first.
 */
class ConvertBeanTest
{
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    // Builds the URL on the port the server reports and asks for English, so the text assertions
    // match. The client follows redirects, so the body returned is that of the final page.
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  /**
   * Wraps the document in DO_CONFIGURE_DRC and registers a VARCHAR and an INTEGER out parameter in
   * slots 2 and 3, with 1 in slot 4.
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
  void aPhysicalStandbyBecomesASnapshotStandby(@TempDir Path dir) throws Exception
  {
    // The assumption skips the test, rather than failing it, when /usr/bin/perl cannot be
    // executed.
    Assumptions.assumeTrue(new File("/usr/bin/perl").canExecute());
    // The previous value is kept so that the finally block can put it back.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    // The agent's credentials oracle/hpw are the ones the host sign-on later refuses and accepts.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    // The URL and account match the descriptor localhost:1521:emrep and the user sysman/x written
    // into the settings.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // Each row holds a guid, a database name and a host. For G2 the loop inserts database
      // sales_sb on db2, host target HG2 named db2, and four properties under G2, with all targets
      // pointing at the agent's URL.
      String[][] dbs = {{"G1", "sales", "db1"}, {"G2", "sales_sb", "db2"}, {"G3", "sales_ro", "db3"}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', '" + agent.getUrl()
                  + "', '" + db[2] + "')");
        s.execute("INSERT INTO mgmt_targets VALUES ('H" + db[0] + "', '" + db[2] + "', 'host', '" + agent.getUrl() + "', '"
                  + db[2] + "')");
        for (String[] p : new String[][] {{"MachineName", db[2]}, {"Port", "1521"}, {"SID", db[1]}, {"OracleHome", "/u01/db"}})
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', '" + p[0] + "', '" + p[1] + "')");
      }
      // the standby has no flash recovery area
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('db_recovery_file_dest', NULL)");
      // The configuration has primary sales with two physical standbys, and sales_ro is then
      // disabled to exercise the refusal.
      broker(c, "<CREATE_DRC name=\"sales_cfg\" version=\"11.2.0.1\"><DATABASE name=\"sales\" host=\"db1\" sid=\"sales\"/></CREATE_DRC>");
      broker(c, "<ADD_DATABASE name=\"sales_sb\" role=\"PHYSICAL\" host=\"db2\" sid=\"sales_sb\"/>");
      broker(c, "<ADD_DATABASE name=\"sales_ro\" role=\"PHYSICAL\" host=\"db3\" sid=\"sales_ro\"/>");
      broker(c, "<EDIT_DATABASE name=\"sales_ro\" enabled=\"NO\"/>");
      // The commit comes before server.start, so the server sees the seeded rows.
      c.commit();
      server.start();
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      String dg = "database/dataguard$target=sales$type=oracle_database";
      String login = "database/dataguard/dgNodeLogin$target=sales$type=oracle_database?dbName=sales_sb&event=checkFlashRecArea";
      // Signs on to each of the three databases as sys with SYSDBA, so the later pages run under
      // the session's credentials.
      for (String db : new String[] {"sales", "sales_sb", "sales_ro"})
        get(ann, server, "database/dataguard/dgLogin$target=sales$type=oracle_database?dbName=" + db
                         + "&username=sys&password=pw&role=SYSDBA");

      // a protection mode change left at its first page does not take over the conversion's pages
      String page = get(ann, server, dg + "?event=editProtMode");
      assertTrue(page.contains("Change Protection Mode"), page);
      // The disabled standby sales_ro is refused with the bean's status message.
      page = get(ann, server, dg + "?event=convert&stbyDB=sales_ro");
      assertTrue(page.contains("The standby database must be enabled, online and of status Normal or Warning"), page);
      page = get(ann, server, dg + "?event=convert&stbyDB=sales_sb");
      // For sales_sb the conversion goes first to the host sign-on page.
      assertTrue(page.contains("<h1>/database/dataguard/dgNodeLogin</h1>"), page);
      page = get(ann, server, login + "&username=oracle&password=wrong");
      assertTrue(page.contains("errors") && page.contains("db2"), page);
      // The suggested location is the OracleHome /u01/db with flash_recovery_area appended.
      page = get(ann, server, login + "&username=oracle&password=hpw");
      assertTrue(page.contains("database/dataguard/afoFlashback") && page.contains("/u01/db/flash_recovery_area")
                 && page.contains("sales_sb has no flash recovery area"), page);

      // The relative location "fra" is refused, while /u03/fra at 161 reaches the confirmation.
      page = get(ann, server, dg + "?event=proceedToConvert&stbyRecAreaLoc=fra&stbyRecAreaSize=4096");
      assertTrue(page.contains("Give the full name of the flash recovery area of sales_sb"), page);
      page = get(ann, server, dg + "?event=proceedToConvert&stbyRecAreaLoc=/u03/fra&stbyRecAreaSize=4096");
      assertTrue(page.contains("Are you sure you want to convert sales_sb to a snapshot standby database?"), page);
      page = get(ann, server, dg + "?event=finalConvert");
      // Polls the processing event once a second, at most 60 times, until the page shows a message
      // or an errors entry.
      for (int i = 0; i < 60 && !page.contains("<dt>message</dt>") && !page.contains("<dt>errors</dt>"); i++)
      {
        Thread.sleep(1000);
        page = get(ann, server, dg + "?event=processing");
      }
      assertTrue(page.contains("The standby database has been converted."), page);
      // The main page must now list sales_sb as a Snapshot Standby.
      page = get(ann, server, dg);
      assertTrue(page.contains("Snapshot Standby"), page);
    }
    finally
    {
      agent.stop();
      server.stop();
      // The property is cleared if it had no earlier value and restored otherwise, so later tests
      // see the original setting.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
