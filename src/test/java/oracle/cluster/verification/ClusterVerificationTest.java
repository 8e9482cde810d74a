/*
 * Calls ClusterVerification the way an installer would, for this node only, and checks the
 * statuses it returns. The space test asks for 1 KB and for 1024 TB in a temporary directory, then
 * probes a path that does not exist yet, once trimmed to its existing part and once strictly. The
 * network test checks connectivity over the first interface that discovery reports, then over a
 * name that matches no interface. The owner test gets no user before a home is set, then points
 * CRS_HOME at a directory holding bin/crsctl and expects the current user.
 */
package oracle.cluster.verification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The verification API as an installer calls it: the free space of a location of this node
 * against the size required, and the space found at a path that exists only in part; the
 * networks found on this node and the connectivity over an interface of them; the owner of a
 * clusterware home.
 */
public class ClusterVerificationTest
{
  @TempDir
  Path m_dir;

  @Test
  public void theFreeSpaceOfThisNodeAgainstTheSizeRequired() throws Exception
  {
    try
    {
      ClusterVerification cvu = ClusterVerification.getInstance(m_dir.toString(), m_dir.toString());
      String node = VerificationUtil.getLocalNode();
      String[] nodes = { node };

      assertEquals(OverallStatus.SUCCESSFUL,
                   cvu.checkSpaceAvailability(nodes, m_dir.toString(), 1, StorageUnit.KBYTE).getOverallStatus());
      // 1024 TB exceeds the free space, so the verification fails and the local node is the first
      // failed node.
      VerificationResultSet tooMuch = cvu.checkSpaceAvailability(nodes, m_dir.toString(), 1024, StorageUnit.TBYTE);
      assertEquals(OverallStatus.VERIFICATION_FAILED, tooMuch.getOverallStatus());
      assertEquals(nodes[0], tooMuch.getFailedNodes().get(0));

      // a path to be made: measured where it exists when trimmed, not found else
      String later = m_dir.resolve("not/yet").toString();
      // With trimming, not/yet is measured at m_dir, its existing part, and reports more than 0
      // bytes. Without trimming, the operation fails and gives no entry for the node.
      assertTrue(cvu.getAvailableSpace(nodes, later, true).getAvailbleSpace(node).getAvailableSpace(StorageUnit.BYTE) > 0);
      SpaceResultSet strict = cvu.getAvailableSpace(nodes, later, false);
      assertEquals(OverallStatus.OPERATION_FAILED, strict.getOverallStatus());
      assertNull(strict.getAvailbleSpace(node));
      // A relative path is refused with InvalidPathException, even with trimming on.
      assertThrows(InvalidPathException.class, () -> cvu.getAvailableSpace(nodes, "not/absolute", true));
    }
    finally
    {
      // Clearing CV_HOME and CV_DESTLOC keeps this test's directory out of later tests.
      System.clearProperty("CV_HOME");
      System.clearProperty("CV_DESTLOC");
    }
  }

  @Test
  public void theNetworksOfThisNodeAndTheConnectivityOverOne() throws Exception
  {
    ClusterVerification cvu = ClusterVerification.getInstance();
    String[] nodes = { VerificationUtil.getLocalNode() };
    NodeConnectivityResultSet networks = cvu.discoverNetworks(nodes);
    assertEquals(OverallStatus.SUCCESSFUL, networks.getOverallStatus());
    // Takes the first interface of the first subnet found; it must belong to the queried node.
    NetworkInterfaceInfo found = networks.getAvailableSubnets().get(0).getInterfaceInfo().get(0);
    assertEquals(nodes[0], found.getnodeName());

    assertEquals(OverallStatus.SUCCESSFUL,
                 cvu.checkNodeConnectivity(nodes, found.getInterfaceName(), null).getOverallStatus());
    // An interface name that is not on the node fails the operation rather than the verification.
    assertEquals(OverallStatus.OPERATION_FAILED,
                 cvu.checkNodeConnectivity(nodes, "nosuch0", null).getOverallStatus());
  }

  @Test
  public void theOwnerOfTheClusterwareHome() throws Exception
  {
    ClusterVerification cvu = ClusterVerification.getInstance();
    VerificationResult none = cvu.getSIHAUser();
    // With no home found, getSIHAUser fails and carries no values, so getActualValue throws.
    assertEquals(NodeResultStatus.OPERATION_FAILED, none.getNodeResultStatus());
    assertThrows(ResultValuesUnavailableException.class, () -> none.getActualValue());

    // An empty bin/crsctl lets getCRSUser take m_dir as the home. Its owner is the user running
    // the test, who created the file.
    java.nio.file.Files.createDirectories(m_dir.resolve("bin"));
    java.nio.file.Files.createFile(m_dir.resolve("bin/crsctl"));
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, m_dir.toString());
    try
    {
      VerificationResult owner = cvu.getCRSUser();
      assertTrue(owner.hasResultValues());
      assertEquals(System.getProperty("user.name"), owner.getActualValue());
      assertEquals(OverallStatus.SUCCESSFUL, cvu.checkFrameworkSetup(null).getOverallStatus());
    }
    finally
    {
      // CRS_HOME is a shared variable, so it is reset here to keep it out of later tests.
      CVUVariables.setValue(CVUVariableConstants.CRS_HOME, null);
    }
  }
}
