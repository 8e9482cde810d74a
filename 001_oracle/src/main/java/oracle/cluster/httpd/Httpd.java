package oracle.cluster.httpd;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * An HTTP server resource tied to one SCAN VIP and port. It can be started, stopped, removed and
 * relocated as a cluster resource. The forceOp flags are passed on to the resource operations. The
 * order used by Comparable is defined by each implementation, not here.
 */
public interface Httpd extends SoftwareModule, Relocatable, Comparable<Httpd> {
    /** Gets the SCAN VIP for which this Httpd resource is created */
    ScanVIP getScanVIP() throws NotExistsException, HttpdException;

    /**
     * Gets the ordinal number of this Httpd resource.
     * 
     * @return Integer ordinal number.
     */
    int getOrdinalNum();

    /** Gets the port number of this Httpd resource */
    int getPort() throws HttpdException;

    /** Gets the SCAN of the Httpd. */
    String getHttpdScan() throws HttpdException;

    /** Gets the CRS resource of this Httpd */
    CRSResource crsResource() throws NotExistsException, HttpdException;

    /** Relocates the resource */
    void relocate(boolean forceOp) throws NotRunningException, RelocateException;

    /**
     * Relocates the resource to the specified node.
     * 
     * @param destNode
     *            Destination node to relocate to.
     * @param forceOp
     *            Specifies whether this operation should be forced or not.
     * @throws NotRunningException
     * @throws RelocateException
     */
    void relocateTo(Node destNode, boolean forceOp) throws NotRunningException, RelocateException;

    /** Method to remove this Httpd resource */
    void remove(boolean forceOp) throws AlreadyRunningException, HttpdException;

    /** Method to start the server */
    @Override
    void start(boolean forceOp) throws AlreadyRunningException, SoftwareModuleException;

    /**
     * A method to start the server on the specified nodes
     */
    void start(List<Node> nodes, boolean forceOp) throws AlreadyRunningException, SoftwareModuleException,
            CompositeOperationException;

    /** Method to stop the server on the specified node */
    void stop(Node node, boolean forceOp) throws AlreadyStoppedException, SoftwareModuleException;
}
