package oracle.cluster.mgmtcommon;

import java.util.List;

import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.mgmt.cluster.Version;

/**
 * The cluster that runs the management repository's database. Its clients reach the repository
 * through its SCAN: the name and port of its first SCAN are what they are given.
 */
public class MgmtServerCluster extends MgmtCluster {

    private String m_scanName;
    private String m_scanPort;

    public MgmtServerCluster(String clusterName, String clusterGUID, Version version) {
        super(clusterName, clusterGUID, version);
    }

    /**
     * Takes the name and port of the first of the cluster's SCANs; an empty list leaves them
     * unset.
     *
     * @throws ScanException when the SCAN cannot be read
     */
    public void setClusterScans(List<Scan> scans) throws ScanException {
        if (scans == null || scans.isEmpty()) {
            return;
        }
        Scan scan = scans.get(0);
        m_scanName = scan.getScanName();
        m_scanPort = String.valueOf(scan.getPort());
    }

    /**
     * @return the name of the first SCAN: of those set, else of this node's cluster (which holds
     *         the repository when this object stands for it, as createGIMR makes it)
     */
    public String getScanName() {
        readLocalScans();
        return m_scanName;
    }

    public String getScanPort() {
        readLocalScans();
        return m_scanPort;
    }

    private void readLocalScans() {
        if (m_scanName != null) {
            return;
        }
        try {
            setClusterScans(ScanFactory.getInstance().getScans());
        } catch (SoftwareModuleException e) {
            Trace.out(15, "No SCAN of the cluster " + getClusterName() + ": " + e.getMessage());
        }
    }
}
