/*
 * Serves TestPerformanceRenderController through an ElemPageHandler in a console server. Test
 * definitions, metric columns and beacon data rows are inserted into an in-memory repository. The
 * page is asked for with a view-by value and a time period, and the HTML is searched for one table
 * per test type. Each table's columns are the type's metric columns, labelled from MGMT_METRICS
 * where the target type has a row, and each cell averages the values for one test and beacon.
 * Further requests sort the PING table, switch to the by-beacon view, and change the target type
 * so that the HTTP table gives an error.
 */
package oracle.sysman.eml.ip.render.elem.services.tp;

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
import oracle.sysman.eml.ip.render.elem.ElemPageHandler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The service tests' report element on a console page: the tests' performance of the repository by test and beacon. */
class TestPerformanceRenderControllerTest
{
  /**
   * Registers the controller under the page name serviceTests. Its tables are addressed as that
   * name plus "_HTTP" or "_PING", as the sort request and the error key show.
   */
  public static class ServiceTestsPage extends Integration
  {
    public void init(ServletContext context)
    {
      PageHandlerManager.getInstance(context).setPageHandler("ip/render/elem/services/serviceTests",
                                                             new ElemPageHandler(new TestPerformanceRenderController()));
    }

    public void destroy(ServletContext context)
    {
    }
  }

  @Test
  void showsTheTestsPerformanceByTestAndBeacon(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // The previous value is kept so that finally can put it back.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:svctests;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {ServiceTestsPage.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      // Both tests belong to target guid T1, which the page's guid property selects.
      st.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME, TXN_TYPE) VALUES ('G1', 'T1', 'login', 'HTTP')");
      st.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_GUID, NAME, TXN_TYPE) VALUES ('G2', 'T1', 'ping', 'PING')");
      // HTTP's columns come in the order timing, then avg_response_time. Only timing has a label
      // for target type website, so the other header shows the bare column name.
      st.execute("INSERT INTO MGMT_TEST_METRIC_COLUMNS VALUES ('HTTP', 'http_response', 'timing', 1)");
      st.execute("INSERT INTO MGMT_TEST_METRIC_COLUMNS VALUES ('HTTP', 'http_response', 'avg_response_time', 2)");
      st.execute("INSERT INTO MGMT_TEST_METRICS VALUES ('PING', 'ping_response', 1, 'TXN', 0)");
      st.execute("INSERT INTO MGMT_TEST_METRIC_COLUMNS VALUES ('PING', 'ping_response', 'round_trip', 1)");
      st.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL) "
                 + "VALUES ('website', 'http_response', 'timing', 'Total Time (ms)')");
      // Each row gives the test guid, beacon, metric, column and value. bcn1's two timings of 100
      // and 200 average to the 150.00 asserted below.
      String[] rows = {"'G1', 'bcn1', 'http_response', 'timing', 100", "'G1', 'bcn1', 'http_response', 'timing', 200",
                       "'G1', 'bcn2', 'http_response', 'timing', 400", "'G1', 'bcn2', 'http_response', 'avg_response_time', 40",
                       "'G2', 'bcn1', 'ping_response', 'round_trip', 7", "'G2', 'bcn2', 'ping_response', 'round_trip', 3"};
      // Each row is cut at its last comma so that the collection timestamp goes between the column
      // name and the value.
      for (String row : rows)
        st.execute("INSERT INTO MGMT_BCN_TXN_DATA VALUES (" + row.substring(0, row.lastIndexOf(',')) + ", TIMESTAMP '2026-12-10 10:00:00'"
                   + row.substring(row.lastIndexOf(',')) + ")");
      conn.commit();
      server.start();
      // The period is "3:" followed by a start and an end in epoch milliseconds, and the inserted
      // rows fall between them.
      String period = "3:" + java.sql.Timestamp.valueOf("2026-12-01 00:00:00").getTime() + ":"
                      + java.sql.Timestamp.valueOf("2026-12-17 00:00:00").getTime();
      // viewBy=2 puts tests first and beacons second.
      String page = "http://127.0.0.1:" + server.getPort() + "/em/console/ip/render/elem/services/serviceTests$target=shop$type=website$guid=T1"
                    + "?oracle.sysman.eml.ip.render.elem.tp.viewBy=2&oracle.sysman.eml.ip.render.elem.TimePeriodParam=" + period;
      HttpClient client = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
      String html = client.send(HttpRequest.newBuilder(URI.create(page)).header("Accept-Language", "en").build(),
                                HttpResponse.BodyHandlers.ofString()).body();
      assertTrue(html.contains("<th>Tests</th><th>Beacons</th><th>Total Time (ms)</th><th>avg_response_time</th>"), html);
      // login has no avg_response_time row for bcn1, so the cell shows "null". A test's name
      // appears only on its first row, and the rows below leave that cell empty.
      assertTrue(html.contains("<tr><td>login</td><td>bcn1</td><td>150.00</td><td>null</td></tr>"), html);
      assertTrue(html.contains("<tr><td></td><td>bcn2</td><td>400.00</td><td>40.00</td></tr>"), html);
      assertTrue(html.contains("<tr><td>ping</td><td>bcn1</td><td>7.00</td></tr><tr><td></td><td>bcn2</td><td>3.00</td></tr>"), html);

      // the Ping table sorted by its column
      html = client.send(HttpRequest.newBuilder(URI.create(page + "&event=sort&source=ip/render/elem/services/serviceTests_PING&value=round_trip"))
                           .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
      // Sorting the PING table by round_trip puts bcn2's 3.00 before bcn1's 7.00. The test name
      // stays on the first row shown, which now belongs to bcn1.
      assertTrue(html.contains("<tr><td></td><td>bcn2</td><td>3.00</td></tr><tr><td>ping</td><td>bcn1</td><td>7.00</td></tr>"), html);

      // the HTTP tests by beacon
      html = client.send(HttpRequest.newBuilder(URI.create(page.replace("viewBy=2", "viewBy=1"))).header("Accept-Language", "en").build(),
                         HttpResponse.BodyHandlers.ofString()).body();
      // viewBy=1 swaps the first two columns and groups the rows by beacon.
      assertTrue(html.contains("<th>Beacons</th><th>Tests</th><th>Total Time (ms)</th><th>avg_response_time</th></tr>"
                               + "<tr><td>bcn1</td><td>login</td><td>150.00</td><td>null</td></tr>"
                               + "<tr><td>bcn2</td><td>login</td><td>400.00</td><td>40.00</td></tr>"), html);

      // the HTTP tests' table is only for web applications, services and Forms applications
      html = client.send(HttpRequest.newBuilder(URI.create(page.replace("$type=website", "$type=host"))).header("Accept-Language", "en").build(),
                         HttpResponse.BodyHandlers.ofString()).body();
      // For a host target the HTTP table is replaced by its error message, while the PING table is
      // still shown.
      assertTrue(html.contains("<dt>ip/render/elem/services/serviceTests_HTTP.error</dt><dd>error: This element is shown only for targets of the types 'Web Application, Generic Service, Forms Application'."), html);
      assertTrue(html.contains("<tr><td>ping</td><td>bcn1</td><td>7.00</td></tr>"), html);
    }
    finally
    {
      // The server is stopped and the property restored even when an assertion fails.
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
