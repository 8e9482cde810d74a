/*
 * Runs the service creation wizard through a ConsoleServer over HTTP. An emoms.properties file in
 * a temporary folder gives the repository connection, and the server loads WizardPages, which
 * registers one handler for all seven steps. The test type PINGT is linked to generic_service and
 * committed before the server starts. One cookie-keeping client then opens the general page, posts
 * goto to page 2, posts finish on the review page without a name, and posts cancel.
 */
package oracle.sysman.eml.gensvc.admin.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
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

/**
 * The service creation wizard (gensvc/admin/wizard/...) in the console: its pages, the move from
 * the general page to the next, the refusal to finish a service without a name, and cancel.
 */
class GenSvcCreationWizardHandlerTest
{
  /** Serves the wizard's pages. */
  public static class WizardPages extends Integration
  {
    /**
     * One GenSvcCreationWizardHandler instance serves all seven page names, and the seven names
     * give the wizardLength of 7 asserted below.
     */
    public void init(ServletContext context)
    {
      GenSvcCreationWizardHandler wizard = new GenSvcCreationWizardHandler();
      String[] pages = {"general", "availability", "test", "beacons", "performance", "usage", "review"};
      for (int i = 0; i < pages.length; i++)
        PageHandlerManager.getInstance(context).setPageHandler("gensvc/admin/wizard/" + pages[i], wizard);
    }

    /**
     * init only registers handlers, so there is nothing to release.
     */
    public void destroy(ServletContext context)
    {
    }
  }

  /**
   * Sends a GET when form is null and otherwise a URL-encoded POST. The request asks for English
   * so the asserted texts match.
   */
  private static HttpResponse<String> send(HttpClient client, ConsoleServer server, String page, String form)
    throws Exception
  {
    HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                                       .header("Accept-Language", "en");
    if (form != null)
      b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
    return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void theWizardGoesFromPageToPageAndRefusesAServiceWithoutAName(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:gensvcwizard;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    // Port 0 lets the server pick a free port, which getPort reports to send.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {WizardPages.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      st.execute("INSERT INTO MGMT_TEST_TYPES (TEST_TYPE, DISPLAY_NAME) VALUES ('PINGT', 'Ping')");
      st.execute("INSERT INTO MGMT_TEST_TARGET_TYPES (TEST_TYPE, TARGET_TYPE, TYPE_META_VER) VALUES ('PINGT', 'generic_service', '1.0')");
      // Commits so the server's own connections see the two rows.
      conn.commit();
      server.start();
      // The CookieManager keeps the session cookie between requests, so each post continues the
      // same wizard.
      HttpClient user = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      // The $type= part of the page name carries the service's target type.
      String general = "gensvc/admin/wizard/general$type=generic_service";

      // The page lists its values as dt/dd pairs, which the assertions search for.
      String html = send(user, server, general, null).body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Create Generic Service: General</dd>"), html);
      assertTrue(html.contains("<dt>wizardLength</dt><dd>7</dd>"), html);

      // Next: the availability page (the type has a test type, so no system is needed yet)
      html = send(user, server, general, "event=goto&source=wizard&value=2&currentPageIndex=1").body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Create Generic Service: Availability</dd>"), html);
      assertTrue(html.contains("<dt>wizardState</dt><dd>2</dd>"), html);

      // Finish: a service without a name is not created
      html = send(user, server, "gensvc/admin/wizard/review$type=generic_service", "event=finish&currentPageIndex=7").body();
      assertTrue(html.contains("The required target parameter is missing"), html);

      // HttpClient does not follow redirects by default, so the 302 and its Location header can be
      // read directly.
      HttpResponse<String> cancel = send(user, server, general, "event=cancel&currentPageIndex=1");
      assertEquals(302, cancel.statusCode(), cancel.body());
      assertTrue(cancel.headers().firstValue("Location").orElse("").endsWith("/em/console/targets"));
    }
    finally
    {
      // Stops the server before restoring the URL property.
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
