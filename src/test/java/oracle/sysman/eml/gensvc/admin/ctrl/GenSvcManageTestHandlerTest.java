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
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;
import oracle.sysman.eml.gensvc.util.TestUIIntgUtil;
import oracle.sysman.util.jdk.Version;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The service test page (gensvc/admin/gensvcTest) in the console: opened by a service's page to
 * create a test, with its segments, and saved with OK into the stand-in repository.
 */
class GenSvcManageTestHandlerTest
{
  /** Serves the test page with its general and metrics segments, and the page of a service that opens it. */
  public static class TestPageIntegration extends Integration
  {
    public void init(ServletContext context)
    {
      PageHandlerManager phm = PageHandlerManager.getInstance(context);
      phm.setPageHandler("gensvc/admin/gensvcTest", new GenSvcManageTestHandler());
      phm.addPageSegment("gensvc/admin/gensvcTest", "gensvc/admin/segments/testGeneral");
      phm.addPageSegment("gensvc/admin/gensvcTest", "gensvc/admin/segments/testMetrics");
      phm.setPageHandler("svc/tests", new PageHandler()
      {
        protected PageForward handleEvent(PageInfo pageInfo)
        {
          if (!"newTest".equals(pageInfo.getServletRequest().getParameter("event")))
            return null;
          LoginUtil.setUserName(pageInfo.getServletRequest(), pageInfo.getServletRequest().getParameter("user"));
          TestUIIntgMessage msg = new TestUIIntgMessage(TestUIIntgUtil.GENSVC_MODE, "svc/tests");
          msg.setTargetName("shop");
          msg.setTargetType("generic_service");
          msg.setTestType("PINGT");
          msg.setTypeMetaVer(new Version("1.0"));
          return TestUIIntgUtil.getTestConfigPage(pageInfo.getServletRequest(), msg, TestUIIntgUtil.CREATE_ACTION);
        }
      });
    }

    public void destroy(ServletContext context)
    {
    }
  }

  private static HttpResponse<String> get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void aServiceTestIsCreatedOnItsPageAndSavedWithOk(@TempDir Path dir) throws Exception
  {
    String db = "jdbc:h2:mem:gensvctest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", db);
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {TestPageIntegration.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      TestMetadata ping = new TestMetadata();
      ping.setTestType("PINGT");
      ping.setDisplayName("Ping");
      TestPropertyGroup group = new TestPropertyGroup();
      group.setGroupName("basic");
      TestProperty timeout = new TestProperty();
      timeout.setPropertyName("timeout");
      timeout.setPropertyType(2);
      timeout.setDefaultValue("30");
      timeout.addLevel("TXN", false);
      group.addProperty(timeout);
      List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
      groups.add(group);
      TestMetadataUtil.insertTest(ping, groups, null, null, null, null, conn);
      TestMetadataUtil.enableTestForTarget("PINGT", "generic_service", new Version("1.0"), null, null, null, null, null, conn);
      conn.createStatement().execute("INSERT INTO MGMT_PRIV_GRANTS VALUES ('jane', 'OPERATOR_TARGET', 'shop', 'generic_service')");
      conn.commit();
      server.start();

      HttpClient jane = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                  .followRedirects(HttpClient.Redirect.NORMAL).build();
      HttpResponse<String> page = get(jane, server, "svc/tests?event=newTest&user=jane");
      String html = page.body();
      assertTrue(page.uri().getPath().contains("/gensvc/admin/gensvcTest$"), page.uri().toString());
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Create Service Test</dd>"), html);
      assertTrue(html.contains("<dt>showOKButton</dt><dd>true</dd>"), html);
      // the registered segments and the properties segment of the test's type, each with its bean
      assertTrue(html.contains("<li>gensvc/admin/segments/testGeneral: oracle.sysman.eml.gensvc.admin.data.ui.TestGenUIBean</li>"
                               + "<li>gensvc/admin/segments/testMetrics: oracle.sysman.eml.gensvc.admin.data.ui.TestMetricsUIBean</li>"
                               + "<li>gensvc/admin/segments/testProps [GENSVC_TEST_PROPS]: oracle.sysman.eml.gensvc.admin.data.ui.TestPropUIBean</li>"), html);

      page = get(jane, server, "gensvc/admin/gensvcTest$target=shop$type=generic_service?event=ok");
      assertTrue(page.uri().getPath().endsWith("/svc/tests"), page.uri().toString());
      assertTrue(page.uri().getRawQuery().startsWith("showConfirmation=The+service+test+"), page.uri().toString());
      ResultSet rs = conn.createStatement().executeQuery("SELECT TXN_TYPE, TARGET_NAME FROM MGMT_BCN_TXN_DEFN");
      assertTrue(rs.next());
      assertEquals("PINGT", rs.getString(1));
      assertEquals("shop", rs.getString(2));

      // a user without a privilege on the service is told so, on the console's message page
      HttpClient joe = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      html = get(joe, server, "svc/tests?event=newTest&user=joe").body();
      assertTrue(html.contains("You do not have sufficient privileges to perform this operation"), html);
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
