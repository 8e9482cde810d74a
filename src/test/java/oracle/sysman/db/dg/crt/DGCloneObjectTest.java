/*
 * Drives the standby-creation wizard over HTTP end to end. The test points the
 * oracle.standin.db.url property at an H2 file in Oracle mode, starts an agent, and seeds two
 * databases and their hosts in the repository tables. It fills the primary's SYS views with
 * parameters, an archive destination, datafiles and logs, and starts the console only after that
 * data is committed. It then sends the wizard's start, selectDest and finish events and polls
 * refresh until the job is done. Finally it checks the destination home's listener.ora and the
 * job's parameters as stored in mgmt_job_parameter, and restores the property.
 */
package oracle.sysman.db.dg.crt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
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
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * A new logical standby database made by the wizard on the console: the clone job's destination
 * listener gets the standby's SID, and the job is submitted with the primary's datafiles (one on a raw
 * device copied as an external file), its log sequence and the standby's parameters in the Perl
 * input that prepares the primary.
 */
class DGCloneObjectTest
{
  /**
   * Pages live under /em/console/ on the server's own port; Accept-Language en keeps the rendered
   * text English, so the substring checks below match.
   */
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  /**
   * The temporary directory holds the destination home, the agent's directory, the H2 files and
   * the console settings.
   */
  @Test
  void aLogicalStandbysCloneJobIsSubmitted(@TempDir Path dir) throws Exception
  {
    // Where /usr/bin/perl cannot be run, the test is skipped instead of failing.
    Assumptions.assumeTrue(new File("/usr/bin/perl").canExecute());
    Path oh = dir.resolve("oh2");
    // The destination home's listener.ora has one TCP listener on port 1522 and no SID list;
    // destPort is expected to be taken from here, so it is 1522 and not 1521.
    Path listenerOra = Files.createDirectories(oh.resolve("network/admin")).resolve("listener.ora");
    Files.writeString(listenerOra, "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = "
                                   + "(ADDRESS = (PROTOCOL = TCP)(HOST = db2.example.com)(PORT = 1522))))\n");
    Path lsnrctl = Files.createDirectories(oh.resolve("bin")).resolve("lsnrctl");
    // The script's exit status is that of the test, so start succeeds and any other command, such
    // as status, fails.
    Files.writeString(lsnrctl, "#!/bin/sh\n[ \"$1\" = start ]\n");
    lsnrctl.toFile().setExecutable(true);
    // Saved so the finally block can put the previous value back or clear it.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // The agent accepts the host user and password that selectDest posts later.
    ManagementAgent agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hpw");
    agent.start();
    Path settings = dir.resolve("emoms.properties");
    // The settings name the same descriptor, user and password as the JDBC connection below, so
    // the console reads the rows this test seeds.
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    // The server is only created here; it starts after the seed data is committed, so its first
    // repository reads see the data.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {DBIntegration.class.getName()});
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                + "target_type VARCHAR2(64), emd_url VARCHAR2(256), host_name VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      // the primary boston on db1, and the home of sales on db2 that the standby is made in
      String[][] dbs = {{"G1", "boston", "db1", "/u01/oh"}, {"G2", "sales", "db2", oh.toString()}};
      // Each database row gets five properties; both are at 11.2.0.1.0, matching the primary's
      // instance version set below.
      for (String[] db : dbs)
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + db[0] + "', '" + db[1] + "', 'oracle_database', NULL, '" + db[2] + "')");
        for (String[] p : new String[][] {{"MachineName", db[2]}, {"Port", "1521"}, {"SID", db[1]},
                                          {"OracleHome", db[3]}, {"Version", "11.2.0.1.0"}})
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + db[0] + "', '" + p[0] + "', '" + p[1] + "')");
      }
      // Host targets use their name as guid and carry the agent's URL, which the database rows
      // leave NULL; both report Linux, so both homes match the primary's OS.
      for (String h : new String[] {"db1", "db2"})
      {
        s.execute("INSERT INTO mgmt_targets VALUES ('" + h + "', '" + h + "', 'host', '" + agent.getUrl() + "', '" + h + "')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + h + "', 'OS', 'Linux')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('" + h + "', 'Version', '5.4')");
      }
      s.execute("UPDATE SYS.STANDIN$INSTANCE SET VERSION = '11.2.0.1.0'");
      s.execute("UPDATE SYS.STANDIN$DATABASE SET LOG_MODE = 'ARCHIVELOG'");
      // Expected effect of the %d in log_archive_format: the standby's prepare input carries
      // 'arc_%t_%s_%r_.log', so only the %d is removed.
      for (String[] p : new String[][] {{"db_name", "boston"}, {"db_unique_name", "boston"}, {"parallel_max_servers", "20"},
                                        {"log_archive_format", "arc_%t_%s_%r_%d.log"}})
        s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) VALUES ('" + p[0] + "', '" + p[1] + "')");
      s.execute("INSERT INTO SYS.STANDIN$ARCHIVE_DEST VALUES (1, '/u01/arch', 'PRIMARY', 'VALID')");
      // File 1 is a plain file and file 2 a raw device. Only file 1 is backed up
      // (datafile_num_array 1, piece DATAFILE_1), while file 2 is passed to prepareSource by path
      // and number.
      s.execute("INSERT INTO SYS.STANDIN$DATAFILE VALUES (1, '/u01/oradata/boston/system01.dbf'), (2, '/dev/raw/raw2')");
      // The two log groups are at sequences 41 and 42; initMaxLogSeqNum must be the higher one,
      // 42.
      s.execute("INSERT INTO SYS.STANDIN$LOG (\"GROUP#\", \"SEQUENCE#\", BYTES) VALUES (1, 41, 1048576), (2, 42, 1048576)");
      s.execute("INSERT INTO SYS.STANDIN$LOGFILE (\"GROUP#\", MEMBER) VALUES (1, '/u01/oradata/boston/redo01.log'), "
                + "(2, '/u01/oradata/boston/redo02.log')");
      // Committed before the server starts, so its own connection sees the rows.
      c.commit();
      server.start();
      // The cookie manager keeps the console session from the SYSDBA login across every later
      // request, and redirects are followed to the final page.
      HttpClient ann = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                 .followRedirects(HttpClient.Redirect.NORMAL).build();
      get(ann, server, "database/dataguard/dgLogin$target=boston$type=oracle_database?dbName=boston"
                       + "&username=sys&password=pw&role=SYSDBA");
      String wizard = "database/dataguard/create$target=boston$type=oracle_database";
      // rowCount 2 means both homes, on db1 and db2, passed the release and OS match.
      String page = get(ann, server, wizard + "?event=start&createType=2&configName=boston_cfg");
      assertTrue(page.contains("<dt>rowCount</dt><dd>2</dd>"), page);
      // Row 1 is the home on db2, since the primary's home is listed first as row 0.
      page = get(ann, server, wizard + "?event=selectDest&selectDestTable:selected=1&destHostUser=oracle"
                              + "&destHostPassword=hpw&spName=boston_sb&destSid=bostsb");
      // The search for "rror" catches both Error and error.
      assertTrue(!page.contains("rror"), page);
      page = get(ann, server, wizard + "?event=finish");
      // Polls at most 40 times, 500 ms apart, about 20 seconds, until the result page with the
      // dataguard heading appears.
      for (int i = 0; i < 40 && !page.contains("<h1>/database/dataguard</h1>"); i++)
      {
        Thread.sleep(500);
        page = get(ann, server, wizard + "?event=refresh");
      }
      assertTrue(page.contains("boston_sb") && page.contains("Logical Standby"), page);

      // the standby's SID in the destination home's listener, whose port gives its address
      assertTrue(Files.readString(listenerOra).replace(" ", "")
                      .contains("(GLOBAL_DBNAME=boston_sb_DGMGRL)(ORACLE_HOME=" + oh + ")(SID_NAME=bostsb)"));
      // NVL takes the vector value where a parameter has no scalar value.
      Map<String, String> params = new HashMap<>();
      try (ResultSet rs = s.executeQuery("SELECT p.parameter_name, NVL(p.scalar_value, p.vector_value) FROM mgmt_job j, "
                                         + "mgmt_job_parameter p WHERE p.job_id = j.job_id AND j.job_type = 'DGCreateStandby'"))
      {
        while (rs.next())
          params.put(rs.getString(1), rs.getString(2));
      }
      // sourceTempDir is the base that the control file, backup piece and prepareSource paths are
      // checked against.
      String bs = params.get("sourceTempDir");
      assertEquals("LOGICAL_STANDBY_10i", params.get("clonePurpose"));
      assertEquals(bs + "/CONTROL_FILE_BACKUP_LOGICAL_STANDBY_10i", params.get("sourceCtlFile"));
      assertEquals("1522", params.get("destPort"));
      // The address uses the host target's name db2, not the qualified host in listener.ora, with
      // the port from that file and the SID from the form.
      assertTrue(params.get("destTNSAddr").contains("(HOST=db2)(PORT=1522)))(CONNECT_DATA=(SID=bostsb)"), params.toString());
      assertEquals("1", params.get("datafile_num_array"));
      assertEquals(bs + "/DATAFILE_1", params.get("srcBackupPieceNames"));
      assertEquals("42", params.get("initMaxLogSeqNum"));
      String prepare = params.get("sourcePrepareInput");
      // Each line must end with a newline; db_unique_name becomes the standby's name from the
      // form, while db_name keeps the primary's.
      for (String line : new String[] {"setInitParam('db_name', 'boston');", "setInitParam('db_unique_name', 'boston_sb');",
                                       "setInitParam('log_archive_format', 'arc_%t_%s_%r_.log');",
                                       "setInitParam('standby_file_management', 'AUTO');",
                                       "prepareSource('Y', 'N', '" + bs + "', ['/dev/raw/raw2'], ['2']);"})
        assertTrue(prepare.contains(line + "\n"), line + " in " + prepare);
      assertTrue(params.get("backupOneDatafileInput").endsWith(
        "backupOneDatafile($datafile_num, $srcBackupPieceName, $compressBackupFiles);\n"));
    }
    finally
    {
      // The server is stopped before the agent it sends jobs to.
      server.stop();
      agent.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
