/*
 * Runs a ConsoleServer on a free port with TestIntegration, which registers TargetPage under
 * test/target and a URL generator for targets of type host. The tests follow the /em/redirect
 * servlet's 302 to the console page and send an event that forwards to the page with a new target.
 * They also check the 404 answers for an unknown page and for a redirect without targetType. A
 * rendered page is checked through its definition-list entries for request attributes and for the
 * page header.
 */
package oracle.sysman.emSDK.svlt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConsoleServletTest
{
  /** A page of the console: it shows its properties and handles the event "rename". */
  public static class TargetPage extends PageHandler
  {
    /**
     * When the event is rename, answers a forward to test/target whose target is the newName
     * parameter; for any other event it answers null.
     */
    protected PageForward handleEvent(PageInfo pageInfo)
    {
      if ("rename".equals(pageInfo.getQueryParams().get("event")))
      {
        PageForward fwd = new PageForward("test/target");
        fwd.setForwardProperty("target", (String)pageInfo.getQueryParams().get("newName"));
        return fwd;
      }
      return null;
    }

    protected PageForward prepareData(PageInfo pageInfo)
    {
      // The attribute set here shows up in the page as the shownTarget entry, which is how the
      // tests see which target was rendered.
      pageInfo.getServletRequest().setAttribute("shownTarget", pageInfo.getServletRequest().getParameter("target"));
      return null;
    }

    protected String getPageHeader(PageInfo pageInfo)
    {
      return "Target " + pageInfo.getServletRequest().getParameter("target");
    }
  }

  public static class TestIntegration extends Integration
  {
    public void init(ServletContext context)
    {
      PageHandlerManager.getInstance(context).setPageHandler("test/target", new TargetPage());
      // Targets of type host map to test/target with the parameters target and type, as the
      // redirect's Location is expected to show.
      IntegrationManager.getInstance(context).setTargetURLGenerator("host",
        URLGenerator.create("test/target", new String[] {"target", "type"}));
    }

    public void destroy(ServletContext context)
    {
    }
  }

  private static ConsoleServer s_server;

  @BeforeAll
  static void start() throws Exception
  {
    // Port 0 and no settings file; TestIntegration is the only integration loaded.
    s_server = new ConsoleServer(0, null, new String[] {TestIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_server.stop();
  }

  private static HttpURLConnection get(String path) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + s_server.getPort() + path).openConnection();
    // Redirects are not followed, so the 302 and its Location can be checked.
    c.setInstanceFollowRedirects(false);
    return c;
  }

  private static String body(HttpURLConnection c) throws IOException
  {
    // Error statuses are read from the error stream, so the 404 body's message can be checked.
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  void redirectServletLeadsToTargetHomePageWhichIsRendered() throws IOException
  {
    HttpURLConnection c = get("/em/redirect?pageType=TARGET_HOMEPAGE&targetType=host&targetName=db01");
    assertEquals(302, c.getResponseCode());
    String location = c.getHeaderField("Location");
    assertTrue(location.contains("/em/console/test/target?") && location.contains("target=db01")
               && location.contains("type=host"), location);

    String page = body(get(location));
    assertTrue(page.contains("<dt>shownTarget</dt><dd>db01</dd>"), page);
    assertTrue(page.contains("<dt>pageHeader</dt><dd>Target db01</dd>"), page);
  }

  @Test
  void eventForwardsToPageWithNewProperties() throws IOException
  {
    // The part after '$' gives target=db01, and the rename event forwards to the page with target
    // db02, which is the target expected to be shown.
    String page = body(get("/em/console/test/target$target=db01?event=rename&newName=db02"));
    assertTrue(page.contains("<dt>shownTarget</dt><dd>db02</dd>"), page);
  }

  @Test
  void unknownPagesAndPageTypesAreNotFound() throws IOException
  {
    assertEquals(404, get("/em/console/test/nosuch").getResponseCode());
    // Without targetType the redirect answers 404, and its body names the missing parameter.
    HttpURLConnection c = get("/em/redirect?pageType=TARGET_HOMEPAGE&targetName=db01");
    assertEquals(404, c.getResponseCode());
    assertTrue(body(c).contains("missing targetType"));
  }
}
