package oracle.ops.opsctl;
import java.net.InetAddress;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class provides implementations for modify action.
 */
public class ModifyAction extends Action implements Constants, HALiterals {


    /**
     * Modify VIP information for a node
     */
    @Override
    public void executeVIP() throws FrameworkException {
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean modifyOperationPerformed = false;
        String nodeName = null;
        NodeAppsFactory nodeAppsFactory = null;
        VIPAddress vipAddr = null;
        VIPAddress natAddr = null;
        VIP vip = null;
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);

        try {
            // create NodeApps Factory
            nodeAppsFactory = NodeAppsFactory.getInstance();

            // get node name
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

            // Network number is optional. If it is not specified use the
            // default value.
            int netNumber;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, and none
                // of the catch clauses below handle it.
                netNumber  = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            }else {
                netNumber = nodeAppsFactory.getDefaultNetworkNumber();
            }
            // Get the vip name, vip name is discovered using the node name
            // and network number
            String vipName =
                (netNumber == nodeAppsFactory.getDefaultNetworkNumber()) ?
                    nodeName : (nodeName + "_" + netNumber);

            // getting the vip address
            vipAddr = m_cmdline.getVIPAddress();

            // vip does not exists, error out
            try {
                // The VIP name is the node name on the default network and node_netnum elsewhere,
                // e.g. node1 on network 2 is looked up as node1_2. NotExistsException is folded
                // into null so both absent cases give 2310.
                vip = nodeAppsFactory.getVIP(vipName);
            } catch (NotExistsException nee) {
                vip = null ;
            }
            if (vip == null) {
                Object[] args = {nodeName};
                throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
            }
            // modify NatAddress
            if (m_cmdline.isOptionSet(OptEnum.NATADDRESS)) {
                // The NAT address is set before the VIP address and is not undone if modifyAddress
                // fails.
                natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
                vip.modifyNatAddress(natAddr);
            }

            // modify existing VIP
            Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();

            // The map only selects a trace message; an empty map means no static address yet.
            // modifyAddress runs in every case, even when the address equals the configured one.
            if (addressMap.isEmpty()) {
                Trace.out("Adding static information");
            } else if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
                Trace.out("Modifying IPv4 VIP address");
            } else if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
                Trace.out("Modifying IPv6 VIP address");
            }

            vip.modifyAddress(vipAddr, isSkipVIP);

            modifyOperationPerformed = true;

        } catch (VIPException vipe) {
            // Checked exceptions are rethrown as FrameworkException carrying only the message
            // text.
            throw new FrameworkException(vipe.getMessage());
        } catch (NetworkException ne) {
            throw new FrameworkException(ne.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch ( VirtualIPException e ) {
            throw new FrameworkException(e.getMessage());
        }
        // 2191 is printed only in verbose mode and only after modifyAddress returned; any
        // exception skips it.
        if (modifyOperationPerformed) {
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2191", false));
            }
        }
    }

    /**
     * Modify global nodeapps information like VIP, ONS etc.
     */
    @Override
    public void executeNodeApps() throws FrameworkException {
        boolean modifyOperationPerformed = false;

        // check for verbose mode 
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        // VIP and network changes run first, so a FrameworkException from them propagates before
        // ONS is touched.
        modifyOperationPerformed = executeVIPHelper();

        try {
            // The ONS result is ORed in, so 2189 is printed when either part changed something.
            if (executeONSHelper()) {
                modifyOperationPerformed = true;
            }
        } catch (NotExistsException nee) {
            // A missing ONS resource is reported as 2331 rather than by the underlying message.
            throw new FrameworkException(m_msgBndl.getMessage("2331", true));
        } catch (ONSException oe) {
            throw new FrameworkException(oe.getMessage());
        }
        catch (SoftwareModuleException se) {
            throw new FrameworkException(se.getMessage());
        }

        if (modifyOperationPerformed) {
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2189", false));
            }
        }
    }

    /**
     * Modify node VIP information
     * @return TRUE or FALSE
     */
    private boolean executeVIPHelper() throws FrameworkException {
        String nodeName = null;
        NodeAppsFactory naf = null;
        VIPAddress vipAddr = null;
        VIPAddress natAddr = null;
        Network net = null;
        Network net1 = null;
        VIP vip = null;
        String netType = null;
        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
        GlobalNetworkClassification gnwcls = null;
        boolean modifyNettype =  false;

        try {
            // create NodeApps Factory
            naf = NodeAppsFactory.getInstance();

            // Check the OptEnum parameters, if --subnet is set together with -n or --h,
            // we have to say the format is wrong
            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                // --subnet excludes both -n and the address (2389).
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) || m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2389", true));
                }
                gnwcls = m_cmdline.getGlobalNetworkClassification();
            }
            // --subnet is not set: -n and the address have to be given together
            else {
                // -n and the address must come together: a node alone gives 2429 and an address
                // alone gives 2430. With neither, the VIP step is skipped.
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                     !m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2429", true));
                } else if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                    m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2430", true));
                } else if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                    m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    // get node name
                    nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

                    // getting the vip address
                    vipAddr = m_cmdline.getVIPAddress();

                    // This may be null; the nettype and subnet steps below test for that.
                    gnwcls = m_cmdline.getGlobalNetworkClassification();

                    // vip does not exists, error out
                    try {
                        // The VIP is looked up by the bare node name, which is its name on the
                        // default network.
                        vip = naf.getVIP(nodeName);
                    } catch (NotExistsException nee) {
                        vip = null ;
                    }
                    if (vip == null) {
                        Object[] argn = {nodeName};
                        throw new FrameworkException(m_msgBndl.getMessage("2310", true, argn));
                    }
                    // modify NatAddress
                    if (m_cmdline.isOptionSet(OptEnum.NATADDRESS)) {
                        // The NAT address is applied before the VIP address check and is not
                        // undone if a later step fails.
                        try {
                            natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
                        } catch (VirtualIPException e) {
                            throw new FrameworkException(e.getMessage());
                        }
                        vip.modifyNatAddress(natAddr);
                    }                    
                    // only modify the vip if the new address differs from the
                    // one configured
                    Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();

                    // modify existing VIP
                    if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
                        // Host address texts are compared ignoring case, so IPv6 hex digits match
                        // in either case. An unchanged address is not rewritten and does not count
                        // as a modification.
                        if (!(addressMap.get(IPAddressUtil.IPAddrType.IPv4).
                              getHostAddress().equalsIgnoreCase(vipAddr.
                                                                    getIPAddress().
                                                                    getHostAddress()))) {
                            Trace.out("Modifying IPv4 VIP address");
                            vip.modifyAddress(vipAddr, isSkipVIP);
                            modifyOperationPerformed = true;
                        }
                    }
                    // This is checked independently of IPv4. A VIP holding both types, with both
                    // differing, gets modifyAddress once per type with the same new address.
                    if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
                        if (!(addressMap.get(IPAddressUtil.IPAddrType.IPv6).
                              getHostAddress().equalsIgnoreCase(vipAddr.
                                                                    getIPAddress().
                                                                    getHostAddress()))) {
                            Trace.out("Modifying IPv6 VIP address");
                            vip.modifyAddress(vipAddr, isSkipVIP);
                            modifyOperationPerformed = true;
                        }
                    }
                }
            }

            // Special case: Don't let the network.nettype be changed when
            // a new subnet is added
            // If it happens, abort the operation
            if ((gnwcls != null) &&
                 m_cmdline.isOptionSet(OptEnum.NETTYPE_U) &&
                 !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
                
                // This runs only when a subnet classification and a nettype are given without an
                // IP type. A configured subnet of the same address type must match the given one,
                // or the nettype change is refused.
                Network network = naf.getNetwork(gnwcls);
                
                IPAddressUtil.IPAddrType addressType = gnwcls.subNet().getIPAddrType();
               
                Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
                Subnet existingSub = subnetMap.get(addressType);
                if (existingSub != null) {
                    
                    String netmask = gnwcls.subNet().subnetMaskAsStr();
                    String existingNetmask = existingSub.subnetMaskAsStr();
                    
                    modifyNettype = netmask.equals(existingNetmask);
                    if (modifyNettype) {
                        try {
                            String subnetAfterApplyingMaskOrPrefixLength = 
                                IPAddressUtil.applyNetmaskOrPrefixLength(gnwcls.subNet().getName(), 
                                                                                  netmask);
                            String existingSubnetAfterApplyingMaskOrPrefixLength = 
                                IPAddressUtil.applyNetmaskOrPrefixLength(existingSub.getName(), 
                                                                                  netmask);
                            modifyNettype =
                                    IPAddressUtil.sameIPAddresses(subnetAfterApplyingMaskOrPrefixLength,
                                                                  existingSubnetAfterApplyingMaskOrPrefixLength);
                        } catch (IPAddressException e) 
                        { }
                    }
                    // if the subnet does not match the configured one, abort
                    if (!modifyNettype) {
                        Trace.out("Subnet \"" + gnwcls.subNet().getName() + "\" does not match any configured subnet");
                        Object[] args = { m_cmdline.getOptionVal(OptEnum.SUBNET) };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
                    }
                    
                }
                else {
                    // No subnet of this address type is configured yet. The nettype must name a
                    // DHCPServerType in lower case (else 9067), and a new subnet may not start as
                    // mixed (1084).
                    netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U);
                    try {
                        DHCPServerType.getMember(netType.toLowerCase());
                    } catch (EnumConstantNotPresentException e) {
                        Object[] args = {netType};
                        throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                    }
                    
                    // its a new subnet, can't add a new subnet with 'mixed' nettype
                    if (DHCPServerType.getMember(netType) == DHCPServerType.MIXED) {
                        Trace.out("Tried to add a new subnet (" + gnwcls.subNet().getName() 
                                  + ") and set its nettype directly to 'mixed'");
                        Object[] args = { gnwcls.subNet().getName() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1084", true, args));
                    }
                }
            }
            
            // check for --nettype
            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_U)) {
                // Any --nettype forces modifyNettype to true, so the subnet lookup and add in the
                // later gnwcls block are skipped whenever a nettype is given.
                modifyNettype = true;
                netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U).toLowerCase();
                gnwcls = m_cmdline.getGlobalNetworkClassification();
                // Nettype changes always apply to the default network.
                NetworkImpl network = (NetworkImpl)naf.getNetwork(naf.getDefaultNetworkNumber());                    

                IPAddressUtil.IPAddrType addrType;
                if (gnwcls != null) {
                    addrType = gnwcls.subNet().getIPAddrType();
                } else {
                    addrType = ((Network)network).addressType();    
                }
                
                // check if the nettype is valid for IPv4 or IPv6
                if ( addrType == IPAddressUtil.IPAddrType.IPv4 &&
                        netType.equals(DHCPServerType.AUTOCONFIG.toString()) ) {
                    Object[] args = {netType};
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));                    
                }
                if ( addrType == IPAddressUtil.IPAddrType.IPv6 &&
                        netType.equals(DHCPServerType.DHCP.toString()) ) {
                    Object[] args = {netType};
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));                    
                }

                DHCPServerType serverTypeEnum = DHCPServerType.NONE;                    
                if ( addrType == IPAddressUtil.IPAddrType.IPv4 ) {
                    DHCPServerType curNetType = ((Network)network).dhcpServerType();
                    // A missing current type becomes "", so any requested nettype counts as a
                    // change.
                    String existingIPv4NetType = curNetType == null ? "" : curNetType.toString();
                    
                    if ( !netType.equals(existingIPv4NetType) )
                    {
                       // Moving IPv4 away from dhcp needs a new VIP address. vipAddr is set only
                       // when -n and the address were both given; otherwise this is error 1070.
                       if ( existingIPv4NetType.equals(DHCPServerType.DHCP.toString()) && vipAddr == null ) {
                        Trace.out("Change nettype from \"" + existingIPv4NetType + "\" to \"" + netType +
                                     "\" without new VIP addresses is not allowed. ");
                        Object[] args = { existingIPv4NetType.toString(), netType.toString() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                       } 
                       
                       Trace.out("Change nettype from \"" + existingIPv4NetType + "\" to \"" + netType + "\"");
                       
                       // The requested type is parsed only after the 1070 check. Going from mixed
                       // to dhcp then strips the IPv4 addresses from the VIPs before the new type
                       // is stored.
                       try {
                           serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                       } catch ( EnumConstantNotPresentException ecnpe ) {
                           Object[] args = {netType};
                           throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));                    
                       }
                       // some more special cases to deal with based existing 'mixed' nettype
                       if ( existingIPv4NetType.equals(DHCPServerType.MIXED.toString() ) &&
                               netType.equals(DHCPServerType.DHCP.toString())) {
                           ((Network)network).removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType.IPv4);
                       }
                       ((Network)network).setDHCPServerType(serverTypeEnum);
                       modifyOperationPerformed = true;
                    }
                }
                else {
                    DHCPServerType currNetType = ((Network)network).dhcpServerTypeIPv6();
                    String existingIPv6NetType = currNetType == null ? "" : currNetType.toString();
                    
                    if ( !netType.equals(existingIPv6NetType))
                    {
                       // The same rule holds for IPv6: leaving autoconfig needs a new VIP address,
                       // else 1070.
                       if ( existingIPv6NetType.equals(DHCPServerType.AUTOCONFIG.toString()) && vipAddr == null ) {
                        Trace.out("Change nettype from \"" + existingIPv6NetType + "\" to \"" + netType +
                                     "\" without new VIP addresses is not allowed. ");
                        Object[] args = { existingIPv6NetType.toString(), netType.toString() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                       } 
                       
                       Trace.out("Change nettype from \"" + existingIPv6NetType + "\" to \"" + netType + "\"");
                       
                       // Going from mixed to autoconfig strips the IPv6 addresses from the VIPs
                       // before the new IPv6 type is stored.
                       try {
                           serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                       } catch ( EnumConstantNotPresentException ecnpe ) {
                           Object[] args = {netType};
                           throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));                    
                       }
                       // some more special cases to deal with based existing 'mixed' nettype
                       if ( existingIPv6NetType.equals(DHCPServerType.MIXED.toString()) &&
                               netType.equals(DHCPServerType.AUTOCONFIG.toString())) {
                           ((Network)network).removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType.IPv6);
                       }
                       ((Network)network).setDHCPServerTypeIPv6(serverTypeEnum);
                       modifyOperationPerformed = true;
                    }                                        
                }
            }
            
            // Check for --p option
            String[] pingTargets = null;
            if ( m_cmdline.isOptionSet(OptEnum.PING_TARGET) ) {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
                // An empty --pingtarget value clears the targets. Otherwise the value is split on
                // commas, e.g. "a,b" gives {"a","b"}, and split drops trailing empty entries such
                // as the one in "a,b,".
                if ( inputTargets.isEmpty() ) {
                    // remove ping targets from CRS
                    pingTargets = new String[0];
                }
                else {
                    // modify ping targets in CRS
                    pingTargets = inputTargets.split(","); 
                }
            }

            boolean isNetModified = false;
            // If getNetwork succeeds, the subnet already belongs to a network. With --subnet that
            // is error 2391. A classification that came only from -n and the address changes
            // nothing here.
            if (gnwcls != null && !modifyNettype){
                try {
                    // Say the format is wrong when we set --subnet existed
                    net = naf.getNetwork(gnwcls);
                    if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                        Object[] argnw = {
                            net.getName(), m_cmdline.getOptionVal(OptEnum.SUBNET)
                        };
                        throw new FrameworkException(m_msgBndl.getMessage("2391", true, argnw));
                    }
                } catch (NotExistsException nee) {
                    // We are adding a new subnet that does not exist
                    Trace.out("network has to change");
                    // The subnet is unknown, so it is added to the default network in one call,
                    // together with any ping targets.
                    net = naf.getNetwork(naf.getDefaultNetworkNumber());
                    Trace.out("about to call modify");
                    if ( pingTargets != null ) 
                       net.modifyNetwork(gnwcls,pingTargets);
                    else
                       net.modifyNetwork(gnwcls);
                    modifyOperationPerformed = true;
                    // This marks the network as done, so the ping-target-only branch below does
                    // not modify it a second time.
                    isNetModified = true;
                    if( verboseMode ) {
                        Output.msg( m_msgBndl.getMessage( "2187", false ) );
                    }                     
                }
            }
            // If only --p applies to an existing network
            if ( pingTargets != null && !isNetModified ) {
                Trace.out("network has to change");
                net = naf.getNetwork(naf.getDefaultNetworkNumber());
                Trace.out("about to call modify");
                net.modifyNetwork(pingTargets);
                modifyOperationPerformed = true;
                if( verboseMode ) {
                    Output.msg( m_msgBndl.getMessage( "2187", false ) );
                }                     
            }
            
        }  catch ( VIPException e ) {
            throw new FrameworkException(e.getMessage());
        } catch (NetworkException e) {
            throw new FrameworkException(e.getMessage());
        } catch ( NotExistsException e ) {
            throw new FrameworkException(e.getMessage());
        } catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
        // This is true only when a VIP address, nettype, subnet or ping-target change was made.
        return modifyOperationPerformed;
    }

    /**
     * Modify ASM network information
     */
    @Override
    public void executeASMNetwork() throws FrameworkException {
        NodeAppsFactory naf = null;
        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        IPAddressUtil.IPAddrType addressType = null;

        try {
            // create NodeApps Factory
            naf = NodeAppsFactory.getInstance();
            // get network number, if not specified retrieve the default
            // network number.
            int netNumber;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, which no
                // catch clause here handles.
                netNumber  = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            }else {
                netNumber = naf.getDefaultNetworkNumber();
            }
            // create ASM Network Objet
            ASMNetwork asmNetwork = naf.getASMNetwork(netNumber);
            // Check subnet option
            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                GlobalNetworkClassification gnwcls =
                                             m_cmdline.getGlobalNetworkClassification();
                validateSubnet(gnwcls.subNet().getName());
                String netMask = gnwcls.subNet().subnetMaskAsStr();
                // The netmask is optional and is validated only when one was given.
                if (netMask != null && !netMask.isEmpty()) {
                    validateNetmask(gnwcls.subNet().subnetMaskAsStr());
                }                
                
                if ( gnwcls != null ) {
                    addressType = gnwcls.subNet().getIPAddrType();
                    Trace.out("ip address type "+addressType);
                }                
                
                Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = asmNetwork.asmSubnets();
                Subnet existingSub = subnetMap.get(addressType);
                
                Trace.out("existing sub "+existingSub);
                
                // Only an existing subnet of the same address type can be replaced. A missing IPv4
                // subnet gives 5092 and a missing IPv6 subnet gives 5091.
                if ( existingSub == null ) {
                    Object[] args = { gnwcls.subNet().getName() };
                    if ( addressType == IPAddressUtil.IPAddrType.IPv4 ) {
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5092", true, args));                        
                    } else if ( addressType == IPAddressUtil.IPAddrType.IPv6 ) {
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5091", true, args));
                    }                    
                }                
                
                asmNetwork.modifySubnet(gnwcls);
                modifyOperationPerformed = true;
            }
            // check deptype option
            if (m_cmdline.isOptionSet(OptEnum.DEPTYPE)) {
                String depTyp = m_cmdline.getOptionVal(OptEnum.DEPTYPE);
                asmNetwork.modifyDeptype(depTyp);
                modifyOperationPerformed = true;
            }
        } catch (NotExistsException nee) {
            throw new FrameworkException(m_msgBndl.getMessage("2438", true));
        } catch (NetworkException ne){
            // Here the NetworkException is passed whole rather than by its message.
            throw new FrameworkException(ne);
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
        if (modifyOperationPerformed) {
            if (verboseMode) {
                // The success message 1230 comes from the PRKZ bundle.
                Output.msg(m_msgBndl_Prkz.getMessage("1230", false));
            }
        }
    }

}
