/*
 * Checks that OpatchUpdateLatest downloads a patch into the download folder and records it in the
 * software library. standin.PatchService serves a folder with one patch zip and a properties file
 * describing it. MGMT_PARAMETERS gets the service URL, the account, the download folder and the
 * library location, and MGMT_ARU_PLATFORMS names platform 46. After one successful run the test
 * checks the downloaded file and the library row. It then changes the stored password, expects a
 * second run to fail with ARU_URL_ERROR, and expects the output to name the refused account. The
 * server is stopped and both properties are restored in finally.
 */
package oracle.sysman.pp.pa.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The patch advisor's job that downloads a patch from the vendor's patch service (its stand-in,
 * serving a folder) into the download folder and keeps it in the software library as a software
 * update named p<bug>_<release>_<platform name>; an account that the service refuses fails the job.
 */
class OpatchUpdateLatestTest
{
  @TempDir
  Path dir;

  @Test
  void downloadsThePatchIntoTheSoftwareLibrary() throws Exception
  {
    Path patches = Files.createDirectories(dir.resolve("patches"));
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(patches.resolve("p5049074_10.2.0.1_46.zip").toFile())))
    {
      zip.putNextEntry(new ZipEntry("README.txt"));
      zip.write("the fix".getBytes());
    }
    // The bug, release and platform here match the zip's name.
    Files.write(patches.resolve("p5049074_10.2.0.1_46.properties"),
                "bug=5049074\nfamily=9800\nproduct=9480\nrelease=10.2.0.1\nplatform=46\nlanguage=0\ndate=2007-03-15\nabstract=Listener log\n".getBytes());
    // Port 0 lets the system choose a free port; the real port is read back from getAddress below.
    HttpServer service = standin.PatchService.start(0, patches.toFile(), "support1", "pw1");
    String oldDb = System.getProperty("oracle.standin.db.url");
    String oldRep = System.getProperty("standin.repository.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("standin.repository.url", "jdbc:oracle:thin:@rephost:1521:emrep");
    // Loading the driver class registers it with DriverManager before the connection is requested.
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "SYSMAN", "SYSMAN");
         Statement s = conn.createStatement())
    {
      // The account and password stored here must match the ones the service was started with, or
      // the download is refused.
      String[][] params = {{"Patch_Search_URL", "http://127.0.0.1:" + service.getAddress().getPort()},
                           {"Patch_Search_User", "support1"}, {"Patch_Search_Password", "pw1"},
                           {"ARU_Dump_Dir", dir.resolve("aru").toString()},
                           {"swlib.location.1", Files.createDirectories(dir.resolve("swlib")).toString()}};
      for (String[] p : params)
        s.execute("INSERT INTO MGMT_PARAMETERS VALUES ('" + p[0] + "', '" + p[1] + "')");
      // Maps platform 46 to the name that ends the library path checked below.
      s.execute("INSERT INTO MGMT_ARU_PLATFORMS VALUES (46, 'Linux x86')");
      // Commit is called only without auto-commit, because JDBC drivers throw when commit is
      // called in auto-commit mode.
      if (!conn.getAutoCommit())
        conn.commit();

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int[] status = standin.JobSystem.run(OpatchUpdateLatest.class.getName(),
                                           Map.of("patchIDn", "5049074", "jobOwner", "SYSMAN"),
                                           standin.JobSystem.newId(), new PrintStream(out, true));
      assertArrayEquals(new int[] {5, 0}, status, out.toString());
      // The zip keeps its name and lands in the folder given as ARU_Dump_Dir.
      assertTrue(Files.exists(dir.resolve("aru/p5049074_10.2.0.1_46.zip")));
      try (ResultSet rs = s.executeQuery("SELECT E.PATH, P.PROPERTY_VALUE FROM MGMT_SWLIB_ENTITIES E, MGMT_SWLIB_ENTITY_PROPS P "
                                         + "WHERE P.URN = E.URN AND E.ENTITY_TYPE = 'SUB_OraSoftUpdate' AND P.PROPERTY_NAME = 'PatchNumber'"))
      {
        assertTrue(rs.next());
        assertEquals("Components/OracleSoftwareUpdates/p5049074_10.2.0.1_Linux x86", rs.getString(1));
        assertEquals("5049074", rs.getString(2));
      }

      // Only the password changes; the account stays support1, which the output must then name.
      s.execute("UPDATE MGMT_PARAMETERS SET PARAMETER_VALUE = 'wrong' WHERE PARAMETER_NAME = 'Patch_Search_Password'");
      if (!conn.getAutoCommit())
        conn.commit();
      // Clears the buffer so the next check sees only the second run's output.
      out.reset();
      status = standin.JobSystem.run(OpatchUpdateLatest.class.getName(), Map.of("patchIDn", "5049074", "jobOwner", "SYSMAN"),
                                     standin.JobSystem.newId(), new PrintStream(out, true));
      assertArrayEquals(new int[] {4, OpatchUpdateLatest.ARU_URL_ERROR}, status);
      assertTrue(out.toString().contains("refused the account support1"), out.toString());
    }
    finally
    {
      // Stops the server without waiting for open exchanges to finish.
      service.stop(0);
      restore("oracle.standin.db.url", oldDb);
      restore("standin.repository.url", oldRep);
    }
  }

  /**
   * Clears a property that was unset before the test, and otherwise puts back its old value.
   */
  private static void restore(String name, String value)
  {
    if (value == null)
      System.clearProperty(name);
    else
      System.setProperty(name, value);
  }
}
