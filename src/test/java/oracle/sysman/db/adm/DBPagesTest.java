/*
 * Drives the console's database pages over HTTP against one ConsoleServer started for the whole
 * class. The driver's URL property is pointed at an in-memory H2 database in Oracle mode, through
 * which the test opens its emrep and orcl connections. start() registers the driver, fills the
 * target tables for target orcl (guid A1), writes the console's settings file and starts the
 * server on a free port. stop() shuts the server, drops all objects and restores the system
 * properties. Each test logs in through a Browser, which carries the session cookie and exposes
 * redirects, requests pages by event, and checks the returned markup and the rows behind it. The
 * tests share this server and database, so those that add tables, rows or settings remove them in
 * finally blocks or create with IF NOT EXISTS.
 */
package oracle.sysman.db.adm;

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
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database pages in the console, over HTTP: the login to a monitored database and the pages
 * of that database, on the stand-in database (which holds the repository's target properties
 * too).
 */
class DBPagesTest
{
  /**
   * The target type used in every page URL and in the target rows inserted here.
   */
  private static final String DB = "oracle_database";
  /**
   * Shared by every test: Browser builds its URLs from its port, and stop() shuts it.
   */
  private static ConsoleServer s_server;
  /**
   * The URL property's value before the class ran, or null, so stop() can restore or clear it.
   */
  private static String s_oldUrl;
  /**
   * Holds the wallet, the console settings, and the folders later tests create for agents, scripts
   * and traces; it is also the home given to target A1.
   */
  private static Path s_dir;

  @BeforeAll
  static void start() throws Exception
  {
    s_dir = Files.createTempDirectory("dbpages");
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection closes, so
    // the tables made here survive between the tests' short connections.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:dbpages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // Loads the driver class so that DriverManager can serve the jdbc:oracle URLs below.
    Class.forName("oracle.jdbc.OracleDriver");
    File wallet = new File(s_dir.toFile(), "wallet");
    wallet.mkdirs();
    // An empty wallet file in the wallet folder; the encryption wallet row inserted below points
    // at this folder.
    new File(wallet, "ewallet.p12").createNewFile();
    // The user sysman matches the repository user written into the settings file further down.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      // The other tests insert into mgmt_targets by position with all seven values, so this column
      // order must not change.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256), timezone_region VARCHAR2(64), type_display_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      // Target A1 is orcl on host dbhost1. Its agent URL stays null until an agent test sets one.
      s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'orcl', '" + DB + "', 'dbhost1', NULL, 'UTC', 'Database Instance')");
      // The MachineName, Port and SID properties give the login page the database's address.
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'MachineName', 'localhost')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'Port', '1521')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'SID', 'orcl')");
      // The target's home is s_dir, so a test that writes s_dir/bin/osdbagrp changes what this
      // home's group check runs.
      s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'OracleHome', '" + s_dir + "')");
      // The view name is quoted so its dollar sign is kept; the CLOSED status is what the TDE page
      // later reports as walletStatus.
      s.execute("CREATE TABLE \"V$ENCRYPTION_WALLET\" (wrl_parameter VARCHAR2(512), status VARCHAR2(20))");
      s.execute("INSERT INTO \"V$ENCRYPTION_WALLET\" VALUES ('" + wallet.getAbsolutePath() + "', 'CLOSED')");
    }
    File settings = new File(s_dir.toFile(), "sysman/config/emoms.properties");
    settings.getParentFile().mkdirs();
    // EMSTATE names the folder under which sysman/config/emoms.properties lies, and it is set
    // before the server starts.
    System.setProperty("EMSTATE", s_dir.toString());
    try (FileWriter w = new FileWriter(settings))
    {
      // The repository's connect descriptor and user, matching the emrep connection used above.
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n");
      w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    // Port 0 lets the server pick a free port, read back through getPort. The array names
    // DBIntegration as the integration class the server is given.
    s_server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_server.stop();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      // H2's DROP ALL OBJECTS empties the in-memory database, whose life DB_CLOSE_DELAY=-1 would
      // otherwise stretch to the JVM's end.
      s.execute("DROP ALL OBJECTS");
    }
    System.clearProperty("EMSTATE");
    // Restores the URL property, or clears it when there was none before the class ran.
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /** A browser's session: keeps the session cookie, follows no redirect. */
  static class Browser
  {
    /**
     * The name=value part of the last Set-Cookie received; it is sent back on every later request,
     * which keeps the login session.
     */
    String m_cookie;
    /**
     * The Location header of the last response, or null when it had none; tests read it after a
     * 302.
     */
    String m_location;

    String get(String path) throws IOException
    {
      HttpURLConnection c = (HttpURLConnection)new URL(path.startsWith("http") ? path
        : "http://127.0.0.1:" + s_server.getPort() + "/em/console/" + path).openConnection();
      // Redirects are not followed, so the 302 status and its Location header stay visible to the
      // test.
      c.setInstanceFollowRedirects(false);
      if (m_cookie != null)
        c.setRequestProperty("Cookie", m_cookie);
      int code = c.getResponseCode();
      String set = c.getHeaderField("Set-Cookie");
      // Keeps only the text before the first ';', dropping attributes such as Path from the cookie
      // sent back.
      if (set != null)
        m_cookie = set.substring(0, set.indexOf(';'));
      // Overwritten on every request, so it is null after a response without a redirect.
      m_location = c.getHeaderField("Location");
      // For a status of 400 or above the body comes from the error stream, which may be null; the
      // body is then empty.
      try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
      {
        // Gives "code body", so a redirect with no body reads "302 " and tests check the status
        // with startsWith.
        return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
    }
  }

  @Test
  void pageOfDatabaseAsksForLoginThenShowsTheWallet() throws IOException
  {
    Browser b = new Browser();
    String tde = "database/security/tde/TDE?event=tdemain&target=orcl&type=" + DB;
    // Without a login the TDE page redirects to the database login page for the same target and
    // type.
    assertTrue(b.get(tde).startsWith("302"));
    assertTrue(b.m_location.endsWith("/em/console/database/login?target=orcl&type=" + DB), b.m_location);

    // Logging in redirects back to the TDE page first asked for, which the session remembered.
    assertTrue(b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager").startsWith("302"));
    assertTrue(b.m_location.endsWith(tde), b.m_location);

    String page = b.get(b.m_location);
    assertTrue(page.startsWith("200"), page);
    assertTrue(page.contains("<h1>/database/security/tde/TDEPage</h1>"), page);
    // Bean values are rendered as dt/dd pairs: the wallet status comes from the encryption wallet
    // row made in start().
    assertTrue(page.contains("<dt>walletStatus</dt><dd>CLOSED</dd>"), page);
    // The title carries the logged-in user's name.
    assertTrue(page.contains("<dt>title</dt><dd>Management Console (system) - Transparent Data Encryption</dd>"), page);
    // The breadcrumb entry links back to the instance's sitemap; the arrow and ampersand arrive
    // HTML-escaped.
    assertTrue(page.contains("<li>Database Instance: orcl -&gt; /em/console/database/instance/sitemap?event=doLoad&amp;target=orcl"), page);
  }

  @Test
  void walletActionShowsTheDatabaseAnswerAndNoActionLeadsHome() throws IOException
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String tde = "database/security/tde/TDE?event=OK&target=orcl&type=" + DB;
    // The OK event with a wallet password issues an ALTER statement the database rejects, and that
    // SQL error becomes the page's error.
    String page = b.get(tde + "&walletPasswd=secret");
    // the stand-in database knows no ALTER SYSTEM: its error is the page's error
    assertTrue(page.contains("<dt>errors</dt><dd>{titleText=SQL Error, mainText=") && page.contains("ALTER"), page);
    // With both password fields empty no action is taken, and the browser is sent to the
    // instance's sitemap.
    assertTrue(b.get(tde + "&walletPasswd=&walletPasswdSec=").startsWith("302"));
    assertTrue(b.m_location.contains("/em/console/database/instance/sitemap?event=doLoad&target=orcl"), b.m_location);
  }

  @Test
  void loginToUnknownDatabaseOrWithoutUserFails() throws IOException
  {
    Browser b = new Browser();
    // An unknown target has no address in the target properties, so the login fails with that
    // message.
    String page = b.get("database/login?event=login&target=nosuch&type=" + DB + "&userName=system&password=manager");
    assertTrue(page.contains("The address of database nosuch (oracle_database) is not known"), page);
    // A login with no user name is refused before any connection is tried.
    page = b.get("database/login?event=login&target=orcl&type=" + DB + "&password=manager");
    assertTrue(page.contains("Enter the user name."), page);
    // still not logged in
    assertTrue(b.get("database/security/tde/TDE?event=tdemain&target=orcl&type=" + DB).startsWith("302"));
  }

  @Test
  void passwordsPageListsUsersOfTheDatabase() throws IOException
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    // The password expiry event lists users on the modify passwords page.
    String page = b.get("database/security/advanced/pwdexpiry?event=listusers&target=orcl&type=" + DB);
    assertTrue(page.contains("<h1>/database/security/advanced/modifyuserspassword</h1>"), page);
    assertTrue(page.contains("mainText=The passwords of the following users have expired or will expire soon."), page);
    assertTrue(page.contains("<dt>pwdExpiryForTarget</dt><dd>orcl</dd>"), page);
  }

  @Test
  void resourceManagerSettingsAreAppliedAndAPlanActivated() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String rsrc = "database/instance/rsrcconfig?target=orcl&type=" + DB;
    // Opened with no event, the page shows the initial settings: unmanaged log files and no active
    // plan.
    String page = b.get(rsrc);
    assertTrue(page.contains("<h1>/database/instance/rsrcconfig/rsrcConfig</h1>"), page);
    assertTrue(page.contains("<dt>logFiles</dt><dd>UNMANAGED_FILES</dd>") && page.contains("<dt>hasActivePlan</dt><dd>false</dd>"), page);

    // Applying sets several storage mappings at once; the LOG_FILES mapping is then checked
    // directly in the database.
    page = b.get(rsrc + "&event=apply&pageName=/database/instance/rsrcconfig/rsrcConfig&logFiles=MANAGED_FILES"
                 + "&tempFiles=UNMANAGED_FILES&recoArea=UNMANAGED_FILES&ioMgmt=SHARED_STORAGE&choiceASM=noasm");
    assertTrue(page.contains("mainText=The changes have been applied."), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT pool_name FROM dba_rsrc_storage_pool_mapping WHERE attribute = 'LOG_FILES'"))
    {
      assertTrue(rs.next());
      assertEquals("MANAGED_FILES", rs.getString(1));
    }

    // activating reads the settings again: the plan is in force, the changes applied are there
    page = b.get(rsrc + "&event=activate&selectedPlan=DEFAULT_PLAN");
    assertTrue(page.contains("mainText=The resource plan has been activated."), page);
    // Activation reads the settings again, so the ioMgmt value applied just before still shows
    // next to the new active plan.
    assertTrue(page.contains("<dt>activePlan</dt><dd>DEFAULT_PLAN</dd>") && page.contains("<dt>ioMgmt</dt><dd>SHARED_STORAGE</dd>"), page);

    // An unknown plan fails with the database's ORA-29357 text, and the active plan stays
    // DEFAULT_PLAN.
    page = b.get(rsrc + "&event=activate&selectedPlan=NOSUCH_PLAN");
    assertTrue(page.contains("ORA-29357: object NOSUCH_PLAN does not exist"), page);
    assertTrue(page.contains("<dt>activePlan</dt><dd>DEFAULT_PLAN</dd>"), page);

    // cancel leads only to a page of the console, not to another site the request names
    assertTrue(b.get(rsrc + "&event=cancel&cancelURL=http://evil.example/").startsWith("302"));
    // The cancelURL naming another host is not followed: the redirect goes to this console's
    // sitemap.
    assertTrue(b.m_location.contains("/em/console/database/instance/sitemap?"), b.m_location);
  }

  @Test
  void automaticSqlTuningSettingsAppliedAndAWrongValueRefused() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String ast = "database/instance/autoSqlTuneConfig?target=orcl&type=" + DB + "&pageName=/database/instance/autosta/config";
    // doLoad shows the task's current settings; the time limit starts at 1200.
    String page = b.get(ast + "&event=doLoad");
    assertTrue(page.contains("<h1>/database/instance/autosta/config</h1>") && page.contains("<dt>localTimeLimit</dt><dd>1200</dd>"), page);
    // The link to the maintenance task configuration is built with '$' separators, as the page
    // writes it.
    assertTrue(page.contains("Automated Maintenance Tasks Configuration -&gt; /em/console/database/instance/autoTask$event=doConfig?target=orcl"), page);

    // Valid numbers for both fields are applied and confirmed.
    page = b.get(ast + "&event=apply&localTimeLimit=600&maxProfileExec=5");
    assertTrue(page.contains("mainText=The changes have been applied."), page);
    // An empty time limit is reported under the field's key with the field's label, before
    // anything reaches the database.
    page = b.get(ast + "&event=apply&localTimeLimit=&maxProfileExec=5");
    assertTrue(page.contains("<dt>errors</dt><dd>{localTimeLimit=Maximum Time Spent Per SQL During Tuning (sec)}"), page);
    // A value that is not a number passes the form check but is refused with a message naming the
    // parameter.
    page = b.get(ast + "&event=apply&localTimeLimit=soon&maxProfileExec=5");
    assertTrue(page.contains("the value soon of parameter LOCAL_TIME_LIMIT is not a number"), page);

    // Reloading shows 600 and 5: the two refused applies left the first applied values unchanged.
    page = b.get(ast + "&event=doLoad");
    assertTrue(page.contains("<dt>localTimeLimit</dt><dd>600</dd>") && page.contains("<dt>maxProfileExec</dt><dd>5</dd>"), page);
  }

  @Test
  void automaticSqlTuningResultsAndAStatementsRecommendations() throws Exception
  {
    // The advisor views this test creates; the finally block drops them so other tests do not see
    // them.
    String[] views = { "DBA_ADVISOR_OBJECTS", "DBA_HIST_SQLTEXT", "DBA_ADVISOR_FINDINGS", "DBA_ADVISOR_RECOMMENDATIONS", "DBA_ADVISOR_ACTIONS" };
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE DBA_ADVISOR_OBJECTS (OWNER VARCHAR(30), TASK_ID INT, TASK_NAME VARCHAR(30), EXECUTION_NAME VARCHAR(30),"
                + " OBJECT_ID INT, TYPE VARCHAR(30), ATTR1 VARCHAR(64))");
      s.execute("CREATE TABLE DBA_HIST_SQLTEXT (DBID NUMBER, SQL_ID VARCHAR(13), SQL_TEXT CLOB)");
      s.execute("CREATE TABLE DBA_ADVISOR_FINDINGS (TASK_ID INT, FINDING_ID INT, OBJECT_ID INT, TYPE VARCHAR(30), MESSAGE VARCHAR(400))");
      s.execute("CREATE TABLE DBA_ADVISOR_RECOMMENDATIONS (TASK_ID INT, REC_ID INT, FINDING_ID INT, TYPE VARCHAR(30), BENEFIT NUMBER)");
      s.execute("CREATE TABLE DBA_ADVISOR_ACTIONS (TASK_ID INT, REC_ID INT, ACTION_ID INT, OBJECT_ID INT, COMMAND VARCHAR(64),"
                + " ATTR1 VARCHAR(64), ATTR2 VARCHAR(64), ATTR3 VARCHAR(64), ATTR4 VARCHAR(64), ATTR5 VARCHAR(64), MESSAGE VARCHAR(400))");
      // The last execution of the automatic tuning task: EXEC_9 of task 1, to which the statement
      // objects below belong.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (TASK_ID, TASK_NAME, EXECUTION_NAME, EXECUTION_ID, EXECUTION_START)"
                + " VALUES (1, 'SYS_AUTO_SQL_TUNING_TASK', 'EXEC_9', 9, SYSTIMESTAMP)");
      // Object 11 is statement a1b2 and object 12 is statement c3d4, both in EXEC_9.
      s.execute("INSERT INTO DBA_ADVISOR_OBJECTS VALUES ('SYS', 1, 'SYS_AUTO_SQL_TUNING_TASK', 'EXEC_9', 11, 'SQL', 'a1b2'),"
                + " ('SYS', 1, 'SYS_AUTO_SQL_TUNING_TASK', 'EXEC_9', 12, 'SQL', 'c3d4')");
      s.execute("INSERT INTO DBA_HIST_SQLTEXT VALUES (1, 'a1b2', 'SELECT total FROM orders WHERE customer_id = :1'), (1, 'c3d4', 'SELECT 1 FROM dual')");
      // Object 11 has a PROBLEM finding; object 12 has an ERROR finding carrying the advisor's
      // failure text.
      s.execute("INSERT INTO DBA_ADVISOR_FINDINGS VALUES (1, 1, 11, 'PROBLEM', 'An index on ORDERS would help.'),"
                + " (1, 2, 12, 'ERROR', 'ORA-13639: The current operation was interrupted because it timed out.')");
      // Recommendation 1 answers finding 1 with a benefit of 90.
      s.execute("INSERT INTO DBA_ADVISOR_RECOMMENDATIONS VALUES (1, 1, 1, 'INDEX', 90)");
      // The action's ATTR1 is the index name, ATTR3 the table and ATTR5 the column list; the
      // create-index page builds its statement from these.
      s.execute("INSERT INTO DBA_ADVISOR_ACTIONS VALUES (1, 1, 1, 11, 'CREATE INDEX', 'SCOTT.IDX$$_0001', NULL, 'SCOTT.ORDERS',"
                + " NULL, '(\"CUSTOMER_ID\")', 'Consider creating the index.')");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String ast = "database/instance/autoSqlTune?target=orcl&type=" + DB;
      // The summary page of the automatic tuning results, with its link to the maintenance tasks
      // page.
      String page = b.get(ast + "&event=doLoad");
      assertTrue(page.contains("<h1>/database/instance/autosta/summary</h1>"), page);
      assertTrue(page.contains("Automated Maintenance Tasks -&gt; /em/console/database/instance/autoTask$event=doLoad?target=orcl"), page);

      page = b.get(ast + "&event=viewRecomm&objectId=11");
      assertTrue(page.contains("<h1>/database/instance/sqlt/stmtResults</h1>"), page);
      // Each recommendation row shows the action's command, the finding's message, the action's
      // message and the benefit.
      assertTrue(page.contains("<td>CREATE INDEX</td><td>An index on ORDERS would help.</td><td>Consider creating the index.</td><td>90</td>"), page);
      // The index statement joins the action's attributes into create index ... on table(columns);
      // the doubled space is part of the expected text.
      page = b.get(ast + "&event=createIndex&objectId=11");
      assertTrue(page.contains("<h1>/database/instance/sqlt/indexRecom</h1>")
                 && page.contains("<li>create  index SCOTT.IDX$$_0001 on SCOTT.ORDERS("), page);
      // Object 11 has no statistics recommendation, so the statement results page returns with
      // that message instead.
      page = b.get(ast + "&event=gatherStats&objectId=11");
      assertTrue(page.contains("<h1>/database/instance/sqlt/stmtResults</h1>")
                 && page.contains("mainText=The statement has no recommendation of this kind."), page);
      // a statement the advisor could not tune: its error is the page's
      page = b.get(ast + "&event=viewRecomm&objectId=12");
      // Object 12's ERROR finding is shown as a validation error, not as a recommendation.
      assertTrue(page.contains("{titleText=Validation Error, mainText=ORA-13639: The current operation was interrupted"), page);
    }
    finally
    {
      // Drops the views made above and removes EXEC_9, even when an assertion failed.
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        for (String v : views)
          s.execute("DROP TABLE " + v);
        s.execute("DELETE FROM SYS.STANDIN$ADVISOR_EXECUTION WHERE EXECUTION_NAME = 'EXEC_9'");
      }
    }
  }

  @Test
  void activityOfAModuleChartsItsWaitClassesAndListsItsTopStatementsAndSessions() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Service oltp, whose hash the samples below carry, and wait event 901 in the User I/O
      // class.
      s.execute("INSERT INTO SYS.STANDIN$SERVICES VALUES ('oltp', 'oltp', 0, 'YES')");
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (901, 'db file sequential read', 'User I/O')");
      // the last 30 seconds but a minute of module billing: session 7 on CPU running a1 (20 samples), then
      // session 8 waiting for I/O running b2 (10); one sample of another module, one of another instance
      s.execute("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID, \"EVENT#\", WAIT_TIME, SQL_ID,"
                + " MODULE, SERVICE_HASH) SELECT 1, DATEADD('SECOND', X - 90, LOCALTIMESTAMP), 1049 + X,"
                + " CASE WHEN X <= 20 THEN 7 ELSE 8 END, CASE WHEN X <= 20 THEN NULL ELSE 901 END,"
                + " CASE WHEN X <= 20 THEN 1 ELSE 0 END, CASE WHEN X <= 20 THEN 'a1' ELSE 'b2' END, 'billing',"
                + " ORA_HASH('oltp') FROM SYSTEM_RANGE(1, 30)");
      // Two further samples, both sample id 1070: one of module reports on instance 1, and one of
      // module billing on instance 2. Neither counts on the billing module's page; the first
      // counts on the service's page.
      s.execute("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID, WAIT_TIME, SQL_ID, MODULE,"
                + " SERVICE_HASH) VALUES (1, LOCALTIMESTAMP, 1070, 9, 1, 'c3', 'reports', ORA_HASH('oltp')),"
                + " (2, LOCALTIMESTAMP, 1070, 9, 1, 'd4', 'billing', ORA_HASH('oltp'))");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    // The module activity page of module billing in service oltp.
    String sm = "database/instance/SMActivity?target=orcl&type=" + DB + "&service=oltp&module=billing";
    String page = b.get(sm + "&event=doLoad");
    assertTrue(page.contains("<h1>/database/instance/consumer/SMActivity</h1>"), page);
    assertTrue(page.contains("<dt>header</dt><dd>Module: billing (Service: oltp)</dd>"), page);
    // the detail period (the chart's last five minutes) holds all 30 samples
    assertTrue(page.contains("<dt>tabName</dt><dd>topSql</dd>"), page);
    // 30 samples of billing on instance 1: X = 1..20 are session 7 running a1, and X = 21..30 are
    // session 8 running b2. That gives a1 20/30 = 66.7% and b2 10/30 = 33.3%, in descending order
    // of share.
    assertTrue(page.contains("<tr><td>a1</td><td>66.7</td></tr><tr><td>b2</td><td>33.3</td></tr></table>"), page);
    // The link to the detail pages carries the module as its filter.
    assertTrue(page.contains("filterType=MODULE&amp;filterValue=billing"), page);
    page = b.get(sm + "&event=doLoad&tabName=topSessions");
    // The top sessions tab has the same split by session, 7 then 8.
    assertTrue(page.contains("<tr><td>7</td><td>null</td><td>66.7</td></tr><tr><td>8</td><td>null</td><td>33.3</td></tr>"), page);

    // a sort keeps the rows read (the details are not read again), in the order asked for
    page = b.get(sm + "&event=sort&source=topSql&value=1&state=descending");
    // The sort reorders the rows already read, so b2 now comes before a1.
    assertTrue(page.contains("<tr><td>b2</td><td>33.3</td></tr><tr><td>a1</td><td>66.7</td></tr></table>"), page);

    // the service's page (no module): the samples of all its modules, no ASH report of a module
    page = b.get("database/instance/SMActivity?target=orcl&type=" + DB + "&service=oltp&event=doLoad");
    // With no module given, the header names only the service.
    assertTrue(page.contains("<dt>header</dt><dd>Service: oltp</dd>"), page);
    // The ASH report link is offered only on a module's page.
    assertTrue(page.contains("<dt>showAshReportLink</dt><dd>false</dd>"), page);
    // The service's page counts the module reports sample too: 31 samples on instance 1 give a1
    // 20/31 = 64.5%, b2 10/31 = 32.3% and c3 1/31 = 3.2%. The instance 2 sample is still left out.
    assertTrue(page.contains("<tr><td>a1</td><td>64.5</td></tr><tr><td>b2</td><td>32.3</td></tr><tr><td>c3</td><td>3.2</td></tr>"), page);

    // the chart: a curve a wait class, the active sessions of each 15 samples
    try (oracle.sysman.util.jdbc.EMConnection conn = (oracle.sysman.util.jdbc.EMConnection)
           new oracle.sysman.emSDK.svc.conn.ConnectionService().createConnection("localhost:1521:orcl", "system", "manager",
                                                                                null, true))
    {
      oracle.sysman.emo.perf.bean.activity.RTSMActivityBean bean = new oracle.sysman.emo.perf.bean.activity.RTSMActivityBean();
      // The bean filters samples by this service hash, which the inserted rows carry as
      // ORA_HASH('oltp').
      bean.setServiceHash(oracle.sysman.emo.util.ValueResolver.getServiceHash("oltp", conn));
      bean.setModule("billing");
      // initialize reads the samples over the connection, so the service hash and the module must
      // be set before it.
      bean.initialize(conn);
      oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart chart = bean.getWaitAreaChart();
      // One curve for each wait class present: CPU for the samples with no event, and User I/O for
      // event 901.
      assertEquals(2, chart.getCurveCount());
      assertEquals("CPU", chart.getCurveLegend(0));
      assertEquals("User I/O", chart.getCurveLegend(1));
      // The 30 samples fall into two buckets of 15, and each value is that bucket's count of a
      // class divided by 15. The first bucket, X = 1..15, is all CPU: 1.0 and 0.0. The second, X =
      // 16..30, has 5 CPU samples (16..20) and 10 I/O samples: 5/15 and 10/15.
      assertEquals(2, chart.getTimes().size());
      assertEquals(1.0f, chart.getValue(0, 0));
      assertEquals(0.0f, chart.getValue(1, 0));
      assertEquals(5 / 15f, chart.getValue(0, 1));
      assertEquals(10 / 15f, chart.getValue(1, 1));
      // 1.0 is the first bucket's CPU value, and also each bucket's total.
      assertEquals(1.0f, chart.getActualMaxValue());
    }
  }

  /**
   * Returns v$ir_failure as one string, "id priority status;" for each row in id order, so a whole
   * table state is compared in one assertion.
   */
  private static String failures() throws Exception
  {
    StringBuilder sb = new StringBuilder();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT failure_id, priority, status FROM v$ir_failure ORDER BY 1"))
    {
      while (rs.next())
        sb.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(';');
    }
    return sb.toString();
  }

  @Test
  void dataRecoveryAdvisorListsChangesAndClosesFailures() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Failure 145 is a child of 142 through PARENT_ID; 160 stands alone.
      s.execute("INSERT INTO SYS.STANDIN$IR_FAILURE (FAILURE_ID, PARENT_ID, TIME_DETECTED, DESCRIPTION, PRIORITY, STATUS) "
                + "VALUES (142, 0, CURRENT_TIMESTAMP, 'Datafiles are missing', 'CRITICAL', 'OPEN'), "
                + "(145, 142, CURRENT_TIMESTAMP, 'Datafile 4 is missing', 'CRITICAL', 'OPEN'), "
                + "(160, 0, CURRENT_TIMESTAMP, 'Datafile 5 block 12 is corrupt', 'HIGH', 'OPEN')");
    }
    Browser b = new Browser();
    String idr = "database/rec/idr/idr?target=orcl&type=" + DB;
    String failures = "&pageName=/database/rec/idr/idrFailures&failures:selected=";

    // not as SYSDBA: the advisor is refused
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    // Logged in as an ordinary user, the advisor page refuses to work and says why.
    String page = b.get(idr + "&event=idrDataRepair");
    assertTrue(page.contains("<h1>/database/rec/idr/idrFailures</h1>") && page.contains("{titleText=Validation Error")
               && page.contains("Log in as SYSDBA to use the Data Recovery Advisor."), page);

    b = new Browser();
    // A new Browser, so the SYSDBA login gets a session of its own.
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=sys&password=x&role=SYSDBA");
    page = b.get(idr + "&event=idrDataRepair");
    assertTrue(page.contains("<dt>pageHeader</dt><dd>View and Manage Failures</dd>") && !page.contains("<dt>errors</dt>"), page);
    assertTrue(page.contains("<dt>showFailures</dt><dd>true</dd>"), page);
    // Only top-level failures are listed: 142 and 160, with 145 hidden under its parent.
    assertTrue(page.contains("<tr><td>142</td><td>Datafiles are missing</td><td>null</td><td>CRITICAL</td><td>OPEN</td>")
               && page.contains("<tr><td>160</td><td>Datafile 5 block 12 is corrupt</td>") && !page.contains("<td>145</td>"), page);

    // the rows shown: 142 (its failure 145 not expanded), 160
    assertTrue(b.get(idr + "&event=changePriorityLow" + failures + "1").startsWith("302"));
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("mainText=The priority of the selected failures has been changed."), page);
    // Only 160's priority changed; 142 and its child 145 stay critical.
    assertEquals("142 CRITICAL OPEN;145 CRITICAL OPEN;160 LOW OPEN;", failures());

    assertTrue(b.get(idr + "&event=closeFailure" + failures + "1").startsWith("302"));
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("mainText=The selected failures have been closed."), page);
    // Closing row 1 closes 160 alone.
    assertEquals("142 CRITICAL OPEN;145 CRITICAL OPEN;160 LOW CLOSED;", failures());

    // the critical failure keeps its priority
    page = b.get(idr + "&event=changePriorityLow" + failures + "0");
    // Row 0 is the critical 142; lowering its priority is refused, and the table stays as it was.
    assertTrue(page.contains("{titleText=Validation Error"), page);
    assertEquals("142 CRITICAL OPEN;145 CRITICAL OPEN;160 LOW CLOSED;", failures());

    // expanded, the failure's row is followed by the failure it groups
    page = b.get(idr + "&event=expand&source=failures&node=0&pageName=/database/rec/idr/idrFailures");
    // Expanding node 0 shows 145 under 142; idrProxyFailures reads 0.
    assertTrue(page.contains("<tr><td>145</td><td>Datafile 4 is missing</td>") && page.contains("<dt>idrProxyFailures</dt><dd>0</dd>"), page);
  }

  @Test
  void recoveryCatalogSettingsKeepTheRecordKeepTimeAndTheChoice() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=sys&password=x&role=SYSDBA");
    String catalog = "database/rec/catalog?target=orcl&type=" + DB;
    String page = b.get(catalog);
    // Nothing is configured yet; the target guid A1 comes from the repository's target row.
    assertTrue(page.contains("<dt>targetConfigured</dt><dd>false</dd>") && page.contains("<dt>targetGUID</dt><dd>A1</dd>"), page);

    // saved: the control file's record keep time is set in the database, the choice of no catalog in the repository
    assertTrue(b.get(catalog + "&event=ok&useRC=false&rmanRecords=14").startsWith("302"));
    // Saving with no catalog and 14 record-keep days redirects to the instance's sitemap.
    assertTrue(b.m_location.contains("/em/console/database/instance/sitemap?target=orcl"), b.m_location);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT value FROM v$parameter WHERE name = 'control_file_record_keep_time'"))
    {
      assertTrue(rs.next());
      // The keep time reached the database's parameter as 14.
      assertEquals("14", rs.getString(1));
    }
    page = b.get(catalog + "&event=start");
    // Reading the page again shows the saved choice: the target now counts as configured, with 14
    // days.
    assertTrue(page.contains("<dt>targetConfigured</dt><dd>true</dd>") && page.contains("<dt>rmanRecords</dt><dd>14</dd>"), page);

    // a recovery catalog to use must be chosen
    page = b.get(catalog + "&event=ok&useRC=true");
    // Choosing to use a catalog without selecting one keeps the page open with an error.
    assertTrue(page.contains("<dt>errors</dt><dd>{") && page.contains("<h1>/database/rec/catalog</h1>"), page);
  }

  @Test
  void recoveryCatalogsListedWithTheirDatabases() throws Exception
  {
    String pw = new oracle.sysman.util.crypt.Crypt().encrypt("rmanpw", "mgmt_recovery_catalog");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      // IF NOT EXISTS, as another test of this class creates the same table.
      s.execute("CREATE TABLE IF NOT EXISTS mgmt_current_availability (target_guid VARCHAR2(32), current_status NUMBER)");
      // Catalog database rcat (guid B1), whose availability status 1 is shown as Up.
      s.execute("INSERT INTO mgmt_targets VALUES ('B1', 'rcat', '" + DB + "', 'cathost', NULL, 'UTC', 'Database Instance')");
      s.execute("INSERT INTO mgmt_current_availability VALUES ('B1', 1)");
      // Three catalogs: rman on target B1; rcuser with no target but a full connect descriptor;
      // and one whose target guid matches no target.
      s.execute("INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid) "
                + "VALUES ('rman', '" + pw + "', 'x', '11.01.00.07', 'B1'), ('rcuser', '" + pw + "', "
                + "'(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=otherhost)(PORT=1522))(CONNECT_DATA=(SID=cat2)))', '10.02.00.04', NULL), "
                + "('gone', '" + pw + "', 'x', '10.02.00.04', 'NOSUCH')");
    }
    // no login to a database: the list is the repository's (a catalog whose target is gone is left out)
    String page = new Browser().get("database/rec/catalogList");
    // A catalog with a target shows that target's name, type, status, host, user and version.
    assertTrue(page.contains("<tr><td>rcat</td><td>Database Instance</td><td>Up</td><td>cathost</td><td>rman</td><td>11.01.00.07</td></tr>"), page);
    // With no target, the name is built as host:port:sid from the connect descriptor: otherhost,
    // 1522 and cat2. The type is a plain Database and the status Down.
    assertTrue(page.contains("<tr><td>otherhost:1522:cat2</td><td>Database</td><td>Down</td><td>otherhost</td><td>rcuser</td><td>10.02.00.04</td></tr>"), page);
    assertTrue(!page.contains("gone"), page);
  }

  @Test
  void registeringInACatalogChecksTheHostUserWithTheAgent() throws Exception
  {
    // An agent on a free port, with its own folder and the single host user and password it
    // accepts.
    standin.ManagementAgent agent = new standin.ManagementAgent(0, Files.createDirectories(s_dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    // The target's home is s_dir, so this file is the home's bin/osdbagrp that the group check
    // runs.
    Path osdbagrp = Files.createDirectories(s_dir.resolve("bin")).resolve("osdbagrp");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      // Pointing target A1 at the agent sends host credential checks to it.
      s.execute("UPDATE mgmt_targets SET emd_url = '" + agent.getUrl() + "' WHERE target_guid = 'A1'");
      s.execute("CREATE TABLE IF NOT EXISTS mgmt_current_availability (target_guid VARCHAR2(32), current_status NUMBER)");
      // Catalog target rcat2 (guid C1), which the registration selects by name.
      s.execute("INSERT INTO mgmt_targets VALUES ('C1', 'rcat2', '" + DB + "', 'cathost', NULL, 'UTC', 'Database Instance')");
      s.execute("INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid) "
                + "VALUES ('rman', '" + new oracle.sysman.util.crypt.Crypt().encrypt("rmanpw", "mgmt_recovery_catalog")
                + "', 'x', '11.01.00.07', 'C1')");
      // IF NOT EXISTS, so the catalog version table can be made by another test too.
      s.execute("CREATE TABLE IF NOT EXISTS rcver (version VARCHAR2(12))");
      s.execute("INSERT INTO rcver VALUES ('11.01.00.07')");
    }
    try
    {
      // connected as a normal user: the host user must be in the home's OS DBA group
      Browser b = new Browser();
      // Logged in as a normal user, not SYSDBA, so the page checks the host user's membership in
      // the home's DBA group.
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String register = "database/rec/catalog?target=orcl&type=" + DB + "&event=ok&useRC=true&selectedRecoveryCatalog=rcat2&userName=oracle";
      String page = b.get(register + "&secretPassword=wrong");
      // A wrong host password fails at the agent, and its error reaches the page.
      assertTrue(page.contains("Error=The host credentials of orcl could not be validated: Error from external process: 7"), page);

      // With the right password the group check runs this script, which prints a group the user is
      // not in.
      Files.writeString(osdbagrp, "#!/bin/sh\necho nosuchgroup\n");
      // Only the first write needs the executable bit: Files.writeString later rewrites the same
      // file, which keeps its permissions.
      osdbagrp.toFile().setExecutable(true);
      page = b.get(register + "&secretPassword=hpw");
      assertTrue(page.contains("Error=The user given is not a member of DBA."), page);

      // id -gn prints the running user's primary group, so the membership check now succeeds.
      Files.writeString(osdbagrp, "#!/bin/sh\nid -gn\n");
      assertTrue(b.get(register + "&secretPassword=hpw").startsWith("302"));
      // The registration goes on as a background process, whose progress page the browser is sent
      // to.
      assertTrue(b.m_location.contains("/em/console/progress?processBeanId="), b.m_location);
    }
    finally
    {
      // Stops the agent even when an assertion failed.
      agent.stop();
    }
  }

  @Test
  void backupSettingsReadFromTheDatabaseAndKeptInTheRepository() throws Exception
  {
    // A second agent with a folder of its own.
    standin.ManagementAgent agent = new standin.ManagementAgent(0, Files.createDirectories(s_dir.resolve("emdcfg")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      s.execute("UPDATE mgmt_targets SET emd_url = '" + agent.getUrl() + "' WHERE target_guid = 'A1'");
      // One configuration line holding both the disk parallelism (2) and the backup type, which
      // the page splits into two fields.
      s.execute("INSERT INTO SYS.STANDIN$RMAN_CONFIGURATION VALUES ('DEVICE TYPE', 'DISK PARALLELISM 2 BACKUP TYPE TO COMPRESSED BACKUPSET')");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=sys&password=x&role=sysdba");
      String config = "database/rec/config?target=orcl&type=" + DB;
      String page = b.get(config);
      // newConfig is true because nothing has been saved in the repository for this target yet.
      assertTrue(page.contains("<dt>diskParallelism</dt><dd>2</dd>") && page.contains("<dt>diskBackupType</dt><dd>COMPRESSED BACKUPSET</dd>")
                 && page.contains("<dt>newConfig</dt><dd>true</dd>"), page);

      // the host credentials are checked by the agent
      page = b.get(config + "&event=apply&userName=oracle&password=wrong&useTape=true");
      // The agent checks the host credentials before any setting is saved.
      assertTrue(page.contains("Error=The host credentials of orcl could not be validated: Error from external process: 7"), page);

      // a setting kept in the repository alone is saved, and read again
      assertTrue(b.get(config + "&event=apply&userName=oracle&password=hpw&useTape=true").startsWith("302"));
      // A tape choice is kept only in the repository, so saving it succeeds and redirects to the
      // sitemap.
      assertTrue(b.m_location.contains("/em/console/database/instance/sitemap?target=orcl"), b.m_location);
      page = b.get(config + "&event=start");
      // The start event reads the saved settings back: tape is on, and the configuration is no
      // longer new.
      assertTrue(page.contains("<dt>useTape</dt><dd>true</dd>") && page.contains("<dt>newConfig</dt><dd>false</dd>"), page);

      // an RMAN setting is configured through the agent's RMAN library, which this home lacks
      page = b.get(config + "&event=apply&userName=oracle&password=hpw&diskParallelism=3");
      // A parallelism change goes through the agent's recovery manager script rman_o.pl, absent
      // from this home, so the page reports an error naming it.
      assertTrue(page.contains("mainText=An error occurred while configuring the backup settings.") && page.contains("rman_o.pl"), page);

      // whole database backups may leave out any tablespace but SYSTEM, undo and temporary ones; the one checked is left out
      page = b.get(config + "&event=addTablespaces");
      // The add page offers SYSAUX and USERS, but not SYSTEM.
      assertTrue(page.contains("<tr><td>SYSAUX</td><td>ONLINE</td><td>PERMANENT</td></tr><tr><td>USERS</td>") && !page.contains("<td>SYSTEM</td>"), page);
      // Of the two rows offered, index 1 is USERS; it then appears in the table of tablespaces
      // left out.
      page = b.get(config + "&event=selectTablespaces&tablespacesUI:selected=1&tablespacesUI:length=2");
      assertTrue(page.contains("configPolicy.jsp") && page.contains("<th>Contents</th></tr><tr><td>USERS</td><td>ONLINE</td><td>PERMANENT</td></tr></table>"), page);
    }
    finally
    {
      agent.stop();
    }
  }

  @Test
  void storageSelectorOfTheDatabaseMadeOnItsAdministrativeServer() throws Exception
  {
    Path ob = s_dir.resolve("obsel");
    // Installs the storage tool under s_dir/obsel, with its admin server host and admin user.
    standin.ObTool.install(ob.toFile(), "obhost", "admin", "obpw");
    standin.ManagementAgent agent = new standin.ManagementAgent(0, Files.createDirectories(s_dir.resolve("emdob")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      // A host target for obhost, whose agent is the one just started.
      s.execute("INSERT INTO mgmt_targets VALUES ('H9', 'obhost', 'host', 'obhost', '" + agent.getUrl() + "', 'UTC', 'Host')");
    }
    try
    {
      Browser b = new Browser();
      // Registers the admin server, with the install path URL-encoded since it is a file path.
      b.get("database/ob?event=submitAdminHost&oldEvent=addAdmin&adminHostName=obhost&installPath="
            + java.net.URLEncoder.encode(ob.toString(), "UTF-8") + "&adminUserName=admin&adminUserPassword=obpw&userName=oracle&secretPassword=hpw");
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=sys&password=x&role=sysdba");
      String config = "database/rec/config?target=orcl&type=" + DB;
      b.get(config);
      // Page 7 lists the database backup storage selectors; none exist yet.
      String page = b.get(config + "&event=oconfSettings&pageNum=7&adminName=obhost&userName=oracle&password=hpw");
      assertTrue(page.contains("<h1>database/rec/config/configObOconf.jsp</h1>") && page.contains("<th>Database Backup Storage Selectors</th></tr></table>"), page);

      // An unknown media family is refused with the tool's message.
      page = b.get(config + "&event=submitOconf&oldEvent=add&pageNum=5&fullContentType=on&mf=NOSUCH&copynum=1");
      assertTrue(page.contains("mainText=media family NOSUCH does not exist"), page);
      // Full and incremental content types are shown together as "full, incr".
      page = b.get(config + "&event=submitOconf&oldEvent=add&pageNum=5&fullContentType=on&incrContentType=on&mf=RMAN-DEFAULT&copynum=1");
      assertTrue(page.contains("<tr><td>full, incr</td><td>1</td><td>RMAN-DEFAULT</td>"), page);
    }
    finally
    {
      agent.stop();
    }
  }

  @Test
  void restorePointsCreatedListedAndDeleted() throws IOException
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=sys&password=x&role=SYSDBA");
    String rp = "database/rec/restorePoint?target=orcl&type=" + DB;
    // Opened without an event, the restore point page shows its management view.
    assertTrue(b.get(rp).contains("<h1>database/rec/restorePoint/restorePointMgmt.jsp</h1>"));

    // The name is stored upper-cased; type NO makes a normal restore point.
    String page = b.get(rp + "&event=createRestorePoint&restorePointName=before_upgrade&restorePointType=NO");
    assertTrue(page.contains("mainText=Restore point before_upgrade has been successfully created."), page);
    assertTrue(page.contains("<tr><td>BEFORE_UPGRADE</td>") && page.contains("<td>Normal Restore Point</td></tr></table>"), page);
    page = b.get(rp + "&event=createRestorePoint&restorePointName=before_upgrade&restorePointType=NO");
    // The same name again fails with ORA-38778, the database's error.
    assertTrue(page.contains("Creation of restore point before_upgrade failed., =ORA-38778"), page);

    // a guaranteed one needs the database restarted (flashback logging is off): the user confirms first
    page = b.get(rp + "&event=createRestorePoint&restorePointName=grp1&restorePointType=YES");
    // A guaranteed restore point leads first to a confirmation page.
    assertTrue(page.contains("<h1>database/rec/restorePoint/restorePointConfirm.jsp</h1>") && page.contains("<dt>confirmAction</dt><dd>create</dd>"), page);

    // Row 0 is BEFORE_UPGRADE, named in the confirmation message.
    page = b.get(rp + "&event=delete&restorePointsUI:selected=0");
    assertTrue(page.contains("<dt>confirmMsg</dt><dd>Are you sure you want to delete restore point BEFORE_UPGRADE?</dd>"), page);
    // Confirming runs the action named by confirmAction.
    page = b.get(rp + "&event=confirmYes&confirmAction=delete");
    assertTrue(page.contains("mainText=Restore point BEFORE_UPGRADE has been successfully deleted."), page);
    assertTrue(!page.contains("<td>BEFORE_UPGRADE</td>"), page);
  }

  @Test
  void streamsOverviewCountsProcessesUntilRefreshed() throws Exception
  {
    Browser b = new Browser();
    // The title carries this user's name.
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // The capture process has an error and the apply process has none, so the overview shows Y
      // for capture errors, N for apply errors, and one apply process.
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, ERROR_NUMBER, ERROR_MESSAGE) VALUES ('CAP1', 'CAP1_Q', 'STRMADMIN', 1403, 'ORA-01403: no data found')");
      s.execute("INSERT INTO SYS.STANDIN$APPLY (APPLY_NAME, QUEUE_NAME, QUEUE_OWNER) VALUES ('APP1', 'APP_Q', 'STRMADMIN')");
    }
    String overview = "database/dist/streams/streamsOverview?target=orcl&type=" + DB;
    String page = b.get(overview);
    assertTrue(page.contains("<h1>/database/dist/streams/streamsTopology</h1>") && page.contains("<dt>CaptureErrors</dt><dd>Y</dd>")
               && page.contains("<dt>ApplyErrors</dt><dd>N</dd>") && page.contains("<dt>applyProcs</dt><dd>1</dd>"), page);
    assertTrue(page.contains("<dt>title</dt><dd>Management Console (strmadmin) - Streams</dd>"), page);
    // The administration link goes back to the streams pages with the overview as backURL.
    assertTrue(page.contains("<dt>AdministrationURL</dt><dd>/em/console/database/dist/streams?target=orcl&amp;type=" + DB + "&amp;backURL=overviewMain</dd>"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // A second apply process, this time with an error, added after the first view.
      s.execute("INSERT INTO SYS.STANDIN$APPLY (APPLY_NAME, QUEUE_NAME, QUEUE_OWNER, ERROR_NUMBER, ERROR_MESSAGE) VALUES ('APP2', 'APP_Q', 'STRMADMIN', 26714, 'ORA-26714: User error')");
    }
    // the counts are kept in the session until the statistics are refreshed
    assertTrue(b.get(overview).contains("<dt>ApplyErrors</dt><dd>N</dd>"));
    // Refreshing reads the statistics again, so apply errors turn to Y; RT_MAN turns automatic
    // refresh off.
    page = b.get(overview + "&event=refreshStatistics&refreshHome=RT_MAN");
    assertTrue(page.contains("<dt>ApplyErrors</dt><dd>Y</dd>") && page.contains("<dt>autoHomeRefresh</dt><dd>false</dd>"), page);
  }

  @Test
  void streamsErrorsListedWithTheirDetails() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // One propagation error from queue Q1 to DST.EXAMPLE, with 3 failures.
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_SCHEDULE (SCHEMA, QNAME, DESTINATION, LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES) VALUES ('STRMADMIN', 'Q1', 'DST.EXAMPLE', SYSDATE, 'ORA-12541: TNS:no listener', 3)");
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, ERROR_NUMBER, ERROR_MESSAGE) VALUES ('CAPX', 'Q1', 'STRMADMIN', 1403, 'ORA-01403: no data found')");
    }
    String details = "database/dist/streams/overviewDetails?target=orcl&type=" + DB;
    String page = b.get(details);
    // The details page opens on the queue propagation errors.
    assertTrue(page.contains("<dt>header</dt><dd>Queue Propagation Errors: orcl</dd>")
               && page.contains("<tr><td>Q1</td><td>STRMADMIN</td><td>DST.EXAMPLE</td><td>3</td>"), page);
    page = b.get(details + "&event=showDetails&ROW_INDEX=0");
    // The details of row 0 show that propagation's last error.
    assertTrue(page.contains("<dt>ErrorDetailsInfo</dt><dd>The last error of the propagation from queue Q1 to DST.EXAMPLE.</dd>")
               && page.contains("<dt>LAST_ERROR_MESSAGE</dt><dd>ORA-12541: TNS:no listener</dd>"), page);
    page = b.get(details + "&event=showDetails&ROW_INDEX=x");
    // A row index that is not a number is reported with the parse exception's message.
    assertTrue(page.contains("<dt>errors</dt><dd>{titleText=Errors, mainText=For input string: \"x\"}</dd>"), page);
    page = b.get(details + "&event=streamsErrors&streamsType=capture");
    // The capture error list shows capture CAPX with its error number and message.
    assertTrue(page.contains("<tr><td>CAPX</td><td>1403</td><td></td><td>ORA-01403: no data found</td></tr>")
               && page.contains("<dt>TITLE</dt><dd>Capture Processes with Errors</dd>"), page);
  }

  @Test
  void captureProcessesListedAndStoppedThroughTheProgressPage() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, START_SCN) VALUES ('CAPS', 'QS', 'STRMADMIN', 'ENABLED', 1000)");
    }
    String capture = "database/dist/streams/capture?target=orcl&type=" + DB;
    String page = b.get(capture + "&event=captureMain");
    // Columns without data are shown as n/a.
    assertTrue(page.contains("<tr><td></td><td>CAPS</td><td>n/a</td><td>n/a</td><td>n/a</td><td>QS</td><td>ENABLED</td>"), page);
    // Stopping succeeds, and the progress page finally leads to a page that shows the SUCC
    // message.
    assertEquals("Capture process \"CAPS\" has been stopped successfully.", stopThroughProgressPage(b, capture, "CAPS", "SUCC"));
    // After the stop the process is listed as DISABLED.
    assertTrue(b.get(capture + "&event=captureMain").contains("<td>CAPS</td><td>n/a</td><td>n/a</td><td>n/a</td><td>QS</td><td>DISABLED</td>"));
    // An unknown capture name ends on the FAIL message with the database's error.
    assertTrue(stopThroughProgressPage(b, capture, "NOSUCH", "FAIL").contains("ORA-26701: STREAMS process NOSUCH does not exist"));
  }

  /** Stops the capture process, follows the progress page to the page it returns to, and gives the message shown there. */
  private static String stopThroughProgressPage(Browser b, String capture, String name, String message) throws Exception
  {
    // The stop runs in the background and answers with a redirect to the progress page.
    assertTrue(b.get(capture + "&event=stopCapture&captureName=" + name).startsWith("302"));
    // The progress page's URL is kept, since m_location changes on each poll.
    String progress = "http://127.0.0.1:" + s_server.getPort() + b.m_location;
    // Polls up to 50 times, 100 ms apart (about 5 seconds), while the last answer had no Location
    // or still pointed at the progress page.
    for (int i = 0; i < 50 && (b.m_location == null || b.m_location.contains("/progress")); i++)
    {
      Thread.sleep(100);
      b.get(progress);
    }
    // The final Location may be a path or a full URL.
    String page = b.get(b.m_location.startsWith("/") ? "http://127.0.0.1:" + s_server.getPort() + b.m_location : b.m_location);
    int at = page.indexOf("<dt>" + message + "</dt><dd>");
    assertTrue(at >= 0, page);
    // The message starts 13 characters past the tag's name: 4 for <dt> plus 9 for </dt><dd>. It
    // ends at the next </dd>.
    return page.substring(at + message.length() + 13, page.indexOf("</dd>", at));
  }

  @Test
  void streamsWizardsStartOnADatabaseInArchiveLogMode() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    String setup = "database/dist/streams/setup?event=configStrm&previousPage=overviewMain&target=orcl&type=" + DB;
    String page = b.get(setup);
    // A database not in archive log mode fails the streams setup's check on its first page.
    assertTrue(page.contains("<h1>/database/dist/streams/setup/sourceDB</h1>")
               && page.contains("<dt>errors</dt><dd>{titleText=Configuration Problem, mainText=The database is not in archive log mode."), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // In archive log mode the setup wizard opens with no error and shows the log mode.
      s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'ARCHIVELOG'");
      page = b.get(setup);
      assertTrue(!page.contains("<dt>errors</dt>") && page.contains("<dt>DBLogMode</dt><dd>ARCHIVELOG</dd>")
                 && page.contains("<dt>title</dt><dd>Management Console (strmadmin) - Setup Streams: Source Database</dd>"), page);
      // The tablespace replication wizard passes the same check.
      page = b.get("database/dist/streams/tts?event=replicateTTS&previousPage=overviewMain&target=orcl&type=" + DB);
      assertTrue(!page.contains("<dt>errors</dt>")
                 && page.contains("<dt>title</dt><dd>Management Console (strmadmin) - Replicate Tablespaces: Source Database</dd>"), page);
      // Puts the log mode back, since other tests of this class expect no archiving at first.
      s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'NOARCHIVELOG'");
    }
  }

  @Test
  void propagationSetUpFromItsQueueAndListed() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // The source queue PQ of owner STRMADMIN.
      s.execute("INSERT INTO SYS.STANDIN$QUEUE VALUES ('STRMADMIN', 'PQ', 'PQT')");
    }
    String setup = "database/dist/streams/propagate?event=okSetupPropagation&pageName=/database/dist/streams/propagate/setupPropagation"
      + "&target=orcl&type=" + DB + "&propName=PROPX&srcQueueName=PQ";
    String page = b.get(setup);
    // A missing destination queue is refused by the form.
    assertTrue(page.contains("Destination Queue=A destination queue must be specified."), page);
    page = b.get(setup + "&destQueueName=STRMADMIN.APPQ&destDBLink=dst.example");
    // The link name is upper-cased; the new propagation is listed as Enabled with 0 errors.
    assertTrue(page.contains("<dt>SUCC</dt><dd>Propagation PROPX has been created successfully.</dd>")
               && page.contains("<td>PROPX</td><td>n/a</td><td>n/a</td><td>PQ</td><td>DST.EXAMPLE</td><td>Enabled</td><td>0</td>"), page);
    // Creating PROPX again fails with the database's ORA-23601.
    page = b.get(setup + "&destQueueName=STRMADMIN.APPQ&destDBLink=dst.example");
    assertTrue(page.contains("mainText=ORA-23601: PROPAGATION name PROPX already exists"), page);
    // A new name with source queue NOQ, which does not exist, fails with ORA-24010; the owner is
    // put in front of the queue name.
    page = b.get(setup.replace("PROPX", "PROPY").replace("=PQ", "=NOQ") + "&destQueueName=APPQ&destDBLink=dst.example");
    assertTrue(page.contains("mainText=ORA-24010: QUEUE STRMADMIN.NOQ does not exist"), page);
    // the propagations' page opened without an event goes to its main page
    assertTrue(b.get("database/dist/streams/propagate?target=orcl&type=" + DB).startsWith("302"));
    // Opened without an event, the propagation page redirects to its main event.
    assertTrue(b.m_location.contains("/em/console/database/dist/streams/propagate?event=propagateMain"), b.m_location);

    // its schedule disabled, then enabled again with a 5 minutes' window every 10 minutes, 2 minutes' latency
    String schedule = "database/dist/streams/propagate?event=propagateSchedule&pageName=/database/dist/streams/propagate/propagateSchedule"
      + "&target=orcl&type=" + DB + "&propagateName=PROPX&ACTION=OK&startTimeRB=I&nextTimeRB=S&NTIME=NMN&LTIME=LMN";
    // Disabling with an unlimited duration redirects after saving.
    assertTrue(b.get(schedule + "&disabled=Y&durationRB=U&FREQUENCY=&LATENCY=").startsWith("302"));
    // The schedule row of queue PQ now reads disabled.
    assertEquals("Y", scheduleOfPQ("SCHEDULE_DISABLED"));
    assertTrue(b.get(schedule + "&disabled=N&durationRB=F&duration=5&DTIME=DMN&FREQUENCY=10&LATENCY=2").startsWith("302"));
    // The minutes given become seconds: a 5-minute window is 300, a 10-minute frequency becomes
    // NEXT_TIME 'SYSDATE + 600/86400' (600 of the 86400 seconds in a day), and a 2-minute latency
    // is 120.
    assertEquals("N 300 SYSDATE + 600/86400 120", scheduleOfPQ("SCHEDULE_DISABLED || ' ' || PROPAGATION_WINDOW || ' ' || NEXT_TIME || ' ' || LATENCY"));
    page = b.get(schedule + "&disabled=N&durationRB=F&duration=five&DTIME=DMN&FREQUENCY=10&LATENCY=2");
    // A duration that is not a number is refused, naming the field.
    assertTrue(page.contains("five is not a positive integer: Duration"), page);
  }

  /** The value of the propagation schedule of queue PQ (DBA_QUEUE_SCHEDULES) given. */
  private static String scheduleOfPQ(String value) throws Exception
  {
    // value is an SQL expression spliced into the select list; exactly one row is expected, for
    // queue PQ.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT " + value + " FROM dba_queue_schedules WHERE qname = 'PQ'"))
    {
      assertTrue(rs.next());
      return rs.getString(1);
    }
  }

  @Test
  void applyProcessStartedAndItsParametersSet() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Apply process APPX, not yet enabled, reading queue QX from SRC.EXAMPLE.
      s.execute("INSERT INTO SYS.STANDIN$APPLY (APPLY_NAME, QUEUE_NAME, QUEUE_OWNER, SOURCE_DATABASE) VALUES ('APPX', 'QX', 'STRMADMIN', 'SRC.EXAMPLE')");
    }
    String apply = "database/dist/streams/apply?target=orcl&type=" + DB;
    String page = b.get(apply + "&event=applyMain");
    // Only the part of the page from the apply table on is searched, so the count below covers
    // table rows alone.
    String table = page.substring(page.indexOf("<dt>applyUIDataSource</dt>"));
    // The zero-based row of APPX. Split with limit -1, the text before the APPX cell gives one
    // piece more than the row openings it holds, and APPX's own row opening is among them because
    // APPX is not its row's first cell. So minus 2 gives the number of rows before it; with one
    // opening the split gives 2 pieces and row 0.
    int row = table.substring(0, table.indexOf("<td>APPX</td>")).split("<tr><td>", -1).length - 2;
    // Starting the selected process shows it ENABLED.
    page = b.get(apply + "&event=startApply&applyUIDataSource:selected=" + row);
    assertTrue(page.contains("<dt>SUCC</dt><dd>Apply process \"APPX\" has been started successfully.</dd>")
               && page.contains("<td>APPX</td><td>SRC.EXAMPLE</td><td>n/a</td><td>n/a</td><td>QX</td><td>YES</td><td></td><td>ENABLED</td>"), page);
    assertTrue(b.get(apply + "&event=dropApply&applyName=APPX").startsWith("302"));
    // An enabled apply process cannot be dropped; the redirect carries that error code.
    assertTrue(b.m_location.contains("event=applyError&errorCode=dropEnabled"), b.m_location);

    page = b.get(apply + "&event=applyParams&applyName=APPX&pageName=/database/dist/streams/apply/applyMain");
    // Before any change, COMMIT_SERIALIZATION shows FULL and is not set by the user.
    assertTrue(page.contains("<tr><td>COMMIT_SERIALIZATION</td><td>FULL</td><td>NO</td></tr>"), page);
    // The thirteen parameter values in list order: index 1 is COMMIT_SERIALIZATION and index 5 is
    // PARALLELISM (4 here).
    String[] values = {"N", "FULL", "Y", "N", "INFINITE", "4", "Y", "0", "INFINITE", "0", "INFINITE", "10000", "Y"};
    String params = apply + "&applyName=APPX&pageName=/database/dist/streams/apply/applyParams&event=apply_params&paramsList.length=13";
    // The apply tag 1A is sent together with the parameters.
    page = b.get(params + form(values) + "&applyTag=1A");
    assertTrue(page.contains("mainText=The parameters of apply process \"APPX\" have been changed successfully.")
               && page.contains("<tr><td>PARALLELISM</td><td>4</td><td>YES</td></tr>"), page);
    values[1] = "SOME";
    values[5] = "0";
    // FULL is changed to SOME and parallelism to 0; both are refused, each with its own message.
    page = b.get(params + form(values));
    assertTrue(page.contains("COMMIT_SERIALIZATION=The value of \"COMMIT_SERIALIZATION\" is \"FULL\" or \"NONE\"")
               && page.contains("PARALLELISM=Enter a positive integer for \"PARALLELISM\""), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT p.value, a.apply_tag FROM dba_apply_parameters p, dba_apply a"
                                                + " WHERE a.apply_name = p.apply_name AND p.apply_name = 'APPX' AND p.parameter = 'PARALLELISM'"))
    {
      assertTrue(rs.next());
      // The database still holds 4 and tag 1A: the refused submit changed nothing.
      assertEquals("4 1A", rs.getString(1) + " " + rs.getString(2));
    }

    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // An error transaction of APPX, listed on the errors page.
      s.execute("INSERT INTO SYS.STANDIN$APPLY_ERROR VALUES ('APPX', '7.8.901', 1, 2, 98770, 'SRC.EXAMPLE', 1403, 'ORA-01403: no data found')");
    }
    String errors = apply + "&applyName=APPX&pageName=/database/dist/streams/apply/applyErrors";
    assertTrue(b.get(errors + "&event=applyErrors").contains("<tr><td>7.8.901</td><td>1</td><td>2</td>"));
    // Deleting the selected error leaves none to list.
    page = b.get(errors + "&event=deleteError&errorList:selected:0=on");
    assertTrue(page.contains("<dt>SUCC</dt><dd>The selected error transactions have been deleted successfully.</dd>")
               && !page.contains("7.8.901"), page);

    // With no coordinator running, the statistics state is Unavailable.
    assertTrue(b.get(apply + "&event=coordStats&applyName=APPX").contains("<dt>state</dt><dd>Unavailable</dd>"));

    // an error handler of a table's updates, set on the handlers' page of the table searched
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // IF NOT EXISTS, as the same schema name may already be there.
      s.execute("CREATE SCHEMA IF NOT EXISTS HRX");
      s.execute("CREATE TABLE HRX.EMP (ID INT PRIMARY KEY)");
    }
    String handlers = apply + "&applyName=APPX";
    // The search fills the handlers page with the table; addHandler then opens the handler rows of
    // the table selected.
    b.get(handlers + "&event=searchTables&pageName=/database/dist/streams/apply/addDmlErrHandler&schemaName=HRX&tableName=EMP");
    page = b.get(handlers + "&event=addHandler&pageName=/database/dist/streams/apply/addDmlErrHandler&tableList:selected=0");
    // The UPDATE row starts with no handler set.
    assertTrue(page.contains("<tr><td>UPDATE</td><td>null</td><td>null</td><td>null</td><td>null</td></tr>"), page);
    // Row 1 of the handler list is UPDATE; its error handler is set to STRMADMIN.EMP_ERR, and the
    // answer is a redirect.
    b.get(handlers + "&event=modifyHandler&pageName=/database/dist/streams/apply/modifyDmlErrorHandlers&schemaName=HRX&tableName=EMP"
          + "&handlersList:errorHandler:1=STRMADMIN.EMP_ERR");
    // The Location is a path, so the host and port are put in front of it.
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("<dt>SUCC</dt><dd>The handlers of apply process \"APPX\" have been changed successfully.</dd>")
               && page.contains("<tr><td>HRX</td><td>EMP</td><td>UPDATE</td><td>STRMADMIN.EMP_ERR</td><td>Y</td><td>N</td></tr>"), page);

    // the process's DDL and message handlers set, then the DDL handler removed (ALTER_APPLY by name)
    String general = apply + "&applyName=APPX&pageName=/database/dist/streams/apply/applyHandlers";
    page = b.get(general + "&event=applyHandlers&action=OK&ddlHandler=strmadmin.ddl_h&msgHandler=strmadmin.msg_h");
    // Handler names are upper-cased when saved.
    assertTrue(page.contains("<dt>SUCC</dt><dd>The handlers of apply process \"APPX\" have been changed successfully.</dd>")
               && page.contains("<dt>ddlHandler</dt><dd>STRMADMIN.DDL_H</dd>"), page);
    // Deleting the DDL handler with conf=yes redirects; afterwards only the message handler is
    // left.
    assertTrue(b.get(apply + "&event=deleteDDLHandler&conf=yes&applyName=APPX").startsWith("302"));
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("<dd>The DDL Handler of apply process \"APPX\" has been deleted successfully.</dd>")
               && page.contains("<dt>ddlHandler</dt><dd></dd>") && page.contains("<dt>msgHandler</dt><dd>STRMADMIN.MSG_H</dd>"), page);
  }

  @Test
  void captureParametersAndStartScnSet() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, START_SCN, FIRST_SCN) VALUES ('CAPP', 'QP', 'STRMADMIN', 1000, 990)");
      // parallel_max_servers of 20 bounds the capture parallelism allowed.
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('processes', '150')");
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('parallel_max_servers', '20')");
    }
    String capture = "database/dist/streams/capture?target=orcl&type=" + DB + "&captureName=CAPP";
    String page = b.get(capture + "&event=editCaptureParams&pageName=/database/dist/streams/capture/captureMain");
    // Before any change, PARALLELISM shows 1 and is not set by the user.
    assertTrue(page.contains("<tr><td>PARALLELISM</td><td>1</td><td>NO</td></tr>"), page);
    // Nine values in list order; index 4 is PARALLELISM.
    String[] values = {"N", "N", "INFINITE", "INFINITE", "3", "0", "INFINITE", "0", "Y"};
    String params = capture + "&pageName=/database/dist/streams/capture/editCaptureParams&event=apply_params&paramsList.length=9";
    // The start SCN is sent together with the parameters.
    page = b.get(params + form(values) + "&startSCN=1010");
    assertTrue(page.contains("mainText=The parameters of capture process \"CAPP\" have been changed successfully.")
               && page.contains("<tr><td>PARALLELISM</td><td>3</td><td>YES</td></tr>"), page);
    values[4] = "500";
    page = b.get(params + form(values));
    // 500 is not below parallel_max_servers, so it is refused with the limit named.
    assertTrue(page.contains("With the current settings it should be less than \"20\""), page);
    values[4] = "3000000000";
    page = b.get(params + form(values));
    // A value beyond the int range gets the same message, not a parse error.
    assertTrue(page.contains("With the current settings it should be less than \"20\""), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT start_scn, first_scn FROM dba_capture WHERE capture_name = 'CAPP'"))
    {
      assertTrue(rs.next());
      // The start SCN is 1010 as set, while the first SCN keeps its 990.
      assertEquals("1010 990", rs.getLong(1) + " " + rs.getLong(2));
    }
  }

  @Test
  void rulesOfACaptureRuleSetSearchedAndARuleAdded() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=strmadmin&password=pw");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Capture CAPR with positive rule set RS_R.
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, RULE_SET_NAME, RULE_SET_OWNER) VALUES ('CAPR', 'QR', 'STRMADMIN', 'RS_R', 'STRMADMIN')");
      // R_EMP has an evaluation context and R_INS has none; only R_EMP is in RS_R, and R_EMP alone
      // has streams rule details.
      s.execute("INSERT INTO SYS.STANDIN$RULE VALUES ('STRMADMIN', 'R_EMP', ':dml.get_object_name() = ''EMP''', 'SYS', 'STREAMS$_EVALUATION_CONTEXT')");
      s.execute("INSERT INTO SYS.STANDIN$RULE VALUES ('STRMADMIN', 'R_INS', ':dml.get_command_type() = ''INSERT''', NULL, NULL)");
      s.execute("INSERT INTO SYS.STANDIN$RULE_SET_RULE VALUES ('STRMADMIN', 'RS_R', 'STRMADMIN', 'R_EMP')");
      s.execute("INSERT INTO SYS.STANDIN$STREAMS_RULE VALUES ('STRMADMIN', 'R_EMP', 'TABLE', 'DML', 'HR', 'EMP')");
    }
    String rules = "database/dist/streams/rules?target=orcl&type=" + DB;
    String page = b.get(rules + "&event=viewRuleSet&stream_type=capture&stream_name=CAPR&rule_type=positive&previousPage=captureMain");
    // The rule set page is titled with the positive rule set's name.
    assertTrue(page.contains("<dt>TITLE</dt><dd>Edit Positive Rule Set: RS_R</dd>"), page);
    page = b.get(rules + "&event=searchViewRules&pageName=/database/dist/streams/rules/viewRuleSet&ruleType=Table&ownerName=strmadmin");
    // The owner is given in lower case and still matches STRMADMIN's rules.
    assertTrue(page.contains("<tr><td>R_EMP</td><td>EMP</td><td>TABLE</td><td>DML</td><td>STRMADMIN</td><td>STREAMS$_EVALUATION_CONTEXT</td>"), page);

    page = b.get(rules + "&event=searchRules&pageName=/database/dist/streams/rules/addRule&ownerName=STRMADMIN&ruleName=R_INS");
    // The rule search shows R_INS with its condition, the doubled quotes now single.
    assertTrue(page.contains("<tr><td>R_INS</td><td>STRMADMIN</td><td>:dml.get_command_type() = 'INSERT'</td></tr>"), page);
    page = b.get(rules + "&event=okAddRule&pageName=/database/dist/streams/rules/addRule&rulesList:selected:0=on");
    // R_INS joins the rule set and is listed with N/A for the details it lacks.
    assertTrue(page.contains("<dt>SUCC</dt><dd>The rules have been added to the rule set successfully.</dd>")
               && page.contains("<tr><td>R_INS</td><td>N/A</td><td>N/A</td>"), page);
    b.get(rules + "&event=searchRules&pageName=/database/dist/streams/rules/addRule&ownerName=STRMADMIN&ruleName=R_INS");
    page = b.get(rules + "&event=okAddRule&pageName=/database/dist/streams/rules/addRule&rulesList:selected:0=on");
    // Adding the same rule again is refused with the database's message.
    assertTrue(page.contains("rule STRMADMIN.R_INS is in rule set STRMADMIN.RS_R already"), page);

    // the rule taken out of the rule set again (it stays a rule), then the other one dropped
    String view = rules + "&pageName=/database/dist/streams/rules/viewRuleSet";
    page = b.get(view + "&event=searchViewRules&ruleType=Show%20All&ownerName=STRMADMIN");
    String table = page.substring(page.indexOf("<dt>ruleSetDataSource</dt>"));
    // R_INS is the first cell of its row, so its own row opening is not in the text before it;
    // minus 1 gives its zero-based row.
    int row = table.substring(0, table.indexOf("<td>R_INS</td>")).split("<tr><td>", -1).length - 1;
    b.get(view + "&event=removeRule&ruleSetDataSource:selected=" + row);
    // Removal takes two requests: select, then confirm.
    page = b.get(view + "&event=okRemoveRule");
    assertTrue(page.contains("Rule \"\"STRMADMIN\".\"R_INS\"\" has been removed from the rule set successfully.")
               && !page.contains("<td>R_INS</td>") && page.contains("<td>R_EMP</td>"), page);
    // R_EMP is now row 0, the only rule left in the set.
    b.get(view + "&event=deleteRule&ruleSetDataSource:selected=0");
    page = b.get(view + "&event=okDeleteRule");
    assertTrue(!page.contains("<td>R_EMP</td>"), page);
    // A user rule R_NEW with condition 1=1, URL-encoded.
    page = b.get(rules + "&event=okUserRule&pageName=/database/dist/streams/rules/createRule&rule_name=R_NEW&condition=1%3D1");
    assertTrue(page.contains("<dt>SUCC</dt><dd>The rule has been created successfully.</dd>"), page);
    // table rules (DML and DDL) of a table chosen on the table rules' page (DBMS_STREAMS_ADM.ADD_TABLE_RULES)
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // IF NOT EXISTS, as the same schema name may already be there.
      s.execute("CREATE SCHEMA IF NOT EXISTS HRR");
      s.execute("CREATE TABLE HRR.DEPT (ID INT PRIMARY KEY)");
    }
    // Chooses table rules for both DML and DDL; the next two requests pick the table.
    b.get(rules + "&event=okCreateRule&rule_type=Table%20Rule&dml_changes=on&ddl_changes=on&udc=");
    b.get(rules + "&event=searchTable&pageName=/database/dist/streams/rules/tableRule&schemaName=HRR&tableName=DEPT");
    page = b.get(rules + "&event=okTableRule&pageName=/database/dist/streams/rules/tableRule&tablesList:selected:0=on");
    assertTrue(page.contains("<dt>SUCC</dt><dd>The table rules have been created successfully.</dd>"), page);
    page = b.get(view + "&event=searchViewRules&ruleType=Table&ownerName=STRMADMIN");
    table = page.substring(page.indexOf("<dt>ruleSetDataSource</dt>"));
    // DEPT is not the first cell of its row, so as for APPX the count is minus 2.
    row = table.substring(0, table.indexOf("<td>DEPT</td>")).split("<tr><td>", -1).length - 2;
    page = b.get(view + "&event=editRule&ruleSetDataSource:selected=" + row);
    // The condition starts with "(:d", which fits either the DML or the DDL rule.
    assertTrue(page.contains("<dt>RULE_CONDITION</dt><dd>(:d") && page.contains(".get_object_name() = 'DEPT'"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT s.rule_set_name, s.rule_type, r.rule_condition FROM all_streams_rules s,"
                                                + " dba_rules r WHERE r.rule_owner = s.rule_owner AND r.rule_name = s.rule_name"
                                                + " AND s.object_name = 'DEPT' ORDER BY 2"))
    {
      assertTrue(rs.next());
      // Ordered by rule type, DDL comes first, with owner, name and a null tag in its condition.
      assertEquals("RS_R DDL (:ddl.get_object_owner() = 'HRR' and :ddl.get_object_name() = 'DEPT' and :ddl.is_null_tag() = 'Y')",
                   rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
      assertTrue(rs.next());
      assertEquals("DML", rs.getString(2));
    }
    // the same rule, dropped by another session since the list was shown: its edit page opens with
    // no condition and no transformation function
    String gone = table.split("<tr><td>")[row + 1];
    // Piece 0 of the split is the text before the first row, so piece row+1 is the selected row,
    // and the text up to its first </td> is the rule's name.
    gone = gone.substring(0, gone.indexOf("</td>"));
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Dropped over another connection, so the page's list still shows the rule.
      s.execute("CALL DBMS_RULE_ADM.DROP_RULE('STRMADMIN." + gone + "', TRUE)");
    }
    page = b.get(view + "&event=editRule&ruleSetDataSource:selected=" + row);
    // The edit page still opens, with the rule's name but no condition.
    assertTrue(page.startsWith("200") && page.contains("<dt>RULE_NAME</dt><dd>\"STRMADMIN\".\"" + gone + "\"</dd>")
               && page.contains("<dt>RULE_CONDITION</dt><dd></dd>") && !page.contains("TRANS_FUNC"), page);
    // subset rules of the table's rows with ID 1: a condition is needed (ADD_SUBSET_RULES)
    b.get(rules + "&event=okCreateRule&rule_type=Subset%20Rule");
    // Subset rules start from the same table search.
    b.get(rules + "&event=searchTable&pageName=/database/dist/streams/rules/subsetRule&schemaName=HRR&tableName=DEPT");
    String subset = rules + "&event=okSubsetRule&pageName=/database/dist/streams/rules/subsetRule&subsetList:selected:0=on";
    page = b.get(subset + "&subsetList:subsetCond:0=");
    // An empty condition is refused with the database's message.
    assertTrue(page.contains("the subset rules of HRR.DEPT need a dml_condition"), page);
    page = b.get(subset + "&subsetList:subsetCond:0=ID%3D1");
    assertTrue(page.contains("<dt>SUCC</dt><dd>The subset rules have been created successfully.</dd>"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT r.rule_condition FROM all_streams_rules s, dba_rules r WHERE r.rule_owner = s.rule_owner"
                                                + " AND r.rule_name = s.rule_name AND s.object_name = 'DEPT' AND r.rule_condition LIKE '%DELETE%'"))
    {
      assertTrue(rs.next());
      // Of the subset rules made with ID=1, the DELETE one joins the table's condition to the
      // command type and the given condition.
      assertEquals("(:dml.get_object_owner() = 'HRR' and :dml.get_object_name() = 'DEPT' and :dml.is_null_tag() = 'Y')"
                   + " and (:dml.get_command_type() = 'DELETE' and (ID=1))", rs.getString(1));
    }
    // global rules of a propagation, in a positive rule set made for it (ADD_GLOBAL_PROPAGATION_RULES)
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Propagation PROPR, without a rule set of its own so far.
      s.execute("INSERT INTO SYS.STANDIN$PROPAGATION (PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME,"
                + " DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK) VALUES ('PROPR', 'QS', 'STRMADMIN', 'QD', 'STRMADMIN', 'DEST.EXAMPLE')");
    }
    // Viewing the propagation's positive rule set makes it the target of the rule created next.
    b.get(rules + "&event=viewRuleSet&stream_type=propagation&stream_name=PROPR&rule_type=positive&previousPage=propagateMain");
    page = b.get(rules + "&event=okCreateRule&rule_type=Global%20Rule&dml_changes=on");
    assertTrue(page.contains("<dt>SUCC</dt><dd>The global rules have been created successfully.</dd>"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT p.rule_set_name, s.streams_rule_type FROM dba_propagation p, all_streams_rules s"
                                                + " WHERE p.propagation_name = 'PROPR' AND s.rule_set_name = p.rule_set_name"))
    {
      assertTrue(rs.next());
      // A new rule set named RULESET$_... is made for the propagation, holding GLOBAL rules.
      assertTrue(rs.getString(1).startsWith("RULESET$_") && rs.getString(2).equals("GLOBAL"), rs.getString(1));
    }
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT rule_name FROM dba_rules WHERE rule_owner = 'STRMADMIN' AND rule_name IN ('R_EMP', 'R_INS', 'R_NEW') ORDER BY 1"))
    {
      assertTrue(rs.next());
      assertEquals("R_INS", rs.getString(1));
      assertTrue(rs.next());
      assertEquals("R_NEW", rs.getString(1));
      // Only R_INS (out of the set but kept) and R_NEW remain; R_EMP was dropped.
      assertTrue(!rs.next());
    }
  }

  @Test
  void defaultAuditOptionsAreChangedForObjectsMadeFromNowOn() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String audit = "database/security/defaultAuditOptions?target=orcl&type=" + DB;
    String page = b.get(audit + "&event=showDefaultOptions");
    assertTrue(page.contains("<h1>/database/security/audit/defaultAuditOptionsPage</h1>"), page);
    // No option is set at first, shown as '-'.
    assertTrue(page.contains("<tr><td>ALTER</td><td>-</td><td>-</td></tr>") && page.contains("<tr><td>FLASHBACK</td>"), page);

    // ALTER audited by access when it succeeds, SELECT by session when it fails
    page = b.get(audit + "&event=apply&pageName=/database/security/audit/defaultAuditOptionsPage&defaultAuditList:length=13"
                 + "&defaultAuditList:successOption:0=A&defaultAuditList:failureOption:9=S");
    // Row 0 (ALTER) is set to by access on success and row 9 (SELECT) to by session on failure.
    // The page answers with a redirect carrying a success message.
    assertTrue(page.startsWith("302") && b.m_location.contains("operation_successful="), page + b.m_location);
    // The Location is a path, so the host and port are put in front of it.
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("<tr><td>ALTER</td><td>A</td><td>-</td></tr>") && page.contains("<tr><td>SELECT</td><td>-</td><td>S</td></tr>"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT alt, sel, upd FROM all_def_audit_opts"))
    {
      assertTrue(rs.next());
      // Each column holds success/failure: ALTER A/-, SELECT -/S, and UPDATE still -/-.
      assertEquals("A/- -/S -/-", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
    }

  }

  @Test
  void policyMadeWithItsSecurityRelevantColumnsThenDisabledAndDeleted() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // IF NOT EXISTS, as another test of this class uses the same schema and tables.
      s.execute("CREATE SCHEMA IF NOT EXISTS HR");
      s.execute("CREATE TABLE IF NOT EXISTS HR.EMP (EMPNO INT, ENAME VARCHAR(30), SAL NUMBER, COMM NUMBER)");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String vpd = "database/security/vpd/policy?otype=POLICY&objectType=POLICY&target=orcl&type=" + DB;
    String create = "&pageName=/database/security/vpd/createPolicy&objectSchemaName=HR.EMP&policyName=EMP_POL"
      + "&policyOwnerAndFunction=HR.EMP_SEC.PRED&select=true&update=true&enable=true&policyTargetType=DYNAMIC";
    b.get(vpd + "&event=create");
    // A name without a schema is refused with a hint for the schema.object form.
    assertTrue(b.get(vpd + "&event=showColumnsLov&pageName=/database/security/vpd/createPolicy&objectSchemaName=EMP")
               .contains("schema.object"));
    String page = b.get(vpd + "&event=showColumnsLov" + create);
    // The column list shows the table's columns in order: EMPNO, ENAME, SAL, and so on.
    assertTrue(page.contains("<tr><td>EMPNO</td></tr><tr><td>ENAME</td></tr><tr><td>SAL</td></tr>"), page);
    page = b.get(vpd + "&event=addColumnSelected&pageName=/database/security/vpd/columnsList");
    // Adding with no column selected stays on the list page with a message.
    assertTrue(page.contains("<h1>/database/security/vpd/columnsList</h1>") && page.contains("No column is selected."), page);
    // Index 2 is SAL, which becomes the security-relevant column.
    page = b.get(vpd + "&event=addColumnSelected&pageName=/database/security/vpd/columnsList&columnsList:selected:2=true");
    assertTrue(page.contains("<dt>secColList</dt><dd><table border=\"1\"><tr><td>SAL</td></tr></table>"), page);
    assertTrue(b.get(vpd + "&event=apply" + create).contains("The changes have been applied."));

    String list = vpd + "&pageName=/database/security/vpd/policy&policyList:selected=0";
    page = b.get(list + "&event=search&policySearchName=emp");
    // The lower-case search finds EMP_POL, in group SYS_DEFAULT and enabled (1).
    assertTrue(page.contains("<tr><td>EMP_POL</td><td>EMP</td><td>HR</td><td>TABLE</td><td>SYS_DEFAULT</td><td>1</td></tr>"), page);
    page = b.get(list + "&event=view");
    // The view shows the statement types and the security-relevant column chosen.
    assertTrue(page.contains("<dt>optView</dt><dd>SELECT,UPDATE</dd>") && page.contains("<dt>securityRelColList</dt><dd><table border=\"1\"><tr><td>SAL</td>"), page);
    page = b.get(list + "&event=enable_disable");
    // The same event toggles the policy; it is now disabled (0).
    assertTrue(page.contains("Policy EMP_POL has been disabled") && page.contains("<td>SYS_DEFAULT</td><td>0</td>"), page);
    // delete only asks for confirmation; doDelete removes the policy, leaving an empty list.
    assertTrue(b.get(list + "&event=delete&oname=EMP_POL").contains("Are you sure you want to delete Policy EMP_POL?"));
    page = b.get(vpd + "&event=doDelete&oname=EMP_POL");
    assertTrue(page.contains("Policy EMP_POL has been deleted") && page.contains("<dt>policyList</dt><dd><table border=\"1\"></table>"), page);
  }

  @Test
  void policyGroupMadeWithItsPolicyIsNotDeletedWhileItHasIt() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // IF NOT EXISTS, as another test of this class uses the same schema.
      s.execute("CREATE SCHEMA IF NOT EXISTS HR");
      s.execute("CREATE TABLE IF NOT EXISTS HR.DEPT (DEPTNO INT, DNAME VARCHAR(30))");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String vpd = "database/security/vpd/policyGroup?otype=POLICY_GROUP&objectType=POLICY_GROUP&target=orcl&type=" + DB;
    String create = "&pageName=/database/security/vpd/createPolicyGroup&policyGroupName=G1&objectSchemaName=HR.DEPT";
    b.get(vpd + "&event=create");
    b.get(vpd + "&event=addPolicy" + create);
    // The policy added on its own page returns to the group's create page, which lists it as
    // enabled.
    String page = b.get(vpd + "&event=doAddPolicy&pageName=/database/security/vpd/addPolicy"
                        + "&backPage=/database/security/vpd/createPolicyGroup&policyName=GP1&policyOwnerAndFunction=HR.F1&select=true&enable=true");
    assertTrue(page.contains("<dt>managePolicyList</dt><dd><table border=\"1\"><tr><td>GP1</td><td>YES</td></tr>"), page);
    assertTrue(b.get(vpd + "&event=apply" + create).contains("The changes have been applied."));

    String list = vpd + "&pageName=/database/security/vpd/policyGroup&policyGroupList:selected=0";
    // The lower-case search finds G1.
    page = b.get(list + "&event=search&policyGroupSearchName=g");
    assertTrue(page.contains("<tr><td>G1</td><td>HR</td><td>DEPT</td></tr>"), page);
    assertTrue(b.get(list + "&event=view").contains("<tr><td>GP1</td><td>YES</td></tr>"));
    b.get(list + "&event=delete");
    page = b.get(vpd + "&event=doDelete&oname=G1");
    // A group that still holds a policy is not deleted, and it stays in the list.
    assertTrue(page.contains("policy group G1 still has policies") && page.contains("<tr><td>G1</td><td>HR</td><td>DEPT</td></tr>"), page);
  }

  @Test
  void auditedStatementsBrowsedWithTheirQuery() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$COMMON_AUDIT_TRAIL (AUDIT_TYPE, DB_USER, ACTION_NAME, RETURNCODE, SQL_TEXT)"
                + " VALUES ('Standard Audit', 'SCOTT', 'DROP TABLE', 0, 'drop table scott.bonus')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String trail = "database/security/DBAuditTrailBrowser?target=orcl&type=" + DB;
    // The audited statements trail read from the common audit trail view.
    String page = b.get(trail + "&event=displayContents&trailType=auditStatementTrail&sname=SYS&oname=DBA_COMMON_AUDIT_TRAIL&otype=VIEW");
    assertTrue(page.contains("<h1>/database/security/audit/dbAuditTrailContentsPage</h1>") && page.contains("<dt>header</dt><dd>Audited Statements</dd>"), page);
    assertTrue(page.contains("<td>Standard Audit</td><td>SCOTT</td>") && page.contains("<td>drop table scott.bonus</td>"), page);
    page = b.get(trail + "&event=show&pageName=/database/security/audit/dbAuditTrailContentsPage");
    // The show event gives the query behind the page, with quoted names.
    assertTrue(page.contains("<dt>SQL</dt><dd>SELECT \"AUDIT_TYPE\", \"DB_USER\"") && page.contains("FROM \"SYS\".\"DBA_COMMON_AUDIT_TRAIL\""), page);
  }

  @Test
  void featurePatchesRecommendedForTheFeaturesInUseOrAllOfTheReleaseAndSentToPatching() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Partitioning is used 4 times and RAC not at all, both on release 11.1.0.7.0.
      s.execute("INSERT INTO SYS.STANDIN$FEATURE_USAGE VALUES ('Partitioning (user)', '11.1.0.7.0', 4), ('Real Application Clusters (RAC)', '11.1.0.7.0', 0)");
      // Two recommendations for the database's release and one for another release.
      s.execute("INSERT INTO MGMT_FBP_RECOMMENDATIONS VALUES (7150470, '11.1.0.7.0', 'Partitioning (user)', 'Interim', 'WRONG RESULTS WITH LIST PARTITIONS', TIMESTAMP '2026-03-02 10:15:00', 1, 9480, 226, 0),"
                + " (8290478, '11.1.0.7.0', 'Real Application Clusters (RAC)', 'Interim', 'EVICTION IN RECONFIGURATION', TIMESTAMP '2026-05-20 08:00:00', 1, 9480, 226, 0),"
                + " (6010101, '10.2.0.4.0', 'Partitioning (user)', 'Interim', 'OLD RELEASE', TIMESTAMP '2025-01-01 00:00:00', 1, 9480, 226, 0)");
      // A critical advisory for target orcl.
      s.execute("INSERT INTO MGMT_CPF_ADVISORIES VALUES ('CPU-JUL-2026', 'Critical', 'July update', 'orcl', '" + DB + "')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String fp = "database/featurePatches/featurePatches?target=orcl&type=" + DB;
    String page = b.get(fp);
    // By default only features in use count: one patch, with the use count 4 after the feature's
    // name; RAC's patch is left out.
    assertTrue(page.contains("<dt>featurePatchesCount</dt><dd>1</dd>") && page.contains("<td>Partitioning (user) (4)</td>")
               && !page.contains("8290478") && page.contains("<td>CPU-JUL-2026</td><td>Critical</td>"), page);
    page = b.get(fp + "&isUsed=false");
    // With isUsed=false both recommendations of the release are shown, but not the other
    // release's.
    assertTrue(page.contains("<dt>featurePatchesCount</dt><dd>2</dd>") && page.contains("<td>8290478</td>") && !page.contains("6010101"), page);
    // Applying the selected row sends the browser to the patching page.
    assertTrue(b.get(fp + "&event=applyPatch&pageName=/database/featurePatches/featurePatches&RecoTable:selected=1").startsWith("302"));
    assertTrue(b.m_location.contains("/database/pa/selUpdtComponent?bFeature=true&bFirstAxs=true&emIPMsgId="), b.m_location);
  }

  @Test
  void repositoryEventListenersReadFromTheResourceConfigurationsAndSorted() throws Exception
  {
    // The namespace the listeners' resource configurations use.
    String ns = "<ResConfig xmlns=\"http://xmlns.oracle.com/xdb/XDBResConfig.xsd\"><event-listeners>";
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Two configurations with one listener each, and one document that is not well formed.
      s.execute("INSERT INTO XDB.XDB$RESCONFIG VALUES ('" + ns + "<listener><description>Audit of the documents</description>"
                + "<schema>HR</schema><source>HR.AUDIT_DOCS</source><language>PL/SQL</language>"
                + "<events><Post-Create/><Pre-Delete/></events></listener></event-listeners></ResConfig>'),"
                + " ('" + ns + "<listener><description>Virus scan</description><schema>SEC</schema>"
                + "<source>sec.Scan</source><language>Java</language><events><Pre-Update/></events></listener>"
                + "</event-listeners></ResConfig>'), ('<ResConfig><unclosed></ResConfig>')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String events = "database/xdb/Events?target=orcl&type=" + DB;
    String page = b.get(events + "&event=view");
    assertTrue(page.contains("<h1>/database/xdb/events/repository</h1>") && page.contains("<th>Description</th><th>Schema</th>"), page);
    // A listener's events are joined with ", ".
    assertTrue(page.contains("<td>Audit of the documents</td><td>HR</td><td>HR.AUDIT_DOCS</td><td>PL/SQL</td><td>Post-Create, Pre-Delete</td>"), page);
    page = b.get(events + "&event=sort&source=eventDataSourceUI&value=0&state=ascending&pageName=/database/xdb/events/repository");
    // After the sort, Virus scan comes before Audit of the documents.
    assertTrue(page.indexOf("<td>Virus scan</td>") < page.indexOf("<td>Audit of the documents</td>"), page);
  }

  @Test
  void upgradeTrialIsScheduledFromItsPage() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // the instance's own optimizer_features_enable (v$parameter), and a statement of the tuning set
      s.execute("INSERT INTO SYS.STANDIN$SQLSET (OWNER, NAME) VALUES ('SYSTEM', 'STS_UPG')");
      s.execute("INSERT INTO SYS.STANDIN$SQLSET_STATEMENT VALUES ('SYSTEM', 'STS_UPG', 'u1', 'SELECT COUNT(*) FROM DUAL', 'SYSTEM')");
      // The two values the page offers for optimizer_features_enable.
      s.execute("INSERT INTO SYS.STANDIN$PARAMETER_VALID_VALUES (NAME, ORDINAL, VALUE) VALUES ('optimizer_features_enable', 1, '10.2.0.2'),"
                + " ('optimizer_features_enable', 2, '11.1.0.6')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String upgrade = "database/instance/SPIAUpgrade?target=orcl&type=" + DB;
    String page = b.get(upgrade);
    // The upgrade trial page works on optimizer_features_enable.
    assertTrue(page.contains("<h1>/database/instance/spia/upgrade</h1>") && page.contains("<dt>parameterName</dt><dd>optimizer_features_enable</dd>"), page);

    page = b.get(upgrade + "&event=submit&fullStsName=SYSTEM.STS_UPG&scheduleTypeSB=now");
    // With no task name the page stays (200) and reports the field.
    assertTrue(page.startsWith("200") && page.contains("taskName=Enter a valid task name."), page);

    page = b.get(upgrade + "&event=submit&taskName=upg_page&fullStsName=SYSTEM.STS_UPG&baseValue=10.2.0.2&changedValue=11.1.0.6&timeLimitPerSQL=5"
                 + "&timeLimitPerSQLUnit=MINUTE&scheduleTypeSB=now");
    // A complete submit redirects to the summary page's refresh.
    assertTrue(page.startsWith("302") && b.m_location.contains("/console/database/instance/SPIASummary?event=refresh"), page + b.m_location);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT owner, sqlset_name FROM SYS.STANDIN$ADVISOR_TASK WHERE task_name = 'UPG_PAGE'"))
    {
      // the trial's task, whose workflow job (UPG_PAGE) runs at once in the stand-in's scheduler
      assertTrue(rs.next());
      // The task is stored under the upper-cased name UPG_PAGE, over the chosen tuning set.
      assertEquals("SYSTEM STS_UPG", rs.getString(1) + " " + rs.getString(2));
    }
    // the job runs to its end: each trial sets the session's optimizer version and runs the statement, then the comparison
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      StringBuilder runs = new StringBuilder();
      // Polls up to 50 times; the sleep sits in the update clause, so it runs only after a check
      // found no run yet.
      for (int i = 0; i < 50 && runs.length() == 0; i++, Thread.sleep(100))
        runs.append(rows(s, "SELECT status FROM SYS.STANDIN$SCHEDULER_JOB_RUNS WHERE job_name = 'UPG_PAGE'"));
      // Expected: the job's SUCCEEDED status, then for each execution the number of results run
      // once. The two trials ran the one statement (1 each), and the comparison runs nothing (0).
      assertEquals("SUCCEEDED|TEST EXECUTE 1|TEST EXECUTE 1|COMPARE PERFORMANCE 0|", runs + rows(s, "SELECT e.execution_type || ' ' ||"
                   + " (SELECT COUNT(*) FROM SYS.STANDIN$SQLPA_RESULT r WHERE r.execution_id = e.execution_id AND r.executions = 1)"
                   + " FROM SYS.STANDIN$ADVISOR_EXECUTION e WHERE task_name = 'UPG_PAGE' ORDER BY e.execution_id"));
    }
  }

  /** The first column of the query's rows, each followed by '|'. */
  private static String rows(Statement s, String query) throws java.sql.SQLException
  {
    // Used to join a query's first column into one string; NULL values appear as "null".
    StringBuilder rows = new StringBuilder();
    try (java.sql.ResultSet rs = s.executeQuery(query))
    {
      while (rs.next())
        rows.append(rs.getString(1)).append('|');
    }
    return rows.toString();
  }

  @Test
  void sqlDetailOfAnAnalysisTaskComparesTheStatementInTheTwoTrials() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // a task over a tuning set of two statements, its two trials and their comparison: a1 improved
      // with a new plan (800 ms in 4 runs, then 400 ms), b2 regressed (200 ms, then 300 ms)
      s.execute("INSERT INTO SYS.STANDIN$SQLSET (OWNER, NAME, STATEMENT_COUNT) VALUES ('SYSTEM', 'STS_CMP', 2)");
      // A completed analyzer task over tuning set STS_CMP.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_TASK (OWNER, TASK_NAME, ADVISOR_NAME, STATUS, SQLSET_NAME, SQLSET_OWNER)"
                + " VALUES ('SYSTEM', 'CMP_TASK', 'SQL Performance Analyzer', 'COMPLETED', 'STS_CMP', 'SYSTEM')");
      // Executions 901 and 902 are the two trials; 903 is their comparison CMP.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (TASK_ID, TASK_NAME, EXECUTION_NAME, EXECUTION_ID, EXECUTION_TYPE,"
                + " EXECUTION_START, EXECUTION_END) VALUES (41, 'CMP_TASK', 'BEFORE', 901, 'TEST EXECUTE', TIMESTAMP '2026-12-17 09:00:00', NULL),"
                + " (41, 'CMP_TASK', 'AFTER', 902, 'TEST EXECUTE', TIMESTAMP '2026-12-17 10:00:00', NULL),"
                + " (41, 'CMP_TASK', 'CMP', 903, 'COMPARE PERFORMANCE', TIMESTAMP '2026-12-17 11:00:00', TIMESTAMP '2026-12-17 11:05:00')");
      // a1 goes from 800 to 400 with plan hash 111 then 222; b2 goes from 200 to 300 with the same
      // plan hash 333.
      s.execute("INSERT INTO SYS.STANDIN$SQLPA_RESULT (EXECUTION_ID, OBJECT_ID, SQL_ID, SQL_TEXT, PARSING_SCHEMA, EXECUTIONS,"
                + " ELAPSED_TIME, PLAN_ID, PLAN_HASH_VALUE) VALUES (901, 1, 'a1', 'SELECT * FROM emp WHERE id = :1', 'HR', 4, 800, 1, 111),"
                + " (902, 1, 'a1', 'SELECT * FROM emp WHERE id = :1', 'HR', 4, 400, 2, 222),"
                + " (901, 2, 'b2', 'SELECT COUNT(*) FROM dept', 'HR', 2, 200, 3, 333), (902, 2, 'b2', 'SELECT COUNT(*) FROM dept', 'HR', 2, 300, 4, 333)");
      // Plan 1 (cost 9) has two steps; plan 2 (cost 2) adds an index step.
      s.execute("INSERT INTO SYS.STANDIN$SQLTUNE_PLAN (TASK_ID, PLAN_ID, PLAN_HASH_VALUE, ID, PARENT_ID, OPERATION, COST, CARDINALITY,"
                + " OBJECT_NAME, ACCESS_PREDICATES) VALUES (41, 1, 111, 0, NULL, 'SELECT STATEMENT', 9, 1, NULL, NULL),"
                + " (41, 1, 111, 1, 0, 'TABLE ACCESS', 9, 1, 'EMP', NULL), (41, 2, 222, 0, NULL, 'SELECT STATEMENT', 2, 1, NULL, NULL),"
                + " (41, 2, 222, 1, 0, 'TABLE ACCESS', 2, 1, 'EMP', NULL), (41, 2, 222, 2, 1, 'INDEX', 1, 1, 'EMP_PK', '\"ID\"=:1')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String detail = "database/instance/SPIASqlDetail?target=orcl&type=" + DB
      + "&SPIATaskName=CMP_TASK&SPIATaskOwner=SYSTEM&SPIAComparisonName=CMP&objectId=1&sql_id=a1";
    // The workload's elapsed time is 800 + 200 = 1000 before and 400 + 300 = 700 after, a 30%
    // gain.
    String page = b.get(detail + "&event=doLoad");
    assertTrue(page.startsWith("200") && page.contains("<h1>/database/instance/spia/sqlDetail</h1>"), page);
    // the workload's elapsed time went from 1000 ms to 700 ms (30%); a1 gained 40% of it
    assertTrue(page.contains("<li>SQL Details: a1 -&gt;") && page.contains("<dt>sql_id</dt><dd>a1</dd>")
               && page.contains("<dt>overallImpact</dt><dd>30%</dd>"), page);
    // a1 saved 800 - 400 = 400 of the workload's 1000, that is 40%. Its plan hash went from 111 to
    // 222, hence the plan change message.
    assertTrue(page.contains("<dt>parsingSchema</dt><dd>HR</dd>") && page.contains("<dt>planHashValueAfter</dt><dd>222</dd>")
               && page.contains("The performance of this SQL has improved by 40% of the workload.")
               && page.contains("The structure of the SQL execution plan has changed."), page);
    // The page links to the tuning set by name.
    assertTrue(page.contains("sqlsetName=STS_CMP"), page);

    // hiding the text keeps the page's bean: the state is the opposite of the event
    page = b.get(detail + "&event=hide&source=hideShowSql");
    // The hide event leaves showTextState true and keeps the loaded bean, so the parsing schema
    // still shows.
    assertTrue(page.contains("<dt>showTextState</dt><dd>true</dd>") && page.contains("<dt>parsingSchema</dt><dd>HR</dd>"), page);

    page = b.get(detail + "&event=showExecPlanAfter");
    // the plan after's root step (cost 2; the plan before's cost 9)
    String tree = page.substring(page.indexOf("<dt>execPlanTreeData</dt>"));
    // Cut to the plan tree's value, so cost=2 is matched only inside the tree.
    tree = tree.substring(0, tree.indexOf("</dd>"));
    assertTrue(page.contains("<h1>/database/instance/spia/execPlanAfter</h1>") && tree.contains("text=SELECT STATEMENT")
               && tree.contains("cost=2"), page);

    // the regressed statement's tuning task, made over the tuning set and run by a job at once; a name taken is refused
    String schedule = detail + "&event=doScheduleTuningTask&tuningTaskName=TUNE_A1&tuningTaskDescription=a1&scheduleTypeSB=now";
    // Scheduling redirects back to the detail page's doLoad.
    assertTrue(b.get(schedule).startsWith("302") && b.m_location.contains("/console/database/instance/SPIASqlDetail?event=doLoad"),
               b.m_location);
    // The Location is a path, so the host and port are put in front of it.
    page = b.get("http://127.0.0.1:" + s_server.getPort() + b.m_location);
    assertTrue(page.contains("The SQL tuning task TUNE_A1 has been scheduled."), page);
    page = b.get(schedule);
    // The same task name again fails with ORA-13607 on the scheduling page.
    assertTrue(page.contains("<h1>/database/instance/spia/scheduleTuningTask</h1>") && page.contains("ORA-13607"), page);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement();
         java.sql.ResultSet rs = s.executeQuery("SELECT t.advisor_name, p.parameter_value FROM SYS.STANDIN$ADVISOR_TASK t,"
           + " SYS.STANDIN$ADVISOR_PARAMETER p WHERE t.task_name = 'TUNE_A1' AND p.task_name = t.task_name"
           + " AND p.parameter_name IN ('BASIC_FILTER', 'DAYS_TO_EXPIRE') ORDER BY p.parameter_name"))
    {
      // Ordered by name, BASIC_FILTER (the statement filter) comes before DAYS_TO_EXPIRE
      // (UNLIMITED). The advisor name is then read from the second row.
      assertTrue(rs.next() && rs.getString(2).equals("SQL_ID = 'a1'") && rs.next() && rs.getString(2).equals("UNLIMITED"));
      assertEquals("SQL Tuning Advisor", rs.getString(1));
    }

    // a statement the comparison does not hold: the report of its object has no statement
    page = b.get(detail.replace("objectId=1&sql_id=a1", "objectId=7&sql_id=zz") + "&event=doLoad");
    // A statement the comparison does not hold still loads (200) and shows its id.
    assertTrue(page.startsWith("200") && page.contains("<dt>sql_id</dt><dd>zz</dd>"), page);
  }

  @Test
  void queryStatisticsOfATextIndexListTheMostRunOrTheSlowestQueries() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // the shared SQL area, which the stand-in database does not keep
      s.execute("CREATE TABLE V$SQL (SQL_ID VARCHAR(13), CHILD_NUMBER INT DEFAULT 0, SQL_TEXT VARCHAR(1000), EXECUTIONS INT, ELAPSED_TIME BIGINT)");
      // The plan table, whose domain index steps tie statements to a text index.
      s.execute("CREATE TABLE V$SQL_PLAN (SQL_ID VARCHAR(13), CHILD_NUMBER INT DEFAULT 0, ID INT, OPERATION VARCHAR(30),"
                + " OBJECT_OWNER VARCHAR(128), OBJECT_NAME VARCHAR(128))");
      // q1 and q2 query docs; q3 queries mail.
      s.execute("INSERT INTO V$SQL (SQL_ID, SQL_TEXT, EXECUTIONS, ELAPSED_TIME) VALUES"
                + " ('q1', 'SELECT id FROM docs WHERE CONTAINS(text, ''oracle'') > 0', 40, 2400000000),"
                + " ('q2', 'SELECT id FROM docs WHERE CONTAINS(text, ''near((a, b))'') > 0', 5, 900000000),"
                + " ('q3', 'SELECT id FROM mail WHERE CONTAINS(body, ''x'') > 0', 90, 1000)");
      // q1 and q2 use DOCS_IDX; q3 uses MAIL_IDX and so is left out of that index's statistics.
      s.execute("INSERT INTO V$SQL_PLAN (SQL_ID, ID, OPERATION, OBJECT_OWNER, OBJECT_NAME) VALUES"
                + " ('q1', 2, 'DOMAIN INDEX', 'HR', 'DOCS_IDX'), ('q2', 2, 'DOMAIN INDEX', 'HR', 'DOCS_IDX'),"
                + " ('q3', 2, 'DOMAIN INDEX', 'HR', 'MAIL_IDX')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String logs = "database/txt/queryLogs?target=orcl&type=" + DB + "&event=goQry&indexName=HR.DOCS_IDX&numRowsToFetch=";
    // TOP orders by executions: q1 (40) before q2 (5).
    String page = b.get(logs + "10&criteria=TOP");
    assertTrue(page.contains("<dt>pageTitle</dt><dd>Management Console (system) - Slowest Running Query Statistics</dd>"), page);
    int often = page.indexOf("<td>40</td>"), slow = page.indexOf("<td>5</td>");
    assertTrue(often > 0 && slow > often && !page.contains("mail"), page);

    page = b.get(logs + "1&criteria=SLOWEST");
    // SLOWEST with one row keeps q2. Its average of 900000000/5 = 180000000 is shown as 3.00,
    // against q1's 2400000000/40 = 60000000.
    assertTrue(page.contains("near((a, b))") && page.contains("<td>5</td><td>3.00</td>") && !page.contains("<td>40</td>"), page);
  }

  @Test
  void workloadRepositorySettingsAreChangedFromTheirPage() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // the workload repository's settings and snapshots, which the stand-in database does not keep itself
      s.execute("CREATE TABLE DBA_HIST_WR_CONTROL (DBID BIGINT, SNAP_INTERVAL INTERVAL DAY TO SECOND, RETENTION INTERVAL DAY TO SECOND)");
      // A one-hour interval is shown as 60 minutes, and an 8-day retention as 8.
      s.execute("INSERT INTO DBA_HIST_WR_CONTROL SELECT DBID, INTERVAL '0 01:00:00' DAY TO SECOND, INTERVAL '8 00:00:00' DAY TO SECOND FROM V$DATABASE");
      // IF NOT EXISTS, as the baseline test creates the same table.
      s.execute("CREATE TABLE IF NOT EXISTS DBA_HIST_SNAPSHOT (SNAP_ID INT, DBID BIGINT, BEGIN_INTERVAL_TIME TIMESTAMP, END_INTERVAL_TIME TIMESTAMP)");
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT SELECT 1, DBID, TIMESTAMP '2026-12-01 10:00:00', TIMESTAMP '2026-12-01 11:00:00' FROM V$DATABASE");
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT SELECT 2, DBID, TIMESTAMP '2026-12-01 11:00:00', TIMESTAMP '2026-12-01 12:00:00' FROM V$DATABASE");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String awr = "database/instance/workloadRepos?target=orcl&type=" + DB;
    String page = b.get(awr + "&event=doLoad");
    assertTrue(page.contains("<h1>/database/instance/workload/workloadRepos</h1>") && page.contains("<dt>interval</dt><dd>60</dd>")
               && page.contains("<dt>retention</dt><dd>8</dd>") && page.contains("<dt>snapshotCount</dt><dd>2</dd>")
               && page.contains("<dt>earliestSnapshot</dt><dd>2026-12-01 10:00</dd>"), page);

    // A value that is not a whole number keeps the settings page open with the field's error.
    page = b.get(awr + "&event=apply&interval=half&retention=8");
    assertTrue(page.contains("<h1>/database/instance/workload/workloadReposSettings</h1>")
               && page.contains("interval=The snapshot interval must be a whole number of minutes."), page);
    page = b.get(awr + "&event=apply&interval=5&retention=8");
    // Five minutes is refused by the database with ORA-13511.
    assertTrue(page.contains("ORA-13511"), page);
    // the retention changed by another session meanwhile: only the interval is set, and the page
    // shows the settings read again
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // The retention changed by another session after the page read it.
      s.execute("UPDATE DBA_HIST_WR_CONTROL SET RETENTION = INTERVAL '9 00:00:00' DAY TO SECOND");
    }
    page = b.get(awr + "&event=apply&interval=30&retention=8");
    // Only the interval was changed, and the page read the settings again, so it shows 30 and the
    // other session's 9.
    assertTrue(page.contains("<h1>/database/instance/workload/workloadRepos</h1>") && page.contains("<dt>interval</dt><dd>30</dd>")
               && page.contains("<dt>retention</dt><dd>9</dd>"), page);
  }

  @Test
  void archivedLogShownByItsNameAndAnUnknownOneRefused() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // the database's archived logs, which the stand-in database does not keep itself
      s.execute("CREATE TABLE V$ARCHIVED_LOG (NAME VARCHAR(513), SEQUENCE# INT, THREAD# INT, FIRST_CHANGE# BIGINT, FIRST_TIME DATE,"
                + " COMPLETION_TIME DATE, BLOCKS INT, BLOCK_SIZE INT, BACKUP_COUNT INT, STATUS VARCHAR(1), DELETED VARCHAR(3))");
      // Two rows share the name: the current one (status A, not deleted) and an older deleted one.
      // The page shows the current one, whose size is 2048 blocks × 512 = 1048576.
      s.execute("INSERT INTO V$ARCHIVED_LOG VALUES ('/arch/1_41.arc', 41, 1, 90210, TIMESTAMP '2026-12-01 10:00:00',"
                + " TIMESTAMP '2026-12-01 10:30:00', 2048, 512, 2, 'A', 'NO'),"
                + " ('/arch/1_41.arc', 41, 1, 90210, TIMESTAMP '2026-11-01 10:00:00', TIMESTAMP '2026-11-01 10:30:00', 8, 512, 0, 'D', 'YES')");
    }
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String log = "database/storage/archivelog?target=orcl&type=" + DB + "&otype=ARCHIVELOG&oname=";
    String page = b.get(log + "/arch/1_41.arc");
    assertTrue(page.contains("<h1>database/storage/archivelog/pageView</h1>") && page.contains("<dt>sequence</dt><dd>41</dd>")
               && page.contains("<dt>size</dt><dd>1048576</dd>") && page.contains("<dt>completionTime</dt><dd>2026-12-01 10:30:00</dd>")
               && page.contains("View Archived Log: /arch/1_41.arc") && page.contains("databaseObjectsSearch"), page);
    page = b.get(log + "/arch/1_40.arc");
    // An unknown name is reported.
    assertTrue(page.contains("The archived log /arch/1_40.arc does not exist."), page);
    // a type without an object page of its own
    page = b.get(log.replace("otype=ARCHIVELOG", "otype=DATAFILE") + "/arch/1_41.arc");
    // The same name as another type finds no page for that type.
    assertTrue(page.contains("No object page for the object type DATAFILE."), page);
  }

  @Test
  void awrBaselineCreatedOverTheSnapshotsOfTheTimePickerAndViewed() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // the workload repository's snapshots of the last hours and its baselines, which the stand-in database does not keep itself
      s.execute("CREATE TABLE IF NOT EXISTS DBA_HIST_SNAPSHOT (SNAP_ID INT, DBID BIGINT, BEGIN_INTERVAL_TIME TIMESTAMP, END_INTERVAL_TIME TIMESTAMP)");
      // Snapshots 101..103: snapshot 101+i begins 4-i hours ago and ends 3-i hours ago, so 101
      // covers 4 to 3 hours ago and 103 covers 2 to 1 hours ago.
      for (int i = 0; i < 3; i++)
        s.execute("INSERT INTO DBA_HIST_SNAPSHOT SELECT " + (101 + i) + ", DBID, CURRENT_TIMESTAMP - INTERVAL '" + (4 - i) + "' HOUR,"
                  + " CURRENT_TIMESTAMP - INTERVAL '" + (3 - i) + "' HOUR FROM V$DATABASE");
      // The baseline tables are made here and dropped in finally.
      s.execute("CREATE TABLE DBA_HIST_BASELINE (DBID BIGINT, BASELINE_ID INT, BASELINE_NAME VARCHAR(64), BASELINE_TYPE VARCHAR(13),"
                + " START_SNAP_ID INT, START_SNAP_TIME TIMESTAMP, END_SNAP_ID INT, END_SNAP_TIME TIMESTAMP, CREATION_TIME TIMESTAMP)");
      s.execute("CREATE TABLE DBA_HIST_BASELINE_TEMPLATE (DBID BIGINT, TEMPLATE_ID INT, TEMPLATE_NAME VARCHAR(64), TEMPLATE_TYPE VARCHAR(9),"
                + " BASELINE_NAME_PREFIX VARCHAR(64), START_TIME TIMESTAMP, END_TIME TIMESTAMP, DAY_OF_WEEK VARCHAR(9), HOUR_IN_DAY INT,"
                + " DURATION INT, EXPIRATION INT)");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String bsln = "database/instance/awrBaseline?target=orcl&type=" + DB;
      String page = b.get(bsln + "&event=create");
      assertTrue(page.contains("<h1>/database/instance/baseline/baselineIntervalType</h1>"), page);
      // Interval type 0 leads to the single baseline settings page.
      page = b.get(bsln + "&event=intvl_continue&pageName=/database/instance/baseline/baselineIntervalType&baselineName=peak&intervalType=0");
      assertTrue(page.contains("<h1>/database/instance/baseline/baselineSettingSingle</h1>") && page.contains("<dt>baselineName</dt><dd>peak</dd>"), page);

      String single = bsln + "&event=applyCreate&pageName=/database/instance/baseline/baselineSettingSingle";
      page = b.get(single + "&startSnapId=103&endSnapId=101");
      // Start 103 and end 101 are refused, the error keyed on the end field.
      assertTrue(page.contains("endSnapId=The first snapshot must come before the last one."), page);
      // no snapshots given: those selected in the time picker, the first and the last of the last 24 hours
      page = b.get(single + "&startSnapId=&endSnapId=");
      // With no ids the time picker's selection is used: 101 and 103, the first and last within
      // the last 24 hours.
      assertTrue(!page.contains("<dt>errors</dt>"), page);

      page = b.get(bsln + "&event=view&oid=peak");
      // The stored baseline spans 101 to 103 and is STATIC.
      assertTrue(page.contains("<h1>/database/instance/baseline/baselineView</h1>") && page.contains("<dt>startSnapId</dt><dd>101</dd>")
                 && page.contains("<dt>endSnapId</dt><dd>103</dd>")
                 && page.contains("<dt>baselineType</dt><dd>STATIC</dd>") && page.contains("AWR Baseline: peak"), page);
      page = b.get(bsln + "&event=view&oid=quiet");
      // An unknown baseline is reported.
      assertTrue(page.contains("The AWR baseline quiet does not exist."), page);

      // a repeating baseline: its template
      b.get(bsln + "&event=create");
      // Interval type 1 leads to the repeating baseline settings page.
      page = b.get(bsln + "&event=intvl_continue&pageName=/database/instance/baseline/baselineIntervalType&baselineName=mondays&intervalType=1");
      assertTrue(page.contains("<h1>/database/instance/baseline/baselineSettingRepeating</h1>"), page);
      String repeating = bsln + "&event=applyCreate&pageName=/database/instance/baseline/baselineSettingRepeating&dayOfWeek=MONDAY"
        + "&duration=3&expiration=30&startTime=2026-12-01 00:00&endTime=2027-06-01 00:00&hourInDay=";
      // Spaces in the times are encoded; hour 24 is outside 0..23.
      page = b.get(repeating.replace(" ", "%20") + "24");
      assertTrue(page.contains("hourInDay=The hour must be from 0 to 23."), page);
      page = b.get(repeating.replace(" ", "%20") + "9");
      assertTrue(!page.contains("<dt>errors</dt>"), page);
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement();
           java.sql.ResultSet rs = s.executeQuery("SELECT day_of_week, hour_in_day, duration, baseline_name_prefix FROM dba_hist_baseline_template"
                                                  + " WHERE template_name = 'mondays'"))
      {
        assertTrue(rs.next());
        // The template holds the day, hour, duration and, as its name prefix, the baseline name.
        assertEquals("MONDAY 9 3 mondays", rs.getString(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getString(4));
      }
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Only this test's snapshots (ids above 100) are removed; the tables made here are
        // dropped.
        s.execute("DELETE FROM DBA_HIST_SNAPSHOT WHERE SNAP_ID > 100");
        s.execute("DROP TABLE DBA_HIST_BASELINE");
        s.execute("DROP TABLE DBA_HIST_BASELINE_TEMPLATE");
      }
    }
  }

  /** The values of a table of parameters as its form submits them. */
  private static String form(String[] values)
  {
    // Each value becomes paramsList:paramValueIndex:i=value, in array order. Values are appended
    // without URL encoding, so they must hold no '&', '=' or space.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < values.length; i++)
      sb.append("&paramsList:paramValueIndex:").append(i).append('=').append(values[i]);
    return sb.toString();
  }

  @Test
  void pathNamesController()
  {
    DBControllerResolver r = new DBControllerResolver();
    // The path's segments become package parts, database/security giving db.adm.sec, and the last
    // segment becomes the class name plus Controller.
    assertEquals("oracle.sysman.db.adm.sec.tde.TDEController", r.constructClassNameFromPath("database/security/tde/TDE"));
    // A leading slash makes no difference; instance maps to inst.
    assertEquals("oracle.sysman.db.adm.inst.RsrcconfigController", r.constructClassNameFromPath("/database/instance/rsrcconfig"));
    assertEquals("oracle.sysman.db.util.rec.idr.IdrController", r.constructClassNameFromPath("database/rec/idr/idr"));
    // A path of only two segments maps straight into db.ob.
    assertEquals("oracle.sysman.db.ob.ObController", r.constructClassNameFromPath("database/ob"));
    // For em2go pages, the em2go part moves behind the class name as a suffix.
    assertEquals("oracle.sysman.db.adm.stg.em2go.ControlfileControllerEm2go", r.constructClassNameFromPath("database/em2go/storage/controlfile"));
  }

  @Test
  void datafileTakenOfflineOnTheHandheldPagesOnlyWhenTheDatabaseArchivesItsLogs() throws Exception
  {
    String file = "/u01/oradata/orcl/users02.dbf";
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Data file 7 in tablespace USERS, 10 MB.
      s.execute("INSERT INTO SYS.STANDIN$DATA_FILE VALUES (7, '" + file + "', 'USERS', 10485760)");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String df = "database/em2go/storage/datafile?target=orcl&type=" + DB + "&oname=" + file;
      String page = b.get(df + "&event=view");
      // The breadcrumb shows the file's name, with no link.
      assertTrue(page.contains("<h1>/database/em2go/storage/datafile/dbfView</h1>") && page.contains("<dt>status</dt><dd>ONLINE</dd>")
                 && page.contains("<dt>tablespace</dt><dd>USERS</dd>") && page.contains("<li>Datafile: users02.dbf -&gt; null</li>"), page);
      // Choosing to take the file offline first asks for confirmation.
      page = b.get(df + "&event=go&optionChoice=TAKE_OFFLINE");
      assertTrue(page.contains("<h1>/database/confirmation</h1>")
                 && page.contains("Are you sure you want to take the data file " + file + " offline?"), page);

      String confirm = df + "&event=datafileEvent&optionChoice=TAKE_OFFLINE&pageName=/database/confirmation";
      assertTrue(b.get(confirm).startsWith("302"));
      // Without archive logging, taking the file offline fails with ORA-01145, carried in the
      // redirect.
      assertTrue(b.m_location.contains("/em/console/database/em2go/databaseObjectsSearch?") && b.m_location.contains("ORA-01145"), b.m_location);
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Once archive logging is on, the same request succeeds.
        s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'ARCHIVELOG'");
      }
      assertTrue(b.get(confirm).startsWith("302"));
      assertTrue(b.m_location.contains("operation_successful=") && b.m_location.contains("has+been+taken+offline"), b.m_location);
      // the file read anew, as its tablespace's page opens it
      page = b.get(df + "&fromTablespace=fromTablespace");
      // Opened from its tablespace, the page reads the file again and shows it OFFLINE.
      assertTrue(page.contains("<h1>/database/em2go/storage/datafile/dbfGenPage</h1>") && page.contains("<dt>status</dt><dd>OFFLINE</dd>"), page);
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Restores no archiving and removes the file with its status rows for the other tests.
        s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'NOARCHIVELOG'");
        s.execute("DELETE FROM SYS.STANDIN$DATA_FILE WHERE FILE_ID = 7");
        s.execute("DELETE FROM SYS.STANDIN$DATA_FILE_STATUS");
      }
    }
  }

  @Test
  void tablespaceGivenADataFileMadeReadOnlyAndDroppedOnTheHandheldPages() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // APPDATA is a smallfile tablespace and BIGTS a bigfile one.
      s.execute("INSERT INTO SYS.STANDIN$TABLESPACE (TS#, NAME, STATUS, CONTENTS, EXTENT_MANAGEMENT, BIGFILE)"
                + " VALUES (8, 'APPDATA', 'ONLINE', 'PERMANENT', 'LOCAL', 'NO'), (9, 'BIGTS', 'ONLINE', 'PERMANENT', 'LOCAL', 'YES')");
      s.execute("INSERT INTO SYS.STANDIN$DATA_FILE VALUES (21, '/u02/app01.dbf', 'APPDATA', 20971520), (22, '/u02/big01.dbf', 'BIGTS', 1073741824)");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String ts = "database/em2go/storage/tablespace?target=orcl&type=" + DB + "&otype=TABLESPACE&oname=";
      String gen = "&pageName=/database/em2go/storage/tablespace/tbsGenPage";
      String edit = "&pageName=/database/em2go/storage/tablespace/editDatafile";
      String page = b.get(ts + "APPDATA");
      // APPDATA has one data file to begin with.
      assertTrue(page.contains("<h1>/database/em2go/storage/tablespace/tbsGenPage</h1>") && page.contains("<dt>datafileCount</dt><dd>1</dd>")
                 && page.contains("<li>Tablespace: APPDATA -&gt; null</li>"), page);
      // a data file added on the edit page is created when the tablespace's changes are applied
      page = b.get(ts + "APPDATA&event=addDatafile" + gen);
      // Adding opens the edit page for a file still to be created.
      assertTrue(page.contains("<h1>/database/em2go/storage/tablespace/editDatafile</h1>") && page.contains("<dt>datafileCreating</dt><dd>true</dd>"), page);
      page = b.get(ts + "APPDATA&event=applyEditDatafile" + edit + "&fileDirectory=/u02&fileSize=5O&sizeUnit=MB");
      // A missing file name is refused.
      assertTrue(page.contains("Enter the file name of the data file."), page);
      page = b.get(ts + "APPDATA&event=applyEditDatafile" + edit + "&fileDirectory=/u02&fileName=app02.dbf&fileSize=5O&sizeUnit=MB");
      // The size holds a letter O, not a zero, so it is not a whole number.
      assertTrue(page.contains("The file size 5O is not a positive whole number."), page);
      // The valid file waits until the tablespace's changes are applied.
      b.get(ts + "APPDATA&event=applyEditDatafile" + edit + "&fileDirectory=/u02&fileName=app02.dbf&fileSize=50&sizeUnit=MB");
      page = b.get(ts + "APPDATA&event=apply" + gen);
      // After apply the tablespace has 2 files.
      assertTrue(page.contains("The changes have been applied.") && page.contains("<dt>datafileCount</dt><dd>2</dd>"), page);
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement();
           java.sql.ResultSet rs = s.executeQuery("SELECT bytes FROM dba_data_files WHERE file_name = '/u02/app02.dbf' AND tablespace_name = 'APPDATA'"))
      {
        assertTrue(rs.next());
        // 50 MB is 50 << 20 = 52428800 bytes.
        assertEquals(50L << 20, rs.getLong(1));
      }
      page = b.get(ts + "NOPE");
      // An unknown tablespace is reported, and the breadcrumb still names it.
      assertTrue(page.contains("The tablespace NOPE does not exist.") && page.contains("<li>Tablespace: NOPE -&gt; null</li>"), page);
      // a bigfile tablespace has a single file
      page = b.get(ts + "BIGTS&event=addDatafile" + gen);
      // A bigfile tablespace is refused a second file.
      assertTrue(page.contains("The tablespace BIGTS is a bigfile tablespace: it has a single data file."), page);

      page = b.get(ts + "APPDATA&event=go&optionChoice=MAKE_READONLY");
      // Making the tablespace read only first asks for confirmation.
      assertTrue(page.contains("<h1>/database/em2go/confirmation</h1>") && page.contains("make the tablespace APPDATA read only?"), page);
      assertTrue(b.get(ts + "APPDATA&event=onlineEvent&optionChoice=MAKE_READONLY").startsWith("302"));
      assertTrue(b.m_location.contains("operation_successful=The+tablespace+APPDATA+has+been+changed."), b.m_location);
      page = b.get(ts + "SYSTEM&event=offlineEvent&offlineMode=IMMEDIATE");
      // Taking SYSTEM offline fails with the database's ORA-01541 on the offline page.
      assertTrue(page.contains("<h1>/database/em2go/storage/tablespace/offline</h1>") && page.contains("ORA-01541"), page);

      // Deleting with its files redirects to the object search with a message.
      assertTrue(b.get(ts + "APPDATA&event=cascadeDeleteDatafiles" + gen).startsWith("302"));
      assertTrue(b.m_location.contains("/em/console/database/em2go/databaseObjectsSearch?")
                 && b.m_location.contains("The+tablespace+APPDATA+has+been+deleted."), b.m_location);
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement();
           java.sql.ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM dba_data_files WHERE tablespace_name = 'APPDATA'"))
      {
        assertTrue(rs.next());
        assertEquals(0, rs.getInt(1));
      }
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Removes both tablespaces and their files for the other tests.
        s.execute("DELETE FROM SYS.STANDIN$DATA_FILE WHERE TABLESPACE_NAME IN ('APPDATA', 'BIGTS')");
        s.execute("DELETE FROM SYS.STANDIN$TABLESPACE WHERE NAME IN ('APPDATA', 'BIGTS')");
      }
    }
  }

  @Test
  void statementsRunOnTheHandheldSqlExecutionPage() throws Exception
  {
    Browser b = new Browser();
    b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
    String exec = "database/em2go/instance/sqlExecution?target=orcl&type=" + DB + "&event=execQuery&queryString=";
    // A trailing semicolon is accepted; the LIKE 'SYS%' filter keeps SYSAUX and SYSTEM.
    String page = b.get(exec + java.net.URLEncoder.encode("SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name LIKE 'SYS%' ORDER BY 1;", "UTF-8"));
    assertTrue(page.contains("<dt>showTable</dt><dd>yes</dd>")
               && page.contains("<tr><td>SYSAUX</td></tr><tr><td>SYSTEM</td></tr>"), page);
    page = b.get(exec + java.net.URLEncoder.encode("UPDATE SYS.STANDIN$TABLESPACE SET STATUS = 'ONLINE' WHERE NAME = 'USERS'", "UTF-8"));
    // A statement that is not a query reports its row count and shows no table.
    assertTrue(page.contains("SQL executed fine. 1 row affected") && page.contains("<dt>showTable</dt><dd>no</dd>"), page);
    page = b.get(exec + "SELECT+*+FROM+no_such_table");
    // An error is shown as the exception's text.
    assertTrue(page.contains("<dt>sqlException</dt><dd>java.sql.SQLException: ORA-00942"), page);
    page = b.get(exec);
    // An empty command gets a prompt.
    assertTrue(page.contains("Please enter a sql command"), page);
  }

  @Test
  void rollbackSegmentShrunkAndTakenOfflineOnTheHandheldPages() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // The SYSTEM segment and RBS1 in tablespace RBS.
      s.execute("INSERT INTO SYS.STANDIN$ROLLBACK_SEGS (SEGMENT_NAME, SEGMENT_ID, TABLESPACE_NAME, INITIAL_EXTENT, NEXT_EXTENT)"
                + " VALUES ('SYSTEM', 0, 'SYSTEM', 57344, 57344), ('RBS1', 1, 'RBS', 1048576, 1048576)");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String rbs = "database/em2go/storage/rbsegment?target=orcl&type=" + DB + "&otype=RB_SEGMENT&oname=";
      // An unknown segment still loads (200).
      assertTrue(b.get(rbs + "NOSUCH&event=view").startsWith("200 "));
      String page = b.get(rbs + "RBS1&event=view");
      // RBS1 is online and not yet shrunk, with a link to its tablespace RBS.
      assertTrue(page.contains("<h1>/database/em2go/storage/rbsegment/pageView</h1>") && page.contains("<dt>status</dt><dd>ONLINE</dd>")
                 && page.contains("<dt>shrinks</dt><dd>0</dd>") && page.contains("<li>Rollback Segment: RBS1 -&gt; null</li>")
                 && page.contains("/em/console/database/em2go/storage/tablespace?") && page.contains("oname=RBS"), page);
      page = b.get(rbs + "RBS1&event=shrink&shrinkSize=2");
      // Each shrink counts up: now 1.
      assertTrue(page.contains("The rollback segment RBS1 has been shrunk.") && page.contains("<dt>shrinks</dt><dd>1</dd>"), page);

      page = b.get(rbs + "RBS1&event=go&optionChoice=TAKE_OFFLINE");
      assertTrue(page.contains("<h1>/database/em2go/confirmation</h1>")
                 && page.contains("Are you sure you want to take the rollback segment RBS1 offline?"), page);
      // Taking it offline after confirmation redirects to the object search.
      assertTrue(b.get(rbs + "RBS1&event=rbsegmentEvent&optionChoice=TAKE_OFFLINE").startsWith("302"));
      assertTrue(b.m_location.contains("/em/console/database/em2go/databaseObjectsSearch?")
                 && b.m_location.contains("has+been+taken+offline"), b.m_location);
      page = b.get(rbs + "RBS1&event=shrink");
      // An offline segment cannot be shrunk: ORA-01598.
      assertTrue(page.contains("ORA-01598: rollback segment 'RBS1' is not online"), page);
      // the SYSTEM rollback segment stays online
      assertTrue(b.get(rbs + "SYSTEM&event=rbsegmentEvent&optionChoice=TAKE_OFFLINE").startsWith("302"));
      // The SYSTEM segment refuses to go offline: ORA-01597, carried as operation_failed.
      assertTrue(b.m_location.contains("operation_failed=") && b.m_location.contains("ORA-01597"), b.m_location);
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        s.execute("DELETE FROM SYS.STANDIN$ROLLBACK_SEGS");
      }
    }
  }

  @Test
  void redoLogGroupSwitchedClearedAndGivenAMemberOnTheHandheldPages() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Group 1 is current at sequence 10; group 2 is inactive at 9.
      s.execute("INSERT INTO SYS.STANDIN$LOG (\"GROUP#\", \"SEQUENCE#\", BYTES, STATUS) VALUES (1, 10, 52428800, 'CURRENT'),"
                + " (2, 9, 52428800, 'INACTIVE')");
      s.execute("INSERT INTO SYS.STANDIN$LOGFILE (\"GROUP#\", MEMBER) VALUES (1, '/u01/redo01a.log'), (2, '/u01/redo02a.log')");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String redo = "database/em2go/storage/redolog?target=orcl&type=" + DB + "&otype=REDOLOG&oname=";
      String page = b.get(redo + "1");
      assertTrue(page.contains("<h1>/database/em2go/storage/redolog/generalPage</h1>") && page.contains("<dt>status</dt><dd>CURRENT</dd>")
                 && page.contains("<dt>members</dt><dd>/u01/redo01a.log</dd>") && page.contains("<li>Redo Log Group: 1 -&gt; null</li>"), page);

      page = b.get(redo + "1&event=go&optionChoice=SWITCH_LOGFILE");
      // Switching makes group 2 current, with sequence 11.
      assertTrue(page.contains("The log file has been switched."), page);
      page = b.get(redo + "2");
      assertTrue(page.contains("<dt>status</dt><dd>CURRENT</dd>") && page.contains("<dt>sequence</dt><dd>11</dd>"), page);
      // group 1 is still needed for crash recovery until a checkpoint
      page = b.get(redo + "1");
      // Group 1 is ACTIVE after the switch.
      assertTrue(page.contains("<dt>status</dt><dd>ACTIVE</dd>"), page);
      page = b.get(redo + "1&event=go&optionChoice=CLEAR_LOGFILE");
      // An active group cannot be cleared: ORA-01624.
      assertTrue(page.contains("ORA-01624: log 1 needed for crash recovery"), page);
      b.get(redo + "1&event=go&optionChoice=FORCE_CHECKPOINT");
      // After the forced checkpoint, clearing succeeds and the group turns UNUSED.
      page = b.get(redo + "1&event=go&optionChoice=CLEAR_LOGFILE");
      assertTrue(page.contains("The log file has been cleared."), page);

      page = b.get(redo + "1");
      assertTrue(page.contains("<dt>status</dt><dd>UNUSED</dd>"), page);
      page = b.get(redo + "1&event=applyAddMember&fileName=/u02/redo01b.log");
      // The new member is listed after the first, joined with ", ".
      assertTrue(page.contains("<h1>/database/em2go/storage/redolog/generalPage</h1>")
                 && page.contains("<dt>members</dt><dd>/u01/redo01a.log, /u02/redo01b.log</dd>"), page);
      page = b.get(redo + "1&event=applyAddMember&fileName=/u01/redo02a.log");
      // A file that is already a member of group 2 is refused with ORA-01577, on the add page.
      assertTrue(page.contains("<h1>/database/em2go/storage/redolog/redoLogAdd</h1>") && page.contains("ORA-01577"), page);
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        s.execute("DELETE FROM SYS.STANDIN$LOG");
        s.execute("DELETE FROM SYS.STANDIN$LOGFILE");
      }
    }
  }

  @Test
  void controlfilesShownOnTheHandheldPagesAndBackedUpToTrace() throws Exception
  {
    // The folder the backup to trace writes into; no other test uses it.
    Path traceDir = Files.createDirectories(s_dir.resolve("trace"));
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$CONTROLFILE VALUES ('/u01/oradata/orcl/control01.ctl'), ('/u02/oradata/orcl/control02.ctl')");
      s.execute("INSERT INTO SYS.STANDIN$DATAFILE VALUES (1, '/u01/oradata/orcl/system01.dbf'), (2, '/u01/oradata/orcl/users01.dbf')");
      // user_dump_dest names the trace folder.
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('user_dump_dest', '" + traceDir + "')");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String ctl = "database/em2go/storage/controlfile?target=orcl&type=" + DB;
      String page = b.get(ctl);
      // The two control files are joined with ", " and shown as CURRENT.
      assertTrue(page.contains("<h1>/database/em2go/storage/controlfile/generalPage</h1>")
                 && page.contains("/u01/oradata/orcl/control01.ctl, /u02/oradata/orcl/control02.ctl") && page.contains("CURRENT"), page);
      String general = ctl + "&pageName=/database/em2go/storage/controlfile/generalPage";
      page = b.get(general + "&event=advancedTab");
      assertTrue(page.contains("<h1>/database/em2go/storage/controlfile/advancedPage</h1>"), page);

      page = b.get(general + "&event=backupToTrace");
      assertTrue(page.contains("<h1>/database/em2go/storage/controlfile/tracefileSavedPage</h1>"), page);
      // Exactly one trace file was written.
      Path[] traces = Files.list(traceDir).toArray(Path[]::new);
      assertEquals(1, traces.length);
      assertTrue(page.contains("The control file has been backed up to the trace file " + traces[0] + "."), page);
      String trace = Files.readString(traces[0]);
      // The trace uses the upper-cased database name and NOARCHIVELOG, then lists the data files
      // in order.
      assertTrue(trace.startsWith("CREATE CONTROLFILE REUSE DATABASE \"ORCL\" NORESETLOGS NOARCHIVELOG\nDATAFILE\n"
                                  + "  '/u01/oradata/orcl/system01.dbf',\n  '/u01/oradata/orcl/users01.dbf';"), trace);

      // no trace directory: the backup fails and the page it came from tells why
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Without user_dump_dest the backup has nowhere to write.
        s.execute("DELETE FROM SYS.STANDIN$PARAMETERS WHERE NAME = 'user_dump_dest'");
      }
      page = b.get(general + "&event=backupToTrace");
      // The error is shown on the general page the request came from.
      assertTrue(page.contains("<h1>/database/em2go/storage/controlfile/generalPage</h1>") && page.contains("user_dump_dest is not set"), page);
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        s.execute("DELETE FROM SYS.STANDIN$CONTROLFILE");
        s.execute("DELETE FROM SYS.STANDIN$DATAFILE");
        s.execute("DELETE FROM SYS.STANDIN$PARAMETERS WHERE NAME = 'user_dump_dest'");
      }
    }
  }

  @Test
  void databaseHomePageOnTheHandheldShowsItsAlertsAndItsStateAndLeadsToItsPages() throws Exception
  {
    // Adds the category columns this page reads. The other tests insert into mgmt_targets by
    // position with seven values, so the finally block drops the columns again.
    String[] setup = {
      "ALTER TABLE mgmt_targets ADD COLUMN (type_meta_ver VARCHAR2(8) DEFAULT '1.0', category_prop_1 VARCHAR2(64) DEFAULT ' ',"
      + " category_prop_2 VARCHAR2(64) DEFAULT ' ', category_prop_3 VARCHAR2(64) DEFAULT ' ', category_prop_4 VARCHAR2(64) DEFAULT ' ',"
      + " category_prop_5 VARCHAR2(64) DEFAULT ' ')",
      "UPDATE mgmt_targets SET category_prop_1 = '11' WHERE target_guid = 'A1'",
      "INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name) VALUES ('L1', 'LISTENER_dbhost1', 'oracle_listener', 'dbhost1')",
      "INSERT INTO MGMT_METRICS (TARGET_TYPE, TYPE_META_VER, METRIC_NAME, METRIC_COLUMN, METRIC_LABEL, COLUMN_LABEL, METRIC_GUID, CATEGORY_PROP_1)"
      + " VALUES ('" + DB + "', '1.0', 'problemTbsp', ' ', 'Tablespaces Full', ' ', 'M0', ' '),"
      + " ('" + DB + "', '1.0', 'problemTbsp', 'pctUsed', 'Tablespaces Full', 'Tablespace Space Used (%)', 'M1', ' '),"
      + " ('" + DB + "', '1.0', 'wait_bottlenecks', ' ', 'Wait Bottlenecks', ' ', 'M2', ' '),"
      + " ('" + DB + "', '1.0', 'wait_bottlenecks', 'user_io_wait_pct', 'Wait Bottlenecks', 'User I/O (%)', 'M3', '10'),"
      + " ('oracle_listener', '1.0', 'Response', ' ', 'Response', ' ', 'M5', ' '),"
      + " ('oracle_listener', '1.0', 'Response', 'tnsping', 'Response', 'Response Time (msec)', 'M6', ' ')",
      "INSERT INTO MGMT_CURRENT_SEVERITY (TARGET_GUID, METRIC_GUID, KEY_VALUE, SEVERITY_CODE, MESSAGE, COLLECTION_TIMESTAMP)"
      + " VALUES ('A1', 'M1', 'USERS', 25, 'Tablespace USERS is 98 percent full', TIMESTAMP '2026-12-18 01:30:00'),"
      + " ('A1', 'M3', ' ', 20, 'User I/O waits 40 percent', TIMESTAMP '2026-12-18 01:35:00'),"
      + " ('L1', 'M6', ' ', 20, 'Response time 900 ms', TIMESTAMP '2026-12-18 01:40:00')",
      "CREATE TABLE DBA_ADVISOR_TASKS (TASK_ID INT, TASK_NAME VARCHAR(30), ADVISOR_NAME VARCHAR(30))",
      "INSERT INTO DBA_ADVISOR_TASKS VALUES (311, 'ADDM:1_311', 'ADDM'), (312, 'SQL_TUNE_1', 'SQL Tuning Advisor')"};
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Runs the statements in order: the columns must exist before the target's category is set.
      for (String sql : setup)
        s.execute(sql);
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String home = "database/em2go/instance/sitemap?target=orcl&type=" + DB + "&event=doLoad";
      // The home page lists the instance's USERS alert with the critical icon, but not the User
      // I/O alert, whose metric column is of category 10 while the target's is 11. It also lists
      // the listener's alert, since the listener is on the instance's host, and takes ADDM task
      // 311 as the latest.
      String page = b.get(home);
      // the alerts of the instance (a metric column of another category left out) and of the listener on its host
      assertTrue(page.contains("<h1>/database/em2go/instance/sitemap/home</h1>")
                 && page.contains("<dt>alertsUIDataSource</dt><dd><table border=\"1\"><tr><td>/em/images/criticalind_status.gif</td><td>orcl</td>"
                                  + "<td>Tablespace Space Used (%)</td><td>Tablespace USERS is 98 percent full</td>"
                                  + "<td>2026-12-18 01:30:00.0</td></tr></table>")
                 && page.contains("<td>LISTENER_dbhost1</td><td>Response Time (msec)</td><td>Response time 900 ms</td>")
                 && page.contains("<dt>hdmRunAvailable</dt><dd>true</dd>") && page.contains("<dt>latestHDMTaskID</dt><dd>311</dd>")
                 && page.contains("<dt>refreshChoiceSelected</dt><dd>RT_MAN</dd>")
                 && page.contains("/em/console/monitoring/em2go/hostSummary$pageType=current$selTab=1$target=dbhost1$type=host")
                 && page.contains("<dt>availDest</dt><dd>/em/console/monitoring/em2go/availOverview$"), page);
      // The top SQL choice redirects to the wait details for the Overview class.
      assertTrue(b.get(home.replace("doLoad", "gotoSitemapChoice") + "&sitemapChoice=topsql").startsWith("302"));
      assertTrue(b.m_location.contains("/em/console/database/em2go/instance/waitDetails?") && b.m_location.contains("waitClass=Overview"),
                 b.m_location);
      // an instance that is only mounted: the health page, with no ADDM run offered
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // A mounted instance makes the home event show the health page.
        s.execute("UPDATE SYS.STANDIN$INSTANCE SET STATUS = 'MOUNTED'");
      }
      page = b.get(home);
      // The health page offers no ADDM run and links to a state change from MOUNTED.
      assertTrue(page.contains("<h1>/database/em2go/instance/sitemap/health</h1>") && page.contains("<dt>hdmRunAvailable</dt><dd>false</dd>")
                 && page.contains("changeState?event=changeState&amp;currentStatus=MOUNTED"), page);
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Undoes the setup: the instance is opened again, and the added rows, the task table and
        // the columns go.
        s.execute("UPDATE SYS.STANDIN$INSTANCE SET STATUS = 'OPEN'");
        s.execute("DROP TABLE DBA_ADVISOR_TASKS");
        s.execute("DELETE FROM MGMT_CURRENT_SEVERITY WHERE TARGET_GUID IN ('A1', 'L1')");
        s.execute("DELETE FROM MGMT_METRICS WHERE METRIC_GUID IN ('M0', 'M1', 'M2', 'M3', 'M5', 'M6')");
        s.execute("DELETE FROM mgmt_targets WHERE target_guid = 'L1'");
        s.execute("ALTER TABLE mgmt_targets DROP COLUMN type_meta_ver, category_prop_1, category_prop_2, category_prop_3, category_prop_4,"
                  + " category_prop_5");
      }
    }
  }

  @Test
  void textIndexSyncedByASchedulerJobWithItsLogAndItsErrorsPurged() throws Exception
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
         Statement s = c.createStatement())
    {
      // Index DOC_IDX with 120 documents; two rows wait to be indexed and one indexing error is
      // recorded.
      s.execute("INSERT INTO CTXSYS.CTX_INDEXES (IDX_OWNER, IDX_NAME, IDX_TABLE_OWNER, IDX_TABLE, IDX_TEXT_NAME, IDX_DOCID_COUNT)"
                + " VALUES ('HR', 'DOC_IDX', 'HR', 'DOCS', 'BODY', 120)");
      s.execute("INSERT INTO CTXSYS.CTX_PENDING (PND_INDEX_OWNER, PND_INDEX_NAME, PND_ROWID) VALUES ('HR', 'DOC_IDX', 'AAAR1'), ('HR', 'DOC_IDX', 'AAAR2')");
      s.execute("INSERT INTO CTXSYS.CTX_INDEX_ERRORS (ERR_INDEX_OWNER, ERR_INDEX_NAME, ERR_TEXTKEY, ERR_TEXT)"
                + " VALUES ('HR', 'DOC_IDX', 'AAAR7', 'DRG-10845: column BODY is empty')");
      // MERGE with KEY sets the log folder whether or not the parameter row exists.
      s.execute("MERGE INTO CTXSYS.CTX_PARAMETERS (PAR_NAME, PAR_VALUE) KEY (PAR_NAME) VALUES ('LOG_DIRECTORY', '" + s_dir.resolve("ctxlog") + "')");
    }
    try
    {
      Browser b = new Browser();
      b.get("database/login?event=login&target=orcl&type=" + DB + "&userName=system&password=manager");
      String txt = "database/txt/textIndexes?target=orcl&type=" + DB + "&event=";
      String page = b.get(txt + "load");
      // The row shows 120 documents, 2 pending rows and 1 error.
      assertTrue(page.contains("<tr><td>DOC_IDX</td><td>CONTEXT</td><td>HR</td><td>HR.DOCS</td><td>INDEXED</td><td>120</td><td>2</td><td>No</td><td>1</td></tr>"), page);
      // Chooses Synchronize for row 0.
      b.get(txt + "go&actions=Synchronize&HEALTHTABLE:selected=0");
      page = b.get(txt + "syncIndex&memSz=0&enableLog=true");
      // A zero memory size and an empty log name are both refused.
      assertTrue(page.contains("memSz=Memory Size can not be less than or equal to Zero.") && page.contains("logFileName=The log file name cannot be empty."), page);
      page = b.get(txt + "syncIndex&memSz=1048576&pDegree=2&enableLog=true&logFileName=doc_sync.log");
      // Valid values lead to a confirmation.
      assertTrue(page.contains("Are you sure you want to synchronize the text index DOC_IDX?"), page);
      page = b.get(txt + "onSyncConfirmed");
      // The confirmed sync runs as a job whose name ends in _SYNC.
      assertTrue(page.contains("<h1>/database/txt/textIndexJobSuccess</h1>") && page.contains("_SYNC</dd>"), page);
      // the job indexes the two rows waiting, and its log is listed and read
      for (int i = 0; i < 50 && !b.get(txt + "load").contains("<td>122</td><td>0</td>"); i++)
        Thread.sleep(100);
      // After the job, the two waiting rows are indexed: 122 documents and 0 pending.
      assertTrue(b.get(txt + "load").contains("<td>HR.DOCS</td><td>INDEXED</td><td>122</td><td>0</td>"));
      b.get(txt + "go&actions=Show_Logs&HEALTHTABLE:selected=0");
      page = b.get(txt + "onIndexLogDetailView&selIdx=0");
      // The job's log is listed and shows 2 documents indexed.
      assertTrue(page.contains("sync index HR.DOC_IDX: 2 documents indexed"), page);
      b.get(txt + "onErrorView&index_pos=0");
      page = b.get(txt + "onPurgeAllErrors");
      assertTrue(page.contains("Are you sure you want to purge the errors of the text index HR.DOC_IDX?"), page);
      page = b.get(txt + "onPurgeConfirmed");
      // Purging leaves the error table empty.
      assertTrue(page.contains("Errors are successfully Purged") && page.contains("<dt>ERROR_DS</dt><dd><table border=\"1\"></table>"), page);
      // an index whose operation failed: the failed operation resumed by a job, the index is INDEXED again
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Marks the index FAILED.
        s.execute("UPDATE CTXSYS.CTX_INDEXES SET IDX_STATUS = 'FAILED'");
      }
      assertTrue(b.get(txt + "load").contains("<td>HR.DOCS</td><td>FAILED</td>"));
      b.get(txt + "go&actions=Resume_Failed_Operation&HEALTHTABLE:selected=0");
      page = b.get(txt + "doResumeFailed&memSz=1048576");
      assertTrue(page.contains("Are you sure you want to resume the failed operation on the text index DOC_IDX?"), page);
      // The resume runs as a job whose name ends in _RESUME_FAILED.
      assertTrue(b.get(txt + "resumeFailedConfirmed").contains("_RESUME_FAILED</dd>"));
      for (int i = 0; i < 50 && !b.get(txt + "load").contains("<td>HR.DOCS</td><td>INDEXED</td>"); i++)
        Thread.sleep(100);
      // After the job the index is INDEXED again.
      assertTrue(b.get(txt + "load").contains("<td>HR.DOCS</td><td>INDEXED</td>"));
    }
    finally
    {
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl");
           Statement s = c.createStatement())
      {
        // Removes the index rows, logs and this test's jobs for the other tests.
        s.execute("DELETE FROM CTXSYS.CTX_INDEXES");
        s.execute("DELETE FROM CTXSYS.CTX_PENDING");
        s.execute("DELETE FROM CTXSYS.CTX_INDEX_ERRORS");
        s.execute("DELETE FROM MGMT_TEXT_INDEX_LOGS");
        s.execute("DELETE FROM SYS.STANDIN$SCHEDULER_JOBS WHERE COMMENTS = 'Text index operation'");
      }
    }
  }

  @Test
  void enterpriseDomainsOfARealmMadeAndRemovedOnTheDirectory() throws Exception
  {
    standin.DirectoryServer ds = new standin.DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    // Port 0 lets the server pick its port, read back through getPort.
    ds.start();
    try
    {
      // Creates the product context under the realm, under which the domains are made.
      new oracle.ldap.oidinstall.backend.OIDNetConfig("localhost", null, String.valueOf(ds.getPort()), "cn=orcladmin",
                                                      "welcome1").createContext("dc=example,dc=com");
      Browser b = new Browser();
      String eus = "database/EntDBSec/EUS/EUSComponent?EUS_COMPONENT_TYPE=5&event=";
      String realm = eus + "EUS_VIEW_COMPONENT_PAGE&COMPONENT_NAME=dc=example,dc=com";
      // Without a directory login, the realm page sends the browser to the login page.
      assertTrue(b.get(realm).contains("<h1>/database/EntDBSec/oidLogin</h1>"));
      b.get(eus + "OID_LOGIN&OID_HOST=localhost&OID_PORT=" + ds.getPort()
            + "&OID_USER=cn=orcladmin&OID_PASSWORD=welcome1&OID_REALM=dc=example,dc=com");
      // Once logged in, the realm shows no domains (sub-component type 101).
      assertTrue(b.get(realm).contains("<dt>EUS_SUB_COMPONENTS_DATASOURCE_101</dt><dd><table border=\"1\"></table>"));

      b.get(eus + "EUS_CONFIGURE_COMPONENT_PAGE");
      // Property 0 of the new sub-component is the domain's name.
      String sub = eus + "EUS_CREATE_SUB_COMPONENT&SUB_COMPONENT_TYPE=101&subevent=commit&SUB_COMPONENT_PROPERTY_0=";
      String page = b.get(sub + "hr*");
      // A name with '*' is refused.
      assertTrue(page.contains("Domain Name=The value holds characters that are not allowed."), page);
      assertTrue(b.get(sub + "hr").startsWith("302"));
      // The domain is only staged until the configuration is committed, which redirects to the
      // components' main page.
      assertTrue(b.get(eus + "EUS_COMMIT_CONFIGURE_COMPONENT&SUB_COMPONENT_TYPE=101").startsWith("302"));
      assertTrue(b.m_location.endsWith("/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=5"), b.m_location);
      page = b.get(realm);
      // The domain's entry lies under OracleDBSecurity in the product context.
      assertTrue(page.contains("<tr><td>hr</td><td>cn=hr,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com</td>"), page);

      b.get(eus + "EUS_CONFIGURE_COMPONENT_PAGE");
      // Removing row 0 empties the staged list; the commit then removes the domain from the
      // directory.
      assertTrue(b.get(eus + "EUS_REMOVE_SUB_COMPONENT&SUB_COMPONENT_TYPE=101&eussubcomponents:selected=0")
                 .contains("<dt>EUS_SUB_COMPONENTS_DATASOURCE</dt><dd><table border=\"1\"></table>"));
      b.get(eus + "EUS_COMMIT_CONFIGURE_COMPONENT&SUB_COMPONENT_TYPE=101");
      // Reads the realm's domains over a separate anonymous LDAP connection: none are left.
      assertEquals(0, new oracle.security.eus.esm.EUSDomainManager().getAllDomains(
        new javax.naming.directory.InitialDirContext(new java.util.Hashtable(java.util.Map.of(
          javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory",
          javax.naming.Context.PROVIDER_URL, "ldap://localhost:" + ds.getPort()))), "dc=example,dc=com").length);

      // a domain without a name is not made: the page the browser is sent back to shows why
      String domain = "database/EntDBSec/EUS/EUSComponent?EUS_COMPONENT_TYPE=3&event=";
      b.get(domain + "EUS_CREATE_COMPONENT_PAGE");
      assertTrue(b.get(domain + "EUS_COMMIT_CONFIGURE_COMPONENT").startsWith("302"));
      // Committing a new domain with no name sends the browser back to the configure page.
      assertTrue(b.m_location.contains("/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=3"), b.m_location);
      page = b.get(domain + "EUS_CONFIGURE_COMPONENT_PAGE");
      // That page shows the required-value error and still treats the domain as NEW.
      assertTrue(page.contains("Domain Name=A value is required.") && page.contains("<dt>EUS_COMPONENT_EVENT</dt><dd>NEW</dd>"), page);
    }
    finally
    {
      // Stops the directory server even when an assertion failed.
      ds.stop();
    }
  }
}
