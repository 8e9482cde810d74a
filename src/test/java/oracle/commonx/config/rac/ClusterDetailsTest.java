/*
 * Builds ClusterDetails from a SrvctlScannable whose answers are fixed strings and checks the
 * RACPojo it produces. racOneNode supplies config output for a RACOneNode database with two
 * candidate servers, one spfile location and one instance on node10. Each test chooses the
 * environment and status text. hosts renders the pojo's nodes as instance@host pairs, in the order
 * getNodes returns them.
 */
package oracle.commonx.config.rac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.utils.pojos.RACPojo;

import org.junit.jupiter.api.Test;

/**
 * The cluster details of a database built from what srvctl tells of it.
 */
class ClusterDetailsTest {

    private static final String SPFILE = "+DATA/orcl/spfileorcl.ora";

    /** A RAC One Node database ORCL that runs ORCL_1 on node10, node1 being the other candidate. */
    private static SrvctlScannable racOneNode(String envVars, String status) {
        return new SrvctlScannable() {
            public String getSrvctlConfigOutput() {
                // The candidate list names node1 before node10, while the instance runs on node10.
                // The expected pairing shows that the running instance keeps its node and ORCL_2
                // goes to the remaining candidate.
                return "Database unique name: orcl\nSpfile: " + SPFILE + "\nType: RACOneNode\nCandidate servers: node1,node10\n";
            }
            public String getEnvVarsInSrvctl() {
                return envVars;
            }
            // Returns empty for every key, so no single variable is ever found by name.
            public Optional<String> getEnvVarsInSrvctl(String envKey) {
                return Optional.empty();
            }
            public String getInstancesStatus() {
                return status;
            }
            public List<String> getSpfileLocation() {
                return Arrays.asList("ORCL_1@" + SPFILE);
            }
            public String getSpfileLocationFromQuery() {
                return SPFILE;
            }
            public List<String> getNodeInstanceInfo() {
                return Arrays.asList("ORCL_1@node10@" + SPFILE);
            }
            public boolean isClusterDatabase() {
                return true;
            }
        };
    }

    @Test
    void aRacOneNodeInstanceStaysOnTheNodeItRunsOn() {
        RACPojo rac = new ClusterDetails(new UpgLoggerBuilder().create(),
                racOneNode("ORACLE_UNQNAME=orcl\n", "Instance ORCL_1 is running on node node10")).buildPojo();
        assertEquals("[ORCL_1@node10, ORCL_2@node1]", hosts(rac));
    }

    @Test
    void srvctlGivingNoEnvironmentOrStatusLeavesThemUnknown() {
        RACPojo rac = new ClusterDetails(new UpgLoggerBuilder().create(), racOneNode(null, null)).buildPojo();
        assertEquals("N/A", rac.getOracleUnqName());
        assertFalse(rac.isCrsUpgrade());
        assertFalse(rac.isInstancesRunning());
    }

    private static String hosts(RACPojo rac) {
        StringBuilder sb = new StringBuilder("[");
        // A separator is added only once the builder holds more than the opening bracket, so the
        // first pair gets none.
        rac.getNodes().forEach(i -> sb.append(sb.length() > 1 ? ", " : "").append(i.getInstanceName()).append('@').append(i.getHostName()));
        return sb.append(']').toString();
    }
}
