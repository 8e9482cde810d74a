/*
 * Creates a directory on the local node only, named by Utils.getLocalNodeName(), and checks that
 * mode "700" gives owner-only read, write and execute; reading POSIX permissions needs a POSIX
 * file system.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.util.Utils;

/** Cluster file operations run on this node. */
class ClusterCmdTest
{
  @TempDir
  Path dir;

  @Test
  void createsADirectoryWithTheGivenPermissions() throws Exception
  {
    Path made = dir.resolve("made");
    new ClusterCmd().createDirWithPermissionsOnNodes(new String[] {Utils.getLocalNodeName()}, made.toString(), "700");
    assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(made)));
  }
}
