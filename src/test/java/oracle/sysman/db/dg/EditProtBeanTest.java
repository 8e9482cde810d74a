/*
 * Changes a configuration's protection mode through the console's standby page and checks both the
 * pages and the broker's properties. It sets up two online redo log groups and a two-database
 * broker configuration in an H2 file database named by oracle.standin.db.url, then starts the
 * console and signs on to both databases. Raising the mode is a three-step flow: editOK, then
 * editConfirmUpgrade, then editUpgrade. Its outcome comes from polling the processing event
 * through process(). Lowering the mode takes effect in one editDowngrade request. The first raise
 * is refused by the broker but leaves its standby redo log files behind, and the second raise
 * depends on them already existing.
 */
package oracle.sysman.db.dg;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The protection mode of a configuration changed on the standby page: the same mode is refused;
 * maximum availability without a standby chosen for synchronous redo is refused by the broker
 * after the standby redo log files are made; with one chosen it is taken; maximum performance
 * again makes the redo transport asynchronous.
 */
class EditProtBeanTest
{
  /**
   * Sends a GET for a console path at the server's port and returns the body. The shared client's
   * cookies keep the session, and the en language header selects the message texts asserted below.
   */
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  /**
   * Runs doc, wrapped in DO_CONFIGURE_DRC, through dbms_drs.do_control and returns the first
   * output parameter as text. The test reads that reply to check the LogXptMode property.
   */
  private static String broker(Connection c, String doc) throws Exception
  {
    try (CallableStatement cs = c.prepareCall("begin dbms_drs.do_control(?, ?, ?, ?); end;"))
    {
      cs.setString(1, "<DO_CONFIGURE_DRC>" + doc + "</DO_CONFIGURE_DRC>");
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.INTEGER);
      cs.setInt(4, 1);
      cs.execute();
      return cs.getString(2);
    }
  }

  /**
   * Returns page unchanged if it already shows a message or errors entry. Otherwise it requests
   * the processing event once a second, for at most 60 tries (about a minute), and returns the
   * last page fetched even if neither entry has appeared by then.
   */
  private static String process(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    for (int i = 0; i < 60 && !page.contains("<dt>message</dt>") && !page.contains("<dt>errors</dt>"); i++)
    {
      Thread.sleep(1000);
      page = get(client, server, "database/dataguard$target=sales$type=oracle_database?event=processing");
    }
    return page;
  }

  @Test
  void theProtectionModeChangesThroughItsPages(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // Each run gets a fresh H2 file under the temp directory, so neither broker state nor log rows
    // carry over between runs.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      String[][] dbs = {{"G1", "sales", "db1"}, {"G2", "sales_sb", "db2"}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', NULL, '" + db[2] + "')");
        for (String[] p : new String[][] {{"MachineName", db[2]}, {"Port", "1521"}, {"SID", db[1]}})
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', '" + p[0] + "', '" + p[1] + "')");
      }
      // Two online log groups of 52428800 bytes each are created, with members under /u01/oradata.
      // The standby redo log files proposed below take their size and directory from these.
      for (int g = 1; g <= 2; g++)
      {
        s.execute("INSERT INTO SYS.STANDIN$LOG (\"GROUP#\", BYTES) VALUES (" + g + ", 52428800)");
        s.execute("INSERT INTO SYS.STANDIN$LOGFILE (\"GROUP#\", MEMBER) VALUES (" + g + ", '/u01/oradata/redo0" + g + ".log')");
      }
      // sales is created as the primary and sales_sb is added as its only physical standby. The
      // configuration starts in Maximum Performance, which is what the first page shows.
      broker(c, "<CREATE_DRC name=\"sales_cfg\" version=\"11.2.0.1\"><DATABASE name=\"sales\" host=\"db1\" sid=\"sales\"/></CREATE_DRC>");
      broker(c, "<ADD_DATABASE name=\"sales_sb\" role=\"PHYSICAL\" host=\"db2\" sid=\"sales_sb\"/>");
      c.commit();
      server.start();
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      String dg = "database/dataguard$target=sales$type=oracle_database";
      // Both sign-ons are needed before any edit event, and their replies are not checked.
      for (String db : new String[] {"sales", "sales_sb"})
        get(ann, server, "database/dataguard/dgLogin$target=sales$type=oracle_database?dbName=" + db
                         + "&username=sys&password=pw&role=SYSDBA");

      String page = get(ann, server, dg + "?event=editProtMode");
      assertTrue(page.contains("Change Protection Mode") && page.contains("Maximum Performance"), page);
      // protMode 3 is the mode already in force, so the page refuses it.
      page = get(ann, server, dg + "?event=editOK&protMode=3");
      assertTrue(page.contains("Select a protection mode other than the current one."), page);

      // no standby chosen for synchronous redo: the broker refuses maximum availability
      page = get(ann, server, dg + "?event=editOK&protMode=2");
      // The page proposes a standby log file under the online members' directory and shows its
      // size as 51200, which is 52428800 / 1024. The transport is still shown as ASYNC.
      assertTrue(page.contains("/u01/oradata/srl_sales_sb_1_3.log") && page.contains("51200") && page.contains("ASYNC"), page);
      page = get(ann, server, dg + "?event=editConfirmUpgrade");
      assertTrue(page.contains("Are you sure you want to change the protection mode to Maximum Availability?"), page);
      // editUpgrade starts the change, and process() polls until the broker's result appears on
      // the page.
      page = process(ann, server, get(ann, server, dg + "?event=editUpgrade"));
      assertTrue(page.contains("ORA-16627"), page);
      // Even though the broker refused, the standby logs remain afterwards: six of them, none
      // smaller than the 52428800-byte online groups.
      try (ResultSet rs = s.executeQuery("SELECT COUNT(*), MIN(BYTES) FROM V$STANDBY_LOG"))
      {
        rs.next();
        assertEquals(6, rs.getInt(1));
        assertEquals(52428800L, rs.getLong(2));
      }

      // sales_sb chosen: its redo transport becomes synchronous and the mode is taken
      get(ann, server, dg + "?event=editProtMode");
      // The standby logs made by the first attempt mean that no srl_ file is proposed this time,
      // while sales_sb is still listed for choosing.
      page = get(ann, server, dg + "?event=editOK&protMode=2");
      assertTrue(!page.contains("srl_") && page.contains("sales_sb"), page);
      get(ann, server, dg + "?event=editConfirmUpgrade&dataProtectionTable:length=1&dataProtectionTable:selected:0=0");
      // The previous request selected row 0 of dataProtectionTable, which is sales_sb, the only
      // standby. That choice is what lets this raise succeed.
      page = process(ann, server, get(ann, server, dg + "?event=editUpgrade"));
      assertTrue(page.contains("The protection mode has been changed.") && page.contains("Maximum Availability"), page);
      // object_id 2 addresses the second database added to the configuration, sales_sb.
      assertTrue(broker(c, "<GET_PROPERTY object_id=\"2\" name=\"LogXptMode\"/>").contains("SYNC"));

      get(ann, server, dg + "?event=editProtMode");
      // Going back to protMode 3 needs no standby choice, so the page moves straight to the
      // confirmation.
      page = get(ann, server, dg + "?event=editOK&protMode=3");
      assertTrue(page.contains("Are you sure you want to change the protection mode to Maximum Performance?"), page);
      // The downgrade completes within this single request, so no polling through process() is
      // needed.
      page = get(ann, server, dg + "?event=editDowngrade");
      assertTrue(page.contains("The protection mode has been changed.") && page.contains("Maximum Performance"), page);
      assertTrue(broker(c, "<GET_PROPERTY object_id=\"2\" name=\"LogXptMode\"/>").contains("ASYNC"));
    }
    finally
    {
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
