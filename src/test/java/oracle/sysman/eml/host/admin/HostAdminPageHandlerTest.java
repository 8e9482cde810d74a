/*
 * Runs a console server with the host administration pages and a local management agent. Both work
 * against an in-memory repository and a temporary directory that holds the agent's discovery file
 * and a shell script. The repository gets a host target row carrying the agent's URL and a set of
 * encrypted preferred host credentials. The discovery file is rewritten between requests to change
 * the YaST state the pages see. Each HttpClient has its own cookie store, so a login holds only
 * for that client.
 */
package oracle.sysman.eml.host.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.app.EMLIntegration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The host administration pages in the console's page flow: the main page when the agent found
 * YaST patched and the scripts, else the installation page telling what is missing; a page without
 * its type refused; the default run level page read and set through the host's script as the
 * console user's preferred host user, the credentials page for a user without them.
 */
class HostAdminPageHandlerTest
{
  /** The console's pages of this area (EMLIntegration) and a page that logs the user in. */
  public static class HostAdminPages extends Integration
  {
    /**
     * EMLIntegration's page handlers are registered first. Then a "login" page is added that takes
     * the request's "user" parameter as the logged-in user name and returns null.
     */
    public void init(ServletContext context)
    {
      new EMLIntegration().init(context);
      PageHandlerManager phm = PageHandlerManager.getInstance(context);
      phm.setPageHandler("login", new PageHandler()
      {
        protected PageForward handleEvent(PageInfo pageInfo)
        {
          LoginUtil.setUserName(pageInfo.getServletRequest(), pageInfo.getServletRequest().getParameter("user"));
          return null;
        }
      });
    }

    public void destroy(ServletContext context)
    {
    }
  }

  /**
   * Accept-Language en makes the asserted messages come back in English. The page name carries its
   * properties as "$name=value" parts.
   */
  private static HttpResponse<String> get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void theHostsAdministrationAndDefaultRunLevel(@TempDir Path dir) throws Exception
  {
    // The previous value is kept so that finally can put it back.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:hostadmin;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    // Gives the console the repository's connect descriptor, user and password.
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    // the host: its agent's discovery of the feature, and the feature's run level script
    Path emd = Files.createDirectories(dir.resolve("emd"));
    // The discovery file sits under the agent's state directory for host h1 and is named by
    // AgentProxy.DISCOVERY_METRIC. Each case writes it anew.
    Path discovery = Files.createDirectories(emd.resolve("state/metrics/host/h1")).resolve(AgentProxy.DISCOVERY_METRIC);
    Path scripts = Files.createDirectories(dir.resolve("emscripts"));
    // This file holds the default run level, which starts at 3.
    Files.writeString(scripts.resolve("default"), "3\n");
    Path script = scripts.resolve("runlevel");
    // The script answers "current" with 5, "default" with the file's content and "list" with
    // levels 1, 3 and 5. "set" writes its second argument to the file, and any other word exits
    // with status 2.
    Files.writeString(script, "#!/bin/sh\nstate=" + scripts.resolve("default") + "\ncase \"$1\" in\n"
                              + "current) echo 5;;\ndefault) cat $state;;\n"
                              + "list) printf '1 single user\\n3 multi-user with network\\n5 multi-user with display manager\\n';;\n"
                              + "set) echo \"$2\" > $state;;\n*) echo \"unknown: $1\"; exit 2;;\nesac\n");
    // Only the owner may read, write or run the script.
    Files.setPosixFilePermissions(script, PosixFilePermissions.fromString("rwx------"));
    ManagementAgent agent = new ManagementAgent(0, emd.toFile(), "oracle", "hpw");
    agent.start();
    // Port 0 again, with the integration class passed by name.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {HostAdminPages.class.getName()});
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      st.execute("CREATE TABLE IF NOT EXISTS MGMT_TARGETS (TARGET_GUID VARCHAR(32), TARGET_NAME VARCHAR(256), "
                 + "TARGET_TYPE VARCHAR(64), EMD_URL VARCHAR(256))");
      // Links target h1 of type host to the running agent's URL.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1', 'h1', 'host', '" + agent.getUrl() + "')");
      st.execute("CREATE TABLE IF NOT EXISTS MGMT_TARGET_CREDENTIALS (TARGET_GUID VARCHAR(32), CREDENTIAL_SET_NAME VARCHAR(64), "
                 + "USER_NAME VARCHAR(256), CREDENTIAL_GUID VARCHAR(32))");
      // The HostCreds credential set for the first user points at credential C1.
      st.execute("INSERT INTO MGMT_TARGET_CREDENTIALS VALUES ('H1', 'HostCreds', 'ann', 'C1')");
      try (PreparedStatement ps = conn.prepareStatement(
             "INSERT INTO MGMT_CREDENTIALS2 (CREDENTIAL_GUID, CREDENTIAL_SET_COLUMN, CREDENTIAL_VALUE) VALUES ('C1', ?, ?)"))
      {
        // Each of the two columns is encrypted for target H1, and encryptString returns its result
        // in the one-element array.
        for (String[] c : new String[][] {{"HostUsername", "oracle"}, {"HostPassword", "hpw"}})
        {
          String[] secret = new String[1];
          standin.db.Repository.encryptString(conn, "H1", c[1], secret);
          ps.setString(1, c[0]);
          ps.setString(2, secret[0]);
          ps.executeUpdate();
        }
      }
      // The rows are committed before the server starts, so that the console's own connections see
      // them.
      conn.commit();
      server.start();
      // This client follows redirects, so the install case can check the final URI.
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();

      // YaST patched and the scripts there: the main page with its sections' links
      Files.writeString(discovery, "linuxDistro\tyastRuntimePath\tyastPatched\tyastScriptsPath\n"
                                   + "SuSE\t/sbin/yast2\ttrue\t" + scripts + "\n");
      String page = get(ann, server, "monitoring/host/admin/hostAdmin$target=h1$type=host").body();
      assertTrue(page.contains("<h1>monitoring/host/admin/hostAdmin</h1>"), page);
      assertTrue(page.contains("hostDefaultRunLevelDest=/em/console/monitoring/host/admin/hostDefaultRunLevel$"), page);
      // okNode is what the main page shows when the patch and the scripts are both present.
      assertTrue(page.contains("node=okNode"), page);

      // the patch missing: the installation page says so
      Files.writeString(discovery, "linuxDistro\tyastRuntimePath\tyastPatched\tyastScriptsPath\n"
                                   + "SuSE\t/sbin/yast2\tfalse\t" + scripts + "\n");
      // With yastPatched false, the request is redirected to hostAdminInstall with target h1 kept.
      // The scripts path exists, so only the patch is reported as missing.
      HttpResponse<String> r = get(ann, server, "monitoring/host/admin/hostAdmin$target=h1$type=host");
      assertTrue(r.uri().getPath().contains("/monitoring/host/admin/hostAdminInstall$") && r.uri().getPath().contains("$target=h1"),
                 r.uri().toString());
      assertTrue(r.body().contains("patchInstallation=no"), r.body());
      assertTrue(r.body().contains("scriptsInstallation=yes"), r.body());

      // no type: the error page
      page = get(ann, server, "monitoring/host/admin/hostAdmin$target=h1").body();
      // Without $type the page is refused with the error page and the message for the missing
      // property.
      assertTrue(page.contains("<h1>error</h1>") && page.contains("The page property type is missing."), page);

      // the run levels as the preferred host user of ann, the default one set to 5
      Files.writeString(discovery, "linuxDistro\tyastRuntimePath\tyastPatched\tyastScriptsPath\n"
                                   + "SuSE\t/sbin/yast2\ttrue\t" + scripts + "\n");
      get(ann, server, "login?user=ann");
      // The default run level page for the same host, asked for after logging in.
      String runLevel = "monitoring/host/admin/hostDefaultRunLevel$target=h1$type=host";
      page = get(ann, server, runLevel).body();
      // The default 3 is the second of levels 1, 3 and 5, so selectedIndex is 1. The current level
      // 5 comes from the script with its label, and the credentials user is the decrypted
      // HostUsername.
      assertTrue(page.contains("selectedIndex=1") && page.contains("currentSytemRunLevel=5: multi-user with display manager")
                 && page.contains("Credentials=oracle"), page);
      // The save event runs the script's "set" with 5, and the page then selects the third entry
      // and confirms the change.
      page = get(ann, server, runLevel + "?event=save&runLevel=5").body();
      assertTrue(page.contains("inlineConfirm=The default run level is now 5.") && page.contains("selectedIndex=2"), page);
      // The script's write is visible in the state file.
      assertEquals("5", Files.readString(scripts.resolve("default")).trim());

      // a user without preferred host credentials is sent to the credentials page
      HttpClient bob = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
      get(bob, server, "login?user=bob");
      // This client does not follow redirects, so the 302 is seen. The user has no HostCreds row,
      // so the redirect goes to the host credentials page.
      r = get(bob, server, runLevel);
      assertEquals(302, r.statusCode());
      assertTrue(r.headers().firstValue("Location").get().contains("/em/console/page/hcr/hostCreds$"), r.headers().toString());
    }
    finally
    {
      // The server and the agent are stopped even when an assertion fails.
      server.stop();
      agent.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
