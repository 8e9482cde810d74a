/*
 * Tests Mgmtca.queryClusterGUID on a cluster manifest. A manifest holding a member cluster name
 * gets a GUID from generateOrRetreiveGUID, and the query must print that same GUID to standard
 * output in the #@=result[0]:cluster_guid={...} form. System.out is swapped for a buffer during
 * the call and restored in finally. A file without a GUID must make the query throw
 * MgmtDBException with ID 1164.
 */
package oracle.cluster.mgmtca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtManifestFile;
import oracle.cluster.mgmtcommon.MgmtManifestFileProperties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * mgmtca's query of the member cluster's GUID in a cluster manifest, the command a member
 * cluster's configuration runs before the clusterware is up.
 */
class MgmtcaTest
{
  @TempDir
  Path dir;

  @Test
  void queryClusterGUIDOfAManifest() throws Exception
  {
    String manifest = dir.resolve("member1.xml").toString();
    Map<MgmtManifestFileProperties, String> props = new EnumMap<>(MgmtManifestFileProperties.class);
    props.put(MgmtManifestFileProperties.MEMBER_CLUSTER_NAME, "member1");
    MgmtManifestFile.addPropstoClusterManifestFile(manifest, props);
    // The GUID is read before the query so the printed value can be compared with it.
    String guid = MgmtManifestFile.generateOrRetreiveGUID(manifest);

    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on, so each line printed is in the buffer when it is read after the call.
    System.setOut(new PrintStream(buf, true));
    try
    {
      Mgmtca.queryClusterGUID(new File(manifest));
    }
    finally
    {
      System.setOut(out);
    }
    assertEquals("#@=result[0]:cluster_guid={" + guid + "}", buf.toString().trim());

    Path noGuid = Files.writeString(dir.resolve("scan.xml"), "SCAN_PROPERTIES.SCAN_NAME=dsc-scan\n");
    // This file holds only a SCAN property and no GUID, so the query fails with ID 1164.
    assertEquals("1164", assertThrows(MgmtDBException.class, () -> Mgmtca.queryClusterGUID(noGuid.toFile())).getID());
  }
}
