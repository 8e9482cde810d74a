/*
 * Runs SharedStorageCheck on a ConfigContext whose only node is this host and whose custom data is
 * a StorageDataParser over a comma-separated list of locations. It then compares the overall
 * status and the per-location messages: an existing folder is reported shared, while an unknown
 * disk group or a missing folder is not.
 */
package oracle.sysman.assistants.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.rconfig.engine.Node;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The shared storage check of a database's locations on this host's node (the cluster library's verification). */
class SharedStorageCheckTest
{
  @TempDir
  Path dir;

  private ValidationResultSet check(String locations) throws Exception
  {
    ConfigContext context = new ConfigContext(dir.resolve("dbhome").toString(), null);
    ArrayList<Node> nodes = new ArrayList<Node>();
    // Only the local host name is listed, so the check compares the locations against a single
    // node.
    nodes.add(new Node(InetAddress.getLocalHost().getHostName()));
    context.setNodeList(nodes);
    context.setCustomData(new StorageDataParser(locations));
    return new SharedStorageCheck().validate(context);
  }

  @Test
  void folderOfTheNodeIsSharedAndAnUnknownDiskGroupIsNot() throws Exception
  {
    Files.createDirectories(dir.resolve("data"));
    ValidationResultSet rs = check(dir.resolve("data") + ",+data");
    assertEquals("FAILED_FATAL", rs.getStatus());
    // Messages follow the order of the input list. A folder is reported with a trailing slash, and
    // the disk group comes back upper-cased: +data becomes +DATA.
    assertEquals(Arrays.asList("Info: " + dir.resolve("data") + "/ is shared across the cluster nodes.",
                               "Error: +DATA is not shared across the cluster nodes."),
                 rs.getValidationMsgs());

    // a folder that does not exist is not seen by the nodes
    rs = check(dir.resolve("missing").toString());
    assertEquals(Arrays.asList("Error: " + dir.resolve("missing") + "/ is not shared across the cluster nodes."),
                 rs.getValidationMsgs());
  }
}
