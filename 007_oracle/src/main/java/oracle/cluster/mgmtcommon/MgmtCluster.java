package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.cluster.Version;

/**
 * A cluster of the management repository: its name, its GUID and its clusterware version. The
 * repository's server (the domain services cluster, or a standalone cluster serving itself) is a
 * MgmtServerCluster; a cluster whose data it keeps is a MgmtClientCluster.
 */
public abstract class MgmtCluster {

    private final String m_clusterName;
    private String m_clusterGUID;
    private Version m_version;

    protected MgmtCluster(String clusterName, String clusterGUID, Version version) {
        m_clusterName = clusterName;
        m_clusterGUID = clusterGUID;
        m_version = version;
    }

    public String getClusterName() {
        return m_clusterName;
    }

    public String getClusterGUID() {
        return m_clusterGUID;
    }

    /**
     * A client cluster given by name only learns its GUID once its repository is created.
     */
    public void setClusterGUID(String clusterGUID) {
        m_clusterGUID = clusterGUID;
    }

    public Version getVersion() {
        return m_version;
    }

    public void setVersion(Version version) {
        m_version = version;
    }
}
