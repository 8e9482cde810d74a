/*
 * Runs a ConsoleServer on a free port with SettingsPages, and seeds metric, threshold, grant and
 * template rows into a named in-memory H2 database. It then drives the advanced-settings page over
 * HTTP as two logged-in users. For jane, who holds a grant on h1 and owns template hosts, the test
 * walks Add, Continue and two refused removals. It also checks that a non-number threshold is
 * refused and that the template page refuses to remove its last object. For ann, who has neither,
 * both pages must be view-only. Each client's CookieManager keeps its own session between
 * requests.
 */
package oracle.sysman.eml.metrics.target;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The advanced settings page of a metric column's thresholds (metrics/target/advancedSettingsTable)
 * in the console: the thresholds of each monitored object of a target, a new object added and
 * named, the change kept in the target's settings, and the page's refusals; the same page of a
 * monitoring template.
 */
class AdvancedSettingsTableControllerTest
{
  /** Serves the page of targets and of templates, and a page that logs the user in. */
  public static class SettingsPages extends Integration
  {
    /**
     * One controller instance is registered under both page names, so any state it keeps is shared
     * by both pages and by all users.
     */
    public void init(ServletContext context)
    {
      PageHandlerManager phm = PageHandlerManager.getInstance(context);
      AdvancedSettingsTableController page = new AdvancedSettingsTableController();
      phm.setPageHandler("metrics/target/advancedSettingsTable", page);
      phm.setPageHandler("metrics/template/advancedSettingsTable", page);
      phm.setPageHandler("login", new PageHandler()
      {
        protected PageForward handleEvent(PageInfo pageInfo)
        {
          // Stores the user named in the "user" parameter. The test relies on the client's cookie
          // manager to carry that login to later requests.
          LoginUtil.setUserName(pageInfo.getServletRequest(), pageInfo.getServletRequest().getParameter("user"));
          return null;
        }
      });
    }

    /**
     * Nothing was opened in init, so nothing needs releasing here.
     */
    public void destroy(ServletContext context)
    {
    }
  }

  /**
   * Parameters follow the page name as $name=value pairs: target h1 of type host, metric
   * Filesystems and column pctAvailable.
   */
  private static final String PAGE = "metrics/target/advancedSettingsTable$target=h1$type=host$metric=Filesystems"
                                     + "$metricColumn=pctAvailable";

  private static HttpResponse<String> send(HttpClient client, ConsoleServer server, String page, String form)
    throws Exception
  {
    // The server was given port 0, so the bound port is read back from it. Every request sends
    // Accept-Language en, which the English messages asserted below depend on.
    HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                                       .header("Accept-Language", "en");
    // A null form means a plain GET; otherwise the form is POSTed URL-encoded.
    if (form != null)
      b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
    return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
  }

  /** The form of the table's rows: key value, evaluation order, warning, critical, [typed key]. */
  private static String rows(String[][] rows)
  {
    // For example, rows({{"/", "0", "20", "5"}}) gives
    // "hasPriv=true&table:keyValue:0=%2F&table:evalOrder:0=0&table:warning:0=20&table:critical:0=5".
    // A fifth entry adds table:keyValuePart0:0, a space encodes as "+", and a row longer than five
    // entries throws ArrayIndexOutOfBoundsException.
    StringBuilder sb = new StringBuilder("hasPriv=true");
    String[] fields = {"keyValue", "evalOrder", "warning", "critical", "keyValuePart0"};
    for (int i = 0; i < rows.length; i++)
      for (int f = 0; f < rows[i].length; f++)
        sb.append("&table:").append(fields[f]).append(':').append(i).append('=')
          .append(URLEncoder.encode(rows[i][f], StandardCharsets.UTF_8));
    return sb.toString();
  }

  @Test
  void anObjectIsAddedToTheThresholdsAndKeptInTheTargetsSettings(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:advsettings;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    // These settings give the server its repository connect descriptor, user and password; the
    // same values are used for the seeding connection below.
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {SettingsPages.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      // mountPoint is the metric's key column and pctAvailable the value column. The latter's
      // COLUMN_LABEL is the text expected in the page header.
      st.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, TYPE_META_VER, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, METRIC_GUID, "
                 + "KEY_ORDER, VALUE_TYPE) VALUES ('host', '1.0', 'Filesystems', 'mountPoint', 'Mount Point', 'G0', 1, 1), "
                 + "('host', '1.0', 'Filesystems', 'pctAvailable', 'Filesystem Space Available (%)', 'G1', 0, 0)");
      // h1 has '/' at EVAL_ORDER 0 and a row keyed by a single space at EVAL_ORDER 1. The page is
      // expected to list '/' first and to show the space row as "All others".
      st.execute("INSERT INTO MGMT_METRIC_THRESHOLDS (TARGET_NAME, TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, KEY_VALUE, "
                 + "KEY_PART1, EVAL_ORDER, CONDITION_OPERATOR, WARNING_THRESHOLD, CRITICAL_THRESHOLD) VALUES "
                 + "('h1', 'host', 'Filesystems', 'pctAvailable', '/', '/', 0, 2, '20', '5'), "
                 + "('h1', 'host', 'Filesystems', 'pctAvailable', ' ', NULL, 1, 2, '30', '10')");
      // This grant is what lets jane edit h1's settings; ann has no row, so she only views them.
      st.execute("INSERT INTO MGMT_PRIV_GRANTS VALUES ('jane', 'OPERATOR_TARGET', 'h1', 'host')");
      st.execute("INSERT INTO MGMT_TEMPLATES (TEMPLATE_GUID, TEMPLATE_NAME, TARGET_TYPE, OWNER) VALUES ('T1', 'hosts', 'host', 'jane')");
      st.execute("INSERT INTO MGMT_METRIC_THRESHOLDS (TEMPLATE_NAME, TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, KEY_VALUE, KEY_PART1, "
                 + "EVAL_ORDER, CONDITION_OPERATOR, WARNING_THRESHOLD, CRITICAL_THRESHOLD) VALUES "
                 + "('hosts', 'host', 'Filesystems', 'pctAvailable', '/var', '/var', 0, 2, '25', '10')");
      // Committing before the server starts lets its requests see the seeded rows.
      conn.commit();
      server.start();
      HttpClient jane = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      // Each HttpClient has its own CookieManager, so jane's login stays separate from ann's.
      send(jane, server, "login?event=login&user=jane", null);

      String html = send(jane, server, PAGE, null).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Edit Advanced Settings: Filesystem Space Available (%)</dd>"), html);
      // (?s) lets .* span lines, so the regex checks that '/' appears before "All others" anywhere
      // in the page.
      assertTrue(html.matches("(?s).*keyValuePart0=/,.*keyValuePart0=All others.*"), html);
      assertTrue(html.contains("comparisionOp=&lt;"), html);

      // a new object, between "/" and all others, named with a wildcard and given thresholds
      String[] slash = {"/", "0", "20", "5"};
      // Add posts the two current rows. A blank new row with evalOrder 2 is expected between '/'
      // and "All others".
      html = send(jane, server, PAGE, "event=Add&" + rows(new String[][] {slash, {" ", "1", "30", "10"}})).body();
      assertTrue(html.matches("(?s).*keyValuePart0=/,.*keyValue=,.*evalOrder=2.*keyValuePart0=All others.*"), html);
      // Continue posts the new row at index 1 with the typed key "/u0*" as its fifth field, and
      // "All others" renumbered to 2.
      HttpResponse<String> done = send(jane, server, PAGE, "event=Continue&"
                                       + rows(new String[][] {slash, {"", "1", "15", "3", "/u0*"}, {" ", "2", "30", "10"}}));
      // Success answers with a 302 to the thresholds page carrying a message id, not with the page
      // itself.
      assertEquals(302, done.statusCode(), done.body());
      String back = done.headers().firstValue("Location").orElse("");
      assertTrue(back.contains("metrics/target/metricThresholds") && back.contains("emIPMsgId"), back);

      // the target's settings being edited now hold the object, as a pattern
      html = send(jane, server, PAGE, null).body();
      // The typed '*' is expected back as '%', with the new row's warning 15 kept, still before
      // "All others".
      assertTrue(html.matches("(?s).*keyValuePart0=/,.*keyValuePart0=/u0%.*warning=15.*keyValuePart0=All others.*"), html);

      // all others cannot be removed; thresholds of a number column must be numbers
      html = send(jane, server, PAGE, "event=Remove&table:selected=2&"
                                      + rows(new String[][] {slash, {"/u0%", "1", "15", "3"}, {" ", "2", "30", "10"}})).body();
      assertTrue(html.contains("Default Monitored Object (All others): You cannot remove the default monitored object"), html);
      // "lots" as a warning value on this number column is refused with the format message.
      html = send(jane, server, PAGE, "event=Add&" + rows(new String[][] {{"/", "0", "lots", "5"}})).body();
      assertTrue(html.contains("Threshold Values: The format of the threshold values is incorrect."), html);

      // a template's thresholds, edited by its owner: its last object cannot be removed
      String template = "metrics/template/advancedSettingsTable$templateName=hosts$templateTargetType=host$mode=edit"
                        + "$metric=Filesystems$metricColumn=pctAvailable";
      html = send(jane, server, template, null).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Edit Advanced Settings: Filesystem Space Available (%)</dd>"), html);
      // Template hosts has only '/var', so removing index 0 would leave nothing and is refused.
      html = send(jane, server, template, "event=Remove&table:selected=0&" + rows(new String[][] {{"/var", "0", "25", "10"}})).body();
      assertTrue(html.contains("Last Monitored Object: You cannot remove the last monitored object"), html);

      // a user without the operator privilege on the target, and who does not own the template, only views them
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      send(ann, server, "login?event=login&user=ann", null);
      html = send(ann, server, PAGE, null).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>View Advanced Settings: Filesystem Space Available (%)</dd>"), html);
      html = send(ann, server, template, null).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>View Advanced Settings: Filesystem Space Available (%)</dd>"), html);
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
