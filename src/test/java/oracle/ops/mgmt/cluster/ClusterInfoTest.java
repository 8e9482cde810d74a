/*
 * Checks ClusterInfo against a registry kept in a properties file in the temp directory. The
 * active version and the voting disks come from SYSTEM keys. Construction throws unless the home
 * exists and holds a bin/crsctl file. The CSS configuration comes from the ocr.loc file named by
 * the srvm.ocr.loc property, which tearDown clears along with the registry file property.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.rawdevice.OCR;

/** The clusterware of a home as the installer and the verification tool ask it: registry, CSS. */
class ClusterInfoTest
{
  @TempDir
  Path dir;

  private String m_oracleHome;

  @BeforeEach
  void setUp()
  {
    m_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", Paths.get("target/standin-home").toAbsolutePath().toString());
  }

  @AfterEach
  void tearDown()
  {
    if (m_oracleHome != null)
      System.setProperty("ORACLE_HOME", m_oracleHome);
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.ocr.loc");
  }

  @Test
  void versionVotingDisksAndCSSConfiguration() throws Exception
  {
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    OCR ocr = OCR.init(4);
    // diskfile and diskfile1 give two voting disks. The one starting with + is an ASM path whose
    // group is the name after the +, here DATA; the plain path has no group.
    ocr.setKeyValue("SYSTEM.version.activeversion", "19.0.0.0.0", 1, "SYSTEM", null);
    ocr.setKeyValue("SYSTEM.css.diskfile", "+DATA/cluster/vote", 1, "SYSTEM", null);
    ocr.setKeyValue("SYSTEM.css.diskfile1", "/shared/vote1", 1, "SYSTEM", null);

    Path home = Files.createDirectories(dir.resolve("crs"));
    // A missing home and a home without bin/crsctl fail with different exceptions; an empty crsctl
    // file is enough to pass.
    assertThrows(NoSuchCRSHomeException.class, () -> new ClusterInfo(dir.resolve("none").toString()));
    assertThrows(NoSuchExecutableException.class, () -> new ClusterInfo(home.toString()));
    Files.createDirectories(home.resolve("bin"));
    Files.writeString(home.resolve("bin/crsctl"), "");

    ClusterInfo info = new ClusterInfo(home.toString());
    assertEquals("19.0.0.0.0", info.getCRSActiveVersionString());
    VoteDiskInfo[] disks = info.getVoteDiskLocations();
    assertEquals(2, disks.length);
    // isASMPath returns an int, 1 for an ASM path and 0 otherwise, not a boolean.
    assertEquals(1, disks[0].isASMPath());
    assertEquals("DATA", disks[0].getGroup());
    assertEquals(0, disks[1].isASMPath());
    assertNull(disks[1].getGroup());

    // local_only=true gives a local and not a cluster configuration. Rewriting the same file with
    // false flips it, and a new getCSSConfig call reads the changed file.
    Path ocrLoc = Files.writeString(dir.resolve("ocr.loc"), "ocrconfig_loc=+DATA\nlocal_only=true\n");
    System.setProperty("srvm.ocr.loc", ocrLoc.toString());
    CSSConfigInfo css = ClusterInfo.getCSSConfig(new Version());
    assertTrue(css.isLocalConfig());
    assertFalse(css.isClusterConfig());
    Files.writeString(ocrLoc, "ocrconfig_loc=+DATA\nlocal_only=false\n");
    assertTrue(ClusterInfo.getCSSConfig(new Version()).isClusterConfig());
  }
}
