/*
 * Checks how MgmtPreChecks decides, from the upgrade markers, whether a repository downgrade is
 * required, whether a backup exists and whether the downgrade is feasible. The setup matches the
 * post-downgrade test: an OLR file with crs_home and an OCR file, followed by markers for the
 * active version, the upgrade status, the backup node and the backup location. The same
 * MgmtPreChecks instance changes its answers after each later setKeyValue, so every check reads
 * the current markers.
 */
package oracle.cluster.mgmtua;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** The upgrade's checks of the management repository, from the upgrade markers of the registry. */
class MgmtPreChecksTest
{
  @TempDir
  Path dir;

  @AfterEach
  void tearDown()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void downgradeNeedsTheUnpluggedRepositoryOfThisVersionAndItsBackup() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    OCR.init(4);

    MgmtUpgMarkers markers = new MgmtUpgMarkers(home.getPath(), Cluster.getVersion());
    // The active version equals this cluster's version and the backup node is the local node, so
    // isCurrentNodeSameAsUpgradeNode holds.
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_ACTIVE_VERSION, Cluster.getVersion().toString());
    // Status 1 does not make a downgrade required, while the UNPLUG_PDB_SUCCEEDED value set below
    // does.
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_UPGRADE_STATUS, "1");
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_BACKUP_NODE, Cluster.getLocalNode());
    // The location ends in a separator, and the restore script created directly inside this
    // directory is what isBackupAvailable finds.
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_BACKUP_LOCATION, dir + File.separator);

    MgmtPreChecks checks = MgmtPreChecks.getInstance();
    assertTrue(checks.isCurrentNodeSameAsUpgradeNode());
    assertFalse(checks.isDowngradeRequired());
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_UPGRADE_STATUS,
                        "" + MgmtuaConstants.MigrateStatus.UNPLUG_PDB_SUCCEEDED.value());
    assertTrue(checks.isDowngradeRequired());

    assertFalse(checks.isBackupAvailable());
    // Once the restore script exists and the status is the unplugged one, the downgrade is also
    // feasible.
    Files.createFile(dir.resolve(MgmtuaConstants.RESTORE_SCRIPT_NAME));
    assertTrue(checks.isBackupAvailable());
    assertTrue(checks.isDowngradeFeasible());

    // A different active version makes the downgrade not required again, even though the status is
    // still the unplugged one.
    markers.setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_ACTIVE_VERSION, "11.2.0.4.0");
    assertFalse(checks.isDowngradeRequired());
  }
}
