/*
 * Each test first calls install, which sets up a one-node clusterware home, points srvm.olr.loc
 * and standin.ocr.file at files in a temporary directory and creates the resource types. The test
 * then drives ASMFactory and ASMFactoryImpl through volume, file system and cluster ASM resources.
 * Those properties and the registry home are process-wide, so release clears them after every
 * test. Order inside install matters: srvm.olr.loc must be set before getOLRConfigLocation is
 * called.
 */
package oracle.cluster.asm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * ASM volumes and the file systems on them, registered through the cluster library on the
 * stand-in clusterware: a file system takes its disk group and volume from the volume of its
 * device, keeps its mount point's owner, group and permissions and its users, and starts after
 * its volume. Flex ASM reads its presence, count and instances back.
 */
class ASMFactoryTest
{
  @AfterEach
  void release()
  {
    // These settings are global; without clearing them, the next test would read this test's OCR
    // file and clusterware home.
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  /** a one-node stand-in clusterware with its resource types, as installed */
  private static String install() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    // The local node is the only node the clusterware is installed on, and the node name the later
    // checks expect.
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    // The OLR path comes from srvm.olr.loc, set just above; the crs_home line written there names
    // the installed home.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // An OCR file holding empty SYSTEM and DATABASE keys, named through the property set on the
    // next line.
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    // Creates the resource types that the later volume, file system and ASM registrations use.
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    return node;
  }

  @Test
  void fileSystemsOnVolumes() throws Exception
  {
    String node = install();
    ASMFactory af = ASMFactory.getInstance();

    // With no volume registered, getVolumes throws instead of returning an empty list.
    assertThrows(NotExistsException.class, af::getVolumes);
    af.createVolume("/dev/asm/vol1-101", "data", "vol1");
    af.createVolume("/dev/asm/vol2-102", "data", "vol2");
    // Registering the same device a second time is refused.
    assertThrows(AlreadyExistsException.class, () -> af.createVolume("/dev/asm/vol1-101", "data", "vol1"));
    assertEquals(2, af.getVolumes().size());
    // Null filters match anything, so the volume is selected by its device path alone.
    Volume vol1 = af.getVolumes("/dev/asm/vol1-101", null, null).get(0);
    // Names come back upper-cased: data becomes DATA and vol1 becomes VOL1.
    assertEquals("DATA", vol1.getDiskGroup());
    assertEquals("VOL1", vol1.getVolumeName());
    // A filter that matches no volume throws instead of returning an empty list.
    assertThrows(NotExistsException.class, () -> af.getVolumes(null, "vol3", "data"));

    // on every node: disk group and volume from the volume of the device
    FileSystemOptionalArgs args = new FileSystemOptionalArgs();
    args.setVolumeDevicePath("/dev/asm/vol1-101");
    args.setMountPointPath("/acfs1");
    args.setMountOwner("oracle");
    args.setMountGroup("dba");
    args.setMountPerm("0750");
    args.setUsers(new String[] {"grid"});
    // Only the device path is given; the disk group and volume are filled in from the volume
    // registered at /dev/asm/vol1-101.
    af.createAsmClusterFileSystem(args, new Version());
    AsmBaseFileSystem fs1 = af.getFileSystem("/dev/asm/vol1-101");
    assertTrue(fs1 instanceof AsmClusterFileSystem);
    assertEquals("DATA", fs1.getDiskGroup());
    assertEquals("VOL1", fs1.getVolumeName());
    assertEquals("/acfs1", fs1.getMountPoint());
    assertEquals("oracle", fs1.getMountOwner());
    assertEquals("dba", fs1.getMountGroup());
    assertEquals("0750", fs1.getMountPerms());
    assertTrue(Arrays.asList(fs1.getMountUsers()).contains("grid"));
    // Given no node names, the file system is a local resource and its node list is the empty
    // string.
    assertTrue(fs1.isLocalResource());
    assertEquals("", fs1.getNodeNames());

    // on the nodes given: a cluster resource, started after its volume
    FileSystemOptionalArgs args2 = new FileSystemOptionalArgs();
    // Here the volume and disk group are given by name, and the device /dev/asm/vol2-102 is found
    // from them.
    args2.setVolumeName("vol2");
    args2.setDiskGroupName("data");
    args2.setMountPointPath("/acfs2");
    args2.setNodeNames(new String[] {node});
    af.createAsmClusterFileSystem(args2, new Version());
    AsmBaseFileSystem fs2 = af.getFileSystem("vol2", "data");
    assertEquals("/dev/asm/vol2-102", fs2.getVolumeDevice());
    assertFalse(fs2.isLocalResource());
    assertEquals(node, fs2.getNodeNames());
    assertEquals(2, af.getFileSystems().size());

    // Starting the file system also starts its volume, as the next check confirms.
    af.startFileSystems(new String[] {"vol2"}, new String[] {"data"});
    assertTrue(fs2.isRunning());
    assertTrue(af.getVolumes(null, "vol2", "data").get(0).isRunning());
    // Starting an already running file system through the list overload throws.
    assertThrows(AlreadyRunningException.class, () -> af.startFileSystems(Collections.singletonList(fs2)));
    assertThrows(NotExistsException.class, () -> af.getFileSystem("/dev/asm/none"));
  }

  @Test
  void flexASMPresenceCountAndInstances() throws Exception
  {
    String node = install();
    ASMFactory af = ASMFactory.getInstance();
    // without the ASM resource group, whose types the stand-in has not registered
    ASMFactoryImpl.getInstance().createClusterASM("+DATA/orapwasm", null, "+DATA/spfileASM.ora", 2, new Version(), false);
    ClusterASM asm = af.getClusterASM();
    // A cluster ASM created this way reports REMOTE presence.
    assertEquals(ASMPresence.REMOTE, asm.getPresence());
    assertEquals(2, asm.getCount());
    assertEquals("+DATA/spfileASM.ora", asm.getSPFile());
    // A negative count is stored and returned unchanged.
    asm.setCount(-1);
    assertEquals(-1, asm.getCount());
    // Instances can be listed only while ASM is running, so the call throws before start.
    assertThrows(AlreadyStoppedException.class, asm::instances);
    asm.start();
    ASMInstance inst = asm.instances().get(0);
    assertEquals(node, inst.node().getName());
    // Each instance's name is +ASM followed by its id.
    assertEquals("+ASM" + inst.getID(), inst.getUserAssignedName());
  }

  /** Flex ASM requires and pulls up its ASM listener; another listener it only registers with */
  @Test
  void flexASMDependsHardOnItsASMListenerAndWeaklyOnAnother() throws Exception
  {
    install();
    ASMFactoryImpl af = ASMFactoryImpl.getInstance();
    af.createClusterASM("+DATA/orapwasm", null, "+DATA/spfileASM.ora", 2, new Version(), false);
    // The ASM listener becomes both a hard and a pull-up dependency, while the plain listener
    // becomes only a weak one.
    af.updateASMDependency4ASMLsnr(new ResourceAttribute("NAME", "ora.ASMNET1LSNR_ASM.lsnr"), true);
    af.updateASMDependency4Lsnr(new ResourceAttribute("NAME", "ora.LISTENER.lsnr"), true);
    CRSResourceImpl asm = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(new ResourceAttribute("NAME", "ora.asm"));
    // All three terms sit in one space-separated START_DEPENDENCIES value, the ASM listener's
    // terms first.
    assertEquals("hard(ora.ASMNET1LSNR_ASM.lsnr) pullup(ora.ASMNET1LSNR_ASM.lsnr) weak(ora.LISTENER.lsnr)",
                 asm.getAttribute("START_DEPENDENCIES").getValue());
  }
}
