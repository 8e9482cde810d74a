package oracle.cluster.nodeapps;

import java.net.InetAddress;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.network.Subnet;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * A CRS-managed listener. It has a master Oracle home with optional per-node overrides, endpoints
 * and ports, network binding, owner and group, and per-node lifecycle control.
 */
public interface Listener extends SoftwareModule {
    ListenerType type() throws ListenerException;
    String getOracleHome() throws ListenerException;
    String getOracleHome(Node node) throws NotExistsException, ListenerException;
    /** Sets master oraclehome; all individual node oracle home settings are
     * deleted from the model
     * 
     * @param oracleHome
     * @throws ListenerException
     */
    void setOracleHome(String oracleHome) throws ListenerException;
    /**
     * Sets the home for one node only, unlike setOracleHome(String), which clears every per-node
     * setting.
     */
    void setOracleHome(Node node, String oraclehome) throws ListenerException;
    
    /** Needed only in the crsctl.bin in-place interface
     * @deprecated
     * 
     * @return
     * @throws ListenerException
     */
    @Deprecated int[] getPorts() throws ListenerException;
    
    Endpoints getEndpoints() throws ListenerException;

    /**
     * @return the TNS address list of the listener: its TCP ports on each node it runs on
     * @throws ListenerException (PRCN-3045) when it runs nowhere or has no TCP port
     */
    String getTNSAddressList() throws ListenerException;

    /**
     * @return the addresses of the nodes the (management) listener runs on
     */
    InetAddress[] getMgmtListenerAddresses() throws ListenerException;
    
    /** Gets the group that this listener is currently in.  Needed only for the node-local
     * performance optimization when invoking the fast method crsResource().
     * @throws ListenerException
     */
    String getGroup() throws ListenerException ;

    /** Sets the group that this listener is currently in.  Needed only for the node-local
     * performance optimization when invoking the fast method crsResource().
     * @param group
     * @throws ListenerException
     */
    void setGroup(String group) throws ListenerException ;
    
    /** Needed only in the crsctl.bin in-place interface
     * 
     * @deprecated
     * 
     * @param ports
     * @throws CompositeOperationException
     * @throws ListenerException
     */
    @Deprecated void setPorts(int ports[]) throws CompositeOperationException, ListenerException;
    
    void setEndpoints(Endpoints endpoints) throws ListenerException;
    /**
     * Takes the TCP endpoints together with an IPC endpoint string.
     */
    void setEndpoints(Endpoints tcp, String ipc_str) throws ListenerException; 
    
    /**
     * Per-node port access. Unlike the deprecated getPorts() and setPorts(int[]), these are not
     * marked deprecated.
     */
    int[] getPorts(Node node) throws NotExistsException, ListenerException;
    void setPorts(Node node, int ports[]) throws CompositeOperationException, ListenerException;
    Subnet subnet() throws ListenerException;  
    Network network() throws ListenerException;
    void setNetwork(Network newNetwork) throws ListenerException;
    ASMNetwork asmnetwork() throws ListenerException;
    void setOwner(String owner) throws ListenerException;
    String getOwner() throws ListenerException;
    void setSubnet(String newsubnet) throws ListenerException;
    String getSubnet() throws ListenerException;

    List<VIP> vips(Node node) throws NotExistsException, ListenerException;
    List<String> services(Node node) throws ListenerException;

    /**
     * enable and disable have both list and single-node forms, while start and stop take only
     * lists.
     */
    void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;
    void enable(Node node) throws SoftwareModuleException, AlreadyEnabledException;
    void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;
    void disable(Node node) throws AlreadyDisabledException, SoftwareModuleException;
    void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
    void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;
    CRSResource crsResource() throws NotExistsException, ListenerException;
    void remove(boolean force) throws AlreadyRunningException, ListenerException;

    /** Setup ACLs for ASM service proc.exe on windows 
     * @throws ListenerException
     */
    void ntGrantAclsForTransparentHA() throws ListenerException;

    /**
     * Update the dependency for DBconfig and ons in the ASM listener CRS resource.
     * 
     * @param addAsmDependency
     *            true to update the dependency for DBconfig and ons in the ASM listener. false otherwise.
     * @throws ListenerException
     */
    void updateDependency4ASMLsnr(boolean addAsmDependency) throws ListenerException;

    void updateRemove(boolean force) throws AlreadyRunningException, ListenerException;
    boolean isASMListener() throws ListenerException;
}
