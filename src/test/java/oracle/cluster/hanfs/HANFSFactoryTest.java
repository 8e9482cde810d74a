/*
 * Registers, on one node's home, an HAVIP, a transport VIP, exports under HAVIP names and a
 * mounted file system. It then checks how the factory finds and filters them. Both VIPs resolve by
 * address, but getHAVIPs counts only the HAVIP. Exports are listed per HAVIP and in total, and
 * starting hv1's exports leaves exp2 stopped. A second mount made with the same arguments fails.
 */
package oracle.cluster.hanfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.VIPAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * HAVIPs, the file systems exported through them and mounted file systems, registered through
 * the cluster library on the stand-in clusterware.
 */
class HANFSFactoryTest
{
  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    // Resets the process-wide OCR file, registry location and registry home so the next test sets
    // up from nothing.
    CRSRegistry.useHome(null);
  }

  @Test
  void exportsBelongToTheirHAVIPAndMountsAreUnique() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    HANFSFactory factory = HANFSFactory.getInstance();
    Version version = new Version();

    factory.createHAVIP(new VIPAddress("192.0.2.10"), "hv1", 1, null, DHCPServerType.NONE, version, "data", true);
    factory.createTransportVIP(new VIPAddress("192.0.2.11"), "tv1", 1, version, true);
    // Lookup by address finds the transport VIP too, under its own ID.
    assertEquals("hv1", factory.getHAVIPbyAddress("192.0.2.10").getHavipID());
    assertEquals("tv1", factory.getHAVIPbyAddress("192.0.2.11").getHavipID());
    assertThrows(NotExistsException.class, () -> factory.getHAVIPbyAddress("192.0.2.12"));
    // getHAVIPs gives one item although two VIPs exist, so the transport VIP is left out of that
    // list.
    assertEquals(1, factory.getHAVIPs().size());

    factory.createExportFS("hv1", "exp1", "/acfs/data", "*.example.com", null, null, version);
    // exp2 names hv2, which was never created, and creation still succeeds.
    factory.createExportFS("hv2", "exp2", "/acfs/logs", null, null, ExportType.SMB, version);
    assertEquals(1, factory.getExportFSs("hv1").size());
    assertEquals("exp1", factory.getExportFSs("hv1").get(0).getUserAssignedName());
    assertEquals(2, factory.getExportFSs().size());
    // exp1 was created with a null type and reads back as NFS; exp2 keeps the SMB it was given.
    assertEquals(ExportType.NFS, factory.getExportFS("exp1").getExportType());
    assertEquals(ExportType.SMB, factory.getExportFS("exp2").getExportType());
    // Starts only the exports bound to hv1, so exp2 under hv2 stays stopped.
    factory.startExportFSforHAVIP("hv1");
    assertTrue(factory.getExportFS("exp1").isRunning());
    assertTrue(!factory.getExportFS("exp2").isRunning());

    MountFSArgs args = new MountFSArgs();
    args.setMountFSName("mnt1");
    args.setMountPointPath("/mnt/x");
    args.setUser("scott");
    // The single user set on the arguments comes back as a one-element list.
    assertEquals(Arrays.asList("scott"), factory.createMountFS(args).getUsers());
    // Reuses the same arguments, so the same name and mount point are already registered.
    assertThrows(AlreadyExistsException.class, () -> factory.createMountFS(args));
  }
}
