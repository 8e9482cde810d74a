/*
 * Starts a console server with the Tool Center integration class and an agent in a temporary
 * directory. Plug-ins are inserted straight into the repository, then the pages are walked with
 * GET requests whose query strings carry events and row selections. A cookie manager set as the
 * JVM default keeps one console session, so a choice made on one page is there for the next; a new
 * manager near the end starts a session with nothing chosen. Deploy and undeploy are followed with
 * whenDone, which polls the processing page until the status page shows.
 */
package oracle.sysman.emx.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emx.ByteArrayInputSource;
import oracle.sysman.emx.MPEntry;
import oracle.sysman.emx.MPEntryFactory;
import oracle.sysman.emx.ManagementPlugin;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The Tool Center's pages (ToolCenterIntg) in the console: a plug-in of the stand-in repository
 * listed, deployed to the stand-in agent, refused deletion while deployed, undeployed, deleted.
 */
class ToolCenterPagesTest
{
  /**
   * Base URL of the Tool Center pages, set once the server port is known; page prefixes every path
   * with it.
   */
  private String m_base;

  private String page(String path) throws Exception
  {
    HttpURLConnection conn = (HttpURLConnection)new URL(m_base + path).openConnection();
    // Asks for English, the language of the messages the assertions look for.
    conn.setRequestProperty("Accept-Language", "en");
    try (InputStream in = conn.getInputStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Starts an operation; the page its processing page leads to once it ended. */
  private String whenDone(String start, String processingPage) throws Exception
  {
    // Tries up to 100 times, 100 ms apart (about 10 seconds), until a page holds the
    // deployment-status heading; the start page may already be it.
    String html = page(start);
    for (int i = 0; i < 100; i++)
    {
      if (html.contains("<h1>/emx/deploymentStatus</h1>"))
        return html;
      Thread.sleep(100);
      html = page(processingPage);
    }
    throw new AssertionError("the operation did not end");
  }

  @Test
  void aPluginDeployedUndeployedAndDeletedThroughThePages(@TempDir Path dir) throws Exception
  {
    String oldUrl = System.getProperty("oracle.standin.db.url");
    CookieHandler oldCookies = CookieHandler.getDefault();
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:toolcenter" + System.nanoTime() + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
    CookieHandler.setDefault(new CookieManager());
    ManagementAgent agent = new ManagementAgent(0, dir.toFile(), "oracle", "hostpw");
    agent.start();
    Path settings = dir.resolve("emoms.properties");
    // The repository descriptor, user and password go into a properties file whose path the
    // console server is given.
    Files.writeString(settings, ConnectionService.REP_CONNECT_DESCRIPTOR + "=localhost:1521:emrep\n"
                      + ConnectionService.REP_USER + "=sysman\n" + ConnectionService.REP_PASSWORD + "=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {ToolCenterIntg.class.getName()});
    server.start();
    try (Connection rep = new ConnectionService().createConnection("localhost:1521:emrep", "sysman", "x", null, true);
         Statement s = rep.createStatement())
    {
      // The agent row's emd_url is the running agent's URL, so deploying to host1:3872 reaches it.
      s.execute("CREATE TABLE mgmt_targets (target_name VARCHAR(256), target_type VARCHAR(64), emd_url VARCHAR(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('host1:3872', 'oracle_emd', '" + agent.getUrl() + "')");
      ManagementPluginKey key = new ManagementPluginKey("acme_server", "1.0");
      ManagementPlugin mp = new ManagementPlugin(key);
      mp.getProperties().setProperty("description", "Monitors the Acme server");
      MPEntry metadata = MPEntryFactory.getFactory(mp).getInstance("TARGET_TYPE_METADATA");
      metadata.init(key, "TARGET_TYPE_METADATA", "1", Collections.singletonMap("file", "acme_server.xml"));
      metadata.setContents(new ByteArrayInputSource("<TargetMetadata TYPE=\"acme_server\"/>".getBytes("UTF-8")));
      mp.addMPEntry(metadata);
      NewAPIUtil.insertManagementPlugin(mp, rep);
      m_base = "http://127.0.0.1:" + server.getPort() + "/em/console/emx/";

      // The home table lists the inserted plug-in with its description property in the third cell.
      assertTrue(page("home").contains("<td>acme_server</td><td>1.0</td><td>Monitors the Acme server</td><td>0</td>"));
      // The deploy page is opened first, then next with row 0 chooses the first agent for this
      // session.
      page("deploy?type=acme_server&version=1.0");
      page("deploy?type=acme_server&version=1.0&event=next&selected=0");
      // Finish on the review page starts the deploy; its processing page is polled until the
      // status page comes back.
      String status = whenDone("deployReview?type=acme_server&version=1.0&event=finish",
                               "deployProcessing?type=acme_server&version=1.0");
      assertTrue(status.contains("<td>acme_server</td><td>1.0</td><td>host1:3872</td><td>Deployed</td>"), status);
      // The metadata file lands in the agent directory, under the plug-in name and its file
      // attribute.
      assertTrue(Files.exists(dir.resolve("sysman/emx/acme_server/metadata/acme_server.xml")));
      // After the deploy the details page counts one successful deployment.
      assertTrue(page("details?type=acme_server&version=1.0").contains("<dt>successfulDeployments</dt><dd>1</dd>"));

      // Row 0 is chosen for deletion and then confirmed, and the deployed plug-in is refused with
      // the names to undeploy first.
      page("home?event=delete&selected=0");
      assertTrue(page("confirmDelete?event=confirmDelete").contains("Undeploy these from the agents first: acme_server 1.0."));

      // The undeploy page is opened before its undeploy event is sent, as the deploy page was
      // before next.
      page("undeploy?type=acme_server&version=1.0");
      assertTrue(whenDone("undeploy?type=acme_server&version=1.0&event=undeploy&selected=0",
                          "undeployProcessing?type=acme_server&version=1.0")
                 .contains("The management plug-in acme_server 1.0 was undeployed"));
      // The plug-in's whole directory is gone from the agent, not only the metadata file.
      assertFalse(Files.exists(dir.resolve("sysman/emx/acme_server")));
      page("home?event=delete&selected=0");
      String home = page("confirmDelete?event=confirmDelete");
      // Delete now goes through, and the home page it returns no longer lists the plug-in.
      assertTrue(home.contains("The management plug-in was deleted"), home);
      assertFalse(home.contains("<td>acme_server</td>"), home);

      // a plug-in whose entry no destination takes, deployed anyway from the verify page: its failure is told
      ManagementPluginKey bad = new ManagementPluginKey("bad_plugin", "1.0");
      // bad_plugin holds one FIRMWARE entry with id "1", no attributes and no contents, which next
      // on the deploy page reports as taken by no destination.
      ManagementPlugin badMp = new ManagementPlugin(bad);
      MPEntry firmware = MPEntryFactory.getFactory(badMp).getInstance("FIRMWARE");
      firmware.init(bad, "FIRMWARE", "1", null);
      badMp.addMPEntry(firmware);
      NewAPIUtil.insertManagementPlugin(badMp, rep);
      page("deploy?type=bad_plugin&version=1.0");
      assertTrue(page("deploy?type=bad_plugin&version=1.0&event=next&selected=0")
                 .contains("No destination takes the entry 1 of the type FIRMWARE"));
      // Next on the verify page goes on despite that error, to the review page whose finish starts
      // the deploy.
      page("deployVerify?type=bad_plugin&version=1.0&event=next&selected=0");
      assertTrue(whenDone("deployReview?type=bad_plugin&version=1.0&event=finish",
                          "deployProcessing?type=bad_plugin&version=1.0")
                 .contains("The management plug-in was not deployed to all agents"));

      // the table sorted by name, descending: the first row chosen is the one deleted
      NewAPIUtil.insertManagementPlugin(new ManagementPlugin(new ManagementPluginKey("zeta_server", "1.0")), rep);
      // refreshTable reloads the list, so zeta_server, inserted outside the pages, is there before
      // the sort.
      page("home?event=refreshTable");
      // Descending on column 0 puts zeta_server before bad_plugin.
      page("home?event=sort&value=0&state=descending");
      page("home?event=delete&selected=0");
      String left = page("confirmDelete?event=confirmDelete");
      assertTrue(left.contains("<td>bad_plugin</td>") && !left.contains("<td>zeta_server</td>"), left);

      // the confirmation in a new session, with no plug-in chosen: home with the timeout's message
      CookieHandler.setDefault(new CookieManager());
      assertTrue(page("confirmDelete?event=confirmDelete").contains("The management plug-ins to delete are no longer known"));
    }
    finally
    {
      // The server is stopped before the agent; then the JVM-wide cookie handler and URL property
      // are restored, with an unset property cleared, since setProperty rejects null.
      server.stop();
      agent.stop();
      CookieHandler.setDefault(oldCookies);
      if (oldUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", oldUrl);
    }
  }
}
