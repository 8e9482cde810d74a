/*
 * Runs the standby-creation wizard on the console over HTTP against an H2 file database named by
 * oracle.standin.db.url, in two tests. The first test adds an existing database to a configuration
 * made beforehand. It changes the database's log mode and control-file type between requests to
 * pass each check in turn, then polls the refresh event until the standby page lists the new
 * standby. The second test also starts a ManagementAgent and builds an Oracle home in the temp
 * directory with listener.ora, tnsnames.ora and an lsnrctl script. The wizard's clone job then
 * registers a new standby on the same host, as a console target and a broker member.
 */
package oracle.sysman.db.dg.crt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import standin.ManagementAgent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard that adds an existing standby database to the primary's standby configuration, on
 * the console: a primary in NOARCHIVELOG mode and a database that is no standby (its control file a
 * current one) are refused; a physical standby is checked, added to the broker's configuration by
 * the processing, and listed on the standby page afterwards. The stand-in has one database: it is the primary and the
 * standby target at once.
 */
class CreateConfigControllerTest
{
  /**
   * Sends a GET for a console path at the server's port and returns the body. The shared client's
   * cookies carry the sign-on, and the en language header matches the asserted texts.
   */
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  @Test
  void anExistingPhysicalStandbyIsAddedToTheConfiguration(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // A fresh H2 file per test keeps the two tests' targets, parameters and configurations apart.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      String[][] dbs = {{"G1", "boston", "db1"}, {"G2", "boston_dr", "db2"}};
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', NULL, '" + db[2] + "')");
        for (String[] p : new String[][] {{"MachineName", db[2]}, {"Port", "1521"}, {"SID", db[1]}})
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', '" + p[0] + "', '" + p[1] + "')");
      }
      // A host target for db1 with its OS property is added next to the two database targets.
      s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'db1', 'host', NULL, 'db1')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'OS', 'Linux')");
      // The database behind the targets reports db_unique_name boston_dr, plus an spfile path and
      // one valid archive destination at /u01/arch, which the wizard shows later.
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('db_unique_name', 'boston_dr')");
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('spfile', '/u01/dbs/spfileboston.ora')");
      s.execute("INSERT INTO SYS.STANDIN$ARCHIVE_DEST VALUES (1, '/u01/arch', 'PRIMARY', 'VALID')");
      // Only boston is placed in the boston_cfg configuration, so boston_dr is the database the
      // wizard can add.
      try (CallableStatement cs = c.prepareCall("begin dbms_drs.do_control(?, ?, ?, ?); end;"))
      {
        cs.setString(1, "<DO_CONFIGURE_DRC><CREATE_DRC name=\"boston_cfg\" version=\"11.1.0.7\">"
                        + "<DATABASE name=\"boston\" host=\"db1\" sid=\"boston\"/></CREATE_DRC></DO_CONFIGURE_DRC>");
        cs.registerOutParameter(2, Types.VARCHAR);
        cs.registerOutParameter(3, Types.INTEGER);
        cs.setInt(4, 1);
        cs.execute();
      }
      c.commit();
      server.start();
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      for (String db : new String[] {"boston", "boston_dr"})
        get(ann, server, "database/dataguard/dgLogin$target=boston$type=oracle_database?dbName=" + db
                         + "&username=sys&password=pw&role=SYSDBA");
      String wizard = "database/dataguard/create$target=boston$type=oracle_database";

      // an open primary without archived logs is refused
      String page = get(ann, server, wizard + "?event=start");
      // LOG_MODE is only set to ARCHIVELOG further down, so at this point the primary is refused.
      assertTrue(page.contains("The primary database is open in NOARCHIVELOG mode."), page);
      // a refused primary starts no wizard: the next page refuses it again
      page = get(ann, server, wizard + "?event=selectStandby&dbTable:selected=0");
      assertTrue(page.contains("The primary database is open in NOARCHIVELOG mode."), page);

      s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'ARCHIVELOG'");
      c.commit();
      page = get(ann, server, wizard + "?event=start");
      // The check !page.contains("rror") rejects both "Error" and "error" with one test.
      assertTrue(page.contains("<h1>/database/dataguard/create</h1>") && page.contains("boston_dr") && !page.contains("rror"),
                 page);

      // the database's control file is a current one: it is no standby
      page = get(ann, server, wizard + "?event=selectStandby&dbTable:selected=0");
      assertTrue(page.contains("The database is not a standby database"), page);

      s.execute("UPDATE SYS.STANDIN$DATABASE SET CONTROLFILE_TYPE = 'STANDBY'");
      c.commit();
      page = get(ann, server, wizard + "?event=selectStandby&dbTable:selected=0");
      // The proposed connection descriptor names boston_dr as its service, and /u01/arch comes
      // from the archive destination row.
      assertTrue(page.contains("(SERVICE_NAME=boston_dr)") && page.contains("/u01/arch"), page);
      page = get(ann, server, wizard + "?event=finish&logDestTable:selected=0");
      // The page escapes the message's bold tags, which is why the expected text contains
      // &lt;/b&gt;.
      assertTrue(page.contains("boston_dr&lt;/b&gt; will be added"), page);

      // Polls the refresh event every half second for at most 40 tries (about 20 seconds),
      // stopping once the standby page's heading appears.
      for (int i = 0; i < 40 && !page.contains("<h1>/database/dataguard</h1>"); i++)
      {
        Thread.sleep(500);
        page = get(ann, server, wizard + "?event=refresh");
      }
      assertTrue(page.contains("<h1>/database/dataguard</h1>") && page.contains("boston_dr")
                 && page.contains("Physical Standby"), page);
    }
    finally
    {
      // The server is stopped even when an assert fails, before the property is restored.
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * A new physical standby database of an 11g primary, made by the wizard's clone job in a home of the
   * primary's host (this machine's agent): the home's listener learns the standby's SID, the clone job is
   * submitted, the standby becomes a target of the console and the broker's configuration lists it.
   */
  @Test
  void aNewPhysicalStandbyIsCreatedByTheCloneJob(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    // The home path sits under dir, so the archive directory checked at the end, app/oracle/arc,
    // is also created inside the temp directory.
    Path home = dir.resolve("app/oracle/product/11.1.0/db_1");
    Path listener = Files.createDirectories(home.resolve("network/admin")).resolve("listener.ora");
    // The listener listens on port 1522. The test later reads this file to check that a SID_NAME
    // entry for the new standby was added.
    Files.writeString(listener, "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = db1)(PORT = 1522))))\n");
    Files.writeString(home.resolve("network/admin/tnsnames.ora"), "");
    Path lsnrctl = Files.createDirectories(home.resolve("bin")).resolve("lsnrctl");
    // The lsnrctl script only prints the success line and does nothing else. It must be executable
    // to be run.
    Files.writeString(lsnrctl, "#!/bin/sh\necho \"The command completed successfully\"\n");
    lsnrctl.toFile().setExecutable(true);
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    // The agent is given port 0, an emd directory, and the host credentials that the selectDest
    // requests send as destHostUser and destHostPassword.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // The database and host targets carry the agent's URL as emd_url. OracleHome and Version
      // point the wizard at the home built above.
      s.execute("INSERT INTO mgmt_targets VALUES ('G1', 'boston', 'oracle_database', '" + agent.getUrl() + "', 'db1')");
      for (String[] p : new String[][] {{"MachineName", "db1"}, {"Port", "1521"}, {"SID", "boston"},
                                        {"OracleHome", home.toString()}, {"Version", "11.1.0.7.0"}})
        s.execute("INSERT INTO mgmt_target_properties VALUES ('G1', '" + p[0] + "', '" + p[1] + "')");
      s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'db1', 'host', '" + agent.getUrl() + "', 'db1')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'OS', 'Linux')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'Version', '5.4')");
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('db_unique_name', 'boston')");
      s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'ARCHIVELOG'");
      s.execute("INSERT INTO SYS.STANDIN$ARCHIVE_DEST VALUES (1, '/u01/arch', 'PRIMARY', 'VALID')");
      c.commit();
      server.start();
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      get(ann, server, "database/dataguard/dgLogin$target=boston$type=oracle_database?dbName=boston"
                       + "&username=sys&password=pw&role=SYSDBA");
      String wizard = "database/dataguard/create$target=boston$type=oracle_database";
      // One destination row is offered, and the page shows no error.
      String page = get(ann, server, wizard + "?event=start&createType=1&configName=boston_cfg");
      assertTrue(page.contains("selectDestTable") && page.contains("<dt>rowCount</dt><dd>1</dd>") && !page.contains("rror"), page);

      // the standby's names are checked
      page = get(ann, server, wizard + "?event=selectDest&selectDestTable:selected=0&spName=9sb&destSid=bostonsb"
                              + "&destHostUser=oracle&destHostPassword=hpw");
      assertTrue(page.contains("9sb is not a valid name"), page);
      // This request leaves out destSid, yet the SID checked at the end is bostonsb, the value the
      // earlier request gave.
      page = get(ann, server, wizard + "?event=selectDest&selectDestTable:selected=0&spName=boston_sb&destHostUser=oracle&destHostPassword=hpw");
      assertTrue(page.contains("<dt>spName</dt><dd>boston_sb</dd>") && !page.contains("rror"), page);
      page = get(ann, server, wizard + "?event=finish&logDestTable:selected=0");
      // The job name is CREATE_STANDBY_ followed by the standby's name in upper case: boston_sb
      // becomes CREATE_STANDBY_BOSTON_SB.
      assertTrue(page.contains("boston_sb&lt;/b&gt; will be created by the job &lt;b&gt;CREATE_STANDBY_BOSTON_SB"), page);
      // Polls the refresh event for at most 40 half-second tries, until the standby page is shown.
      for (int i = 0; i < 40 && !page.contains("<h1>/database/dataguard</h1>"); i++)
      {
        Thread.sleep(500);
        page = get(ann, server, wizard + "?event=refresh");
      }
      // The new standby is listed on host db1, the primary's host.
      assertTrue(page.contains("<td>boston_sb</td><td>db1</td>") && page.contains("Physical Standby"), page);
      assertTrue(Files.readString(listener).contains("(SID_NAME=bostonsb)"));
      assertTrue(Files.isDirectory(dir.resolve("app/oracle/arc")));
      try (ResultSet rs = s.executeQuery("SELECT job_type FROM mgmt_job WHERE job_name = 'CREATE_STANDBY_BOSTON_SB'"))
      {
        assertTrue(rs.next());
        assertEquals("DGCreateStandby", rs.getString(1));
      }
      // The clone job also registered boston_sb as a console target, and its SID property is
      // bostonsb.
      try (ResultSet rs = s.executeQuery("SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE "
                                         + "p.target_guid = t.target_guid AND t.target_name = 'boston_sb' AND p.property_name = 'SID'"))
      {
        assertTrue(rs.next());
        assertEquals("bostonsb", rs.getString(1));
      }
    }
    finally
    {
      server.stop();
      // Both the server and the agent are stopped even when an assert fails.
      agent.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
