package oracle.install.library.util.cvu;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;

/**
 * The installer's way to the cluster verification (ClusterVerification): the checks that the
 * installer's pages ask for, each run on the verification's one instance; the result set of the
 * last check on several nodes stays at hand (getResultSet) for the messages that name its failed
 * nodes.
 */
public class CVUHelper {

    private static CVUHelper instance = null;
    private VerificationResultSet resultSet;

    protected CVUHelper() {
    }

    public static synchronized CVUHelper getInstance() {
        if (instance == null) {
            instance = new CVUHelper();
        }
        return instance;
    }

    private ClusterVerification getClusterVerification() throws VerificationException {
        return ClusterVerification.getInstance();
    }

    /**
     * The result set of the last check that ran on several nodes, null before one ran.
     */
    public VerificationResultSet getResultSet() {
        return resultSet;
    }

    private VerificationResultSet keep(VerificationResultSet resultSet) {
        this.resultSet = resultSet;
        return resultSet;
    }

    /**
     * Whether the verification framework is set up on the nodes (on this node when none are
     * given).
     */
    public VerificationResultSet checkFrameworkSetup(String[] nodes) throws VerificationException {
        return keep(getClusterVerification().checkFrameworkSetup(nodes));
    }

    /**
     * Whether the clusterware stack is sound on the nodes.
     */
    public VerificationResultSet checkCRSIntegrity(String[] nodes) throws VerificationException {
        return keep(getClusterVerification().checkCRSIntegrity(nodes));
    }

    /**
     * The owner of the configured cluster's clusterware, as the result's actual value.
     */
    public VerificationResult getCRSUser() throws VerificationException {
        return getClusterVerification().getCRSUser();
    }

    /**
     * The owner of the standalone server's grid (Oracle Restart), as the result's actual value.
     */
    public VerificationResult getSIHAUser() throws VerificationException {
        return getClusterVerification().getSIHAUser();
    }
}
