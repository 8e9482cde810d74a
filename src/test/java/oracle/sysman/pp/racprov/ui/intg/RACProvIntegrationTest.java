/*
 * Drives the RAC provisioning wizard end to end over HTTP against a ConsoleServer on a free local
 * port. One session cookie, kept in m_cookie, ties the requests together. The test seeds the
 * repository with two procedures and with target, OS, network, mount and availability rows for two
 * nodes, one of them down. It then walks the wizard from the starting page through identify, file
 * upload, target return, credentials, install inputs, library step and review. The submitted
 * instance is run through the job system, and a second session checks the version 2.0 source page.
 * Each direct repository edit sets the PAF context, commits, then clears the context, so the
 * server's requests are not affected by it.
 */
package oracle.sysman.pp.racprov.ui.intg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.jobs.StartProcedureCommand;
import oracle.sysman.pp.racprov.ui.ctlrs.SummaryCtlr;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The RAC provisioning wizard's identify page in the console, where the starting page sends a
 * procedure of the library: the hosts that the target selection returns fill its node table with
 * their network data, a cluster configuration file adds the private addresses of the managed
 * nodes and names the others (a file whose line lacks a name is refused), and "next" stays with
 * an error while a node is down and goes on to the credentials once all are up; with the nodes'
 * preferred credentials the wizard goes through the install inputs to its review, whose submit
 * starts the procedure with the pages' values. A procedure of
 * version 2.0 starts at the source page, whose choice of components the identify page takes.
 */
class RACProvIntegrationTest
{
  @TempDir
  Path dir;

  /**
   * Holds the name=value part of the session cookie. connect() updates it whenever the server sets
   * one, and setting it to null starts a new session.
   */
  private String m_cookie;

  @Test
  void theIdentifyPageSelectsTheClustersNodes() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    ConsoleServer server = null;
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      String guid;
      String guid2;
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
      {
        s.execute("INSERT INTO MGMT_PAF_APPLICATIONS VALUES ('RACPROV', 'RAC provisioning', null, null)");
        // The first procedure has no dpVersion header. Its platformDirectories value, linux, shows
        // up later as PLATFORM in the runtime data.
        PAFDataSource.instance().saveProcedure(new ProcedureImpl(
          "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='RAC 10g' type='RACPROV'>"
          + "<header name='supportedPlatform'>46</header><header name='platformDirectories'>linux</header>"
          + "<header name='supportedFileSystems'>46:ocfs!nfs</header><header name='agentVersion'>10.2.0.2.0</header>"
          + "<steps><manualStep name='Check' guid='S1'><text>Check</text></manualStep></steps></procedure>"));
        PAFDataSource.instance().saveProcedure(new ProcedureImpl(
          "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='RAC 2' type='RACPROV'>"
          + "<header name='dpVersion'>2.0</header><header name='supportedPlatform'>46</header>"
          + "<header name='platformDirectories'>linux</header><header name='supportedFileSystems'>46:nfs</header>"
          + "<steps><manualStep name='Check' guid='S1'><text>Check</text></manualStep></steps></procedure>"));
        // Sorting by name puts "RAC 10g" before "RAC 2", because the character '1' sorts before
        // '2'. So guid belongs to the first procedure and guid2 to the version 2.0 one.
        try (ResultSet rs = s.executeQuery("SELECT PROCEDURE_GUID FROM MGMT_PAF_PROCEDURES ORDER BY NAME"))
        {
          rs.next();
          guid = rs.getString(1);
          rs.next();
          guid2 = rs.getString(1);
        }
        // Empty tables of host data, matching the columns these rows fill.
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), emd_url VARCHAR2(256), timezone_region VARCHAR2(64))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt$os_summary (host VARCHAR2(256), platform_id VARCHAR2(16), name VARCHAR2(64), "
                  + "base_version VARCHAR2(64))");
        s.execute("CREATE TABLE mgmt$hw_nic (host_name VARCHAR2(256), name VARCHAR2(32), inet_address VARCHAR2(64), "
                  + "mask VARCHAR2(64))");
        s.execute("CREATE TABLE mgmt$os_fs_mount (host_name VARCHAR2(256), resource_name VARCHAR2(256), "
                  + "mount_location VARCHAR2(256), type VARCHAR2(32))");
        s.execute("CREATE TABLE mgmt$availability_current (target_name VARCHAR2(256), target_type VARCHAR2(64), "
                  + "availability_status VARCHAR2(64))");
        // For each node i there is a host target H<i> and an agent target A<i> on the same EMD
        // URL, plus an agent version, an OS row, two NICs and one ocfs mount on /u02.
        for (int i = 1; i <= 2; i++)
        {
          String host = "node" + i + ".example.com";
          String url = "'https://" + host + ":3872/emd/main/'";
          s.execute("INSERT INTO mgmt_targets VALUES ('H" + i + "', '" + host + "', 'host', " + url + ", 'UTC')");
          s.execute("INSERT INTO mgmt_targets VALUES ('A" + i + "', '" + host + ":3872', 'oracle_emd', " + url + ", 'UTC')");
          s.execute("INSERT INTO mgmt_target_properties VALUES ('A" + i + "', 'Version', '10.2.0.4.0')");
          s.execute("INSERT INTO mgmt$os_summary VALUES ('" + host + "', '46', 'Red Hat', '4')");
          // The digit i is appended to the last octet, so the two nodes' addresses differ only
          // there.
          s.execute("INSERT INTO mgmt$hw_nic VALUES ('" + host + "', 'eth0', '10.1.1.1" + i + "', '255.255.255.0')");
          s.execute("INSERT INTO mgmt$hw_nic VALUES ('" + host + "', 'eth1', '192.168.10.1" + i + "', '255.255.255.0')");
          s.execute("INSERT INTO mgmt$os_fs_mount VALUES ('" + host + "', '/dev/sdb1', '/u02', 'ocfs')");
        }
        // Node2 is down, so the first "next" stays on the page with an error that names it.
        s.execute("INSERT INTO mgmt$availability_current VALUES ('node1.example.com', 'host', 'Target Up')");
        s.execute("INSERT INTO mgmt$availability_current VALUES ('node2.example.com', 'host', 'Target Down')");
      }
      PAFDepot.instance().getRepoConnection().commit();
      // Cleared so the server opens its own repository connection from emoms.properties.
      PAFDepot.instance().setPAFContext(null);

      File settings = dir.resolve("emoms.properties").toFile();
      try (FileWriter w = new FileWriter(settings))
      {
        w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=rephost:1521:emrep\n");
        w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=sysman\n");
      }
      // Port 0 lets the system choose a free port, which getPort reports.
      server = new ConsoleServer(0, settings.getPath(), new String[] {RACProvIntegration.class.getName()});
      server.start();
      String page = "http://127.0.0.1:" + server.getPort() + "/em/console/racprov/Identify";

      // the procedure starts at the page that the starting page names
      HttpURLConnection start = connect(page.replace("Identify", "Dummy") + "?proc_guid=" + guid);
      assertEquals("/em/console/racprov/Identify?proc_guid=" + guid, start.getHeaderField("Location"));
      String first = get(URI.create(page).resolve(start.getHeaderField("Location")).toString());
      // No nodes are selected yet, so the remove-all button starts out disabled.
      assertTrue(first.contains("paf_cs_rac_identify") && first.contains("removeAllButtonDisabled</dt><dd>true"), first);
      // a cluster configuration file: node3 has no agent
      HttpURLConnection open = connect(page + "?event=uploadCCFButtonClicked");
      assertEquals("/em/console/racprov/CCFUpload", open.getHeaderField("Location"));
      // getInputStream would throw on an HTTP error status, so the refusal comes back as a normal
      // page with a message.
      HttpURLConnection bad = upload(page.replace("Identify", "CCFUpload"), "node4.example.com - 192.168.10.14\n");
      assertTrue(new String(bad.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                   .contains("The cluster configuration file 'cluster.ccf' could not be uploaded"));
      // node3 has no agent target. It is reported as not selected, and its private name never
      // appears on the page.
      HttpURLConnection upload = upload(page.replace("Identify", "CCFUpload"),
        "node1.example.com node1-priv.example.com 192.168.10.11 node1-vip.example.com 10.1.1.111\n"
        + "node3.example.com node3-priv.example.com - node3-vip.example.com -\n");
      assertEquals(302, upload.getResponseCode());
      String ccf = get(URI.create(page).resolve(upload.getHeaderField("Location")).toString());
      assertTrue(ccf.contains("privHostIp=192.168.10.11") && ccf.contains("The nodes 'node3.example.com' were not selected")
                 && !ccf.contains("node3-priv"), ccf);

      // a host that the target selection returns
      String table = get(page + "?event=retFrmSrchTgtPage&selectedTargets=node2.example.com");
      assertTrue(table.contains("node2-priv.example.com") && table.contains("node1-vip.example.com"), table);

      // the table's fields as the page posts them
      String rows = "&NodeListTable:length=2&NodeListTable:privHostIp:0=192.168.10.21&NodeListTable:vipHostIp:0=10.1.1.121"
                    + "&NodeListTable:privHostIp:1=192.168.10.22&NodeListTable:vipHostIp:1=10.1.1.122";
      String down = get(page + "?event=next" + rows);
      assertTrue(down.contains("These nodes cannot be reached - node2.example.com"), down);
      // Marks every node as up directly in the repository, then commits and clears the context so
      // the server's next request sees the change.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
      {
        s.execute("UPDATE mgmt$availability_current SET availability_status = 'Target Up'");
      }
      PAFDepot.instance().getRepoConnection().commit();
      PAFDepot.instance().setPAFContext(null);
      HttpURLConnection next = connect(page + "?event=next" + rows);
      // If the status is not 302, the page body becomes the failure message.
      assertEquals(302, next.getResponseCode(), new String(next.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
      assertEquals("/em/console/racprov/Credentials", next.getHeaderField("Location"));

      // the nodes' preferred host credentials, kept encrypted in the repository, take the wizard on to the
      // install inputs; the review page submits the procedure with the pages' values, and its instance
      // waits at its manual step once the job system has started it
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      // Each host target gets a user name row and a password row. The value is encrypted with the
      // target's GUID as the second argument.
      try (PreparedStatement ps = PAFDepot.instance().getRepoConnection().prepareStatement(
             "INSERT INTO MGMT_CREDENTIALS2 (ASSOC_TARGET_GUID, CREDENTIAL_TYPE_COLUMN, CREDENTIAL_VALUE) VALUES (?, ?, ?)"))
      {
        for (String[] c : new String[][] {{"H1", "HostUserName", "oracle"}, {"H1", "HostPassword", "pw1"},
                                           {"H2", "HostUserName", "oracle"}, {"H2", "HostPassword", "pw1"}})
        {
          ps.setString(1, c[0]);
          ps.setString(2, c[1]);
          ps.setString(3, PAFDataSource.instance().encrypt(c[2], c[0]));
          ps.executeUpdate();
        }
      }
      PAFDepot.instance().getRepoConnection().commit();
      PAFDepot.instance().setPAFContext(null);
      String creds = page.replace("Identify", "Credentials");
      assertTrue(get(creds).contains("paf_cs_rac_credentials"));
      assertEquals("/em/console/racprov/InstallInput", connect(creds + "?event=next").getHeaderField("Location"));
      String inputs = page.replace("Identify", "InstallInput");
      assertTrue(get(inputs).contains("<dt>mountLocation</dt><dd>/u02</dd>"));
      // Every field is posted except the cluster name, so the page stays with the mandatory-name
      // error.
      String storage = inputs + "?event=next&ocr=0&ocrm=-1&vdsk=0&vdsk1=-1&vdsk2=-1&datafiles=0&oraBaseLocation=/u01/app/oracle";
      assertTrue(get(storage).contains("The cluster name is mandatory"));
      assertEquals("/em/console/racprov/LibStep", connect(storage + "&clusterName=crs1").getHeaderField("Location"));
      // the procedure has no library steps: on to the review
      assertEquals("/em/console/racprov/Summary", connect(page.replace("Identify", "LibStep")).getHeaderField("Location"));
      String review = page.replace("Identify", "Summary");
      assertTrue(get(review).contains("<dt>clusterName</dt><dd>crs1</dd>"));
      // The instance GUID is everything after the first '=' in the status URL.
      String status = connect(review + "?event=" + SummaryCtlr.EVENT_SUBMIT).getHeaderField("Location");
      assertTrue(status.startsWith("/em/console/paf/procedureStatus?instanceGUID="), status);
      String instance = status.substring(status.indexOf('=') + 1);
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Map data = PAFDataSource.instance().getInstance(instance).getRuntimeData();
      // The node list and the private addresses are joined with ':', and the addresses are the
      // ones posted in the table rows. The OCR partition is the default on /u02, the only mount.
      assertEquals("crs1 node1.example.com:node2.example.com 192.168.10.21:192.168.10.22 /u02/storage/ocr linux",
                   data.get("CLUSTER_NAME") + " " + data.get("PUB_NODE_LIST") + " " + data.get("PRIV_IP_LIST_VALUE") + " "
                   + data.get("OCR_PARTITION_VALUE") + " " + data.get("PLATFORM"));
      // The second target is node2, and its job credential's first value is the user name from its
      // preferred credentials.
      TargetList nodes = (TargetList)data.get("ALL_TGTS");
      assertEquals("node2.example.com oracle", nodes.getTargetAt(1).getName() + " "
                   + nodes.getTargetAt(1).getJobCredRecord().getValues()[0].getCredentialValue());
      // Runs StartProcedureCommand for the instance under a new id, discards its output and
      // expects {5, 0}. The procedure's manual step then leaves the instance at ACTION_REQUIRED.
      assertArrayEquals(new int[] {5, 0}, standin.JobSystem.run(StartProcedureCommand.class.getName(),
                                                                Map.of("proc_inst_guid", instance), standin.JobSystem.newId(),
                                                                new PrintStream(new ByteArrayOutputStream())));
      assertEquals(StatusCode.ACTION_REQUIRED, PAFDataSource.instance().getInstance(instance).getStatus());
      PAFDepot.instance().setPAFContext(null);

      // a procedure of version 2.0 starts at the source page, which hands the chosen components on
      m_cookie = null;
      String source = connect(page.replace("Identify", "Dummy") + "?proc_guid=" + guid2).getHeaderField("Location");
      assertEquals("/em/console/racprov/SourceSelection?proc_guid=" + guid2, source);
      get(URI.create(page).resolve(source).toString());
      String none = get(page.replace("Identify", "SourceSelection") + "?event=next");
      assertTrue(none.contains("Select at least the clusterware or the RAC component"), none);
      // %20 encodes the spaces in the library path. The component folder names are appended after
      // it.
      String folder = "Components/Oracle%20Components/RAC%20Provisioning/10.2.0.1.0/linux/";
      HttpURLConnection chosen = connect(page.replace("Identify", "SourceSelection") + "?event=next&crsCompPltfId=46"
                                         + "&crsShiphomeLocation=" + folder + "CRS&racShiphomeLocation=" + folder + "DB");
      assertEquals("/em/console/racprov/Identify", chosen.getHeaderField("Location"));
      // The identify page takes the platform directory and the DB shiphome name from the source
      // page's choice, the last segment of racShiphomeLocation.
      String identify = get(page);
      assertTrue(identify.contains("<dt>platformDirectory</dt><dd>linux</dd>")
                 && identify.contains("<dt>dbShiphomeName</dt><dd>DB</dd>"), identify);
    }
    finally
    {
      // Stops the server on failure as well, then resets the PAF context and the database
      // property.
      if (server != null)
        server.stop();
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** A request of the test's session, redirects not followed. */
  private HttpURLConnection connect(String url) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    c.setInstanceFollowRedirects(false);
    if (m_cookie != null)
      c.setRequestProperty("Cookie", m_cookie);
    // Forces the request to be sent. Only the part of Set-Cookie before the first ';' is kept.
    c.getResponseCode();
    String cookie = c.getHeaderField("Set-Cookie");
    if (cookie != null)
      m_cookie = cookie.split(";")[0];
    return c;
  }

  private String get(String url) throws IOException
  {
    HttpURLConnection c = connect(url);
    // The URL becomes the failure message when the status is not 200.
    assertEquals(200, c.getResponseCode(), url);
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** Posts the file as the upload page's form field "ccfFile". */
  private HttpURLConnection upload(String url, String ccf) throws IOException
  {
    // nanoTime makes the boundary unlikely to appear in the file text.
    String boundary = "----ccf" + System.nanoTime();
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty("Cookie", m_cookie);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    try (OutputStream out = c.getOutputStream())
    {
      // The file is one part followed by the closing boundary, which ends in "--". Each line break
      // is CRLF, as multipart form data requires.
      out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"ccfFile\"; filename=\"cluster.ccf\"\r\n"
                 + "Content-Type: text/plain\r\n\r\n" + ccf + "\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
    // Nothing is read here. The caller reads the response code or body, and this path does not
    // update m_cookie.
    return c;
  }
}
