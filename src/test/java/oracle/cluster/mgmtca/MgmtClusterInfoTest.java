/*
 * Tests the JSON built by MgmtClusterInfo.toJsonString. A member cluster's output has name,
 * classification, version, active sessions and exit code, and leaves out the SCAN name it was
 * given. A domain cluster's output adds the SCAN name and port, the member count and the member
 * list.
 */
package oracle.cluster.mgmtca;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import oracle.cluster.common.ClusterClassification;
import org.junit.jupiter.api.Test;

class MgmtClusterInfoTest {

    @Test
    void domainClusterCarriesItsMembersAndScanOthersDoNot() {
        MgmtClusterInfo member = new MgmtClusterInfo.Builder().name("mc1")
                .classification(ClusterClassification.MEMBER_CLUSTER.toString())
                .version("19.0.0.0.0").scanName("ignored").build();
        MgmtClusterInfo dsc = new MgmtClusterInfo.Builder().name("dsc")
                .classification(ClusterClassification.DOMAIN_CLUSTER.toString())
                .scanName("dsc-scan").scanPort("1521").activeSessions(3)
                .memberClusterCount(2).memberClusters(Arrays.asList(member)).build();

        // Classification MEMBER_CLUSTER is written as MEMBER, and active_sessions, never set,
        // comes out as 0.
        assertEquals("{\"cluster_name\":\"mc1\",\"cluster_classification\":\"MEMBER\","
                + "\"version\":\"19.0.0.0.0\",\"active_sessions\":0,\"exit_code\":0}", member.toJsonString());
        // The member list holds one member while the count is 2, and the expected list is that
        // member's JSON followed by null.
        assertEquals("{\"cluster_name\":\"dsc\",\"cluster_classification\":\"DOMAINSERVICES\","
                + "\"active_sessions\":3,\"exit_code\":0,\"cluster_scan_name\":\"dsc-scan\","
                + "\"cluster_scan_port\":\"1521\",\"member_cluster_count\":2,\"member_clusters\":["
                + member.toJsonString() + ",null]}", dsc.toJsonString());
    }
}
