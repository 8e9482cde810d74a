/*
 * Feeds cluster configuration text to the ClusterSupport singleton and checks the parsed
 * ClusterConfig. It also checks the error codes that ClusterConfigException carries for a
 * malformed line and for an unreadable file. The load helper turns a string into a stream, so each
 * case is inline text.
 */
package oracle.install.library.util.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import oracle.install.library.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;

class ClusterSupportTest {

    private static ClusterConfig load(String text) throws ClusterConfigException {
        return ClusterSupport.getInstance().loadClusterConfiguration(new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    void readsTheClusterNameAndItsNodesFromAClusterConfigurationFile() throws Exception {
        // Comment and blank lines are skipped, and the first remaining line is the cluster name.
        // Each later line is one node, with fields split by a tab or a run of spaces. AUTO turns
        // on automatic virtual IP, and a one-field line keeps only the public name.
        ClusterConfig config = load("# grid nodes\n\ncluster1\nnode1\tnode1-vip\nnode2 AUTO\nnode3  HUB  node3-vip\nnode4\n");
        assertEquals("cluster1", config.getClusterName());
        List<ClusterNode> nodes = config.getClusterNodes();
        assertEquals(4, nodes.size());
        assertEquals("node1-vip", nodes.get(0).getVirtualHostName());
        assertTrue(nodes.get(1).isAutoVIPConfigEnabled());
        assertEquals("node3-vip", nodes.get(2).getVirtualHostName());
        assertEquals("node4", nodes.get(3).getPublicNodeName());
    }

    @Test
    void refusesALineOfMoreThanThreeFieldsAndAFileThatIsNotThere() {
        // Four fields on a node line fail with the format code.
        ClusterConfigException format = assertThrows(ClusterConfigException.class, () -> load("c1\nnode1 HUB node1-vip extra\n"));
        assertEquals(CommonErrorCode.CCF_INCORRECT_FORMAT, format.getErrorCode());
        ClusterConfigException missing = assertThrows(ClusterConfigException.class,
            () -> ClusterSupport.getInstance().loadClusterConfiguration(new File("/nonexistent/cluster.ccf")));
        assertEquals(CommonErrorCode.CCF_READ_FAILED, missing.getErrorCode());
    }
}
