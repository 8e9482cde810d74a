/*
 * Goes through the whole edit of a web transaction on a ConsoleServer that runs the database and
 * EML integrations. Test metadata and repository rows are seeded and committed before the server
 * starts. One HttpClient with a CookieManager then logs in and sends the wizard's events in order.
 * Most later posts carry only txnId and an event, so they rely on what earlier requests left in
 * the session that this client's cookie holds. The test ends by reading the saved rows back with
 * SQL and opening the transaction once more.
 */
package oracle.sysman.eml.chronos.controller;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.testMetadata.TestMetadata;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyGroup;
import oracle.sysman.eml.app.EMLIntegration;
import oracle.sysman.util.jdk.Version;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A web transaction edited in the console started with the database and console pages' integrations,
 * by a user logged in at database/login: from its home page's edit event to the transaction's
 * page (monitoring/website/txn/txnGenProps) with its steps, a step's page, the verify step whose
 * transaction the trace results read, renamed, confirmed and saved, then opened for editing again; a step without a
 * name refused.
 */
class TxnWizardControllerTest
{
  /**
   * Builds a URL under /em/console/ and asks for English. A non-null form is sent as an
   * url-encoded POST, and a null one makes a GET. Because the client follows redirects, uri() on
   * the response is the final page's address.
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
  void aTransactionIsEditedRenamedAndSaved(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:txnwizard;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(),
                                             new String[] {DBIntegration.class.getName(), EMLIntegration.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      // An HTTP test type is defined with one group, basic. That group holds timeout at
      // transaction level with default 30, and req_mode at step level.
      TestMetadata http = new TestMetadata();
      http.setTestType("HTTP");
      http.setDisplayName("Web Transaction");
      TestPropertyGroup group = new TestPropertyGroup();
      group.setGroupName("basic");
      TestProperty timeout = new TestProperty();
      timeout.setPropertyName("timeout");
      timeout.setPropertyType(2);
      timeout.setDefaultValue("30");
      timeout.addLevel("TXN", false);
      group.addProperty(timeout);
      TestProperty mode = new TestProperty();
      mode.setPropertyName("req_mode");
      mode.setPropertyType(2);
      mode.addLevel("STEP", false);
      group.addProperty(mode);
      List<TestPropertyGroup> groups = new ArrayList<TestPropertyGroup>();
      groups.add(group);
      TestMetadataUtil.insertTest(http, groups, null, null, null, null, conn);
      // Enables the HTTP test for website targets of version 1.0, which matches the shop target's
      // TYPE_META_VER below.
      TestMetadataUtil.enableTestForTarget("HTTP", "website", new Version("1.0"), null, null, null, null, null, conn);
      Statement st = conn.createStatement();
      st.execute("CREATE TABLE IF NOT EXISTS MGMT_TARGETS (TARGET_GUID VARCHAR(32), TARGET_NAME VARCHAR(256), TARGET_TYPE VARCHAR(64), "
                 + "TYPE_META_VER VARCHAR(32))");
      st.execute("CREATE TABLE IF NOT EXISTS MGMT_TARGET_PROPERTIES (TARGET_GUID VARCHAR(32), PROPERTY_NAME VARCHAR(64), PROPERTY_VALUE VARCHAR(256))");
      // The orcl database target's machine, port and SID properties are what the database login
      // request names.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('W', 'shop', 'website', '1.0'), ('D', 'orcl', 'oracle_database', '1.0')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES VALUES ('D', 'MachineName', 'localhost'), ('D', 'Port', '1521'), ('D', 'SID', 'orcl')");
      st.execute("INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_NAME, TARGET_TYPE, NAME, TXN_TYPE, COLLECTION_INTERVAL, IS_REPRESENTATIVE) "
                 + "VALUES ('T1', 'shop', 'website', 'checkout', 'HTTP', 5, 1)");
      // One step, S1, at level 0 and order 0. Its request mode is 1 here, and the property row
      // below stores it as the text '1'.
      st.execute("INSERT INTO MGMT_BCN_STEP_DEFN (STEP_GUID, TXN_GUID, STEP_LEVEL, STEP_ORDER, NAME, URL, REQUEST_MODE) "
                 + "VALUES ('S1', 'T1', 0, 0, 'Login', 'http://shop.example/login', 1)");
      st.execute("INSERT INTO MGMT_BCN_TXN_PROPS (TXN_GUID, NAME, VALUE, ENCRYPTED) VALUES ('T1', 'timeout', '30', 0)");
      st.execute("INSERT INTO MGMT_BCN_TXN_PROPS (TXN_GUID, STEP_GUID, NAME, VALUE, ENCRYPTED) VALUES ('T1', 'S1', 'req_mode', '1', 0)");
      // This grant gives the user system the right to operate on the shop website.
      st.execute("INSERT INTO MGMT_PRIV_GRANTS VALUES ('system', 'OPERATOR_TARGET', 'shop', 'website')");
      conn.commit();
      server.start();

      HttpClient jane = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                  .followRedirects(HttpClient.Redirect.NORMAL).build();
      // Logs in as system through the database login page. The response is not checked, but every
      // later page depends on this session.
      send(jane, server, "database/login?event=login&target=orcl&type=oracle_database&userName=system&password=manager", null);
      HttpResponse<String> page = send(jane, server, "monitoring/website/txn/txnHomepage$target=shop$type=website"
                                                     + "?event=editTestEvent&txnId=T1&txnName=checkout&txnType=HTTP", null);
      String html = page.body();
      // The edit event redirects to the transaction's page, whose path still carries the '$'
      // target part.
      assertTrue(page.uri().getPath().contains("/monitoring/website/txn/txnGenProps$"), page.uri().toString());
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Edit Service Test: checkout</dd>"), html);
      assertTrue(html.contains("<dt>numberOfSteps</dt><dd>1</dd>"), html);

      // a step's page, changed there and back on the transaction's page; verified, the trace results read the transaction
      String genProps = "monitoring/website/txn/txnGenProps$target=shop$type=website";
      // selected=0 picks the first row of the step table, the only step.
      html = send(jane, server, genProps, "txnId=T1&event=editUserActionDetail&userActionTableData:selected=0").body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Edit Step: Login</dd>"), html);
      html = send(jane, server, "monitoring/website/txn/txnUserActionDetails$target=shop$type=website",
                  "txnId=T1&event=continueUserActionDetail&stepName=Login&url=http%3A%2F%2Fshop.example%2Flogin&http_method=GET&requestMode=1").body();
      assertTrue(html.contains("<h1>/monitoring/website/txn/txnGenProps</h1>"), html);
      // Verification's own answer is not checked. The trace results below are expected to find the
      // transaction it left behind and name it in their redirect.
      send(jane, server, genProps, "txnId=T1&event=verifyUserAction");
      html = send(jane, server, "webapp/e2e/trace/postresults?txnId=T1&src=trc&ecid=E1&error=0&nsteps=1"
                                + "&url0=http%3A%2F%2Fshop.example%2Flogin&rt0=90&mod0=1&trc0=1&status0=0&stepst0=0&steprt0=90"
                                + "&txnstatus=0&txntim=90&txnslow=90&njsid=1&fj0=S1&bu0=http%3A%2F%2F127.0.0.1%3A9%2Fdms", null).body();
      assertTrue(html.contains("<h1>webapp/e2e/trace/iasdmsloginpage</h1>") && html.contains("txnName=checkout"), html);

      // a step without a name is refused
      html = send(jane, server, genProps, "txnId=T1&event=ok&userActionTableData:useActionName:0=%20").body();
      assertTrue(html.contains("A step without a name was found."), html);

      // renamed: asked to confirm, then saved, and back on the transaction's home page
      page = send(jane, server, genProps, "txnId=T1&event=ok&txnName=checkout+v2&userActionTableData:useActionName:0=Sign+in");
      assertTrue(page.uri().getPath().endsWith("/confirmation"), page.uri().toString());
      assertTrue(page.body().contains("The web transaction will be saved."), page.body());
      // Confirming saves the changes and redirects to the home page, with a query message naming
      // the new transaction name.
      page = send(jane, server, genProps, "txnId=T1&event=confirmationYes");
      assertTrue(page.uri().getPath().endsWith("/monitoring/website/txn/txnHomepage"), page.uri().toString());
      assertTrue(page.uri().getRawQuery().contains("showConfirmation=The+web+transaction+%22checkout+v2%22+has+been+saved."), page.uri().toString());
      // A single joined row is expected: the new names, and the step's URL unchanged.
      ResultSet rs = st.executeQuery("SELECT t.NAME, s.NAME, s.URL FROM MGMT_BCN_TXN_DEFN t JOIN MGMT_BCN_STEP_DEFN s ON s.TXN_GUID = t.TXN_GUID");
      assertTrue(rs.next());
      assertEquals("checkout v2", rs.getString(1));
      assertEquals("Sign in", rs.getString(2));
      assertEquals("http://shop.example/login", rs.getString(3));

      // opened for editing again: its step's request mode read back from the repository's text as the number it is
      page = send(jane, server, "monitoring/website/txn/txnHomepage$target=shop$type=website"
                                + "?event=editTestEvent&txnId=T1&txnName=checkout+v2&txnType=HTTP", null);
      assertEquals(200, page.statusCode(), page.body());
      assertTrue(page.body().contains("<dt>pageHeader</dt><dd>Edit Service Test: checkout v2</dd>"), page.body());
      // The step's request mode, stored as text, is expected back as the number 1.
      html = send(jane, server, genProps, "txnId=T1&event=editUserActionDetail&userActionTableData:selected=0").body();
      assertTrue(html.contains("<dt>pageHeader</dt><dd>Edit Step: Sign in</dd>") && html.contains("<dt>stepRequestMode</dt><dd>1</dd>"), html);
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
