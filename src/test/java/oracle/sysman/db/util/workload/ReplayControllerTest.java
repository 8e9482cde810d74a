/*
 * Starts a ConsoleServer on a free port from a written settings file and drives the workload
 * replay pages over HTTP GET. Every request goes through get, which carries the session cookie
 * from the login onward and records each response's Location. The test moves through the wizard in
 * order: summary, options, connect descriptor, prepare, wait for clients, review, submit. After
 * key steps it reads the replay's status straight from dba_workload_replays over its own JDBC
 * connection. The finally block stops the server, drops every object in the in-memory database,
 * and restores EMSTATE and oracle.standin.db.url.
 */
package oracle.sysman.db.util.workload;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Test;

/**
 * The workload replay wizard on the console host, over HTTP, on the stand-in database that holds
 * a capture of two connections: the capture's summary, the wizard's steps (an empty connect
 * descriptor refused), the replay prepared, a client connecting, the replay started on its
 * background process and monitored, then stopped; the capture's report.
 */
class ReplayControllerTest
{
  /**
   * Holds only the name=value part of the most recent Set-Cookie, sent back on later requests so
   * the login's session is kept.
   */
  private String m_cookie;
  private String m_location;
  private int m_port;

  /**
   * Relative paths are prefixed with the server's host, port and /em/console/; absolute URLs such
   * as a saved Location are used as they are. Redirects are not followed, so a 302 stays visible,
   * and the result is the status code, a space, then the body.
   */
  private String get(String path) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL(path.startsWith("http") ? path
      : "http://127.0.0.1:" + m_port + "/em/console/" + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (m_cookie != null)
      c.setRequestProperty("Cookie", m_cookie);
    int code = c.getResponseCode();
    String set = c.getHeaderField("Set-Cookie");
    if (set != null)
      m_cookie = set.substring(0, set.indexOf(';'));
    // Overwritten on every call, and null when the response has no Location.
    m_location = c.getHeaderField("Location");
    // For codes of 400 and up the body comes from the error stream, which may be null, hence the
    // empty-body case.
    try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
    {
      return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  private static String status(Statement s) throws Exception
  {
    try (ResultSet rs = s.executeQuery("SELECT status FROM dba_workload_replays WHERE name = 'REPLAY_A'"))
    {
      // Returns null while no replay named REPLAY_A exists.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  @Test
  void replayWizardPreparesStartsAndStopsAReplayOfACapture() throws Exception
  {
    Path dir = Files.createTempDirectory("replaypages");
    String oldUrl = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the server and
    // this test see the same tables until DROP ALL OBJECTS.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:replaypages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    ConsoleServer server = null;
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256), timezone_region VARCHAR2(64), type_display_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'orcl', 'oracle_database', 'dbhost1', NULL, 'UTC', 'Database Instance')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'MachineName', 'localhost')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'Port', '1521')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', 'orcl')");
      // the capture the replay's directory holds, as the capture wrote it, with its two connections
      s.execute("INSERT INTO dba_workload_captures (id, name, directory, status, start_time, end_time, duration_secs, dbtime,"
                + " user_calls, capture_size, default_action, last_processed_version) VALUES (3, 'NIGHTLY', 'CAPDIR', 'COMPLETED',"
                + " TIMESTAMP '2026-12-01 22:00:00', TIMESTAMP '2026-12-01 23:00:00', 3600, 7200000000, 1000, 5242880, 'INCLUDE', '11.1.0.7.0')");
      // Capture 3's two connections, 1 and 2, appear as the rows in the customize step and as the
      // two connection mappings counted later.
      s.execute("INSERT INTO sys.standin$workload_capture_conn VALUES (3, 1, 'prodhost:1521:PROD'), (3, 2, 'prodhost:1521:HR')");
      File settings = new File(dir.toFile(), "sysman/config/emoms.properties");
      settings.getParentFile().mkdirs();
      // EMSTATE is set before the server starts, and the settings file lives under its
      // sysman/config.
      System.setProperty("EMSTATE", dir.toString());
      try (FileWriter w = new FileWriter(settings))
      {
        w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\noracle.sysman.eml.mntr.emdRepUser=sysman\n");
      }
      // Port 0 lets the server choose a free port, which getPort then reports.
      server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
      server.start();
      m_port = server.getPort();

      String db = "&target=orcl&type=oracle_database";
      // The login's session cookie, stored by get, authenticates every later page.
      String login = get("database/login?event=login" + db + "&userName=system&password=manager");
      assertTrue(!login.contains("<dt>errors</dt>"), login);
      String replay = "database/workload/replay?pageName=/database/workload/";

      // the summary of the capture in the directory picked
      String page = get(replay + "replaySummary&event=pickedDirectory&pickDirectory=CAPDIR" + db);
      assertTrue(page.contains("<h1>/database/workload/replaySummary</h1>"), page);
      assertTrue(page.contains("<td>Duration (hh:mm:ss)</td><td>1:00:00</td>") && page.contains("<td>User Calls</td><td>1,000</td>"), page);
      // the repository has not licensed the Diagnostics Pack for the database
      assertTrue(page.contains("<dt>diagnosticPackNotAvailable</dt><dd>true</dd>"), page);

      // the wizard: the initial options load the capture's connections into the next step
      page = get("database/workload/replay?event=start" + db);
      assertTrue(page.contains("<h1>/database/workload/replayInitialOptions</h1>"), page);
      page = get(replay + "replayInitialOptions&event=next&replayName=REPLAY_A&initialOptions=DEFAULT" + db);
      assertTrue(page.contains("<h1>/database/workload/replayCustomizeOptions</h1>"), page);
      assertTrue(page.contains("<td>1</td><td>prodhost:1521:PROD</td>") && page.contains("<td>2</td><td>prodhost:1521:HR</td>"), page);

      // one connect descriptor for all: an empty one is refused
      String customize = replay + "replayCustomizeOptions&event=next&connectMethod=SINGLE_DESCRIPTOR&singleDescriptor=";
      page = get(customize + db);
      assertTrue(page.contains("<h1>/database/workload/replayCustomizeOptions</h1>")
                 && page.contains("Connect Descriptor must not contain an empty value."), page);
      page = get(replay + "replayCustomizeOptions&event=testConnection&connectMethod=SINGLE_DESCRIPTOR&singleDescriptor=replayhost:1521:orcl" + db);
      assertTrue(page.contains("<h1>/database/workload/replayCustomizeOptions</h1>")
                 && page.contains("The connection to service replayhost:1521:orcl succeeded."), page);
      page = get(customize + "replayhost:1521:orcl" + db);
      assertTrue(page.contains("<h1>/database/workload/replayPrepareClients</h1>"), page);

      // the replay prepared in the database, waiting for its clients; one connects
      page = get(replay + "replayPrepareClients&event=next" + db);
      assertTrue(page.contains("<h1>/database/workload/replayWaitForClients</h1>"), page);
      // t is not closed on its own; it is closed with c at the end of the try.
      Statement t = c.createStatement();
      assertEquals("PREPARE", status(t));
      try (ResultSet rs = t.executeQuery("SELECT COUNT(*) FROM dba_workload_connection_map m, dba_workload_replays r"
                                         + " WHERE r.name = 'REPLAY_A' AND m.replay_id = r.id AND m.replay_conn = 'replayhost:1521:orcl'"))
      {
        assertTrue(rs.next());
        // Both captured connections are mapped to the single descriptor.
        assertEquals(2, rs.getInt(1));
      }
      // A row in gv$workload_replay_thread is how a connected replay client appears to the wait
      // page.
      t.execute("INSERT INTO gv$workload_replay_thread VALUES (1, 41, 'clienthost', '9001', 'oracle', 'wrc@clienthost')");
      page = get(replay + "replayWaitForClients&event=refresh" + db);
      assertTrue(page.contains("<td>41</td><td>clienthost</td><td>9001</td>"), page);
      // a client has connected: no going back
      page = get(replay + "replayWaitForClients&event=prev" + db);
      assertTrue(page.contains("<h1>/database/workload/replayWaitForClients</h1>")
                 && page.contains("Returning to a previous step is not allowed"), page);
      page = get(replay + "replayWaitForClients&event=next" + db);
      assertTrue(page.contains("<h1>/database/workload/replayReview</h1>"), page);

      // submitted: the replay starts on its background process, then the monitor shows it
      page = get(replay + "replayReview&event=submit" + db);
      assertTrue(page.contains("<h1>/database/workload/processing.jsp</h1>"), page);
      // Pulls the digits after processId. If the pattern is absent, replaceAll returns the whole
      // page unchanged.
      String processId = page.replaceAll("(?s).*<dt>processId</dt><dd>([0-9]+)</dd>.*", "$1");
      // Polls up to 100 times, 50 ms apart, until the background process answers with a redirect.
      for (int i = 0; i < 100 && !get("database/workload/replay?event=refresh&processId=" + processId + db).startsWith("302"); i++)
        Thread.sleep(50);
      assertTrue(m_location.contains("/console/database/workload/replay?event=monitor"), m_location);
      assertEquals("IN PROGRESS", status(t));
      // The redirect is followed by hand, using the Location recorded by the last poll.
      page = get("http://127.0.0.1:" + m_port + m_location);
      assertTrue(page.contains("<h1>/database/workload/replayDetails</h1>") && page.contains("The workload replay has started.")
                 && page.contains("<dt>replayNameFormatted</dt><dd>REPLAY_A</dd><dt>status</dt><dd>IN PROGRESS</dd>"), page);

      // stopping asks first
      page = get("database/workload/replay?event=stopReplay" + db);
      assertTrue(page.contains("Are you sure you want to stop the current replay?"), page);
      // Repeating the event with callback=stopReplay confirms the stop, which redirects and
      // cancels the replay.
      assertTrue(get("database/workload/replay?event=stopReplay&callback=stopReplay" + db).startsWith("302"));
      assertEquals("CANCELLED", status(t));

      // the capture's report, read on a background process
      page = get("database/workload/replay?event=processCaptureReport&captureId=3" + db);
      processId = page.replaceAll("(?s).*<dt>processId</dt><dd>([0-9]+)</dd>.*", "$1");
      // Polls the same way until the report page replaces the processing page.
      for (int i = 0; i < 100 && !(page = get("database/workload/replay?event=refresh&processId=" + processId + db))
             .contains("<h1>/database/workload/workloadReport</h1>"); i++)
        Thread.sleep(50);
      // The report is embedded HTML-escaped, so its tags appear as entities.
      assertTrue(page.contains("NAME&lt;/th&gt;&lt;td&gt;NIGHTLY") && page.contains("CONNECTIONS&lt;/th&gt;&lt;td&gt;2"), page);
    }
    finally
    {
      if (server != null)
        server.stop();
      // A fresh connection is opened because c was closed when the try ended.
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
           Statement s = c.createStatement())
      {
        s.execute("DROP ALL OBJECTS");
      }
      System.clearProperty("EMSTATE");
      if (oldUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", oldUrl);
    }
  }
}
