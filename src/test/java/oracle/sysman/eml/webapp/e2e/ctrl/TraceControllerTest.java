/*
 * Runs a played-back transaction's end-to-end trace through a running console. A local HttpServer
 * acts as the application server and returns a fixed trace only for the expected Basic
 * credentials. TracePages registers the trace pages, their login page and a txn/play page that
 * caches transaction T1 in the session. One cookie-keeping client plays T1, asks for the results
 * and is sent to the login page. A wrong password brings the login page back with an error, and
 * the right one shows the overview's times. The trace tree then shows each node's total and own
 * time.
 */
package oracle.sysman.eml.webapp.e2e.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.servlet.ServletContext;

import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.util.chronos.CacheHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A played back transaction's end-to-end trace in the console: the trace fetched from the
 * application server that served it, after the login page took the server's credentials.
 */
class TraceControllerTest
{
  /** The trace pages, their login page, and a page that plays a transaction of one step back. */
  public static class TracePages extends Integration
  {
    /**
     * Maps the three trace pages to TraceController, the login page to IASBasicAuthController and
     * txn/play to the anonymous handler below.
     */
    public void init(ServletContext context)
    {
      PageHandlerManager phm = PageHandlerManager.getInstance(context);
      for (String page : new String[] {"postresults", "mainresults", "tracetree"})
        phm.setPageHandler("webapp/e2e/trace/" + page, new TraceController());
      phm.setPageHandler("webapp/e2e/trace/iasdmsloginpage", new IASBasicAuthController());
      phm.setPageHandler("txn/play", new PageHandler()
      {
        // Builds transaction T1, named checkout, with one step for the cart URL, and caches it
        // under the key T1 for this request.
        protected PageForward handleEvent(PageInfo pageInfo)
        {
          try
          {
            TransactionData txn = new TransactionData("shop", "website");
            txn.setId("T1");
            txn.setName("checkout");
            TransactionData.Step step = txn.new Step("http://shop.example/cart", 1);
            step.setName("cart");
            txn.addStep(step);
            CacheHelper.setCachedObject(pageInfo.getServletContext(), pageInfo.getServletRequest(), "T1", txn);
            return null;
          }
          catch (Exception e)
          {
            // Checked exceptions from building or caching are rethrown unchecked.
            throw new IllegalStateException(e);
          }
        }
      });
    }

    public void destroy(ServletContext context)
    {
    }
  }

  /**
   * The request runs 1000–1200 (200 ms), the servlet 1010–1190 (180 ms) and the JDBC statement
   * 1020–1100 (80 ms).
   */
  private static final String TRACE =
      "<trace ecid=\"E1\" jvm=\"1\"><request url=\"http://shop.example/cart\" start=\"1000\" end=\"1200\">"
      + "<node type=\"OC4J_SERVLET\" noun=\"/cart\" sensor=\"service\" start=\"1010\" end=\"1190\">"
      + "<node type=\"JDBC_STATEMENT\" noun=\"S1\" sensor=\"Execute\" start=\"1020\" end=\"1100\" sql=\"SELECT 1\"/>"
      + "</node></request></trace>";

  private static String get(HttpClient client, int port, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  private static String enc(String s)
  {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  @Test
  void theTraceIsFetchedWithTheCredentialsTheLoginPageTook(@TempDir Path dir) throws Exception
  {
    // Port 0 gives the application server a free local port, which is read back into the base URL.
    HttpServer appServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The only Authorization header accepted: Basic with admin:pw in Base64.
    String expected = "Basic " + Base64.getEncoder().encodeToString("admin:pw".getBytes(StandardCharsets.UTF_8));
    appServer.createContext("/dms/trace", x -> {
      byte[] body = TRACE.getBytes(StandardCharsets.UTF_8);
      // Answers 200 with the trace only for that header and a query starting ecid=E1&sessionId=S1,
      // S1 being the fj0 value played back below; anything else gets 401.
      boolean ok = expected.equals(x.getRequestHeaders().getFirst("Authorization"))
                   && x.getRequestURI().getQuery().startsWith("ecid=E1&sessionId=S1");
      // A length of -1 sends the 401 with no body.
      x.sendResponseHeaders(ok ? 200 : 401, ok ? body.length : -1);
      if (ok)
        x.getResponseBody().write(body);
      x.close();
    });
    appServer.start();
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.emSDK.svlt.ConsoleServerHost=127.0.0.1\n");
    ConsoleServer console = new ConsoleServer(0, settings.toString(), new String[] {TracePages.class.getName()});
    console.start();
    try
    {
      int port = console.getPort();
      String bu = "http://127.0.0.1:" + appServer.getAddress().getPort() + "/dms/trace";
      // The cookie manager keeps one console session across all requests, in which txn/play caches
      // T1.
      HttpClient user = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                  .followRedirects(HttpClient.Redirect.NORMAL).build();
      get(user, port, "txn/play");
      // One step with 250 ms response time for the step and the transaction, and one session S1
      // whose trace is fetched from bu0, the application server's URL.
      String playback = "txnId=T1&src=trc&ecid=E1&error=0&nsteps=1&url0=" + enc("http://shop.example/cart")
                        + "&rt0=250&mod0=1&trc0=1&status0=0&stepst0=0&steprt0=250&txnstatus=0&txntim=250&txnslow=250"
                        + "&njsid=1&fj0=S1&bu0=" + enc(bu);

      // no credentials for the application server yet: the login page asks for them
      String html = get(user, port, "webapp/e2e/trace/postresults?" + playback);
      assertTrue(html.contains("<h1>webapp/e2e/trace/iasdmsloginpage</h1>"), html);
      assertTrue(html.contains("<dt>iasdmsCredsData</dt>"), html);

      // wrong credentials: the server refuses, the login page asks again and says so
      String login = "webapp/e2e/trace/iasdmsloginpage?event=ok&ecid=E1&txnName=checkout&txnId=T1&numDMSLoginReq=1&baseUrl0="
                     + enc(bu) + "&realm0=dms&username0=admin&password0=";
      html = get(user, port, login + "wrong");
      assertTrue(html.contains("<h1>webapp/e2e/trace/iasdmsloginpage</h1>"), html);
      assertTrue(html.contains("The following credentials are invalid."), html);

      // the right ones: the trace's overview, one URL with its server, servlet and JDBC times
      html = get(user, port, login + "pw");
      assertTrue(html.contains("<h1>webapp/e2e/trace/mainresults</h1>"), html);
      // Server 200 = 1200 − 1000; JDBC 80 = 1100 − 1020; servlet 100 = its 180 less the 80 under
      // it; network 50 = the played 250 less the server's 200.
      assertTrue(html.contains("<dt>totalServerTime</dt><dd>200</dd>"), html);
      assertTrue(html.contains("<dt>totalJDBCTime</dt><dd>80</dd>"), html);
      assertTrue(html.contains("<dt>totalSvltJSPTime</dt><dd>100</dd>"), html);
      assertTrue(html.contains("<dt>totalNetworkTime</dt><dd>50</dd>"), html);

      html = get(user, port, "webapp/e2e/trace/tracetree?ecid=E1&urlIndex=0");
      // Own time is a node's total less its children's: request 200 − 180 = 20, servlet 180 − 80 =
      // 100, statement 80 with no children.
      assertTrue(html.contains("RequestBegin http://shop.example/cart count=1 total=200 own=20\n"
                               + "  OC4J_SERVLET /cart count=1 total=180 own=100\n"
                               + "    JDBC_STATEMENT S1 count=1 total=80 own=80\n"), html);
    }
    finally
    {
      // Both servers are stopped even if an assertion fails.
      console.stop();
      appServer.stop(0);
    }
  }
}
