package oracle.sysman.dbTarget.swb.console;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Support workbench pages in the console, over HTTP: the page of a user-reported problem after
 * the database's login (the issue types of the target's diagnostic repository, through the
 * stand-in agent), its event without a chosen issue type and with one, which makes an incident
 * the home page then lists in its problem, closing that incident, and a target type the workbench
 * has no provider for; the quick packaging of a problem and its file on the package's upload page.
 */
class SwbDialogPagesTest
{
  private static final String DB = "target=orcl&type=oracle_database";
  private static ConsoleServer s_server;
  private static standin.ManagementAgent s_agent;
  private static String s_oldUrl;
  private String m_cookie;

  @BeforeAll
  static void start() throws Exception
  {
    Path dir = Files.createTempDirectory("swbpages");
    s_agent = new standin.ManagementAgent(0, dir.toFile(), "oracle", "hostpw");
    s_agent.start();
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:swbpages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256), timezone_region VARCHAR2(64), type_display_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'orcl', 'oracle_database', 'dbhost1', '" + s_agent.getUrl()
                + "', 'UTC', 'Database Instance')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'MachineName', 'localhost')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'Port', '1521')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', 'orcl')");
    }
    File settings = new File(dir.toFile(), "sysman/config/emoms.properties");
    settings.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(settings))
    {
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n");
      w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    s_server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_server.stop();
    s_agent.stop();
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  private String get(String page) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + s_server.getPort() + "/em/console/" + page)
      .openConnection();
    c.setInstanceFollowRedirects(false);
    if (m_cookie != null)
      c.setRequestProperty("Cookie", m_cookie);
    int code = c.getResponseCode();
    String set = c.getHeaderField("Set-Cookie");
    if (set != null)
      m_cookie = set.substring(0, set.indexOf(';'));
    try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
    {
      return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8))
        + (code == 302 ? c.getHeaderField("Location") : "");
    }
  }

  @Test
  void theUserReportedProblemPageAfterTheLogin() throws IOException
  {
    String first = get("swb/createUserReportedProblem?" + DB);
    assertTrue(first.startsWith("302") && first.contains("database/login"), first);
    get("database/login?event=login&" + DB + "&userName=system&password=manager");

    String page = get("swb/createUserReportedProblem?" + DB);
    assertTrue(page.startsWith("200") && page.contains("createURPView") && page.contains("<td>System Performance</td>")
               && page.contains("<td>Other</td>"), page);

    // creating the problem without an issue type chosen
    String none = get("swb/createUserReportedProblem?event=createUrp&" + DB);
    assertTrue(none.contains("Invalid parameter") && none.contains("No issue type is selected"), none);

    String cancel = get("swb/createUserReportedProblem?event=cancel&returnUrl=/em/console/swb/hm/checkerCentral&" + DB);
    assertTrue(cancel.startsWith("302") && cancel.endsWith("/em/console/swb/hm/checkerCentral"), cancel);

    // two incidents of one type make one problem, which the home page lists with its two incidents
    String made = get("swb/createUserReportedProblem?event=createUrp&selected=0&" + DB);
    assertTrue(made.startsWith("302") && made.contains("swb/problemDetail?"), made);
    long id = Long.parseLong(made.substring(made.lastIndexOf("id=") + 3));
    assertTrue(get("swb/createUserReportedProblem?event=createUrp&selected=0&" + DB).endsWith("id=" + id));
    String problems = get("swb/homeProblems?" + DB);
    assertTrue(problems.contains("<tr><td>" + id + "</td><td>system_performance</td><td>2</td>"), problems);

    // its incidents' user actions: none run yet
    String actions = get("swb/problemUserActions?id=" + id + "&" + DB);
    assertTrue(actions.contains("Additional Diagnostics: system_performance") && !actions.contains("errorOccurred"),
               actions);

    // its first incident (made after it) closed: the problem stays active with the other
    String closed = get("swb/close?event=ok&src=incident&id=" + (id + 1) + "&comment=done&" + DB);
    assertTrue(closed.startsWith("302") && closed.contains("swb/homeProblems"), closed);
    assertTrue(get("swb/homeProblems?event=search&activeOnly=true&" + DB).contains("<td>system_performance</td>"));

    // the workbench's home page: a search of the last month's problems with a text
    String home = get("swb/homeProblems?event=search&searchText=ORA-600&timeRange=2&" + DB);
    assertTrue(home.contains("<dt>searchText</dt><dd>ORA-600</dd>") && home.contains("<dt>timeRange</dt><dd>31</dd>"),
               home);

    String listener = get("swb/createUserReportedProblem?target=lsnr&type=oracle_listener");
    assertTrue(listener.contains("The target type is not supported"), listener);
  }

  /** The quick packaging of a problem: its package made through the progress page. */
  @Test
  void theQuickPackagingOfAProblem() throws Exception
  {
    get("database/login?event=login&" + DB + "&userName=system&password=manager");
    get("swb/createUserReportedProblem?" + DB);
    String made = get("swb/createUserReportedProblem?event=createUrp&selected=1&" + DB);
    String id = made.substring(made.lastIndexOf("id=") + 3);

    assertTrue(get("swb/problemQuickPackage?" + DB).contains("No problem is named"));
    String first = get("swb/problemQuickPackage?id=" + id + "&" + DB);
    assertTrue(first.contains("<dt>defaultPkgName</dt><dd>PKG_QUERY_PERFORMANCE_") && first.contains("<dt>showMessage</dt><dd>false</dd>"),
               first);

    get("swb/problemQuickPackage?event=noUpload&id=" + id + "&" + DB);
    String next = get("swb/problemQuickPackage?event=goto&source=trainNav&value=2&pkgName=PKGQ&pkgDesc=slow&id=" + id
                      + "&" + DB);
    assertTrue(next.startsWith("302") && next.contains("/em/console/progress"), next);
    String back = get(next.substring(next.indexOf("/em/console/") + 12));
    for (int i = 0; i < 20 && !back.startsWith("302"); i++)
      back = get(next.substring(next.indexOf("/em/console/") + 12));
    String stop = get(back.substring(back.indexOf("/em/console/") + 12));
    assertTrue(stop.contains("<dt>currentTrainStop</dt><dd>1</dd>") && stop.contains("<dt>pkgName</dt><dd>PKGQ</dd>")
               && stop.contains("<td>Main</td>"), stop);

    // packaged now: the package's file is listed on its upload page (the repository numbers the
    // problem, its incident and the package in turn), also when that page was opened before
    String before = get("swb/packageUpload?id=" + (Long.parseLong(id) + 2) + "&" + DB);
    assertTrue(before.startsWith("200") && !before.contains("PKGQ_COM_1.zip"), before);
    get("swb/problemQuickPackage?event=goto&source=trainNav&value=3&id=" + id + "&" + DB);
    String run = get("swb/problemQuickPackage?event=ok&scheduleTypeSB=immediately&id=" + id + "&" + DB);
    assertTrue(run.startsWith("302") && run.contains("/em/console/progress"), run);
    for (int i = 0; i < 20 && !get(run.substring(run.indexOf("/em/console/") + 12)).startsWith("302"); i++)
      Thread.sleep(200);
    String upload = get("swb/packageUpload?id=" + (Long.parseLong(id) + 2) + "&" + DB);
    assertTrue(upload.matches("(?s).*<td>1</td><td>[^<]*PKGQ_COM_1.zip</td><td>Generated</td>.*"), upload);
    String noNumber = get("swb/packageUpload?id=PKGV77&" + DB);
    assertTrue(noNumber.startsWith("200") && noNumber.contains("Invalid parameter"), noNumber);
  }
}
