package oracle.cluster.impl.gns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSClusterInformation;
import oracle.cluster.gns.GNSDomainAlreadyExistsException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSInternalErrorException;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.gridnamingservice.GNSClusterInfo;
import oracle.gridnamingservice.GNSClusterManagement;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.GridNamingService;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.gridnamingservice.QueryTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Class to manage core GNS operations such as creating and getting reference to
 * the GNS instance, and creating and getting reference to a GNS VIP. All
 * operations to manage GNS start from this class.
 */
public class GNSFactoryImpl {

    private static GNSFactoryImpl s_instance = null;

    /**
     * Singleton Implementation - Used for internal Implementation only.
     */
    private static GNSImpl s_gnsImpl = null;

    /**
     * Implementation object of GNSVIP object
     */
    private GNSVIPImpl m_gnsVIPImpl = null;

    private GNSFactoryImpl()
            throws VIPNotFoundException, SoftwareModuleException {
        s_gnsImpl = GNSImpl.getInstance();
    }

    /**
     * The single factory is created lazily under the class lock. Its constructor also loads the
     * GNSImpl held in s_gnsImpl, which importCredentials and exportCredentials use. Other methods
     * call GNSImpl.getInstance() themselves.
     */
    public synchronized static GNSFactoryImpl getInstance()
            throws VIPNotFoundException, SoftwareModuleException {
        if (null == s_instance) {
            s_instance = new GNSFactoryImpl();
        }
        return s_instance;
    }

    /**
     * Creates a new GNS in the cluster, if not present already.
     * 
     * @param vip
     *            GNS vip.
     * @param version
     *            Grid version.
     * @throws GNSException
     *             Thrown when the creation of GNS or related resources fails.
     * @throws VIPNotFoundException
     * @throws AlreadyExistsException
     * @throws NotExistsException
     */
    public void create(GNSVIP vip, Version version)
            throws GNSException, VIPNotFoundException, NotExistsException,
            AlreadyExistsException {
        GNSImpl.getInstance().create(vip, version);
    }

    /**
     * Both arguments are checked before anything is created. The GNS resource is added first, and
     * the domain is then registered with the VIP address and the subnet mask of the VIP's network.
     * A failure after the resource is added does not remove it.
     */
    public void create(GNSVIP gnsVIP, String domain)
            throws GNSException, GNSDomainAlreadyExistsException,
            AlreadyExistsException {
        try {
            assertVIP(gnsVIP);
            assertDomain(domain);

            GNSImpl gns = GNSImpl.getInstance();
            Trace.out("Adding GNS resource with vip: " + gnsVIP.getIPAddress());
            gns.create(gnsVIP, new Version());
            Trace.out("Added gns resource, registering domain %s", domain);

            String subnetMask = getSubnetMask(gnsVIP);
            Trace.out("Adding GNS domain: \"%s\" address: \"%s\" subnet: \"%s\"",
                    domain, gnsVIP.getIPAddress(), subnetMask);
            gns.addDomain(domain, gnsVIP.getIPAddress(), subnetMask);

        } catch (VIPNotFoundException | NotExistsException
                | NetworkException e) {
            throw new GNSException(e);
        }
    }

    /**
     * The supplied clientData is registered with the GNS server.
     * 
     * @param clientData
     *            The name under which the cluster and subdomain information are
     *            added in GNS.
     * @param gnsVIP
     *            The GNS VIP.
     * 
     * @throws GNSException
     *             Failed to register GNS as a secondary.
     * @throws AlreadyExistsException
     *             If the GNS VIP is already added.
     * 
     * @deprecated
     */
    @Deprecated
    public void create(String clientData, GNSVIP gnsVIP)
            throws GNSException, AlreadyExistsException {
        // The resource is created in the SECONDARY role, and the VIP address is then added as a
        // secondary under clientData.
        try {
            assertVIP(gnsVIP);

            GNSImpl gns = GNSImpl.getInstance();
            Trace.out("Adding GNS resource with vip: " + gnsVIP.getIPAddress());
            gns.create(gnsVIP, new Version(), GNSRole.SECONDARY);
            Trace.out("Added gns resource, registering clientdata %s",
                    clientData);

            gns.addSecondary(gnsVIP.getIPAddress(), clientData);
        } catch (VIPNotFoundException ex) {
            throw new GNSException(ex);
        }
    }

    /**
     * Creates a new GNS VIP
     * 
     * @param vipAddress
     *            VIP address object.
     * @param network
     *            Network object.
     * @param version
     *            Grid version.
     * @return Object of GNSVIP if created successfully.
     * @throws GNSVIPException
     *             Thrown when the VIP information is invalid or the VIP
     *             creation fails.
     * @throws AlreadyExistsException
     *             Thrown when the VIP resource already exists.
     */
    public GNSVIP createVIP(VIPAddress vipAddress, Network network,
            Version version) throws GNSVIPException, AlreadyExistsException {
        return createVIP(vipAddress, network, version, false);
    }

    /**
     * Creates a new GNS VIP
     * 
     * @param vipAddress
     * @param network
     * @param version
     * @param skipVIPReachabilityCheck
     *            Skip reachability check if true
     * @return
     * @throws GNSVIPException
     * @throws AlreadyExistsException
     */
    public GNSVIP createVIP(VIPAddress vipAddress, Network network,
            Version version, boolean skipVIPReachabilityCheck)
            throws GNSVIPException, AlreadyExistsException {
        // TEST_SKIP_GNS_VALIDATION is honoured only in a development environment, where any value
        // skips both the reachability check and the subnet validation. In production only
        // skipVIPReachabilityCheck can skip them, and the two checks run in the opposite order.
        String skipOpt = System.getenv("TEST_SKIP_GNS_VALIDATION");
        if (Utils.isDevelopmentEnv()) {
            Trace.out("It is DEV ENV...");
            // if skipOpt is not null or skipReachability is true then
            // we skip both validateGNSVIP and the reachabilityCheck.
            if (skipOpt == null) {
                if (skipVIPReachabilityCheck == false) {
                    Trace.out("skip ENV  not set or It skip option not set...");
                    checkGNSVIPReachable(vipAddress.getIPAddress());
                    validateGnsVip(vipAddress, network, true);
                }
            }
        } else {
            if (skipVIPReachabilityCheck == false) {
                Trace.out("It is Production ENV..");
                validateGnsVip(vipAddress, network, true);
                checkGNSVIPReachable(vipAddress.getIPAddress());
            }
        }

        try {
            // An already registered VIP is accepted only when it is on the same network number,
            // and a different number is an error. A VIPNotFoundException means there is nothing to
            // compare against. Creation then runs in both accepted cases.
            GNSVIP registeredVIP = getVIP();
            if (network.getNumber() != registeredVIP.network().getNumber()) {
                throw new GNSVIPException(PrCsMsgID.GNS_VIP_NET_MISMATCH,
                        network.getNumber(),
                        registeredVIP.network().getNumber());
            }
            Trace.out("Specified vip was already added.");
        } catch (VIPNotFoundException vipNotFoundException) {
            Trace.out(
                    "No GNS VIP found - continuing on to create the VIP.");
        } catch (NetworkException networkException) {
            throw new GNSVIPException(PrCsMsgID.GNS_CREATE_FAILED,
                    networkException, vipAddress.getVIPName());
        }

        // getVIP assigns m_gnsVIPImpl before loading its resource, so the field is already set
        // here even when the VIP was not found, unless constructing GNSVIPImpl itself failed.
        if (m_gnsVIPImpl == null) {
            Trace.out("Creating GNS VIP object");
            m_gnsVIPImpl = new GNSVIPImpl();
            Trace.out("Created GNS VIP object");
        } else {
            Trace.out("GNS VIP EXIST....");
        }

        Trace.out("Creating GNS VIP");
        m_gnsVIPImpl.create(vipAddress, network, version,
                skipVIPReachabilityCheck);
        Trace.out("Created GNS VIP");

        return m_gnsVIPImpl;
    }

    /**
     * Modifies the GNS domain with a new sub domain name,allowed networks and
     * denied networks.
     * 
     * @param domain new domain name
     * @param allowedNetworks the allowed network for setting into gns
     * @param deniedNetworks the denied network for setting into gns
     * @throws GNSException when the domain modification fails.
     */
    public void modify(String domain, String allowedNetworks[],
            String deniedNetworks[]) throws GNSException {
        // At least one of domain, allowedNetworks and deniedNetworks must be given. The others may
        // be null and are passed unchanged to GridNamingService.modify.
        if (domain == null && allowedNetworks == null
                && deniedNetworks == null) {
            throw new GNSInternalErrorException(
                    PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, true);
        }

        GNSFactoryImpl gnsFactory;
        GNSVIP gnsVip;
        boolean isRunning;

        try {
            gnsFactory = GNSFactoryImpl.getInstance();
            gnsVip = gnsFactory.getVIP();
            isRunning = false;
        } catch (VIPNotFoundException vipNotFoundException) {
            throw new GNSException(vipNotFoundException);
        } catch (SoftwareModuleException softwareModuleException) {
            throw new GNSException(softwareModuleException);
        }

        // Stop the GNS vip before modify.
        try {
            isRunning = gnsVip.isRunning();
            if (isRunning) {
                gnsVip.stop(false);
            }
        } catch (AlreadyStoppedException alreadyStoppedException) {
            // Ignore the exception
        } catch (SoftwareModuleException softwareModuleException) {
            throw new GNSException(softwareModuleException);
        }
        try {
          GridNamingService.modify(domain, allowedNetworks, deniedNetworks);
        }
        catch (GridNamingServiceException gridNamingServiceException) {
          if (isRunning) {
              try {
                  gnsVip.start();
              } catch (SoftwareModuleException | AlreadyRunningException e) {
                  Trace.out(e.getMessage());
              }
          }
          throw new GNSException( gridNamingServiceException );
        }
        // Start GNS VIP if it was running before.
        try {
            if (isRunning) {
                gnsVip.start();
            }
        } catch (SoftwareModuleException softwareModuleException) {
            throw new GNSException(softwareModuleException);
        } catch (AlreadyRunningException alreadyRunningException) {
            throw new RuntimeException(alreadyRunningException);
        }
    }

    /**
     * Modifies GNS VIP.
     * 
     * @param ipAddress
     *            VIPAddress object.
     * @return GNSVIP object that has been modified.
     * @throws GNSException
     *             Thrown when the GNS VIP modification fails.
     */
    public GNSVIP modifyVIP(VIPAddress ipAddress)
            throws GNSException {
        return modifyVIP(ipAddress, false);
    }

    public GNSVIP modifyVIP(VIPAddress ipAddress,
            boolean skipVIPReachabilityCheck) throws GNSException {
        String mAddress = null;
        InetAddress newAddress = ipAddress.getIPAddress();
        String gnsAddressStr = newAddress.getHostAddress();
        String skipOpt = System.getenv("TEST_SKIP_GNS_VALIDATION");

        try {
            mAddress = ipAddress.getUsrVIP();

            GNSVIP gnsVIP = getVIP();

            // The same skip rules apply as in createVIP. Type validation is off here, so the new
            // name need not resolve to the network's address type.
            if (Utils.isDevelopmentEnv()) {
                // if skipOpt is not null or skipReachability is true then
                // we skip both validateGNSVIP and the reachabilityCheck.
                if (skipOpt == null) {
                    if (skipVIPReachabilityCheck == false) {
                        checkGNSVIPReachable(newAddress);
                        validateGnsVip(ipAddress, gnsVIP.network(), false);
                    }
                }
            } else {
                if (skipVIPReachabilityCheck == false) {
                    validateGnsVip(ipAddress, gnsVIP.network(), false);
                    checkGNSVIPReachable(newAddress);
                }
            }

            String attributeName =
                    ResourceType.ClusterVIP.USR_ORA_VIP.name();

            // Get the address map from the given name
            Map<IPAddrType, List<InetAddress>> resolutionMap =
                    IPAddressUtil.resolveHostname(mAddress);

            // Get the current address map of the GNS VIP
            Map<IPAddrType, InetAddress> curMap = gnsVIP.addresses();

            InetAddress ipv4InetAddress = null;
            InetAddress ipv6InetAddress = null;

            Trace.out("MAP size is....." + resolutionMap.size());

            // A name that resolves to more than one address of a family is rejected, because the
            // attribute value holds one address per family.
            if (resolutionMap.containsKey(IPAddrType.IPv4)) {
                int listSize =
                        resolutionMap.get(IPAddrType.IPv4).size();
                if (listSize > 1) {
                    Trace.out("GNS VIPName " + mAddress
                            + " resolves tomore than one IPv4 address");
                    throw new GNSVIPException(
                            PrCrMsgID.GNS_VIPNAME_ERROR, mAddress,
                            IPAddrType.IPv4);
                } else {
                    ipv4InetAddress =
                            resolutionMap.get(IPAddrType.IPv4).get(0);
                    Trace.out("IP V4 address...."
                            + ipv4InetAddress.getHostAddress());
                }
            }

            if (resolutionMap.containsKey(IPAddrType.IPv6)) {
                int listSize =
                        resolutionMap.get(IPAddrType.IPv6).size();
                if (listSize > 1) {
                    Trace.out("GNS VIPName " + mAddress
                            + " resolves tomore than one IPv6 address");
                    throw new GNSVIPException(
                            PrCrMsgID.GNS_VIPNAME_ERROR, mAddress,
                            IPAddrType.IPv6);
                } else {
                    ipv6InetAddress =
                            resolutionMap.get(IPAddrType.IPv6).get(0);
                    Trace.out("IPV6 address...."
                            + ipv6InetAddress.getHostAddress());
                }
            }

            // set the orclVip value with this.
            String oraVIPValue = null;
            String ipv4AddrStr = null;
            String ipv6AddrStr = null;

            // The new value starts from the VIP's current addresses and replaces only the families
            // the new name resolved to. With current IPv4 A and IPv6 B, and a name that resolves
            // only to IPv4 C, the value becomes "C B".
            if (curMap.containsKey(IPAddrType.IPv4)) {
                ipv4AddrStr = curMap.get(IPAddrType.IPv4).getHostAddress();
            }
            if (curMap.containsKey(IPAddrType.IPv6)) {
                ipv6AddrStr =
                        curMap.get(IPAddrType.IPv6).getHostAddress();
            }

            if (ipv4InetAddress != null) {
                ipv4AddrStr = ipv4InetAddress.getHostAddress();
            }
            if (ipv6InetAddress != null) {
                ipv6AddrStr = ipv6InetAddress.getHostAddress();
            }
            // Both families are joined by one space with IPv4 first. A single family gives just
            // that address.
            if (ipv4AddrStr != null && ipv6AddrStr != null) {
                // Separate ipv4Addr and ipv6Addr with space
                oraVIPValue = ipv4AddrStr + " " + ipv6AddrStr;
            } else {
                oraVIPValue = (ipv4AddrStr != null) ? ipv4AddrStr : ipv6AddrStr;
            }

            ResourceAttribute attribute =
                    CRSFactoryImpl.getInstance().create(attributeName,
                            oraVIPValue);
            Trace.out("Changing value of \"%s\" to \"%s\"", attributeName,
                    newAddress);
            ((CRSResourceImpl) gnsVIP.crsResource()).update(attribute);
            Trace.out("Changed value of \"%s\" to \"%s\"", attributeName,
                    newAddress);

            return gnsVIP;
        } catch (VIPNotFoundException vipNotFoundException) {
            throw new GNSVIPException(PrCsMsgID.GNS_MODIFY_FAILED,
                    vipNotFoundException, newAddress);
        } catch (NotExistsException notExistsException) {
            throw new GNSVIPException(PrCsMsgID.GNS_MODIFY_FAILED,
                    notExistsException, newAddress);
        } catch (CRSException crsException) {
            throw new GNSVIPException(PrCsMsgID.GNS_MODIFY_FAILED,
                    crsException, newAddress);
        } catch (SoftwareModuleException swexception) {
            throw new GNSVIPException(PrCsMsgID.GNS_MODIFY_FAILED,
                    swexception, newAddress);

        } catch (IPAddressException ipAddressException) {
            throw new GNSVIPException(PrCsMsgID.GNS_MODIFY_FAILED,
                    ipAddressException, newAddress);
        }
    }

    /**
     * Returns GNSVIP object.
     * 
     * @return GNSVIP object if it exists.
     * @throws VIPNotFoundException
     *             If the VIP is not present
     * @throws GNSVIPException
     */
    public GNSVIP getVIP() throws VIPNotFoundException, GNSVIPException {
        try {
            if (m_gnsVIPImpl == null) {
                m_gnsVIPImpl = new GNSVIPImpl();
            }
            // Loading the CRS resource here makes a missing VIP surface now as
            // VIPNotFoundException. The same GNSVIPImpl is reused on later calls.
            m_gnsVIPImpl.crsResource(); // trigger load of crsResImpl
            return m_gnsVIPImpl;
        } catch (NotExistsException notExistsException) {
            Trace.out(
                    "Caught not exists exception: %s - throwing \"vip not found\"");
            throw new VIPNotFoundException(notExistsException.getMessage());
        } catch (SoftwareModuleException softwareModuleException) {
            Trace.out("Caught software module exception %s: %s",
                    softwareModuleException.getClass().getName(),
                    softwareModuleException.getMessage());
            throw new GNSVIPException(softwareModuleException);
        }
    }

    /**
     * Upgrades the GNS VIP dependency attributes.
     * 
     * @param resAttr
     *            attribute whose value is reported on failure
     * @param attrList
     *            attributes used for the upgrade
     * @param inclStartDep
     *            include start dependencies
     * @param inclStopDep
     *            include stop dependencies
     * @throws UpgradeException
     *             on failure
     */
    public void upgradeGNSVIPDepAttrs(ResourceAttribute resAttr,
            List<ResourceAttribute> attrList, boolean inclStartDep,
            boolean inclStopDep) throws UpgradeException {
        try {
            // A fresh GNSVIPImpl is used rather than the cached one. resAttr only supplies the
            // value reported in the UpgradeException.
            GNSVIPImpl gnsvip = new GNSVIPImpl();

            gnsvip.upgradeGNSVIPDepAttrs(attrList, inclStartDep, inclStopDep);
        } catch (GNSVIPException e) {
            throw new UpgradeException(PrCrMsgID.FAILED_UPGRADE_DEPENDENCIES,
                    e, resAttr.getValue());
        }
    }
    /**
     * Removes the GNS VIP.
     * 
     * @throws GNSException
     *             Thrown when the deletion of GNS VIP fails.
     */
    public void remove() throws GNSException {
        remove(false);
    }

    /**
     * Removes the GNS VIP.
     * 
     * @param force
     *            Try forceful delete or gentle.
     * @throws GNSException
     *             Thrown when the deletion of GNS VIP fails.
     */
    public void remove(boolean force) throws GNSException {
        try {
            // A missing VIP and AlreadyRunningException both surface as GNSVIPException.
            getVIP().remove(force);
        } catch (AlreadyRunningException | VIPNotFoundException e) {
            throw new GNSVIPException(e);
        }
    }

    /**
     * Returns the GNS instance object.
     * 
     * @return GNS instance object.
     * @throws GNSException
     *             Thrown when it fails to get the GNS instance object.
     */
    public GNS getGNS() throws NotExistsException, VIPNotFoundException,
            GNSException {
        return GNSImpl.getInstance();
    }

    /**
     * Query GNS for a passed query type.
     * 
     * @param queryType
     *            type of query.
     * @return return string for the query.
     * @throws GNSException
     *             Thrown when a failure occurs in fetching information from GNS.
     */
    public String query(GNSQueryTypes queryType) throws GNSException {
        try {
            GNS gns = GNSImpl.getInstance();
            GNSInfo gnsInfo = gns
                    .query(new QueryTypes[ ] { QueryTypes.ALL_EXCEPT_CONFIG }, 1 );
            return gns.getQueryResult(gnsInfo, queryType.getGNSQueryType());
        } catch (VIPNotFoundException e) {
            throw new GNSException(e);
        }
    }

    /**
     * Query GNS for the passed query types.
     * 
     * @param messageBundle
     *            message bundle used for the network message.
     * @param queryTypes
     *            types of query.
     * @return GNS information for the query.
     * @throws GNSException
     *             Thrown when a failure occurs in fetching information from GNS.
     */
    public GNSInfo query(MessageBundle messageBundle,
            GNSQueryTypes[] queryTypes) throws GNSException {

        String results = null;

        StringBuilder message = new StringBuilder();
        boolean isNWOptSet = false;
        GNSInfo gnsInfo = null;

        try {

            GNS gns = GNSImpl.getInstance();

            GNSQueryTypes[] validQueryTypes = GNSQueryTypes.getValues();

            // The array has one slot per known query type. Only GNS-backed types are copied in,
            // and count tells the query how many slots are filled. More GNS-backed entries than
            // there are known types, duplicates included, overrun the array.
            QueryTypes[] tempQueryTypes = new QueryTypes[validQueryTypes.length];

            int count = 0;

            for (GNSQueryTypes queryType : queryTypes) {
                if (queryType != null) {

                    if ( queryType.isGNS())
                    tempQueryTypes[count++] = queryType.getGNSQueryType();

                    if (queryType.equals(GNSQueryTypes.NETWORK)) {
                        isNWOptSet = true;
                    }
                }
            }

            //Do query only if one of the options is specified
            if ( count > 0 )
              gnsInfo = gns.query(tempQueryTypes , count );

            if (isNWOptSet == true) {
                // Requesting NETWORK needs a registered GNS VIP; without one this ends in
                // GNSException.
                String networkName = getVIP().network().getName();
                message.append(messageBundle.getMessage("2609", false,
                        new Object[ ] { networkName }));

            }

            if (results != null) {

                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(results);
            }
            return gnsInfo;
        } catch (VIPNotFoundException | SoftwareModuleException e) {
            throw new GNSException(e);
        }

    }

    /**
     * Get The host and port of the SCAN Listener associated with the given
     * subdomain.
     *
     * @param vipAddr
     *            Space separated GNS VIP addresses.
     * @param gnsSubDomain
     *            The subdomain in which the given service will be searched.
     * @param serviceName
     *            Name of the service to look up.
     * @param clusterName
     *            Name of the client cluster to which the given service
     *            belongs to.
     * @return The host and port found for the given service.
     * @throws GNSException
     *             If no host and port can be determined.
     */
    public String[] executeDNSQueryForHostPort(String vipAddr,
            String gnsSubDomain, String serviceName, String clusterName)
            throws GNSException {

        Trace.out("executeDNSQueryForHostPort IMPL.....");
        // A null, blank or literal "N_FWD" subdomain counts as absent, and the query then goes to
        // clusterName + ".N_FWD". For example, cluster "c1" gives "c1.N_FWD".
        boolean hasSubDomain = (gnsSubDomain != null
                && gnsSubDomain.trim().isEmpty() == false
                && !gnsSubDomain.equals("N_FWD") ) ? true : false;

        if (hasSubDomain == false) {
            // Fall back to the clustername.N_FWD pseudo subdomain
            gnsSubDomain = clusterName + ".N_FWD";
        }
        
        // The SRV name is "GH" followed directly by the cluster name and the service name, with no
        // separator. Cluster "c1" and service "svc" give "GHc1svc".
        String fullSvcName = getfullSVCName(serviceName, clusterName);

        List<String> gnsURLList = getPseudoDNSURL(vipAddr, gnsSubDomain);
        boolean isDualStack = (gnsURLList.size() > 1) ? true : false;

        String server = null;
        String port = null;
        for (int i = 0; i < gnsURLList.size(); ++i) {
            // A later URL is reached only after a caught failure on an earlier one, so the loop
            // stops once server or port is set.
            if (null != server || null != port) {
                // Found already
                break;
            }

            String gnsURL = gnsURLList.get(i);
            Trace.out("GNS Address :" + gnsURL + " And service name to query "
                    + serviceName);

            DirContext ctx = null;
            try {
                Hashtable env = new Hashtable();
                env.put(Context.INITIAL_CONTEXT_FACTORY,
                        "com.sun.jndi.dns.DnsContextFactory");
                // The provider URL carries the subdomain, so the DNS context resolves the
                // looked-up name relative to that subdomain at the given GNS address.
                env.put(Context.PROVIDER_URL, gnsURL);

                ctx = new InitialDirContext(env);

                Attributes attrs = ctx.getAttributes(fullSvcName,
                        new String[ ] { "SRV" });
                int numAttrs = 0;
                if (attrs.get("SRV") != null) {
                    numAttrs = attrs.get("SRV").size();
                }

                if (numAttrs < 1) {
                    Trace.out(
                            "No SRV record for service " + serviceName + " found in GNS " + gnsURL);
                    throw new GNSException(PrCsMsgID.NO_SRV_RECORD_FOR_SERVICE,
                            serviceName );
                }
                // When several SRV records come back, each one overwrites server and port, so the
                // last record returned is the one reported.
                for (int j = 0; j < numAttrs; j++) {
                    String attr = (String) attrs.get("SRV").get(j);
                    Trace.out("Attr: " + attr);
                    String[] data = attr.split(" ");
                    if (data.length != 4) {
                        Trace.out("Invalid format for SRV record " + attr
                                + "  returned from GNS");
                        throw new GNSException(PrCsMsgID.INVALID_SRV_FORMAT,
                                attr);
                    }
                    port = data[2];
                    // strip the trailing dot of the target host
                    server = data[3].substring(0, (data[3].length()) - 1);
                    Trace.out("Server Address: " + server + " Port :" + port);
                }
                ctx.close();
            } catch (NamingException e) {
                // Only a NamingException on the first of two or more URLs moves on to the next
                // address. A failure on any later URL, or on the only URL, ends the lookup with
                // GET_HOSTPORT_FAILED.
                if ( i== 0 && isDualStack )
                {
                  Trace.out("First try with url: " + gnsURL + " failed: " + e.getMessage() + ", retry" );
                  continue;
                }
                Trace.out(e.getMessage());
                throw new GNSException(PrCsMsgID.GET_HOSTPORT_FAILED,
                        e.getMessage());
            } finally {
                if (ctx != null) {
                    try {
                        ctx.close();
                    } catch (NamingException ne) {
                        Trace.out(ne.getMessage());
                    }
                }
            }
        }
        return new String[ ] { server, port };
    }

    /**
     * Get the ip address of the given host from GNS.
     * 
     * @param vipAddr
     *            Space separated GNS VIP addresses.
     * @param gnsSubDomain
     *            The subdomain in which the given host will be searched.
     * @param serviceName
     *            Name of the service.
     * @param clusterName
     *            Name of the client cluster.
     * @param hostName
     *            Name of the host to look up.
     */

    public String executeDNSQueryForHost(String vipAddr, String gnsSubDomain,
            String serviceName, String clusterName, String hostName)
            throws GNSException {

        Trace.out("executeDNSQuery for host.....");

        Trace.out("VIP address " + vipAddr + " subdomain is..." + gnsSubDomain
                + "  service " + serviceName + "  clustername " + clusterName
                + " hostname " + hostName);
        boolean hasSubDomain = (gnsSubDomain != null
                && gnsSubDomain.trim().isEmpty() == false
                && !gnsSubDomain.equals("N_FWD") ) ? true : false;

        if (hasSubDomain == false) {
            // Fall back to the clustername.N_FWD pseudo subdomain
            gnsSubDomain = clusterName + ".N_FWD";
        }

        List<String> gnsURLList = getPseudoDNSURL(vipAddr, gnsSubDomain);
        boolean isDualStack = (gnsURLList.size() > 1) ? true : false;

        String ipAddress = null;

        for (int i = 0; i < gnsURLList.size(); ++i)
        {
            if (null != ipAddress)
            {
                // Already Found
                break;
            }

            String gnsURL = gnsURLList.get(i);
            Trace.out("GNS Address :" + gnsURL
                    + " and service name to query " + serviceName);

            DirContext ctx = null;
            try
            {
                Hashtable env = new Hashtable();
                env.put(Context.INITIAL_CONTEXT_FACTORY,
                        "com.sun.jndi.dns.DnsContextFactory");
                env.put(Context.PROVIDER_URL, gnsURL);

                ctx = new InitialDirContext(env);

                Trace.out( "Querying A or AAAA record...." );
                Attributes attrs = ctx.getAttributes(hostName,
                        new String[ ] { "A" });
                int numAttrs = 0;
                if (attrs.get("A") != null) {
                    numAttrs = attrs.get("A").size();
                }

                // An AAAA lookup is made only when the host has no A record, so IPv4 wins when
                // both exist. With several records of the chosen type, the last one returned is
                // kept. With no record of either type, null is returned and no exception is
                // thrown.
                if (numAttrs < 1) {
                    Trace.out("No A record for cluster " + hostName
                            + " found in GNS " + gnsURL);

                      attrs = ctx.getAttributes(hostName,
                              new String[ ] { "AAAA" });
                      if (attrs.get("AAAA") != null) {
                          numAttrs = attrs.get("AAAA").size();
                      }

                      if (numAttrs < 1) {
                          ipAddress = null;
                      }
                      else {
                          for ( int j= 0; j < numAttrs; j++ )
                          {
                              ipAddress = (String)attrs.get("AAAA").get(j);
                              Trace.out("Attr: " + attrs);
                          }
                      }
                } else {
                    for ( int j= 0; j < numAttrs; j++ )
                    {
                        ipAddress = (String)attrs.get("A").get(j);
                        Trace.out("Attr: " + attrs);
                    }
                }

                Trace.out("host ipaddress is: " + ipAddress );
                ctx.close();
            } catch (NamingException e) {
                if ( i == 0 && isDualStack )
                {
                  Trace.out("First try with url: " + gnsURL + " failed, retry" );
                  continue;
                }
                Trace.out(e);
                throw new GNSException(PrCsMsgID.GET_HOSTPORT_FAILED,
                        e.getMessage());
            } finally {
                if (ctx != null) {
                    try {
                        ctx.close();
                    } catch (NamingException ne) {
                        Trace.out(ne.getMessage());
                    }
                }
            }
        }
        return ipAddress;
    }

    /**
     * get the fully qualified service name
     * 
     * @param serviceName
     * @param clusterName
     * @return
     */
    private String getfullSVCName(String serviceName, String clusterName) {
        Trace.out("getfullSVCName...");
        StringBuilder fullSvcName = new StringBuilder( "GH" );
        fullSvcName.append( clusterName ).append( serviceName );

        Trace.out("serviceName is " + serviceName + " and fullServiceName = "
                + fullSvcName);
        return fullSvcName.toString();
    }

    /**
     * Get gns urls for the queries. Returns urls of the form
     * dns://<vip-address>/subdomain
     * 
     * @return
     */
    private List<String> getPseudoDNSURL(String vipAddr, String subDomain) {
        List<String> gnsUrlList = new ArrayList<String>();
        String[] addrArr = vipAddr.trim().split(" ");
        for (String addrIx : addrArr) {
            String vip = addrIx;
            if (IPAddressUtil.isIPv6AddressString(vip)) {
                vip = "[" + vip + "]";
            }
            String gns_url = "dns://" + vip + "/" + subDomain;

            Trace.out("Pseudo DNS URL is: " + gns_url);
            gnsUrlList.add(gns_url);

        }
        return gnsUrlList;
    }

    public GNSRecordList queryRecords() throws GNSException {
        // Null name and type are passed unchanged to GridNamingService.queryRecords.
        return queryRecords(null, null);
    }

    public GNSRecordList queryRecords(String name) throws GNSException {
        return queryRecords(name, null);
    }

    public GNSRecordList queryRecords(String name, String recordType)
            throws GNSException {
        try
        {
          return GridNamingService.queryRecords(name, recordType);
        }
        catch (GridNamingServiceException gridNamingServiceException)
        {
          throw new GNSException( gridNamingServiceException );
        }
    }

    /**
     * Releases the GNS implementation instance.
     */
    @Override
    protected void finalize() {
        // Finalizes the shared static GNSImpl and clears the reference that importCredentials and
        // exportCredentials read.
        if (null != s_gnsImpl) {
            s_gnsImpl.finalize();
            s_gnsImpl = null;
        }

    }

    /**
     * Imports Credentials from the credentials file.
     * 
     * @param fileName
     *            Input file name
     * @throws GNSException
     */

    public void importCredentials(String fileName) throws GNSException {
        if (fileName == null) {
            throw new GNSInternalErrorException(
                    PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, true);
        }
        s_gnsImpl.importCredentials(fileName);
    }

    /**
     * Exports Credentials to the credentials file.
     * 
     * @param fileName
     *            Output file name
     * @throws GNSException
     */
    public void exportCredentials(String fileName) throws GNSException {
        if (fileName == null) {
            throw new GNSInternalErrorException(
                    PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, true);
        }
        s_gnsImpl.exportCredentials(fileName);
    }

    /**
     * Validates the GNS subdomain name
     * 
     * @param domain
     *            subdomain name 
     * @throws GNSException
     */

    public void validateSubdomainName(String domain) throws GNSException {
      // Null is rejected here before validation is handed to GridNamingService.
      if (null == domain)
      {
          throw new GNSException( PrCcMsgID.INVALID_PARAM_VALUE, "domain", domain );
      }
      try
      {
        GridNamingService.validateSubdomainName(domain);
      }
      catch (GridNamingServiceException e)
      {
        throw new GNSException(e);
      }
    }

    /**
     * Get GNS Subdomain.
     * 
     * @param clusterName
     * @param gnsProps
     * @return subdomain.
     * @throws GNSException
     */
    public static String getGNSSubSubDomain(String clusterName,
            GNSProperties gnsProps) throws GNSException {
        // The subdomain from the properties is returned unchanged. A null gnsProps or a
        // CredentialsException becomes a GNSException.
        String subSubDomain = null;
        if (null == gnsProps) {
            throw new GNSException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "GNSProperties");
        }

        try {
            String subDomain = gnsProps.getGNSSubDomain();
            subSubDomain = subDomain;

        } catch (CredentialsException e) {
            throw new GNSException(e);
        }

        return subSubDomain;

    }

    /**
     * This is method for ping the GNS VIP. If the vip is reachable, then throw
     * exception
     * 
     * @param ipAddress
     * @throws GNSVIPException
     */
    private void checkGNSVIPReachable(InetAddress ipAddress)
            throws GNSVIPException {
        try {
            Trace.out("Check for GNS Reachability...");
            // A reply to the ping means the address is already answering, so it is rejected as a
            // GNS VIP. The check passes only when the address does not answer.
            if (IPAddressUtil.isPingable(ipAddress)) {
                throw new GNSVIPException(
                        PrCcMsgID.VIP_ADDRESS_REACHABILITY_ERROR,
                        ipAddress.getHostAddress());
            }
        } catch (IPAddressException ipAddressException) {
            throw new GNSVIPException(ipAddressException);
        }
    }

    /**
     * Check whether cluster is GNS Client or not
     * 
     * @return if GNS client then true else false
     */
    public boolean isGNSClient() {

        // Only CLIENT returns true; SERVER and NOT_CONFIGURED both return false.
        GNSClusterTypes gcType = GridNamingService.getClusterType();

        if (gcType == GNSClusterTypes.CLIENT) {
            return true;
        }
        return false;
    }

    /**
     * SERVER always counts as configured, CLIENT counts only when serverOnly is false, and
     * NOT_CONFIGURED or any other type does not count.
     */
    public boolean isGNSConfigured(boolean serverOnly)
            throws GNSException {
        Trace.out( " Checking isGNSConfigured" );
        GNSClusterTypes gcType = GridNamingService.getClusterType();

        if (gcType == GNSClusterTypes.NOT_CONFIGURED) {
            return false;
        }

        if (gcType == GNSClusterTypes.SERVER) {
            return true;
        }

        if (serverOnly == false && gcType == GNSClusterTypes.CLIENT ) {
            return true;
        }

        return false;

    }


    public GNSRecordList getInstanceList() throws GNSException {
        try {
            GNSRecordList iList = GridNamingService.getInstanceList();

            // Each entry is logged by name, so every entry must be an AdvertiseRecord.
            for (int i = 0; i < iList.size(); i++) {
                Trace.out("Record[%d]: %s",
                        i, iList.get(i).getName());
            }

            return iList;
        } catch (GridNamingServiceException gne) {
            throw new GNSException(gne);
        }
    }

    private String getSubnetMask(GNSVIP gnsVIP) 
            throws NotExistsException, GNSVIPException, NetworkException {

        Map<IPAddrType, Subnet> subnetMap = gnsVIP.network().subnets();

        Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
        Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);

        // An empty mask is returned when the network has neither an IPv4 nor an IPv6 subnet.
        String subnetMask = "";

        if ((ipv4Subnet != null) && (ipv6Subnet != null)) {
            // only the IPv4 subnet mask is used for dual stack
            subnetMask = ipv4Subnet.subnetMaskAsStr();
        } else if ((ipv4Subnet != null) && (ipv6Subnet == null)) {
            subnetMask = ipv4Subnet.subnetMaskAsStr();
        } else if ((ipv4Subnet == null) && (ipv6Subnet != null)) {
            subnetMask = ipv6Subnet.subnetMaskAsStr();
        }
        return subnetMask;
    }

    private void validateGnsVip(VIPAddress vipAddress, Network network, boolean doValidateType)
        throws GNSVIPException
    {
        try {
            Map<IPAddrType, Subnet> netSubMap = network.subnets();
            IPAddrType netType = network.addressType();

            String vipName = vipAddress.getUsrVIP();
            Map<IPAddrType, List<InetAddress>> vipAddrMap =
                    IPAddressUtil.getAddrMapFromAddressOrName(vipName);

            // For a dual-stack network the name must resolve to both an IPv4 and an IPv6 address,
            // and the first address of each family must lie in the network subnet of that family.
            if (netType == IPAddrType.BOTH ) {
                // ---------------- Check for dual stack -----------------------
                if (!(vipAddrMap.containsKey(IPAddrType.IPv4)
                        && vipAddrMap.containsKey(IPAddrType.IPv6))) {
                    // Error if there is no v4 and v6 address for the VIP name
                    Trace.out("VIP name %s does not resolve to both IPv4 and IPv6 addresses", vipName );
                    throw new GNSVIPException( PrCsMsgID.GNSVIP_NET_IP_TYPE_MISMATCH,
                        vipName, netType.toString(), network.getUserAssignedName());
                }

                List<InetAddress> ipv4List = vipAddrMap.get(IPAddrType.IPv4);
                List<InetAddress> ipv6List = vipAddrMap.get(IPAddrType.IPv6);

                String vip4Str = ipv4List.get(0).getHostAddress();
                String vip6Str = ipv6List.get(0).getHostAddress();

                Subnet net4Sub = netSubMap.get(IPAddrType.IPv4);
                Subnet net6Sub = netSubMap.get(IPAddrType.IPv6);

                String netmask = net4Sub.subnetMaskAsStr();
                String prefix = net6Sub.subnetMaskAsStr();

                // Each test subnet pairs the VIP address with the network's own mask or prefix, so
                // compareMaskedSubnet compares both under the same mask.
                Subnet comp4Subnet = new SubnetImpl( vip4Str, netmask );
                Subnet comp6Subnet = new SubnetImpl( vip6Str, prefix );

                if ( ! network.compareMaskedSubnet(comp4Subnet) ) {
                    // Error: not in same subnet
                    Trace.out("VIP %s does not belong to network subnet %s",
                                    vip4Str, net4Sub.getName() );
                    throw new GNSVIPException( PrCsMsgID.GNSVIP_SUBNET_VALIDATION_ERROR, 
                        vip4Str, net4Sub.getName(), network.getUserAssignedName());
                }
                if ( ! network.compareMaskedSubnet(comp6Subnet) ) {
                    // Error: not in same subnet
                    Trace.out("VIP %s does not belong to network subnet %s",
                                    vip6Str, net6Sub.getName() );
                    throw new GNSVIPException( PrCsMsgID.GNSVIP_SUBNET_VALIDATION_ERROR, 
                            vip6Str, net6Sub.getName(), 
                            network.getUserAssignedName());
                }
            }
            else {
                // With doValidateType false, a name that has no address of the network's type
                // passes without any subnet check. When a matching address exists, only the first
                // one is checked.
                if (doValidateType && !vipAddrMap.containsKey(netType)) {
                    // Ensure the VIP is type appropriate for the network
                    // it is being added to.
                    Trace.out("VIP is not of type: " + netType.toString() );
                    throw new GNSVIPException(PrCsMsgID.GNSVIP_NET_IP_TYPE_MISMATCH,
                                    vipName, netType.toString(),
                                    network.getUserAssignedName());
                }
                else {
                    List<InetAddress> ipList = vipAddrMap.get(netType);
                    if ( ipList != null )
                    {
                        String vipStr = ipList.get(0).getHostAddress();

                        Subnet netSub = netSubMap.get(netType);
                        String netmask = netSub.subnetMaskAsStr();

                        Subnet compSubnet = new SubnetImpl( vipStr, netmask );
                        if (!network.compareMaskedSubnet(compSubnet)) {
                            //Error: not in same subnet
                            Trace.out("VIP %s does not belong to network subnet %s",
                                            vipStr, netSub.getName() );
                            throw new GNSVIPException(PrCsMsgID.GNSVIP_SUBNET_VALIDATION_ERROR, 
                                            vipStr, netSub.getName(), network.getUserAssignedName());
                        }
                    }
                }
            }
        }
        catch (NetworkException ne)
        {
            // Failed to determine Network information
            Trace.out( "Unable to determine the network configuration" );
            throw new GNSVIPException( ne );
        }
        catch (NotExistsException nee)
        {
            Trace.out( "Unable to determine the network subnet" );
            throw new GNSVIPException( nee );
        }
        catch (IPAddressException ipae) {
            Trace.out("An error occurred while getting information of VIP: " + ipae.getMessage());
            throw new GNSVIPException( ipae );
        }
    }


    private void assertVIP( GNSVIP gnsVIP )
            throws GNSException
    {
        // A null VIP, or one whose IP address string is empty, is rejected before any resource is
        // created.
        if (gnsVIP == null || gnsVIP.getIPAddress().isEmpty())
        {
            throw new GNSException( PrCcMsgID.INVALID_PARAM_VALUE, "gnsVIP", gnsVIP );
        }
    }

    private void assertDomain( String domain )
            throws GNSException
    {
        // A null or empty domain is rejected; a non-empty blank domain is passed on.
        if (domain == null || domain.isEmpty())
        {
            throw new GNSException( PrCcMsgID.INVALID_PARAM_VALUE, "domain", domain );
        }
    }

    /**
     * allWanted takes precedence over the name, and the name over the GUID; both are trimmed. If
     * nothing is found, the NotExistsException names the criterion used. With allWanted false and
     * both criteria null, an empty list is returned and nothing is thrown.
     */
    public List<GNSClusterInformation> queryClusters(String clusterName,
        String clusterGUID, boolean allWanted)
        throws GNSException, NotExistsException {
        List<GNSClusterInformation> retList = new ArrayList<GNSClusterInformation>();
        try {
            GNSClusterManagement clstrMgmt = new GNSClusterManagement();
            List<GNSClusterInfo> gnsInfList = new ArrayList<GNSClusterInfo>();
            if (allWanted)
            {
                gnsInfList = clstrMgmt.query();
            }
            else
            {
                if (clusterName != null)
                {
                    gnsInfList.add(clstrMgmt.queryByName(clusterName.trim()));
                }
                else if (clusterGUID != null)
                {
                    gnsInfList.add(clstrMgmt.queryByGUID(clusterGUID.trim()));
                }
            }
            for (GNSClusterInfo infoIx : gnsInfList)
            {
                retList.add(new GNSClusterInformation(infoIx.getName(),
                        infoIx.getGuid()));
            }
            if (retList.isEmpty())
            {
                Trace.out("Unable to find cluster information. clusterName: %s," +
                        "clusterGUID: %s, allWanted: %s", clusterName, clusterGUID,
                        ((allWanted) ? "true" : "false"));
                if (allWanted)
                {
                    throw new NotExistsException(PrCsMsgID.GNS_CLUSTER_NOT_FOUND);
                }
                else if (clusterName != null)
                {
                    throw new NotExistsException(PrCsMsgID.GNS_CLUSTER_NOT_FOUND_NAME,
                            clusterName);
                }
                else if (clusterGUID != null)
                {
                    throw new NotExistsException(PrCsMsgID.GNS_CLUSTER_NOT_FOUND_GUID,
                            clusterGUID);
                }
            }
        }
        catch (GridNamingServiceException gnse)
        {
            Trace.out( "Error while querying for cluster information on GNS: " +
                gnse.getMessage() );
            throw new GNSException(gnse);
        }
        
        return retList;
    }

    /**
     * The name is preferred over the GUID, and both are trimmed. With both null, nothing is
     * deleted and no exception is thrown.
     */
    public void deleteCluster(String clusterName, String clusterGUID)
        throws GNSException {
        try {
            GNSClusterManagement clstrMgmt = new GNSClusterManagement();
                if ( clusterName != null )
                {
                    clstrMgmt.deleteByName(clusterName.trim());
                }
                else if ( clusterGUID != null )
                {
                    clstrMgmt.deleteByGUID(clusterGUID.trim());
                }
        }
        catch (GridNamingServiceException gnse)
        {
            Trace.out( "Error while deleting cluster on GNS: " +
                gnse.getMessage() );
            Trace.out("clusterName: %s, clusterGUID: %s",
                    clusterName, clusterGUID);

            throw new GNSException(gnse);
        }
    }
}
