/*
 * Starts a console server with the framework's integration class and checks its pages over HTTP
 * against an H2 repository. The test first saves a procedure with one manual step and starts an
 * instance of it, so the instance waits for the user. The library page must list the procedure
 * under its application. The status page must show an error for an unknown GUID and show the step
 * for the real one, and confirming the step through the page must complete the instance. A small
 * archive posted to the install page must be named on the returned page and stored under the
 * software library's paftemp folder.
 */
package oracle.sysman.pp.paf.ui.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.ui.controller.admin.ProcedureInstallController;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The framework's pages in the console: the library lists the procedure, the status page of a run
 * shows the manual step that waits and lets the user confirm it, and an uploaded provisioning
 * archive is shown on the page that confirms it.
 */
class ProvisioningAdvisorIntegrationTest
{
  /**
   * Holds the database file, ORACLE_HOME, the console settings and the software library.
   */
  @TempDir
  Path dir;

  @Test
  void pagesShowAndRunTheProcedures() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("ORACLE_HOME", dir.toString());
    // Stays null until the server exists, so the finally block stops only a server that was built.
    ConsoleServer server = null;
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      try (Statement s = PAFDepot.instance().getRepoConnection().createStatement())
      {
        // Names the application of type PATCH as Patching, which the library page must show next
        // to the procedure.
        s.execute("INSERT INTO MGMT_PAF_APPLICATIONS VALUES ('PATCH', 'Patching', null, null)");
        // Software-library location; the uploaded archive must land in its paftemp subfolder.
        s.execute("INSERT INTO MGMT_PARAMETERS VALUES ('swlib.location.1', '" + dir.resolve("swlib") + "')");
      }
      // A single manual step, so execute leaves the instance waiting for confirmation.
      ProcedureImpl proc = new ProcedureImpl(
        "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch the hosts' type='PATCH'>"
        + "<steps><manualStep name='Stop the listeners' guid='STEP_STOP'><text>Stop them</text></manualStep></steps></procedure>");
      PAFDataSource.instance().saveProcedure(proc);
      String guid = PAFDataSource.instance().getGUID();
      ProcedureInstance inst = new ProcedureInstance(guid, "patch run 1", proc, new RuntimeDataImpl());
      inst.execute();
      String step = ((BaseStateImpl)inst.getProcedureState().getChildStates().get(0)).getGUID();
      // Commits so the console server's connections see these rows, then drops the test's context
      // before the server starts.
      PAFDepot.instance().getRepoConnection().commit();
      PAFDepot.instance().setPAFContext(null);

      // Console settings file giving the repository descriptor, user and password.
      File settings = dir.resolve("emoms.properties").toFile();
      try (FileWriter w = new FileWriter(settings))
      {
        w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=rephost:1521:emrep\n");
        w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=sysman\n");
      }
      // The page URLs use getPort, not 0.
      server = new ConsoleServer(0, settings.getPath(), new String[] {ProvisioningAdvisorIntegration.class.getName()});
      server.start();
      String base = "http://127.0.0.1:" + server.getPort() + "/em/console/";

      // Library page; it must show both the procedure's name and its application's display name.
      String library = get(base + "paf/provisioningAdvisor");
      assertTrue(library.contains("Patch the hosts") && library.contains("Patching"), library);

      // An unknown GUID still returns 200, since get asserts that, but the page carries
      // errorMessage.
      assertTrue(get(base + "paf/procedureStatus?instanceGUID=0123456789ABCDEF").contains("errorMessage"));
      // The waiting step's name on the status page shows the instance stopped at the manual step.
      String status = get(base + "paf/procedureStatus?instanceGUID=" + guid);
      assertTrue(status.contains("Stop the listeners"), status);
      get(base + "paf/procedureStatus?instanceGUID=" + guid + "&event=confirm&stateGUID=" + step);
      // Reads the instance back through the test's own context, then clears it again before the
      // upload.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      assertEquals(StatusCode.COMPLETED, PAFDataSource.instance().getInstance(guid).getStatus());
      PAFDepot.instance().setPAFContext(null);

      // The response must link to parDeploy and show the archive's display name and file name.
      String deploy = upload(base + "paf/admin/procedureInstall", par());
      assertTrue(deploy.contains("paf/admin/parDeploy") && deploy.contains("Host patches") && deploy.contains("hosts.par"),
                 deploy);
      assertTrue(dir.resolve("swlib/paftemp/hosts.par").toFile().exists());
    }
    finally
    {
      if (server != null)
        server.stop();
      PAFDepot.instance().setPAFContext(null);
      System.clearProperty("ORACLE_HOME");
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Fails the test on any status other than 200 and returns the body decoded as UTF-8.
   */
  private static String get(String url) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    assertEquals(200, c.getResponseCode(), url);
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /** A provisioning archive whose descriptor names it. */
  private static byte[] par() throws IOException
  {
    // A zip holding only par.xml, which gives the display name and description.
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(b))
    {
      zip.putNextEntry(new ZipEntry("par.xml"));
      zip.write(("<par xmlns='http://xmlns.oracle.com/ProvisioningArchive'><display-name>Host patches</display-name>"
                 + "<description>Procedures that patch hosts</description></par>").getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
    return b.toByteArray();
  }

  /** Posts the upload form of the page: the archive, its controller and the event. */
  private static String upload(String url, byte[] file) throws IOException
  {
    // The boundary gets a nanoTime suffix so it varies between runs.
    String boundary = "----paf" + System.nanoTime();
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    try (OutputStream out = c.getOutputStream())
    {
      // The form has three parts. requestController names the install controller and event is
      // fileUpload. fileUploadInput carries the archive with file name hosts.par, the name the
      // page shows and the file is saved under.
      String fields = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"requestController\"\r\n\r\n"
                      + ProcedureInstallController.class.getName() + "\r\n--" + boundary
                      + "\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\nfileUpload\r\n--" + boundary
                      + "\r\nContent-Disposition: form-data; name=\"fileUploadInput\"; filename=\"hosts.par\"\r\n"
                      + "Content-Type: application/octet-stream\r\n\r\n";
      out.write(fields.getBytes(StandardCharsets.UTF_8));
      out.write(file);
      // The closing boundary ends with -- to mark the last part.
      out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
    // Reading the response code sends the request body written above.
    assertEquals(200, c.getResponseCode(), url);
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
