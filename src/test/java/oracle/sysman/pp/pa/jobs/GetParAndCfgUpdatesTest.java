/*
 * Checks that GetParAndCfgUpdates, run for patch 0, imports the policy groups found in the zips of
 * a folder. The test writes a zip with one policy group and one unrelated XML file, and points
 * both repository properties at an H2 file. It then runs the job through standin.JobSystem with
 * its output captured. Afterwards it queries MGMT_POLICY_GROUPS and expects exactly the one group.
 * Both system properties are saved first and restored in finally.
 */
package oracle.sysman.pp.pa.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The job that imports policy groups without the patch service (patch 0): the zips of the
 * download folder are unpacked and each XML file found is imported into the repository; a file
 * that is no policy group is reported and left.
 */
class GetParAndCfgUpdatesTest
{
  @TempDir
  Path dir;

  @Test
  void importsThePolicyGroupsOfTheDownloadFolder() throws Exception
  {
    Path cfg = Files.createDirectories(dir.resolve("cfg"));
    // The second entry is valid XML but has no PolicyGroup root, so it should be reported and not
    // imported.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(cfg.resolve("groups.zip").toFile())))
    {
      zip.putNextEntry(new ZipEntry("hosts.xml"));
      zip.write("<PolicyGroup name=\"Secure Hosts\" description=\"host settings\"/>".getBytes());
      zip.putNextEntry(new ZipEntry("notes.xml"));
      zip.write("<notes/>".getBytes());
    }
    String oldDb = System.getProperty("oracle.standin.db.url");
    String oldRep = System.getProperty("standin.repository.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    // This is the repository URL the job is given; the check below connects with the same URL.
    System.setProperty("standin.repository.url", "jdbc:oracle:thin:@rephost:1521:emrep");
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The job's output goes to a buffer, so assertions can search it and include it in their
      // failure messages.
      int[] status = standin.JobSystem.run(GetParAndCfgUpdates.class.getName(),
                                           Map.of("patchIDn", "0", "patchType", "CFGSTD", "destDir", cfg.toString()),
                                           standin.JobSystem.newId(), new PrintStream(out, true));
      // The captured output is the failure message, so a wrong status shows what the job logged.
      assertArrayEquals(new int[] {5, 0}, status, out.toString());
      // The literal newline means the line naming notes.xml is followed directly by the import
      // error.
      assertTrue(out.toString().contains("notes.xml...\nUnable to import"), out.toString());
      Class.forName("oracle.jdbc.OracleDriver");
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@rephost:1521:emrep", "SYSMAN", "SYSMAN");
           Statement s = conn.createStatement();
           ResultSet rs = s.executeQuery("SELECT POLICY_GROUP_NAME, DESCRIPTION FROM MGMT_POLICY_GROUPS"))
      {
        assertTrue(rs.next());
        assertEquals("Secure Hosts", rs.getString(1));
        assertEquals("host settings", rs.getString(2));
        // A second row here would mean the notes file had been imported as well.
        assertFalse(rs.next());
      }
    }
    finally
    {
      restore("oracle.standin.db.url", oldDb);
      restore("standin.repository.url", oldRep);
    }
  }

  /**
   * A null value means the property was unset before the test, so it is cleared;
   * System.setProperty would throw on a null value.
   */
  private static void restore(String name, String value)
  {
    if (value == null)
      System.clearProperty(name);
    else
      System.setProperty(name, value);
  }
}
