package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.cluster.Version;

/**
 * A cluster whose data the management repository keeps in a pluggable database of its own.
 */
public class MgmtClientCluster extends MgmtCluster {

    public MgmtClientCluster(String clusterName, String clusterGUID, Version version) {
        super(clusterName, clusterGUID, version);
    }
}
