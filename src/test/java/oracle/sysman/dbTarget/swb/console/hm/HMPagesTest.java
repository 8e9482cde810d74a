/*
 * Drives the health monitor pages of a console server over HTTP, against an in-memory H2 database
 * in Oracle mode. Setup creates repository rows for target orcl, giving its host, port and SID. It
 * then writes an emoms.properties that names the repository, and starts a ConsoleServer with
 * DBIntegration on a free port. The one test keeps a single cookie across its requests through
 * get, so the database login carries over to later pages. Its steps depend on their order: a page
 * redirects before login, and a run must exist before its detail, report and central listing are
 * read.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
 * The health monitor's pages in the console, over HTTP: after the login to the database, a
 * checker run from its form, the run's page and its report, on the stand-in database.
 */
class HMPagesTest
{
  /**
   * Query-string tail naming the database target; every page request appends it, so it begins with
   * '&'.
   */
  private static final String DB = "&target=orcl&type=oracle_database";
  private static ConsoleServer s_server;
  private static String s_oldUrl;

  @BeforeAll
  static void start() throws Exception
  {
    Path dir = Files.createTempDirectory("hmpages");
    // The old value is kept so stop can put it back; DB_CLOSE_DELAY=-1 keeps the in-memory H2
    // database alive between connections, so the tables created below outlive this connection.
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:hmpages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      // Target orcl gets GUID A1, and its MachineName, Port and SID properties give the address of
      // the database the console logs in to.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256), timezone_region VARCHAR2(64), type_display_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'orcl', 'oracle_database', 'dbhost1', NULL, 'UTC', 'Database Instance')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'MachineName', 'localhost')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'Port', '1521')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', 'orcl')");
      // The checker run later names this table as HR_JOBS, and the report is expected to show it.
      s.execute("CREATE TABLE hr_jobs (job_id VARCHAR2(10))");
    }
    // The settings file goes under sysman/config in a fresh temp directory and names only the
    // repository's connect descriptor and user.
    File settings = new File(dir.toFile(), "sysman/config/emoms.properties");
    settings.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(settings))
    {
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n");
      w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    // Port 0 lets the server pick a free port, which get reads back through getPort.
    s_server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_server.stop();
    // Restores the property as it was, clearing it when it had been unset.
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /**
   * Session cookie and the last Location header, carried from one call of get to the next within a
   * test.
   */
  private String m_cookie;
  private String m_location;

  /**
   * Builds the URL as follows: a full URL is used as is, a path starting with '/' goes against the
   * server root, and anything else goes under /em/console/. Answers the status code, a space and
   * the body, so callers test the status with startsWith.
   */
  private String get(String path) throws IOException
  {
    String host = "http://127.0.0.1:" + s_server.getPort();
    HttpURLConnection c = (HttpURLConnection)new URL(path.startsWith("http") ? path
      : path.startsWith("/") ? host + path : host + "/em/console/" + path).openConnection();
    // Redirects are not followed, so the 302 and its Location can be checked.
    c.setInstanceFollowRedirects(false);
    if (m_cookie != null)
      c.setRequestProperty("Cookie", m_cookie);
    int code = c.getResponseCode();
    String set = c.getHeaderField("Set-Cookie");
    // Only the name=value pair before the first ';' is kept, dropping the cookie's attributes.
    if (set != null)
      m_cookie = set.substring(0, set.indexOf(';'));
    // Replaced on every call, and null when the response has no Location.
    m_location = c.getHeaderField("Location");
    // Statuses of 400 and above have their body on the error stream; a missing stream gives an
    // empty body.
    try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
    {
      return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  @Test
  void runsACheckerFromItsFormAndShowsTheRun() throws IOException
  {
    String checker = "checkerName=" + URLEncoder.encode("Dictionary Integrity Check", StandardCharsets.UTF_8);
    // Before the database login, the page answers with a redirect.
    String first = get("swb/hm/runChecker?" + checker + DB);
    assertTrue(first.startsWith("302"), first);
    get("database/login?event=login" + DB + "&userName=system&password=manager");

    // After the login, the same request shows the checker's form.
    String form = get("swb/hm/runChecker?" + checker + DB);
    assertTrue(form.contains("Run Dictionary Integrity Check") && form.contains("Checks dictionary integrity"), form);

    // The three paramValue entries are the run name, an empty time limit and the table name, in
    // the form's order; the time-limit check below relies on that second slot.
    String run = get("swb/hm/runChecker?event=runChecker&" + checker + DB
                     + "&paramValue=jobs_run&paramValue=&paramValue=HR_JOBS");
    assertTrue(run.startsWith("302"), run);
    assertTrue(m_location.contains("swb/hm/runDetailRuns") && m_location.contains("runName=jobs_run"), m_location);
    String detail = get(m_location);
    assertTrue(detail.contains("jobs_run") && detail.contains("Completed") && detail.contains("Manual"), detail);

    String report = get("swb/hm/report?runName=jobs_run" + DB);
    assertTrue(report.contains("TABLE_NAME") && report.contains("HR_JOBS"), report);

    // the checker central page: the runs as its filters choose them
    String central = get("swb/hm/checkerCentral?checkerStatus=3" + DB);
    // The row must show the name, type and status cells in exactly this order.
    assertTrue(central.contains("<td>jobs_run</td><td>Manual</td><td>Completed</td>"), central);
    String reactive = get("swb/hm/checkerCentral?checkerRunType=2" + DB);
    assertTrue(reactive.startsWith("200") && !reactive.contains("jobs_run"), reactive);

    // a time limit that is no number: the form again, with the error and the values given
    String wrong = get("swb/hm/runChecker?event=runChecker&" + checker + DB
                       + "&paramValue=r2&paramValue=soon&paramValue=");
    assertTrue(wrong.startsWith("200") && wrong.contains("The time limit is not a number: soon"), wrong);

    // a table that is none: the database's error on the form, and no run of that name is left
    String noTable = get("swb/hm/runChecker?event=runChecker&" + checker + DB
                         + "&paramValue=r3&paramValue=&paramValue=NO_SUCH_TABLE");
    assertTrue(noTable.contains("ORA-51002"), noTable);
    // The failed run must leave no row named r3 on the unfiltered central page.
    assertTrue(!get("swb/hm/checkerCentral" + DB).contains("<td>r3</td>"));

    // a checker the database lacks: the workbench's message of the error's code, and its detail
    String unknown = get("swb/hm/runChecker?checkerName=Nope" + DB);
    assertTrue(unknown.startsWith("200") && unknown.contains("Invalid parameter") && unknown.contains("no checker Nope"),
               unknown);
  }
}
