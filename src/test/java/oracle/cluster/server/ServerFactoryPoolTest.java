/*
 * Checks server pool placement on a three-node clusterware install. Servers sit in Free and move
 * into pools as createServerPool asks for them, and the servers of a removed pool go to another
 * pool that wants more.
 */
package oracle.cluster.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Path;

import oracle.cluster.util.AlreadyExistsException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** Server pools made, changed and removed; the clusterware places the servers by their sizes. */
class ServerFactoryPoolTest
{
  @TempDir
  Path dir;

  @AfterEach
  void release()
  {
    CRSRegistry.useHome(null);
  }

  @Test
  void poolsTakeServersOfFreeUpToTheirSizes() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    // The install has three nodes: the local host plus node2 and node3.
    Clusterware.install(home, ClusterHost.getNodeName() + ",node2,node3");
    ServerFactory factory = ServerFactory.getInstance();

    // small, with sizes 1 and 1, takes one server and leaves 2 in Free. big, with -1 as its second
    // size, then takes both of those, leaving Free at 0.
    ServerPool small = factory.createServerPool("small", 1, 1);
    assertEquals(1, factory.getServerPool("small").getCurrentSize());
    assertEquals(2, factory.getServerPool("Free").getCurrentSize());
    factory.createServerPool("big", 1, -1);
    assertEquals(2, factory.getServerPool("big").getCurrentSize());
    assertEquals(0, factory.getServerPool("Free").getCurrentSize());

    assertThrows(AlreadyExistsException.class, () -> factory.createServerPool("small", 1, 1));

    // Removing small frees its one server, which big takes, giving it all 3.
    small.remove();
    assertEquals(3, factory.getServerPool("big").getCurrentSize());
  }
}
