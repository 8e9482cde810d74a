/*
 * Connects a ClientHandlerSupervisor to two loopback servers that read and discard whatever
 * arrives. It then marks connection 1 as lost and broadcasts mkdir, mklink and the file data of a
 * small directory tree. The broadcasts must return within thirty seconds, with connection 0 still
 * SENDING_DATA and connection 1 CONNECTION_LOST. threadCleanup runs whether or not the broadcasts
 * pass.
 */
package oracle.cluster.deployment.ractrans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The broadcasts of a transfer to two nodes (transfer servers on the loopback address that read
 * what they get) when the second node's connection is lost after the connections were made.
 */
class ClientHandlerSupervisorTest
{
  @TempDir
  Path dir;

  /** a server that accepts one connection and reads it to its end */
  private static ServerSocket server() throws Exception
  {
    // Port 0 picks any free port, and a backlog of 1 is enough for the single client; binding to
    // loopback keeps the server off other interfaces.
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread t = new Thread(() -> {
      try (Socket s = server.accept(); InputStream in = s.getInputStream())
      {
        // Reads until read returns -1 at end of stream, so the server keeps taking data for as
        // long as the client sends.
        while (in.read(new byte[8192]) >= 0)
        {
          // drained
        }
      }
      catch (Exception e)
      {
        // closed
      }
    });
    // As a daemon thread it cannot keep the JVM alive if the client never closes its connection.
    t.setDaemon(true);
    t.start();
    return server;
  }

  @Test
  void theBroadcastsEndWhenANodesConnectionIsLost() throws Exception
  {
    Files.createDirectories(dir.resolve("top/sub"));
    Files.writeString(dir.resolve("top/sub/f.txt"), "data");
    NodeRegistryModel registry = new NodeRegistryModel();
    // Sized for two nodes; index 1 is the one marked lost below and then checked as
    // CONNECTION_LOST.
    registry.initRegistry(2);
    ClientHandlerSupervisor supervisor = new ClientHandlerSupervisor(null, registry, 2, null);
    try (ServerSocket s1 = server(); ServerSocket s2 = server())
    {
      supervisor.connectToServer(InetAddress.getLoopbackAddress(), s1.getLocalPort(), "node1");
      supervisor.connectToServer(InetAddress.getLoopbackAddress(), s2.getLocalPort(), "node2");
      // Marks the second connection lost only after both are made, so it drops mid-transfer rather
      // than at connect time.
      supervisor.setConnectionLost(supervisor.getConnectionInfo(1));

      DirListing listing = new DirListing(new FileDescriptor(dir.resolve("top").toString()), (File) null, false, (File) null, false, false);
      // Builds the listing's contents once; the same listing feeds all three broadcasts.
      listing.concatenateAllContents();
      // Runs the block in another thread and aborts it after thirty seconds, so a broadcast stuck
      // waiting on the lost node fails the test instead of hanging it.
      assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
        supervisor.broadcastCommand(listing, RACTransferConstants.MKDIR_COMMAND, new String[] {"/d1", "/d2"});
        supervisor.broadcastCommand(listing, RACTransferConstants.MKLINK_COMMAND, new String[] {"/d1", "/d2"});
        assertEquals(RACTransferConstants.Connection.SENDING_DATA, registry.getConnectionStatus(0));
        assertEquals(RACTransferConstants.Connection.CONNECTION_LOST, registry.getConnectionStatus(1));
        supervisor.broadcastData(listing.getAllFiles(), listing.getTopDirPath());
      });
    }
    finally
    {
      // Runs even when an assertion fails, so the supervisor's threads are cleaned up before the
      // test ends.
      supervisor.threadCleanup();
    }
  }
}
