/*
 * Models one listener as a cluster (CRS) resource, held in m_crsResource and named by m_nameAttr
 * in the form ora.<name>.lsnr. The create methods start from the listener or ASM listener resource
 * type profile and fill in name, home, endpoints, ports, subnet, version and start/stop
 * dependencies. They then register the resource through CRSFactoryImpl, update the dependencies
 * that ASM or IOServer resources hold on it, and grant extra ACLs on non-Unix systems. Getters and
 * setters read or update single attributes such as ORACLE_HOME, ENDPOINTS, PORT, SUBNET and
 * LOCAL_REGISTRATION_ADDRESS, with per-node attribute names built by ResourceType.getPerXName.
 * Removal with updates first drops the dependencies related resources hold on the listener and
 * restores them if the removal fails. The static s_isCluster flag decides which cluster-only
 * checks, lookups and attributes apply.
 */
package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.ASMGroupImpl;
import oracle.cluster.impl.asm.ClusterASMImpl;
import oracle.cluster.impl.asm.IOServerImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceDependency.DepModifier;
import oracle.cluster.impl.crs.ResourceDependency.DepType;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.UserGroup;
import oracle.ops.mgmt.has.UserGroupException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The local model class for listener.
 */
public class ListenerImpl extends SoftwareModuleImpl implements Listener {

    /**
     * Read once when the class loads and shared by all instances, so later changes in cluster
     * state are not seen. network(), asmnetwork(), vips() and node-specific getters refuse with
     * NOT_ORCL_CLUSTER when it is false, and getAliasName returns an empty alias.
     */
    private static boolean s_isCluster = Cluster.isCluster();
    /**
     * Validated resource name attribute. Its value ora.<name>.lsnr is the resource name used for
     * creation, error messages and as the target when related ASM or IOServer resources update
     * their dependencies. Only the validating constructor assigns it.
     */
    private ResourceAttribute m_nameAttr;

    /**
     * No-argument constructor. It does not assign m_nameAttr, m_name or m_displayName, so methods
     * that read m_nameAttr need it set by some other means first.
     */
    protected ListenerImpl() {
        super();
    }

    /**
     * Accepts only an attribute whose name equals the listener NAME attribute, case-insensitively,
     * and whose value splits on dots into exactly three parts: ora, the user-assigned name, and
     * the LSNR literal. A name such as ora.A.B.lsnr splits into four parts and is rejected with
     * RES_ATTR_VALUE_INVALID.
     */
    ListenerImpl(ResourceAttribute name) throws ListenerException {
        try {
            if (!name.getName().equalsIgnoreCase(ResourceType.Listener.NAME.name())) {
                throw new ListenerException(PrCrMsgID.RES_ATTR_NAME_INVALID, name.getName(),
                                     ResourceType.Listener.NAME.name());
            }

            // Pattern.quote makes the dot literal. A plain split(".") would treat it as the regex
            // wildcard, drop every part as empty, and return a zero-length array.
            String[] value = name.getValue().split(Pattern.quote(String.valueOf('.')));
            // Adding the dot back to value[0] and comparing with "ora." case-insensitively checks
            // that the first part is ora; ORA.x.LSNR also passes.
            if (value.length != 3 || !"ora.".equalsIgnoreCase(value[0] + String.valueOf('.')) 
                || !ResourceLiterals.LSNR.toString().equalsIgnoreCase(value[2])) {
                throw new ListenerException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Listener.NAME.name(), name.getValue());
            }

            // m_name keeps the full resource value while m_displayName keeps only the middle part.
            // For a three-part value, value[1] is the name users gave the listener.
            m_nameAttr = name;
            //If the resource name is valid, then set the m_name to it
            m_name = m_nameAttr.getValue();
            m_displayName = value[1]; //<listener_name>
            // get crs resource object from crsentity
            Trace.out("Call getRegisteredOrNot to get ListenerImpl object.");
            // The backing CRS resource is resolved through getRegisteredOrNot. The create methods
            // later replace m_crsResource with the resource they register. A CRSException from
            // this lookup is wrapped as ListenerException by the catch below.
            m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getRegisteredOrNot(name);

        } catch (CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Utility method to validate if the listener subnet is matching with the expected interface type.
     *
     * @param  gnwcls                  - Global network classification information
     * @param  expectedInterfaceType   - Expected interface type to check for
     * @throws ListenerException
     */
    private void validateInterfaceType(GlobalNetworkClassification gnwcls,
                                       String expectedInterfaceType)
                                throws ListenerException {

        //Exception if null is passed 
        if ((gnwcls == null) || (gnwcls.subNet() == null) || (expectedInterfaceType == null)) {
            // A null classification, a null subnet or a null expected type is reported as an
            // internal error with a fixed label, not as a user parameter error.
            throw new ListenerException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "listener_error-01");
        }
        Subnet gnwclsSubnet = gnwcls.subNet();
        String gnwclsSubnetStr = gnwclsSubnet.getName();   //Listener subnet
        // A subnet name made only of whitespace counts as empty and is refused the same way.
        if ((gnwclsSubnetStr == null) || (gnwclsSubnetStr.trim().length() == 0)) {
            throw new ListenerException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "listener_error-02");
        }
        //Get oifcfg commmand location
        String oifcfgLoc;
        try {
            // The interface listing tool is taken from the bin directory under the CRS home that
            // Util reports. If the home cannot be found, validation stops with
            // UNABLE_TO_VALIDATE_INTERFACE_TYPE naming the subnet.
            oifcfgLoc = new Util().getCRSHome() + File.separator + "bin";
        } catch (UtilException ue) {
            throw new ListenerException(PrCtMsgID.UNABLE_TO_VALIDATE_INTERFACE_TYPE, ue, new Object[] {gnwclsSubnetStr});
        }
        
        // Do we need to copy the command
        String filePathname = oifcfgLoc + File.separator + OIFCFGUtil.OIFCFGUTL;
        boolean skipCopy = false;
        try {
            // skipCopy records whether the utility file already exists at that path on the local
            // node and is passed to the OIFCFGUtil constructor. A ClusterException during the
            // check is traced and converted to UNABLE_TO_VALIDATE_INTERFACE_TYPE.
            skipCopy  = new ClusterCmd().fileExists(filePathname);
        } catch (ClusterException ce) {
            Trace.out("ClusterException thrown while checking if the file \"" + filePathname + "\" exists on local node. Details:"+ce.getMessage());
            throw new ListenerException(PrCtMsgID.UNABLE_TO_VALIDATE_INTERFACE_TYPE, ce, new Object[] {gnwclsSubnetStr});
        }

        //Get list of interfaces configured in cluster 
        List<OIFCFGResult> oifcfgResults;
        try {
            Trace.out("Calling " + filePathname);
            // listClusterInterfaces returns the configured interfaces with subnet, name and type.
            // A tool failure is converted to the same validation error as above.
            OIFCFGUtil oifcfgUtil = new OIFCFGUtil(oifcfgLoc, skipCopy, false);
            oifcfgResults = oifcfgUtil.listClusterInterfaces();
        } catch (CmdToolUtilException cmdtue) {
            throw new ListenerException(PrCtMsgID.UNABLE_TO_VALIDATE_INTERFACE_TYPE, cmdtue, new Object[] {gnwclsSubnetStr});
        }

        //Check in list for subnet match
        for (OIFCFGResult oifcfgResult : oifcfgResults) {
            // Each configured interface is compared with the listener subnet by address value
            // through IPAddressUtil.sameIPAddresses, not by string.
            String subnet = oifcfgResult.getSubnet().getHostAddress();
            String ifName = oifcfgResult.getInterfaceName();
            String ifType = oifcfgResult.getInterfaceType();
            Trace.out("Check for subnet match: " + "subnet -->" + subnet + "  (interface name: " + ifName + ", interface type: " + ifType + ")");
            try {
                boolean subnetMatch = IPAddressUtil.sameIPAddresses(subnet, gnwclsSubnetStr);
                // Returns at the first interface whose subnet matches and whose type contains the
                // expected type as a case-insensitive substring. For example, expected "ASM"
                // matches a type "public,asm". If no entry matches, including when the list is
                // empty, the loop ends and LISTENER_INTERFACE_TYPE_VALIDATION_ERROR is thrown.
                if ((subnetMatch) && (ifType.toLowerCase().indexOf(expectedInterfaceType.toLowerCase()) != -1)) {
                    return;
                }
            } catch (IPAddressException ipae) {
                // An address that cannot be parsed ends the whole check; later interfaces are not
                // tried.
                throw new ListenerException(ipae);
            }
        }
        // Subnet doesn't match the expected interface
        throw new ListenerException(PrCnMsgID.LISTENER_INTERFACE_TYPE_VALIDATION_ERROR, gnwclsSubnetStr, expectedInterfaceType);

    }

  /**
   * Create an asm listener without a network number or subnet.
   * @param  version                  - Listener version.
   * @param  endpoints                - Listener endpoints.
   * @param  skipportscheck           - Indicates whether to skip port check or not.
   * @throws AlreadyExistsException
   * @throws ListenerException
   */
    void createASMListener(Version version,
                           Endpoints endpoints,
                           boolean skipportscheck)
                    throws AlreadyExistsException, ListenerException {
        // Passes network number 0 and no classification. internalCreateASMListener then looks up
        // no ASM network, checks no subnet, and leaves the SUBNET attribute at its profile value.
        internalCreateASMListener(0,
                                  null,
                                  version,
                                  endpoints,
                                  skipportscheck);
    }

  /**
   * Create an asm listener using a network number.
   * @param  network                  - Network number.
   * @param  version                  - Listener version.
   * @param  endpoints                - Listener endpoints.
   * @param  skipportscheck           - Indicates whether to skip port check or not.
   * @throws AlreadyExistsException
   * @throws ListenerException
   */
    void createASMListener(int network,
                           Version version,
                           Endpoints endpoints,
                           boolean skipportscheck)
                    throws AlreadyExistsException, ListenerException {
        // A positive number makes internalCreateASMListener fetch that ASM network and use its
        // subnet. Zero or a negative number behaves like the overload without a network, because
        // no classification is passed.
        internalCreateASMListener(network,
                                  null,
                                  version,
                                  endpoints,
                                  skipportscheck);
    }

  /**
   * Create an asm listener using a subnet.
   * @param  gnwcls                   - Global network classification holding the subnet.
   * @param  version                  - Listener version.
   * @param  endpoints                - Listener endpoints.
   * @param  skipportscheck           - Indicates whether to skip port check or not.
   * @throws AlreadyExistsException
   * @throws ListenerException
   */
    void createASMListener(GlobalNetworkClassification gnwcls,
                           Version version,
                           Endpoints endpoints,
                           boolean skipportscheck)
                    throws AlreadyExistsException, ListenerException {
        // The subnet is asserted before any port check or lookup and asserted again inside
        // internalCreateASMListener. Network number 0 sends the ASM network lookup through the
        // subnet name.
        assertSubnet(gnwcls);
        internalCreateASMListener(0, gnwcls, version, endpoints, skipportscheck);
    }

    /**
     * Create an asm listener. If the network number is greater than 0, ASMNetworks object
     * is looked up for the given network number.  If network number is 0, asmNetwork is
     * set to null.  It is an error if network number is greater than 0 and asmNetwork could
     * not be found for the number.  If network number is given as 0, look up ASM network
     * object for the subnet name, if subnet is given.
     *
     * @param  netnum                   - Network number.
     * @param  gnwcls                   - Global network classification holding the subnet.
     * @param  version                  - Listener version.
     * @param  endpoints                - Listener endpoints.
     * @param  skipportscheck           - Indicates whether to skip port check or not.
     * @throws AlreadyExistsException
     * @throws ListenerException
     */
    private void internalCreateASMListener(int netnum,
                                           GlobalNetworkClassification gnwcls,
                                           Version version,
                                           Endpoints endpoints,
                                           boolean skipportscheck)
                                    throws AlreadyExistsException, ListenerException {
        // Creation order: optional port check, ASM network selection, subnet uniqueness check,
        // attribute list, optional ASM group settings, resource creation, then dependency updates
        // in ASM and IOServer and non-Unix ACL grants.
        Trace.out("ASMListener : netnum is %d, endpoints is %s", netnum, endpoints);

        endpoints.getTCPPortCRSValue();

        // The port check runs before any CRS change, so a port in use stops creation with
        // ASM_MGMT_PORT_UNAVAILABLE. A factory failure while checking is reported as
        // LSNR_CREATE_FAILED for this resource name.
        if (!skipportscheck) {
            try {
                if (NodeAppsFactoryImpl.getInstance().isPortInUse(endpoints)) {
                    throw new ListenerException(PrCnMsgID.ASM_MGMT_PORT_UNAVAILABLE, endpoints.getTCPPortStr());
                }
            } catch (SoftwareModuleException e) {
                throw new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED, e, m_nameAttr.getValue());
            }
        }

        try {
            ASMNetwork asmNetwork = null;
            // Selection order: a positive netnum always wins. Otherwise the classification's
            // subnet is matched against existing ASM networks, but only when ASM groups are used
            // and the upgrade phase is not FIRST. In every other case asmNetwork stays null.
            if (netnum > 0) {
                asmNetwork = NodeAppsFactoryImpl.getInstance().getASMNetwork(String.valueOf(netnum));
                Trace.out("Get asmNetwork " + asmNetwork);
            } else if (gnwcls != null) {
                assertSubnet(gnwcls);
                // In upgrade phase FIRST, or without ASM groups, no ASM network is searched, and
                // the classification subnet alone is used further down.
                if (Cluster.useASMGrp() && ASMFactoryImpl.getUpgradePhase() != UpgradePhase.FIRST) {
                    String reqsubnet = gnwcls.subNet().getName();
                    Trace.out("Getting asmnetworks %d");
                    NodeAppsFactoryImpl naf = NodeAppsFactoryImpl.getInstance();
                    List<ASMNetwork> asmnetworks = new ArrayList<ASMNetwork>();
                    try {
                        // No ASM networks yet is normal here. The empty list leaves asmNetwork
                        // null, and the classification's subnet is used directly.
                        asmnetworks = naf.getASMNetworks();
                        Trace.out("Got asmnetworks %d", asmnetworks.size());
                    } catch (NotExistsException e) {
                        Trace.out("ASM network was not created. Not an error");
                    }
                    int maxnetnum = 0;
                    for (ASMNetwork asmnet : asmnetworks) {
                        String subnet = ((ASMNetworkImpl)asmnet).subnetStr();
                        Trace.out("Compare requested subnet %s with the subnet %s of ASM Network %d", reqsubnet, subnet, asmnet.getNumber());
                        if (subnet.equals(reqsubnet)) {
                            asmNetwork = asmnet;
                            break;
                        } else if (maxnetnum < asmnet.getNumber()) {
                            maxnetnum = asmnet.getNumber();
                        }
                    }
                }
            }

            // Whichever subnet is chosen must not already belong to an existing ASM listener;
            // validateASMListnerSubnet throws ASM_LISTENER_SUBNET_ERROR if it does. With neither a
            // network nor a classification, no subnet is checked.
            if (asmNetwork != null) {
                String subnet = ((ASMNetworkImpl)asmNetwork).subnetStr();
                // The network's subnet string is wrapped in a SubnetImpl so it can be compared
                // with Subnet.equals against the other listeners' subnets.
                validateASMListnerSubnet(new SubnetImpl(subnet, null));
            } else if (gnwcls != null) {
                validateASMListnerSubnet(gnwcls.subNet());
            }

            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // The attribute list starts from the ASM listener resource type's attributes, filtered
            // by ResourceType.getProfile, and the loop below overwrites entries in place.
            ResourceAttribute lsnrTypeAttr = crsFactory.create(
                    ResourceType.ASMListener.NAME.name(),
                    ResourceType.ASMListener.NAME.toString());

            List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(lsnrTypeAttr).getAttributes();
            attrList = ResourceType.getProfile(attrList);
            // NAME gets the full resource name and DESCRIPTION the ASM listener text. SUBNET and
            // SERVER_CATEGORY are handled below, and all other profile attributes keep their type
            // defaults.
            for (ResourceAttribute attr : attrList) {
                if (attr.getName().equalsIgnoreCase(ResourceType.ASMListener.NAME.name())) {
                    attr.setValue(m_nameAttr.getValue());
                }
                else if (attr.getName().equalsIgnoreCase(ResourceType.ASMListener.DESCRIPTION.name())) {
                    attr.setValue(ResourceLiterals.ASM_LSNR_RES_DESC.toString());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.ASMListener.SUBNET.name())) {
                    // The ASM network's subnet takes precedence over the classification subnet.
                    // When neither is available, the profile value is kept.
                    if (asmNetwork != null && asmNetwork.subnetStr() != null) {
                        attr.setValue(asmNetwork.subnetStr());
                    } else if (gnwcls != null && gnwcls.subNet() != null) {
                        attr.setValue(gnwcls.subNet().getName());
                    }
                } else if (attr.getName().equalsIgnoreCase(ResourceType.ASMListener.SERVER_CATEGORY.name())
                           && Version.isPre12c(version)) {
                    // For versions before 12c, SERVER_CATEGORY is set to an empty value.
                    attr.setValue("");
                }
            }

            String name = ResourceLiterals.NAME.toString();
            // With ASM groups in a phase other than FIRST, the listener gets no GNS dependency of
            // its own; the trace marks that this belongs to the ASM group. Otherwise
            // START_DEPENDENCIES is a weak dependency, with the global modifier, on the resource
            // named ora. plus the GNS literal.
            if (Cluster.useASMGrp() && ASMFactoryImpl.getUpgradePhase() !=UpgradePhase.FIRST) {
                Trace.out("Move weak dependency on gns to ASM res group");
            } else {
                Trace.out("No ASM res group. Set weak dependency on gns.");
                String gnsRes = "ora." + ResourceLiterals.GNS.toString();
                ResourceDependency weakDep =
                                   crsFactory.createResourceDependency(
                                               crsFactory.create(name, gnsRes),
                                               ResourceDependency.DepType.WEAK_DEP,
                                               ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
                attrList.add(crsFactory.create(
                                               ResourceType.LocalResource.START_DEPENDENCIES.name(),
                                               ResourceDependency.toString(weakDep)
                                            ));
            }

            if (endpoints != null) {
                attrList.add(crsFactory.create(ResourceType.Listener.ENDPOINTS.name(), endpoints.toCRSValue()));
            }
            // VERSION comes from version.toString(), so a version must always be given.
            attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));

            // CARDINALITY is added outside phase FIRST, or when the upgrade source is 12c or
            // later. It uses the ClusterASMListener default, replaced by the cluster ASM count if
            // cluster ASM exists. In phase FIRST with a pre-12c source, count stays -1 and no
            // CARDINALITY is added.
            if (Cluster.useASMGrp()) {
                ASMFactoryImpl asmFactoryImpl = ASMFactoryImpl.getInstance();

                int count = -1;
                if (ASMFactoryImpl.getUpgradePhase() != UpgradePhase.FIRST ||
                    !Version.isPre12c(CRSFactoryImpl.getUpgradeSourceVersion())) {
                    // The type default must parse as an int. A missing cluster ASM is only traced,
                    // and the parsed default is kept. For example, a cluster ASM count of 3 gives
                    // CARDINALITY 3.
                    count = Integer.parseInt(ResourceType.ClusterASMListener.CARDINALITY.toString());
                    try {
                        count = asmFactoryImpl.getClusterASM().getCount();
                        Trace.out("Get cluster asm cardinality: " + count);
                    } catch (NotExistsException e) {
                        Trace.out("Cluster ASM does not exist: " + e.getMessage());
                    }
                    // A count of -1 is written as the %CRS_HUB_SIZE% placeholder instead of a
                    // number.
                    if (count == -1) {
                        attrList.add(
                                     crsFactory.create(
                                                       ResourceType.ClusterASMListener.CARDINALITY.name(),
                                                       "%CRS_HUB_SIZE%"
                                                   ));
                    } else {
                        attrList.add(
                                     crsFactory.create(
                                                       ResourceType.ClusterASMListener.CARDINALITY.name(),
                                                       String.valueOf(count)
                                                   ));
                        }
                }

                // Outside phase FIRST the listener joins the ASM resource group. The block above
                // has always run in that case, so count holds the cluster ASM count or the type
                // default. It is also used as the cardinality if the group has to be created.
                if ( ASMFactoryImpl.getUpgradePhase() != UpgradePhase.FIRST ) {
                    ASMGroupImpl asmgrp = null;
                    try {
                        asmgrp = asmFactoryImpl.getASMGroup();
                    } catch (NotExistsException nee) {
                        Trace.out("Got NotExistsException: " + nee.getMessage());
                        // A missing group is created on the spot with that count. Its name then
                        // goes into RESOURCE_GROUP, and the dependency attributes are derived from
                        // asmNetwork; a null asmNetwork adds none.
                        asmgrp = asmFactoryImpl.createASMGroup(count);
                    }
                    attrList.add(crsFactory.create(ResourceType.ClusterASMListener.RESOURCE_GROUP.name(),
                                                   asmgrp.getName()));
                    createASMListenerDepAttrs(attrList, asmNetwork, true, true);
                }
            }

            // create resource for the Listener
            m_crsResource = (CRSResourceImpl)crsFactory.create(
                                                               CRSEntity.Type.Resource,
                                                               attrList,
                                                               ResourceType.ACL_CREATOR.CRS_USER,
                                                               false,
                                                               true);

            // The resource is registered first, with CRS_USER as ACL creator. The ASM and IOServer
            // resources then have their dependencies on this listener updated, and on non-Unix
            // systems extra ACLs are granted.
            Trace.out("Update dependencies in related resources for this listener");
            // create dependency
            updateDependency4ASMLsnr(m_nameAttr, true);

            // grant acls needed for transparent HA on windows
            ntGrantAclsForTransparentHA();

        } catch (NotExistsException e) {
            throw new ListenerException(e);
        } catch (CRSException e) {
            Trace.out("CRSException encountered while updating dependencies: " + e.getMessage());
            // Every CRSException after the port check, including one from resource creation or
            // from the dependency update, becomes RES_ADD_FAILED with the user-assigned name.
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, getUserAssignedName());
        } catch (AlreadyExistsException aee) {
            // Any AlreadyExistsException raised in this block, including one from resource
            // creation, is rewrapped as ListenerException with DEPENDENCY_RES_NOT_EXISTS.
            Trace.out("AlreadyExistsException encountered while updating dependencies: " + aee.getMessage());
            throw new ListenerException(PrCrMsgID.DEPENDENCY_RES_NOT_EXISTS, aee, m_nameAttr.getValue(), getUserAssignedName());
        } catch (SoftwareModuleException sme) {
            Trace.out("SoftwareModuleException encountered while updating dependencies: " + sme.getMessage());
            throw new ListenerException(PrCrMsgID.SOFTWARE_EXCEPTION, sme, m_nameAttr.getValue(), getUserAssignedName());
        }
    }

    /**
     * Appends both the START and the STOP dependency attributes for the given ASM network to a
     * list the caller owns. A null network leaves the list unchanged.
     */
    public void upgradeASMListenerDepAttrs(List<ResourceAttribute> attrList, ASMNetwork asmnetwork)
        throws ListenerException {
        Trace.out("Calling upgradeASMListenerDepAttrs");
        createASMListenerDepAttrs(attrList, asmnetwork, true, true);
    }

    /**
     * Evaluates the ClusterASMListener START and STOP dependency templates through
     * rteEvalAttrValue. The templates get a single argument, asmnetwork, bound to the network's
     * name as a ResList named weakasmlsnr. Each evaluated value is appended together with its
     * _RTE_INTERNAL hint.
     */
    void createASMListenerDepAttrs(List<ResourceAttribute> attrList,
                                   ASMNetwork asmnetwork,
                                   boolean inclStartDep,
                                   boolean inclStopDep)
        throws ListenerException {
        Trace.out("Calling createASMListenerDepAttrs");
        // With both flags false there is nothing to build, so no CRS call is made.
        if (!inclStartDep && !inclStopDep) {
                return;
        }
        try {
            ASMFactoryImpl.getInstance();
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

            Map<String,RTEArg> argMap = new HashMap<String,RTEArg>();
            Map<String, String> condMap = new HashMap<String, String>();
            StringBuilder asmNetworkSB = null;
            // Without an ASM network no template argument exists, so the method returns and the
            // list is left unchanged.
            if (asmnetwork != null) {
                String asmnetworkStr = asmnetwork.getName();
                try {
                    argMap.put("asmnetwork", new RTEArg("weakasmlsnr", RTEArg.RTEArgType.ResList, asmnetworkStr));
                } catch (RTENativeException e) {
                    throw new ASMException(e);
                }
            } else {
                // This early return leaves the list unchanged for a null network, even when both
                // flags are set.
                return;
            }

            try {
                if (inclStartDep) {
                    String template =
                                    ResourceType.ClusterASMListener.START_DEPENDENCIES_TEMPLATE.toString();
                    // Both templates use the same argument map and an empty condition map, with
                    // the listener's resource name as the evaluation target.
                    RTENativeResult result =
                                    CRSFactoryImpl.getInstance().rteEvalAttrValue(template, argMap, null,condMap, m_nameAttr.getValue());
                    String dep = result.getAttrValue();
                    String depHint = result.getAttrValueHint();
                    Trace.out("START_DEPENDENCIES is %s", dep);
                    Trace.out("START_DEPENDENCIES_RTE_INTERNAL is %s", depHint);
                    attrList.add(
                                  crsFactory.create(
                                                    ResourceLiterals.START_DEPENDENCIES.name(),
                                                    dep)
                                 );
                    // Each dependency produces two attributes: the evaluated value and its hint,
                    // stored under the _RTE_INTERNAL variant of the name.
                    attrList.add(
                                  crsFactory.create(
                                                    ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name(),
                                                    depHint)
                                 );
                }
                if (inclStopDep) {
                    String template =
                                    ResourceType.ClusterASMListener.STOP_DEPENDENCIES_TEMPLATE.toString();
                    RTENativeResult  result =
                                    CRSFactoryImpl.getInstance().rteEvalAttrValue(template, argMap, null, condMap, m_nameAttr.getValue());
                    String dep = result.getAttrValue();
                    String depHint = result.getAttrValueHint();
                    Trace.out("STOP_DEPENDENCIES is %s", dep);
                    Trace.out("STOP_DEPENDENCIES_RTE_INTERNAL is %s", depHint);
                    attrList.add(
                                  crsFactory.create(
                                                    ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                    dep)
                                 );
                    attrList.add(
                                  crsFactory.create(
                                                    ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name(),
                                                    depHint)
                                 );
                }
            } catch (CRSException e) {
                // Evaluation failures are traced and then rethrown as ASMException. The outer
                // catches convert software-module and CRS failures into ListenerException.
                Trace.out(e);
                throw new ASMException(e);
            }
          } catch (SoftwareModuleException se) {
            throw new ListenerException(se);
          } catch (CRSException ae) {
            throw new ListenerException(ae);
          }
    }

    /**
     * Create a listener
     *
     * @param  oracleHome Oracle home for the listener
     * @param  netNum     network number for the listener
     * @param  version    version for the listener
     * @param  endpoints  listener endpoints
     * @throws AlreadyExistsException
     * @throws ListenerException
     */
    void create(String oracleHome, int netNum, Version version, Endpoints endpoints,
                boolean skipportscheck) throws AlreadyExistsException, ListenerException {
        // Delegates with a null user. The full create then refuses callers with HA privilege on
        // Unix, because no user and no grid-owner flag is given.
        create(oracleHome, netNum, version, endpoints, skipportscheck, null);
    }
    /**
     * Create a listener
     *
     * @param  oracleHome Oracle home for the listener
     * @param  netNum     network number for the listener
     * @param  version    version for the listener
     * @param  endpoints  listener endpoints
     * @param  user
     * @throws AlreadyExistsException
     * @throws ListenerException
     */
    void create(String oracleHome, int netNum, Version version, Endpoints endpoints,
                boolean skipportscheck, String user) throws AlreadyExistsException, ListenerException {

        // Delegates with no firewall group and doSetGridOwner false. The resource is therefore
        // created without the CRS_USER ACL creator, and LOCAL_REGISTRATION_ADDRESS becomes ON when
        // the endpoints configure a firewall.
        create(oracleHome, netNum, version, endpoints, skipportscheck, user, null, false);
    }

    /**
     * Create a listener.
     *
     * @param  oracleHome Oracle home for the listener
     * @param  netNum     network number for the listener
     * @param  version    version for the listener
     * @param  endpoints  listener endpoints
     * @param  user
     * @param  group
     * @param  doSetGridOwner
     * @throws AlreadyExistsException
     * @throws ListenerException
     */
    void create(String oracleHome, int netNum, Version version, Endpoints endpoints,
                boolean skipportscheck, String user, String group, boolean doSetGridOwner)
                            throws AlreadyExistsException, ListenerException {
        Trace.out("endpoints is " + endpoints);

        // The TCP port array drives the port checks, and the CRS port string fills the PORT
        // attribute. Both are read before any validation, so endpoints must not be null.
        int[] portList = endpoints.getTCPPortArr();
        String portStr = endpoints.getTCPPortCRSValue();

        NodeAppsFactoryImpl naf = null;
        try {
            naf = NodeAppsFactoryImpl.getInstance();

            // Check the user, should not be "root"
            if (new SystemFactory().CreateSystem().isUnixSystem()) {
                // On Unix, an explicit user whose uid is 0 is refused. With no user, a caller with
                // HA privilege is refused unless doSetGridOwner is set, which later creates the
                // resource with the CRS_USER ACL creator.
                if (user != null) {
                    String uIdStr = new UserGroup().getUserID(user.trim());
                    if ("0".equals(uIdStr)) {
                        throw new ListenerException(PrCnMsgID.LSNR_ROOT_USER2, user);
                    }
                } else if (new Util().hasHAPrivilege() && !doSetGridOwner) {
                    // Default user is "root", skip if HA exception case
                    throw new ListenerException(PrCnMsgID.LSNR_ROOT_USER);
                }
            }
        } catch (SoftwareModuleException | UserGroupException | UtilException e) {
            // Failures to get the factory, look up the user id or check privileges all become
            // RES_ADD_FAILED before any port or CRS work.
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        }

        // Port checks are skipped entirely when skipportscheck is true.
        if (!skipportscheck) {
            try {
                // if port checks need to be done
                if (naf == null) { naf = NodeAppsFactoryImpl.getInstance(); }
                // Ports are checked against the host names of running VIPs on this network when
                // any exist. For example, if netNum is not the default network and no VIP on it is
                // running, no port is checked at all.
                String[] vipNames = getVIPNames(netNum);
                if (vipNames.length > 0) { naf.checkPorts(vipNames, portList); }
                Trace.out("CheckPorts completed for VIPs");
                // check port on local host if netNum is default network
                if (naf.getDefaultNetworkNumber() == netNum) {
                    naf.checkPorts(portList);
                    Trace.out("CheckPorts completed for local host");
                }
            } catch (SoftwareModuleException e) {
                throw new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED, e, m_nameAttr.getValue());
            } catch (CompositeOperationException e) {
                throw new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED, e, m_nameAttr.getValue());
            }
        }

        try {
            // create the listener to cluster
            if (naf == null) { naf = NodeAppsFactoryImpl.getInstance(); }
            // The Network object is needed by the Exadirect validation to inspect its adapters.
            // Failures of this lookup end up as RES_ADD_FAILED through the catches below.
            Network netw = naf.getNetwork(String.valueOf(netNum));

            // This runs before any attribute is built. It rejects an Exadirect port without an
            // infiniband adapter on the network, and a firewall group given without a firewall.
            validateExadirectFirewall(endpoints, netw, group);
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // netAttr names the network resource for netNum and is only used to check
            // registration. vipNetAttr names the VIP type for this network and is the target of
            // the start and stop dependencies added below.
            ResourceAttribute netAttr =
                            crsFactory.create(ResourceType.Network.NAME.name(),
                                              NetworkImpl.getResourceName(String.valueOf(netNum)));
            // getVIPNetTypeName derives the VIP type name from the network number, so listeners on
            // different networks depend on different VIP types.
            ResourceAttribute vipNetAttr =
                            crsFactory.create(ResourceType.ClusterVIP.NAME.name(),
                                              ResourceType.ClusterVIP.getVIPNetTypeName(netNum));
            ResourceAttribute lsnrTypeAttr =
                            crsFactory.create(ResourceType.Listener.NAME.name(),
                                              ResourceType.Listener.NAME.toString());

            //Check whether the network resource is registered
            if (!crsFactory.isRegistered(netAttr.getValue(), CRSEntity.Type.Resource)) {
                throw new ListenerException(PrCrMsgID.RES_NOT_EXISTS, netAttr.getValue());
            }

            List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(lsnrTypeAttr).getAttributes();
            attrList = ResourceType.getProfile(attrList);

            // ohome is the normalized home. It is the listener type's default ORACLE_HOME value
            // when the path is the CRS home (or, on non-Unix, a home whose bin holds crsctl.exe).
            // Otherwise it is the given path, and it is null when no home was given.
            String ohome = (oracleHome != null) ? getOracleHomeVal(oracleHome) : null;

            for (ResourceAttribute attr : attrList) {
                if (attr.getName().equalsIgnoreCase(ResourceType.Listener.NAME.name())) {
                    attr.setValue(m_nameAttr.getValue());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.Listener.DESCRIPTION.name())) {
                    attr.setValue(ResourceLiterals.LSNR_RES_DESC.toString());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.Listener.ORACLE_HOME.name())){
                    if (ohome != null) { attr.setValue(ohome); }
                } else if (attr.getName().equalsIgnoreCase(ResourceType.Listener.ACTION_SCRIPT.name())){
                    // ACTION_SCRIPT is moved into <ohome>/bin, keeping the file name after the
                    // last PATHSEP. For example, with a separator of / and ohome /u01/db, a
                    // default of a/bin/run becomes /u01/db/bin/run. A value whose only separator
                    // is at index 0, or that has none, stays as it is.
                    String value = attr.getValue();
                    Trace.out("ACTION_SCRIPT value is %s", value);
                    if (value.trim().length() > 0 && ohome != null) {
                        // The index > 0 test keeps values whose last separator is at index 0 or
                        // that have no separator at all unchanged.
                        int index = value.lastIndexOf(ResourceLiterals.PATHSEP.toString());
                        if (index > 0) {
                            attr.setValue(ohome + ResourceLiterals.PATHSEP.toString() + "bin" + value.substring(index));
                        }
                    }
                } else if (endpoints != null &&
                           attr.getName().equalsIgnoreCase(ResourceType.Listener.ENDPOINTS.name())){
                    attr.setValue(endpoints.toCRSValue());
                // For Exadirect support
                } else if (attr.getName().equalsIgnoreCase(ResourceType.Listener.LOCAL_REGISTRATION_ADDRESS.name()) 
                               && endpoints.isFirewallConfigured()) {
                    // With a firewall, the value is GROUP:<trimmed group>, or ON when no group is
                    // given. This reads endpoints without a null guard, like the earlier port
                    // lookups.
                    if (group != null) {
                        attr.setValue(ResourceLiterals.GROUP.toString() + ":" + group.trim());
                    } else {
                        attr.setValue("ON");
                    }
                }

                // This test is separate from the else-if chain above, so it is evaluated for every
                // attribute. PORT gets the CRS port string whenever the endpoints produce one.
                if (attr.getName().equalsIgnoreCase(ResourceType.ScanListener.PORT.name()) && portStr != null) {
                    attr.setValue(portStr);
                }
            }
            attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
            // ALIAS_NAME is built from the middle part of the resource name. In a cluster it holds
            // per-node placeholders; outside a cluster it is an empty string.
            attrList.add(crsFactory.create(ResourceType.LocalResource.ALIAS_NAME.name(),
                                           getAliasName(getUserAssignedName())));
            // TGIP_KIND is always ONLINE for listeners created here.
            attrList.add(crsFactory.create(ResourceType.LocalResource.TGIP_KIND.name(),
                                               ResourceLiterals.ONLINE.toString()));

            List<ResourceDependency> startList = new ArrayList<ResourceDependency>();
            List<ResourceDependency> stopList = new ArrayList<ResourceDependency>();
            // Home dependencies come first: hard and pullup start dependencies plus an
            // intermediate hard stop dependency on the home resource registered for this path.
            // When there is none, the same three are set on the ACFS that holds the normalized
            // home, if any.
            if (oracleHome != null) {
                OracleHome ohObj = null;
                try {
                    Trace.out("Checking for Oracle home resource existance for path " + oracleHome);
                    ohObj = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
                    ResourceAttribute ohRes = crsFactory.create(ResourceType.Home.NAME.name(), ohObj.getName());
                    startList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP));
                    startList.add(crsFactory.createResourceDependency(ohRes, DepType.PULLUP_DEP));
                    stopList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP));
                } catch (NotExistsException nee) {
                    Trace.out("No Oracle home resource for ORACLE_HOME " + oracleHome + ", do not create dependencies");
                }
                // if the OH resource does not exist, depend on the ACFS the OH path falls on, if any
                if (ohObj == null) {
                    // The ACFS fallback is looked up with the normalized ohome, not the raw path.
                    // findACFS returns null for the %CRS_HOME% literal, outside a cluster, and on
                    // non-Unix systems.
                    Trace.out("Oracle home resource not found, check if the oh path is on ACFS");
                    AsmClusterFileSystem acfs = findACFS(ohome);
                    if (acfs == null) {
                        Trace.out("Oracle home is not on an ACFS.");
                    } else {
                        Trace.out("Adding dependency over " + acfs.getName());
                        ResourceAttribute ohRes = crsFactory.create(ResourceType.Home.NAME.name(), acfs.getName());
                        startList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP));
                        startList.add(crsFactory.createResourceDependency(ohRes, DepType.PULLUP_DEP));
                        stopList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP));
                    }
                }
            }
            // add the start and stop dependencies
            ResourceDependency hardDep =
                            crsFactory.createResourceDependency(vipNetAttr,
                                                                DepType.HARD_DEP,
                                                                DepModifier.TYPE_MODIFIER_DEP);
            // Every listener created here start-depends hard and pullup on its network's VIP type,
            // with the TYPE modifier. These follow any home dependencies in the serialized
            // START_DEPENDENCIES value.
            startList.add(hardDep);
            ResourceDependency pullDep =
                            crsFactory.createResourceDependency(vipNetAttr,
                                                                DepType.PULLUP_DEP,
                                                                DepModifier.TYPE_MODIFIER_DEP);
            startList.add(pullDep);
            attrList.add(crsFactory.create(
                                           ResourceLiterals.START_DEPENDENCIES.name(),
                                           ResourceDependency.toString(startList.toArray(new ResourceDependency[startList.size()]))));

            // The stop dependency on the VIP type carries both the TYPE and the INTERMEDIATE
            // modifiers and is appended after any home stop dependency.
            stopList.add(crsFactory.createResourceDependency(vipNetAttr,
                                                             DepType.HARD_DEP,
                                                             DepModifier.TYPE_MODIFIER_DEP,
                                                             DepModifier.INTERMEDIATE_MODIFIER_DEP));
            attrList.add(crsFactory.create(
                                           ResourceLiterals.STOP_DEPENDENCIES.name(),
                                           ResourceDependency.toString(stopList.toArray(new ResourceDependency[stopList.size()]))));

            // Outside a cluster (a fresh isCluster call, not the cached flag), a home that is
            // neither null nor %CRS_HOME% and whose canonical path differs from the CRS home adds
            // the SIHA resource ACL attribute.
            if (!Cluster.isCluster()) {
                    if (oracleHome != null && !oracleHome.equals("%CRS_HOME%")) {
                        String crsHome = new Util().getCRSHome();
                        File crshomedir = new File(crsHome);
                        String crshomedirstr = crshomedir.getCanonicalPath();
                        File oraclehomedir = new File(oracleHome);
                        String oraclehomedirstr = oraclehomedir.getCanonicalPath();
                        Trace.out("crshome is " + crshomedirstr);
                        Trace.out("oraclehome is " + oraclehomedirstr);
                        // Canonical paths resolve links and dot segments, so /u01/grid/../grid
                        // counts as the CRS home /u01/grid and gets no extra ACL.
                        if (!crshomedirstr.equals(oraclehomedirstr)) {
                            attrList.add(crsFactory.createSIHAResourceACL());
                        }
                    }
            }

            // create resource for the Listener
            Util utl = new Util();
            // An explicit user must be non-blank and accepted by Util.isUserValid. A blank user
            // fails without the lookup. This check runs after the attributes are built but before
            // anything is registered.
            if (user != null) {
                // Trimming only decides emptiness; the untrimmed name is passed to isUserValid.
                boolean userValid = (user.trim().length() > 0) ? utl.isUserValid(user) : false;
                Trace.out("checking for user" + user + " validity");
                if (!userValid) {
                    throw new ListenerException(PrCnMsgID.INVALID_USER, user);
                }
            }
            // The grid-owner path passes CRS_USER as ACL creator, which is what allows an
            // HA-privileged caller without a user to get past the earlier root check.
            if (doSetGridOwner) {
                 m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.CRS_USER);
            } else {
                m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList);
            }

            // The user-specific settings below are applied to the already registered resource.
            // They read ohome, so a user is expected to come together with a home.
            if (user != null) {
                HashMap<String, String> env = new HashMap<String, String>(1);
                String orabaseHome = utl.getOrabaseHome(ohome);
                String crsHome = utl.getCRSHome();
                String listenerOraPath = null;
                Path ohPath = Paths.get(ohome);
                Path obhPath = Paths.get(orabaseHome);
                Path crshPath = Paths.get(crsHome);
                // TNS_ADMIN is set only for a home that is neither the %CRS_HOME% literal nor, by
                // Path.compareTo, the CRS home path. A listener run from the grid home keeps its
                // default.
                if (!ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString()) && ohPath.compareTo(crshPath) != 0) {
                    // Path.compareTo compares the path text without resolving links. When the base
                    // home equals the home, the listener file path sits under the home itself;
                    // otherwise it sits under the base home. Either way the path is <base> +
                    // Constants.LSNR_ORA_PATH + <user>.
                    if (ohPath.compareTo(obhPath) == 0) {
                        // Oracle base home is the Oracle home itself
                        listenerOraPath = ohome + Constants.LSNR_ORA_PATH + user;
                    } else {
                        // Read-only Oracle home: use its Oracle base home
                        Trace.out("ROOH, using orabasehome %s", orabaseHome);
                        listenerOraPath = orabaseHome + Constants.LSNR_ORA_PATH + user;
                    }
                    // This single-entry environment map is written with setEnv on the registered
                    // resource.
                    env.put("TNS_ADMIN", listenerOraPath);
                    m_crsResource.setEnv(env);
                } else {
                    Trace.out("Listener configured for GI HOME, avoid settingTNS_ADMIN");
                }

                // The named user becomes OWNER with read, write and execute. The permissions are
                // written back once, after all entries are set.
                ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
                Trace.out("Setting user " + user + " permissions");
                perm.setPerm(ResourceType.ACL.OWNER, user, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);

                // On Unix, the CRS user's primary group gets read and execute, and the home's
                // group gets read and execute as PGROUP. The CRS user gets full USER rights, so
                // the clusterware owner can still manage a listener owned by someone else.
                if (new SystemFactory().CreateSystem().isUnixSystem()) {
                    Trace.out("Setting crs user permissions");
                    String crsuser = utl.getCRSUser();
                    String crsgrp = utl.getPrimaryGroup(crsuser);
                    Trace.out("Setting crs group permissions");
                    perm.setPerm(ResourceType.ACL.GROUP, crsgrp, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
                    // The %CRS_HOME% literal is swapped for the real CRS home path so
                    // getOracleGroup can inspect an actual directory.
                    if (ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                        ohome = crsHome;
                    }
                    String prigrp = utl.getOracleGroup(ohome);
                    Trace.out("Setting group permissions");
                    perm.setPerm(ResourceType.ACL.PGROUP, prigrp, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
                    Trace.out("Setting crs user permissions");
                    perm.setPerm(ResourceType.ACL.USER, crsuser, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
                }

                m_crsResource.setPermissions(perm);
            }
            // create dependency
            updateDependency4Lsnr(m_nameAttr, true);

            // grant acls needed for transparent HA on windows
            ntGrantAclsForTransparentHA();
        } catch (CRSException e) {
            // All failures from validation, building, creation and dependency updates become
            // RES_ADD_FAILED with the resource and user-assigned names. The original exception is
            // kept as the cause.
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        } catch (IOException e) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        } catch (UtilException e) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        } catch (SoftwareModuleException e) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        } catch (NotExistsException e) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        }
    }

    /**
     * Acts only on non-Unix systems and only once a resource exists. It reads the permissions,
     * adds the install and grid listener grants, and writes them back in one setPermissions call;
     * on Unix it does nothing.
     */
    @Override
    public void ntGrantAclsForTransparentHA() throws ListenerException {
        try {
            if (!(new SystemFactory().CreateSystem().isUnixSystem()) && (m_crsResource != null)) {
                ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
                perm.ntGrantOraInstallPermissions();
                perm.ntgrantOraGridLsnrPermissions();
                m_crsResource.setPermissions(perm);
            }
        } catch(CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Gets host names for VIP based on the adapter type and ip address type
     *
     * @param  netNum               Network number of the listener
     * @return String[]             Containing the vip names
     * @throws ListenerException
     */
    private String[] getVIPNames(int netNum) throws ListenerException {
        // Builds the host list for VIP-based port checks. Each running VIP on the network adds one
        // entry per IPv4 and per IPv6 address: host names on Unix, literal addresses elsewhere.
        try {
            boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();
            List<VIP> vipList = NodeAppsFactoryImpl.getInstance().getVIPs(netNum);
            // Capacity is twice the VIP count because a dual-stack VIP adds two names. Stopped
            // VIPs add none, so the result can be empty.
            List<String> nameList = new ArrayList<String>(2 * vipList.size());
            for (VIP vip : vipList) {
                try {
                    // isRunning is asked per VIP; a failure while asking, or while reading
                    // addresses, aborts the whole list with ListenerException.
                    if (vip.isRunning()) {
                        Map<IPAddrType, InetAddress> addressMap = vip.addresses();
                        if (addressMap.containsKey(IPAddrType.IPv4)) {
                            String nm;
                            if (isUnix) {
                                nm = addressMap.get(IPAddrType.IPv4).getHostName();
                            } else {
                                nm = addressMap.get(IPAddrType.IPv4).getHostAddress();
                            }
                            Trace.out("IPv4-name=" + nm);
                            nameList.add(nm);
                        }
                        if (addressMap.containsKey(IPAddrType.IPv6)) {
                            String nm;
                            if (isUnix) {
                                nm = addressMap.get(IPAddrType.IPv6).getHostName();
                            } else {
                                nm = addressMap.get(IPAddrType.IPv6).getHostAddress();
                            }
                            Trace.out("IPv6-name=" + nm);
                            nameList.add(nm);
                        }
                    }
                } catch (SoftwareModuleException e) {
                    throw new ListenerException(e);
                }
            }
            String[] names = new String[nameList.size()];
            nameList.toArray(names);
            return names;
        } catch (SoftwareModuleException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Create a listener
     *
     * @param  oracleHome Oracle home for the listener
     * @param  version    version for the listener
     * @param  endpoints  listener endpoints
     * @param  skipportscheck
     * @throws AlreadyExistsException
     * @throws ListenerException
     */
    void create(String oracleHome, Version version, Endpoints endpoints, boolean skipportscheck) throws AlreadyExistsException,
                                                                                    ListenerException {
        // Variant without a network. It checks ports on the local host only and fills NAME,
        // ORACLE_HOME, ENDPOINTS and PORT in the profile. It adds home or ACFS dependencies only
        // when some were found, plus VERSION, and the SIHA ACL whenever not in a cluster; no VIP
        // dependency, alias, TGIP kind or user handling is added.
        int[] portList = endpoints.getTCPPortArr();
        String portStr = endpoints.getTCPPortCRSValue();

        // With checks enabled, every TCP port must be free on the local host. Failures are
        // reported as LSNR_CREATE_FAILED.
        if (!skipportscheck) {
            try {
                NodeAppsFactoryImpl.getInstance().checkPorts(portList);
            } catch (SoftwareModuleException e) {
                throw new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED, e, m_nameAttr.getValue());
            } catch (CompositeOperationException e) {
                throw new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED, e, m_nameAttr.getValue());
            }
        }

        try {
            // create resource for the Listener

            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

            ResourceAttribute lsnrTypeAttr =
                            crsFactory.create(ResourceType.Listener.NAME.name(),
                                              ResourceType.Listener.NAME.toString());

            List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(lsnrTypeAttr).getAttributes();
            attrList = ResourceType.getProfile(attrList);

            // ORACLE_HOME is normalized only when a home is given; otherwise the type default
            // stays.
            for (ResourceAttribute attr : attrList) {
                if (attr.getName().equalsIgnoreCase(ResourceType.Listener.NAME.name())) {
                    attr.setValue(m_nameAttr.getValue());
                } else if (oracleHome != null && attr.getName().equalsIgnoreCase(ResourceType.Listener.ORACLE_HOME.name())){
                    attr.setValue(getOracleHomeVal(oracleHome));
                } else if (endpoints != null && attr.getName().equalsIgnoreCase(ResourceType.Listener.ENDPOINTS.name())){
                    attr.setValue(endpoints.toCRSValue());
                }

                // This test is outside the else-if chain, so PORT is set from the endpoints even
                // though NAME, ORACLE_HOME or ENDPOINTS were handled above.
                if (attr.getName().equalsIgnoreCase(ResourceType.Listener.PORT.name()) && portStr != null) {
                    attr.setValue(portStr);
                }
            }
            // Dependency lists are built only when a home is given. Without one,
            // START_DEPENDENCIES and STOP_DEPENDENCIES keep their profile values.
            if (oracleHome != null) {
                List<ResourceDependency> startList = new ArrayList<ResourceDependency>();
                List<ResourceDependency> stopList = new ArrayList<ResourceDependency>();
                OracleHome ohObj = null;
                try {
                    Trace.out("Checking for Oracle home resource existance for path " + oracleHome);
                    ohObj = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
                    ResourceAttribute ohRes = crsFactory.create(ResourceType.Home.NAME.name(), ohObj.getName());
                    startList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP));
                    startList.add(crsFactory.createResourceDependency(ohRes, DepType.PULLUP_DEP));
                    stopList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP));
                } catch (NotExistsException nee) {
                    Trace.out("No Oracle home resource for ORACLE_HOME " + oracleHome + ", do not create dependencies");
                }
                // if the OH resource does not exist, depend on the ACFS the OH path falls on, if any
                if (ohObj == null) {
                    Trace.out("Oracle home resource not found, check if the oh path is on ACFS");
                    // Here the raw home path goes to findACFS, while the networked create passes
                    // the normalized value.
                    AsmClusterFileSystem acfs = findACFS(oracleHome);
                    if (acfs == null) {
                        Trace.out("Oracle home is not on an ACFS.");
                    } else {
                        Trace.out("Adding dependency over " + acfs.getName());
                        ResourceAttribute ohRes = crsFactory.create(ResourceType.Home.NAME.name(), acfs.getName());
                        startList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP));
                        startList.add(crsFactory.createResourceDependency(ohRes, DepType.PULLUP_DEP));
                        stopList.add(crsFactory.createResourceDependency(ohRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP));
                    }
                }
                // Empty lists add no attribute, so a home with neither a home resource nor an ACFS
                // leaves the profile dependencies untouched.
                if (!startList.isEmpty()) {
                    attrList.add(crsFactory.create(
                                                   ResourceLiterals.START_DEPENDENCIES.name(),
                                                   ResourceDependency.toString(startList.toArray(new ResourceDependency[startList.size()]))));
                }
                if (!stopList.isEmpty()) {
                    attrList.add(crsFactory.create(
                                                   ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                   ResourceDependency.toString(stopList.toArray(new ResourceDependency[stopList.size()]))));
                }
            }
            attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
            // Unlike the networked create, the SIHA ACL is added for every home, including the CRS
            // home, whenever this is not a cluster.
            if (!Cluster.isCluster()) {
                attrList.add(crsFactory.createSIHAResourceACL());
            }
            Trace.out("Creating " + CRSEntity.Type.Resource);
            m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList);

            // create dependency
            updateDependency4Lsnr(m_nameAttr, true);

            // grant acls needed for transparent HA on windows
            ntGrantAclsForTransparentHA();

        } catch (CRSException e) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        } catch (SoftwareModuleException sme) {
            throw new ListenerException(PrCrMsgID.RES_ADD_FAILED, sme, m_nameAttr.getValue(), getUserAssignedName());
        }

    }

    /**
     * Gets Oracle home path.
     *
     * @return  String Oracle home path.
     * @throws  ListenerException
     */
    @Override
    public String getOracleHome() throws ListenerException {
        // Returns ORACLE_HOME from the resource profile. The %CRS_HOME% placeholder is resolved to
        // the local node's current value only when isORConfigured is true or this is not a
        // cluster; in other clusters the placeholder is returned as is.
        try {
            Trace.out("m_crsResource = " + m_crsResource);
            String ohome = m_crsResource.getAttribute(ResourceType.Listener.ORACLE_HOME.name()).getValue();
            // Exact, case-sensitive comparison: only the literal %CRS_HOME% triggers resolution.
            if (ohome.equals("%CRS_HOME%")) {
                boolean isOR = new ClusterwareInfo().isORConfigured();
                // isLocalHome is true when either condition holds. The node name is then left
                // null, so the lookup below uses the local host.
                boolean isLocalHome = isOR || !s_isCluster;
                // if we get %CRS_HOME%, resolve the value on the local node
                if (isLocalHome) {
                    ohome = getOracleHome(null, false);
                }
            }
            return ohome;
        } catch (CRSException | InstallException e) {
            throw new ListenerException(PrCnMsgID.GET_ORAHOME_FAILED, e, getUserAssignedName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getOracleHome(Node node) throws NotExistsException, ListenerException {
        String nodeName = null;

        // A null node is refused before any CRS access. Errors reading the node name become
        // GET_ORAHOME_FAILED.
        if (node == null) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "node", node);
        }

        try {
            nodeName = node.getName();
        } catch (NodeException e) {
            throw new ListenerException(PrCnMsgID.GET_ORAHOME_FAILED, e, getUserAssignedName());
        }

        return getOracleHome(nodeName, s_isCluster);
    }

    /**
     * Gets Listener type
     *
     * @return ListenerType The listener type: LISTENER or ASM_LISTENER
     * @throws ListenerException
     */
    @Override
    public ListenerType type() throws ListenerException {
        // The TYPE attribute value must match a ListenerType member. An unknown type name raises
        // ListenerException wrapping EnumConstNotFoundException.
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceLiterals.TYPE.name());
            Trace.out("Resource type is " + attr.getValue());
            return ListenerType.getEnumMember(attr.getValue());
        } catch (EnumConstNotFoundException e) {
            throw new ListenerException(e);
        } catch(CRSException e) {
                  throw new ListenerException(e);
        }
    }

     /**
      * Reads the current ORACLE_HOME on one node through getCurrentAttributes and returns the
      * first entry. Outside a cluster, or without a node name, the local node name is resolved
      * first, and a given name must equal it.
      */
     String getOracleHome(String nodeName, boolean isCluster) throws ListenerException {
        String localNodeName = null;
        String thisNodeName = nodeName;

        try {
            // On SIHA box or nodeName is not specified
            if (!isCluster || nodeName == null) {
                // Development environments take the node name from getLocalNode, others from the
                // host name. For example, outside a cluster with local name n1, asking for n2
                // fails with INVALID_PARAM_VALUE.
                try {
                    if (Utils.isDevelopmentEnv()) {
                       localNodeName = Cluster.getLocalNode();
                    } else {
                       localNodeName = Cluster.getHostName();
                    }
                } catch (ClusterException  e) {
                    throw new ListenerException(PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME, e, new Object[0]);
                }

                // In a cluster a null name still reaches this point; the local name is then used,
                // because localNodeName was resolved above.
                if ((nodeName != null) && (!nodeName.equals(localNodeName))) {
                    throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "SIHA nodeName", nodeName);
                }
            }

            if (nodeName != null) {
                thisNodeName = nodeName;
            } else {
                thisNodeName = localNodeName;
            }

            // In a cluster with a node name given, that name is used without comparing it to the
            // local node.
            List<ResourceAttribute> attrlist =
                            m_crsResource.getCurrentAttributes(thisNodeName,
                                                               ResourceType.Listener.ORACLE_HOME.name());
            return attrlist.get(0).getValue();
        } catch (CRSException e) {
            throw new ListenerException(PrCnMsgID.GET_ORAHOME_FAILED, e, getUserAssignedName());
        }
    }

    /**
     * Sets the Oracle home for the listener.
     *
     * @param oracleHome Oracle home path
     * @throws ListenerException
     */
    @Override
    public void setOracleHome(String oracleHome) throws ListenerException {

        // Null or blank homes are refused. The stored value is normalized by getOracleHomeVal, so
        // the CRS home path is written as the type's default value.
        if (oracleHome == null || oracleHome.trim().length() == 0) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "oracleHome", oracleHome);
        }

        try {
            // The attribute is written first, then the home resource or ACFS dependencies are
            // brought in line with the new path. A CRS failure in either step is reported as
            // SET_ORAHOME_FAILED.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Listener.ORACLE_HOME.name(), getOracleHomeVal(oracleHome)));
            updateOHResDependency(oracleHome);
        } catch (CRSException e) {
            throw new ListenerException(PrCnMsgID.SET_ORAHOME_FAILED, e, oracleHome, getUserAssignedName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOracleHome(Node node, String oracleHome) throws ListenerException {
        String nodeName = null;

        if (node == null) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "node", node);
        }

        if (oracleHome == null || oracleHome.trim().length() == 0) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "oracleHome", oracleHome);
        }

        try {
            nodeName = node.getName();
        } catch (NodeException e) {
            throw new ListenerException(PrCnMsgID.SET_ORAHOME_FAILED, e, oracleHome, getUserAssignedName());
        }

        try {
            // Writes the per-node ORACLE_HOME attribute named by getPerXName, using the raw path
            // without normalization, then updates the home dependencies for that path.
            String attrName =
                            ResourceType.getPerXName(ResourceType.Listener.ORACLE_HOME.name(),
                                                     nodeName);
            m_crsResource.update(CRSFactoryImpl.getInstance().create(attrName, oracleHome));

            updateOHResDependency(oracleHome);
        } catch (CRSException e) {
            throw new ListenerException(PrCnMsgID.SET_PERX_ORAHOME_FAILED, e, oracleHome,
                                 getUserAssignedName(), getOracleHomeVal(nodeName));
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    @Override
    public int[] getPorts() throws ListenerException {
        // Returns the TCP ports parsed from the cluster-wide ENDPOINTS attribute.
        return getEndpoints().getTCPPortArr();
    }

    /**
     * Get the endpoints selected for listener for specific protocols
     *
     * @return  Endpoints Endpoints instance
     */
    @Override
    public Endpoints getEndpoints() throws ListenerException {
        // Reads the cluster-wide ENDPOINTS attribute, not a per-node one.
        return getEndpoints(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTNSAddressList() throws ListenerException {
        // Builds one ADDRESS entry per running node and TCP port, with the node name as HOST. For
        // example, nodes n1 and n2 with ports 1521 and 1522 give four ADDRESS entries inside
        // (ADDRESS_LIST=...).
        int[] ports = getEndpoints().getTCPPortArr();
        StringBuilder sb = new StringBuilder("(ADDRESS_LIST=");
        int count = 0;
        try {
            // Nodes come from fetchRunningNodes, so a node where the listener is stopped
            // contributes no address.
            for (Node node : m_crsResource.fetchRunningNodes()) {
                for (int port : ports) {
                    sb.append("(ADDRESS=(PROTOCOL=TCP)(HOST=").append(node.getName())
                      .append(")(PORT=").append(port).append("))");
                    count++;
                }
            }
        } catch (CRSException | NodeException e) {
            throw new ListenerException(PrCnMsgID.GET_TNS_ADDRESS_LIST_FAILED, e, getUserAssignedName());
        }
        // A count of 0, meaning no running node or no TCP port, is an error rather than an empty
        // list.
        if (count == 0) {
            throw new ListenerException(PrCnMsgID.GET_TNS_ADDRESS_LIST_FAILED, getUserAssignedName());
        }
        return sb.append(")").toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InetAddress[] getMgmtListenerAddresses() throws ListenerException {
        // Each running node's name is resolved through InetAddress.getByName. One unresolvable
        // name fails the whole call, and no running nodes gives an empty array.
        List<InetAddress> addrs = new ArrayList<InetAddress>();
        try {
            for (Node node : m_crsResource.fetchRunningNodes()) {
                // The order of the returned addresses follows the order of fetchRunningNodes.
                addrs.add(InetAddress.getByName(node.getName()));
            }
        } catch (CRSException | NodeException | java.net.UnknownHostException e) {
            throw new ListenerException(e);
        }
        return addrs.toArray(new InetAddress[addrs.size()]);
    }

    /**
     * Gets firewall group associated with listener
     *
     * @return  String group value
     * @throws  ListenerException
     */
    @Override
    public String getGroup() throws ListenerException {
        // Returns an empty string unless the current endpoints configure a firewall.
        String retVal = "";
        try {
            ResourceAttribute attr =
                        m_crsResource.getAttribute(ResourceType.Listener.LOCAL_REGISTRATION_ADDRESS.name());
            String tmpStr = attr.getValue(); 
            Endpoints ep = getEndpoints();
            // With a firewall, an empty attribute gives an empty group. A value with a colon
            // returns the part after the first colon, so GROUP:dba gives dba. A value with no
            // colon, such as ON, falls back to the resource's permission group.
            if (ep.isFirewallConfigured()) {
                if (tmpStr == null || tmpStr.isEmpty()) {
                    retVal = "";
                } else {
                    Trace.out("LOCAL_REGISTRATION_ADDRESS value: %s", tmpStr);
                    // split drops trailing empty strings, so GROUP: yields a single element and
                    // takes the permission-group branch.
                    String[] tmpStrArr = tmpStr.split(":");
                    if (tmpStrArr.length > 1) {
                        retVal = tmpStrArr[1];
                    } else {
                        // ON has no colon, so a firewall without an explicit group reports the
                        // group from the resource ACL.
                        retVal = m_crsResource.getPermissions().getGroup();
                    }
                }
            }
        }
        catch(CRSException crse) {
            throw new ListenerException(crse);
        }
        return retVal;
    }

    /**
     * Sets firewall group
     *
     * @param   group value
     * @throws  ListenerException
     */
    @Override
    public void setGroup(String group) throws ListenerException {

        // Only null is refused. An empty group is allowed and stores ON, meaning a firewall
        // without a group.
        assertGroup(group);

        try {
            // if firewall parameters have not been set    
            Endpoints ep = getEndpoints();
            if (!ep.isFirewallConfigured()) {
                throw new ListenerException(PrCnMsgID.LISTENER_GROUP_ERROR);
            }

            String val;
            // Any non-empty group is trimmed and stored as GROUP:<group>. The current endpoints
            // must already configure a firewall, or LISTENER_GROUP_ERROR is thrown.
            if (group.isEmpty()) {
                val = "ON";
            } else {
                val = ResourceLiterals.GROUP.toString() + ":" + group.trim();
            }
            Trace.out("New LOCAL_REGISTRATION_ADDRESS is: %s", val);
            ResourceAttribute lraAttr = CRSFactoryImpl.getInstance().create(
                                               ResourceType.Listener.LOCAL_REGISTRATION_ADDRESS.name(),
                                               val);
            m_crsResource.update(lraAttr);
        } catch (CRSException crse) {
            throw new ListenerException(crse);
        }
    }

    /**
     * Sets ports for the listener
     *
     * @param  endpoints Endpoints instance
     */
    @Override
    public void setEndpoints(Endpoints endpoints) throws ListenerException {
        // Port checks are skipped (true) and no group is passed. If the new endpoints configure a
        // firewall, LOCAL_REGISTRATION_ADDRESS becomes ON. If they do not and a group is currently
        // reported, it is cleared.
        assertEndpoints(endpoints);
        try {
            setEndpoints(endpoints, null, true, null);
        } catch (CompositeOperationException e) {
            throw new ListenerException(e);
        }
    }


    /**
     * Sets endpoints for the listener with firewall parameters.
     *
     * @param   endpoints Endpoints instance
     * @param   group Firewall group
     * @throws  ListenerException
     */
    @Override
    public void setEndpoints(Endpoints endpoints, String group) throws ListenerException {
        // The group must be non-null. validateExadirectFirewall then refuses it if the new
        // endpoints configure no firewall; an empty group is written as GROUP: with nothing after
        // the colon.
        assertEndpoints(endpoints);
        assertGroup(group);
        try {
            setEndpoints(endpoints, null, true, group);
        } catch (CompositeOperationException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    @Override
    public void setPorts(int[] ports) throws CompositeOperationException, ListenerException {

        // Joins the ports with single spaces, parses them into Endpoints, and applies them with
        // port checks enabled. For example, {1521, 1522} becomes "1521 1522", and an empty array
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        try {
            // build the space-separated port list
            for (int i = 0; i < ports.length; i++) {
                if (sb.length() > 0) {
                    sb.append(" " + String.valueOf(ports[i]));
                } else {
                    sb.append(String.valueOf(ports[i]));
                }
            }
            // The same space separator is handed to createEndpoints so the string is split back
            // into ports.
            Endpoints endp = NodeAppsFactoryImpl.getInstance().createEndpoints(sb.toString(), " ");
            // false means port checks run: local host outside a cluster, and the VIPs plus the
            // local host inside one.
            setEndpoints(endp, null, false, null);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(PrCnMsgID.SET_PORT_FAILED, e, sb.toString(), getUserAssignedName());
        }
    }

    /**
     * Gets listener port numebr.
     *
     * @param  node The node name.
     * @return the Ports value for the listener.
     */
    @Override
    public int[] getPorts(Node node) throws NotExistsException, ListenerException {
        return getEndpoints().getTCPPortArr();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPorts(Node node,
                         int[]ports)
                  throws CompositeOperationException, ListenerException {
        // Same joining as setPorts(int[]), but the per-node ENDPOINTS attribute is written and
        // only that node's ports are checked.
        StringBuilder sb = new StringBuilder();
        try {
            // build the space-separated port list
            for (int i = 0; i < ports.length; i++) {
                if (sb.length()>0) {
                    sb.append(" " + String.valueOf(ports[i]));
                } else {
                    sb.append(String.valueOf(ports[i]));
                }
            }

            Endpoints endp = NodeAppsFactoryImpl.getInstance().createEndpoints(sb.toString(), " ");
            // Passing the node selects per-node attribute names and limits the port check to that
            // node; outside a cluster this is refused.
            setEndpoints(endp, node, false, null);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(PrCnMsgID.SET_PORT_FAILED, e, sb.toString(), getUserAssignedName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Subnet subnet() throws ListenerException {

        // Wraps the SUBNET attribute value in a SubnetImpl without checking the listener type.
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ASMListener.SUBNET.name());
            Trace.out("Listener subnet is " + attr.getValue());
            return new SubnetImpl(attr.getValue(), null);
        } catch (CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Network network() throws ListenerException {

        // Cluster only. The factory derives the network from this listener's resource, so the
        // resource must already exist.
        try {
            if ( !s_isCluster ) {
                throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER,m_nameAttr.getValue());
            }

            return NodeAppsFactoryImpl.getInstance().getNetwork(m_crsResource);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ASMNetwork asmnetwork() throws ListenerException {

        try {
            // Non-cluster setups are refused outright. Listeners that are not ASM listeners return
            // null instead of failing.
            if (!s_isCluster) {
                throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER,m_nameAttr.getValue());
            } else if (type() != ListenerType.ASM_LISTENER) {
                return null;
            }

            return NodeAppsFactoryImpl.getInstance().getASMNetwork(m_crsResource);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Set the network for the listener. Only valid for Cluster.
     *
     * @param network The network that this object belongs to.
     */
    @Override
    public void setNetwork(Network network) throws ListenerException {
        // Rewrites every occurrence of the current VIP network type name in START_DEPENDENCIES and
        // STOP_DEPENDENCIES to the new one. Each attribute is updated separately, so a failure on
        // the second leaves the first already changed.
        if (network == null) {
            throw new ListenerException(PrCcMsgID.INVALID_NULL_PARAM, "network");
        }
        try {
            if (!s_isCluster) {
                throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER,m_nameAttr.getValue());
            }
            Network nt = network();
            // Both type names are derived from network numbers; moving from network 1 to network 2
            // replaces the network-1 VIP type name with the network-2 name.
            String curvipnettype = ResourceType.ClusterVIP.getVIPNetTypeName(nt.getNumber());
            String newvipnettype = ResourceType.ClusterVIP.getVIPNetTypeName(network.getNumber());
            Trace.out("current vipnettype is + " + curvipnettype + ", new vipnettype is " + newvipnettype);

            ResourceAttribute attrStartDep =
                            m_crsResource.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
            Trace.out("current value=" + attrStartDep.getValue());
            // replaceAll treats the current type name as a regular expression.
            attrStartDep.setValue(attrStartDep.getValue().replaceAll(curvipnettype,newvipnettype));
            Trace.out("new value=" + attrStartDep.getValue());
            m_crsResource.update(attrStartDep);

            ResourceAttribute attrStopDep =
                            m_crsResource.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
            Trace.out("current value=" + attrStopDep.getValue());
            attrStopDep.setValue(attrStopDep.getValue().replaceAll(curvipnettype,newvipnettype));
            Trace.out("new value=" + attrStopDep.getValue());
            m_crsResource.update(attrStopDep);
        } catch (CRSException e) {
            throw new ListenerException(e);
        } catch (NetworkException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Only plain LISTENER resources may change owner; ASM listeners are refused with
     * LSNR_INVALID_MOD_USER.
     */
    @Override
    public void setOwner(String ouser) throws ListenerException {
        try {
            // type() reads the TYPE attribute from CRS, so an unreadable resource fails here
            // before any permission change.
            if (type() != ListenerType.LISTENER) {
                throw new ListenerException(PrCnMsgID.LSNR_INVALID_MOD_USER);
            }

            Util utl = new Util();
            ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
            perm.setOwner(ouser);

            // On Unix, the same group and CRS user entries that create gives a named user are
            // rebuilt around the new owner, then written back in one setPermissions call.
            if (new SystemFactory().CreateSystem().isUnixSystem()) {
                Trace.out("Setting crs user permissions");
                String crsuser = utl.getCRSUser();
                String crsgrp = utl.getPrimaryGroup(crsuser);

                Trace.out("Setting crs group permissions");
                perm.setPerm(ResourceType.ACL.GROUP, crsgrp, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);

                String ohome = getOracleHome();

                // The home read back may be the %CRS_HOME% literal, which is replaced by the CRS
                // home path before its group is looked up.
                if (ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                    ohome = utl.getCRSHome();
                }

                String prigrp = utl.getOracleGroup(ohome);

                Trace.out("Setting group permissions");
                perm.setPerm(ResourceType.ACL.PGROUP, prigrp, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);

                Trace.out("Setting crs user permissions");
                perm.setPerm(ResourceType.ACL.USER, crsuser, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);

                m_crsResource.setPermissions(perm);
            }
        } catch(CRSException e) {
            throw new ListenerException(e);
        } catch(UtilException e) {
            throw new ListenerException(e);
        }
    }

    @Override
    public String getOwner() throws ListenerException {
        // Returns the owner recorded in the resource permissions.
        try {
            ResourcePermissions perm = m_crsResource.getPermissions();
            return perm.getOwner();
        } catch(CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSubnet(String subnet) throws ListenerException {
        // The subnet is validated before the type check. It must be non-empty and not held by any
        // ASM listener, this listener's current subnet included.
        GlobalNetworkClassification gnwcl = new GlobalNetworkClassificationImpl(subnet, null, null);
        assertSubnet(gnwcl);
        validateASMListnerSubnet(gnwcl.subNet());

        try {
            // Only ASM listeners carry a SUBNET attribute that may be changed; other types get
            // SET_GET_SUBNET_NOT_VALID.
            if (type() != ListenerType.ASM_LISTENER) {
                throw new ListenerException(PrCnMsgID.SET_GET_SUBNET_NOT_VALID);
            }

            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ASMListener.SUBNET.name());
            attr.setValue(subnet);
            m_crsResource.update(attr);

        } catch (CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSubnet() throws ListenerException {
        try {
            if (type() != ListenerType.ASM_LISTENER) {
                throw new ListenerException(PrCnMsgID.SET_GET_SUBNET_NOT_VALID);
            }

            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ASMListener.SUBNET.name());
            return attr.getValue();
        } catch (CRSException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<VIP> vips(Node node) throws NotExistsException, ListenerException {

        if ( !s_isCluster ) { throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER,m_nameAttr.getValue()); }
        // TODO get vip<X> and go get each VIP
        throw new NotExistsException(PrCrMsgID.RES_ATTR_NOT_EXISTS, m_nameAttr.getValue(), "NOT IMPLEMENTED YET");
    }

   /**
    * Enables the listener on the node specified.
    *
    * @param node Node on which the listener needs to be enabled.
    * @throw  AlreadyEnabledException if this listener has already been enabled on
    *         the specified node.
    */
    @Override
    public void enable(Node node) throws SoftwareModuleException, AlreadyEnabledException {
        // Wraps the node in a one-element list for the list-based enable. A
        // CompositeOperationException from it is rethrown as ListenerException.
        List<Node> nodeList = new ArrayList<Node>(1);
        nodeList.add(node);
        try {
            enable(nodeList);
        } catch (CompositeOperationException e) {
            throw new ListenerException(e);
        }

    }

   /**
    * Disables the listener on the node specified.
    * @param node Node for which the listener needs to be disabled.
    * @throw  AlreadyDisabledException if this listener has already been disabled
    *         on the specified node.
    */
    @Override
    public void disable(Node node) throws AlreadyDisabledException, SoftwareModuleException {
        // Same single-node wrapping as enable; a composite failure becomes ListenerException.
        List<Node> nodeList = new ArrayList<Node>(1);
        nodeList.add(node);
        try {
            disable(nodeList);
        } catch (CompositeOperationException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Gets list of services running on node.
     * Not implemented; always throws.
     *
     * @return - the services running on node.
     */
    @Override
    public List<String> services(Node node) throws ListenerException {
        throw new ListenerException(PrCrMsgID.RES_ATTR_NOT_EXISTS, m_nameAttr.getValue(), "NOT IMPLEMENTED YET");
    }

    /**
     * A lookup failure from the parent class is reported as RES_LOOKUP_FAILED with both the
     * resource and the user-assigned names.
     */
    @Override
    public CRSResource crsResource() throws NotExistsException, ListenerException {
        try {
            return super.crsResource();
        } catch (SoftwareModuleException e) {
            throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED, e, m_nameAttr.getValue(), getUserAssignedName());
        }
    }

    /**
     * Removes the listener from the cluster, updating the dependencies.
     *
     * @param force Whether to stop the listener before removing it
     */
    @Override
    public void updateRemove(boolean force) throws AlreadyRunningException, ListenerException {
        // Always removes with dependency updates, for any listener type, and restores the
        // dependencies if the removal fails.
        removeInternal(force, true);
   }


    @Override
    public void remove(boolean force) throws AlreadyRunningException, ListenerException {

        // A forced removal of an ASM listener is refused before anything is changed.
        if (force && isASMListener()) {
            throw new ListenerException(PrCnMsgID.REMOVE_ASMLSNR_FAILED, getUserAssignedName());
        }

        // Plain listeners are removed with dependency updates. Other types are removed directly,
        // and an ASM listener then drops its dependencies in ASM and IOServer afterwards.
        ListenerType lsnrType = type();
        if (lsnrType == ListenerType.LISTENER) {
            // listener remove is update dependency
            removeInternal(force, true);
        } else {
            // none listener remove is pure remove, no need to update dependency
            removeInternal(force, false);
            // This runs only after removeInternal returns normally, so a failed ASM listener
            // removal leaves those dependencies in place.
            if (lsnrType == ListenerType.ASM_LISTENER) {
                updateDependency4ASMLsnr(false);
            }
        }
    }

    /**
     * With isUpdate, the dependencies that related resources hold on the listener are dropped
     * first. A forced removal then stops the listener (already stopped is fine) before the parent
     * remove.
     */
    private void removeInternal(boolean force, boolean isUpdate) throws AlreadyRunningException, ListenerException {

        boolean status = false;
        try {
            ListenerType listenerType = type();

            // Dependencies are removed before the stop and remove, so related resources no longer
            // refer to the listener when it goes away.
            if (isUpdate) {
                if (listenerType == ListenerType.ASM_LISTENER) {
                    updateDependency4ASMLsnr(m_nameAttr, false);
                } else if (listenerType == ListenerType.LISTENER) {
                    updateDependency4Lsnr(m_nameAttr, false);
                }
                // Only forced removal stops the listener here; a non-forced remove of a running
                // listener is left to the parent remove.
                if (force) {
                    Trace.out("About to stop listener: " + getName());
                    try {
                       super.stop(force);
                    } catch (AlreadyStoppedException e) {   
                       Trace.out("Listener was already stopped: " + e.getMessage());
                    }
                }
            }

            // The parent remove unregisters the resource. status becomes true only after it
            // succeeds.
            super.remove(force);
            status = true;
        } catch (CRSException e) {
            throw new ListenerException(e);
        } catch (AlreadyExistsException e) {
            throw new ListenerException(e);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(e);
        } finally {
            // If any step failed with updates enabled, the dependencies are re-added so related
            // resources keep referring to the listener that still exists. type() is read again
            // from the remaining resource.
            if (isUpdate) {
                if (!status) {
                    try {
                        ListenerType listenerType = type();
                        if (listenerType == ListenerType.ASM_LISTENER) {
                            updateDependency4ASMLsnr(m_nameAttr, true);
                        } else if (listenerType == ListenerType.LISTENER) {
                            updateDependency4Lsnr(m_nameAttr, true);
                        }
                    } catch (CRSException e) {
                        throw new ListenerException(e);
                    } catch (AlreadyExistsException e) {
                        throw new ListenerException(e);
                    } catch (SoftwareModuleException e) {
                        throw new ListenerException(e);
                    }
                }
            }
        }
    }

    /**
     * Composes CRS resource name for listener with specified user-assigned name.
     *
     * @param  lsnrName User-assigned name for the listener
     */
    public static String getResourceName(String lsnrName) {
        // Shortcut for a plain listener. For example, "lsnr1" gives ora.LSNR1.lsnr.
        return getResourceName(ListenerType.LISTENER, lsnrName);
    }

    /**
     * Composes CRS resource name for listener with
     *      specified user-assigned name
     *     and specified listener type
     *
     * @param  lsnrType Listener type
     * @param  lsnrName user-assigned name for the listener
     */
    public static String getResourceName(ListenerType lsnrType, String lsnrName) {
        // Wraps the uppercase name from getListenerName as ora.<NAME>.lsnr, the form the
        // constructor and getUserAssignedName accept.
        String lname = getListenerName(lsnrType, lsnrName);
        String resName = "ora." + lname + ".lsnr";
        Trace.out("Get listener resource name " + resName);
        return resName;
    }

     /**
     * Gets unique CRS listener name with given lsnrName and type info
     *
     * @param  lsnrType The listener type
     * @param  lsnrName The listener name
     *
     * @return String the unique CRS listener name
     */
    public static String getListenerName(ListenerType lsnrType, String lsnrName) {
        // Derives the uppercase CRS listener name from the given name and type.
        String tlsnrName;
        // A null or blank name falls back to the LISTENER literal, with _ plus the ASM literal
        // appended for ASM listeners.
        if (lsnrName == null || lsnrName.trim().length() == 0) {
            if (lsnrType == ListenerType.ASM_LISTENER) {
                    tlsnrName = ResourceLiterals.LISTENER.toString() + "_" + ResourceLiterals.ASM.toString();
            } else {
                    tlsnrName = ResourceLiterals.LISTENER.toString();
            }
        } else {
                   tlsnrName = lsnrName;
                   // A given ASM listener name gets _ plus the ASM literal unless its lowercase
                   // form already ends with that suffix.
                   if (lsnrType == ListenerType.ASM_LISTENER &&
                       !tlsnrName.toLowerCase().endsWith("_" + ResourceLiterals.ASM.toString())) {
                           tlsnrName = lsnrName + "_" + ResourceLiterals.ASM;
        }
    }
        // The result is always uppercased, so "mylsnr" and "MYLSNR" yield the same resource name.
        return tlsnrName.toUpperCase();
    }

     /**
      * Gets alias name for the listener.
      *
      * @param lsnrName User-assigned name for the listener.
      *
      * @return the alias name for the listener.
      */
    public static String getAliasName(String lsnrName) {
        // In a cluster, builds ora.%<lower node-name literal>%.<NAME>_%<upper node-name
        // literal>%.lsnr, with PERCENT-delimited placeholders. Outside a cluster it returns an
        // empty string; lsnrName must not be null in a cluster.
        return (s_isCluster)
                ? "ora."+ ResourceLiterals.PERCENT.toString()
                        + ResourceLiterals.CRS_CSS_NODENAME_LOWER_CASE.toString()
                        + ResourceLiterals.PERCENT.toString() + "." + lsnrName.toUpperCase() + "_"
                        + ResourceLiterals.PERCENT.toString()
                        + ResourceLiterals.CRS_CSS_NODENAME_UPPER_CASE.toString()
                        + ResourceLiterals.PERCENT.toString() + ".lsnr"
                : "";
    }
    
    /**
     * Applies the same three-part rule as the constructor and returns the middle part. For
     * example, ora.LSNR1.lsnr gives LSNR1, and any other shape throws RES_ATTR_VALUE_INVALID.
     */
    public static String getUserAssignedName(String lsnrresName) throws ListenerException {
        String[] values = lsnrresName.split(Pattern.quote(String.valueOf('.')));
        if (values.length == 3 && "ora.".equalsIgnoreCase(values[0] + String.valueOf('.')) 
                               && ResourceLiterals.LSNR.toString().equalsIgnoreCase(values[2])) {
          return values[1];
        } else {
          throw new ListenerException(PrCrMsgID.RES_ATTR_VALUE_INVALID,  ResourceType.Listener.NAME.name(), lsnrresName);
      }
    }

    /**
     * Normalizes a home path for ORACLE_HOME. It returns the type's default value when the path
     * already equals it, when its canonical form equals the canonical CRS home, or, on non-Unix,
     * when <home>/bin lists crsctl.exe. Otherwise the path is returned unchanged.
     */
    private String getOracleHomeVal(String ohome) throws ListenerException {
        try {
            //This variable is only used by test to disable the %CRS_HOME% check, in real run it should not be set.
            String testorclhome = System.getenv("TEST_ORCL_HOME");
            // The TEST_ORCL_HOME variable set to true, in any case, returns the path as given and
            // skips all CRS home detection.
            if (testorclhome != null && testorclhome.equalsIgnoreCase("true")) {
                return ohome;
            }
            boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
            String defaulthome = ResourceType.Listener.ORACLE_HOME.toString();
            // The default value is returned as is, before any canonicalization, since it is not a
            // real directory.
            if (ohome.equals(defaulthome)) {
                return defaulthome;
            }
            File oraclehomedir = new File(ohome);
            String crsHome = new Util().getCRSHome();
            File crshomedir = new File(crsHome);
            String crshomedirstr = crshomedir.getCanonicalPath();
            // Canonical forms make links and dot segments compare equal. IOException from
            // resolving them is wrapped as ListenerException.
            String oraclehomedirstr = oraclehomedir.getCanonicalPath();
            Trace.out("crshome is " + crshomedirstr);
            Trace.out("oraclehome is " + oraclehomedirstr);
            if (crshomedirstr.equals(oraclehomedirstr)) {
                return defaulthome;
            } else {
                // On non-Unix, a home whose bin directory holds crsctl.exe (case-insensitive) is
                // treated as the CRS home even if its path differs.
                if (!isUnixSystem) {
                    Trace.out("Check whether the home contains crsctl binary");
                    File oraclehomebin = new File(ohome + File.separator + "bin");
                    // listFiles returns null when bin is missing or not a directory; the path is
                    // then returned unchanged.
                    File[] files = oraclehomebin.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            Trace.out("Get the file in oraclehomebin: " + file.getName());
                            if (file.getName().equalsIgnoreCase("crsctl.exe")) {
                                Trace.out("Find crsctl file: " + file.getName());
                                return defaulthome;
                             }
                        }
                        return ohome;
                    }
                }
                return ohome;
            }
        } catch (UtilException ue) {
            throw new ListenerException(ue);
        } catch (IOException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Shared by the public endpoint and port setters. It validates the firewall and Exadirect
     * rules, optionally checks ports, and then writes ENDPOINTS, LOCAL_REGISTRATION_ADDRESS when
     * needed, and PORT in a single update call.
     */
    private void setEndpoints(Endpoints endpoints, Node node, boolean skipportscheck, String group) throws ListenerException, CompositeOperationException {
        Trace.out("endpoints is " + endpoints);

        int[] portList = endpoints.getTCPPortArr();

        // Firewall is only allowed for network listeners.
        ListenerType ltype = type();
        // A firewall is allowed only on plain listeners. ASM and other types are refused before
        // any CRS change.
        if (endpoints.isFirewallConfigured() && ltype != ListenerType.LISTENER) {
            throw new ListenerException(PrCnMsgID.FIREWALL_LISTENER_ERROR, type().toString());
        } 

        // No Network object is passed, so the Exadirect check resolves this listener's own network
        // when it needs one.
        validateExadirectFirewall(endpoints, null, group);

        // Port checks run only when the caller asks for them: the deprecated setPorts methods do,
        // while setEndpoints passes true and skips them.
        if (!skipportscheck) {
            try {
                // if port checks need to be done
                if (!s_isCluster) {
                    // Outside a cluster a node-specific change is refused, and only the local host
                    // is checked.
                    if (node != null) {
                        throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER, m_nameAttr.getValue());
                    }
                    NodeAppsFactoryImpl.getInstance().checkPorts(portList);
                } else if (node == null) {
                    // In a cluster without a node, running VIP names on this listener's network
                    // are checked when there are any, and the local host is always checked.
                    String[] vipNames = getVIPNames(network().getNumber());
                    if (vipNames.length > 0) { NodeAppsFactoryImpl.getInstance().checkPorts(vipNames, portList);}
                    NodeAppsFactoryImpl.getInstance().checkPorts(portList);
                } else {
                    // With a node, only that node's host is checked.
                    NodeAppsFactoryImpl.getInstance().checkPorts(new String[] {node.getName()}, portList);
                }
            } catch (SoftwareModuleException e) {
                throw new ListenerException(e);
            } catch (NodeException e) {
                throw new ListenerException(e);
            }
        }

        // Per-node changes use the per-node attribute names from getPerXName; otherwise the
        // cluster-wide names are used.
        try {
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
            String attrName;
            // The ENDPOINTS attribute name is chosen here, and the same node-based choice is
            // repeated below for LOCAL_REGISTRATION_ADDRESS.
            if (node == null) {
                attrName = ResourceType.Listener.ENDPOINTS.name();
            } else {
                attrName = ResourceType.getPerXName(ResourceType.Listener.ENDPOINTS.name(), node.getName());
            }
            Trace.out("AttrName for endpoints is " + attrName);
            attrList.add(CRSFactoryImpl.getInstance().create(attrName, endpoints.toCRSValue()));

            // Update associated GROUP for exadirect
            String lraStr = null;
            // LOCAL_REGISTRATION_ADDRESS is touched only for plain listeners. With a firewall it
            // becomes GROUP:<group>, or ON without a group.
            if (ltype == ListenerType.LISTENER) {
                if (endpoints.isFirewallConfigured()) {
                    if (group != null) {
                        lraStr = ResourceLiterals.GROUP.toString() + ":" + group.trim();
                    } else {
                        lraStr = "ON";
                    }
                } else if (group == null && !getGroup().equals("")) {  
                    // Without a firewall and without a group, an empty value is written only when
                    // getGroup, read from the current endpoints, reports a group. That clears a
                    // leftover firewall group.
                    lraStr = "";
                }

                if (lraStr != null) {
                    if (node == null) {
                        attrName = ResourceType.Listener.LOCAL_REGISTRATION_ADDRESS.name();
                    } else {
                        attrName = ResourceType.getPerXName(ResourceType.Listener.LOCAL_REGISTRATION_ADDRESS.name(), node.getName());
                    }
                    Trace.out("AttrName for endpoints is " + attrName);
                    ResourceAttribute lraAttr = CRSFactoryImpl.getInstance().create(attrName, lraStr); 
                    attrList.add(lraAttr);
                }
            }

            // PORT is written under its cluster-wide name, next to the endpoints, whenever the
            // endpoints produce a TCP port string.
            String portStr = endpoints.getTCPPortCRSValue();
            if (portStr != null) {
                attrList.add(CRSFactoryImpl.getInstance().create(ResourceType.Listener.PORT.name(), portStr));
            }
            // All collected attributes go to CRS in one update call.
            m_crsResource.update(attrList.toArray(new ResourceAttribute[attrList.size()]));
        } catch (CRSException e) {
                throw new ListenerException(e);
        } catch (NodeException e) {
                throw new ListenerException(e);
        }
    }

   /**
     * Gets the port name, protocol, and value for each port range configured for the listener.
     *
     * @return Endpoints Get endpoint range in Endpoints format
     * @see Endpoints
     */
    private Endpoints getEndpoints(Node node) throws ListenerException {

        // Parses the ENDPOINTS attribute, or its per-node variant, with a space separator. Outside
        // a cluster a node is refused.
        Endpoints endpoints = null;

        try {
            // Only the private setters and getters pass a node, so public reads always use the
            // cluster-wide attribute.
            if (!s_isCluster && node != null) {
                throw new ListenerException(PrCrMsgID.NOT_ORCL_CLUSTER, m_nameAttr.getValue());
            }

            String attrName;
            if (node == null) {
                attrName = ResourceType.Listener.ENDPOINTS.name();
            } else {
                attrName = ResourceType.getPerXName(ResourceType.Listener.ENDPOINTS.name(), node.getName());
            }

            ResourceAttribute attr = m_crsResource.getAttribute(attrName);

            // The false argument is passed through to EndpointsImpl along with the raw attribute
            // value.
            endpoints = new EndpointsImpl(attr.getValue(), " ", false);

            return endpoints;
        } catch (CRSException e) {
            throw new ListenerException(e);
        } catch (NodeException e) {
            throw new ListenerException(e);
        }
    }

/**
 * Update the ASM dependencies for a listener running from the CRS home.
 *
 * @param  attr This is the listener resource attribute.
 * @throws ASMException.
 * @throws SoftwareModuleException, CRSException, AlreadyExistsException
 */
    private void updateDependency4Lsnr(ResourceAttribute attr, boolean bAdd)
               throws ASMException,
               SoftwareModuleException,
               CRSException,
               AlreadyExistsException {

        // Adds or removes ASM dependencies for a plain listener, but only when it runs from the
        // %CRS_HOME% literal home and, on Unix, is owned by the CRS user.
        try {
            boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();

            // Listeners owned by anyone other than the CRS user return early and leave ASM
            // unchanged.
            if (isUnixSystem) {
                Util utl = new Util();
                String crsuser = utl.getCRSUser();
                ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
                String lsnrOwner = perm.getOwner();

                Trace.out("Compare crsuser %s and listener owner %s", crsuser, lsnrOwner);

                // Compared with equals, so the owner must match the CRS user name exactly.
                if (!lsnrOwner.equals(crsuser)) {
                    // Don't add dependency to ASM if user is not crs user
                    return;
                }
            }

            // Get oracle home value from the listener profile
            String ohome = m_crsResource.getAttribute(ResourceType.Listener.ORACLE_HOME.name()).getValue();
            Trace.out("Current ORACLE_HOME: %s", ohome);

            // Only listeners whose stored ORACLE_HOME is the %CRS_HOME% literal affect ASM
            // dependencies; listeners in other homes are ignored.
            if (ohome != null && ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString())) {
                Trace.out("Current listener runs from %CRS_HOME%, updating dependency");

                ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
                // With ASM groups outside phase FIRST, only removal calls
                // updateASMGroupDependency4Listener and adding does nothing here. Otherwise
                // updateASMDependency4Lsnr adds or removes according to bAdd.
                if (Cluster.useASMGrp() &&  ASMFactoryImpl.getUpgradePhase() != UpgradePhase.FIRST) {
                    if (!bAdd) {
                        asmfact.updateASMGroupDependency4Listener(this);
                    }
                } else {
                    asmfact.updateASMDependency4Lsnr(attr, bAdd);
                }

            }
        } catch (NotExistsException e) {
            // Add ASM dependency only when ASM object exists
        } catch (UtilException e) {
            throw new ListenerException(e);
        }
    }

    /**
     * Public entry that uses this listener's own name attribute.
     */
    @Override
    public void updateDependency4ASMLsnr(boolean bAdd)
                throws ListenerException {
        updateDependency4ASMLsnr(m_nameAttr, bAdd);
    }

/**
 * Update the dependencies of the ASM and IOServer resources on the ASM listener.
 *
 * @param  attr This is the listener resource attribute.
 * @throws ListenerException
 */
    void updateDependency4ASMLsnr (ResourceAttribute attr, boolean bAdd)
               throws ListenerException {
        // Updates ASM and IOServer resources that are registered; unregistered ones are skipped.
        // Every failure is wrapped as ListenerException.
        try {
            ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
            List<ResourceAttribute> resList = getDependentRes4ASMListener(bAdd);
            for (ResourceAttribute attribute : resList) {
                // A resource is recognized by its name equalling ora. plus the ASM or IOSERVER
                // literal, and each gets its own factory update method.
                if (attribute.getValue().equals("ora."+ResourceLiterals.ASM.toString())) {
                    Trace.out("Updating dependencies for ASM resource...");
                    asmfact.updateASMDependency4ASMLsnr(attr, bAdd );
                }
                if (attribute.getValue().equals("ora."+ResourceLiterals.IOSERVER.toString())) {
                    Trace.out("Updating dependencies for IOServer resource...");
                    asmfact.updateIOServerDependency4ASMLsnr(attr, bAdd );
                }
            }
        } catch (NotExistsException e) {
            throw new ListenerException(e);
        } catch (AlreadyExistsException e) {
            throw new ListenerException(e);
        } catch (CRSException e) {
            throw new ListenerException(e);
        } catch (SoftwareModuleException e) {
            throw new ListenerException(e);
        }

    }

    /**
     * Get the registered resources that depend on the ASM listener,
     * such as ora.ASM and ora.IOSERVER.
     *
     * @param  bAdd not used.
     * @throws CRSException
     * @return List<ResourceAttribute>
     */
    private List<ResourceAttribute> getDependentRes4ASMListener(boolean bAdd)
                       throws CRSException, ListenerException {
        // Collects the local ASM and IOServer resource names that are currently registered. The
        // list is empty when neither exists.
        List<ResourceAttribute> resList = new ArrayList<ResourceAttribute>();
        CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
        ResourceAttribute res;

        res = crsFactory.create(ResourceType.LocalASM.NAME.name(), ClusterASMImpl.getResourceName());
        // Registration is checked by resource name, so only existing resources are returned for
        // updating.
        if (crsFactory.isRegistered(res.getValue(), CRSEntity.Type.Resource)) {
            resList.add(res);
        }
        res = crsFactory.create(ResourceType.IOServer.NAME.name(), IOServerImpl.getResourceName());
        if (crsFactory.isRegistered(res.getValue(), CRSEntity.Type.Resource)) {
            resList.add(res);
        }
        return resList;
    }

    @Override
    public boolean isASMListener() throws ListenerException {
        // Returns true only when TYPE equals the ASM listener type name, ignoring case; an empty
        // TYPE gives false.
        boolean retVal = false;
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceLiterals.TYPE.name());
            String attrVal = attr.getValue();
            Trace.out("Listener resource type " + attrVal);
            // The isEmpty test makes an empty TYPE return false before the comparison.
            if (!attrVal.isEmpty() &&
                attrVal.equalsIgnoreCase(ResourceType.ASMListener.NAME.toString())) {
                retVal = true;
            }
        } catch (CRSException ce) {
            throw new ListenerException(ce);
        }
        return retVal;
    }

    /**
     * ASM listener can not be configured for the same subnet as another ASM
     * listener.  This method throws a ListenerException if the provided
     * subnet is matching an existing ASM listener subnet.
     * 
     * @param subnet   Name of the subnet to check for.
     * @throws ListenerException
     */
    private void validateASMListnerSubnet(Subnet subnet) throws ListenerException {
        // Refuses a subnet already used by an ASM listener, comparing with Subnet.equals against
        // each listener's current subnet.
        NodeAppsFactoryImpl naf;
        try {
            naf = NodeAppsFactoryImpl.getInstance();
        } catch (SoftwareModuleException ex) {
            Trace.out ("Could not get NodeAppsFactory instance");
            throw new ListenerException(ex);
        }
        try {
            // When the lookup throws NotExistsException there are no ASM listeners, and the check
            // passes.
            List<Listener> asmListeners = naf.getASMListeners();
            for (Listener lsnr: asmListeners) {
               Subnet lsSubnet=new SubnetImpl(lsnr.getSubnet(), null);
               // The first match stops the check with ASM_LISTENER_SUBNET_ERROR, naming the subnet
               // and the listener that holds it.
               if (subnet.equals(lsSubnet)) {
                   Trace.out("Listener %s is already configured with subnet %s",
                              lsnr.getName(), lsSubnet.getName());
                   throw new ListenerException(PrCnMsgID.ASM_LISTENER_SUBNET_ERROR, lsSubnet.getName(), lsnr.getUserAssignedName());
               }
            }
            Trace.out ("No other ASM listner is configured for subnet %s", subnet.getName());
        } catch (NotExistsException ex) {
            // A missing ASM listener list is only traced; the new subnet is accepted.
            Trace.out ("There is no other ASM Listener configured");
        }
    }

    /**
    * Asserts that subnet is well-formed.
    *
    * @param sub - Subnet to assert
    * @throws ListenerException
    */

    private void assertSubnet(GlobalNetworkClassification sub) throws ListenerException {
        // Requires a non-null classification whose subnet name is neither null nor empty.
        String subStr = null;
        if (sub == null) {
            throw new ListenerException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "listener-subnet01");
        }
        subStr = sub.subNet().getName();
        if (subStr == null || subStr.isEmpty()) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "subnet");
        }
    }

    /**
    * Asserts that endpoints is well-formed.
    *
    * @param endpoints - Endpoints instance to assert
    * @throws ListenerException
    */
    private void assertEndpoints(Endpoints endpoints) throws ListenerException {
        // Only null is refused here; what the endpoints contain is not checked.
        if (endpoints == null) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "endpoints", endpoints);
         }
    }

    /**
    * Asserts that group is well-formed.
    *
    * @param group - Firewall group name
    * @throws ListenerException
    */
    private void assertGroup(String group) throws ListenerException {
        // Only null is refused; an empty group is accepted and handled by the callers.
        if (group == null) {
            throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "group", group);
        }
    }

    /**
     * Checks if there is a Oracle home resource corresponding to the given path, and
     *    if there is a Oracle home resource, updates dependencies on the old Oracle Home
     *    resource to dependencies on the new Oracle Home resource.  Otherwise updates the
     *    ACFS dependencies.
     *
     * @param oHome - the Oracle home path to check and potentially update for
     * @throws CRSException, ListenerException
     */
    private void updateOHResDependency(String oHome) throws CRSException, ListenerException {
        // If a home resource exists for the new path, its dependencies replace those on the old
        // home's resource: hard and pullup start plus intermediate hard stop. If none exists, the
        // ACFS dependencies are brought in line instead.
        boolean addedOhResDep = false;
        CRSFactoryImpl crsFactory = null;
        try {
            Trace.out("Checking for Oracle home resource existance for path " + oHome);
            HomeFactory hFact = HomeFactory.getInstance();
            OracleHome oh = hFact.getOracleHomeByPath(oHome);
            crsFactory = CRSFactoryImpl.getInstance();
            // crsResource() wraps lookup failures as RES_LOOKUP_FAILED. The start and stop
            // attributes are read from the returned resource.
            CRSResourceImpl crsRes = (CRSResourceImpl)crsResource();
            try {
                // The old home is read back through getOracleHome. If that path has no home
                // resource, nothing is removed and only the new dependencies are added.
                String oldHomeStr = getOracleHome();
                OracleHome oldHome = hFact.getOracleHomeByPath(oldHomeStr);
                ResourceAttribute oldOHRes = crsFactory.create(ResourceType.Home.NAME.name(), oldHome.getName());
                Trace.out("Removing dependencies to old Oracle Home " + oldHomeStr);
                ResourceDependency.updateDependency(crsRes.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name()), oldOHRes, DepType.HARD_DEP, false);
                ResourceDependency.updateDependency(crsRes.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name()), oldOHRes, DepType.PULLUP_DEP, false);
                ResourceDependency.updateDependencyAttrModifier(false, crsRes.getAttribute(ResourceType.LocalResource.STOP_DEPENDENCIES.name()), oldOHRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP);
            } catch (NotExistsException nee) {
                Trace.out("No Oracle home resource for old home.");
            }
            // The new home resource gets the same three dependency entries that create would set.
            // addedOhResDep stops the ACFS fallback below.
            ResourceAttribute ohRes = crsFactory.create(ResourceType.Home.NAME.name(), oh.getName());
            Trace.out("Adding dependencies to Oracle Home " + oHome);
            ResourceDependency.updateDependency(crsRes.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name()), ohRes, DepType.HARD_DEP, true);
            ResourceDependency.updateDependency(crsRes.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name()), ohRes, DepType.PULLUP_DEP, true);
            ResourceDependency.updateDependencyAttrModifier(true, crsRes.getAttribute(ResourceType.LocalResource.STOP_DEPENDENCIES.name()), ohRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP);
            addedOhResDep = true;
        } catch (NotExistsException nee) {
            Trace.out("No Oracle home resource for ORACLE_HOME " + oHome + ", do not create dependencies");
        } catch (HomeException he) {
            throw new ListenerException(he);
        }
        // if the OH resource does not exist, update the ACFS dependencies instead
        if (!addedOhResDep) {
            // Reached when no home resource exists for the new path: the ACFS holding the path
            // decides whether ACFS dependencies are added, removed, replaced or kept.
            updateAcfsDependency(oHome);
        }
    }

    /**
     * Check whether the ACFS dependencies in the resource needs to be updated. This
     *    would be the case if:
     *        1) old oh path was not on ACFS but oh path is now on ACFS, or
     *        2) old oh path was on ACFS but oh is no longer on ACFS, or
     *        3) old oh path was on an ACFS and oh path is at a different ACFS
     *
     * @param oHome - the Oracle home path to check and potentially update for
     * @throws ListenerException
     */
    public void updateAcfsDependency(String oHome) throws ListenerException {
        // Compares the ACFS currently named in START_DEPENDENCIES with the ACFS holding the new
        // path. It then adds, removes or replaces dependencies so that at most one ACFS is
        // referenced.
        try {
            AsmClusterFileSystem newAcfs = findACFS(oHome);
            ResourceAttribute startDep =
                      m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
            ResourceAttribute stopDep =
                      m_crsResource.getAttribute(ResourceType.LocalResource.STOP_DEPENDENCIES.name());
            Trace.out("START_DEPENDENCIES = " + startDep.getValue());
            // The old ACFS is the first hard start dependency whose name ends with the ACFS
            // literal.
            String[] depNames =
               ResourceDependency.getResourceNames(startDep, DepType.HARD_DEP);
            String oldAcfs = null;
            for (String res: depNames) {
                // Only the first matching name is taken; any others are left untouched.
                if (res.endsWith(ResourceLiterals.ACFS.toString())) {
                    oldAcfs = res;
                    Trace.out("Old ACFS = " + oldAcfs);
                    break;
                }
            }
            boolean doUpdatedAttrs = false;
            // Neither old nor new on ACFS changes nothing. Exactly one present adds or removes the
            // dependency. Both present replaces the old name with the new one unless they are
            // equal.
            if (oldAcfs == null && newAcfs == null) {
                // if before, oracle home does not fall on ACFS, and still does not,
                //    there is nothing to modify
                Trace.out("Case 1, oracle home is not on ACFS, nothing to modify.");
            } else if ((oldAcfs != null && newAcfs == null) || (oldAcfs == null && newAcfs != null)) {
                // case 2, before, oracle home is on ACFS and now it no longer is, so remove dependency,
                // or
                // case 3, before, oracle home is not on ACFS and now it is, so add dependency
                boolean doAdd = false;
                String toAddOrRemove = null;
                // Removal drops the hard and pullup start entries and the hard stop entry on the
                // old ACFS. Adding sets the same entries on the new ACFS, with the intermediate
                // modifier on the stop entry.
                if (oldAcfs != null && newAcfs == null) {
                    Trace.out("Case 2, removing " + oldAcfs + " from deps.");
                    doAdd = false;
                    toAddOrRemove = oldAcfs;
                } else {
                    Trace.out("Case 3, creating new dependency over " + newAcfs.getName());
                    doAdd = true;
                    toAddOrRemove = newAcfs.getName();
                }
                // The ACFS name is wrapped as a Home NAME attribute, the same form used for home
                // resource dependencies.
                CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
                ResourceAttribute acfsRes = crsFactory.create(ResourceType.Home.NAME.name(), toAddOrRemove);
                ResourceDependency.updateDependency(startDep, acfsRes, DepType.HARD_DEP, doAdd);
                ResourceDependency.updateDependency(startDep, acfsRes, DepType.PULLUP_DEP, doAdd);
                // Only the add path passes the intermediate modifier; removal matches the hard
                // stop entry without it.
                if (doAdd) {
                    ResourceDependency.updateDependencyAttrModifier(doAdd, stopDep, acfsRes, DepType.HARD_DEP, DepModifier.INTERMEDIATE_MODIFIER_DEP);
                } else {
                    ResourceDependency.updateDependencyAttrModifier(doAdd, stopDep, acfsRes, DepType.HARD_DEP);
                }
                doUpdatedAttrs = true;
            } else if (oldAcfs != null && newAcfs != null) {
                // case 4, replace one acfs for another
                Trace.out("Case 4, replacing ACFS " + oldAcfs + " with " + newAcfs.getName());
                // new acfs might be the same as old acfs; in this case, there is
                //    nothing to modify
                if (oldAcfs.equals(newAcfs.getName())) {
                   // Same ACFS before and after: nothing is written.
                   Trace.out("Case 4a, same resource, do not modify deps.");
                } else {
                   // replace old acfs with new acfs in the dependencies
                   startDep.setValue(startDep.getValue().replaceAll(oldAcfs,newAcfs.getName()));
                   // The old name is replaced textually in both attribute values, keeping each
                   // entry's dependency type and modifiers.
                   stopDep.setValue(stopDep.getValue().replaceAll(oldAcfs,newAcfs.getName()));
                   doUpdatedAttrs = true;
                }
            }
            // Both attributes are written together, and only when one of the branches changed
            // them.
            if (doUpdatedAttrs) {
                m_crsResource.update(new ResourceAttribute[] {startDep, stopDep});
            }
        } catch (CRSException crse) {
            throw new ListenerException(crse);
        }
    }

    /**
     * Returns the registered ACFS holding a home path, or null. Null is returned for the
     * %CRS_HOME% literal, outside a cluster, on non-Unix systems, when the path has no mount
     * point, or when the file system is not registered.
     */
    private AsmClusterFileSystem findACFS(String ohome) throws ListenerException {
        AsmClusterFileSystem acfs = null;
        String mtpoint = null;
        try {
            // The literal placeholder is not a real path, and outside a cluster no ACFS lookup is
            // done, so both return null at once.
            if (ohome.equals(ResourceLiterals.CRS_HOME_VALUE.toString()) || !s_isCluster ) {
                // Just to play safe, return null here in case we get
                // "%CRS_HOME%" or if we're on SIHA
                return null;
            }

            // Non-Unix systems always get null, so homes there never get ACFS dependencies.
            if (!(new SystemFactory().CreateSystem().isUnixSystem())) {
                Trace.out("ACFS is not supported on NT");
                return null;
            }

            Trace.out("Oracle home to validate is " + ohome);
            OFSUtil ofsutil = new OFSUtil();
            // The mount point of the home path gives the volume device, and the device together
            // with the CRS home identifies the registered ACFS.
            mtpoint = ofsutil.getMountpoint(ohome);
            if (mtpoint != null) {
                String volDevice = ofsutil.getVolumeDevice(mtpoint);
                ASMFactoryImpl asmfactImpl = ASMFactoryImpl.getInstance();
                // A NotExistsException from this lookup means an ACFS exists but no resource is
                // registered; it is traced and null is returned.
                acfs = asmfactImpl.getAsmClusterFileSystem(volDevice, new Util().getCRSHome());
            }
        } catch (NotExistsException ignoreMe) {
            // The mount point is traced only when it was found before the lookup failed.
            if (mtpoint != null) {
                Trace.out("ACFS exists but resource is not registered for: " + mtpoint);
            }
        } catch (CmdToolUtilException ignoreMe) {
            // A failing mount or volume command is treated as "not on ACFS" and null is returned.
            Trace.out("Got CmdToolUtilException " + ignoreMe.getMessage() + ", not an error.");
        } catch (UtilException | SoftwareModuleException e) {
            throw new ListenerException(e);
        }
        return acfs;
    }

    /**
    * Validates that when Exadirect is enabled the network has an infiniBand interface,
    * with security enabled if firewall is configured.  Also validates that a firewall
    * group is only given when firewall is configured.
    *
    * @param endpoints   - Endpoints instance
    * @param netw        - Network object
    * @param group       - Firewall group for exadirect support
    * @throws ListenerException
    */
    private void validateExadirectFirewall(Endpoints endpoints, Network netw, String group) throws ListenerException {
        // The Exadirect rules apply only in a cluster outside development environments, and only
        // when the endpoints carry an EXADIRECT port. The group rule at the end applies
        // everywhere.
        try {
            // Currently, Exadirect is specified as param for EXADIRECT_PORT
            if (s_isCluster && !(Utils.isDevelopmentEnv())) { 
                // The endpoints are cast to EndpointsImpl to read the EXADIRECT port, so other
                // Endpoints implementations cannot be passed here.
                if (((EndpointsImpl)endpoints).getEXADIRECTPortStr() != null) {
                    // Callers without a Network object get this listener's own network, which
                    // requires the resource to exist.
                    if (netw == null) { netw = network(); }
                    // The first adapter whose name NodeAppsFactoryImpl recognizes as infiniband is
                    // used for the security check below.
                    List<NetworkAdapter> adapters = netw.networkAdapters(true);
                    NetworkAdapter ibAdapter = null;
                    for (NetworkAdapter netInter : adapters) {
                        String interfName = netInter.getAdapterName();
                        Trace.out("Validating interface: " + interfName);
                        if (NodeAppsFactoryImpl.isInfinibandInterface(interfName)) {
                            Trace.out("Interface " + interfName + " is infiniband");
                            ibAdapter = netInter;
                            break;
                        }
                    }
                    // An EXADIRECT port on a network without an infiniband adapter fails with
                    // EXADIRECT_INFINIBAND_ERR.
                    if (ibAdapter == null) {
                        throw new ListenerException(PrCnMsgID.EXADIRECT_INFINIBAND_ERR);
                    }
                    // With a firewall also configured, that adapter must have ACLs enabled, or
                    // FIRWALL_INFINIBAND_ERR-style refusal FIREWALL_INFINIBAND_ERR is thrown.
                    if (endpoints.isFirewallConfigured()) {
                        if (!NodeAppsFactoryImpl.isInfiniBandACLEnabled(ibAdapter.getAdapterName())) {
                            throw new ListenerException(PrCnMsgID.FIREWALL_INFINIBAND_ERR);
                        } else {
                            Trace.out("Security for interface " + ibAdapter.getAdapterName() + " is enabled");
                        }
                    }
                }
            }
            // On every path, a non-null group without a firewall is refused with
            // LISTENER_GROUP_ERROR.
            if (!endpoints.isFirewallConfigured() && group != null) {
                throw new ListenerException(PrCnMsgID.LISTENER_GROUP_ERROR);
            }
        } catch (NetworkException ne) {
            throw new ListenerException(ne);
        }

    }
}
