package oracle.cluster.nodeapps;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * <code>Network</code> represents a particular network resource in a CRS cluster.
 *
 */
public interface Network extends SoftwareModule {
    // Property key for the network check level
    public static final String NETWORK_CHECKLEVEL_PROPERTY = "NETWORK.CHECKLEVEL";
    
    // Kind of usage of a network
    public enum NetUsage {
      /**
       * Only these two usages exist, so a switch over NetUsage needs just the NETWORK and
       * ASMNETWORK cases.
       */
      NETWORK, ASMNETWORK
    }

    /**
     * Returns the number of this network
     *
     * @return the number of this network
     * @throws NetworkException
     */
    public int getNumber() throws NetworkException;
         
    /** 
     * Returns the ping targets of this network.
     *
     * @return Array of strings representing the ping targets (IP addresses or host names)
     * @throws NetworkException
     */
    public String[] getPingTargets() throws NetworkException;
    
    /**
     * Returns the subnet associated with this network as a string
     */
    public String subnetStr() throws NetworkException;
    
    /**
     * Returns the current subnet for network in clusterware
     * @return subnet
     * @throws NotExistsException if no subnet exists in clusterware
     */
    public Subnet subnet()throws NotExistsException, NetworkException;
    
    /**
     * Same as {@link Network#subnet()}, but for the IPv6 case
     * @throws NotExistsException if no subnet exists in clusterware
     */
    public Subnet subnet_ipv6()throws NotExistsException, NetworkException;
    
    /**
     * Returns the current subnets for network in clusterware, keyed by address type
     * @return subnets
     * @throws NotExistsException if no subnet exists in clusterware
     */
    public Map<IPAddressUtil.IPAddrType, Subnet> subnets()throws NotExistsException, NetworkException;
    
    /**
	 * @return the addressType
	 * @throws NetworkException 
	 */
	IPAddressUtil.IPAddrType addressType() throws NetworkException;

	/**
	 * @param addressType the addressType to set
	 * @throws NetworkException 
	 */
	void setAddressType(IPAddressUtil.IPAddrType addressType) throws NetworkException;

    /**
     * Get all the current VIPs.
     */
    public List<VIP> getVIPs() throws NetworkException;

	/**
	 * Remove a type of addresses from the VIPs.
	 */
	void removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType addressType)
	        throws NetworkException, VIPException;

	/**
     * @throws NetworkException 
     */
    public List<NetworkAdapter> networkAdapters() throws NetworkException;
    
    /**
     * @param force whether to force fetching the network adapters
     */
    public List<NetworkAdapter> networkAdapters(boolean force) throws NetworkException ;
    
    /**
     * @throws NetworkException 
     */
    public DHCPServerType dhcpServerType() throws NetworkException;
    
    /**
     * Same as {@link Network#dhcpServerType()}, but for the IPv6 case
     */
    public DHCPServerType dhcpServerTypeIPv6() throws NetworkException;
    
    
    /**
     * Gets a map of current DHCP server types
     * @throws NetworkException 
     */

    public Map<IPAddressUtil.IPAddrType, DHCPServerType> dhcpServerTypes() throws NetworkException;
    /**
     * @param dhcpServerType
     * @throws NetworkException 
     */
    public void setDHCPServerType(DHCPServerType dhcpServerType, IPAddressUtil.IPAddrType ipAddrType, boolean v6 ) throws NetworkException;

    /**
     * @param dhcpServerType
     * @throws NetworkException 
     */
    public void setDHCPServerType(DHCPServerType dhcpServerType) throws NetworkException;
    
    /**
     * Same as {@link Network#setDHCPServerType(DHCPServerType)}, but
     * for the IPv6 case
     */
    public void setDHCPServerTypeIPv6(DHCPServerType dhcpServerType) throws NetworkException;
    
	/**
	 * 
	 * @param node
	 * @return - Zero or one VIP instance of this network on the given node
	 * @throws NotExistsException, NetworkException
	 */
	public VIP vip(Node node) throws NotExistsException, NetworkException;

	/**
	 * Acts only on the listed nodes, not on every node of the cluster. AlreadyEnabledException
	 * covers a network that is already enabled. Callers passing several nodes must also handle
	 * CompositeOperationException.
	 */
	public void enable(List<Node> nodes) throws AlreadyEnabledException,
	        CompositeOperationException, SoftwareModuleException;

	/**
	 * Counterpart of enable(List): the same node scoping applies. AlreadyDisabledException covers
	 * a network that is already disabled, alongside the composite and module exceptions.
	 */
	public void disable(List<Node> nodes) throws AlreadyDisabledException,
	        CompositeOperationException, SoftwareModuleException;

	/**
	 * Starts the network resource on the listed nodes only. AlreadyRunningException is declared
	 * separately from CompositeOperationException, so callers can tell the already-running case
	 * apart from other failures.
	 */
	public void start(List<Node> nodes) throws AlreadyRunningException,
	        CompositeOperationException, SoftwareModuleException;

	/**
	 * The force flag is passed with the node list. AlreadyStoppedException covers a network that
	 * is not running. Unlike start, stopping takes force, so a caller choosing it decides how
	 * dependents of this network are treated.
	 */
	public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException,
	        CompositeOperationException, SoftwareModuleException;

	/**
	 * @return CRSResource representing this network.
	 * @throws NetworkException 
	 */
	public CRSResource crsResource() throws NotExistsException, NetworkException; 

    /**
     * Removes this network
     * @param force
     * @throws AlreadyRunningException
     */
    public void remove(boolean force) throws AlreadyRunningException, NetworkException;
    
    /**
     * Checks whether the passed network adapters match the current ones
     * @param adapters
     */
    public boolean compareAdapters(List<NetworkAdapter> adapters) throws NetworkException;

    /**
     * Checks whether the passed subnet and the member one are matching
     * @param subnet
     */
    public boolean compareSubnet(Subnet subnet) throws NetworkException;

    /**
     * Checks whether the passed subnet and the member one are matching after masking
     * @param subnet
     */
    public boolean compareMaskedSubnet(Subnet subnet) throws NetworkException;
    
    /**
     * Modifies the given network in the clusterware with the passed adapters
     * @param adapters
     * @throws NetworkException
     */
    public void modifyNetwork(GlobalNetworkClassification adapters) throws NetworkException;

    /** 
     * Modifies the given network in the clusterware with given parameters
     * @param params the updated parameters
     * @throws NetworkException
     */
    public void modifyNetwork(String[] params) throws NetworkException;

    /**
     * Modifies the given network in the clusterware with the passed adapters and parameters
     * @param adapters the new network configuration adapters
     * @param params the updated parameters
     * @throws NetworkException
     */
    public void modifyNetwork(GlobalNetworkClassification adapters, String[] params) throws NetworkException;
 
    /**
     * Set the ADDR_TYPE property of this network to "both".
     */
    public void setAddrTypeToBoth() throws NetworkException;

    /**
     * Grant ACLs for Windows transparent HA
     */
    public void ntGrantAclsForTransparentHA() throws NetworkException;

    /**
     * Checks if this is a VIP-less network or not.
     * @return true if it is a VIP-less network
     * @throws NetworkException
     */
    public boolean isVipLess() throws NetworkException;

}
