package oracle.install.invctl;

import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.RemoteOperations;

/**
 * This class implements the cluster manager interface and provides the remote
 * operations on cluster
 */
public class InstallClusterManager implements ClusterManager{
    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteOperations getRemoteOperations() {
        // Each call returns a new instance, but all instances share the one static ClusterCmd
        // created by the first constructor call.
        return new SrvmRemoteOperations();
    }

}
