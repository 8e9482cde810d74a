/*
 * Exercises the static helpers of MgmtManifestFile against one file in a temporary directory, so
 * each step sees whatever the earlier steps left in that file. The test first gets the member
 * cluster GUID, then writes a version 1 property set and a version 2 property set through
 * addPropstoClusterManifestFile, checking validateManifestFile after each write. It then compares
 * cluster versions and finally flips the expired flag. The order matters: the GUID must survive
 * the later property writes, and each validity check depends on what the write just before it
 * added.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository's properties of a cluster manifest: written next to the other sections of the
 * wrap file, the member cluster's GUID made once, the manifest used once, its structure by version.
 */
class MgmtManifestFileTest
{
  @TempDir
  Path dir;

  @Test
  void manifestOfAMemberCluster() throws Exception
  {
    Path wrap = dir.resolve("manifest.xml");
    // The file starts with one unrelated property line, so the test can show that generating the
    // GUID keeps the existing content.
    Files.writeString(wrap, "SCAN_PROPERTIES.SCAN_NAME=dsc-scan\n");
    String file = wrap.toString();

    String guid = MgmtManifestFile.generateOrRetreiveGUID(file);
    // A second call must return the stored GUID rather than generate a new one, and
    // getClientClusterGUID reads back that same value.
    assertEquals(32, guid.length());
    assertEquals(guid, MgmtManifestFile.generateOrRetreiveGUID(file));
    assertEquals(guid, MgmtManifestFile.getClientClusterGUID(file));
    assertTrue(Files.readString(wrap).contains("SCAN_PROPERTIES.SCAN_NAME=dsc-scan"));

    // a version 1 manifest lacks the properties of version 2; without its scan it is invalid
    Map<MgmtManifestFileProperties, String> props = new EnumMap<>(MgmtManifestFileProperties.class);
    // Collects every property tagged version 1 except SCAN_NAME, with the value "x" for each. The
    // expired flag gets "false" instead, which is the state asserted before
    // markManifestFileExpired is called.
    for (MgmtManifestFileProperties p : MgmtManifestFileProperties.values())
      if (p.version().equals("1") && p != MgmtManifestFileProperties.SCAN_NAME)
        props.put(p, p == MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED ? "false" : "x");
    // The GUID is left out so that the write cannot replace the one generated above. Removing it
    // from an EnumMap that lacks it does nothing.
    props.remove(MgmtManifestFileProperties.MEMBER_CLUSTER_GUID);
    MgmtManifestFile.addPropstoClusterManifestFile(file, props);
    assertFalse(MgmtManifestFile.validateManifestFile(file));
    // Writing the set again, now with SCAN_NAME, is what makes validation pass, and the GUID is
    // still the generated one afterwards.
    props.put(MgmtManifestFileProperties.SCAN_NAME, "dsc-scan");
    MgmtManifestFile.addPropstoClusterManifestFile(file, props);
    assertTrue(MgmtManifestFile.validateManifestFile(file));
    assertEquals(guid, MgmtManifestFile.getClientClusterGUID(file));

    props.clear();
    // VERSION takes the version tag of MEMBER_CLUSTER_VERSION, so the file now claims a structure
    // whose MEMBER_CLUSTER_VERSION is still absent. Validation therefore fails, and
    // getClientVersion throws ID 1202.
    props.put(MgmtManifestFileProperties.VERSION, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION.version());
    MgmtManifestFile.addPropstoClusterManifestFile(file, props);
    assertFalse(MgmtManifestFile.validateManifestFile(file));
    assertEquals("1202", assertThrows(MgmtDBException.class, () -> MgmtManifestFile.getClientVersion(file)).getID());
    props.put(MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION, "23.0.0.0.0");
    MgmtManifestFile.addPropstoClusterManifestFile(file, props);
    assertTrue(MgmtManifestFile.validateManifestFile(file));
    // A matching ASM cluster version returns normally; a different one, 21.0.0.0.0, throws ID
    // 1201.
    MgmtManifestFile.validateASMClusterVersion(file, "23.0.0.0.0");
    assertEquals("1201", assertThrows(MgmtDBException.class,
        () -> MgmtManifestFile.validateASMClusterVersion(file, "21.0.0.0.0")).getID());

    assertFalse(MgmtManifestFile.isManifestFileExpired(file));
    // The flag is kept in the file itself, because isManifestFileExpired sees it by path alone.
    MgmtManifestFile.markManifestFileExpired(file);
    assertTrue(MgmtManifestFile.isManifestFileExpired(file));
  }
}
