/*
 * Checks that updatePFile rewrites an existing parameter line in place instead of appending one.
 * Without an instance argument it changes the "*."-prefixed entry, and with "orcl1" it changes the
 * orcl1-prefixed entry. The other lines keep their content and order.
 */
package oracle.sysman.assistants.rconfig.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** rconfig's edits of an instance's parameter file on the local node. */
class InstanceManagementTest
{
  @TempDir
  Path home;

  @Test
  void anEntryOfThePfileIsReplacedInPlace() throws Exception
  {
    Node node = new Node("node1", "orcl1");
    // Only the node list matters here. The database and home arguments are null and both flags are
    // false.
    RAC rac = new RAC(null, null, null, new ArrayList(Arrays.asList(node)), false, false);
    // The pfile path comes from getStdLocationForPFiles for this home and instance, so its parent
    // folders are created before the file is written.
    Path pfile = Path.of(InstanceManagement.getStdLocationForPFiles(home.toString(), "orcl1"));
    Files.createDirectories(pfile.getParent());
    Files.write(pfile, Arrays.asList("*.db_name='orcl'", "*.local_listener='LISTENER_A'", "orcl1.local_listener='LISTENER_B'"));

    InstanceManagement.updatePFile(rac, node, home.toString(), "local_listener", "LISTENER_C");
    InstanceManagement.updatePFile(rac, node, home.toString(), "local_listener", "LISTENER_D", "orcl1");

    assertEquals(Arrays.asList("*.db_name='orcl'", "*.local_listener='LISTENER_C'", "orcl1.local_listener='LISTENER_D'"),
                 Files.readAllLines(pfile));
  }
}
