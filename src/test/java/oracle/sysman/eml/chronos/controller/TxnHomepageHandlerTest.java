/*
 * Puts TxnHomepageHandler under the transaction home-page path through a minimal Integration, and
 * seeds the in-memory repository with a website target, one transaction and two beacon severity
 * rows. It then starts a ConsoleServer and checks the rendered page for a known transaction and
 * for an unknown one. The rows are committed before the server starts, and the database URL
 * property is restored in finally.
 */
package oracle.sysman.eml.chronos.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A test's home page in the console: the test of the repository with its beacons' status and open alerts. */
class TxnHomepageHandlerTest
{
  /**
   * ConsoleServer receives this class by name, so it has to be public and static. Its init maps
   * the page path to a new handler, and its destroy has nothing to undo.
   */
  public static class HomePage extends Integration
  {
    public void init(ServletContext context)
    {
      PageHandlerManager.getInstance(context).setPageHandler("monitoring/website/txn/txnHomepage", new TxnHomepageHandler());
    }

    public void destroy(ServletContext context)
    {
    }
  }

  @Test
  void showsTheTestWithItsBeaconsAndAlerts(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:txnhome;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    // The descriptor, user and password here match the JDBC connection below, so the console reads
    // the rows seeded through it.
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {HomePage.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      // Only MGMT_TARGETS is created here, and only if it is missing. The other tables are
      // inserted into directly, so they have to exist already.
      st.execute("CREATE TABLE IF NOT EXISTS MGMT_TARGETS (TARGET_NAME VARCHAR(256), TARGET_TYPE VARCHAR(64), TYPE_META_VER VARCHAR(32))");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('shop', 'website', '1.1')");
      st.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_NAME, TARGET_TYPE, NAME, TXN_TYPE, COLLECTION_INTERVAL, IS_REPRESENTATIVE) "
                 + "VALUES ('T1', 'shop', 'website', 'checkout', 'HTTP', 5, 1)");
      // bcn1's row is expected to show it as down, with a Critical alert carrying its message.
      st.execute("INSERT INTO MGMT_CURRENT_SEVERITY (TARGET_NAME, TARGET_TYPE, KEY_VALUE, BEACON_NAME, METRIC_NAME, SEVERITY_CODE, MESSAGE, COLLECTION_TIMESTAMP) VALUES ('shop', 'website', 'checkout', 'bcn1', 'http_response', 25, 'Timeout', TIMESTAMP '2026-12-17 10:00:00')");
      // bcn2's row is expected to show it as up, with no entry in the alerts list.
      st.execute("INSERT INTO MGMT_CURRENT_SEVERITY (TARGET_NAME, TARGET_TYPE, KEY_VALUE, BEACON_NAME, METRIC_NAME, SEVERITY_CODE, MESSAGE, COLLECTION_TIMESTAMP) VALUES ('shop', 'website', 'checkout', 'bcn2', 'http_response', 15, 'Clear', TIMESTAMP '2026-12-17 09:00:00')");
      // Committed before the server starts, so the console's own connection sees the rows.
      conn.commit();
      server.start();
      HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
      // The target and type ride in the last path segment after '$' signs, while the transaction's
      // id, name and type go in the query.
      String page = "http://127.0.0.1:" + server.getPort() + "/em/console/monitoring/website/txn/txnHomepage$target=shop$type=website";

      String html = client.send(HttpRequest.newBuilder(URI.create(page + "?txnId=T1&txnName=checkout&txnType=HTTP"))
                                  .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>HTTP: checkout</dd>"), html);
      // Beacons are listed by name, each with its status in parentheses.
      assertTrue(html.contains("<dt>beaconStatus</dt><dd>bcn1 (down), bcn2 (up)</dd>"), html);
      assertTrue(html.contains("<dt>alerts</dt><dd>bcn1: Critical: Timeout</dd>"), html);
      assertTrue(html.contains("<dt>collectionInterval</dt><dd>5</dd>"), html);
      assertTrue(html.contains("<dt>typeMetaVer</dt><dd>1.1</dd>"), html);

      // a test the repository does not have: the page says so
      html = client.send(HttpRequest.newBuilder(URI.create(page + "?txnId=NOSUCH&txnName=gone&txnType=HTTP"))
                           .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
      // For an id with no row, the page names that id instead of failing.
      assertTrue(html.contains("no transaction NOSUCH"), html);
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
