package oracle.cluster.cvu;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Cluster Verification Utility Administration Interface.
 * A CVUAdmin object is deployed on one or multiple nodes in Grid to perform some operations
 */
public interface CVUAdmin extends SoftwareModule {

    /**
     * Get CRSResource object for CVU
     *
     * @return CRSResource corresponding to this CVUAdmin
     * @throws NotExistsException CVUAdmin does not exist
     * @throws CVUException error encountered
     */
    CRSResource crsResource() throws NotExistsException, CVUException;

    /**
     * Enable CVUAdmin on the list of nodes
     *
     * @param nodes the nodes on which CVUAdmin is to be enabled
     * @throws AlreadyEnabledException CVUAdmin is already enabled on the specified node(s)
     * @throws CompositeOperationException enable failed on one or more of the specified node(s)
     * @throws SoftwareModuleException CVUAdmin encountered a problem
     */
    void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

    /**
     * Disable CVUAdmin on the list of nodes
     *
     * @param nodes the nodes on which CVUAdmin is to be disabled
     * @throws AlreadyDisabledException CVUAdmin is already disabled on the specified node(s)
     * @throws CompositeOperationException disable failed on one or more of the specified node(s)
     * @throws SoftwareModuleException CVUAdmin encountered a problem
     */
    void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;

    /**
     * Start CVUAdmin on the list of nodes
     *
     * @param nodes the nodes on which CVUAdmin is to be started
     * @throws AlreadyRunningException CVUAdmin is already started
     * @throws CVUException error encountered
     */
    void start(List<Node> nodes) throws AlreadyRunningException, CVUException;

    /**
     * Stop CVUAdmin on the list of nodes
     *
     * @param nodes the nodes on which CVUAdmin is to be stopped
     * @param force stop CVUAdmin on the node forcefully
     * @throws AlreadyStoppedException CVUAdmin is already stopped
     * @throws CVUException error encountered
     */
    void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CVUException;

    /**
     * Remove all CVUAdmin in the Grid
     *
     * @param force Force operation
     * @throws AlreadyRunningException one or more CVU is already running
     * @throws CVUException error encountered
     */
    void remove(boolean force) throws AlreadyRunningException, CVUException;

    /**
     * Get list of nodes on which CVUAdmin is running
     *
     * @return List of node names
     * @throws CVUException error encountered
     */
    List<String> getRunningNodes() throws CVUException;

    /**
     * @return true when the CVU administrative helper resource is registered in the clusterware
     * @throws CVUException if the clusterware cannot be asked
     */
    boolean isConfigured() throws CVUException;
}
