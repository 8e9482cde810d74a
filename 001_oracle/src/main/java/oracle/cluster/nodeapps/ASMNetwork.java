package oracle.cluster.nodeapps;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * A cluster network used by ASM and managed as a CRS-backed software module. It exposes the
 * network number, its IPv4 and IPv6 subnets, address type, adapters and dependency type. subnets()
 * covers only node VIPs, while asmSubnets() also includes ASM VIPs.
 */
public interface ASMNetwork extends SoftwareModule {
    /**
     * Dependency type of the network resource. Each constant carries the lowercase string used for
     * it.
     */
    public enum DepType {
        OPTIONAL("optional"),
        MANDATORY("mandatory");
        private String m_depType;
        private DepType(String deptype) { m_depType = deptype; }
        /**
         * Returns the lowercase form, which getEnumMember accepts back, so the two round-trip.
         */
        public String toString() { return m_depType; }

        /**
         * Matches ignoring case, so "MANDATORY" and "mandatory" give the same constant.
         */
        public static DepType getEnumMember(String deptype) throws EnumConstNotFoundException {
            for (DepType g : values())
                if (g.m_depType.equalsIgnoreCase(deptype)) {
                    return (g);
                }
            // Reached for any unmatched text, including null, since equalsIgnoreCase(null) is
            // false.
            throw new EnumConstNotFoundException(PrCnMsgID.INVALID_DEPTYPE, deptype);
        }
    }

    /**
     * Property key for the network check level.
     */
    public static final String NETWORK_CHECKLEVEL_PROPERTY = "NETWORK.CHECKLEVEL";

     /**
     * @return Unique network number.
     *
     * @throws NetworkException.
     */
    int getNumber() throws NetworkException;

     /**
     * @return return subnet details.
     *
     * @throws NetworkException
     */
    String subnetStr() throws NetworkException;

    /**
     * @return return subnet
     *
     * @throws NotExistsException
     * @throws NetworkException
     */
    public Subnet subnet() throws NotExistsException, NetworkException;

    /**
     * @return return subnet_ipv6
     *
     * @throws NotExistsException
     * @throws NetworkException
     */
    public Subnet subnet_ipv6() throws NotExistsException, NetworkException;

    /** returns all the subnets corresponding to node VIPs for this network
     * This call does not return a subnet corresponding to a preferred nodeapp VIP
     * that is not created
     *
     * @returns a map of IP address type (IPV4/IPV6) to Subnet
     *
     * @throws NotExistsException
     * @throws NetworkException
     */
    Map<IPAddressUtil.IPAddrType, Subnet> subnets() throws NotExistsException, NetworkException;

    /** returns all the subnets corresponding to node VIPs and ASM VIPs for this network
     *
     * @returns a map of IP address type (IPV4/IPV6) to Subnet
     *
     * @throws NotExistsException
     * @throws NetworkException
     */
    Map<IPAddressUtil.IPAddrType, Subnet> asmSubnets() throws NotExistsException, NetworkException;

    /**
     * @return returns address type.
     *
     * @throws NetworkException
     */
    IPAddressUtil.IPAddrType addressType() throws NetworkException;

    /**
     * @param addressType
     *
     * @throws NetworkException
     */
    void setAddressType(IPAddressUtil.IPAddrType addressType) throws NetworkException;

    /**
     * @return The network adapters included in this network.
     *
     * @throws NetworkException
     */
    List<NetworkAdapter> networkAdapters() throws NetworkException ;

    /**
     * @return dependency type
     *
     * @throws NetworkException
     */
    DepType depType() throws NetworkException;


    /**
     * Lifecycle operations take the list of nodes to act on. They report through the exceptions
     * listed on each method.
     */
    void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

    void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;
    void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
    /**
     * stop is the only lifecycle call with a force flag.
     */
    void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

    /**
     * @return CRS resource corresponding to this SoftwareModule
     */
    CRSResource crsResource() throws NotExistsException, NetworkException;

    /**
     * @param force
     * @throws AlreadyRunningException
     * @throws NetworkException
     */
    void remove(boolean force) throws AlreadyRunningException, NetworkException;

    /** Modifies current interface type in CRS
     *
     * @param classification
     * @throws NetworkException
     */
    void modifyNetwork(GlobalNetworkClassification classification) throws NetworkException;

    /** Grants ACLs for transparent HA.
     *
     *  @throws NetworkException
     */
    void ntGrantAclsForTransparentHA() throws NetworkException;

   /**
     * Modify the dependency of resource, OPTIONAL|MANDATORY.
     *
     * @param deptype
     * @throws NetworkException
     */
    void modifyDeptype(String deptype) throws NetworkException;

    /**
     * Modify the subnet in the network.
     *
     * @param classification
     * @throws NetworkException
     */
    void modifySubnet(GlobalNetworkClassification classification) throws NetworkException;
}
