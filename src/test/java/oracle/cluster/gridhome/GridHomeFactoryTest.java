/*
 * Sets up one node's home, registry location file and OCR file in a temporary directory, then asks
 * GridHomeFactory twice for a fleet server. The two calls differ only in the last flag. With false
 * the call must fail with PRCG-1004; with true it must still fail, but with another message.
 */
package oracle.cluster.gridhome;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** The server of the fleet made on the stand-in clusterware of one node, new or as an upgrade. */
class GridHomeFactoryTest
{
  @TempDir
  Path dir;

  @AfterEach
  void release()
  {
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("standin.ocr.file");
    // Clears both system properties and the registry's home, all of which would otherwise carry
    // into later tests.
    CRSRegistry.useHome(null);
  }

  @SuppressWarnings("unchecked")
  private static <T> T none(Class<T> type, Object answer)
  {
    // Returns a dynamic proxy of the interface on which every method returns answer, whatever its
    // name or arguments.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answer);
  }

  /**
   * A new server first checks the ADVM compatibility of its disk groups (the home has no asmcmd:
   * PRCG-1004); an upgrade of the server that is there does not.
   */
  @Test
  void anUpgradeWithAListenerSkipsTheChecksOfANewServer() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // writeString returns the path it wrote, so the property gets the OCR file's path in the same
    // step.
    System.setProperty("standin.ocr.file", Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();

    // Every call on this disk group returns the string DATA.
    List<DiskGroup> dgs = List.of(none(DiskGroup.class, "DATA"));
    // The listener answers null to every call, so progress reports are accepted and dropped.
    ProgressListener plsnr = none(ProgressListener.class, null);
    String storage = dir.resolve("storage").toString();
    GridHomeFactory factory = GridHomeFactory.getInstance();

    GridHomeServerException e = assertThrows(GridHomeServerException.class,
      () -> factory.createGridHomeServer(storage, dgs, new Version(), plsnr, null, false));
    assertTrue(e.getMessage().startsWith("PRCG-1004"), e.getMessage());
    // Only the last argument differs; the call still throws, but its message no longer starts with
    // PRCG-1004, so some other step fails first.
    e = assertThrows(GridHomeServerException.class,
      () -> factory.createGridHomeServer(storage, dgs, new Version(), plsnr, null, true));
    assertFalse(e.getMessage().startsWith("PRCG-1004"), e.getMessage());
  }
}
